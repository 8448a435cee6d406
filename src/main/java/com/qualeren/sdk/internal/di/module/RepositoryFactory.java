/*
 * Kind 0 reads the provider as a SessionConfig and wraps it in a new ConversationCache. Every
 * other kind reads it as an Android Context for a new QaDumpRegistrar. The provider must match the
 * kind, since a mismatched value throws ClassCastException, and each get call builds a new object.
 */
package com.qualeren.sdk.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.internal.SessionConfig;
import com.qualeren.sdk.internal.repository.conversations.ConversationCache;
import com.qualeren.sdk.internal.repository.qa.QaDumpRegistrar;

import ll.c_2;

import app.sdk.SdkUtils;

public final class RepositoryFactory implements c_2 {

	public final SdkUtils module;
	public final ll.e_2 context;
	public final int kind;

	public RepositoryFactory(SdkUtils module, ll.e_2 contextProvider, int i) {
		this.kind = i;
		this.module = module;
		this.context = contextProvider;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				SessionConfig config = (SessionConfig) this.context.get();
				return new ConversationCache(config);
			default:
				Context context = (Context) this.context.get();
				return new QaDumpRegistrar(context);
		}
	}
}
