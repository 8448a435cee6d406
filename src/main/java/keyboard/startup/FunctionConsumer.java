/*
 * RxJava Consumer that forwards each accepted value unchanged to a wrapped Kotlin Function1. The
 * kind chosen at construction only selects a switch branch. Every branch checks the function with
 * checkParameterNotNull and then invokes it with the value, and kind 0 first reads
 * CalsaraApplication.DEFAULT_VALUE. Any exception thrown by the function propagates out of accept
 * to its caller.
 */
package keyboard.startup;

import com.calsara.keyboard.CalsaraApplication;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

import app.util.Intrinsics;

public final class FunctionConsumer implements Consumer {
    /**
     * Callback that receives every accepted value. It is not checked at construction; the check
     * happens inside accept.
     */
    public final Function1 function;
    /**
     * Any int is accepted. Values without their own case, such as 3 to 8, negatives or anything
     * above 28, go to the default branch.
     */
    public final int kind;

    public FunctionConsumer(int i, Function1 actionCallback) {
        this.kind = i;
        this.function = actionCallback;
    }

    @Override
    public final void accept(Object obj) {
        // The switch reads a final field, so one instance takes the same branch on every accept
        // for its whole life.
        switch (this.kind) {
            case 0:
                Function1 actionCallback = this.function;
                // Only kind 0 reads DEFAULT_VALUE from CalsaraApplication before forwarding.
                int i = CalsaraApplication.DEFAULT_VALUE;
                // This check runs before every invoke, on each accept call rather than once.
                Intrinsics.checkParameterNotNull(actionCallback, "$tmp0");
                // The value is passed on as it is; this class places no null or type check on it.
                actionCallback.invoke(obj);
                return;
            case 1:
                // Kinds 1 and 2 differ from kind 0 only by skipping the DEFAULT_VALUE read.
                Function1 actionCallback2 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback2, "$tmp0");
                actionCallback2.invoke(obj);
                return;
            case 2:
                Function1 actionCallback3 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback3, "$tmp0");
                actionCallback3.invoke(obj);
                return;
            // Kinds 3 to 8 have no case of their own and reach the default branch, which forwards
            // the same way.
            case 9:
                // Cases 9 through 28 each repeat the check-then-invoke pair. A change to
                // forwarding must be made in every branch, default included, or kinds will start
                // to behave differently.
                Function1 actionCallback10 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback10, "$tmp0");
                actionCallback10.invoke(obj);
                return;
            case 10:
                Function1 actionCallback11 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback11, "$tmp0");
                actionCallback11.invoke(obj);
                return;
            case 11:
                Function1 actionCallback12 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback12, "$tmp0");
                actionCallback12.invoke(obj);
                return;
            case 12:
                Function1 actionCallback13 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback13, "$tmp0");
                actionCallback13.invoke(obj);
                return;
            case 13:
                Function1 actionCallback14 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback14, "$tmp0");
                actionCallback14.invoke(obj);
                return;
            case 14:
                Function1 actionCallback15 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback15, "$tmp0");
                actionCallback15.invoke(obj);
                return;
            case 15:
                Function1 actionCallback16 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback16, "$tmp0");
                actionCallback16.invoke(obj);
                return;
            case 16:
                Function1 actionCallback17 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback17, "$tmp0");
                actionCallback17.invoke(obj);
                return;
            case 17:
                Function1 actionCallback18 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback18, "$tmp0");
                actionCallback18.invoke(obj);
                return;
            case 18:
                Function1 actionCallback19 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback19, "$tmp0");
                actionCallback19.invoke(obj);
                return;
            case 19:
                Function1 actionCallback20 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback20, "$tmp0");
                actionCallback20.invoke(obj);
                return;
            case 20:
                Function1 actionCallback21 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback21, "$tmp0");
                actionCallback21.invoke(obj);
                return;
            case 21:
                Function1 actionCallback22 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback22, "$tmp0");
                actionCallback22.invoke(obj);
                return;
            case 22:
                Function1 actionCallback23 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback23, "$tmp0");
                actionCallback23.invoke(obj);
                return;
            case 23:
                Function1 actionCallback24 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback24, "$tmp0");
                actionCallback24.invoke(obj);
                return;
            case 24:
                Function1 actionCallback25 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback25, "$tmp0");
                actionCallback25.invoke(obj);
                return;
            // As with every other kind, the value reaches the function once per accept call.
            case 25:
                Function1 actionCallback26 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback26, "$tmp0");
                actionCallback26.invoke(obj);
                return;
            case 26:
                Function1 actionCallback27 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback27, "$tmp0");
                actionCallback27.invoke(obj);
                return;
            case 27:
                Function1 actionCallback28 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback28, "$tmp0");
                actionCallback28.invoke(obj);
                return;
            case 28:
                Function1 actionCallback29 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback29, "$tmp0");
                actionCallback29.invoke(obj);
                return;
            // Catches every kind not listed above, including 3 to 8 and values beyond 28, with the
            // same forwarding.
            default:
                Function1 actionCallback30 = this.function;
                Intrinsics.checkParameterNotNull(actionCallback30, "$tmp0");
                actionCallback30.invoke(obj);
                return;
        }
    }
}
