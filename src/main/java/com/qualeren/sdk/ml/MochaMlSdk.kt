package com.qualeren.sdk.ml

import android.content.Context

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

    /** Keeps [context], [database] and [errorHandler] for the models; a later call replaces them. */
    fun initialize(context: Context, database: MlSdkDatabase, errorHandler: zl.k_2) {
        this.context = context.applicationContext ?: context
        this.errorHandler = errorHandler
        this.database = database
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
