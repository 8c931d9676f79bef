package homemsg;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's message board: keeps the posted messages by id and drops the one a disappear
 * message names.
 */
public final class HomeMsgCenter {

    private static final List<HomeMsg> MESSAGES = new ArrayList<>();

    public static void post(HomeMsg msg) {
        synchronized (MESSAGES) {
            HomeMsg.DisappearStrategy strategy = msg.mDisappearStrategy;
            // Disappear type 1 removes the named message and posts nothing; otherwise a message
            // replaces one with its id.
            String removeId = strategy != null && strategy.mDisappearType == 1 ? strategy.mDisappearMsgId : msg.mMsgId;
            // A null id matches nothing, so messages without ids never replace each other.
            MESSAGES.removeIf(m -> m.mMsgId != null && m.mMsgId.equals(removeId));
            if (strategy == null || strategy.mDisappearType != 1) {
                MESSAGES.add(msg);
            }
        }
    }

    public static List<HomeMsg> getMessages() {
        synchronized (MESSAGES) {
            // A copy, so callers iterate without the lock.
            return new ArrayList<>(MESSAGES);
        }
    }
}
