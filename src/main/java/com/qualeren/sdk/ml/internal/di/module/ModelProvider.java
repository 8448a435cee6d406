/*
 * Produces most of AppComponent's objects. c() switches on the variant fixed at construction: it
 * delegates to createTensorFlowModel for 0, 1 and 6 and to createMapModel for 4 and 5. For the
 * other variants it reads the needed dependencies from component fields via getValue. Variants
 * chain through one another; for example, 9 reads viterbiModel (variant 10), which reads
 * viterbiUpdateCache (variant 11) and contextBandit. Each cast therefore relies on the variant
 * AppComponent assigned to that field. The models take a name, a base address, a files library and
 * the component's preferences.
 */
package com.qualeren.sdk.ml.internal.di.module;

import am.l_2;

import com.qualeren.sdk.ml.internal.bandit.BanditTrainer;
import com.qualeren.sdk.ml.internal.bandit.ContextBandit;
import com.qualeren.sdk.ml.internal.bandit.ContextUpdateCache;
import com.qualeren.sdk.ml.internal.bandit.streams.ClickStreamProcessor;
import com.qualeren.sdk.ml.internal.bandit.streams.KeyboardStreamProcessor;
import com.qualeren.sdk.ml.internal.brands.BrandInference;
import com.qualeren.sdk.ml.internal.mapmodel.MapModel;
import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordModel;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesManager;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;
import com.qualeren.sdk.ml.internal.viterbi.TrendsModel;
import com.qualeren.sdk.ml.internal.viterbi.ViterbiMarker;
import com.qualeren.sdk.ml.internal.viterbi.ViterbiTriggerMechanism;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import java.util.LinkedHashMap;

import app.util.h_2;

import zl.a_2;

// Builds the models and processors of the component, chosen by the variant index.
public final class ModelProvider extends l_2 implements a_2 {
    public final AppComponent component;
    /**
     * Fixed per instance. AppComponent uses 0 through 11, and numbers with no case fall to the
     * default branch of c().
     */
    public final int variant;

    public ModelProvider(AppComponent appComponent, int variant) {
        super(0);
        this.variant = variant;
        this.component = appComponent;
    }

    /**
     * Only variant 4 gives the higo model; every other variant, including the 5 used for
     * hiLoMapModel, gives the hilo model. c() calls this only from cases 4 and 5.
     */
    public final MapModel createMapModel() {
        switch (this.variant) {
            case 4:
                return new MapModel("higo-mapmodel", "https://cdn.example/models/en/mapmodel_higo/", (MapModelFilesLibrary) this.component.mapModelFramework.getValue(), this.component.preferences);
            default:
                return new MapModel("hilo-mapmodel", "https://cdn.example/models/en/mapmodel_hilo/", (MapModelFilesLibrary) this.component.mapModelFramework.getValue(), this.component.preferences);
        }
    }

    /**
     * Variant 0 gives brands-suggester and 1 gives buying-sentiment; 6, like any other value,
     * falls to topics-hi. The third argument names a versions file: versions-98.txt for
     * brands-suggester and topics-hi, and versions-95.txt for buying-sentiment.
     */
    public final TensorFlowModel createTensorFlowModel() {
        switch (this.variant) {
            case 0:
                return new TensorFlowModel("brands-suggester", "https://cdn.example/models/en/brands_suggester/", "versions-98.txt", (TensorFlowFilesLibrary) this.component.tensorFlowFramework.getValue(), this.component.preferences);
            case 1:
                return new TensorFlowModel("buying-sentiment", "https://cdn.example/models/en/buying_sentiment/", "versions-95.txt", (TensorFlowFilesLibrary) this.component.tensorFlowFramework.getValue(), this.component.preferences);
            default:
                return new TensorFlowModel("topics-hi", "https://cdn.example/models/en/topics_hi/", "versions-98.txt", (TensorFlowFilesLibrary) this.component.tensorFlowFramework.getValue(), this.component.preferences);
        }
    }

