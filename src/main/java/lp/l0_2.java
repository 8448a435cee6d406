/*
 * Wraps an OkHttp Response, reading its message, code, body and success flag once at construction;
 * closing the wrapper closes the response.
 */
package lp;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** OkHttp's Response (a final class), held with the parts the code reads. */
public final class l0_2 implements Closeable {

    public final Response response;
    public final String d;
    public final int e;
    public final ResponseBody h;
    public final boolean p;

    public l0_2(Response response) {
        this.response = response;
        this.d = response.message();
        this.e = response.code();
        this.h = response.body();
        // isSuccessful is true for codes 200 through 299.
        this.p = response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
