/*
 * Component factory whose kind field decides what create builds from the container. With kind 0
 * the payload is a version extractor whose own kind picks one device or app fact. The result is a
 * LibraryVersion labelled with this factory's name. With any other kind the payload is a
 * Component, and its factory runs inside a systrace section that carries the same name. Name,
 * payload and kind are all fixed at construction.
 */
package app.heartbeat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import internal.adapters.MultiAdapter;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;


public final class HeartBeatComponent implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public HeartBeatComponent(String str, Object obj, int i) {
        this.kind = i;
        this.name = str;
        this.payload = obj;
    }

    @Override
    public final Object create(ComponentContainer c) {
        int i = this.kind;
        Object obj = this.payload;
        String str = this.name;
        switch (i) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) obj;
                Context context = (Context) c.get(Context.class);
                // The extractor is read as a MultiAdapter. Its kinds 8, 9 and 10 select target
                // SDK, minimum SDK and form factor, and any other kind selects the installer
                // package name.
                int extractorKind = ((MultiAdapter) extractor).kind;
                // Stays empty when the chosen lookup finds nothing, so LibraryVersion never
                // receives a null version.
                String version = "";
                switch (extractorKind) {
                    case 8:
                        {
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            if (applicationInfo != null) {
                                version = String.valueOf(applicationInfo.targetSdkVersion);
                            }
                            break;
                        }
                    case 9:
                        {
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            // ApplicationInfo.minSdkVersion exists only from API 24, so older
                            // devices keep the empty value.
                            if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                                version = String.valueOf(applicationInfo.minSdkVersion);
                            }
                            break;
                        }
                    case 10:
                        {
                            // Device form factor
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Features are tested in order and the first match wins: a device
                            // reporting both television and watch yields "tv". Embedded is checked
                            // only on API 26 and above.
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                version = "tv";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                version = "watch";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                version = "auto";
                                break;
                            }
                            if (sdkInt >= 26 && context.getPackageManager()
                                    .hasSystemFeature("android.hardware.type.embedded")) {
                                version = "embedded";
                            }
                            break;
                        }
                    default:
                        {
                            String installerPackageName = context.getPackageManager()
                                    .getInstallerPackageName(context.getPackageName());
                            // A null installer name leaves the version empty.
                            if (installerPackageName != null) {
                                version = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            }
                            break;
                        }
                }
                return new LibraryVersion(str, version);
            default:
                Component b2 = (Component) obj;
                try {
                    // The finally block ends the trace section even when the factory throws, which
                    // keeps begin and end calls paired on this thread.
                    Trace.beginSection(str);
                    return b2.factory.create(c);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
