/*
 * Gives a base for entries built on AbstractVersioned, with fixed defaults that subclasses may
 * override. The company id comes from the current thread's context. There are no spec-driven
 * display children, and both version ids are zero. Drafts may not be saved, and posting XML to a
 * processor does nothing. Subclasses must say which script context type they belong to.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.EntryXmlProcessor;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;

/**
 * <p>
 * Base implementation of {@link IEntry}. Extends {@link AbstractVersioned}
 * and implements {@link IEntry}.
 * </p>
 * 
 *
 */
public abstract class AbstractTrigoObject 
    extends AbstractVersioned
    implements IEntry {

	public static final String copyright = 
	    "Northwind Confidential OCO Source Materials, 5725-E59. " +
	    "Copyright Northwind Inc. 2000, 2020 All Rights Reserved. " +
	    "The source code for this program is not published or otherwise " +
	    "divested of its trade secrets, irrespective of what has been " +
	    "deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(AbstractTrigoObject.class.getName());
		
	/**
	 * Constructor used when new a {@link AbstractTrigoObject}.
	 *
	 */
	public AbstractTrigoObject() {
		super();
	}
	
	public abstract ScriptContextEnum getScriptContextType();

	public int getCompanyId() {
    	return AustinContext.getCurrentContext().getCompanyId();
    }
	
	/**
	 * Returns null instead of an empty list, so callers must check for null.
	 */
	public ArrayList getChildrenForSpecDrivenDisplay(EntryNode entryNode) {
		return null;
	}
    
	public int getRawVersionId() {
	    return 0;
	}
	
	public int getRawNextVersionId() {
	    return 0;
	}

	public boolean allowDraftsToBeSaved() {
		return false;
	}

	public void postXmlToProcessor(int versionId, int nextVersionId, EntryXmlProcessor.EntryType entryType) {
	}
	

}
