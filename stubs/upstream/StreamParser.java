package upstream;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

/** Media3 ParsingLoadable.Parser under the name the code implements; the library's call is handed on. */
public interface StreamParser extends ParsingLoadable.Parser<Object> {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;

    @Override
    default Object parse(Uri uri, InputStream inputStream) throws IOException {
        return parse(uri, SourceInputStream.of(inputStream));
    }
}
