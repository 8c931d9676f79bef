package nav.model;

import java.util.List;

/**
 * 管理路线列表的对象。
 */
public interface MultiRouteController {
    /**
     * 多路线回调接口
     */
    public interface MultiRouteCallback {
        /**
         * Called with no arguments, so the receiver should use getAllRouteIds to read the new
         * state.
         */
        void onRouteChanged();
    }

    /**
     * 点击地图消息
     *
     * @param target      [in]: 当前点击的线路id
     * @param targetIndex [in]：路线列表索引
     */
    void clickMapLine(long target, int targetIndex);

    /**
     * 获取当前地图上包含的所有存活路线id。
     *
     * @return 当前地图上包含的所有路线id。
     */
    List<Long> getAllRouteIds();

    /**
     * 注册回调，将所有数据变更推送给上层。
     *
     * @param callback 数据变更回调。
     */
    void setOnMultiRouteCallback(MultiRouteCallback callback);
}
