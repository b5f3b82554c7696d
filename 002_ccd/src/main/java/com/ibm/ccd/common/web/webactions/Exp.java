/*
 * Holds one string, set once at construction and empty by default, and hands it back unchanged
 * from toString.
 */
package com.ibm.ccd.common.web.webactions;

public class Exp {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/common/web/webactions/Exp.java#1 $";
	private static final String cvsTagName = "$Name$";	

	
private String _exp = "";

protected Exp (){	
}
/**
 * A null argument is stored as is, so toString then returns null instead of the empty default.
 */
public Exp (String exp){
	_exp=exp;
}
public String toString(){
	return _exp;
}
}
