/*
 * Checks the tracking line written when a package download result is reported. The download
 * manager is first initialised with an environment name, because the reporter adds that name to
 * the result. The test then reads the last line logged under the tracking tag and looks for each
 * expected key=value pair in it.
 */
package download

import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Download results go out with the module's config and the current environment. */
@RunWith(RobolectricTestRunner::class)
class DownloadReporterTest {

    @Test
    fun resultCarriesEnvAndOnlyNonEmptyModuleFields() {
        DownloadMgr.init(RuntimeEnvironment.getApplication(), DownloadMgr.Config("gray"))
        // The empty version and the null page URL exercise the rule, asserted below, that blank
        // module fields are left out.
        val track = DownloadReporter.buildTrack(moduleName = "home", moduleVersion = "", pageUrl = null)
        // The false success flag gives success=0, and the 3 becomes error_code.
        DownloadReporter.reportDownloadResult(track, EngineItem.CommonIndicator("pkg_download", 1), false, "md5", 3)
        val line = ShadowLog.getLogsForTag("Omega").last().msg
        assertTrue(line, line.startsWith("tech_engine_result"))
        listOf("o_xenv=gray", "module_name=home", "sdk_type=Offline", "error_code=3", "success=0").forEach {
            assertTrue(line, line.contains(it))
        }
        assertTrue(line, !line.contains("module_version"))
        // With an empty argument, the package params hold only the environment entry.
        assertEquals(mapOf("o_xenv" to "gray"), DownloadReporter.buildPkgParams(""))
    }
}
