/*
 * Abstract base for the StatusValue markers; declares one shared IndexedLambda constant.
 */
package app.screens;

import app.common.IndexedLambda;

public abstract class BaseStatus {
    public static final IndexedLambda DEFAULT_LIMIT = new IndexedLambda(11);
}
