package lp;

import okhttp3.Address;

/** Minimal type for bringintoview.DispatchTask: it stands for OkHttp's Address; i is its URL, whose d is the host. */
public final class a_2 {
    public final Url i;

    public a_2(Address address) {
        this.i = new Url(address.url().host());
    }

    public static final class Url {
        public final String d;

        public Url(String host) {
            this.d = host;
        }
    }
}
