/*
 * Runs searches and publishes SearchResults to a shared results holder. The constructor takes the
 * IME context from the framework components, creates a SearchRepository around the same holder,
 * and subscribes to context changes on the main thread. search first checks that someone will
 * consume the result. For the default channel, a disallowed keyboard context gets an error result;
 * otherwise search launches the repository's collection work in its main coroutine scope.
 * publishEmptyResults posts an empty result for a channel directly.
 */
package com.qualeren.sdk.internal.repository.search;

import androidx.lifecycle.r0_2;

import kotlin.jvm.functions.Function1;
import collections.EmptyList;
import kotlin.collections.EmptySet;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.SearchResults;
import com.qualeren.sdk.internal.framework.ime.ImeContext;
import com.qualeren.sdk.internal.framework.security.ActionConsumer;
import app.keyboard.KeyboardComponents;
import kotlinx.coroutines.CoroutineScope;
import dispatch.IndexedFunction;
import app.util.Intrinsics;
import logging.Logger;
import app.proxy.CursorUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs searches and publishes their {@link SearchResults}.
 */
public final class SearchManager {
  /**
   * Passed to the repository in the constructor; this class posts its empty results to it.
   */
  public final r0_2 results = new r0_2();
  public final DefaultEmptyListSupplier emptyListSupplier = DefaultEmptyListSupplier.INSTANCE;
  public final ImeContext imeContext;
  public final SearchRepository repository;

  public SearchManager() {
    // The framework components must be set up before a SearchManager is created, or construction
    // throws.
    KeyboardComponents components = CursorUtils.framework;
    if (components == null) {
      Intrinsics.throwUninitialized("framework");
      throw null;
    }
    this.imeContext = (ImeContext) components.imeContextProvider.get();
    this.repository = new SearchRepository(this.results);
    CompositeDisposable disposable = new CompositeDisposable();
    ImeContext imeHelper = this.imeContext;
    if (imeHelper == null) {
      Intrinsics.throwUninitialized("imeContext");
      throw null;
    }
    Scheduler scheduler = AndroidSchedulers.mainThread();
    Observable observable = imeHelper.contextObservable
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread());
    // Context changes are delivered on the main thread to a handler bound to this manager.
    IndexedFunction onContextChanged = new IndexedFunction(this, 25);
    disposable.add(observable.subscribe(new ActionConsumer(4, onContextChanged)));
  }

  public final void publishEmptyResults(SearchChannel channel) {
    Intrinsics.checkParameterNotNull(channel, "channel");
    r0_2 results = this.results;
    // Posts a result with empty text for the given channel, no items, no error, both flags false
    // and an empty set.
    Search search = new Search("", channel);
    results.h(new SearchResults(
        search,
        EmptyList.INSTANCE, null, false, false, EmptySet.INSTANCE));
  }

  public final void search(Search search, Function1 listener) {
    Intrinsics.checkParameterNotNull(search, "search");

    DefaultEmptyListSupplier defaultEmptyListSupplier = this.emptyListSupplier;
    defaultEmptyListSupplier.getClass();

    SearchRepository repo = this.repository;
    // The observer check and the context-error result both use the holder that the repository's
    // getScope returns.
    r0_2 model = repo.getScope();
    // Only search while someone observes the results or a listener was given.
    if (model.hasObservers() || listener != null) {
      SearchChannel channel = search.getChannel();
      // Only the default channel gets the keyboard context check; other channels always go on to
      // search.
      if (Intrinsics.safeEquals(channel, SearchChannel.defaultChannel)) {
        ImeContext imeHelper = this.imeContext;
        if (imeHelper == null) {
          Intrinsics.throwUninitialized("imeContext");
          throw null;
        }

        // If the current keyboard context is not in allowedContexts, observers get a result with
        // no items and a MochaSdkException naming the text, and nothing is searched.
        if (!imeHelper.allowedContexts.contains(imeHelper.keyboardContext)) {
          String message = "Won't search due to disallowed keyboard context: text=" + search.getText();
          Logger.warn(new Object[0]);
          model.h(new SearchResults(search, EmptyList.INSTANCE, new MochaSdkException(message), false, false,
              EmptySet.INSTANCE));
          return;
        }
      }

      CoroutineScope coroutineScope = repo.mainCoroutineScope;
      if (coroutineScope == null) {
        Intrinsics.throwUninitialized("mainCoroutineScope");
        throw null;
      }

      // The search runs asynchronously: this method returns at once, and the listener is handed to
      // SearchCollectLambda.
      com.bumptech.glide.d_2.L0(coroutineScope, null, 0,
          (kotlin.jvm.functions.Function2) (coroutineScope1, continuation) ->
              new SearchCollectLambda(repo, search, listener).invoke((kotlin.coroutines.Continuation) continuation), 3);
    } else {
      // With neither observers nor a listener, the search is dropped with only a warning.
      search.getText();
      Logger.warn(new Object[0]);
    }
  }
}
