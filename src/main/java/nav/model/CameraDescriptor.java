/*
 * Mutable description of one map camera: position, type, speed limit, weight, display direction,
 * grouping and risk data, plus predicates over the eyeType and riskType codes. equals treats two
 * descriptors as the same camera when eyeType, speed, weight and mapPoint all match, and ignores
 * every other field. The risk constants 1 to 4 are compared against riskType, and the safety codes
 * 500 to 502 against eyeType.
 */
package nav.model;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class CameraDescriptor {
    public int index;           //摄像头下标
    public int distance = -1;           //当前位置到摄像头的距离
    public int eyeType;
    public int speed;
    @NonNull
    public LatLng mapPoint;
    public int weight;
    public boolean anchorCenter;//地图所画的摄像头，锚点跟坐标是否对齐
    public String fileName = "";
    public int groupId;         //所属点聚合簇ID
    public int bubbleType;      //气泡类型
    public int direction;       //摄像头方向(0:中间,1:左向,2:右向)
    public int curDirection;    //当前摄像头方向(0:中间,1:左向,2:右向)
    public String describe;

    public boolean isUpdate = false;
    public boolean isHighRisk = false;
    public boolean isSpeedSection = false;              //是否是区间测速开始或结束
    //摄像头聚合字段
    public boolean isGroup = false;                     //非点聚合摄像头为false
    public String subFileName = "";

    public int riskType = 0;
    public int riskLevel = 0;
    public String riskTypeName = "";

    public CameraDescriptor subNcd;

    /**
     * Values for riskType: only CAMERA_RISK_TYPE_MULTI_PEOPLE_SNAP makes updateHighRisk set
     * isHighRisk, while the other three are the ones hasRiskSnapType checks.
     */
    public static final int CAMERA_RISK_TYPE_MULTI_PEOPLE_SNAP = 0x0001;//人群聚集
    public static final int CAMERA_RISK_TYPE_LOCAL_STRICT_SNAP = 0x0002;//当地严格抓拍
    public static final int CAMERA_RISK_TYPE_SOON_SNAP = 0x0003;//即将抓拍
    public static final int CAMERA_RISK_TYPE_RECENT_NEW_ADD_SNAP = 0x0004;//新增抓拍

    public static final int DIRECTION_CENTER = 0;   //中间方向
    public static final int DIRECTION_LEFT = 1;     //左向
    public static final int DIRECTION_RIGHT = 2;      //右向
    public static final int EYE_TYPE_BUBBLE = 0;    //摄像头类型：泡泡
    public static final int EYE_TYPE_ICON = 1;      //摄像头类型：ICON

    /**
     * These eyeType codes are contiguous, and isSafetyEyeType tests them as one inclusive range,
     * so a new safety code must fall between the bounds, or the bounds must change.
     */
    public static final int EYE_TYPE_SAFETY_ACCIDENT_AREA = 500;
    public static final int EYE_TYPE_SAFETY_PEOPLE_EASY_COME = 501;
    public static final int EYE_TYPE_SAFETY_NO_LIGHT_CROSSING = 502;


    /**
     * 根据摄像头的坐标、类型、限速和权重判断两个摄像头是否相同
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(obj instanceof CameraDescriptor)) {
            return false;
        }

        CameraDescriptor cameraDescriptor = (CameraDescriptor) obj;
        if (cameraDescriptor == null) {
            return false;
        }

        // Equal only when both mapPoints are non-null, so two distinct descriptors with null
        // mapPoint are never equal even if the other compared fields match. Index, distance,
        // direction, grouping and risk fields play no part in the comparison.
        if (this.mapPoint != null && cameraDescriptor.mapPoint != null) {
            if (this.eyeType == cameraDescriptor.eyeType
                    && this.speed == cameraDescriptor.speed
                    && this.weight == cameraDescriptor.weight
                    && this.mapPoint.equals(cameraDescriptor.mapPoint)) {
                return true;
            }

            return false;
        } else {
            return false;
        }

    }

    public boolean isNoLightCrossing() {
        return EYE_TYPE_SAFETY_NO_LIGHT_CROSSING == eyeType;
    }

    public boolean updateHighRisk() {
        // Sticky flag: the current value is ORed in, so once riskType 1 has set it, a later
        // riskType of 3 leaves it true.
        isHighRisk = isHighRisk || riskType == CAMERA_RISK_TYPE_MULTI_PEOPLE_SNAP;
        return isHighRisk;
    }

    public boolean isSafetyEyeType() {
        // Inclusive range: eyeType 500, 501 and 502 count, while 499 and 503 do not.
        return EYE_TYPE_SAFETY_ACCIDENT_AREA <= eyeType && eyeType <= EYE_TYPE_SAFETY_NO_LIGHT_CROSSING;
    }

    public boolean hasRiskSnapType() {
        return riskType == CAMERA_RISK_TYPE_LOCAL_STRICT_SNAP
                || riskType == CAMERA_RISK_TYPE_SOON_SNAP
                || riskType == CAMERA_RISK_TYPE_RECENT_NEW_ADD_SNAP;
    }

    public boolean isSpecialEyeType() {
        // Inclusive range covering the five eyeType codes 19 through 23.
        return 19 <= eyeType && eyeType <= 23;
    }



    @Override
    public String toString() {
        // Prints the position, type and display fields only. isUpdate, isHighRisk, isSpeedSection,
        // isGroup, subFileName, the three risk fields and subNcd are left out.
        return "NavigationCameraDescriptor{" +
                "index=" + index +
                ", distance=" + distance +
                ", eyeType=" + eyeType +
                ", speed=" + speed +
                ", mapPoint=" + mapPoint +
                ", weight=" + weight +
                ", anchorCenter=" + anchorCenter +
                ", fileName='" + fileName + '\'' +
                ", groupId=" + groupId +
                ", bubbleType=" + bubbleType +
                ", direction=" + direction +
                ", curDirection=" + curDirection +
                ", describe='" + describe + '\'' +
                '}';
    }
}
