package com.qualeren.sdk.ml

import android.content.Context
import app.factory.LazyProvider
import com.qualeren.sdk.ml.internal.di.module.AppComponent
import com.qualeren.sdk.ml.internal.di.module.ProcessorProvider
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordModel
import com.qualeren.sdk.ml.internal.nextWordPrediction.PredictNextWordsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ML SDK's entry object. The host SDK calls [initialize] once its database is synced, handing
 * over the database the models read and the handler that receives the models' errors; the brand
 * finder answers only after that.
 */
object MochaMlSdk {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var database: MlSdkDatabase? = null
        private set

    @Volatile
    var errorHandler: zl.k_2? = null
        private set

    /** Whether [initialize] has run. */
    val isInitialized: Boolean
        get() = database != null

    /** The next-word model (ProcessorProvider 2), built by [initialize]. */
    @Volatile
    var nextWordModel: NextWordModel? = null
        private set

    /**
     * Keeps [context], [database] and [errorHandler] (also as the models' error tracker) and builds
     * the models' component; building the four processors makes each model schedule (or cancel) its
     * daily files download. A later call replaces them.
     */
    fun initialize(context: Context, database: MlSdkDatabase, errorHandler: zl.k_2) {
        this.context = context.applicationContext ?: context
        this.errorHandler = errorHandler
        com.bumptech.glide.c_2.b = errorHandler
        val preferences = LazyProvider(vh.a_2(this.context), 24).invoke() as VersionPreferences
        val component = AppComponent(this.context!!, database, preferences)
        nextWordModel = ProcessorProvider(component, 2).get() as NextWordModel
        for (variant in listOf(0, 1, 3)) ProcessorProvider(component, variant).get()
        this.database = database
    }

    /**
     * The next words the model predicts after [text] (at most five), off the main thread; empty
     * before [initialize] or while the model's files are not downloaded.
     */
    suspend fun predictNextWords(text: String): List<NextWord> {
        val model = nextWordModel ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO) { PredictNextWordsCoroutine(model, text, null).invoke(this, null) as List<NextWord> }
    }

    /** The main-thread scope the keyboard's predictions run in, one for all of them. */
    private val predictionScope = MainScope()

    /** As [predictNextWords], for the keyboard: hands the words to [onWords] on the main thread. */
    fun askNextWords(text: String, onWords: (List<String>) -> Unit) {
        predictionScope.launch { onWords(predictNextWords(text).map { it.word }) }
    }

    /**
     * Names the brands (by root domain) that English text refers to. This build carries no brand
     * model, so it identifies none: [identifyBrand] answers null, and the brand search falls back
     * to its full-text and LIKE lookups.
     */
    object EnglishBrandFinder {
        @Suppress("UNUSED_PARAMETER")
        fun identifyBrand(text: String): List<String>? = null
    }
}
