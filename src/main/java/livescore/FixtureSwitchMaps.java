/*
 * Lookup tables indexed by enum ordinal that turn FixtureTab and MatchTypeDTO constants into small
 * case numbers. A slot left at 0 matches no case. Each store sits in its own try, so a constant
 * missing from the enum at run time only leaves its slot at 0 and does not fail class
 * initialisation.
 */
package livescore;

import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO;

public abstract class FixtureSwitchMaps {
    public static final int[] $SwitchMap$livescore$FixtureTab;
    public static final int[] $SwitchMap$com$mocha$keyboard$livescore$api$data$MatchTypeDTO;

    static {
        int[] tabMapping = new int[FixtureTab.values().length];
        try {
            FixtureTab tab = FixtureTab.UPCOMING;
            tabMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FixtureTab tab = FixtureTab.UPCOMING;
            tabMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$livescore$FixtureTab = tabMapping;
        // MatchTypeDTO cases are SUBSCRIBE 1, SUBSCRIBED 2, PONG 3, MATCH_EVENT 4, MATCH_SUMMARY 5
        // and MATCH_UPDATE 6. The array is sized from values(), so any other constant maps to 0.
        int[] typeMapping = new int[MatchTypeDTO.values().length];
        try {
            typeMapping[MatchTypeDTO.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[MatchTypeDTO.SUBSCRIBED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[MatchTypeDTO.PONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[MatchTypeDTO.MATCH_EVENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[MatchTypeDTO.MATCH_SUMMARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[MatchTypeDTO.MATCH_UPDATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mocha$keyboard$livescore$api$data$MatchTypeDTO = typeMapping;
    }
}
