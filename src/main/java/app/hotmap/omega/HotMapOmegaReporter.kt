/*
 * Sends hot map analytics events through the BusinessTracker singleton. Each stateless method
 * fetches the tracker and passes one event name, sometimes with a parameter map. Null or empty
 * inputs are either replaced with fixed defaults or left out of the map, and two methods send
 * nothing when their input is null or empty. The recommend card show and click events share the
 * map from buildRecommendParams, and the click event also adds the current online status.
 */
package app.hotmap.omega

import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.business.core.hotmap.mode.RecommendTag
import com.didi.sdk.business.core.hotmap.mode.XHotMapInfoResponse
import com.didi.sdk.tools.utils.TextUtil
import util.CollectionUtil

object HotMapOmegaReporter {

    // Page id for hot map events.
    const val PAGE_HOT_MAP = "hotmap"

    fun reportPageSwitch() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_pg_sw")
    }

    fun reportPopupSwitch() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_popup_sw")
    }

    fun reportBackClick() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_back_ck")
    }

    fun reportRoadStatusClick() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_road_status_ck")
    }

    fun reportRecommendModuleSwitch() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_recommend_module_sw")
    }

    fun reportRecommendPoiSwitch(poiNum: Int) {
        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_recommend_poi_sw",
                HashMap<String, Any>().apply {
                    put("poi_num", poiNum)
                }
            )
    }

    fun reportRefreshClick() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_refresh_ck")
    }

    fun reportPopupBothButtonClick() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_popup_bothbt_ck")
    }

    fun reportPopupOnlyButtonClick() {
        BusinessTracker.getInstance()
            .trackEvent("hh_hotmap_popup_onlybt_ck")
    }

    /**
     * The popup_txt key is always present: an empty message is sent as an empty string, and the
     * non-null assertion is reached only when TextUtil.isEmpty returns false.
     */
    fun reportPopupCloseClick(popupMessage: String?) {
        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_confirm_popup_close_ck",
                HashMap<String, Any>().apply {
                    put(
                        "popup_txt",
                        if (TextUtil.isEmpty(popupMessage)) "" else popupMessage!!
                    )
                }
            )
    }

    fun reportGuideClick(dispCenter: XHotMapInfoResponse.XHotMapInfo.DispCenter?) {
        // With no centre, no event is sent at all rather than one with default values.
        val center = dispCenter ?: return

        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_guide_ck",
                HashMap<String, Any>().apply {
                    // Each of the three fields falls back to the string "0" when empty, so all
                    // three keys are always sent; for example, an empty distDesc gives route "0".
                    put(
                        "is_red",
                        (if (TextUtil.isEmpty(center.recType)) "0" else center.recType)!!
                    )
                    put(
                        "route",
                        (if (TextUtil.isEmpty(center.distDesc)) "0" else center.distDesc)!!
                    )
                    put(
                        "time",
                        (if (TextUtil.isEmpty(center.etaDesc)) "0" else center.etaDesc)!!
                    )
                }
            )
    }

    fun reportRecommendCardSwitch(recommendItem: RecommendListResponse.RecommendItem?) {
        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_recommend_card_sw",
                HashMap<String, Any?>().apply {
                    // The same builder runs for the show event here and for the click event below,
                    // so both events carry identical item keys.
                    putAll(buildRecommendParams(recommendItem))
                }
            )
    }

    fun reportRecommendCardClick(recommendItem: RecommendListResponse.RecommendItem?) {
        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_recommend_card_ck",
                HashMap<String, Any?>().apply {
                    putAll(buildRecommendParams(recommendItem))
                    // The online state is read at click time, giving 1 when online and 0
                    // otherwise; the show event does not carry it.
                    put(
                        "online_status",
                        if (OnlineStateBusinessService.getInstance().isOnline()) 1 else 0
                    )
                }
            )
    }

    fun reportRecommendPoiGuideClick(poiRecTags: List<RecommendTag>?) {
        // A null or empty tag list sends no event.
        if (CollectionUtil.isEmpty(poiRecTags)) {
            return
        }

        val tagBuilder = StringBuilder()
        // Tags with empty names are skipped. A comma is appended after each kept name unless the
        // tag sits at the last index of the full list, so names a, b and c give "a,b,c".
        poiRecTags?.forEachIndexed { index, tag ->
            if (!TextUtil.isEmpty(tag.getTagName())) {
                tagBuilder.append(tag.getTagName())
                if (index < poiRecTags.size - 1) {
                    tagBuilder.append(",")
                }
            }
        }

        BusinessTracker.getInstance()
            .trackEvent(
                "hh_hotmap_recommend_poi_guide_ck",
                HashMap<String, Any>().apply {
                    put("hot_tag", tagBuilder.toString())
                }
            )
    }

    /**
     * Builds the item keys shared by both card events. A key is added only when its value exists,
     * so a null item yields an empty map.
     */
    fun buildRecommendParams(
        recommendItem: RecommendListResponse.RecommendItem?,
    ): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            if (!TextUtil.isEmpty(
                    recommendItem?.getHotTag()?.getText()
                )
            ) {
                // hot_tag is added only when the tag text is non-empty; otherwise the key is
                // absent rather than blank.
                put(
                    "hot_tag",
                    recommendItem?.getHotTag()?.getText()
                )
            }

            // distance is added whenever getDistance is non-null, passed through unchanged.
            recommendItem?.getDistance()?.let {
                put("distance", it)
            }

            val featureTagBuilder = StringBuilder()
            // This uses the same joining rule as the POI guide tags: empty names are skipped, and
            // the comma check uses the position in the whole feature tag list.
            recommendItem?.getFeatureTags()?.forEachIndexed { index, tag ->
                if (!TextUtil.isEmpty(tag.getName())) {
                    featureTagBuilder.append(tag.getName())
                    if (index < recommendItem.getFeatureTags().size - 1) {
                        featureTagBuilder.append(",")
                    }
                }
            }

            // feature_tag is left out when no tag had a name, so an all-empty list adds nothing.
            if (!TextUtil.isEmpty(featureTagBuilder.toString())) {
                put("feature_tag", featureTagBuilder.toString())
            }
        }
    }
}
