/*
 * A no-argument Kotlin function that EmojiGridView registers as its recycler's expand and collapse
 * listener. Invoking it sets the active flag on the bottom section's presenter, cast to
 * SearchController, and returns Unit.
 */
package app.emojipicker;

import kotlin.jvm.internal.Lambda;
import app.emoji.SearchController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandedStateSetter extends Lambda implements Function0 {
    /**
     * The constructor always receives 0 for expand and 1 for collapse.
     */
    public final int flag;
    public final EmojiGridView owner;

    public ExpandedStateSetter(EmojiGridView owner, int flag) {
        super(0);
        this.flag = flag;
        this.owner = owner;
    }

    // Flag 0 marks the presenter active, any other flag inactive
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both outer branches run the same inner switch, so only whether flag equals 0 matters.
        // For example, flag 1 takes the outer default and then the inner default, which sets
        // active to false.
        switch(this.flag) {
            case 0:
                switch(this.flag) {
                    case 0:
                        ((SearchController)this.owner.screenViewHandler.getPresenter()).active = true;
                        break;
                    default:
                        ((SearchController)this.owner.screenViewHandler.getPresenter()).active = false;
                }

                return unit;
            default:
                switch(this.flag) {
                    case 0:
                        ((SearchController)this.owner.screenViewHandler.getPresenter()).active = true;
                        break;
                    default:
                        ((SearchController)this.owner.screenViewHandler.getPresenter()).active = false;
                }

                return unit;
        }
    }
}