    @Override
    public final Object c() {
        AppComponent appComponent;
        // Parameter names shared by several h_2.i calls below.
        String brandsParam = "brands";
        String hiTensorFlowModelParam = "hiTensorFlowModel";
        switch (this.variant) {
            case 0:
                return createTensorFlowModel();
            case 1:
                return createTensorFlowModel();
            // Case 2 (clickStreamProcessor) reads brandInference and brands and hands both to
            // h_2.i; the ClickStreamProcessor constructor itself takes no arguments.
            case 2: {
                appComponent = this.component;
                BrandInference brandInference = (BrandInference) appComponent.brandInference.getValue();
                com.qualeren.sdk.ml.internal.brands.Brands brands = (com.qualeren.sdk.ml.internal.brands.Brands) appComponent.brands.getValue();
                h_2.i(brandInference, "brandInference");
                h_2.i(brands, brandsParam);
                return new ClickStreamProcessor();
            }
            case 3: {
                appComponent = this.component;
                com.qualeren.sdk.ml.internal.brands.Brands brands = (com.qualeren.sdk.ml.internal.brands.Brands) appComponent.brands.getValue();
                // hiTensorFlowModel is cast to KeyboardStreamProcessor because AppComponent serves
                // it with variant 7. Wiring that field to another variant would make this cast
                // throw ClassCastException.
                KeyboardStreamProcessor keyboardStreamProcessor = (KeyboardStreamProcessor) appComponent.hiTensorFlowModel.getValue();
                ClickStreamProcessor clickStreamProcessor = (ClickStreamProcessor) appComponent.clickStreamProcessor.getValue();
                ContextUpdateCache contextUpdateCache = (ContextUpdateCache) appComponent.contextUpdateCache.getValue();
                // Uses defaultContextBandit (Default directory), not the contextBandit that case
                // 10 reads.
                ContextBandit contextBandit = (ContextBandit) appComponent.defaultContextBandit.getValue();
                h_2.i(brands, brandsParam);
                h_2.i(keyboardStreamProcessor, "keyboardStreamProcessor");
                h_2.i(clickStreamProcessor, "clickStreamProcessor");
                h_2.i(contextUpdateCache, "contextUpdateCache");
                h_2.i(contextBandit, "contextBandit");
                return new BanditTrainer();
            }
            case 4:
                return createMapModel();
            case 5:
                return createMapModel();
            case 6:
                return createTensorFlowModel();
            // Case 7 checks topicsHiModel under the name hiTensorFlowModel, which is the field
            // this case fills.
            case 7: {
                appComponent = this.component;
                TensorFlowModel topicsHiModel = (TensorFlowModel) appComponent.topicsHiModel.getValue();
                MapModel hiLoMapModel = (MapModel) appComponent.hiLoMapModel.getValue();
                com.qualeren.sdk.ml.internal.brands.Brands brands = (com.qualeren.sdk.ml.internal.brands.Brands) appComponent.brands.getValue();
                h_2.i(topicsHiModel, hiTensorFlowModelParam);
                h_2.i(hiLoMapModel, "hiLoMapModel");
                h_2.i(brands, brandsParam);
                return new KeyboardStreamProcessor();
            }
            // The next-word model needs only the next-word files manager and the preferences.
            case 8: {
                NextWordPredictionFilesManager nextWordPredictionFilesManager = (NextWordPredictionFilesManager) this.component.nextWordFramework.getValue();
                return new NextWordModel(nextWordPredictionFilesManager, this.component.preferences);
            }
            case 9:
                // viterbiModel's value is cast to ViterbiTriggerMechanism, which is what case 10
                // returns.
                return new TrendsModel((ViterbiFilesLibrary) this.component.viterbiFramework.getValue(), (com.qualeren.sdk.ml.internal.viterbi.ViterbiTriggerMechanism) this.component.viterbiModel.getValue(), this.component.preferences);
            case 10: {
                appComponent = this.component;
                // viterbiUpdateCache holds the ViterbiMarker built by the default case, since
                // AppComponent passes 11 for it.
                ViterbiMarker viterbiUpdateCache = (ViterbiMarker) appComponent.viterbiUpdateCache.getValue();
                TensorFlowModel buyingSentimentModel = (TensorFlowModel) appComponent.buyingSentimentModel.getValue();
                MapModel hiLoMapModel = (MapModel) appComponent.hiLoMapModel.getValue();
                ContextBandit contextBandit = (ContextBandit) appComponent.contextBandit.getValue();
                h_2.i(viterbiUpdateCache, "viterbiUpdateCache");
                h_2.i(buyingSentimentModel, "buyingSentimentModel");
                h_2.i(hiLoMapModel, "hiLoMapModel");
                h_2.i(contextBandit, "contextBandit");
                return new ViterbiTriggerMechanism();
            }
            // Reached by 11 and by any variant with no case of its own; it reads topicsHiModel
            // before building the ViterbiMarker.
            default: {
                appComponent = this.component;
                h_2.i((TensorFlowModel) appComponent.topicsHiModel.getValue(), hiTensorFlowModelParam);
                ViterbiMarker viterbiMarker = new ViterbiMarker();
                // The map is created but not kept.
                new LinkedHashMap<>();
                return viterbiMarker;
            }
        }
    }
}
