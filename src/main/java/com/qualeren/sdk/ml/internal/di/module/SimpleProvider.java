/*
 * Creates Context-backed objects for AppComponent and CoreComponents: the network user agent (0),
 * two context bandits (1 and 5), and file libraries. The libraries are for map models (2),
 * next-word prediction (3), TensorFlow (4) and Viterbi (6 or any unmatched value). It needs
 * nothing beyond the Context, so these entries depend on no other component field.
 */
package com.qualeren.sdk.ml.internal.di.module;

import am.l_2;

import android.content.Context;

import com.qualeren.sdk.ml.internal.bandit.ContextBandit;
import com.qualeren.sdk.ml.internal.framework.network.NetworkUserAgent;
import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesManager;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import zl.a_2;

// Builds one of several context-based dependencies, chosen by the variant index.
public final class SimpleProvider extends l_2 implements a_2 {
    public final Context context;
    public final int variant;

    public SimpleProvider(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    /**
     * Variant 1 roots the bandit at <filesDir>/bandit/Default/, and any other variant (in practice
     * 5) roots it at <filesDir>/bandit/Viterbi/. getFilesDir() supplies the app's files directory.
     */
    public final ContextBandit createContextBandit() {
        switch (this.variant) {
            case 1:
                return new ContextBandit(this.context.getFilesDir() + "/bandit/Default/");
            default:
                return new ContextBandit(this.context.getFilesDir() + "/bandit/Viterbi/");
        }
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                try {
                    return new NetworkUserAgent(this.context);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                return createContextBandit();
            case 2:
                return new MapModelFilesLibrary(this.context);
            case 3:
                return new NextWordPredictionFilesManager(this.context);
            case 4:
                return new TensorFlowFilesLibrary(this.context);
            case 5:
                return createContextBandit();
            default:
                return new ViterbiFilesLibrary(this.context);
        }
    }
}
