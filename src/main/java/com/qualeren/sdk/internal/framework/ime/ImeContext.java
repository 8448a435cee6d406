package com.qualeren.sdk.internal.framework.ime;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The SDK's view of the editor the keyboard is typing into: the current EditorInfo, the keyboard
 * context the rules picked for it (ImeContextResolver keeps both up to date) and the contexts in
 * which the SDK's features (search, adverts) may run.
 */
public final class ImeContext {
    /** The rules ImeContextResolver tries in order; the first non-null answer wins. */
    public final ArrayList<KeyboardContextRule> rules;
    /** The contexts in which search and adverts may run. */
    public final Set<KeyboardContext> allowedContexts;

    public EditorInfo editorInfo;
    /** The context picked for the current editor; NONE until an editor is resolved. */
    public KeyboardContext keyboardContext = KeyboardContext.NONE.INSTANCE;

    /** Every new, non-null editor info. */
    public final PublishSubject<EditorInfo> editorInfoSubject = PublishSubject.create();
    /** Every resolved context, starting with the current one for each new subscriber. */
    public final BehaviorSubject<KeyboardContext> contextSubject =
            BehaviorSubject.createDefault(KeyboardContext.NONE.INSTANCE);
    /** The resolved contexts, as SearchManager observes them. */
    public final Observable<KeyboardContext> contextObservable = contextSubject;
    /** The resolved contexts, as the adverts repository observes them. */
    public final Observable<KeyboardContext> updates = contextSubject;

    public ImeContext(List<? extends KeyboardContextRule> rules, Collection<? extends KeyboardContext> allowedContexts) {
        this.rules = new ArrayList<>(rules);
        this.allowedContexts = new LinkedHashSet<>(allowedContexts);
    }

    /** Whether the SDK's features may run in the current context. */
    public boolean isCurrentContextAllowed() {
        return allowedContexts.contains(keyboardContext);
    }
}
