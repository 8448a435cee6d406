package com.qualeren.sdk.internal.framework.database;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's the member scope of a deserialized class; d is that class (a do_.i_2). */
public class v_2 {
    public final Object d;

    public v_2(Object classDescriptor) {
        this.d = classDescriptor;
    }
}
