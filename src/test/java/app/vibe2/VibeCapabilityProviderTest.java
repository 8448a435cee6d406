/*
 * Tests StickerContentFilter.buildCapability on two fields built by field. A WhatsApp field
 * advertising image/webp.wasticker gets image/webp as its editor mime type. An Instagram field
 * with no content types depends on a registered ACTION_SEND activity for image/png and on its
 * editor action: with IME_ACTION_SEND the result is null, while with IME_ACTION_NONE image/png
 * appears among the intent mime types.
 */
package app.vibe2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vibes.stickers.StickerContentFilter;

/** Which sticker types a field takes, directly or through its app's share activity. */
@RunWith(RobolectricTestRunner.class)
public class VibeCapabilityProviderTest {

    /**
     * Builds an EditorInfo with the package, the editor action in imeOptions and the given content
     * mime types; passing none leaves the field advertising no content.
     */
    private static EditorInfo field(String packageName, int action, String... contentTypes) {
        EditorInfo info = new EditorInfo();
        info.packageName = packageName;
        info.imeOptions = action;
        EditorInfoCompat.setContentMimeTypes(info, contentTypes);
        return info;
    }

    @Test
    public void webpGoesToWhatsAppsStickerTypeAndSharingNeedsTheAppsOwnSendAction() {
        Context context = RuntimeEnvironment.getApplication();
        StickerContentFilter stickers = new StickerContentFilter(context, List.of("image/webp", "image/png"));
        assertEquals(List.of("image/webp"), stickers.buildCapability(field("com.whatsapp", 0, "image/webp.wasticker")).editorMimeTypes);

        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.instagram.android";
        share.activityInfo.name = "Share";
        // Registers a share activity in that app's own package, so a query for its image/png send
        // intent resolves.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/png").setPackage("com.instagram.android"), share);
        assertNull(stickers.buildCapability(field("com.instagram.android", EditorInfo.IME_ACTION_SEND)));
        assertTrue(stickers.buildCapability(field("com.instagram.android", EditorInfo.IME_ACTION_NONE)).intentMimeTypes.contains("image/png"));
    }
}
