/*
 * A Kotlin Function1 that updates a SearchController's sections, with the behavior chosen by kind.
 * Kind 0 receives a new list of sections. It stores the list, notifies the screen, and keeps the
 * previous selection by matching it in the new list, falling back to the first item. Any other
 * kind receives a Boolean. When that Boolean is true and the stored list does not start with a
 * HeaderItem, it prepends a new HeaderItem and notifies the screen. Both paths return Unit.
 */
package app.emoji;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.item.HeaderItem;
import app.item.NamedItem;
import app.item.SelectableItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionUpdater extends Lambda implements Function1 {
    public final int kind;
    public final SearchController controller;

    public SelectionUpdater(SearchController controller, int typeIndex) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.kind = typeIndex;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list throws NullPointerException here.
                Intrinsics.checkNotNull(list);
                // An empty list leaves the sections, screen and selection untouched.
                if (!list.isEmpty()) {
                    this.controller.sections = list;
                    // A null screen only skips the notification; the sections were already stored.
                    SearchScreen screen = this.controller.screen;
                    if (screen != null) {
                        screen.genericScreenViewHandler.onResultsChanged(list);
                    }
                    SelectableItem selectedSectionItem = this.controller.selectedSection;
                    SelectableItem newSection = null;
                    if (selectedSectionItem != null) {
                        // look for the previously selected section in the new list
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // obj now holds the search result, and null means no match was
                                // found.
                                obj = null;
                                break;
                            }
                            Object next = it.next();
                            SelectableItem sectionItem = (SelectableItem) next;
                            if (selectedSectionItem instanceof HeaderItem && sectionItem instanceof HeaderItem) {
                                obj = next;
                                break;
                            }
                            NamedItem namedSourceItem = selectedSectionItem instanceof NamedItem ? (NamedItem) selectedSectionItem : null;
                            String name = namedSourceItem != null ? namedSourceItem.name : null;
                            NamedItem namedCandidate = sectionItem instanceof NamedItem ? (NamedItem) sectionItem : null;
                            if (Intrinsics.areEqual(name, namedCandidate != null ? namedCandidate.name : null)) {
                                obj = next;
                                break;
                            }
                        }
                        SelectableItem match = (SelectableItem) obj;
                        if (match == null) {
                            // When the old selection is gone, the first new section is used. The
                            // list is non-empty, so this is never null.
                            match = (SelectableItem) CollectionsKt.firstOrNull(list);
                        }
                        newSection = match;
                    }
                    // Reached only when nothing was selected before; the first section is then
                    // selected through selectSection.
                    if (newSection == null) {
                        newSection = (SelectableItem) CollectionsKt.firstOrNull(list);
                        SearchController controller = this.controller;
                        SelectableItem item = newSection;
                        controller.selectSection(item, 0, false);
                    } else {
                        // The matching instance from the new list is marked and stored as the
                        // selection.
                        newSection.setSelected(true);
                        this.controller.selectedSection = newSection;
                    }
                }
                return unit;
            default:
                // In this branch obj must be a Boolean; a null value throws at the check below.
                Boolean hasResults = (Boolean) obj;
                List sections = this.controller.sections;
                // prepend a header unless the list already starts with one
                if (!((sections != null ? (SelectableItem) CollectionsKt.firstOrNull(sections) : null) instanceof HeaderItem)) {
                    Intrinsics.checkNotNull(hasResults);
                    // False leaves the sections unchanged.
                    if (hasResults.booleanValue()) {
                        SearchController searchController = this.controller;
                        List existing = searchController.sections;
                        List withHeader = null;
                        // With no stored sections, nothing is notified and sections stays null.
                        if (existing != null) {
                            List updated = CollectionsKt.toMutableList((Collection) existing);
                            // For example, [A, B] becomes [Header, A, B].
                            updated.add(0, new HeaderItem());
                            // A read-only copy of the updated list is stored and passed to the
                            // screen.
                            withHeader = CollectionsKt.toList(updated);
                            SearchScreen screen2 = searchController.screen;
                            if (screen2 != null) {
                                screen2.genericScreenViewHandler.onResultsChanged(withHeader);
                            }
                        }
                        searchController.sections = withHeader;
                    }
                }
                return unit;
        }
    }
}
