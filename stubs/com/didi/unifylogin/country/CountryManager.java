// Stand-in for the vendor login SDK's country selection: the chosen country's calling code.
package com.didi.unifylogin.country;

public class CountryManager {
    private static final CountryManager INSTANCE = new CountryManager();

    private Country country;

    public static CountryManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCountry(Country country) {
        this.country = country;
    }

    public synchronized String getCountryCode() {
        return country == null ? null : country.callingCode;
    }

    public static class Country {
        public final String callingCode;

        public Country(String callingCode) {
            this.callingCode = callingCode;
        }
    }
}
