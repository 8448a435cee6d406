package network;

/** Stand-in for Firebase Crashlytics' HttpResponse: a status code and the response body. */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
