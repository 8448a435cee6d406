package app.emoji;

import java.util.List;

import app.item.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes a search panel's loads: kind 0 the sections (kept, shown in the section bar, and the first
 * one selected when none is yet), kind 1 the refresh check (whether recent items exist), after
 * which the sections are loaded again so the bar follows it.
 */
public final class ResultHandler implements Function1 {
    public final SearchController controller;
    public final int kind;

    public ResultHandler(SearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            List list = (List) result;
            controller.sections = list;
            SearchScreen screen = controller.screen;
            if (screen != null) {
                screen.genericScreenViewHandler.onResultsChanged(list);
            }
            if (controller.selectedSection == null && !list.isEmpty() && list.get(0) instanceof SelectableItem) {
                SelectableItem first = (SelectableItem) list.get(0);
                controller.selectedSection = first;
                controller.selectSection(first, null, false);
            }
        } else {
            controller.loadResults();
        }
        return Unit.INSTANCE;
    }
}
