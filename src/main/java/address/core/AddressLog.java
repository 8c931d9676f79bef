/*
 * Holds the single log tag string shared by the address code.
 */
package address.core;

/**
 * Address Log
 */
public class AddressLog {

    public static final String TAG = "TAG_ADDRESS";
}
