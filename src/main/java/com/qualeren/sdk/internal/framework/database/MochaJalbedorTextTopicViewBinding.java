package com.qualeren.sdk.internal.framework.database;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * View binding of the mocha_jalbedor_text_topic_view layout: a divider line with the topic label
 * over it, in a FrameLayout container. kind is the binding's slot number in the generated mapper.
 */
public final class MochaJalbedorTextTopicViewBinding {
    public final int kind;
    public final FrameLayout container;
    public final View jalbedorTextDivider;
    public final TextView jalbedorTextTopicLabel;

    public MochaJalbedorTextTopicViewBinding(int kind, FrameLayout container, View jalbedorTextDivider,
            TextView jalbedorTextTopicLabel) {
        this.kind = kind;
        this.container = container;
        this.jalbedorTextDivider = jalbedorTextDivider;
        this.jalbedorTextTopicLabel = jalbedorTextTopicLabel;
    }

    public FrameLayout getRoot() {
        return container;
    }
}
