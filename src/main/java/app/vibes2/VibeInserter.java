/*
 * Delivers a prepared media file into the app currently being typed into. insertCreative tries a
 * direct content insert through the KeyboardEditor when the caller reports the creative's type as
 * supported and the target allows it, otherwise sends the file to the target's package through
 * ShareIntentSender, and deletes the file afterwards. keyboardAnalytics and mainScope are read by
 * InsertVibeOnSubscribe rather than by this class.
 */
package app.vibes2;

import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import app.analytics.KeyboardAnalytics;
import app.keyboard.components.Editor;
import app.keyboard.components.KeyboardEditor;
import app.util.Intrinsics;

import com.qualeren.sdk.Vibe;

import java.io.File;

public final class VibeInserter {
    public final Editor editor;
    public final ShareIntentSender intentVibesSender;
    public final ContextHolder downloadVibe;
    public final KeyboardAnalytics keyboardAnalytics;
    public final qo.a0_2 mainScope;

    /**
     * Each collaborator is null-checked before any field is assigned.
     */
    public VibeInserter(Editor editor, ShareIntentSender shareIntentSender, ContextHolder downloadVibe,
                        KeyboardAnalytics keyboardAnalytics, qo.a0_2 mainScope) {
        Intrinsics.checkNotNullParameter(editor, "editor");

        Intrinsics.checkNotNullParameter(shareIntentSender, "intentVibesSender");
        Intrinsics.checkNotNullParameter(downloadVibe, "downloadVibe");
        Intrinsics.checkNotNullParameter(keyboardAnalytics, "keyboardAnalytics");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.editor = editor;
        this.intentVibesSender = shareIntentSender;
        this.downloadVibe = downloadVibe;
        this.keyboardAnalytics = keyboardAnalytics;
        this.mainScope = mainScope;
    }

    /**
     * editor must be a KeyboardEditor. The file at uri's path is deleted in every outcome,
     * exceptions included, so uri must not point at anything still needed.
     */
    public static final void insertCreative(VibeInserter inserter, boolean capabilityContainsFormatType, Uri uri, Vibe.Creative creative) {
        Editor editor = inserter.editor;
        try {
            if (capabilityContainsFormatType) {
                // The editor info is fetched afresh before each use instead of held, so each check
                // sees the input field current at that moment.
                EditorInfo currentInputEditorInfo = ((KeyboardEditor) editor).inputMethodService.getCurrentInputEditorInfo();

                // Defaults to true, so a missing editor info or any other package goes straight to
                // the direct insert; only the one compared package can turn it off.
                boolean canInsertContent = true;
                if (Intrinsics.areEqual(currentInputEditorInfo != null ? currentInputEditorInfo.packageName : null, "com.whatsapp")) {
                    EditorInfo currentInputEditorInfo2 = ((KeyboardEditor) editor).inputMethodService.getCurrentInputEditorInfo();

                    Integer valueOf = currentInputEditorInfo2 != null ? Integer.valueOf(currentInputEditorInfo2.imeOptions) : null;
                    // For WhatsApp, content is inserted directly only when this IME option bit is set
                    canInsertContent = valueOf != null && 1073741824 == (valueOf.intValue() & 1073741824);
                }

                if (canInsertContent) {
                    String creativeFormatType = creative.getType();
                    EditorInfo currentInputEditorInfo3 = ((KeyboardEditor) editor).inputMethodService.getCurrentInputEditorInfo();

                    boolean isWhatsApp = Intrinsics.areEqual(currentInputEditorInfo3 != null ? currentInputEditorInfo3.packageName : null, "com.whatsapp");
                    // The webp type is rewritten only when both the package and the type match;
                    // every other type passes through unchanged, e.g. image/gif stays image/gif.
                    String formatType = isWhatsApp && Intrinsics.areEqual(creativeFormatType, "image/webp") ? "image/webp.wasticker" : creativeFormatType;

                    Uri creativeUri = Uri.parse(creative.getUrl());
                    ((KeyboardEditor) editor).insertContent(uri, formatType, creativeUri);
                    // Returning here still runs the finally block, so the file is deleted after a
                    // direct insert too.
                    return;
                }
            }

            // Reached when the type is unsupported or the compared package lacks the option bit;
            // with no editor info or no package name nothing is sent, yet the file is still
            // deleted.
            EditorInfo currentInputEditorInfo4 = ((KeyboardEditor) editor).inputMethodService.getCurrentInputEditorInfo();
            if (currentInputEditorInfo4 != null) {
                String editorPackageName = currentInputEditorInfo4.packageName;
                if (editorPackageName != null) {
                    inserter.intentVibesSender.shareToPackage(uri, editorPackageName, creative.getType());
                }
            }
        } finally {
            String uriPath = uri.getPath();
            if (uriPath != null) {
                new File(uriPath).delete();
            }
        }
    }
}
