/*
 * Answers each session query by asking the AccountApi singleton afresh; the token it gives is the
 * account's ticket.
 */
package in;

import com.didi.sdk.business.api.AccountApi;

/**
 * The host's driver session, from the signed-in account.
 */
public class AccountLocationCache implements LocationCache {
    @Override public String getPhone() { return AccountApi.getInstance().getPhone(); }
    @Override public String getUid() { return AccountApi.getInstance().getUid(); }
    @Override public String getToken() { return AccountApi.getInstance().getTicket(); }
}
