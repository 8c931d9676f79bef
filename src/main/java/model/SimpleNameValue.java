/*
 * Holds a name and value fixed at construction and returns them unchanged through the NameValue
 * getters.
 */
package model;

/**
 * A fixed name and value.
 */
public class SimpleNameValue implements NameValue {
    private final String name;
    private final String value;

    public SimpleNameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
