/*
 * One shared instance is created when the class loads and returned by getDefault; getBundle hands
 * back that same object instead of a separate bundle.
 */
package com.ibm.ccd.logging.parsers;

/**
 * The plug-in of the log parsers. Its bundle is the plug-in itself: the texts of the parsers are
 * found through the class loader of its classes.
 */
public class Activator {

	private static final Activator plugin = new Activator();

	/** The shared instance. */
	public static Activator getDefault() {
		return plugin;
	}

	public Object getBundle() {
		return this;
	}
}
