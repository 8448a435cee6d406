package lp;

import okhttp3.OkHttpClient;

/** OkHttp's OkHttpClient, built from the builder the code fills. */
public class d0_2 extends OkHttpClient {

    public d0_2(c0_2 builder) {
        super(builder.builder);
    }
}
