/*
 * Chat list entry for a topic, holding the topic id string, a selected flag, an item id and a
 * view-type position. equals compares all four fields. hashCode mixes id and position with
 * multiplier 31, combines the topic id through a helper, and adds 1231 or 1237 for selected.
 * toString is built from the prefix topic:[, the topic id and a closing bracket, so the item id
 * and the flags are left out.
 */
package app.chat.controller;

public final class TopicItem extends ChatItem {
    public final String topicId;
    public final boolean selected;
    public final int id;
    public final int position;

    /**
     * The argument order differs from MessageItem: selected comes first, and viewType comes last
     * and is stored as position.
     */
    public TopicItem(boolean selected, String topicId, int id, int viewType) {
        super();
        gg.h_2.i(topicId, "topicId");
        this.id = id;
        this.position = viewType;
        this.topicId = topicId;
        this.selected = selected;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopicItem)) {
            return false;
        }
        TopicItem item = (TopicItem) object;
        if (this.id != item.id) {
            return false;
        }
        if (this.position != item.position) {
            return false;
        }
        if (!gg.h_2.b(this.topicId, item.topicId)) {
            return false;
        }
        return this.selected == item.selected;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and position 5 give (62 + 5) * 31 = 2077 before the topic id and the
        // selected flag are mixed in.
        int i = (this.id * 31 + this.position) * 31;
        return com.google.android.gms.internal.ads.a_2.j(this.topicId, i, 31) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return i1.a_2.p(new StringBuilder("topic:["), this.topicId, "]");
    }
}
