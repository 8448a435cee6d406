package com.qualeren.sdk.internal.framework.database;

import app.browser.BrowserComponent;
import app.di2.MochaSdkComponent;
import app.keyboard.components.KeyboardComponents;
import app.keyboard.ui.BrowserHost;
import app.keyboard.ui.ListenerRegistry;
import app.theme.ThemeRepositoryApi;

/**
 * The in-keyboard browser's graph, built by the keyboard service: a is the keyboard's components
 * (views, lifecycle, keys), b the SDK root graph, d the one registry of the search controllers told
 * when a browser opens; b() builds the browser's host (context and themes).
 */
public final class a_2 implements BrowserComponent {
    public final Object a;
    public final Object b;
    public final ll.e_2 d;

    public a_2(KeyboardComponents keyboardComponents, MochaSdkComponent sdkComponent) {
        this.a = keyboardComponents;
        this.b = sdkComponent;
        final ListenerRegistry registry = new ListenerRegistry();
        this.d = new ll.e_2() {
            @Override
            public Object get() {
                return registry;
            }
        };
    }

    public final BrowserHost b() {
        MochaSdkComponent sdkComponent = (MochaSdkComponent) this.b;
        return new BrowserHost(sdkComponent.context, (ThemeRepositoryApi) sdkComponent.themeSourceProvider.get());
    }
}
