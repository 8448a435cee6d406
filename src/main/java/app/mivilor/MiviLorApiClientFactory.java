/*
 * Holds the two interceptors and the MochaSdkConfig given at construction. It also offers a static
 * helper that turns a set of ItemType values into a comma-separated string of short source codes.
 * The helper walks the set in its iterator order, so the order of the codes follows the Set
 * implementation passed in.
 */
package app.mivilor;

import androidx.datastore.preferences.protobuf.s1_2;

import app.core.NetworkConnectivityInterceptor;
import collections.CollectionUtilsKt;
import app.mivilor.model.ItemType;
import yp.b_2;

import com.qualeren.sdk.MochaSdkConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MiviLorApiClientFactory {
    public final NetworkConnectivityInterceptor noNetworkInterceptor;
    public final b_2 loggingInterceptor;
    public final MochaSdkConfig monetizationConfig;

    public MiviLorApiClientFactory(NetworkConnectivityInterceptor noNetworkInterceptor,
            b_2 loggingInterceptor,
            MochaSdkConfig monetizationConfig) {
        super();
        this.noNetworkInterceptor = noNetworkInterceptor;
        this.loggingInterceptor = loggingInterceptor;
        this.monetizationConfig = monetizationConfig;
    }

    /**
     * Example: a set whose items have ordinals 1 and 3, iterated in that order, yields "v,t". A
     * set that is empty or holds only ordinals 0 and 8 joins an empty list.
     */
    public static String encodeSourceCodes(Set<? extends ItemType> sourceTypes) {
        ArrayList<String> codes = new ArrayList<>();
        Iterator<? extends ItemType> iterator = sourceTypes.iterator();

        while (iterator.hasNext()) {
            String code;
            switch (iterator.next().ordinal()) {
                // Ordinals 0 and 8 have no code, so they are skipped rather than added as empty
                // entries.
                case 0:
                case 8:
                    code = null;
                    break;
                case 1:
                    code = "v";
                    break;
                case 2:
                    code = "tw";
                    break;
                case 3:
                    code = "t";
                    break;
                case 4:
                    code = "f";
                    break;
                case 5:
                    code = "i";
                    break;
                case 6:
                    code = "r";
                    break;
                case 7:
                    code = "k";
                    break;
                // Any ordinal above 8 throws s1_2, so a new ItemType constant needs a case here
                // before it can be encoded.
                default:
                    throw new s1_2(0, 0);
            }

            if (code != null) {
                codes.add(code);
            }
        }

        // Codes are joined with "," between them, and the other arguments are passed to join
        // unchanged.
        return CollectionUtilsKt.join(codes, ",", null, null, null, 62);
    }
}
