package transport;

/** Crashlytics' HttpResponse (status code and body); R8 merged it with other holders, told apart by kind. */
public final class HttpResponse {
    public final int code;
    public final int kind;
    public final String body;

    public HttpResponse(int code, int kind, String body) {
        this.code = code;
        this.kind = kind;
        this.body = body;
    }
}
