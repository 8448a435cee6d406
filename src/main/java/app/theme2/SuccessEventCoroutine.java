/*
 * Suspend block that tells the repository's listener a theme finished successfully by sending a
 * SuccessState with the theme id. create makes a fresh instance carrying the same repository and
 * theme with the new completion, and invoke builds that instance and returns its invokeSuspend
 * result. No event is sent if the listener is null when the block runs.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

public final class SuccessEventCoroutine extends tl.i_2 implements zl.n_2 {
    public final ThemeRepository repository;
    public final KeyboardTheme theme;

    public SuccessEventCoroutine(ThemeRepository repository, KeyboardTheme theme, rl.e_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.theme = theme;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        return new SuccessEventCoroutine(this.repository, this.theme, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((SuccessEventCoroutine) create((qo.a0_2) value, (rl.e_2) value1)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(value);
        zl.k_2 listener = this.repository.listener;
        if (listener != null) {
            listener.invoke(new SuccessState(this.theme.getId()));
        }
        return nl.r_2.a;
    }
}
