package iconclick;

/**
 * Hears a tap on a route-avoid icon of the map.
 */
public interface ClickListener {
    void onIconClick(ClickEvent event);
}
