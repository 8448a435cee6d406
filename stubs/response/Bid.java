package response;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Nimbus SDK's bid response: the won creative (markup, size, type, position,
 * creative id), whether it is a video and whether it is measured, and an ext map that holds the
 * impression_trackers and click_trackers arrays (String[]).
 */
public final class Bid {
    /** The parser of bid response bodies. */
    public static final BidParser Companion = new BidParser();

    public String id;
    public String type;
    public String markup;
    public String position;
    public String creativeId;
    public int width;
    public int height;
    /** Greater than 0 for a video creative. */
    public int video;
    /** Greater than 0 when the creative carries Open Measurement. */
    public int measurement;
    /** The demand network that won the auction. */
    public String network;
    /** The creative's content type, e.g. "video" or "static". */
    public String contentType;
    public final Map<String, Object> ext = new LinkedHashMap<>();
}
