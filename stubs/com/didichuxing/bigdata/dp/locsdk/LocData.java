// Stand-in for the vendor location SDK's candidate point with its confidence and transition
// probability.
package com.didichuxing.bigdata.dp.locsdk;

public class LocData {
    public double confidence;
    public double transprob;
}
