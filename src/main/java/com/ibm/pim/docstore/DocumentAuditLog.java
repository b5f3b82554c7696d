/*
 * Describes a single audit record for a document: the user, the kind of access, when it happened,
 * and the document it belongs to.
 */
package com.ibm.pim.docstore;

import com.ibm.pim.organization.User;

import java.util.Date;

public interface DocumentAuditLog {

	static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";
	
	/**
	 * The four kinds of access that getAccessType can report.
	 */
	public enum AccessType {
		CREATE,
		READ,
		WRITE,
		DELETE;
	}
	
	public User getUser();
	
	public AccessType getAccessType();
	
	public Date getAccessedDate();
	
	public Document getDocument();
	
}
