package c9;

/**
 * Stand-in for Google Mobile Ads AdError (minified name c9.y_2): code, message and domain.
 */
public class y_2 {
    public final int a;
    public final String b;
    public final String c;

    public y_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\", \"Domain\": \"" + c + "\" }";
    }
}
