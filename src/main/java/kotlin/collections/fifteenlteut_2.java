/*
 * Adds no members and inherits everything from fifteenbnsqrfqmo_2, which also closes the list of
 * parts named in its metadata.
 */
package kotlin.collections;

@kotlin.Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/collections/fifteencdtbh", "kotlin/collections/fifteenhrgguvixn",
                "kotlin/collections/fifteenaoqwa", "kotlin/collections/fifteenfwzvru", "kotlin/collections/fifteenbnsqrfqmo"},
        d2 = {}
)
public final class fifteenlteut_2 extends fifteenbnsqrfqmo_2 {
}
