/*
 * Turns a list of news API items into an Optional around a NewsItem built from the first item's
 * created time, text, image URL and URL. An empty list gives an Optional around null.
 */
package com.calsara.keyboard.features.mainApp.core.repository;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

import java.util.List;
import java.util.Objects;

import app.core.Optional;

import kotlin.collections.CollectionsKt;

import app.wiring.NewsItem;

import kotlin.jvm.functions.Function1;

public final class LatestNewsMapper extends Lambda<Optional<NewsItem>> implements Function1<List<? extends NewsApiClient.Item>, Optional<NewsItem>> {
    public final NewsRepository repository;

    public LatestNewsMapper(NewsRepository newsRepository) {
        // Passes arity 1 to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.repository = newsRepository;
    }

    @Override
    public final Optional<NewsItem> invoke(List<? extends NewsApiClient.Item> list) {
        NewsItem newsItem;
        List<? extends NewsApiClient.Item> items = list;
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the first element is used. An empty list gives null here.
        NewsApiClient.Item item = (NewsApiClient.Item) CollectionsKt.firstOrNull(items);
        if (item != null) {
            // Throws NullPointerException when repository is null, before any NewsItem is built.
            Objects.requireNonNull(this.repository);
            newsItem = new NewsItem(item.getCreated(), item.getText(), item.getImageUrl(), item.getUrl());
        } else {
            newsItem = null;
        }
        return new Optional<>(newsItem);
    }
}
