/*
 * Loads every stored quick link together with its analytics row, scores each one, and returns a
 * ranked list of at most 20 QuickLink objects. The score is a weighted click-through rate: clicks
 * times the link's value, divided by impressions. Scored pairs are sorted with one comparator, cut
 * to the first 20, wrapped as ScoredQuickLink and sorted again with a second comparator before
 * being unwrapped. It runs as a suspend lambda that never returns the suspended marker, launched
 * by QuickLinksRepository.refresh, and reads the repository's database provider and link factory.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import binding.ChatLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtilsKt;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.EntityPair;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.util.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

public final class LoadQuickLinksWithImpressionValues extends SuspendLambda implements Function1<Object, Object> {

    public final QuickLinksRepository repository;

    public LoadQuickLinksWithImpressionValues(QuickLinksRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadQuickLinksWithImpressionValues(repository, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each invocation builds a fresh instance bound to the given continuation, so the lambda
        // can be launched repeatedly.
        return ((LoadQuickLinksWithImpressionValues)this.create((Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        QuickLinksRepository repository = this.repository;

        List<Pair> scoredQuickLinks = new ArrayList<>();

        try {
            MochaDatabaseProvider proxy = repository.proxy;
            if (proxy == null) {
                Intrinsics.throwUninitialized("proxy");
                throw null;
            }
            List<EntityPair> quickLinksWithValue = proxy.getDatabase().quickLinkDao().getAll();
            for (EntityPair quickLinkWithValue : quickLinksWithValue) {
                if (repository.impressionValue == null) {
                    Intrinsics.throwUninitialized("impressionValue");
                    throw null;
                }
                AnalyticEntity impressionValue = quickLinkWithValue.second;
                QuickLinkEntity quickLinkEntity = quickLinkWithValue.first;

                // A link with no analytics row gets 0 clicks and 0 impressions, and a null value
                // weighs clicks by 1.0. Example: 3 clicks, value 2.0, 12 impressions gives 6 / 12
                // = 0.5.
                double clicks = impressionValue != null ? impressionValue.clicks : 0;
                clicks = clicks * (quickLinkEntity.value != null ? quickLinkEntity.value : 1.0);
                double impressions = impressionValue != null ? impressionValue.impressions : 0;
                double ctr = clicks / impressions;
                // 0 / 0 is NaN and becomes 0.0; positive clicks over 0 impressions give Infinity,
                // which is kept.
                double score = Double.isNaN(ctr) ? 0.0 : ctr;

                MochaLinkFactory linkFactory = repository.linkFactory;
                if (linkFactory == null) {
                    Intrinsics.throwUninitialized("linkFactory");
                    throw null;
                }

                QuickLink quickLink = new QuickLink(
                        quickLinkEntity.uid,
                        quickLinkEntity.title,
                        linkFactory.createLink(quickLinkEntity.link),
                        quickLinkEntity.thumbnail,
                        quickLinkEntity.packageName,
                        quickLinkEntity.fallbackUrl);

                scoredQuickLinks.add(new Pair(quickLink, score));
            }
        } catch (Exception e) {
            String message = "Exception in QuickLinksRepository::getQuickLinkEntitiesWithImpressionValues: " + e.getMessage();
            new MochaSdkException(message, e);
            Logger.error(message);
        }

        // Only the first 20 after the first sort are kept; fewer rows simply yield fewer links.
        Iterable topQuickLinks = (Iterable) CollectionUtilsKt.take((Iterable) CollectionUtilsKt.sortedWith(scoredQuickLinks, new ChatLayoutBinding(19)), 20);
        ArrayList<ScoredQuickLink> shuffledQuickLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topQuickLinks, 10));
        for (Pair pair : (Iterable<Pair>) topQuickLinks) {
            QuickLink quickLink = (QuickLink) pair.getFirst();
            double score = ((Number) pair.getSecond()).doubleValue();
            shuffledQuickLinks.add(new ScoredQuickLink(quickLink, score));
        }
        // The second sort reorders only the kept links and cannot bring back any that were cut.
        Iterable deDupedQuickLinks = (Iterable) CollectionUtilsKt.sortedWith(CollectionUtilsKt.toList(shuffledQuickLinks), new ChatLayoutBinding(20));
        ArrayList<QuickLink> quickLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deDupedQuickLinks, 10));
        for (ScoredQuickLink scoredQuickLink : (Iterable<ScoredQuickLink>) deDupedQuickLinks) {
            quickLinks.add(scoredQuickLink.quickLink);
        }
        // The returned list holds bare QuickLinks; the scores are dropped here.
        return quickLinks;
    }
}
