/*
 * Marker interface with no members; getServingTag returns an implementation of it.
 */
package app.serving;

public interface ServingTag {
}
