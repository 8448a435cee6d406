package app.snapshots;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import dispatch.ReadCounts;

/**
 * The reads observed per scope. While a scope is active, currentScope, currentToken and
 * currentReads describe it; recordRead adds a value to it and maps the value back to the scope.
 */
public class ObservedScopeMap {
    public Object currentScope;
    public int currentToken = -1;
    public ReadCounts currentReads;
    public final Map<Object, ReadCounts> scopeToReads = new HashMap<>();
    public final Map<Object, Set<Object>> valueToScopes = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, ReadCounts reads) {
        Integer previous = reads.put(value, token);
        if (previous != null && previous == token)
            return;
        Set<Object> scopes = valueToScopes.get(value);
        if (scopes == null) {
            scopes = new LinkedHashSet<>();
            valueToScopes.put(value, scopes);
        }
        scopes.add(scope);
    }
}
