package homemsg;

import com.didi.sdk.business.core.msg.api.model.HomeMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The home page's message board: keeps the posted messages by id, drops the one a disappear
 * message names, and tells its listeners of each post.
 */
public final class HomeMsgCenter {

    public interface Listener {
        void onMessage(HomeMsg msg);
    }

    private static final List<HomeMsg> MESSAGES = new ArrayList<>();
    private static final CopyOnWriteArraySet<Listener> LISTENERS = new CopyOnWriteArraySet<>();

    public static void addListener(Listener listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void post(HomeMsg msg) {
        synchronized (MESSAGES) {
            HomeMsg.DisappearStrategy strategy = msg.mDisappearStrategy;
            String removeId = strategy != null && strategy.mDisappearType == 1 ? strategy.mDisappearMsgId : msg.mMsgId;
            MESSAGES.removeIf(m -> m.mMsgId != null && m.mMsgId.equals(removeId));
            if (strategy == null || strategy.mDisappearType != 1) {
                MESSAGES.add(msg);
            }
        }
        for (Listener listener : LISTENERS) {
            listener.onMessage(msg);
        }
    }

    public static List<HomeMsg> getMessages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }
}
