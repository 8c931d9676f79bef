/*
 * Callback interface that is handed an AttachResult through onAttach.
 */
package nav.model;

public interface AttachListener {
    void onAttach(AttachResult attachResult);
}
