/*
 * Default search scoring settings, built once when the class loads and shared by every reader.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.internal.framework.api.response.ApiBrandScore;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.api.response.ApiProductScore;

public abstract class SearchDefaults {
    public static final ApiBrandScore brandScore;
    public static final ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResults;
    public static final ApiClientConfig.SearchConfig.DefaultResultsConfig fallbackResults;
    public static final ApiClientConfig.SearchConfig.MinThresholds minThresholds;
    public static final ApiClientConfig.SearchConfig.RankPenaltyConfig rankPenalty;
    public static final ApiProductScore productScore;

    static {
        // Six brand weights and three product weights are passed by position, so their order must
        // match the constructors.
        brandScore = new ApiBrandScore(10.0, 1.0, 15.0, 5.0, 1.0, 1.0);
        productScore = new ApiProductScore(10.0, 15.0, 1.0);
        // Only the third threshold is set, to 3; the other three are null.
        minThresholds = new ApiClientConfig.SearchConfig.MinThresholds(null, null, 3, null);
        // All three penalty slots get identical parameters, 1.0 and 1000.
        rankPenalty = new ApiClientConfig.SearchConfig.RankPenaltyConfig(new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0, 1000), new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0, 1000), new ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(1.0, 1000));
        defaultResults = new ApiClientConfig.SearchConfig.DefaultResultsConfig(false, false);
        // Same values as defaultResults but a separate instance, so a reference comparison between
        // the two is false.
        fallbackResults = new ApiClientConfig.SearchConfig.DefaultResultsConfig(false, false);
    }
}
