/*
 * Fetches the full quick link list, replaces the stored rows with it and publishes the converted
 * links. applySyncDiff reads the four public fields, which must be set before it runs: proxy for
 * the DAO, syncDataApi for a blocking Retrofit call, linkFactory for conversion and
 * quickLinksSubject for publishing. Any Exception inside the try is reported through trackError,
 * and an empty list is then published.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.QuickLinkDao;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.sync.api.ApiQuickLink;
import com.qualeren.sdk.sync.api.SyncDataApi;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Syncs quick links to the local database and publishes them.
 */
public final class QuickLinksSync extends FullSyncTask2 {

    /**
     * Public and mutable; each field is checked only when applySyncDiff reaches it.
     */
    public MochaDatabaseProvider proxy;
    public PublishSubject quickLinksSubject;
    public MochaLinkFactory linkFactory;
    public SyncDataApi syncDataApi;

    public QuickLinksSync(final SyncCampaign dataDependencies, final Function0 action) {
        super(dataDependencies, action);
    }

    @Override
    public final void applySyncDiff(final String response, final String typeVersion) {
        // Filled only after both table writes succeed, so any earlier failure publishes an empty
        // list.
        final List data = new ArrayList<>();
        try {
            if (proxy == null) {
                gg.h_2.O("proxy");
                throw null;
            }
            final QuickLinkDao db = proxy.getDatabase().getQuickLinkDao();
            if (syncDataApi == null) {
                gg.h_2.O("syncDataApi");
                throw null;
            }
            final Call<List<ApiQuickLink>> call = syncDataApi.fetchQuickLinks(response);
            gg.h_2.i(call, "<this>");
            // Retrofit's execute blocks the calling thread, and body() is null for an unsuccessful
            // HTTP response, which leads to the else branch.
            final List<ApiQuickLink> apiQuickLinks = call.execute().body();
            if (apiQuickLinks != null) {
                // The table is cleared only after every uid is checked. A missing uid keeps the
                // stored links, skips recordSync and publishes no links.
                final ArrayList<QuickLinkEntity> rows = new ArrayList<>();
                final List links = new ArrayList<>();
                for (final ApiQuickLink quickLink : apiQuickLinks) {
                    if (quickLink.uid == null) {
                        throw new MochaSdkException("No uid specified for quick link");
                    }
                    rows.add(new QuickLinkEntity(
                            quickLink.uid,
                            quickLink.title,
                            quickLink.link,
                            ImageUtils.addDprToUrl(quickLink.thumbnail),
                            quickLink.value,
                            quickLink.packageName,
                            quickLink.fallbackUrl
                    ));
                    if (linkFactory == null) {
                        gg.h_2.O("linkFactory");
                        throw null;
                    }
                    links.add(quickLink.toQuickLink(linkFactory));
                }
                // An empty response still reaches this point: the table is emptied and an empty
                // list is published. If insertAll fails after deleteAll, the table stays empty.
                db.deleteAll();
                db.insertAll(rows);
                data.addAll(links);
                // typeVersion fills all three arguments; if this throws, the links are already in
                // data and still get published.
                getHelper().saveSyncPreference(typeVersion, typeVersion, typeVersion);
            } else {
                throw new MochaSdkException("No data available for " + response);
            }
        } catch (final Exception e) {
            // Catches Exception only, and keeps the original as the cause of the tracked
            // exception.
            ba.h0_2.V().trackError$keyboard_sdk_release(
                    new MochaSdkException("Exception in QuickLinksSync::onFullSync: " + e.getMessage(), e));
        }
        // Outside the try, so an unset subject is not tracked and its failure reaches the caller.
        if (quickLinksSubject == null) {
            gg.h_2.O("quickLinksSubject");
            throw null;
        }
        quickLinksSubject.onNext(data);
    }
}
