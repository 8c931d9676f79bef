/*
 * Holds one address record whose public fields map to JSON keys through Gson names and which can
 * travel as a Serializable object. It is built either empty, for filling by a deserializer, or
 * copied from an Address. getAddressText picks the text to show.
 */
package com.sdk.address.address.model.old;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonAddress implements Serializable{
    //cityId
    @SerializedName("area")
    public int cityId = 0;

    @SerializedName("cityname")
    public String cityName;

    @SerializedName("name")
    public String name;

    @SerializedName("to_name")
    public String displayName;

    @SerializedName("to_address")
    public String address;

    @SerializedName("addr")
    public String addressDetail;

    //latitude
    @SerializedName("lat")
    public double latitude;
    @SerializedName("lng")
    public double longitude;

    @SerializedName("uid")
    public String uid;
    @SerializedName("searchid")
    public String searchId;
    @SerializedName("srctag")
    public String srcTag;

    public CommonAddress() {}

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so with address "" and addressDetail
     * "Gate 3" the result is "Gate 3"; if both are empty it returns displayName, which may itself
     * be null.
     */
    public String getAddressText() {
        if(!TextUtils.isEmpty(address)) {
            return address;
        }
        if(!TextUtils.isEmpty(addressDetail)) {
            return addressDetail;
        }
        return getDisplayName();
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return "CommonAddressResult{" +
                "cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", addressDetail='" + addressDetail + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", uid=" + uid +
                ", searchid=" + searchId +
                ", srctag=" + srcTag +
                '}';
    }

    public CommonAddress(Address address) {
        // A null source leaves every field at its default: cityId 0, strings null, coordinates
        // 0.0. The name field is never copied.
        if (address != null) {
            this.cityId = address.cityId;
            this.cityName = address.cityName;
            this.displayName = address.getDisplayName();
            this.address = address.getAddress();
            // addressDetail takes the same value as address, so when that value is empty
            // getAddressText falls straight through to displayName.
            this.addressDetail = address.getAddress();
            this.latitude = address.latitude;
            this.longitude = address.longitude;
            this.searchId = address.searchId;
            this.srcTag = address.srcTag;
            this.uid = address.uid;
        }
    }
}
