/*
 * Decides, for an editor, which of the provider's MIME types can be delivered: types the editor
 * itself accepts as content, and types its app can receive through ACTION_SEND when the editor's
 * action matches. buildCapability combines both into a VibeCapability. It returns null when there
 * is no editor, no package name, or neither route has a type.
 */
package app.vibe2;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;

import app.util.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class VibeCapabilityProvider {
    public final List mimeTypes;
    public final PackageManager packageManager;

    public VibeCapabilityProvider(Context context, List list) {
        this.mimeTypes = list;
        this.packageManager = context.getPackageManager();
    }

    public ArrayList getSupportedMimeTypes(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        String[] mimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo);
        Iterable<String> iterable = this.mimeTypes;
        ArrayList arrayList = new ArrayList();
        for (String str : iterable) {
            String match = null;
            for (String contentMimeType : mimeTypes) {
                if (ClipDescription.compareMimeTypes(str, contentMimeType)) {
                    match = contentMimeType;
                    break;
                }
            }
            if (match != null) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    public final VibeCapability buildCapability(EditorInfo editorInfo) {
        if (editorInfo == null) {
            return null;
        }
        String str = editorInfo.packageName;
        if (str == null) {
            return null;
        }
        List mimeTypes2 = getSupportedMimeTypes(editorInfo);
        List list;
        // The low 8 bits hold the IME action; 1 is IME_ACTION_NONE and 4 is IME_ACTION_SEND.
        int i = editorInfo.imeOptions & 255;
        // Intent sharing is only offered for the expected editor action (1 for Instagram, 4 otherwise).
        if ((Intrinsics.areEqual(str, "com.instagram.android") ? 1 : 4) == i) {
            Iterable<String> iterable = this.mimeTypes;
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (String str2 : iterable) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType(str2);
                // Restricting the intent to the editor's package means a type counts only if that
                // app itself has an activity for the send intent.
                intent.setPackage(str);
                boolean z = false;
                if (intent.resolveActivity(packageManager) != null) {
                    z = true;
                }
                if (z) {
                    arrayList.add(str2);
                }
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        // null, not an empty capability, means no route is available.
        if (mimeTypes2.isEmpty() && list.isEmpty()) {
            return null;
        }
        return new VibeCapability(mimeTypes2, list);
    }
}
