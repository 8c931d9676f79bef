// Stand-in for the vendor location SDK's error detail.
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Error code fixed at construction; message optional.
 */
public class ErrInfo {
    private final int errNo;
    private String errMessage;

    public ErrInfo(int errNo) {
        this.errNo = errNo;
    }

    public int getErrNo() {
        return errNo;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
