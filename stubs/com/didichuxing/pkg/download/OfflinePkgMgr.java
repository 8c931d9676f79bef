// Stand-in for the vendor offline-package SDK: web bundles downloaded ahead lie unpacked under the
// app's files folder in "offline_pkg", one folder per host; a URL is answered from the file at its
// host and path, when there is one. Downloading the bundles is not part of this build.
package com.didichuxing.pkg.download;

import android.net.Uri;

import com.peltelin.driver.sdk.DriverApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class OfflinePkgMgr {
    private static final OfflinePkgMgr INSTANCE = new OfflinePkgMgr();

    public static OfflinePkgMgr get() {
        return INSTANCE;
    }

    public File getRootDir() {
        return new File(DriverApplication.getAppContext().getFilesDir(), "offline_pkg");
    }

    /** The bundled file for the URL (without its query), or null. */
    public InputStream getPkgOffline(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || uri.getPath() == null) {
            return null;
        }
        File file = new File(new File(getRootDir(), uri.getHost()), uri.getPath());
        try {
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
