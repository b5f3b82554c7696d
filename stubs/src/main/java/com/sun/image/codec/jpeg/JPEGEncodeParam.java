// Stand-in for the old JDK JPEG codec's encoding settings: the quality, 0 to 1.
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
    float quality = 0.75f;

    /**
     * forceBaseline is ignored here.
     */
    public void setQuality(float quality, boolean forceBaseline) {
        this.quality = quality;
    }
}
