package lp;

import okhttp3.Call;

/** OkHttp's Call, under the name the code calls. */
public interface e_2 extends Call {
}
