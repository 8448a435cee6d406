/*
 * Turns a category list and a has-recent flag into the rows of a category strip: an optional
 * HeaderItem first, then one CategoryItem for each EmojiCategory, in input order.
 */
package app.emojipicker;

import app.item.CategoryItem;
import app.item.HeaderItem;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListBuilder extends am.l_2 implements zl.n_2 {
    public static final CategoryListBuilder INSTANCE = new CategoryListBuilder(2);

    public CategoryListBuilder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object categoriesArg, Object hasRecentArg) {
        List list = (List) categoriesArg;
        Boolean hasRecent = (Boolean) hasRecentArg;
        gg.h_2.i(list, "categories");
        gg.h_2.i(hasRecent, "hasRecent");
        ArrayList arrayList = new ArrayList();
        // Example: three categories with hasRecent true give four rows, with the HeaderItem at
        // index 0 and the categories at 1 to 3; with false, the categories start at index 0.
        if (hasRecent) {
            arrayList.add(new HeaderItem());
        }
        Iterable<EmojiCategory> iterable = list;
        ArrayList arrayList2 = new ArrayList(ol.q_2.G1(iterable, 10));
        for (EmojiCategory category : iterable) {
            arrayList2.add(new CategoryItem(category));
        }
        arrayList.addAll(arrayList2);
        return ol.t_2.y2(arrayList);
    }
}
