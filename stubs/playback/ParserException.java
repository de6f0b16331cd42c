package playback;

import java.io.IOException;

/** Media3's ParserException as app.support.TaggedHolder throws it (the library's constructor is protected). */
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
