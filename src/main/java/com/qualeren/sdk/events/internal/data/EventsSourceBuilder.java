/*
 * Untyped holder reused by unrelated callers; its fields change meaning with the constructor or
 * method in use. As the events DAO, components holds the database and the other fields hold its
 * statements. buildExceptionReport checks required fields and builds an ExceptionReport.
 * getSessionManager caches one SessionManager per DrmConfig under a lock. onCancel ends a view
 * transition, and the three-argument constructor wires resolver components with a BrandKeywordDao.
 * A caller must set the fields a method reads, with the types it casts to, or the call fails.
 */
package com.qualeren.sdk.events.internal.data;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j_2;
import androidx.fragment.app.s1_2;

import androidx.core.os.CancellationSignal;

import app.util.Checks;

import com.bumptech.glide.l_2;
import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;

import kotlin.Lazy;

import crash.ExceptionReport;
import crash.NestedExceptionReport;

import drm.DrmManager;
import drm.DrmProvider;
import drm.PlatformDrm;
import drm.SessionManager;

import enhance.SignatureEnhancer;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import loading.LoadErrorPolicy;

import mediaitem.DrmConfig;
import mediaitem.MediaConstants;
import mediaitem.MediaEntry;

import platform.PlatformUtil;

import primitives.IntArrays;

import resolve.ResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;

import state.SocialHubState;

import storage.FragmentSource;

import app.support.SdkHelpers;

import text.Concat;

import upstream.HttpSourceFactory;

public final class EventsSourceBuilder implements CancellationSignal.OnCancelListener {
    /** The five parts of an installed theme as ThemeInstaller holds them: SDK theme, config, logo, portrait and landscape images. */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Holds the database, the String type, the lock object, the animating View or
     * ResolverComponents, depending on use.
     */
    public Object components;
    /**
     * Holds the insert statement, the message String, the cached DrmConfig, the parent ViewGroup
     * or a TypeParameterResolver, depending on use.
     */
    public Object typeParameterResolver;
    /**
     * Holds the delete statement, the frames List, the cached session manager, or a Lazy,
     * depending on use.
     */
    public Object defaultQualifierDelegate;
    /**
     * Holds the status update statement, the nested report, a preset HttpSourceFactory, or the
     * same Lazy, depending on use.
     */
    public Object delegateForDefaultTypeQualifiers;
    /**
     * Holds an InfoItemData, the Integer overflowCount, the user agent String or a
     * BrandKeywordDao, depending on use.
     */
    public Object javaTypeEnhancer;

    public EventsSourceBuilder() {
    }

    public EventsSourceBuilder(int variant) {
        // Only variant 3 creates the lock object that getSessionManager synchronizes on; other
        // variants leave components null.
        if (variant != 3) {
            return;
        }
        this.components = new Object();
    }

