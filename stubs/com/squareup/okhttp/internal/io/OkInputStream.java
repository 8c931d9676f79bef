// Stand-in for the vendor-bundled okhttp input stream that an upload reads its body from.
package com.squareup.okhttp.internal.io;

import java.io.InputStream;

public abstract class OkInputStream extends InputStream {
}
