// Stand-in for the vendor navigation SDK's native route-guide GPS point (SWIG type).
package com.didi.hawiinav.swig;

public class RGGPSPoint_t {
}
