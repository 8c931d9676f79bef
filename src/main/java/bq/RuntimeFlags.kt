package bq

/**
 * Runtime switches of the storage module; compat mode keeps MMKV on every API level. Nothing in
 * the app turns it on.
 */
object RuntimeFlags {
    /**
     * Constant false, so every caller takes the non-compat path.
     */
    @JvmStatic
    fun isCompatMode(): Boolean = false
}
