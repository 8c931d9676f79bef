// Stand-in for the vendor navigation SDK's (SWIG) kinds of temporary voice.
package com.didi.hawiinav.swig;

public enum RGTemporaryVoiceTypeEnum {
    NORMAL, WARNING, NOTICE
}
