/*
 * Keeps the order id string, the travel id and the last kill timestamp in the
 * "ServingRecoverStorage" preferences store. RecoverReportManager writes and reads these values,
 * and RecoverReportTimer refreshes the timestamp.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.PrefsFactory

object RecoverReportStorage {
    private val servingRecoverPrefs = PrefsFactory.getInstance().getPrefs("ServingRecoverStorage")

    fun setLastKillTimestamp(timestamp: Long) {
        servingRecoverPrefs.putLong("lastkill_timestamp", timestamp)
    }

    fun getLastKillTimestamp() : Long {
        // Returns 0 when no timestamp has been stored yet.
        return servingRecoverPrefs.getLong("lastkill_timestamp", 0L)
    }

    fun setOids(oid : String) {
        servingRecoverPrefs.putString("oids", oid)
    }

    fun getOids() : String {
        // Returns an empty string when unset, which reportLastKill treats as nothing to report.
        return servingRecoverPrefs.getString("oids", "")
    }

    fun getTravelId() : String {
        return servingRecoverPrefs.getString("travel_id", "")
    }

    fun setTravelId(travelId : String?) {
        servingRecoverPrefs.putString("travel_id", travelId)
    }

}
