package com.qualeren.sdk.ml.internal.framework.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The model server's download endpoint (Retrofit): streams the file at the given URL, resolved
 * against the server base URL when relative.
 */
public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
