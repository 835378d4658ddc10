// Stand-in for an image file of a native ad item.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
