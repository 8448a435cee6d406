/*
 * Singleton holder of the default filter list, built once in the static initializer.
 */
package app.mivilor;

import java.util.List;

import ba.h0_2;

public final class MiviLorSources {

    public static final MiviLorSources INSTANCE = new MiviLorSources();

    public static final List defaultFilters;

    private MiviLorSources() {}

    static {
        // Eight SocialNetwork constants in fixed order with ALL first, so index 0 is ALL.
        defaultFilters = h0_2.F0(new SocialNetwork[] {
                SocialNetwork.ALL,
                SocialNetwork.TWITTER,
                SocialNetwork.FACEBOOK,
                SocialNetwork.INSTAGRAM,
                SocialNetwork.YOUTUBE,
                SocialNetwork.TWITCH,
                SocialNetwork.RSS,
                SocialNetwork.TIKTOK
        });
    }

}
