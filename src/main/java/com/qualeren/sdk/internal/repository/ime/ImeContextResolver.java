/*
 * Resolves the keyboard context for the focused editor. It records the editor info on the shared
 * ImeContext when that info differs from the stored one, runs the context's rules over it, and
 * publishes the result. The editor subject fires only on a real change to a non-null editor, while
 * the context subject fires on every call, even when nothing changed. imeContext must be assigned
 * before the first call.
 */
package com.qualeren.sdk.internal.repository.ime;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.internal.framework.ime.ImeContext;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;

import logging.Logger;

import app.util.Intrinsics;

public final class ImeContextResolver {
    public ImeContext imeContext;

    public KeyboardContext resolveContext(final EditorInfo editorInfo) {
        KeyboardContext resolveResult = null;
        ImeContext imeContext2 = this.imeContext;
        if (imeContext2 == null) {
            Intrinsics.throwUninitialized("imeContext");
            throw null;
        }
        if (editorInfo != null) {
            Logger.log(new Object[0]);
        }
        EditorInfo current = imeContext2.editorInfo;
        // Decides whether the stored editor info is replaced by the new one
        boolean changed;
        if (current == null && editorInfo == null) {
            changed = false;
        } else if (current == null || editorInfo == null) {
            changed = true;
        } else {
            // When both infos are present, they count as changed until every compared field
            // matches.
            changed = true;
            int sdk = Build.VERSION.SDK_INT;
            // Fields are compared one by one; hintLocales joins the comparison only from API 24,
            // so on older devices it is ignored.
            if (current.actionId == editorInfo.actionId && Intrinsics.safeEquals(current.actionLabel, editorInfo.actionLabel)
                    && Intrinsics.safeEquals(current.extras, editorInfo.extras) && current.fieldId == editorInfo.fieldId
                    && Intrinsics.safeEquals(current.fieldName, editorInfo.fieldName)
                    && (sdk < 24 || Intrinsics.safeEquals(current.hintLocales, editorInfo.hintLocales))
                    && Intrinsics.safeEquals(current.hintText, editorInfo.hintText)
                    && current.imeOptions == editorInfo.imeOptions && current.initialCapsMode == editorInfo.initialCapsMode
                    && current.initialSelEnd == editorInfo.initialSelEnd && current.initialSelStart == editorInfo.initialSelStart
                    && current.inputType == editorInfo.inputType && Intrinsics.safeEquals(current.label, editorInfo.label)
                    && Intrinsics.safeEquals(current.packageName, editorInfo.packageName)
                    && Intrinsics.safeEquals(current.privateImeOptions, editorInfo.privateImeOptions)) {
                // contentMimeTypes is compared by array content only from API 25; below that, a
                // match on the other fields is enough to keep the stored info.
                if (sdk >= 25) {
                    if (Arrays.equals(current.contentMimeTypes, editorInfo.contentMimeTypes)) {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
            }
        }
        // A change to null clears the stored editor info but publishes nothing on the editor
        // subject.
        if (changed) {
            imeContext2.editorInfo = editorInfo;
            if (editorInfo != null) {
                imeContext2.editorInfoSubject.onNext(editorInfo);
            }
        }
        if (editorInfo != null) {
            // Rules run in list order and the first non-null result wins, so list order sets
            // priority; when none matches, or the editor info is null, the context falls back to
            // NONE.
            for (KeyboardContextRule rule : (ArrayList<KeyboardContextRule>) imeContext2.rules) {
                KeyboardContext ruleResult = rule.process(editorInfo);
                if (ruleResult != null) {
                    resolveResult = ruleResult;
                    break;
                }
            }
            if (resolveResult == null) {
                resolveResult = KeyboardContext.NONE.INSTANCE;
            }
        } else {
            resolveResult = KeyboardContext.NONE.INSTANCE;
        }
        // The result is stored on the shared context before it is emitted, so subscribers that
        // read keyboardContext see the new value.
        imeContext2.keyboardContext = resolveResult;
        Objects.toString(resolveResult);
        Logger.log(new Object[0]);
        imeContext2.contextSubject.onNext(imeContext2.keyboardContext);
        return imeContext2.keyboardContext;
    }
}
