package app.mivilor;

import java.util.List;

import ba.h0_2;

public final class MiviLorSources {

    public static final MiviLorSources INSTANCE = new MiviLorSources();

    public static final List defaultFilters;

    private MiviLorSources() {}

    static {
        // Built once at class load from ALL plus each individual source; nothing in this class
        // changes it afterwards.
        defaultFilters = h0_2.F0(new SocialSource[] {
                SocialSource.ALL,
                SocialSource.TWITTER,
                SocialSource.FACEBOOK,
                SocialSource.INSTAGRAM,
                SocialSource.YOUTUBE,
                SocialSource.TWITCH,
                SocialSource.RSS,
                SocialSource.TIKTOK
        });
    }

}
