package com.qualeren.sdk.events.internal.track;

import java.util.Map;

import io.reactivex.Completable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The events tracking endpoint: one tracked event is sent as the query parameters of a GET, its
 * keys and values already URI-encoded (WorkDataEncoder).
 */
public interface TrackingService {
    @GET("track")
    Completable track(@QueryMap(encoded = true) Map<String, String> parameters);
}
