/*
 * Stores a progress percentage in one mutable int field, which the getter returns unchanged and
 * the setter overwrites directly, with no range check or synchronization.
 */
package com.ibm.ccd.common.util;

/**
 * A simple implementation of the IProgress interface.
 */
public class Progress implements IProgress
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP004/src/java/com/ibm/ccd/common/util/Progress.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Starts at 0, so readers see zero until the first set; values outside 0 to 100, negatives
	 * included, are kept exactly as given.
	 */
	private int _progress = 0;

	/** 
	 * Retrieves the percent completed progress report.
	 */
	@Override
	public int getPercentCompleted()
	{
		return _progress;
	}

	/** 
	 * Sets the percent completed progress report.
	 */
	@Override
	public void setPercentCompleted(int n)
	{
		_progress = n;
	}

}
