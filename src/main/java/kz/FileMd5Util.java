package kz;

import java.io.File;
import java.io.IOException;

import util.Md5Utils;

public final class FileMd5Util {

    private FileMd5Util() {
    }

    /** The file's MD5 in lower-case hex, or null when it can't be read. */
    public static String md5(File file) {
        // A missing path or a directory gives null without reading.
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Md5Utils.getFileMd5(file);
        } catch (IOException e) {
            return null;
        }
    }
}
