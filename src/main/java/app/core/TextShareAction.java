/*
 * Two-argument function objects chosen by $id. Id 0 builds a ClickableLinkSpan from an action and
 * a colour. Any other id shares a string as plain text through the system chooser. Only shareText
 * (id 1) is created here, and TextSelectionCallback uses it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import am.l_2;
import nl.r_2;
import zl.n_2;

public final class TextShareAction extends l_2 implements n_2 {
    public static final TextShareAction shareText;
    public final int $id;

    static {
        shareText = new TextShareAction(1);
    }

    public TextShareAction(int i) {
        super(2);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        if (i == 0) {
            zl.a_2 action2 = (zl.a_2) obj;
            int intValue = ((Number) obj2).intValue();
            gg.h_2.i(action2, "onClick");
            return new ClickableLinkSpan(action2, intValue);
        } else {
            Context context = (Context) obj;
            String str = (String) obj2;
            gg.h_2.i(context, "$this$null");
            gg.h_2.i(str, "text");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", str);
            intent.setType("text/plain");
            // The chooser has no title and is started with the same flag value LinkOpener uses, so
            // any Context, such as a TextView's, can start it.
            Intent createChooser = Intent.createChooser(intent, null);
            createChooser.setFlags(268435456);
            context.startActivity(createChooser);
            return r_2.a;
        }
    }
}
