/*
 * Holds the outcome of a plan request: the descriptor list, the route JSON holder, a message, an
 * error code that starts at success (0), and recommendation text.
 */
package navigation;

import java.util.ArrayList;

public class NavigationPlanResult {
    public static final int NAVIGATION_PLAN_RESULT_EXCEPTION = -1;
    public static final int NAVIGATION_PLAN_RESULT_SUCCESS = 0;

    public ArrayList<NavigationPlanDescriptor> lists = null;
    public com.didi.navi.outer.json.RouteJsonHolder navigationData;
    public String msg = "";
    public int error_code = NAVIGATION_PLAN_RESULT_SUCCESS;
    public String recommendInfo;
}
