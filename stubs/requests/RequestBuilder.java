package requests;

/**
 * Readable name the code gives Google Mobile Ads AdRequest.Builder (stand-in): the same as
 * sc.c_2; the code creates it with kind 20.
 */
public class RequestBuilder extends sc.c_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
