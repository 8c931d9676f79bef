// Stand-in for the vendor business SDK's online-state contract: the set-online answer and its
// intercept data, and the end-off parameters.
package com.didi.sdk.business.core.carstatus.api;

public interface OnlineStateBusinessServiceProvider {
    class SetOnlineStatusResponse {
        public static class InterceptData {
            /** 1: ending off is required once the driver agrees. */
            public int type;
        }

        public static class SetOnlineStatusData {
            public String left_url;
            public String right_url;
        }
    }

    class EndOffParams {
        private EndOffParams() {
        }

        public static EndOffParams createParams() {
            return new EndOffParams();
        }
    }
}
