package com.ibm.ccd.admin.util;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * Class that will hold primarily a status and optionally a value from a service.
 */
public class RemoteValue implements Serializable {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(RemoteValue.class.getName());

	/**
	 * m_value is serialized with this object and so must itself be Serializable; the static logger
	 * is not part of the serialized form.
	 */
	private boolean m_bStatus=false;
	private String m_sStatus="";
	private Object m_value=null;
	
	private String m_sCmdName=null;
	
	/**
	 * Creates a remote value; the command name is stamped with the current date.
	 */
	public RemoteValue(String sCmdName, boolean bStatus, String sStatus, Object value) {
		// The timestamp is taken where the value is constructed, not where it is printed.
		m_sCmdName=sCmdName+ " (" + new Date() + ")";
		m_bStatus=bStatus;
		m_sStatus=StringUtils.removeTrailingReturns(sStatus);
		m_value = value;
	}
	
	public RemoteValue(String sCmdName, boolean bStatus, String sStatus) {
		this(sCmdName, bStatus, sStatus, null);
	}
	
	public RemoteValue(String sCmdName, Exception e) {
		// The status text is e.toString(), class name plus message, and the error is logged on the
		// side that builds the value; a null exception throws NullPointerException.
		this(sCmdName, false, e.toString(), null);
		logger.error(MessageUtils.getErrorMessage(ResourceList.ADMIN_ERROR_EXECUTING_REMOTE_COMMAND), e);
	}
	
	/**
	 * Method to print the remote value
	 */
	@Override
	public String toString() {
		String sPrefix="";
		if(m_bStatus) sPrefix="++ [success] ";
		else sPrefix="-- [failed] ";
		String s = sPrefix+StringUtils.checkString(m_sCmdName, "?")+"\n"+m_sStatus;
		if(null!=m_value) {
			// Arrays print one element per line; any other value prints through its own toString.
			if(m_value instanceof Object[]) {
				Object[] objs = (Object[])m_value;
				for(int i=0; i<objs.length; i++) {
					Object obj = objs[i];
					s+="\n"+obj;
				}
			} else {
				s+="\n"+m_value;
			}
		}
		return s;
	}

	/** getter for status */
	public boolean getStatus() {return m_bStatus;};
	/** getter for string status*/
	public String getStringStatus() {return m_sStatus;};
	/** getter for value */
	public Object getValue() {return m_value;};
}
