package f9;

/**
 * Stand-in for Google Mobile Ads LoadAdError (minified name f9.i_2), the argument of every
 * onAdFailedToLoad. The Mobile Ads stand-in reports only "no fill" errors.
 */
public class i_2 extends c9.y_2 {
    public i_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
