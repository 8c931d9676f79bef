/*
 * Works out which class names have not yet been reported and sends them as compressed,
 * Base64-encoded events. reportNewClasses checks the input against a set kept in MMKV under
 * REPORTED_CACHE_KEY and sends the rest in chunks of at most maxReportCount. After each chunk it
 * rewrites that stored set, so reruns skip names already sent. trackClasses is separate: it passes
 * its list to JvmtiCore.queryLoadedClasses and logs how long that took.
 */
package coverage.report

import android.util.Base64
import codec.DataCodec
import com.tencent.mmkv.MMKV
import events.EventReporter
import jvmti.JvmtiCore
import log.TLog
import version.VersionInfo

object ClassInfoReporter {
    const val TAG = "jvmti_coverage"
    private const val maxReportCount = 2000
    private const val REPORTED_CACHE_KEY = "reported_cache_key"

    fun trackClasses(dataList: List<String>) {
        val start = System.currentTimeMillis()
        JvmtiCore.queryLoadedClasses(dataList)
        TLog.getInstance().info(TAG, "track class info total cost ${System.currentTimeMillis() - start} ms")
    }

    /**
     * Each call grows alreadyReportedClassCache and rewrites the whole set to MMKV, so a later chunk
     * that fails still leaves earlier chunks marked as reported.
     */
    private fun reportData(data: HashSet<String>, mmkv: MMKV, alreadyReportedClassCache: MutableSet<String>) {
        if (data.isNotEmpty()) {
            TLog.getInstance().info(TAG, "needReportData count: ${data.size}")
            // Serialize, then compress, then Base64 with NO_WRAP so the payload is one line. A
            // 3072-character result is logged as 3.0 KB.
            val base64String = Base64.encodeToString(DataCodec.compress(DataCodec.serialize(data)), Base64.NO_WRAP)
            TLog.getInstance().info(TAG, "reportData（base64String） size: ${base64String.length / 1024f} KB")

            // Each event carries the payload, its size in KB and the coverage version.
            val pairs = arrayOf(
                Pair("ability_coverage_class_info", base64String),
                Pair("ability_coverage_compress_size", "${base64String.length / 1024f} KB"),
                Pair("ability_coverage_version", VersionInfo.coverageVersion())
            )

            //上报
            EventReporter.report(mapOf(*pairs))

            alreadyReportedClassCache.addAll(data)
            mmkv.encode(REPORTED_CACHE_KEY, alreadyReportedClassCache)
        }
    }

    fun reportNewClasses(dataList: List<String>, mmkv: MMKV) {
        val start = System.currentTimeMillis()

        TLog.getInstance().info(TAG, "trace class size: ${dataList.size}")

        // If the key is absent, the empty LinkedHashSet default is used, so on the first run every
        // name counts as new.
        val alreadyReportedClassCache = mmkv.decodeStringSet(REPORTED_CACHE_KEY, LinkedHashSet<String>())

        //只保留未上报过的类
        val needReportData = HashSet<String>()
        // Duplicate names in dataList collapse into one entry of the HashSet.
        for (it in dataList) {
            if (!alreadyReportedClassCache.contains(it)) {
                needReportData.add(it)
            }
        }

        TLog.getInstance().info(TAG, "needReportData size: ${needReportData.size}")

        if (needReportData.isNotEmpty()) {
            //超过最大上报个数，分片上报
            if (needReportData.size > maxReportCount) {
                val chunks = splitIntoChunks(needReportData, maxReportCount)
                for ((index, data) in chunks.withIndex()) {
                    TLog.getInstance().info(TAG, "分片上传 ---> index: ${index + 1} total: ${chunks.size}")
                    reportData(data, mmkv, alreadyReportedClassCache)
                }
            } else {
                reportData(needReportData, mmkv, alreadyReportedClassCache)
            }
        }

        TLog.getInstance().info(TAG, "handle and report class info cost: ${System.currentTimeMillis() - start} ms")
    }

    /**
     *  将 classSet 按 limitSize 分片
     */
    private fun splitIntoChunks(classSet: HashSet<String>, limitSize: Int): List<HashSet<String>> {
        val list = mutableListOf<HashSet<String>>()
        // The loop runs ceil(size / limitSize) times. For 4500 and 2000 that is 3 slices:
        // [0,2000), [2000,4000) and [4000,4500). Each pass converts classSet to a list again. The
        // set is not changed between passes, so its iteration order stays the same and the slices
        // do not overlap.
        for (i in 0 until kotlin.math.ceil(classSet.size.toDouble() / limitSize).toInt()) {
            val start = i * limitSize
            val end = minOf(start + limitSize, classSet.size)
            list.add(HashSet(classSet.toList().subList(start, end)))
        }
        return list
    }
}
