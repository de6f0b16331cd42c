package app.media;

/** Owner type accepted by one MediaSupport constructor (variant 28); no members are read. */
public interface MediaHost {
}
