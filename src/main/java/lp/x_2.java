package lp;

import okhttp3.Interceptor;

/** OkHttp's Interceptor, under the name the code calls. */
public interface x_2 extends Interceptor {
}
