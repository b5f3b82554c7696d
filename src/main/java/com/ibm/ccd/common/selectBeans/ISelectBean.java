/*
 * Declares the contract every selection bean implements: a page renders it through getCurrent,
 * getBefore and getAfter, and doSelect reads the user's choice back from a request. Setters supply
 * the URL, back links, request and sequence number before rendering.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.error.AustinException;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface for all selections beans.
 */
public interface ISelectBean{
    static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException;
    public StringBuffer getBefore();
    public StringBuffer getAfter();

    public String getSelectBeanString();

    public void doSelect( HttpServletRequest request ) throws AustinException;

    public void setRequest( HttpServletRequest request );

    public void setAustinContext();

    public void setURL( String url );
    public void setCurrentBackLinks( BackLink backLinks );
    public void setNewBackLinks( BackLink backLinks );
    /**
     * Returns whether the flag was accepted; ISelectBeanAdapter refuses true for beans whose
     * hasToBeSequenced is true and then keeps the old flag.
     */
    public boolean setNoSelect( boolean noSelect );
    public void setNextSequence( int seq );
    public boolean hasToBeSequenced();

}
