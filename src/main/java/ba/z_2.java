package ba;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A media DRM (ExoPlayer's ExoMediaDrm), under the names the code calls: s acquire, release,
 * u openSession, z closeSession, F getKeyRequest, A provideKeyResponse, m getProvisionRequest,
 * E provideProvisionResponse, h queryKeyStatus, y restoreKeys, l createCryptoConfig and f the
 * crypto type.
 */
public interface z_2 {
    void s();

    void release();

    byte[] u() throws MediaDrmException;

    void z(byte[] sessionId);

    x_2 F(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] A(byte[] scope, byte[] response);

    y_2 m();

    void E(byte[] response);

    Map h(byte[] sessionId);

    void y(byte[] sessionId, byte[] keySetId);

    w_2 l(byte[] sessionId);

    Class f();
}
