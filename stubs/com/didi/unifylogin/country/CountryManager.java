// Stand-in for the vendor login SDK's country selection: the chosen country's id and calling code.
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

    public synchronized String getCountryId() {
        return country == null ? null : String.valueOf(country.countryId);
    }

    public synchronized String getCountryCode() {
        return country == null ? null : country.callingCode;
    }

    public static class Country {
        public final int countryId;
        public final String callingCode;

        public Country(int countryId, String callingCode) {
            this.countryId = countryId;
            this.callingCode = callingCode;
        }
    }
}
