/*
 * Lists seven named video formats plus an Invalid constant.
 */
package app.video;

public enum VideoFormat {
    Mp4,
    Hls,
    Webm,
    Mpeg,
    Avi,
    Flv,
    Wmv,
    Invalid
}
