/*
 * Callback that either reruns a repository refresh or publishes a received quick link list,
 * depending on the mode fixed at construction. QuickLinksRepository uses mode 0 for subject
 * emissions and mode 1 for the result of its load coroutine.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

import kotlin.Unit;

public final class QuickLinksHandler extends Lambda<Object> implements zl.k_2 {
    public final QuickLinksRepository repository;
    /**
     * 0 means refresh and ignore the argument; any other value posts the argument to
     * quickLinksLiveData.
     */
    public final int mode;
    public QuickLinksHandler(QuickLinksRepository repository, int mode) {
        super(1);
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        QuickLinksRepository repository = this.repository;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // p1 is cast to List before the mode is checked, so even mode 0 needs a List or
                // null argument.
                List scoredQuickLinkList = (List) p1;
                switch (mode) {
                    case 0:
                        repository.refresh();
                        break;
                    default:
                        Intrinsics.checkParameterNotNull(scoredQuickLinkList, "it");
                        repository.quickLinksLiveData.h(scoredQuickLinkList);
                        break;
                }
                break;
            default:
                List quickLinkList = (List) p1;
                switch (mode) {
                    case 0:
                        repository.refresh();
                        break;
                    default:
                        Intrinsics.checkParameterNotNull(quickLinkList, "it");
                        repository.quickLinksLiveData.h(quickLinkList);
                        break;
                }
        }
        return result;
    }
}
