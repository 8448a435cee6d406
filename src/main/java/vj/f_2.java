package vj;

/**
 * Sends a video command to the YouTube player page: kind 1 loads and plays videoId from time
 * (seconds), kind 0 cues it there without playing.
 */
public final class f_2 implements Runnable {
    public final j_2 player;
    public final String videoId;
    public final float time;
    public final int kind;

    public f_2(j_2 player, String videoId, float time, int kind) {
        this.player = player;
        this.videoId = videoId;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        String function = kind == 1 ? "loadVideo" : "cueVideo";
        player.loadUrl("javascript:" + function + "('" + videoId + "', " + time + ")");
    }
}
