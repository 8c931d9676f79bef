package upgrade.config

/**
 * An available upgrade: its version, where to get it, and whether it must be installed.
 */
class UpgradeInfo(
    val versionName: String?,
    val versionCode: Int,
    val downloadUrl: String?,
    val force: Boolean,
)
