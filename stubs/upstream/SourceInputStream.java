package upstream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream a Media3 ParsingLoadable.Parser reads (Media3 hands a DataSourceInputStream) under the
 * name the code uses: any InputStream, read through.
 */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }

    public static SourceInputStream of(InputStream in) {
        return in instanceof SourceInputStream ? (SourceInputStream) in : new SourceInputStream(in);
    }
}
