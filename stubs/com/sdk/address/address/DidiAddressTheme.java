// Stand-in for the vendor address SDK's page theme.
package com.sdk.address.address;

import java.io.Serializable;

public class DidiAddressTheme implements Serializable {
    public int defaultBackgroundColor;
    public int enterPageAnim;
    public int exitPageAnim;
}
