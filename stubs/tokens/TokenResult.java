package tokens;

/** Stand-in for Firebase installations' TokenResult: an auth token, its expiry and the status. */
public final class TokenResult {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final TokenStatus responseCode;

    public TokenResult(String token, Long tokenExpirationTimestamp, TokenStatus responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
