package dispatch;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import com.qualeren.sdk.internal.repository.search.SearchManager;

/**
 * One-argument lambdas of the search code, told apart by kind:
 * 19 passes its argument through unchanged (the shared default);
 * 23 formats one search term for an FTS MATCH through the captured SqlExecutor;
 * 25 is SearchManager's keyboard-context listener: results found for the previous field no longer
 * apply, so it publishes empty default-channel results.
 */
public final class IndexedFunction extends am.l_2 implements zl.k_2 {
    public final int kind;
    public final Object target;

    public IndexedFunction(int kind) {
        this(null, kind);
    }

    public IndexedFunction(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 23:
                return ((SqlExecutor) this.target).formatTerm((String) arg);
            case 25:
                ((SearchManager) this.target).publishEmptyResults(SearchChannel.defaultChannel);
                return kotlin.Unit.INSTANCE;
            default:
                return arg;
        }
    }
}
