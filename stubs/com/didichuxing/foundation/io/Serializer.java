// Stand-in for the vendor foundation's serializer: turns a request body into a stream.
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class Serializer<T> {
    public abstract InputStream serialize(T t) throws IOException;
}
