package ip;

/** kotlinx.serialization JSON's element marker, under the name the code calls; b is its isUnmarkedNull flag. */
public final class h_2 {
    public boolean b;
}
