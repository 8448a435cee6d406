/*
 * Exposes four AppComponent entries by variant: 0 gives the brands-suggester TensorFlowModel, 1
 * the BanditTrainer from contextBanditProcessor, 2 the NextWordModel, and any other value the
 * TrendsModel from viterbiProcessor. Each value is read with getValue, cast to the type the
 * matching ModelProvider variant returns, and passed to a_2.U before it is returned.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.bandit.BanditTrainer;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordModel;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;
import com.qualeren.sdk.ml.internal.viterbi.TrendsModel;

import ll.c_2;

import activation.collect.a_2;

public final class ProcessorProvider implements c_2 {
    public final AppComponent component;
    public final int variant;

    public ProcessorProvider(AppComponent appComponent, int i) {
        this.variant = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                TensorFlowModel value = (TensorFlowModel) this.component.brandsSuggesterModel.getValue();
                a_2.U(value);
                return value;
            }
            case 1: {
                // contextBanditProcessor is ModelProvider variant 3, which returns a
                // BanditTrainer, so this cast matches.
                BanditTrainer value = (BanditTrainer) this.component.contextBanditProcessor.getValue();
                a_2.U(value);
                return value;
            }
            case 2: {
                NextWordModel value = (NextWordModel) this.component.nextWordPredictor.getValue();
                a_2.U(value);
                return value;
            }
            default: {
                TrendsModel value = (TrendsModel) this.component.viterbiProcessor.getValue();
                a_2.U(value);
                return value;
            }
        }
    }
}
