/*
 * Loads stop-word lists from the app's assets. The constructor lists the files under the stopwords
 * asset folder once, and loadStopWords reads one language's file into a set of lines. Any I/O
 * failure is rethrown unchecked rather than wrapped.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

public final class StopWordsLoader {
    public final Context context;
    public String currentLanguage;
    public Set<String> stopWords;
    /**
     * Listed once at construction; an IOException from listing escapes the constructor unwrapped.
     */
    public final String[] stopWordFiles;

    public StopWordsLoader(Context context) {
        this.context = context;
        this.currentLanguage = "";
        String[] files;
        try {
            files = this.context.getAssets().list("stopwords");
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        this.stopWordFiles = files;
    }

    /**
     * Each line of the language's asset becomes one set entry, so duplicate lines collapse into
     * one; the stream is passed to the same helper on the failure and success paths, and a missing
     * asset throws IOException unchecked.
     */
    public final Set<String> loadStopWords(String language) {
        try {
            InputStream stream = this.context.getAssets().open(a1.q_2.r("stopwords/", w2.d_2.d("stopwords-", language, ".txt")));
            Set<String> words;
            try {
                Charset charset = oo.a_2.a;
                InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                // 8192 is the reader's buffer size in chars.
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                ArrayList lines = new ArrayList<>();
                g5.j0_2.M(bufferedReader, new yl.j_2(lines, 1));
                words = ol.t_2.C2(lines);
            } catch (Throwable e) {
                com.bumptech.glide.d_2.D(stream, e);
                throw e;
            }
            com.bumptech.glide.d_2.D(stream, null);
            return words;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
