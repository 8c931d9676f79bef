// Stand-in for the vendor business SDK's permission contract.
package com.didi.sdk.business.api;

public interface PermissionApi {
    class PermissionType {
        public final String permission;

        public PermissionType(String permission) {
            this.permission = permission;
        }
    }

    interface PermissionListener {
        void onPermissionDenied(PermissionType requestType);

        void onPermissionGranted(PermissionType requestType);
    }
}
