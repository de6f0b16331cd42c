package p9;

/**
 * Stand-in for Google Mobile Ads MediationInterstitialListener (minified name p9.i_2); the app
 * only uses it as a type.
 */
public interface i_2 {
}
