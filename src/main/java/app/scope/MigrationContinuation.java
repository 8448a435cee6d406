/*
 * Continuation that resumes Intrinsics.initKeyboardSize: on resume it stores the incoming result,
 * sets the sign bit of labelBits as a resume flag and calls that function again with itself.
 * editor and preferences are open slots in which the function can keep values between suspensions.
 */
package app.scope;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.Intrinsics;

import com.qualeren.keyboard.framework.MochaIME;

public final class MigrationContinuation extends ContinuationImpl {
    public int labelBits;
    public MochaIME editor;
    public SharedPreferences preferences;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return Intrinsics.initKeyboardSize(null, this);
    }

    public MigrationContinuation(Continuation continuation) {
        super(continuation);
    }
}
