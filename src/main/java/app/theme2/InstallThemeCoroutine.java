/*
 * Continuation object for ThemeRepository.downloadTheme. On resumption it saves the incoming
 * result and calls downloadTheme again with the stored theme and with itself. Its public fields
 * are slots that downloadTheme reads and writes; only result, stateFlags and theme are used here.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

import java.io.File;

public final class InstallThemeCoroutine extends tl.c_2 {
    public File file;
    public Object result;
    public am.y_2 ref;
    public KeyboardTheme theme;
    public String themeId;
    public KeyboardTheme installedTheme;
    public int stateFlags;
    public ThemeRepository owner;
    public final ThemeRepository repository;

    public InstallThemeCoroutine(ThemeRepository repository, rl.e_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateFlags before re-entering downloadTheme with the stored theme.
        stateFlags |= 0x80000000;
        return this.repository.downloadTheme(this.theme, this);
    }
}
