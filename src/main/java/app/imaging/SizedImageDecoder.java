/*
 * DataEncoder that also reports a size for the given options.
 */
package app.imaging;

public interface SizedImageDecoder extends DataEncoder {
    int getSize(Options options);
}
