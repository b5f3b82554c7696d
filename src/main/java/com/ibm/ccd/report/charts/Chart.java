/*
 * Turns a rendered chart image into JPEG or PNG bytes. encode produces the JPEG bytes once, on the
 * first call to getImageFileSize or generateJPEG, and keeps them in bout, so later calls return
 * the same bytes without rendering again. generatePNG calls render and encodes anew on every call.
 */
package com.ibm.ccd.report.charts;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ConvolveOp;
import java.awt.image.ImageObserver;
import java.awt.image.Kernel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class Chart extends Renderable implements ImageObserver {
	
	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private ByteArrayOutputStream bout = null;

	/**
	 * Returning false tells the image producer that no further updates are wanted.
	 */
	public boolean imageUpdate(Image img, int infoflags,
		int x, int y, int width, int height) {
		return false;
	}

	public int getImageFileSize() throws IOException {
		if (bout == null)
			encode();
		return bout.size();
	}

	public void generateJPEG(OutputStream outputStream) throws IOException {
		if (bout == null)
			encode();
		bout.writeTo(outputStream);
	}

	public void generatePNG(OutputStream outputStream) throws IOException {
		render();
		PngEncoder png = new PngEncoder(super.getImage());
		byte[] pngbytes = png.pngEncode();
		if (pngbytes == null) {
			System.out.println("Empty Image");
		} else {
			outputStream.write(pngbytes);
		}
	}

	private void encode() throws IOException {

		render();

		bout = new ByteArrayOutputStream();

		BufferedImage bufferedImage = super.getImage();

		// The kernel weights sum to 1, so flat areas keep their value: a center of 100 among
		// neighbors of 100 gives 5*100-4*100=100, while a center of 120 among 100s gives 200.
		// EDGE_NO_OP leaves the one-pixel border unchanged.
		float[] sharpKernel = { 0.0f, -1.0f, 0.0f,
			-1.0f, 5.f, -1.0f,
			0.0f, -1.0f, 0.0f }; 

		BufferedImageOp sharpen = new ConvolveOp(
			new Kernel(3, 3, sharpKernel),
			ConvolveOp.EDGE_NO_OP, null);

		BufferedImage sharp = sharpen.filter(bufferedImage, null);

		JPEGEncodeParam jpegParam = JPEGCodec.getDefaultJPEGEncodeParam(sharp);
		// Quality 1.0 is the highest setting, and false leaves baseline mode unforced.
		jpegParam.setQuality(1.0f, false);
		JPEGImageEncoder jpeg = JPEGCodec.createJPEGEncoder(bout, jpegParam);
		jpeg.encode(bufferedImage);


	}

}
