/*
 * Turns text into a fixed window of five vocabulary ids for the next-word model, and holds the
 * vocabulary used to map ids back to words. The constructor reads a JSON object mapping each word
 * to an integer index and orders the words by index into vocabulary. On any failure it passes a
 * MochaMlSdkException to the trackError callback rather than propagating it, and vocabulary stays
 * empty. encode normalizes the text, keeps its last five words, left-pads with empty strings and
 * maps each word through tokenIndex, using unknownIndex for words that are not found. An id is one
 * more than the word's position in vocabulary, and 0 marks padding.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import android.os.Looper;

import androidx.work.h0_2;

import nl.n_2;
import kotlin.Pair;

import okio.BufferedSource;

import app.util.Intrinsics;

import kotlin.collections.ArraysKt;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.qualeren.sdk.ml.MochaMlSdkException;

import app.factory.LazyProvider;

import kotlin.jvm.functions.Function1;

import kotlin.collections.IntIterator;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.squareup.moshi.JsonReader;

import mq.a_2;
import mq.b_2;

import okhttp3.internal.Util;

import kotlin.text.StringsKt;

public final class NextWordTokenizer {
    /**
     * Applied in insertion order to lowercased text; each key is replaced, wherever it occurs, by
     * a space plus its expansion. For example, "don't" becomes "do not" and "it's" becomes "it
     * is".
     */
    public static final Map contractionExpansions = MapsKt.mapOf(new Pair("'s", "is"),
            new Pair("'m", "am"),
            new Pair("'d", "would"),
            new Pair("'ll", "will"),
            new Pair("n't", "not"),
            new Pair("'re", "are")
    );
    /**
     * Length of every array encode returns; PredictNextWordsCoroutine reads exactly this many
     * entries.
     */
    private static final int maxLength = 5;
    public List vocabulary;
    public final n_2 unknownIndex;

    public NextWordTokenizer(File file) {
        Intrinsics.checkParameterNotNull(file, "file");
        vocabulary = EmptyList.INSTANCE;
        LazyProvider c = new LazyProvider(this, 25);
        this.unknownIndex = new n_2(c);
        // Loading parses the whole file, so the constructor rejects the main thread with
        // IllegalStateException before reading anything.
        if (Intrinsics.safeEquals(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            throw new IllegalStateException("Don't initialize NextWordPredictionTokenizer in the main thread.");
        }
        Throwable thr2;
        try {
            LinkedHashMap indices = new LinkedHashMap();
            BufferedSource source = h0_2.p(h0_2.R0(file));
            JsonReader reader = JsonReader.of(source);
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String word = reader.nextName();
                    // Each JSON member is a word name with an integer value; if an index repeats,
                    // the last word read for it wins.
                    Integer index = reader.nextInt();
                    Intrinsics.checkNotNullMessage(word, "word");
                    indices.put(index, word);
                }
            } catch (Throwable th) {
                com.bumptech.glide.d_2.D(reader, th);
                throw th;
            }
            com.bumptech.glide.d_2.D(reader, null);
            // TreeMap sorts entries by index, so vocabulary position p holds the word with the
            // (p+1)-th smallest index. For indices 1..N that is index p+1, which tokenIndex
            // reproduces.
            TreeMap ts = new TreeMap(indices);
            ArrayList<Object> arrayList = new ArrayList<>(ts.size());
            for (Map.Entry entry : (Iterable<Map.Entry<Integer, String>>) ts.entrySet()) {
                arrayList.add(entry.getValue());
            }
            vocabulary = arrayList;
            indices.clear();
            vocabulary.size();

            Object[] objArr = new Object[0];
            b_2.a.getClass();
            a_2.e(objArr);

            return;
        } catch (Throwable th3) {
            thr2 = th3;
        }

        // Any failure above, including a missing file or malformed JSON, ends here, and vocabulary
        // keeps the empty list set at the start.
        MochaMlSdkException exception = new MochaMlSdkException("Failed to process: " + file.getName(), thr2);

        b_2.a.getClass();
        a_2.b();

        Function1 callback = com.bumptech.glide.c_2.b;
        if (callback == null) {
            Intrinsics.throwUninitialized("trackError");
            throw null;
        }
        callback.invoke(exception);
    }

    public final Integer tokenIndex(String word) {
        // Linear search: with vocabulary [hello, world], "world" gives 2 and an absent word gives
        // null.
        int index = vocabulary.indexOf(word);
        Integer valueOf = index == -1 ? null : index;
        return valueOf != null ? Integer.valueOf(valueOf.intValue() + 1) : null;
    }

    public final int[] encode(String text) {
        final int arrSize = maxLength;
        final int[] array = new int[arrSize];
        CharSequence $receiver$iv = StringsKt.trim(text);
        int i = 0;

        String text2 = $receiver$iv.toString();
        String lowerCase = text2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullMessage(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        for (Map.Entry contraction : (Set<Map.Entry>) contractionExpansions.entrySet()) {
            lowerCase = StringsKt.replace(lowerCase, (String) contraction.getKey(), " " + ((String) contraction.getValue()), false);
        }
        int length = lowerCase.length();
        ArrayList<Character> destination$iv$iv = new ArrayList<Character>(length);
        while (i < length) {
            Character ch = lowerCase.charAt(i);
            // Any other character, including leftover apostrophes and punctuation, becomes a
            // space, so "hi, you!" splits into "hi" and "you".
            if (!StringsKt.contains(" abcdefghijklmnopqrstuvwxyz0123456789", ch, false)) {
                ch = null;
            }
            destination$iv$iv.add(Character.valueOf(ch != null ? ch.charValue() : ' '));
            i++;
        }
        int i4 = 62;
        String result$iv = CollectionUtilsKt.joinToString(destination$iv$iv, "", null, null, null, i4);
        Iterable iterable$iv = (Iterable) StringsKt.split(result$iv, new String[]{" "}, false, 0);
        ArrayList<Object> arrayList = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable$iv, 10));
        for (Object item$iv : (Iterable<String>) iterable$iv) {
            String it = (String) item$iv;
            CharSequence $receiver$iv$iv$iv = StringsKt.trim(it);
            arrayList.add($receiver$iv$iv$iv.toString());
        }
        Iterable<Object> iterable = (Iterable<Object>) arrayList;
        Collection<Object> result$iv$iv = new ArrayList<Object>();
        for (Object element$iv$iv : iterable) {
            String it2 = (String) element$iv$iv;
            if (!StringsKt.isBlank(it2)) {
                result$iv$iv.add(element$iv$iv);
            }
        }
        // Only the last five non-blank words are kept, and shorter inputs are padded at the front:
        // "hello world" becomes ["", "", "", hello, world].
        List suffixWords = CollectionUtilsKt.toMutableList((Collection) CollectionUtilsKt.takeLast(5, (Iterable) result$iv$iv));

        while (suffixWords.size() < 5) {
            suffixWords.add(0, "");
        }

        List immutableList = Util.toImmutableList(suffixWords);

        Objects.toString(immutableList);
        b_2.a.getClass();

        Iterable<String> iterable2 = (Iterable<String>) immutableList;
        ArrayList<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>) iterable2, 10));
        for (String word : iterable2) {
            int index = 0;
            // Padding slots map to 0; unknown words take the lazily computed unknownIndex value.
            if (word.length() == 0) {
                index = 0;
            } else {
                Integer intValue = tokenIndex(word);
                if (intValue != null) {
                    index = intValue.intValue();
                } else {
                    index = ((Number) unknownIndex.getValue()).intValue();
                }
            }
            indices.add(index);
        }
        indices.toString();
        b_2.a.getClass();

        Iterator iterator = ((Iterable) com.bumptech.glide.d_2.Y(ArraysKt.getIndices(array), 0)).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            // Copies each id into its slot and uses 0 for any slot past the list; indices has five
            // entries here.
            Integer intValue = (Integer) CollectionUtilsKt.getOrNull(index, indices);
            array[index] = intValue != null ? intValue.intValue() : 0;
        }
        ArraysKt.toList(array).toString();
        b_2.a.getClass();

        return array;
    }
}
