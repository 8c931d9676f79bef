/*
 * Stand-in for the vendor VDR SDK's FLPPosition entity; the callers here only pass it on.
 */
package com.didi.vdr.entity;

public class FLPPosition {
}
