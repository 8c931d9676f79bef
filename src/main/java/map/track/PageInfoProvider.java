/*
 * Contract a page implements to supply page id, entrance page id and caller id for tracking.
 */
package map.track;

/**
 * 统一接口 提供pageid,entrance_page_id等三个埋点参数的数据
 */
public interface PageInfoProvider {
    String PAGE_ID_HOME = "homepage";
    String PAGE_ID_PICKUP_COMFIRM = "pickupconfirm";
    String getPageId();
    String getEntrancePageId();
    String getCallerId();
}
