/*
 * Records which search results a RecyclerView is currently showing, grouped by kind, into a shared
 * SearchImpressions map. startTracking attaches the tracker to the root ViewTreeObserver, the
 * scroll listeners and the adapter, and each global layout then calls recordVisibleImpressions.
 * That method reads the visible range from the layout manager, maps positions to adapter items and
 * writes one hash list per ImpressionType. When the view is missing or hidden, the tracked types
 * are reset instead. stopTracking must undo startTracking before the tracker can be attached to
 * another view.
 */
package com.qualeren.sdk.search.internal.impressions;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.emojipicker.ActionRunner;
import app.observe.LazyValue;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.search.internal.SearchItemAdapter;
import com.qualeren.sdk.search.internal.SearchResultEntry;

import gm.h_2;
import gm.i_2;
import gm.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import n4.y_2;

import ol.q_2;
import ol.t_2;
import ol.v_2;
import ol.x_2;

public final class RecyclerImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This is a shared store: its impressions map is overwritten entry by entry here, so any
     * holder of the same SearchImpressions sees the updates.
     */
    public final SearchImpressions searchImpressions;
    /**
     * These are the keys reset by clearImpressions. startTracking sets them and stopTracking
     * leaves them as they were, while recordVisibleImpressions ignores them and writes all five
     * types.
     */
    public Set types;
    /**
     * Non-null exactly while tracking, and startTracking uses it as the guard against attaching
     * twice.
     */
    public RecyclerView recyclerView;
    public final y_2 scrollListener;
    public final LazyValue adapterObserver;
    /**
     * Kept apart from recyclerView.getAdapter() so stopTracking unregisters from the adapter
     * actually observed, even after a swap. It is null when the view had no adapter at start, and
     * then an adapter set later is not observed.
     */
    private RecyclerView.Adapter observedAdapter;

    public RecyclerImpressionTracker(SearchImpressions searchImpressions) {
        this.searchImpressions = searchImpressions;
        this.scrollListener = new y_2(new ActionRunner(this, 7));
        this.types = x_2.b;
        this.adapterObserver = new LazyValue(new ActionRunner(this, 6));
    }

    /**
     * Only the keys in types are reset to v_2.b, the same fallback recordVisibleImpressions uses
     * for a type with no stored list, and other entries in the map keep their values.
     */
    public final void clearImpressions() {
        Set types = this.types;
        SearchImpressions searchImpressions = this.searchImpressions;
        for (ImpressionKey key : (Set<ImpressionKey>) types) {
            searchImpressions.impressions.put(key, v_2.b);
        }
    }

    /**
     * When not tracking, this only clears recyclerView. Removing the layout listener stops later
     * layout passes of the root view from calling back into this tracker.
     */
    public final void stopTracking() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            ViewTreeObserver viewTreeObserver = recyclerView.getRootView().getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
            // This unregisters from the adapter that startTracking registered with, if any.
            RecyclerView.Adapter adapter = this.observedAdapter;
            this.observedAdapter = null;
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(this.adapterObserver);
            }
            recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.recyclerView = null;
    }

    /**
     * Throws IllegalStateException if any view is already tracked, even the same one, so
     * stopTracking must come first. Nothing is recorded by this method itself.
     */
    public final void startTracking(RecyclerView recyclerView, Set types) {
        if (this.recyclerView != null) {
            throw new IllegalStateException("already tracking another view");
        }
        this.recyclerView = recyclerView;
        this.types = types;
        ViewTreeObserver viewTreeObserver = recyclerView.getRootView().getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
        recyclerView.addOnScrollListener(this.scrollListener);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
            this.observedAdapter = adapter;
        }
    }

    /**
     * Returns early, leaving the map untouched and skipping the trailing impressionCount calls, in
     * two cases. One is a layout manager that is neither GridLayoutManager nor
     * LinearLayoutManager. The other is a first or last visible position of
     * RecyclerView.NO_POSITION (-1), as with an empty list.
     */
    public final void recordVisibleImpressions() {
        View view = this.recyclerView;
        ImpressionType recentSearch = ImpressionType.RECENT_SEARCH;
        ImpressionType quickLink = ImpressionType.QUICK_LINK;
        ImpressionType product = ImpressionType.PRODUCT;
        ImpressionType brand = ImpressionType.BRAND;
        ImpressionType suggestion = ImpressionType.SUGGESTION;
        SearchImpressions searchImpressions = this.searchImpressions;
        // A missing or hidden view takes the else branch and resets the tracked types rather than
        // keeping their lists while nothing is visible.
        if (view != null && view.isShown()) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Integer firstVisible;
            if (layoutManager instanceof GridLayoutManager) {
                firstVisible = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else {
                firstVisible = null;
            }
            if (firstVisible == null || firstVisible.intValue() == -1) {
                firstVisible = null;
            }
            if (firstVisible == null) {
                return;
            }
            int firstPosition = firstVisible;
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
            Integer lastVisible;
            if (layoutManager2 instanceof GridLayoutManager) {
                lastVisible = ((GridLayoutManager) layoutManager2).findLastVisibleItemPosition();
            } else if (layoutManager2 instanceof LinearLayoutManager) {
                lastVisible = ((LinearLayoutManager) layoutManager2).findLastVisibleItemPosition();
            } else {
                lastVisible = null;
            }
            if (lastVisible == null || lastVisible.intValue() == -1) {
                lastVisible = null;
            }
            if (lastVisible == null) {
                return;
            }
            int lastPosition = lastVisible;
            // Collect the adapter items between the first and last visible positions
            h_2 positions = new j_2(firstPosition, lastPosition, 1);
            ArrayList visibleItems = new ArrayList<>();
            i_2 iterator = positions.iterator();
            while (iterator.d) {
                int position = iterator.d();
                RecyclerView recyclerView3 = this.recyclerView;
                RecyclerView.Adapter adapter;
                if (recyclerView3 != null) {
                    adapter = recyclerView3.getAdapter();
                } else {
                    adapter = null;
                }
                SearchItemAdapter searchItemAdapter;
                // Only a SearchItemAdapter can map positions to items. With any other adapter no
                // items are collected, and each type list below is rewritten from its previous
                // list alone.
                if (adapter instanceof SearchItemAdapter) {
                    searchItemAdapter = (SearchItemAdapter) adapter;
                } else {
                    searchItemAdapter = null;
                }
                Object item;
                if (searchItemAdapter != null) {
                    item = searchItemAdapter.getItemAt(position);
                } else {
                    item = null;
                }
                if (item != null) {
                    visibleItems.add(item);
                }
            }
            ArrayList results = new ArrayList<>(q_2.G1(visibleItems, 10));
            for (Object item : visibleItems) {
                // Wrapped entries are unwrapped, so a SearchResultEntry holding a Product is
                // classified as a Product below, and other items pass through unchanged.
                if (item instanceof SearchResultEntry) {
                    item = ((SearchResultEntry) item).result;
                }
                results.add(item);
            }
            // Each of the five blocks below filters results by class, reduces each match to its
            // hashCode, and stores t_2.R1 of t_2.k2 applied to the new hashes and the type's
            // previous list (v_2.b if it has none). Items are identified only by hashCode, so
            // objects with equal hash codes give the same value. Example: visible items [Brand b,
            // "shoes"] add b.hashCode() to the BRAND input and "shoes".hashCode() to the
            // RECENT_SEARCH input, while the other three types get no new hashes.
            ArrayList suggestions = new ArrayList<>();
            for (Object result : results) {
                if (result instanceof Suggestion) {
                    suggestions.add(result);
                }
            }
            ArrayList suggestionHashes = new ArrayList<>(q_2.G1(suggestions, 10));
            for (Object result : suggestions) {
                suggestionHashes.add(Integer.valueOf(result != null ? result.hashCode() : 0));
            }
            LinkedHashMap impressions = searchImpressions.impressions;
            List seenSuggestions = (List) impressions.get(suggestion);
            List emptyList = v_2.b;
            impressions.put(suggestion, t_2.R1(t_2.k2(suggestionHashes,
                    (Collection) (seenSuggestions == null ? emptyList : seenSuggestions))));
            ArrayList brands = new ArrayList<>();
            for (Object result : results) {
                if (result instanceof Brand) {
                    brands.add(result);
                }
            }
            ArrayList brandHashes = new ArrayList<>(q_2.G1(brands, 10));
            for (Object result : brands) {
                brandHashes.add(Integer.valueOf(result != null ? result.hashCode() : 0));
            }
            List seenBrands = (List) impressions.get(brand);
            impressions.put(brand, t_2.R1(t_2.k2(brandHashes,
                    (Collection) (seenBrands == null ? emptyList : seenBrands))));
            ArrayList products = new ArrayList<>();
            for (Object result : results) {
                if (result instanceof Product) {
                    products.add(result);
                }
            }
            ArrayList productHashes = new ArrayList<>(q_2.G1(products, 10));
            for (Object result : products) {
                productHashes.add(Integer.valueOf(result != null ? result.hashCode() : 0));
            }
            List seenProducts = (List) impressions.get(product);
            impressions.put(product, t_2.R1(t_2.k2(productHashes,
                    (Collection) (seenProducts == null ? emptyList : seenProducts))));
            ArrayList quickLinks = new ArrayList<>();
            for (Object result : results) {
                if (result instanceof QuickLink) {
                    quickLinks.add(result);
                }
            }
            ArrayList quickLinkHashes = new ArrayList<>(q_2.G1(quickLinks, 10));
            for (Object result : quickLinks) {
                quickLinkHashes.add(Integer.valueOf(result != null ? result.hashCode() : 0));
            }
            List seenQuickLinks = (List) impressions.get(quickLink);
            impressions.put(quickLink, t_2.R1(t_2.k2(quickLinkHashes,
                    (Collection) (seenQuickLinks == null ? emptyList : seenQuickLinks))));
            ArrayList recentSearches = new ArrayList<>();
            for (Object result : results) {
                // Plain String items count as recent searches, and an item of any class outside
                // the five filters is not recorded.
                if (result instanceof String) {
                    recentSearches.add(result);
                }
            }
            ArrayList recentSearchHashes = new ArrayList<>(q_2.G1(recentSearches, 10));
            for (Object result : recentSearches) {
                recentSearchHashes.add(Integer.valueOf(result != null ? result.hashCode() : 0));
            }
            List seenRecentSearches = (List) impressions.get(recentSearch);
            impressions.put(recentSearch, t_2.R1(t_2.k2(recentSearchHashes,
                    (Collection) (seenRecentSearches != null ? seenRecentSearches : emptyList))));
        } else {
            clearImpressions();
        }
        // This trailing block runs after both the update and the reset branch. It calls
        // SearchImpressions.impressionCount once per type, in the same order the types were
        // updated, between mq.a_2.h calls.
        mq.a_2.h(new Object[0]);
        SearchImpressions.impressionCount(searchImpressions.impressions, suggestion);
        mq.a_2.h();
        LinkedHashMap impressions = searchImpressions.impressions;
        SearchImpressions.impressionCount(impressions, brand);
        mq.a_2.h();
        SearchImpressions.impressionCount(impressions, product);
        mq.a_2.h();
        SearchImpressions.impressionCount(impressions, quickLink);
        mq.a_2.h();
        SearchImpressions.impressionCount(impressions, recentSearch);
        mq.a_2.h();
        mq.a_2.h();
    }

    @Override
    public final void onGlobalLayout() {
        recordVisibleImpressions();
    }
}
