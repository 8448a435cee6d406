/*
 * Groups one Analytics, one TextEncryptor and one OnboardingPreferences into final public fields,
 * each assigned once by the constructor with no null checks.
 */
package app.bundle;

import activation.OnboardingPreferences;

import analytics.Analytics;

import app.device2.TextEncryptor;

public final class ComponentBundle {
  public final Analytics settings;
  public final TextEncryptor store;
  public final OnboardingPreferences logger;

  public ComponentBundle(Analytics settings, TextEncryptor store, OnboardingPreferences logger) {
    this.settings = settings;
    this.store = store;
    this.logger = logger;
  }
}
