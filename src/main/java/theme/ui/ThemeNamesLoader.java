/*
 * Lists the ids of all themes the repository loads. invoke builds a new loader bound to the given
 * completion and runs its body at once. That body starts the repository's theme load on its io
 * dispatcher and waits for it with blockingGet, so it holds the calling thread until the themes
 * arrive.
 */
package theme.ui;

import java.util.ArrayList;

import app.theme.ThemeBase;
import app.theme.ThemeSource;
import app.theme2.ThemeRepository;
import app.theme2.ThemesLoadCoroutine;

/**
 * Loads the ids of the themes from the repository.
 */
public final class ThemeNamesLoader extends tl.i_2 implements zl.k_2 {
    public final ThemeSource themeRepo;

    public ThemeNamesLoader(ThemeSource themeRepo, rl.e_2 completion) {
        super(1, completion);
        this.themeRepo = themeRepo;
    }

    @Override
    public final rl.e_2 create(rl.e_2 completion) {

        ThemeNamesLoader loader = new ThemeNamesLoader(this.themeRepo, completion);
        return loader;
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ThemeNamesLoader) this.create((rl.e_2) completion)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        // themeRepo must be a ThemeRepository, or this cast throws.
        ThemeRepository repository = (ThemeRepository) this.themeRepo;
        ThemesLoadCoroutine loadThemes = new ThemesLoadCoroutine(repository, null);
        Object themes = com.bumptech.glide.d_2.p1(repository.ioDispatcher, loadThemes).blockingGet();
        gg.h_2.h(themes, "blockingGet(...)");
        Iterable themeList = (Iterable) themes;
        ArrayList ids = new ArrayList<>(ol.q_2.G1(themeList, 10));

        // Ids keep the order in which the themes were returned.
        for (ThemeBase theme : (Iterable<ThemeBase>) themeList) {
            ids.add(theme.getThemeId());
        }

        return ol.t_2.C2(ids);
    }

}
