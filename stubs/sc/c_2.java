package sc;

/**
 * Stand-in for a merged minified class of Google Mobile Ads; kind 20 = AdRequest.Builder (the only
 * kind the app creates: `new f9.e_2(new sc.c_2(20))` = `new AdRequest.Builder().build()`).
 */
public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
