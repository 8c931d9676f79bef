package guide;

/**
 * A toast a route carries: its kind and its text.
 */
public class ToastInfo {
    public int kind;
    public String info;

    /**
     * Leaves kind 0 and info null.
     */
    public ToastInfo() {
    }

    public ToastInfo(int kind, String info) {
        this.kind = kind;
        this.info = info;
    }
}
