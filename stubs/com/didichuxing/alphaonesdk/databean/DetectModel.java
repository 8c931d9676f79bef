// Stand-in for the vendor's detection engine model description.
package com.didichuxing.alphaonesdk.databean;

public class DetectModel {
}
