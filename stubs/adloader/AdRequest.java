package adloader;

/**
 * Readable name the code gives Google Mobile Ads AdRequest (stand-in): the same as f9.e_2;
 * `new AdRequest(builder)` = builder.build().
 */
public class AdRequest extends f9.e_2 {
    public AdRequest(requests.RequestBuilder builder) {
        super(builder);
    }
}
