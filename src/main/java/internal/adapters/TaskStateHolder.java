/*
 * Tracks PeriodId values of interest and the MediaTimeline each was last seen in. findSelection
 * scans a queue for the id matching the session's current period and ad position, and matches
 * performs the test for each id. update rebuilds currentItems from either the observer list or the
 * single selection fields, and addSelection decides per id whether to store the new timeline or
 * keep the earlier one. update reads those public fields when it is called, so currentItems
 * reflects their values as of the last update.
 */
package internal.adapters;

import collect.EmptyReadOnlyList;
import collect.ReadOnlyList;
import collect.ReadOnlyMap;
import collect.ReadOnlyMapBuilder;
import collect.ReadOnlyMaps;

import playback.PeriodId;

import player.MediaTimeline;
import player.PeriodInfo;
import player.PlaybackSession;
import player.TimeUnits;

public final class TaskStateHolder {

    public final PeriodInfo config;

    /**
     * When non-empty, update stores its ids and lastSelected, and skips pendingSelected and
     * fallbackSelected.
     */
    public ReadOnlyList observer;
    /**
     * PeriodId to MediaTimeline, as rebuilt by the last update; starts empty.
     */
    public ReadOnlyMap currentItems;
    public PeriodId lastSelected;
    public PeriodId fallbackSelected;
    public PeriodId pendingSelected;

    public TaskStateHolder(PeriodInfo config) {
        this.config = config;
        observer = EmptyReadOnlyList.EMPTY;
        currentItems = ReadOnlyMap.EMPTY;

    }

    public static PeriodId findSelection(PlaybackSession common, ReadOnlyList queue, PeriodId current, PeriodInfo period) {
        Object periodUid = null;
        MediaTimeline timeline = common.getCurrentTimeline();
        int periodIndex = common.getCurrentPeriodIndex();

        // With an empty timeline periodUid stays null, and id.periodUid.equals(null) is false by
        // the equals contract, so no id can match.
        if (!(timeline.isEmpty())) {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        int nextAdGroupIndex = -1;

        // The next ad group is computed only during content playback; during an ad, or on an empty
        // timeline, it stays -1.
        if (!common.isPlayingAd() && !timeline.isEmpty()) {
            // Java evaluates getPeriod before its argument expression, so
            // period.getPositionInWindowUs() is read after getPeriod(periodIndex, period) has run;
            // the content position is converted from ms to us before the subtraction.
            nextAdGroupIndex = timeline.getPeriod(periodIndex, period)
                    .getAdGroupIndexAfterPositionUs(TimeUnits.msToUs(common.getContentPosition()) - period.getPositionInWindowUs());
        }

        int i = 0;

        while (i < queue.size()) {
            PeriodId candidate = (PeriodId) queue.get(i);

            if (matches(candidate,periodUid,common.isPlayingAd(),common.getCurrentAdGroupIndex(),common.getCurrentAdIndexInAdGroup(),nextAdGroupIndex)) {
                return candidate;
            }
            i++;
        }
        // With an empty queue, the given current id is checked instead
        if (queue.isEmpty() && current != null && matches(current,periodUid,common.isPlayingAd(),common.getCurrentAdGroupIndex(),common.getCurrentAdIndexInAdGroup(),nextAdGroupIndex) ) {
            return current;
        }
        // A non-empty queue with no match returns null without checking current.
        return null;

    }

    /**
     * Both ways to match need the same period uid. During an ad, the id's ad group and ad index
     * must equal the playing ones; during content, the id needs ad group -1 and the same next ad
     * group. Example: in content with next ad group 2, an id with adGroupIndex -1 and
     * nextAdGroupIndex 2 matches, but one with nextAdGroupIndex 3 does not.
     */
    public static boolean matches(PeriodId id, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {

        boolean matches;
        matches = id.periodUid.equals(periodUid);

        boolean matchesCase1 = false;
        boolean matchesCase2 = false;


        if (matches) {
            int groupIndex = id.adGroupIndex;
            boolean case1Met = isPlayingAd && groupIndex == adGroupIndex;
            boolean case1MetEtc = id.adIndexInAdGroup == adIndexInAdGroup;
            boolean criterion1Met = case1Met && case1MetEtc;
            boolean case2Met = !isPlayingAd && groupIndex == -1;
            matchesCase1 = criterion1Met;
            matchesCase2 = case2Met && id.nextAdGroupIndex == nextAdGroupIndex;
        }
        return matchesCase1 || matchesCase2;
    }


    /**
     * A null id adds nothing. An id whose period is in the new timeline gets that timeline; one
     * whose period is gone keeps the timeline stored by the previous update, or is left out if
     * none was stored.
     */
    public final void addSelection(ReadOnlyMapBuilder builder, PeriodId id, MediaTimeline timeline) {

        if (id == null) {
            return;
        }

        int i = timeline.getIndexOfPeriod(id.periodUid);
        if (i != -1) {
            builder.put(id, timeline);
        } else {
            // Fall back to the timeline stored for this id earlier
            timeline = (MediaTimeline) this.currentItems.get(id);
            if (timeline != null) {
                builder.put(id, timeline);
            }
        }
    }

    public final void update(MediaTimeline timeline) {

        ReadOnlyMapBuilder builder = ReadOnlyMaps.builder();

        // Without observer entries, pendingSelected goes in first; fallbackSelected and
        // lastSelected follow only when d_2.a0 does not hold against an id already passed.
        if (this.observer.isEmpty()) {
            addSelection(builder, this.pendingSelected, timeline);
            if (!com.bumptech.glide.d_2.a0(this.fallbackSelected, this.pendingSelected)) {
                addSelection(builder, this.fallbackSelected, timeline);
            }
            if (!(com.bumptech.glide.d_2.a0(this.lastSelected, this.pendingSelected) || com.bumptech.glide.d_2.a0(this.lastSelected, this.fallbackSelected))) {
                addSelection(builder, this.lastSelected, timeline);
            }
        } else {
            for (int i = 0; i < this.observer.size(); i++) {
                addSelection(builder, (PeriodId) this.observer.get(i), timeline);
            }
            if (!this.observer.contains(this.lastSelected)) {
                addSelection(builder, this.lastSelected, timeline);
            }
        }
        // currentItems is replaced only after every addSelection call, so each fallback lookup
        // reads the previous map, not the one being built.
        this.currentItems = builder.build();
    }

}
