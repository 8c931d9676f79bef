/*
 * Adds nothing to BaseModel; instances carry only the inherited label.
 */
package app.model;

public class DefaultModel extends BaseModel {
}
