/*
 * Holds the NewsApiClient given at construction, after a not-null parameter check under the name
 * newsApiClient.
 */
package com.calsara.keyboard.features.mainApp.core.repository;

import app.util.Intrinsics;

public final class NewsRepository {
    public final NewsApiClient newsApiClient;

    public NewsRepository(NewsApiClient newsApiClient) {
        Intrinsics.checkNotNullParameter(newsApiClient, "newsApiClient");
        this.newsApiClient = newsApiClient;
    }
}
