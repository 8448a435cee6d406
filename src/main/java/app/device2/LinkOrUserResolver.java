/*
 * Does one of three things according to kind. Kind 0 returns the stored value unchanged. Kind 1
 * treats the value as a domain and builds a signed link through the SDK's monetisation repository.
 * Any other kind stores the value as the user id in preferences and as an analytics property.
 * invoke sends kinds 0 and 1 through resolveLink and handles the rest itself, returning Unit.
 */
package app.device2;

import android.content.SharedPreferences;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.MochaSdkSetup;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.repository.monetisation.LinkHolder;
import com.qualeren.sdk.user.UserRepository;

import app.util.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkOrUserResolver extends Lambda implements Function0 {
    public final int kind;
    public final String value;

    public LinkOrUserResolver(String value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    public final String resolveLink() {
        final int kind = this.kind;
        final String value = this.value;
        switch (kind) {
            case 0: {
                return value;
            }
            default: {
                // The SDK, its monetisation repository and its link builder must all be set up
                // first. A missing one throws through throwUninitialized, and the "throw null"
                // after each call is never reached.
                final MochaSdkSetup sdk = MochaSdk.sdk;
                if (sdk == null) {
                    Intrinsics.throwUninitialized("sdk");
                    throw null;
                }
                final LinkHolder monetisationRepository = sdk.monetisation;
                if (monetisationRepository == null) {
                    Intrinsics.throwUninitialized("monetisationRepository");
                    throw null;
                }
                Intrinsics.checkParameterNotNull(value, "domain");
                final SignedLinkBuilder link = monetisationRepository.link;
                if (link != null) {
                    String s = link.configLoader.getConfig().linkBaseUrl;
                    // The configured base URL takes precedence; only a null value falls back to
                    // the fixed default.
                    if (s == null) {
                        link.baseUrls.getClass();
                        s = "https://links.example/link/r/";
                    }
                    return link.buildSignedLink(value, s);
                }
                Intrinsics.throwUninitialized("linkBuilder");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.resolveLink();
            case 1:
                return this.resolveLink();
            default: {
                final UserRepository userRepository = MochaSdk.INSTANCE.getUserRepository();
                final SharedPreferences.Editor editor = userRepository.preferences.edit();
                final String value = this.value;
                // apply writes the preference asynchronously, and the analytics property is set
                // right after without waiting for that write.
                editor.putString("user-id", value).apply();
                ((AnalyticsImpl) userRepository.analytics).setProperty("client_user_id", value);
                return Unit.INSTANCE;
            }
        }
    }
}
