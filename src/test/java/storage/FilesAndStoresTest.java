/*
 * Groups checks of storage and utility helpers under Robolectric: FileUtils packing and unzipping,
 * the MMKVUtils package store and PkgCache paths, the KvStorageFactory backend,
 * ClassInfoReporter's chunked and deduplicated reporting, a URL query splitter, JvmtiCore and ABI
 * gating, DnsConverters column conversions, and helpers for unwrapping contexts and reading fields
 * by reflection. The tests share only the application context and its MMKV-backed stores.
 */
package storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage;
import org.robolectric.shadows.ShadowLog;
import com.didichuxing.pkg.download.core.DownloadMgr;
import com.didichuxing.pkg.download.pojo.UpdateBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import aq.KvStorageFactory;
import coverage.report.ClassInfoReporter;
import download.storage.MMKVUtils;
import download.storage.PkgCache;
import urlquery.UrlQueryParserKt;
import abi.AbiKtKt;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.ContextThemeWrapper;
import dns.data.DnsConverters;
import jvmti.JvmtiCore;
import reflect.ReflectKtKt;
import tools.ContextUtilsKt;

/** Files, the package store, the KV storage and the loaded-class report. */
@RunWith(RobolectricTestRunner.class)
public class FilesAndStoresTest {

    @Test
    public void packedJarUnzipsToSameFilesAndEscapingEntryRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File src = new File(app.getCacheDir(), "src");
        // A nested path puts a directory level in the jar, so unzip has to recreate a/ before
        // writing b.txt.
        FileUtils.INSTANCE.writeText("hello", new File(src, "a/b.txt").getPath(), false);
        File jar = new File(app.getCacheDir(), "out.jar");
        FileUtils.INSTANCE.packJar(src, jar);
        File out = new File(app.getCacheDir(), "out");
        // unzip returns a pair whose first element tells whether extraction succeeded.
        assertTrue(FileUtils.INSTANCE.unzip(jar, out).getFirst());
        assertEquals("hello", FileUtils.INSTANCE.readFileText(new File(out, "a/b.txt")));

