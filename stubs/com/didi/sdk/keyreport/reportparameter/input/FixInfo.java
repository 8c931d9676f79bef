// Stand-in for the vendor key-report SDK's location fix of a report.
package com.didi.sdk.keyreport.reportparameter.input;

public class FixInfo {
}
