// Stand-in for the vendor navigation SDK's (SWIG) temporary voice message.
package com.didi.hawiinav.swig;

public class RGTemporaryVoice_t {
}
