/*
 * Suspend block that returns whatever repository.getNewThemes() gives, with no extra handling.
 * create builds a fresh instance for the same repository with the new completion, and invoke runs
 * that instance's invokeSuspend straight away and returns its result.
 */
package app.theme2;

public final class ThemesCollectorCoroutine extends tl.i_2 implements zl.n_2 {
    public final ThemeRepository repository;

    public ThemesCollectorCoroutine(ThemeRepository repository, rl.e_2 completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        return new ThemesCollectorCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ThemesCollectorCoroutine) create((qo.a0_2) value, (rl.e_2) value1)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(value);
        return this.repository.getNewThemes();
    }
}
