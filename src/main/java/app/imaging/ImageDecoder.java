/*
 * Decoder contract: handles tests a source under options; decode builds a sized Resource.
 */
package app.imaging;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;

public interface ImageDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
