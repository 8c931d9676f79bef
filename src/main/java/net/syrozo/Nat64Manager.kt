/*
 * Rewrites IPv4 addresses onto a detected NAT64 prefix so they can be reached over IPv6, once
 * remote config enables it. Nat64Detector writes the shared result, and mapAddresses then uses its
 * prefix. Each thread keeps the mapped addresses and the result it used; traceInfo reads these
 * once and clears them.
 */
package net.syrozo

import android.content.Context
import androidx.annotation.RequiresApi
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.peltelin.driver.util.HookUtil
import java.net.Inet6Address
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean

@RequiresApi(23)
internal object Nat64Manager {

    /**
     * Makes initialize register its listener at most once, even under concurrent calls.
     */
    private val inited = AtomicBoolean(false)
    /**
     * Shared across threads. It is replaced whole by Nat64Detector and reset, and read during
     * mapping.
     */
    @Volatile
    internal var result: DetectResult = DetectResult.empty()
    /**
     * Per-thread host strings of the addresses mapped since the last mapAddresses call.
     */
    private val localList = ThreadLocal<MutableList<String>>()
    /**
     * First result used for mapping on this thread, kept for traceInfo.
     */
    private val localResult = ThreadLocal<DetectResult>()

    fun initialize(context: Context, apolloName: String) {
        if (inited.compareAndSet(false, true)) {
            Apollo.addCacheLoadedListener(object : OnCacheLoadedListener {
                override fun onCacheLoaded() {
                    // Unregisters itself, so config is loaded and the prefix saved only on the
                    // first cache load.
                    Apollo.removeCacheLoadedListener(this)
                    DetectorConfig.load(apolloName)
                    if (DetectorConfig.isEnabled()) {
                        PrefixStore.save(context)
                    }
                }
            })
        }
    }

    internal fun reset() {
        result = DetectResult.empty()
    }

    /**
     * Returns link info, detail and the mapped list, or three empty strings when disabled. Reading
     * clears this thread's trace, so each batch is reported once.
     */
    fun traceInfo(): List<String> =
        if (!DetectorConfig.isEnabled()) {
            listOf("", "", "")
        } else {
            val linkInfo = localResult.get()?.linkInfo ?: "no"
            val detailInfo = localResult.get()?.detail ?: "no"
            val mapList = localList.get()?.toString() ?: "[]"
            localList.remove()
            localResult.remove()
            listOf(linkInfo, detailInfo, mapList)
        }

    fun mapAddresses(ipAddresses: List<InetAddress>): List<InetAddress> {
        // Drops the previous call's per-thread trace so traceInfo covers only this batch.
        localList.remove()
        localResult.remove()
        val list = mutableListOf<InetAddress>()
        ipAddresses.forEach { list.add(mapAddress(it)) }
        return list
    }

    private fun mapAddress(ipAddress: InetAddress): InetAddress {
        if (!DetectorConfig.isEnabled()) {
            return ipAddress
        }

        return when {
            // IPv6 addresses pass through unmapped.
            ipAddress is Inet6Address -> {
                ipAddress
            }
            else -> {
                try {
                    if (!result.prefixValid || result.prefix.isEmpty()) {
                        ipAddress
                    } else {
                        val ipStr = HookUtil.getHostAddress(ipAddress)
                        // A host string that does not split into four parts is returned unmapped.
                        val ipList = ipStr?.split(".")
                        //如果是ipv6或者是临时地址，就不进行地址抓换
                        if (ipList == null || ipList.size != 4) {
                            ipAddress
                        } else {
                            // Append the IPv4 octets as hex groups to the NAT64 prefix
                            val strBuilder = StringBuilder()
                            strBuilder.append(result.prefix)
                            ipList.forEachIndexed { index, octet ->
                                val hexStr = octet.toInt().toString(16)
                                if (hexStr.length == 1) {
                                    strBuilder.append("0")
                                }
                                strBuilder.append(hexStr)
                                if (index != ipList.size - 1) {
                                    if (index % 2 == 1) {
                                        strBuilder.append(":")
                                    }

                                }

                            }
                            val mapAddress = InetAddress.getByName(strBuilder.toString())
                            if (localList.get() == null) {
                                localList.set(mutableListOf())
                            }
                            localList.get()!!.add(HookUtil.getHostAddress(mapAddress)!!)
                            if (localResult.get() == null) {
                                localResult.set(result)
                            }
                            mapAddress
                        }
                    }
                } catch (t: Throwable) {
                    // The failure goes into the shared result's trace, and the original address is
                    // returned.
                    result.trace = "map error:" + t.message
                    if (localResult.get() == null) {
                        localResult.set(result)
                    }
                    ipAddress
                }
            }
        }
    }
}
