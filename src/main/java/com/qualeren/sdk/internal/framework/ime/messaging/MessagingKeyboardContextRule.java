/*
 * Classifies an editor as a messaging context by asking a fixed list of per-app and generic rules
 * in turn. process returns MESSAGING as soon as one rule accepts the editor's IME options, input
 * type and package name, and null otherwise. getVariation and isClassText just delegate to the
 * interface defaults.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;

import kotlin.collections.ArraysKt;

import app.util.h_2;

import java.util.Iterator;
import java.util.List;

public final class MessagingKeyboardContextRule implements KeyboardContextRule {
    public final List<MessagingAppRule> rules;

    @Override
    public final int getVariation(int inputType) {
        return KeyboardContextRule.DefaultImpls.getVariation(this, inputType);
    }

    @Override
    public final boolean isClassText(int inputType) {
        return KeyboardContextRule.DefaultImpls.isClassText(this, inputType);
    }

    @Override
    public final KeyboardContext process(EditorInfo editorInfo) {
        h_2.i(editorInfo, "editorInfo");

        Object result;
        resolve: {
            find: {
                for (Iterator iterator = ((Iterable) this.rules).iterator(); iterator.hasNext(); ) {
                    Object next = iterator.next();
                    MessagingAppRule it = (MessagingAppRule) next;
                    if (it.matches(editorInfo.imeOptions, editorInfo.inputType, editorInfo.packageName)) {
                        result = next;
                        break find;
                    }
                }

                // Reached only when the loop finishes without any rule matching.
                result = null;
            }

            if ((MessagingAppRule) result != null) {
                result = KeyboardContext.MESSAGING.INSTANCE;
                break resolve;
            }

            result = null;
        }

        return (KeyboardContext) result;
    }

    public MessagingKeyboardContextRule() {
        // Order only decides which rule is tried first; since any match gives the same MESSAGING
        // result, reordering does not change what process returns.
        MessagingAppRule[] appRules = new MessagingAppRule[]{new SnapchatMessagingRule(), new InstagramMessagingRule(), new GenericMessagingRule()};
        this.rules = ArraysKt.asList(appRules);
    }
}
