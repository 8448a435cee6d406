/*
 * Pass-through base binding: it declares no fields and forwards its count, root view and component
 * to BindingInflater.
 */
package app.livescore.ui;

import android.view.View;

import databinding.BindingInflater;

public abstract class SimpleBinding extends BindingInflater {
    public SimpleBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
