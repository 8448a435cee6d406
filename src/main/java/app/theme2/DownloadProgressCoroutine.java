/*
 * Suspend block that forwards one download progress update to the repository's listener as a
 * DownloadingState holding the theme id and progress. create copies the captured repository, theme
 * and progress into a fresh instance with the given completion, and invoke runs that copy's
 * invokeSuspend at once.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

public final class DownloadProgressCoroutine extends tl.i_2 implements zl.n_2 {
    public final ThemeRepository repository;
    public final KeyboardTheme theme;
    public final float progress;

    public DownloadProgressCoroutine(ThemeRepository repository, KeyboardTheme theme, float progress, rl.e_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.theme = theme;
        this.progress = progress;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        return new DownloadProgressCoroutine(this.repository, this.theme, this.progress, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((DownloadProgressCoroutine) create((qo.a0_2) value, (rl.e_2) value1)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(value);
        // The listener is read when the block runs, not when it is created; if none is set at that
        // point, the update is dropped.
        zl.k_2 listener = this.repository.listener;
        if (listener != null) {
            listener.invoke(new DownloadingState(this.theme.getId(), this.progress));
        }
        return nl.r_2.a;
    }
}
