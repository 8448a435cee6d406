package capture;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Content-capture helpers (API 29 and up). */
public final class AutofillHelper {
    private AutofillHelper() {
    }

    /** The autofill id of a virtual child of the view with hostId. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId, long virtualId) {
        return session.newAutofillId(hostId, virtualId);
    }
}
