// Stand-in for the vendor share SDK's listener of a share's outcome.
package sharecallback;

public interface ShareCallbacks {
    interface Listener {
    }
}
