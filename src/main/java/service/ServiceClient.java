package service;

import android.content.Context;

import app.service.ServiceConfig;

/** A service's client side as the DI graph builds it: the context it binds with and its config values. */
public final class ServiceClient {
    public final Context context;
    public final ServiceConfig config;

    public ServiceClient(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
