/*
 * Default item-click handler: invoke reads its argument as a Number and returns nl.r_2.a;
 * QuickLinksRecyclerView starts with INSTANCE.
 */
package quicklinks;

public final class QuickLinksNoOpClickListener extends am.l_2 implements zl.k_2 {
    public static final QuickLinksNoOpClickListener INSTANCE = new QuickLinksNoOpClickListener(1);

    public QuickLinksNoOpClickListener(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return nl.r_2.a;
    }
}
