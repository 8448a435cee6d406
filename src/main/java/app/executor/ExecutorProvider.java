/*
 * Supplies component factories that resolve a qualified java.util.concurrent.Executor from a
 * ComponentContainer and pass it to a new v0_2. The container calls create, which forwards to
 * provideExecutor. provideExecutor builds a Qualified key from the kind's annotation class plus
 * Executor.class, looks it up with get, casts the result and constructs the v0_2. Nothing is
 * cached here, so each create call returns a new v0_2 around whatever executor the container hands
 * back.
 */
package app.executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;


import app.coroutines.jobs.v0_2;

/**
 * One shared instance per kind; kind chooses which qualifier class is paired with Executor.class
 * for the lookup (Background, Lightweight, Blocking); any kind other than 0, 1 or 2 uses UiThread.
 */
public final class ExecutorProvider implements ComponentFactory {

	/**
	 * Traced through provideExecutor: Io (kind 0) resolves the Background executor, Ui (1)
	 * resolves Lightweight, Disk (2) resolves Blocking, and Default (3) resolves UiThread.
	 */
	public static final ExecutorProvider Io = new ExecutorProvider(0);
	public static final ExecutorProvider Ui = new ExecutorProvider(1);
	public static final ExecutorProvider Disk = new ExecutorProvider(2);
	public static final ExecutorProvider Default = new ExecutorProvider(3);

	/**
	 * Fixed at construction, so one instance always resolves the same qualifier; negative values
	 * also reach the default branch.
	 */
	public final int kind;

	public ExecutorProvider(int kind) {
		this.kind = kind;
	}

	public final v0_2 provideExecutor(
		ComponentContainer c
	) {
		v0_2 exec;
		switch (kind) {
			case 0: {
				// A new Qualified key is built on every call rather than kept in a field.
				Executor actualExecutor = (Executor) c.get(new Qualified(
					Background.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			case 1: {
				Executor actualExecutor = (Executor) c.get(new Qualified(
					Lightweight.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			case 2: {
				Executor actualExecutor = (Executor) c.get(new Qualified(
					Blocking.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			default: {
				Executor actualExecutor = (Executor) c.get(new Qualified(
					UiThread.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
		}
	}

	@Override
	public final Object create(ComponentContainer c) {
		// Every branch makes the same call, so the result does not depend on this switch; the kind
		// only matters inside provideExecutor.
		switch (kind) {
			case 0:
				return provideExecutor(c);
			case 1:
				return provideExecutor(c);
			case 2:
				return provideExecutor(c);
			default:
				return provideExecutor(c);
		}
	}
}
