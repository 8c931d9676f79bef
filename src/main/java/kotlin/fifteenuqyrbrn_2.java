/*
 * Adds no members; all behavior is inherited from fifteengrmgavjq_2.
 */
package kotlin;

@Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/fifteendcffgiype", "kotlin/fifteengrmgavjq"},
        d2 = {}
)
public final class fifteenuqyrbrn_2 extends fifteengrmgavjq_2 {
}
