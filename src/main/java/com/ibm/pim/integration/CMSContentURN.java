package com.ibm.pim.integration;

/**
 * The URN of a content of a content management system.
 */
public interface CMSContentURN {

	/**
	 * @return the URN as a string
	 */
	public String getURN();
}
