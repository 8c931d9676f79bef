/*
 * Holds the guidance data for one intersection on a route: fee status and text, names, key points,
 * parkings, boards, lane, light, intersection and speed-limit lists, and action and distance
 * values. setFeeType keeps feeInfo in step with feeType. equals compares the scalar and text
 * fields first, then the key-point and parking lists element by element.
 */
package route;

import guidance.GuideInfo;
import guidance.IntersectionPoint;
import guidance.LaneInfo;
import guidance.SpeedLimit;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/**
 * 路口的引导数据
 */
public class GuideData extends GuideItem {

    /**
     * Codes for feeType; setFeeType turns each into its feeInfo text.
     */
    public static final int FEE_TYPE_FREE = 0;
    public static final int FEE_TYPE_ALL = 1;
    public static final int FEE_TYPE_PARTTIAL = 2;
    // 该引导信息是否收费
    public int feeType = FEE_TYPE_FREE;

    // 与收费详情有关的信息
    public String feeInfo = "";

    // 别名
    public String aliasName;

    public int end_light;

    // 路口点列表，可能有多个，分叉的时候坐标点
    public ArrayList<GuidePlace> keyPlaces;
    // 停车场等
    public ArrayList<GuidePlace> parkings;
    // 服务区等
    public ArrayList<GuidePlace> guideBoards;
    // 出口的ID等，出口的引导信息等
    public String exitAction  = "";
    // 进口的ID等，指语音ID的播放回调等
    public String entranceAction;
    // 车道引导，注意指的是本路口车道引导
    public ArrayList<LaneInfo> lanes;

    // 引导信息
    public GuideInfo guideData;

    //交通灯
    public ArrayList<IntersectionPoint> lights;

    //路口详细信息
    public ArrayList<IntersectionPoint> inters;

    // 限速
    public ArrayList<SpeedLimit> speedLimits;

    public boolean isV1 = false;

    // 线路详情
    public String roadName  = "";
    // 线路方向
    public String direction = "";
    // 辅助引导信息
    public String accessorialInfo = "";
    // 语音播放标示
    public int  voiceFlag;

    /** 距离 */
    public int distance;

    @Override
    public boolean equals(Object o) {
        // A null or non-GuideData argument goes to the parent type's equals instead of returning
        // false here.
        if (o == null || !(o instanceof GuideData))
            return super.equals(o);

        GuideData gd = (GuideData) o;

        // The text fields are read from gd with equals called on them, so gd's values must be
        // non-null; accessorialInfo, exitAction, direction and roadName start as empty strings for
        // that reason. aliasName, entranceAction and voiceFlag play no part in equality.
        if (gd.feeType != this.feeType
                || gd.distance != this.distance
                || gd.actionCode != this.actionCode
                || !gd.accessorialInfo.equals(this.accessorialInfo)
                || !gd.exitAction.equals(this.exitAction)
                || !gd.direction.equals(this.direction)
                || !gd.roadName.equals(this.roadName)
                || !gd.info.equals(this.info))
            return false;

        // 检测路口点
        if (gd.keyPlaces != null && this.keyPlaces != null) {
            if (gd.keyPlaces.size() != this.keyPlaces.size())
                return false;

            for (int i = 0; i < gd.keyPlaces.size(); ++i) {
                GuidePlace a = gd.keyPlaces.get(i);
                GuidePlace b = this.keyPlaces.get(i);
                // Two null slots match; a single null slot, differing names or GuidePlace.equals
                // returning false is a mismatch. For example [A, null] against [A, null] passes,
                // while [A, null] against [A, B] fails.
                if ( (a != null || b != null)
                        && (a == null || b == null || !a.name.equals(b.name) || !a.equals(b))) {
                    return false;
                }
            }
        }

        // The parkings list uses the same element-wise rule as keyPlaces; guideBoards, lanes,
        // lights, inters and speedLimits are not compared.
        if (gd.parkings != null && this.parkings != null) {
            if (gd.parkings.size() != this.parkings.size())
                return false;

            for (int i = 0; i < gd.parkings.size(); ++i) {
                GuidePlace a = gd.parkings.get(i);
                GuidePlace b = this.parkings.get(i);
                if ( (a != null || b != null)
                        && (a == null || b == null || !a.name.equals(b.name) || !a.equals(b)) ) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void write(DataOutputStream out) throws Exception {
    }

    @Override
    public void read(DataInputStream input) throws Exception {
    }

    // guide data
    public  GuideInfo getGuideData() {
        return guideData;
    }

    public void setGuideData(GuideInfo guideData) {
        this.guideData = guideData;
    }

    /**
     * feeInfo is derived from the code. A value of 1 gives the full-section fee text and 2 gives
     * the partial-section text. Any other value, such as 0 or an unknown 5, gives an empty string.
     * Assigning feeType directly leaves feeInfo unchanged.
     */
    public void setFeeType(int type) {
        this.feeType = type;
        if (feeType == FEE_TYPE_ALL) {
            feeInfo = "全路段收费";
        } else if (feeType == FEE_TYPE_PARTTIAL) {
            feeInfo = "部分路段收费";
        } else {
            feeInfo = "";
        }
    }

    public void  readData(DataInputStream input) throws Exception {

    }

    // 与引导有关的静态变量
    public static final String ACTION_START = "起点";
    public static final String ACTION_END = "终点";
    public static final String ACTION_PASS = "途经点";
    public static final String ACTION_DRIVE_STRAIGHT = "直行";
    public static final String ACTION_TURN_LEFT = "左转";
    public static final String ACTION_TURN_RIGHT = "右转";
    public static final String ACTION_TURN_BACK = "左转调头";
    public static final String ACTION_FORWARD_LEFT = "向左前方行驶";
    public static final String ACTION_FORWARD_RIGHT = "向右前方行驶";
    public static final String ACTION_BACK_LEFT = "向左后方行驶";
    public static final String ACTION_BACK_RIGHT = "向右后方行驶";
    public static final String ACTION_NEAR_LEFT = "靠左";
    public static final String ACTION_NEAR_RIGHT = "靠右";
    public static final String ACTION_ENTER_MAIN_ROAD = "进入主路";
    public static final String ACTION_ENTER_SECONDARY_ROAD = "进入辅路";
    public static final String ACTION_YORK_LEFT = "进入左岔路";
    public static final String ACTION_YORK_RIGHT = "进入右岔路";
    public static final String ACTION_YORK_MIDDLE = "进入中间岔路";
    public static final String ACTION_TURN_LEFTBACK = "左后转";
    public static final String ACTION_TURN_RIGHTBACK = "右后转";
    public static final String ACTION_TURN_METALEFT = "偏左转";
    public static final String ACTION_TURN_METARIGHT = "偏右转";
    public static final String ACTION_ENTER_ROUND = "进入环岛";
    public static final String ACTION_EXIT_ROUND = "出环岛";
    public static final String ACTION_EXIT_MAIN_ROAD = "出主路";
}
