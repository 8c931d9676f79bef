// Stand-in for the vendor address SDK's error of a page that cannot open.
package com.sdk.address.address;

public class AddressException extends Exception {
    public AddressException(String message) {
        super(message);
    }
}
