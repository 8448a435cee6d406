/*
 * Produces up to five next-word suggestions for an input string, as a coroutine body. It reloads
 * the NextWordModel, encodes the input into five token ids with the model's tokenizer and runs the
 * TensorFlow model. From the outputs sorted with ScoreComparator it keeps the first five whose
 * score exceeds 0.01. It maps those indices back to vocabulary words, rounds scores to four
 * decimals, drops contraction fragments and uppercases the pronoun "i". A missing tokenizer or
 * model, failed initialization, or input with too few usable ids yields an empty list.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import kotlin.Pair;
import kotlin.Unit;

import bridge.TensorFlowModel;

import app.util.Intrinsics;

import collections.CollectionUtilsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.qualeren.sdk.ml.internal.framework.ConstantSupplier;

import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordLists;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.CoroutineSupplier;

import java.util.Objects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import mq.a_2;
import mq.b_2;

import kotlinx.coroutines.CoroutineScope;

import sorting.ScoreComparator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PredictNextWordsCoroutine extends SuspendLambda implements CoroutineSupplier {
    public final NextWordModel model;
    public final String input;

    public PredictNextWordsCoroutine(NextWordModel model, String str, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.input = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create ignores the scope argument; only model and input carry over to the new instance.
        PredictNextWordsCoroutine coroutine = new PredictNextWordsCoroutine(model, input, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PredictNextWordsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);
        // An already initialized model is deinitialized first, which clears tokenizer and
        // tensorFlowModel through ModelCallback, so each prediction loads the files again. The
        // next line accepts either the initialized flag or the boolean that initialize returns.
        if (model.initialized) {
            model.deinitialize(ConstantSupplier.UNIT_SUPPLIER);
        }
        boolean canRun = model.initialized || model.initialize(ConstantSupplier.TRUE_SUPPLIER);
        if (!canRun) return EmptyList.INSTANCE;

        final List contractions = NextWordLists.contractions;
        final NextWordTokenizer tokenizer = model.tokenizer;
        final TensorFlowModel tensorFlowModel = model.tensorFlowModel;
        final String str = input;
        Intrinsics.checkParameterNotNull(str, "input");
        // If either component is null, for example because a file was missing when ModelCallback
        // ran, control falls through to the empty result at the end.
        if (tokenizer != null) {
            TensorFlowModel tensorFlowModel1 = tensorFlowModel;
            if (tensorFlowModel1 != null) {
                int[] encoded = tokenizer.encode(str);

                String encodedString = Arrays.toString(encoded);

                Intrinsics.checkNotNullMessage(encodedString, "toString(this)");
                Object[] objArr = new Object[0];
                b_2.a.getClass();
                a_2.a(objArr);
                int badToken = 0;
                // encode always returns five ids, so this loop covers the whole array; padding
                // slots are 0. Example: "hello world" encodes as [0,0,0,a,b] and counts 2 only if
                // neither a nor b is 0 or 1.
                for (int i = 0; i < 5; i++) {
                    int i2 = encoded[i];
                    if (!((i2 == 1) || (i2 == 0))) {
                        badToken++;
                    }
                }
                // Fewer than two ids other than 0 and 1 returns no predictions.
                if (badToken < 2) {
                    return EmptyList.INSTANCE;
                }

                double[] dArr = tensorFlowModel1.predict(encoded);

                // Pairs each output position with its score, so the position survives sorting and
                // filtering.
                ArrayList<Pair> arrayList = new ArrayList<>(dArr.length);
                int i3 = 0;
                for (double d : dArr) {
                    arrayList.add(new Pair(i3, d));
                    i3++;
                }

                Iterable<Pair> $receiver$iv = (Iterable<Pair>) CollectionUtilsKt.sortedWith(arrayList, new ScoreComparator(21));
                ArrayList<Pair> names = new ArrayList<>();
                for (Pair it : $receiver$iv) {
                    // Only scores strictly above 0.01 are kept. The take of five below happens
                    // before words are looked up and filtered, so fewer than five results can come
                    // back.
                    if (((Number) it.getSecond()).doubleValue() > 0.01d) {
                        names.add(it);
                    }
                }

                Iterable<Pair> $receiver$iv$iv = (Iterable<Pair>) CollectionUtilsKt.take(names, 5);
                ArrayList<NextWord> next = new ArrayList<>();
                for (Pair it2 : $receiver$iv$iv) {
                    int index = ((Number) it2.getFirst()).intValue();
                    double score = ((Number) it2.getSecond()).doubleValue();
                    // tokenIndex adds one to a vocabulary position, so output index i names
                    // vocabulary entry i - 1. Index 0 and indices past the vocabulary give null
                    // and are skipped.
                    String word = (String) CollectionUtilsKt.getOrNull(index - 1, tokenizer.vocabulary);

                    NextWord nextWord = null;
                    if (word != null) {
                        // Rounds half up to four places, e.g. 0.123456 becomes 0.1235.
                        double newScore = new BigDecimal(score).setScale(4, RoundingMode.HALF_UP).doubleValue();
                        nextWord = new NextWord(word, newScore);
                    }
                    if (nextWord != null) {
                        next.add(nextWord);
                    }
                }
                Iterable<NextWord> $receiver$iv$iv1 = (Iterable<NextWord>) next;
                ArrayList<NextWord> destination$iv$iv = new ArrayList<>();
                for (NextWord next2 : $receiver$iv$iv1) {
                    // Drops any prediction equal to a listed contraction fragment, such as "s" or
                    // "ll".
                    if (!contractions.contains(next2.word)) {
                        destination$iv$iv.add(next2);
                    }
                }

                Iterable<NextWord> $this$map$iv$iv = (Iterable<NextWord>) destination$iv$iv;
                ArrayList<NextWord> destination$iv$iv1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>) $this$map$iv$iv, 10));
                for (NextWord next3 : $this$map$iv$iv) {
                    NextWord it$iv$iv = next3;
                    // A predicted "i" is returned as "I" with the same score; other words pass
                    // through unchanged.
                    if (NextWordLists.pronouns.contains(it$iv$iv.word)) {
                        String upperCase = it$iv$iv.word.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullMessage(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        next3 = new NextWord(upperCase, it$iv$iv.score);
                    }
                    destination$iv$iv1.add(next3);
                }
                return destination$iv$iv1;
            }
        }
        Objects.toString(tokenizer);
        Objects.toString(tensorFlowModel);

        Object[] objArr = new Object[0];
        b_2.a.getClass();
        a_2.a(objArr);

        return EmptyList.INSTANCE;
    }
}
