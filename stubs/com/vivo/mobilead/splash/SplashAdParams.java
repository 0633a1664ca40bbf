// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String positionId;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        /**
         * These setters discard their values here, while the SDK builder keeps them.
         */
        public void setFetchTimeout(int timeout) {}

        public void setAppTitle(String title) {}

        public void setAppDesc(String desc) {}

        public void setBackUrlInfo(BackUrlInfo info) {}

        public void setSplashOrientation(int orientation) {}

        public SplashAdParams build() {
            return params;
        }
    }
}
