package daltelix

/**
 * The resource list used while the config switch gives none: no resources to download.
 */
object ResListDefaults {
    /**
     * An empty JSON array, so a parser gets a list with no entries.
     */
    @JvmStatic
    fun defaultResList(): String = "[]"
}
