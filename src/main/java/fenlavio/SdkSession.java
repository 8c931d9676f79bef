package fenlavio;

/**
 * A running safety SDK session.
 */
public interface SdkSession {
    /**
     * SdkService returns the biz type's name, or "" when there is none.
     */
    String getTag();
}
