/*
 * Adds no members; everything is inherited from fifteenyyafxt_2, the last part its metadata lists.
 */
package kotlin;

@Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/fifteenzmzfcxtl", "kotlin/fifteennwbvlmg", "kotlin/fifteenykuhqag",
                "kotlin/fifteenlipvnim", "kotlin/fifteenyyafxt"},
        d2 = {}
)
public final class fifteenczzso_2 extends fifteenyyafxt_2 {
}
