package com.qualeren.sdk.internal.framework.ime;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.ime.messaging.MessagingKeyboardContextRule;

import com.qualeren.sdk.internal.framework.ime.browser.BrowserKeyboardContextRule;

import java.util.Arrays;

import javax.inject.Provider;

/**
 * Provider of the SDK's ImeContext: the browser and messaging rules, with search and adverts
 * allowed in browser and messaging fields. The graph wraps it in a singleton.
 */
public final class ImeFactory implements Provider<ImeContext> {
    public static final ImeFactory INSTANCE = new ImeFactory();

    @Override
    public ImeContext get() {
        return new ImeContext(Arrays.asList(new BrowserKeyboardContextRule(), new MessagingKeyboardContextRule()),
                Arrays.asList(KeyboardContext.BROWSER.INSTANCE, KeyboardContext.MESSAGING.INSTANCE));
    }
}
