package lp;

import okhttp3.Callback;

/** OkHttp's Callback, under the name the code calls. */
public interface f_2 extends Callback {
}
