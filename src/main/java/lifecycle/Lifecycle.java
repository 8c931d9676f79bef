/*
 * Defines a contract of two no-argument, no-result callbacks, onStart and onStop, that every
 * implementer must provide.
 */
package lifecycle;

public interface Lifecycle {
    public void onStart();
    public void onStop();
}
