/*
 * Holds the connection settings for a server as public strings and uses the server type as its
 * name. It also renders two HTML controls through UtilBean: a drop-down for choosing the server
 * type, and a button that fills in the default port.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class ServerBean implements INamed {
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	public String username = "";
	public String password = "";
	public String address = "";
	public String port = "";
	public String typeOfServer = "";

	private final static String type = AvailableBeanTypes.TYPE_SERVER_INFO;

	public String getType() {
		return type;
	}

	public String getName() {
		return this.typeOfServer;
	}

	public void invalidate()
	{
		// Resets all five connection fields to empty strings, which is also their starting state.
		this.username = "";
		this.password = "";
		this.address = "";
		this.port = "";
		this.typeOfServer = "";
	}
	
	public String typeOfServerDD()
	{
	     // The two arrays are parallel by position: "ftp" is shown as "FTP", and so on. The stored
	     // typeOfServer is passed as the current value of the "i_method" drop-down.
	     String methodNames[]   = {"ftp","db-oracle", "db-postgresql"};
	     String methodDisplay[] = {"FTP","Database (Oracle)", "Database (PostgreSQL)"};
	     return UtilBean.dropDown("i_method", methodNames, methodDisplay, typeOfServer, "");
	}
	
	public String defaultPortBTN()
	{
	     // The button label comes from the localized map. The onclick calls set_default_port and
	     // then returns false, which stops the browser from submitting the form.
	     String sDefaultPortBTN = UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getMap(ResourceList.AUSTINBEANS_MAP_USE_DEFAULT_PORT), "onclick='set_default_port(); return false'", true);
	     
	     return sDefaultPortBTN;
	}
	
}
