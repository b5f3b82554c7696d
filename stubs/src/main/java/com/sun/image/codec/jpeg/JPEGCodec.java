// Stand-in for the old JDK JPEG codec's factory, on javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

public class JPEGCodec {

    /**
     * Ignores the image, which the real codec fits its settings to.
     */
    public static JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage image) {
        return new JPEGEncodeParam();
    }

    public static JPEGImageEncoder createJPEGEncoder(OutputStream out, JPEGEncodeParam param) {
        return new JPEGImageEncoder(out, param);
    }
}
