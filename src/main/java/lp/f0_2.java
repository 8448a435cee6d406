package lp;

import okhttp3.Request;
import okhttp3.RequestBody;

/** OkHttp's Request.Builder, with the header and method setters under the names the code calls. */
public class f0_2 extends Request.Builder {

    public f0_2(Request request) {
        super(request);
    }

    public f0_2 a(String name, String value) {
        addHeader(name, value);
        return this;
    }

    public f0_2 b(String name, String value) {
        header(name, value);
        return this;
    }

    public f0_2 c(String method, RequestBody body) {
        method(method, body);
        return this;
    }
}
