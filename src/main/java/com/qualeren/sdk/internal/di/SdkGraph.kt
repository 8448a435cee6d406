package com.qualeren.sdk.internal.di

import android.content.Context
import androidx.lifecycle.r0_2
import app.di2.MochaSdkComponent
import app.inject.InstanceHolder
import app.inject.Providers
import app.keyboard.KeyboardComponents
import app.settings.ClientSettings
import app.support.SdkHelpers
import com.qualeren.sdk.MochaSdkConfig
import com.qualeren.sdk.adverts.MochaAdvertsSdk
import com.qualeren.sdk.internal.framework.api.BaseUrls
import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.internal.framework.database.DatabaseFactory
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider
import com.qualeren.sdk.internal.framework.database.sql.SqlTableBuilder
import com.qualeren.sdk.internal.framework.database.sql.TableDataSpec
import com.squareup.moshi.Moshi
import java.io.File
import javax.inject.Provider

/**
 * Builds the SDK's framework graph (the SDK constructor of [KeyboardComponents]) from the SDK
 * component and the start configuration: the client preferences ("mocha_sdk"), the Moshi
 * instance, the campaign id, the "mocha.db" database provider and the ML state's live data. The
 * SDK's repositories read their collaborators from it once it is published in
 * app.proxy.CursorUtils.framework.
 */
object SdkGraph {
    /** The name of the SharedPreferences behind the SDK's [ClientPreferences]. */
    const val PREFERENCES = "mocha_sdk"

    @JvmStatic
    fun framework(component: MochaSdkComponent, context: Context, config: MochaSdkConfig): KeyboardComponents {
        val moshi = Moshi.Builder().add(jk.g0_2.GENERATED).addLast(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build()
        val preferences = ClientPreferences(jk.g0_2(moshi), context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
        val contextHolder = InstanceHolder.of(context)
        // DatabaseFactory through its graph binding (ProviderFactory kind 3), with no configurator.
        val databaseFactory = app.theme2.ProviderFactory(
            contextHolder, InstanceHolder.of(preferences), InstanceHolder.of(TableDataSpec()),
            InstanceHolder.of(SqlTableBuilder()), app.di4.ServiceFactory(contextHolder, 9),
            InstanceHolder.of(context.getDatabasePath("mocha.db").path), Provider<Any?> { null }, 3
        )
        val database = app.di4.ServiceFactory(databaseFactory, 8).get() as MochaDatabaseProvider
        return KeyboardComponents(
            SdkHelpers(), component, preferences, moshi, config.campaignId,
            object : ClientSettings {}, BaseUrls(), database, r0_2()
        )
    }

    /** The SDK's adverts part over the framework's client config (ServiceFactory index 1). */
    @JvmStatic
    fun adverts(framework: KeyboardComponents): MochaAdvertsSdk =
        app.di4.ServiceFactory(framework.stylesProvider, 1).get() as MochaAdvertsSdk
}
