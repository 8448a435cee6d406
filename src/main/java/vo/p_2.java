package vo;

import app.coroutines.jobs.n1_2;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Main, under the name the code calls. */
public final class p_2 {
    public static final n1_2 a = new n1_2(Dispatchers.getMain());

    private p_2() {
    }
}
