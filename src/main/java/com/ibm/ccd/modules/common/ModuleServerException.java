/*
 * Unchecked exception that carries a required error Enum, an optional description and an XML error
 * string, which starts empty and can be set after construction.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.enums.Enum;

public class ModuleServerException extends RuntimeException {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private Enum mErrEnum;
	private String mErrDesc;
    private String errXml="";
    
    public String getErrXml() {
        return errXml;
    }
    public void setErrXml(String mErrXml) {
        this.errXml = mErrXml;
    }
    
	public ModuleServerException(Enum errEnum, String errDesc) {
		// A null enum is rejected here, so toString can always read mErrEnum.db.
		if (errEnum == null) {
			throw new IllegalArgumentException("Error: errEnum cannot be null!");
		}
		mErrEnum = errEnum;
		mErrDesc = errDesc;
	}
	
	public ModuleServerException(Enum errEnum) {
		this(errEnum, null);
	}
	
	public Enum getErrEnum() {
		return mErrEnum;
	}
	
	public String getErrDesc() {
		return mErrDesc;
	}
	
	@Override
	public String toString() {
		return "ModuleServerException [" + mErrEnum.db + "]: " + mErrDesc;
	}
}
