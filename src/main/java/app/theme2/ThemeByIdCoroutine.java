/*
 * Suspend block that returns the ResourceTheme for an id. It first searches the repository's
 * themes collection in order and takes the first entry with that themeId; when none matches, it
 * asks repository.loadTheme. If that also yields null, it throws an SDK exception whose message is
 * built from "Cannot get theme: " and the id.
 */
package app.theme2;

import app.theme.ResourceTheme;

import com.qualeren.sdk.MochaSdkException;

import java.util.Iterator;

public final class ThemeByIdCoroutine extends tl.i_2 implements zl.n_2 {
    public final ThemeRepository repository;
    public final String themeId;

    public ThemeByIdCoroutine(ThemeRepository repository, String themeId, rl.e_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.themeId = themeId;
    }

    @Override
    public final rl.e_2 create(Object value, rl.e_2 completion) {
        return new ThemeByIdCoroutine(this.repository, this.themeId, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((ThemeByIdCoroutine) create((qo.a0_2) value, (rl.e_2) value1)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object suspended = sl.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.J1(value);
            // The themes field must hold ResourceTheme items; any other element fails the cast
            // inside the loop.
            Iterator iterator = ((Iterable) this.repository.themes).iterator();
            while (true) {
                if (iterator.hasNext()) {
                    value = iterator.next();
                    if (gg.h_2.b(((ResourceTheme) value).themeId, this.themeId)) {
                        break;
                    }
                } else {
                    // Clearing value here marks that nothing matched, so the null check below
                    // triggers the load.
                    value = null;
                    break;
                }
            }
            ResourceTheme resourceTheme = (ResourceTheme) value;
            if (resourceTheme == null) {
                // The loaded theme is returned but is not added to themes by this block.
                resourceTheme = this.repository.loadTheme(this.themeId);
                if (resourceTheme == null) {
                    throw new MochaSdkException(a1.q_2.r("Cannot get theme: ", this.themeId));
                }
            }
            return resourceTheme;
        } catch (Throwable thrown) {
            // Every Throwable, including the SDK exception above, is passed on unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as MochaSdkException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
