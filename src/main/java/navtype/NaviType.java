/*
 * Integer trip-type codes 0 to 3, held as constants in a class with only a public constructor.
 */
package navtype;

public class NaviType {
    public NaviType() {
    }

    public static final int NAVITYPE_ORDER = 0;       // 有单行程
    public static final int NAVITYPE_HEAT = 1;        // 热力图行程
    public static final int NAVITYPE_SELFDRING = 2;   // 纯接驾，自驾
    public static final int NAVITYPE_OTHER = 3;       // 其他行程
}
