/*
 * Acts only when an animation ends. It asks the search widget to re-apply its privacy-dependent
 * layout. Then, if an editor was given, it passes the editor's current text to each text-type
 * callback held by the editor's service. Start, cancel and repeat are ignored.
 */
package com.qualeren.sdk.search;

import android.animation.Animator;

import java.util.List;

import app.keyboard.components.Editor;
import ime.EditorImpl;

public final class SearchAnimationEndListener implements Animator.AnimatorListener {
    /**
     * May be null; in that case only the layout step runs.
     */
    public final Editor editor;
    public final MochaSearchWidget widget;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public SearchAnimationEndListener(MochaSearchWidget mochaSearchWidget, Editor editor) {
        this.widget = mochaSearchWidget;
        this.editor = editor;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Runs before the null check, so the layout is adjusted even without an editor.
        this.widget.adjustLayoutToPrivacySetting();
        Editor editor = this.editor;
        if (editor != null) {
            // The cast requires the service's EditorImpl; any other Editor implementation throws
            // ClassCastException here.
            EditorImpl textEditor = (EditorImpl) editor;
            // Iterate over a copy so callbacks may change the list
            for (kotlin.jvm.functions.Function1 function1 : (List<kotlin.jvm.functions.Function1>) ol.t_2.y2((Iterable) ((com.qualeren.keyboard.framework.MochaIME) textEditor.service).getTextTypeCallbacks())) {
                // currentText() is called once per callback, so each callback gets a fresh read.
                function1.invoke(textEditor.currentText());
            }
        }
    }
}
