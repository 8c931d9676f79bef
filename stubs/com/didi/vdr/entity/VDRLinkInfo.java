/*
 * Stand-in for the vendor VDR SDK's VDRLinkInfo entity; the callers here only pass it on.
 */
package com.didi.vdr.entity;

public class VDRLinkInfo {
}
