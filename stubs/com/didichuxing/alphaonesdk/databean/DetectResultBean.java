// Stand-in for the vendor's detection engine result of one frame.
package com.didichuxing.alphaonesdk.databean;

public class DetectResultBean {
}
