/*
 * Passes route-avoid info records from a producer to a consumer: setData stores the list reference
 * and raises the ready flag, and the consumer checks hasData, reads getData, then calls
 * markConsumed to lower the flag while keeping the list. All methods lock the holder.
 */
package app.pritetia;

import androidx.annotation.Nullable;

import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

public class PriteTiaDataHolder {
    public List<NavRouteAvoidInterInfo> rawDataList = new ArrayList<>();
    public boolean dataReady = false;

    public synchronized boolean hasData() {
        return dataReady;
    }

    public synchronized void setData(@Nullable List<NavRouteAvoidInterInfo> dataList) {
        rawDataList = dataList;
        dataReady = true;
    }

    public synchronized List<NavRouteAvoidInterInfo> getData() {
        return rawDataList;
    }

    public synchronized void markConsumed() {
        dataReady = false;
    }

    public synchronized void clearData() {
        if (!CollectionsUtils.isEmpty(rawDataList)) {
            // Clears in place, emptying the very list object handed to setData.
            rawDataList.clear();
        }
        dataReady = false;
    }
}
