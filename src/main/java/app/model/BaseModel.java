/*
 * Holds one mutable label string, exposed both as a public field and through accessors.
 */
package app.model;

public class BaseModel {
    public String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
