/*
 * Startup task that keeps the application as its context. When executed, it passes a new
 * FixtureTab built from this initializer, along with h0_2.d(), to d_2.L0.
 */
package app.startup;

import android.content.Context;

import androidx.work.h0_2;

import com.bumptech.glide.d_2;
import com.calsara.keyboard.CalsaraApplication;

import app.core.Task2;

import app.util.h_2;

public final class AppInitializer implements Task2 {
	public final Context appContext;

	public AppInitializer(CalsaraApplication context) {
		super();
		h_2.i(context, "context");
		this.appContext = context;
	}

	@Override
	public final void execute() {
		d_2.L0(h0_2.d(), null, 0, new FixtureTab(this, null), 3);
	}
}
