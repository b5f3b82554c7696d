/*
 * Keeps an off-screen RGB image and a pair of drawing colours for chart objects that draw
 * themselves through render(). The image is built only by constructNewImage(), which uses the
 * width and height set at that moment. Callers therefore set the size first and then rebuild the
 * image. The constructor does this for a 1 by 1 image, so getImage() returns an image as soon as
 * an object exists.
 */
package com.ibm.ccd.report.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public abstract class Renderable {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private Color backgroundColor = Color.white;
	private Color foregroundColor = Color.black;
	private java.awt.image.BufferedImage image;
	private int imageWidth;
	private int imageHeight;

	public Renderable() {
		setImageHeight(1);
		setImageWidth(1);
		constructNewImage();
	}

	protected void setBackgroundColor(Color background) {
		backgroundColor = background;
	}

	protected void setForegroundColor(Color foreground) {
		foregroundColor = foreground;
	}

	protected Color getBackgroundColor() {
		return (backgroundColor);
	}

	protected Color getForegroundColor() {
		return (foregroundColor);
	}

	public BufferedImage getImage() {
		return (image);
	}

	/**
	 * Each call replaces the previous image, so anything already drawn on it is lost.
	 */
	protected void constructNewImage() {
		image = new java.awt.image.BufferedImage(imageWidth, imageHeight,
												BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor( new Color(228,228,228));			//grey
		g.fillRect(0, 0, imageWidth+1, imageHeight+1);
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	/**
	 * Changing the width or height only records the new size. The existing image keeps its old
	 * size until constructNewImage() is called again.
	 */
	public void setImageWidth(int width) {
		imageWidth = width;
	}

	public void setImageHeight(int height) {
		imageHeight = height;
	}

	protected abstract void render();
}