        File evil = new File(app.getCacheDir(), "evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new java.io.FileOutputStream(evil))) {
            // Resolved against out/, the name "x/../../escape.txt" climbs two levels to
            // cacheDir/escape.txt; unzip must throw and must not create that file.
            zos.putNextEntry(new ZipEntry("x/../../escape.txt"));
            zos.write(1);
        }
        try {
            FileUtils.INSTANCE.unzip(evil, out);
            // AssertionError is an Error, not an Exception, so the catch below does not swallow it
            // when unzip wrongly succeeds.
            throw new AssertionError("unzip accepted an escaping entry");
        } catch (Exception expected) {
            assertFalse(new File(app.getCacheDir(), "escape.txt").exists());
        }
        // A missing archive gives a false first element instead of an exception.
        assertFalse(FileUtils.INSTANCE.unzip(new File(out, "none.zip"), out).getFirst());
    }

    @Test
    public void packagesKeptByKeyAndPathsStayInCache() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadMgr.init(app, new DownloadMgr.Config("test"));
        // initStores is expected to return null after DownloadMgr has been initialized.
        assertEquals(null, MMKVUtils.INSTANCE.initStores());
        UpdateBean.PkgsBean bean = new UpdateBean.PkgsBean();
        bean.key = "home";
        bean.type = "h5";
        MMKVUtils.INSTANCE.putPkg(bean);
        assertEquals("h5", MMKVUtils.INSTANCE.getAllPkg().get("home").type);
        MMKVUtils.INSTANCE.removePkg(bean);
        assertTrue(MMKVUtils.INSTANCE.getAllPkg().isEmpty());

        // The cache file for a package is placed under type/key, here h5/home.
        assertTrue(PkgCache.INSTANCE.getCacheFile(bean).getPath().endsWith("h5/home"));
        bean.type = null;
        // With no type and a key of "../outside", the resolved path would leave the cache root, so
        // getCacheFile must throw SecurityException.
        bean.key = "../outside";
        try {
            PkgCache.INSTANCE.getCacheFile(bean);
            throw new AssertionError("path outside the cache accepted");
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void kvStorageIsMmkvOnThisApiLevel() {
        StorageApi.Storage storage = new KvStorageFactory().createStorage("prefs_test");
        // On this API level the factory returns MMKV storage; a second factory instance reads the
        // value back, so the data is tied to the storage name, not to the object.
        assertTrue(storage instanceof MmkvStorage);
        storage.putString("k", "v");
        assertEquals("v", new KvStorageFactory().createStorage("prefs_test").getString("k", null));
    }

    @Test
    public void newClassesReportedInChunksOnlyOnce() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV mmkv = MMKV.mmkvWithID("coverage_test");
        List<String> classes = new ArrayList<>();
        // 2500 names and an expected two "Omega" log entries mean the reporter sends them in two
        // chunks, so its chunk size lies between 1250 and 2499.
        for (int i = 0; i < 2500; i++) {
            classes.add("com.example.C" + i);
        }
        int before = ShadowLog.getLogsForTag("Omega").size();
        ClassInfoReporter.INSTANCE.reportNewClasses(classes, mmkv);
        assertEquals(before + 2, ShadowLog.getLogsForTag("Omega").size());
        // Every reported name is kept in a string set under "reported_cache_key"; the second call
        // finds all 2500 already reported and logs nothing.
        assertEquals(2500, mmkv.decodeStringSet("reported_cache_key", null).size());
        ClassInfoReporter.INSTANCE.reportNewClasses(classes, mmkv);
        assertEquals(before + 2, ShadowLog.getLogsForTag("Omega").size());
    }

    @Test
    public void queryKeysAndValuesDecodedAndBadPartsDropped() {
        // Expected keys are a and "b c" (decoded from %20), and values are 1, x and z; each list
        // is joined with &, which also opens and closes it, and "d" without '=' adds nothing.
        assertArrayEquals(new String[]{"&a&b c&", "&1&x&z&"},
                UrlQueryParserKt.splitQueryParams("http://h/p?a=1&b%20c=x&d&=z"));
        // Empty input still gives the two-element shape, with both strings empty.
        assertArrayEquals(new String[]{"", ""}, UrlQueryParserKt.splitQueryParams(""));
    }

    @Test
    public void agentStaysOffOutsideItsApiRangeAndAbi() {
        Application app = RuntimeEnvironment.getApplication();
        JvmtiCore.INSTANCE.init(app);
        // Under Robolectric, init leaves the agent disabled.
        assertFalse(JvmtiCore.INSTANCE.getJvmTiEnable());
        // True when the first argument equals the current level and the ABI is supported; one
        // level higher, or an ABI outside the supported list, gives false.
        assertTrue(AbiKtKt.isDeviceSupported(Build.VERSION.SDK_INT, Build.VERSION.SDK_INT, AbiKtKt.supportedAbis()[0]));
        assertFalse(AbiKtKt.isDeviceSupported(Build.VERSION.SDK_INT + 1, Build.VERSION.SDK_INT, AbiKtKt.supportedAbis()[0]));
        assertFalse(AbiKtKt.isDeviceSupported(1, 99, "no-such-abi"));
    }

    @Test
    public void dnsColumnsRoundTripAndNullReadsEmpty() {
        // A list survives conversion to a single column string and back; a null list writes "", a
        // null column reads as an empty list, and toMap parses a JSON object.
        String column = DnsConverters.fromStringList(java.util.Arrays.asList("a", "b"));
        assertEquals(java.util.Arrays.asList("a", "b"), DnsConverters.toStringList(column));
        assertEquals("", DnsConverters.fromStringList(null));
        assertTrue(DnsConverters.toStringList(null).isEmpty());
        assertEquals("x", DnsConverters.toMap("{\"k\":\"x\"}").get("k"));
    }

    static class Holder {
        private final String secret = "s";
    }

    @Test
    public void contextUnwrappedOneLevelAndPrivateFieldReadOnlyWhenAsked() {
        Application app = RuntimeEnvironment.getApplication();
        // Two wrappers deep: unwrapContext removes only the outer one, leaving a ContextWrapper,
        // while the application is returned as is.
        ContextThemeWrapper themed = new ContextThemeWrapper(new ContextWrapper(app), 0);
        assertTrue(ContextUtilsKt.unwrapContext(themed) instanceof ContextWrapper);
        assertEquals(app, ContextUtilsKt.unwrapContext(app));
        // The third argument allows reading a private field; with false the result is null, and a
        // field that does not exist gives null instead of an exception.
        assertEquals("s", ReflectKtKt.getFieldSafe(new Holder(), "secret", true));
        assertEquals(null, ReflectKtKt.getFieldSafe(new Holder(), "secret", false));
        assertEquals(null, ReflectKtKt.getFieldSafe(new Holder(), "missing", true));
    }
}
