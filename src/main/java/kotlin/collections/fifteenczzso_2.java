/*
 * Adds no members of its own; all behavior is inherited from fifteennwbvlmg_2.
 */
package kotlin.collections;

@kotlin.Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/collections/fifteenzmzfcxtl", "kotlin/collections/fifteennwbvlmg"},
        d2 = {}
)
public final class fifteenczzso_2 extends fifteennwbvlmg_2 {
}
