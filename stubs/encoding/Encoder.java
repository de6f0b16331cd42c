package encoding;

import java.io.IOException;

import protowriter.EncodingWriter;

/** Firebase encoders' ObjectEncoder over the proto writer. */
public interface Encoder {
    void encode(Object value, EncodingWriter writer) throws IOException;
}
