/*
 * Turns a request body into a stream: Gson converts it to JSON, RequestEncoder.encode transforms
 * the text, and the resulting bytes are wrapped in a stream.
 */
package app.net.http;

import com.didichuxing.foundation.io.Serializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonSerializer extends Serializer<Object> {
    @Override // com.didichuxing.foundation.io.Serializer
    public InputStream serialize(Object core) throws IOException {
        return new ByteArrayInputStream(RequestEncoder.encode(new Gson().toJson(core)).getBytes());
    }
}
