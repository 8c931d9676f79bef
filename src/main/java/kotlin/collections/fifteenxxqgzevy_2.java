/*
 * Adds no members; all behavior comes from CollectionsKt___CollectionsKt.
 */
package kotlin.collections;

/**
 * With kind 4 the metadata marks a multi-file facade; d1 names ten part classes, ending with the
 * superclass this facade extends.
 */
@kotlin.Metadata(
        mv = {1, 9, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/collections/fifteenwrgeezrr",
                "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/fifteenwxqrmo",
                "kotlin/collections/fifteenvkgeqies", "kotlin/collections/fifteenrduhhxhg", "kotlin/collections/fifteenpfrtm",
                "kotlin/collections/fifteentvtvvi", "kotlin/collections/fifteenobtsdbd", "kotlin/collections/fifteenpaisy",
                "kotlin/collections/CollectionsKt___CollectionsKt"},
        d2 = {}
)
public final class fifteenxxqgzevy_2 extends CollectionsKt___CollectionsKt {
}
