package tokens;

/** Stand-in for Firebase installations' TokenResult.ResponseCode. */
public enum TokenStatus {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
