package app.executor;

import cd.a_2;
import cd.b_2;
import cd.c_2;
import cd.d_2;

import dd.e_2;
import dd.u_2;

import java.util.concurrent.Executor;

import n.g4_2;

import app.coroutines.jobs.v0_2;

/**
 * One shared instance per kind; kind chooses which qualifier class is paired with Executor.class
 * for the lookup. Any kind other than 0, 1 or 2 uses d_2.
 */
public final class ExecutorProvider implements e_2 {

	public static final ExecutorProvider Io = new ExecutorProvider(0);
	public static final ExecutorProvider Ui = new ExecutorProvider(1);
	public static final ExecutorProvider Disk = new ExecutorProvider(2);
	public static final ExecutorProvider Default = new ExecutorProvider(3);

	public final int kind;

	public ExecutorProvider(int kind) {
		this.kind = kind;
	}

	/**
	 * Each call looks the Executor up in c again and wraps it in a new v0_2. Nothing is cached.
	 */
	public final v0_2 provideExecutor(
		g4_2 c
	) {
		v0_2 exec;
		switch (kind) {
			case 0: {
				Executor actualExecutor = (Executor) c.b(new u_2(
					a_2.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			case 1: {
				Executor actualExecutor = (Executor) c.b(new u_2(
					c_2.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			case 2: {
				Executor actualExecutor = (Executor) c.b(new u_2(
					b_2.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
			default: {
				Executor actualExecutor = (Executor) c.b(new u_2(
					d_2.class, Executor.class
				));
				exec = new v0_2(actualExecutor);
				return exec;
			}
		}
	}

	@Override
	public final Object e(g4_2 c) {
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
