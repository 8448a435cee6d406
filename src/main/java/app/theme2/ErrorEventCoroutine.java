/*
 * Suspend block that reports a failed theme operation by passing an ErrorState with the theme id
 * and error to the repository's listener, if one is set when it runs. create copies the captured
 * repository, id and error into a fresh instance with the new completion, and invoke builds that
 * copy and runs its invokeSuspend immediately.
 */
package app.theme2;

public final class ErrorEventCoroutine extends tl.i_2 implements zl.n_2 {
    public final ThemeRepository repository;
    public final String themeId;
    public final Throwable error;

    public ErrorEventCoroutine(ThemeRepository repository, String themeId, Throwable error, rl.e_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.themeId = themeId;
        this.error = error;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        return new ErrorEventCoroutine(this.repository, this.themeId, this.error, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        ErrorEventCoroutine coroutine = (ErrorEventCoroutine) create((qo.a0_2) value, (rl.e_2) value1);
        nl.r_2 unit = nl.r_2.a;
        // invokeSuspend's return value is ignored; invoke returns the constant it passed in, which
        // is the same object invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(value);
        zl.k_2 listener = this.repository.listener;
        if (listener != null) {
            listener.invoke(new ErrorState(this.themeId, this.error));
        }
        return nl.r_2.a;
    }
}
