/*
 * Entry point that passes its arguments unchanged to IndexRegeneratorFast.main.
 */
package com.ibm.ccd.content.common;

/**
 * The index regenerator tool; it runs IndexRegeneratorFast, which logs under this name.
 */
public class IndexRegenerator
{
	public static void main(String[] args)
	{
		IndexRegeneratorFast.main(args);
	}
}
