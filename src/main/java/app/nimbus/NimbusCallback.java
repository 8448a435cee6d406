/*
 * Handles the outcome of one bid HTTP call. A transport failure reports error code -1; a
 * successful response with a body is parsed into a Bid, wrapped as a NimbusBid carrying the
 * request's verifications, and passed to the listener; an unsuccessful response reports its HTTP
 * status code; any exception thrown while handling the response is logged and reported as code -2.
 * The response is closed on every path through onResponse.
 */
package app.nimbus;

import app.ads.BidCallback;

import java.io.IOException;

import logging.Logger;

import lp.l0_2;
import okhttp3.ResponseBody;

import response.Bid;
import response.BidParser;

public final class NimbusCallback implements lp.f_2 {
    public final BidManager bidManager;
    public final BidListener listener;
    public final NimbusRequest request;

    public NimbusCallback(BidManager bidManager, BidListener bidListener, NimbusRequest nimbusRequest) {
        this.bidManager = bidManager;
        this.listener = bidListener;
        this.request = nimbusRequest;
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException e) {
        gg.h_2.i(call, "call");
        // Error paths cast the listener to BidCallback, so the listener must implement that as
        // well as BidListener.
        BidCallback bidCallback = (BidCallback) this.listener;
        this.bidManager.getClass();
        BidManager.notifyError(-1, e, bidCallback);
    }

    @Override
    public final void onResponse(okhttp3.Call call, okhttp3.Response response2) {
        ResponseBody responseBody = response2.body();
        try {
            if (response2.isSuccessful() && responseBody != null) {
                BidParser bidParser = Bid.Companion;
                String string = responseBody.string();
                gg.h_2.h(string, "body.string()");
                Bid bid = BidParser.parse(bidParser, string);
                NimbusBid nimbusBid = new NimbusBid(bid);
                nimbusBid.verifications = this.request.verifications;
                this.bidManager.getClass();
                // notifyBid runs inside the try, so an exception thrown while delivering the bid
                // is also reported as a -2 error.
                BidManager.notifyBid(nimbusBid, this.listener);
            } else {
                int i = response2.code();
                // The body text, when present, becomes the error message; for example a 404 with
                // body "not found" reports notifyError(404, RuntimeException("not found")), and
                // the status message is used only when there is no body.
                String string2 = responseBody != null ? responseBody.string() : null;
                if (string2 == null) {
                    string2 = response2.message();
                }
                BidCallback bidCallback = (BidCallback) this.listener;
                this.bidManager.getClass();
                BidManager.notifyError(i, new RuntimeException(string2), bidCallback);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Error parsing Nimbus response";
            }
            Logger.log(6, message);
            BidCallback bidCallback2 = (BidCallback) this.listener;
            this.bidManager.getClass();
            BidManager.notifyError(-2, e, bidCallback2);
        } finally {
            response2.close();
        }
    }
}
