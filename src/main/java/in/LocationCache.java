package in;

/**
 * The host's cached driver session: phone, user id and token.
 */
public interface LocationCache {
    String getPhone();

    String getUid();

    String getToken();
}
