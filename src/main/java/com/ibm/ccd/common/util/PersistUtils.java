/*
 * Looks up and stores named parameters in three layers: the HTTP request, the session under the
 * key sDocPath + "/" + name, and the attribute map of a doc store document at sDocPath. Reads try
 * the layers in that order and copy a doc store hit into the session, so later reads of the same
 * name stop at the session. Writes go to the document first and then to the session, so both
 * layers hold the same value.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Keeps parameters in the session and in doc store attributes
 */
public class PersistUtils{
    /**
     * copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/PersistUtils.java#1 $";
    
    /**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
     */
    private static final String cvsTagName = "$Name:  $";

    public static String getParameter(HttpServletRequest request, AustinContext ctx, String sDocPath, String sParameterName){
        Object oValue = null;
        // The request is optional; with a null request the lookup starts at the session.
        if (null != request){
            oValue = request.getParameter(sParameterName);
        }
        if (null == oValue){
            oValue = ctx.getSessionContext().getFromSession(sDocPath + "/" + sParameterName);
        }
        // The doc store is consulted only when the request and session both came up empty and a
        // document path was given.
        if (null == oValue && null != sDocPath){
            try{
                IDoc doc = ctx.getDocStoreMgr().get(sDocPath,false);
                if( null != doc){
                    HashMap hmAttrs = doc.getAttributes();
                    oValue = hmAttrs.get(sParameterName);
                    // Caches the attribute value, null included, so the session mirrors what the
                    // document held.
                    ctx.getSessionContext().saveIntoSession(sDocPath + "/" + sParameterName, oValue);
                }
            } catch (AustinException e) {
                //doesn't exist
            }
        }
        // Any found value is turned into text by string concatenation, so a non-string attribute
        // such as an Integer 5 comes back as "5"; nothing found gives null.
        return (null != oValue ? ""+oValue : null);
    }
    public static String getParameter(HttpServletRequest request, String sDocPath, String sParameterName){
        return getParameter(request, AustinContext.getCurrentContext(), sDocPath, sParameterName);
    }
    public static void saveParameter(String sDocPath, String sParameterName, Object oValue) throws AustinException{
        saveParameter(AustinContext.getCurrentContext(), sDocPath, sParameterName, oValue);
    }
    public static void saveParameter(AustinContext ctx, String sDocPath, String sParameterName, Object oValue) throws AustinException{
        // A null value saves nothing at all, neither in the document nor in the session.
        if (null != oValue){
            if (null != sDocPath){
                IDoc doc = ctx.getDocStoreMgr().create(sDocPath,false);
                HashMap hmAttrs = doc.getAttributes();
                hmAttrs.put(sParameterName, oValue);
                doc.setAttributes(hmAttrs);
            }
            // Runs even when sDocPath is null; string concatenation then makes the session key
            // start with "null/".
            ctx.getSessionContext().saveIntoSession(sDocPath + "/" + sParameterName, oValue);
        }
    }
    public static void saveParameters(AustinContext ctx, String sDocPath, HashMap hmAttrs) throws AustinException{
        if (null != hmAttrs){
            if (null != sDocPath){
                IDoc doc = ctx.getDocStoreMgr().create(sDocPath,false);
                doc.setAttributes(hmAttrs);
            }
            // Each entry is also stored in the session under its own path-qualified key, the same
            // key getParameter reads.
            Object[] keys = hmAttrs.keySet().toArray();
            for(int i=0; i<keys.length; i++){
                ctx.getSessionContext().saveIntoSession(sDocPath + "/" + keys[i], hmAttrs.get(keys[i]));
            }
        }
    }
}
