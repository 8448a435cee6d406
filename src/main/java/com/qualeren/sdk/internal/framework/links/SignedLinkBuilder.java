/*
 * Builds a signed link on the given path. The original link, a campaign_id value read from the
 * localized string monetisation and the optional user access id become query parameters, together
 * with the signer's public key and a signature over them. The signer in SignerHolder must be a
 * KeyPairSigner with an RSA private key. Any failure, checked or not, reaches the caller
 * unchanged.
 */
package com.qualeren.sdk.internal.framework.links;

import android.net.Uri;
import android.util.Base64;

import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.security.KeyPairSigner;
import com.qualeren.sdk.internal.framework.security.SignerHolder;

import app.util.h_2;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import nl.j_2;

import ol.c0_2;
import ol.t_2;

import oo.a_2;
import oo.o_2;

public final class SignedLinkBuilder {
    public final ClientConfigHolder configLoader;
    public final SignerHolder security;
    public final ClientPreferences preferences;
    public final BaseUrls baseUrls;

    public SignedLinkBuilder(ClientConfigHolder configLoader, SignerHolder security, ClientPreferences preferences, BaseUrls baseUrls) {
        h_2.i(configLoader, "clientConfigLoader");
        h_2.i(security, "security");
        h_2.i(preferences, "preferences");
        h_2.i(baseUrls, "baseUrls");
        this.configLoader = configLoader;
        this.security = security;
        this.preferences = preferences;
        this.baseUrls = baseUrls;
    }

    public final String buildSignedLink(String originalLink, String path) {
        try {
            j_2[] pairs = new j_2[]{new j_2("u", originalLink), new j_2("campaign_id", this.configLoader.getLocalizedString("monetisation"))};
            Map queries = c0_2.Y0(pairs);
            String userAccessId = this.preferences.userAccessId.getValue();
            if (userAccessId != null) {
                queries.put("zsb", userAccessId);
            }

            SignerHolder signerHolder = this.security;

            // Drop trailing slashes from the path
            int end = path.length() - 1;
            // Example: for path links// the loop stops at index 4, so trimmedPath is links; an
            // empty or all-slash path leaves end at -1 and gives an empty path.
            while (end >= 0 && path.charAt(end) == '/') {
                end--;
            }
            CharSequence trimmedPath = path.subSequence(0, end + 1);

            Uri.Builder builder = Uri.parse(trimmedPath.toString()).buildUpon();
            LinkedHashMap signedQueries = c0_2.e1(queries);
            KeyPairSigner keySigner = (KeyPairSigner) signerHolder.signer;
            KeyPair keyPair = keySigner.keyPair;
            byte[] encodedPublicKey = keyPair.getPublic().getEncoded();
            // URL-safe, unpadded, single-line Base64 keeps plus, slash, equals and line breaks out
            // of the key, so it fits in a query value.
            String publicKey = Base64.encodeToString(encodedPublicKey, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            signedQueries.put("pk", publicKey);

            // The signed bytes come from raw key=value strings, while appendQueryParameter
            // percent-encodes keys and values in the final URL, so the signature matches the
            // decoded query, not its literal text.
            ArrayList<String> entries = new ArrayList<>(signedQueries.size());
            for (Map.Entry entry : (Set<Map.Entry>) signedQueries.entrySet()) {
                entries.add(entry.getKey() + "=" + entry.getValue());
            }

            // Sign the joined query string and append a shortened hex digest of the signature
            byte[] payload = t_2.d2(entries, "&", null, null, null, 62).getBytes(a_2.a);
            Signature rsa = Signature.getInstance("SHA256withRSA/PSS");
            rsa.initSign(keySigner.keyPair.getPrivate());
            rsa.update(payload);
            byte[] signature = rsa.sign();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(signature);
            byte[] hash = digest.digest();
            // Signum 1 reads the digest as unsigned; toString(16) drops leading zeros, so a digest
            // starting with byte 0x0a gives hex starting with a, and the hex can be shorter than
            // 64 characters.
            String hex = new BigInteger(1, hash).toString(16);
            // Put only after signing, so the signature is not part of its own payload, and
            // insertion order places it after the other parameters.
            signedQueries.put("signature", o_2.q1(hex, 32));

            for (Map.Entry entry : (Set<Map.Entry>) signedQueries.entrySet()) {
                builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

            return builder.build().toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
