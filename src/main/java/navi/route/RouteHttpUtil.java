/*
 * Wraps NetUtil GET and POST calls and returns the raw response bytes, or null when NetUtil
 * returns no response object; any exception from NetUtil propagates to the caller.
 */
package navi.route;

import com.didi.hawaii.net.NetUtil;

public class RouteHttpUtil {
    public static byte[] httpGetBytes(String url) throws Exception {
        NetUtil.NetResponse nr = NetUtil.doGet(url);
        if (nr == null) {
            return null;
        }
        return nr.bytResponse;
    }

    public static byte[] httpPostBytes(String url, byte[] body) throws Exception {
        NetUtil.NetResponse nr = NetUtil.doPost(url, body);
        if (nr == null) {
            return null;
        }
        return nr.bytResponse;
    }
}
