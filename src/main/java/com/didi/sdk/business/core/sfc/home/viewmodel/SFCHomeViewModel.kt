/*
 * updateIndex stores the index data in homeState, posts that data to travelLiveData, then posts
 * the whole state to loadFinishedLiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse

/**
 * The carpool home page's view model: the index, activity-entry and travel-list answers are kept
 * in homeState; each finished load posts the state.
 */
class SFCHomeViewModel : ViewModel() {

    class HomeState {
        var indexData: SFCIndexResponse.Data? = null
        var actList: List<SFCActResponse.Act>? = null
        var travelList: List<SFCTravelResponse.Travel>? = null
    }

    /**
     * The same HomeState object is posted every time, so observers read its current fields rather
     * than a snapshot, and a later change shows through an earlier post.
     */
    val homeState = HomeState()
    val errorLiveData = MutableLiveData<Boolean>()
    val travelLiveData = MutableLiveData<SFCIndexResponse.Data?>()
    val loadFinishedLiveData = MutableLiveData<HomeState>()
    val publishErrnoLiveData = MutableLiveData<Int?>()

    fun updateIndex(result: SFCIndexResponse) {
        homeState.indexData = result.data
        travelLiveData.postValue(result.data)
        notifyLoadFinished()
    }

    /**
     * postValue keeps only the latest pending value, so loads that finish close together may reach
     * observers as one delivery.
     */
    fun notifyLoadFinished() {
        loadFinishedLiveData.postValue(homeState)
    }

    fun setPublishErrno(errno: Int?) {
        publishErrnoLiveData.postValue(errno)
    }
}
