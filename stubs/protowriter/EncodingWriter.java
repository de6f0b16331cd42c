/*
 * It only holds the output and encoders and, unlike the library context, encodes nothing itself.
 */
package protowriter;

import encoding.Registry;

import java.io.OutputStream;
import java.util.Map;

/** Firebase encoders' ProtobufDataEncoderContext: the output and the encoders it writes with. */
public final class EncodingWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Registry fallbackEncoder;

    public EncodingWriter(OutputStream output, Map objectEncoders, Map valueEncoders, Registry fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
