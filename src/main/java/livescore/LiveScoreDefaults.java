/*
 * Two shared IndexedProvider instances with indexes 4 and 5; LiveScoreProvider casts matchesTab's
 * value to IoDispatcher.
 */
package livescore;

import app.di.IndexedProvider;

public abstract class LiveScoreDefaults {
    public static final IndexedProvider overviewTab
            = new IndexedProvider(4);

    public static final IndexedProvider matchesTab
            = new IndexedProvider(5);
}
