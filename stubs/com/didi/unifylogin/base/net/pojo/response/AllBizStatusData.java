// Stand-in for the vendor login SDK's business-status response: one BizInfo per business id,
// status 1 meaning logged in for that business.
package com.didi.unifylogin.base.net.pojo.response;

public class AllBizStatusData {

    public static class BizInfo {
        private final int bizId;
        private final int bizStatus;

        public BizInfo(int bizId, int bizStatus) {
            this.bizId = bizId;
            this.bizStatus = bizStatus;
        }

        public int getBizId() {
            return bizId;
        }

        public int getBizStatus() {
            return bizStatus;
        }

        public boolean isLogin() {
            return bizStatus == 1;
        }
    }
}
