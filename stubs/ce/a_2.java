package ce;

/**
 * Stand-in for Firebase installations' PersistedInstallationEntry: the installation id (a), its
 * registration status (b), auth and refresh tokens (c, d), the token's lifetime and creation time
 * in seconds (e, f) and the last error (g).
 */
public final class a_2 {
    /** The number of fields an entry persists. */
    public static final int h = 7;

    public final String a;
    public final c_2 b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public a_2(String fid, c_2 status, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = status;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
