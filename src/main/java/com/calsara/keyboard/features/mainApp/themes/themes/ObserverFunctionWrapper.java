/*
 * Turns a Kotlin Function1 into a LiveData Observer, so each value passed to onChanged goes to the
 * function. The kind picks a switch branch in every method, and each branch behaves the same way.
 * Equality and hashing follow the wrapped function, so two wrappers built around the same function
 * compare equal.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;
    public final int kind;

    /**
     * The function is stored whatever kind is given, including kinds that match no case.
     */
    public ObserverFunctionWrapper(int i, Function1 function1) {
        this.kind = i;
        switch (i) {
            case 1:
                this.function = function1;
                return;
            case 2:
                this.function = function1;
                return;
            case 3:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The object must be an Observer and also a FunctionAdapter whose delegate equals this
        // function. For example, two wrappers around one function are equal, and an Observer that
        // is not a FunctionAdapter is not.
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 1:
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 2:
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            default:
                if (!(obj instanceof Observer)) {
                    break;
                } else if (obj instanceof FunctionAdapter) {
                    return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
        }
        // Reached only when obj is not an Observer, which includes null.
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashing the function keeps equal wrappers in the same hash bucket, as the equals rule
        // requires.
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The value goes to the function unchanged and may be null. Whatever the function returns
        // is dropped.
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
