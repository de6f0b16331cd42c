package values;

/**
 * Stand-in for Google Mobile Ads: the constant value one of its internal Dagger providers (merged
 * into app.media.MediaHelper) hands out. It carries nothing.
 */
public final class DefaultValue {
}
