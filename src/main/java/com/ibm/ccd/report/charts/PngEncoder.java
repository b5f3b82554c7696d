/*
 * Turns an AWT image into PNG bytes with ImageIO, first copying it into a BufferedImage when
 * needed.
 */
package com.ibm.ccd.report.charts;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Encodes an image as PNG.
 */
public class PngEncoder {

	private final Image image;

	public PngEncoder(Image image) {
		this.image = image;
	}

	/**
	 * The PNG bytes of the image, or null when there is no image to encode.
	 */
	public byte[] pngEncode() throws IOException {
		// A null image, or one whose size is unknown or zero (the width and height calls return -1
		// while not yet loaded), yields null rather than bytes.
		if (image == null || image.getWidth(null) <= 0 || image.getHeight(null) <= 0)
			return null;
		BufferedImage buffered;
		if (image instanceof BufferedImage) {
			buffered = (BufferedImage) image;
		} else {
			// Other images are painted into an RGB buffer of the same size; any transparency is
			// lost in that copy.
			buffered = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
			Graphics g = buffered.getGraphics();
			g.drawImage(image, 0, 0, null);
			g.dispose();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// ImageIO writes PNG into the memory stream.
		ImageIO.write(buffered, "png", bytes);
		return bytes.toByteArray();
	}
}
