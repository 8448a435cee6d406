package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Stand-in for Firebase Messaging's request deduplicator: while a token request for a topic runs,
 * b maps the topic to it, so callers share it; the entry is removed when the request completes.
 * Access b only while holding this object's lock.
 */
public final class u_2 {
    public final Map<String, Task> b = new ArrayMap<>();
}
