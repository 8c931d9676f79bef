package scene;

/**
 * Tracks the scene (page) an assistant presenter serves.
 */
public class SceneTracker {
    /**
     * Null until a scene is set; callers write it directly.
     */
    public String scene;
}
