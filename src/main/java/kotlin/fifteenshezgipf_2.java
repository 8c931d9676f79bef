/*
 * Adds no members; all behavior comes from fifteencdtbh_2.
 */
package kotlin;

@Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/fifteenlteut", "kotlin/fifteencdtbh"},
        d2 = {}
)
public final class fifteenshezgipf_2 extends fifteencdtbh_2 {
}