    public final ExceptionReport buildExceptionReport() {
        // Collects the names of missing required fields. For example, with type and frames both
        // null, str becomes " type frames" and the exception message reads "Missing required
        // properties: type frames".
        String str = "";
        if (((String) this.components) == null) {
            str = " type";
        }
        if (((List) this.defaultQualifierDelegate) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.javaTypeEnhancer) == null) {
            str = Concat.join(str, " overflowCount");
        }
        if (str.isEmpty()) {
            // message and cause are not checked here and may be null.
            return new ExceptionReport((String) this.components, (String) this.typeParameterResolver, (List) this.defaultQualifierDelegate, (NestedExceptionReport) this.delegateForDefaultTypeQualifiers, (Integer) this.javaTypeEnhancer);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final SessionManager createSessionManager(DrmConfig drmConfig) {
        // A preset HttpSourceFactory is used as it is; otherwise a new one gets javaTypeEnhancer
        // as its user agent.
        HttpSourceFactory sourceFactory = (HttpSourceFactory) this.delegateForDefaultTypeQualifiers;
        if (sourceFactory == null) {
            sourceFactory = new HttpSourceFactory();
            sourceFactory.userAgent = (String) this.javaTypeEnhancer;
        }
        Uri uri = drmConfig.licenseUri;
        // A null license URI is passed on as null.
        l_2 drmCallback = new l_2(uri == null ? null : uri.toString(), drmConfig.forceDefaultLicenseUri, sourceFactory);
        for (Map.Entry entry : (Set<Map.Entry>) drmConfig.requestHeaders.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // getClass() makes a null header name or value throw.
            str.getClass();
            str2.getClass();
            synchronized (((Map) drmCallback.e)) {
                ((Map) drmCallback.e).put(str, str2);
            }
        }
        HashMap keyRequestParameters = new HashMap();
        UUID unsetUuid = MediaConstants.UUID_UNSET;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        UUID uuid = drmConfig.scheme;
        DrmProvider drmProvider = PlatformDrm.DEFAULT_PROVIDER;
        uuid.getClass();
        boolean multiSession = drmConfig.multiSession;
        boolean playClearContentWithoutKey = drmConfig.playClearContentWithoutKey;
        int[] trackTypes = IntArrays.toArray((List) drmConfig.sessionTrackTypes);
        // Only track types 1 and 2 count as supported; d_2.u receives false for any other.
        for (int trackType : trackTypes) {
            boolean supported = true;
            if (trackType != 2 && trackType != 1) {
                supported = false;
            }
            com.bumptech.glide.d_2.u(supported);
        }
        // The manager gets its own copy of the track types.
        int[] trackTypesCopy = (int[]) trackTypes.clone();
        SessionManager sessionManager = new SessionManager(uuid, drmProvider, drmCallback, keyRequestParameters, multiSession, trackTypesCopy, playClearContentWithoutKey, loadErrorPolicy, 300000L);
        byte[] keySetId = drmConfig.keySetId;
        // The key set id is copied, so later changes to the config's array do not reach the
        // manager; null stays null.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // Mode and offline key set id are set right after construction, while sessions is still
        // empty.
        com.bumptech.glide.d_2.y(sessionManager.sessions.isEmpty());
        sessionManager.mode = 0;
        sessionManager.offlineKeySetId = keySetIdCopy;
        return sessionManager;
    }

    public final DrmManager getSessionManager(MediaEntry mediaEntry) {
        DrmManager drmManager;
        mediaEntry.localConfig.getClass();
        DrmConfig drmConfig = mediaEntry.localConfig.drmConfig;
        // Without a DrmConfig, or below API level 18, DrmManager.NONE is returned and no lock is
        // taken.
        if (drmConfig != null && PlatformUtil.SDK_INT >= 18) {
            synchronized (this.components) {
                // A new SessionManager is built only when the config differs from the cached one;
                // an equal config reuses the cached manager.
                if (!PlatformUtil.areEqual(drmConfig, (DrmConfig) this.typeParameterResolver)) {
                    this.typeParameterResolver = drmConfig;
                    this.defaultQualifierDelegate = createSessionManager(drmConfig);
                }
                drmManager = (DrmManager) this.defaultQualifierDelegate;
                // getClass() makes a missing manager throw while the lock is still held.
                drmManager.getClass();
            }
            return drmManager;
        }
        return DrmManager.NONE;
    }

    public final SocialHubState getTypeQualifierResolver() {
        // Both getters require components to be ResolverComponents, as set by the three-argument
        // constructor.
        return ((ResolverComponents) this.components).typeQualifierResolver;
    }

    public final FragmentSource getPackageFragmentProvider() {
        return ((ResolverComponents) this.components).packageFragmentProvider;
    }

    @Override
    public final void onCancel() {
        ((View) this.components).clearAnimation();
        ((ViewGroup) this.typeParameterResolver).endViewTransition((View) this.components);
        ((j_2) this.defaultQualifierDelegate).a();
        // Level 2 is Log.VERBOSE. Before this, the view's animation is cleared and its transition
        // in the parent is ended.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString((s1_2) this.delegateForDefaultTypeQualifiers);
        }
    }

    public EventsSourceBuilder(ResolverComponents components, TypeParameterResolver typeParameterResolver, Lazy delegateForDefaultTypeQualifiers) {
        Checks.checkParameterNotNull(components, "components");
        Checks.checkParameterNotNull(typeParameterResolver, "typeParameterResolver");
        Checks.checkParameterNotNull(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        // The same Lazy is stored in both delegate fields.
        this.defaultQualifierDelegate = delegateForDefaultTypeQualifiers;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // The BrandKeywordDao points back to this object and shares its type resolver; it is kept
        // in javaTypeEnhancer.
        BrandKeywordDao brandKeywordDao = new BrandKeywordDao();
        brandKeywordDao.owner = this;
        brandKeywordDao.typeResolver = typeParameterResolver;
        // One SdkHelpers instance serves both the dao and its SignatureEnhancer.
        SdkHelpers sdkHelpers = new SdkHelpers(0);
        brandKeywordDao.helpers = sdkHelpers;
        brandKeywordDao.enhancer = new SignatureEnhancer(sdkHelpers);
        this.javaTypeEnhancer = brandKeywordDao;
    }
}
