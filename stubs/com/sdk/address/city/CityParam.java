// Stand-in for the vendor address SDK's city-picker parameters.
package com.sdk.address.city;

import java.io.Serializable;

public class CityParam implements Serializable {
    public int usage;
    public int productid;
}
