/*
 * A FixtureHost implementation with no members of its own.
 */
package app.admob;

public final class AdmobAdViewProvider implements FixtureHost {
}
