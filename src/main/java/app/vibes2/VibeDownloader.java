/*
 * Copies a vibe's creatives from their URLs into files in a folder under the app's files
 * directory. It then returns a copy of the vibe that points at those files by paths relative to
 * cacheDir. Creatives are streamed to disk one by one in list order, skipping the featured image,
 * and the first saved creative becomes the thumbnail. If any creative fails, the partial file and
 * the files already saved in this call are deleted before the error is rethrown. When nothing was
 * saved, the result is null.
 */
package app.vibes2;

import android.content.Context;

import kotlin.text.StringsKt;
import app.sticker.StickerComponent;
import app.util.Checks;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.Vibe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class VibeDownloader implements StickerComponent {
    public final File cacheDir;

    public VibeDownloader(Context context) {
        // The folder name comes from Checks.buildKeyboardPackage("vibes") inside getFilesDir and
        // is fixed at construction.
        this.cacheDir = new File(context.getFilesDir(), Checks.buildKeyboardPackage("vibes"));
    }

    public final Vibe downloadVibe(Vibe vibe, String vibeDir) throws IOException {
        List<Vibe.Creative> creatives = vibe.getCreatives();
        Vibe vibe2 = null;
        // Null creatives, or a list holding only featured images, end with null being returned.
        if (creatives != null) {
            String id = vibe.getId();
            File cacheDir = this.cacheDir;
            ArrayList<Vibe.Creative> arrayList = new ArrayList<>();
            // Slashes are removed from vibeDir so that it names a single folder: "gif/trending"
            // becomes "giftrending".
            File file2 = new File(cacheDir, StringsKt.replace(vibeDir, "/", "", false));
            // An existing folder is reused. If mkdirs fails, the call throws before any download
            // starts.
            if (!file2.exists() && !file2.mkdirs()) {
                throw new RuntimeException();
            }
            for (Vibe.Creative creative3 : creatives) {
                // Featured images are never downloaded and never appear in the result.
                if (Checks.areEqual(creative3.getType(), "featured_image")) {
                    continue;
                }
                File file = null;
                try {
                    String url = creative3.getUrl();
                    // The extension is the part of the type after the first slash, or the whole
                    // type when it has no slash, so "image/webp" gives "webp".
                    String subtypeOf = StringsKt.substringAfter(creative3.getType(), "/", creative3.getType());
                    // The file name is the vibe id without slashes plus that extension, so id
                    // "a/b" with type "image/gif" writes "ab.gif".
                    file = new File(file2, StringsKt.replace(id, "/", "", false) + "." + subtypeOf);
                    InputStream openStream = new URL(url).openStream();
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            Checks.checkNotNull(openStream);
                            d_2.P(openStream, fileOutputStream);
                        } catch (Throwable th) {
                            d_2.D(fileOutputStream, th);
                            throw th;
                        }
                        d_2.D(fileOutputStream, null);
                    } catch (Throwable th3) {
                        d_2.D(openStream, th3);
                        throw th3;
                    }
                    d_2.D(openStream, null);
                    String absolutePath = file.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    String absolutePath2 = cacheDir.getAbsolutePath();
                    Checks.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    // Creatives are stored with paths relative to the cache directory
                    String relativePath = StringsKt.removePrefix(absolutePath, absolutePath2);
                    String type = creative3.getType();
                    int width = creative3.getWidth();
                    int height = creative3.getHeight();
                    // If cacheDir is /data/c and the file is /data/c/giftrending/ab.gif, the
                    // stored path is /giftrending/ab.gif with its leading slash kept. Type, width
                    // and height are copied unchanged.
                    arrayList.add(new Vibe.Creative(relativePath, type, width, height));
                } catch (Throwable th5) {
                    // The partly written file for this creative is removed first. Delete errors
                    // are ignored, so the throwable that is rethrown is the original one.
                    if (file != null) {
                        try {
                            file.delete();
                        } catch (Throwable th7) {
                        }
                    }
                    // Remove the files already stored for this vibe before failing
                    for (Vibe.Creative creative4 : arrayList) {
                        try {
                            String url2 = creative4.getUrl();
                            // The absolute path of each saved file is rebuilt by appending its
                            // relative path to cacheDir's path, which relies on the leading slash
                            // kept by removePrefix.
                            new File(cacheDir.getAbsolutePath() + url2).delete();
                        } catch (Throwable th6) {
                        }
                    }
                    throw th5;
                }
            }
            if (!arrayList.isEmpty()) {
                String id2 = vibe.getId();
                Vibe.Type type2 = vibe.getType();
                long createdAt = vibe.getCreatedAt();
                String name = vibe.getName();
                // The remote thumbnail is replaced by the first saved creative's relative path.
                // Id, type, creation time, name, featured flag, score and rank carry over.
                String thumbnail = arrayList.get(0).getUrl();
                Boolean featured = vibe.getFeatured();
                double d = vibe.score;
                int rank = vibe.getRank();
                vibe2 = new Vibe(id2, type2, createdAt, name, thumbnail, featured, arrayList, d, rank);
            }
        }
        return vibe2;
    }
}
