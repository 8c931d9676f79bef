// Stand-in for the vendor payment-sign SDK's server answer: the page that takes the signature.
package com.didi.payment.sign.sdk.server.bean;

public class SignResult {
    public String signUrl;
}
