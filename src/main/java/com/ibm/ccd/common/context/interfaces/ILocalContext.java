/*
 * Declares page-scoped context: setPage and getPage hold the current page id, get, put and remove
 * work on objects by string key, and cleanUpPage is the page cleanup hook.
 */
package com.ibm.ccd.common.context.interfaces;

public interface ILocalContext extends IManager {

	static final String copyright = "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	void setPage(int pageId);
    int getPage();

    Object get(String key);
    
    void put(String key, Object value);
    
	public void cleanUpPage();

    /**
     * @param key
     */
    void remove(String key);

}
