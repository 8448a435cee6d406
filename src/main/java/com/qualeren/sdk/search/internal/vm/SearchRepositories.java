/*
 * A plain mutable holder for the four search repositories, filled field by field in
 * SearchDependencies' constructor; each field is null until assigned, and nothing here checks it.
 */
package com.qualeren.sdk.search.internal.vm;

import com.qualeren.sdk.internal.repository.ime.ImeContextResolver;
import com.qualeren.sdk.internal.repository.qa.QaDumpRegistrar;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.internal.repository.search.SearchManager;

public final class SearchRepositories {
    public QuickLinksRepository quickLinksRepository;
    public QaDumpRegistrar qaRepository;
    public ImeContextResolver imeRepository;
    public SearchManager searchRepository;
}
