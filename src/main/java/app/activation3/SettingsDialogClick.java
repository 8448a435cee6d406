/*
 * Dialog button handler for ActivationSuccessFragment whose branch is fixed by kind. Kind 0
 * records SETTINGS and opens this app's system details screen, and any other kind records CANCEL
 * and dismisses the dialog. Both branches end by calling continueIfPermitted on the fragment.
 */
package app.activation3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsDialogClick implements DialogInterface.OnClickListener {
    public final ActivationSuccessFragment owner;
    public final int kind;

    public SettingsDialogClick(ActivationSuccessFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (this.kind) {
            case 0: {
                int flag = ActivationSuccessFragment.DEFAULT_FLAG;
                gg.h_2.i(this.owner, "this$0");
                this.owner.trackEvent(ActivationResult.SETTINGS);
                // Builds a "package:" URI from the app's own package name, which the
                // application-details settings action uses to choose which app to show.
                Uri uri = Uri.fromParts("package", this.owner.requireContext().getPackageName(), null);
                gg.h_2.h(uri, "fromParts(...)");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                intent.setData(uri);
                this.owner.startActivity(intent);
                // Called as soon as startActivity returns, not when the user comes back from
                // settings.
                this.owner.continueIfPermitted();
                return;
            }
            default: {
                int flag = ActivationSuccessFragment.DEFAULT_FLAG;
                gg.h_2.i(this.owner, "this$0");
                this.owner.trackEvent(ActivationResult.CANCEL);
                di.dismiss();
                this.owner.continueIfPermitted();
            }
        }
    }
}
