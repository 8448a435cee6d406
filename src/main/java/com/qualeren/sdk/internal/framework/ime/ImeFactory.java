package com.qualeren.sdk.internal.framework.ime;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.ime.messaging.MessagingKeyboardContextRule;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Provider of the SDK's ImeContext: the messaging rule (the only context rule the SDK has), with
 * search and adverts allowed in messaging fields. The graph wraps it in a singleton.
 */
public final class ImeFactory implements Provider<ImeContext> {
    public static final ImeFactory INSTANCE = new ImeFactory();

    @Override
    public ImeContext get() {
        return new ImeContext(Collections.singletonList(new MessagingKeyboardContextRule()),
                Collections.singletonList(KeyboardContext.MESSAGING.INSTANCE));
    }
}
