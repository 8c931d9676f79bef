// Stand-in for the vendor trace SDK's navigation trace helper.
package com.ddtaxi.common.tracesdk;

public class TraceHelper {
}
