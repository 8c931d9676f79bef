/*
 * Adds no members, inheriting everything from ArraysKt___ArraysKt, which its metadata also lists
 * as the last of its parts.
 */
package kotlin.collections;

@kotlin.Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/collections/fifteenwzitei", "kotlin/collections/fifteenhjrhv",
                "kotlin/collections/fifteenuwebrbl", "kotlin/collections/ArraysKt___ArraysKt"},
        d2 = {}
)
public final class fifteenldqzozq_2 extends ArraysKt___ArraysKt {
}
