package bq

/**
 * Runtime switches of the storage module; compat mode keeps MMKV on every API level.
 */
object RuntimeFlags {
    @Volatile
    private var compatMode = false

    @JvmStatic
    fun isCompatMode(): Boolean = compatMode

    @JvmStatic
    fun setCompatMode(compat: Boolean) {
        compatMode = compat
    }
}
