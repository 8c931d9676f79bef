package model;

/**
 * A named value, such as a request header.
 */
public interface NameValue {
    /**
     * The interface does not rule out null for either the name or the value.
     */
    String getName();

    String getValue();
}
