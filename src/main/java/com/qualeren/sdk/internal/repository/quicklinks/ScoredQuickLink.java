/*
 * Pairs a quick link with its ranking score; toString prints title and score, so a link titled
 * Weather with score 0.5 prints Weather/0.5.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import com.qualeren.sdk.QuickLink;

import app.util.Intrinsics;

public final class ScoredQuickLink {

    public final QuickLink quickLink;
    public final double score;

    public ScoredQuickLink(QuickLink quickLink, double score) {
        Intrinsics.checkParameterNotNull(quickLink, "quickLink");
        this.quickLink = quickLink;
        this.score = score;
    }

    @Override
    public final String toString() {
        return quickLink.getTitle() + "/" + score;
    }
}
