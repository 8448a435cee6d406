/*
 * Holds one PublishSubject, created at construction, so emitters and subscribers share one stream.
 */
package com.qualeren.sdk.internal.framework.data;

import io.reactivex.subjects.PublishSubject;

public final class EventSubject {
    public final PublishSubject<Object> subject;

    public EventSubject() {
        PublishSubject<Object> create = PublishSubject.create();
        this.subject = create;
    }
}
