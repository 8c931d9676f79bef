// Stand-in for the vendor address SDK's request parameters of the address pages: which address
// (origin 1, destination 2, home 3, company 4), the product, the user and the current place.
// S and E are the types of the start and end entries the page works with.
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;

public class AddressParam<S, E> implements Serializable, Cloneable {
    public int addressType;
    public int productid;
    public String query;
    public boolean isGlobalRequest;
    public RpcPoiBaseInfo currentAddress;
    public IUserInfoCallback getUserInfoCallback;

    @Override
    public AddressParam<S, E> clone() {
        try {
            @SuppressWarnings("unchecked")
            AddressParam<S, E> copy = (AddressParam<S, E>) super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the address pages the signed-in user. */
    public interface IUserInfoCallback extends Serializable {
        String getUid();

        String getPhone();

        String getToken();
    }
}
