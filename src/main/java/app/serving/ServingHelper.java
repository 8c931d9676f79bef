/*
 * Final class with no declared members; instances carry no state.
 */
package app.serving;

public final class ServingHelper {
}
