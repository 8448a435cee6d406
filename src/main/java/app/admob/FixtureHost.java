package app.admob;

/**
 * The AdMob ad-view provider role that AdmobAdViewProvider fills; it asks nothing of its
 * implementers.
 */
public interface FixtureHost {
}
