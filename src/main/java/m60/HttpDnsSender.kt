/*
 * Posts a batch of host names to the configured DNS server through OkHttp and passes the resulting
 * records to a callback once the asynchronous call completes. The URL is the config's server URL
 * plus fixed version, ipv6 and uid query parameters. The hosts are sent space-separated in a form
 * body. Failure paths report an empty list rather than an error.
 */
package m60

import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

object HttpDnsSender {
    const val tag = "HttpSender"

    @JvmStatic
    fun query(hosts: Set<String>, dnsCallback: (List<DnsRecord>) -> Unit) {
        // With no hosts the callback runs right away on the caller's thread, and no request is
        // made.
        if (hosts.isEmpty()) {
            dnsCallback(mutableListOf())
            return
        }
        val urlBuilder = StringBuilder()
        val config = HttpDnsManager.getConfig()!!
        urlBuilder.append(config.getServerUrl())
            .append("?v=1.0.0")
            .append("&ipv6=1")
            .append("&uid=${HttpDnsManager.getConfig()!!.getUid().takeIf { it.isNotEmpty() }}")
        val hostsBuilder = StringBuilder()
        // Joins the hosts with single spaces, so {"a.com", "b.com"} becomes "a.com b.com".
        hosts.forEachIndexed { index, host ->
            if (index != 0) {
                hostsBuilder.append(" ")
            }
            hostsBuilder.append(host)
        }
        val body = FormBody.Builder()
            .add("hosts", hostsBuilder.toString())
            .build()
        val request = Request.Builder()
            .url(urlBuilder.toString())
            .post(body)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
        HttpDnsManager.getConfig()!!.getHttpClient()
            .newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A network error is logged, and the caller gets an empty list.
                    DnsLog.error(tag, "onFailure", e)
                    dnsCallback(mutableListOf())
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code == 200) {
                            val dnsResponse = JsonUtils.gson.fromJson(response.body?.string(), DnsResponse::class.java)
                            val data = dnsResponse.getRecords()?.let {
                                val result = mutableListOf<DnsRecord>()
                                for (item in it) {
                                    // Keeps only records with a non-empty host and a positive TTL;
                                    // a record with TTL 0 is dropped.
                                    if (item.getHost().isNotEmpty() && item.getTtl() > 0) {
                                        result.add(item)
                                    }
                                }
                                result
                            }
                            // Needs both a server code of 0 and at least one kept record;
                            // otherwise control falls through to the empty-list callback below.
                            if (dnsResponse.getCode() == 0 && data != null && data.isNotEmpty()) {
                                data.forEach {
                                    // Replaces a null or empty IP list with a mutable empty list,
                                    // so consumers need not null-check.
                                    if (it.getIps().isNullOrEmpty()) {
                                        it.setIps(mutableListOf())
                                    }
                                }
                                dnsCallback(data)
                                // Returning here keeps the trailing empty-list callback from also
                                // firing.
                                return
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception, such as malformed JSON, is logged and then reported as an
                        // empty list.
                        DnsLog.error(tag, "onResponse error", e)
                    }
                    dnsCallback(mutableListOf())
                }
            })
    }
}
