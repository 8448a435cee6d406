package lp;

import okhttp3.RequestBody;

/** OkHttp's RequestBody, under the name the code calls. */
public abstract class i0_2 extends RequestBody {
}
