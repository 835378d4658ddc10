// Stand-in for the ad SDK's init parameters.
package com.heytap.msp.mobad.api;

public class InitParams {
    public boolean debug;

    public static class Builder {
        private final InitParams params = new InitParams();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public InitParams build() {
            return params;
        }
    }
}
