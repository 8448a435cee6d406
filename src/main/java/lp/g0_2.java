package lp;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/** OkHttp's Request (a final class), held with the parts the code reads. */
public final class g0_2 {

    public final Request request;
    public final String b;
    public final Headers c;
    public final RequestBody d;

    public g0_2(Request request) {
        this.request = request;
        this.b = request.method();
        this.c = request.headers();
        this.d = request.body();
    }

    public g0_2(f0_2 builder) {
        this(builder.build());
    }

    public f0_2 a() {
        return new f0_2(request);
    }
}
