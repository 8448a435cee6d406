package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** AndroidX LiveData's Observer built from a Kotlin function, under the name the code calls. */
public final class d_2 implements Observer {
    public final Function1 function;

    public d_2(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
