package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Bean class that parses a service full RMI name into its parts.
 */
public class SvcProxy {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private String m_sHost=null;
	private String m_sShortName=null;
	private int m_iPort=-1;
	private String m_sType=null;
	private String m_sUser=null;
	private String m_sSvcFullName=null;
	
	public SvcProxy(String sSvcFullName) {
		m_sSvcFullName = sSvcFullName;
		
		// expected form: rmi://host:port/user/type/shortname
		String sTemp = sSvcFullName;
		Separator sep = new Separator(sTemp, "//");
		sTemp = sep.sAfter;
			
		sep = new Separator(sTemp, "/");
		sTemp = sep.sAfter;
		
		sep = new Separator(sTemp, "/");
		sTemp = sep.sAfter;
		this.m_sUser = sep.sBefore;
	
		sep = new Separator(sTemp, "/");
		this.m_sShortName = sep.sAfter;
		this.m_sType = sep.sBefore;
		
		// The second pass starts again from the full name and keeps only the host:port part, so
		// the earlier path parsing does not affect the host and port.
		sTemp=sSvcFullName;
		sep = new Separator(sTemp, "//");
		sTemp = sep.sAfter;
		
		sep = new Separator(sTemp, "/");
		sTemp = sep.sBefore;
		
		sep = new Separator(sTemp, ":");
		this.m_sHost=sep.sBefore;
		// For the example above this gives host svchost.example and port 9100; -1 is the fallback
		// passed to checkInt, the same value the field starts with.
		this.m_iPort = StringUtils.checkInt(sep.sAfter, -1);		
	}
	
	/**
	 * @return service from RMI
	 */
	public IRemoteSvc getSvc() {
		return RMIUtils.getSvc(m_sSvcFullName);
	}
	
	/**
	 * @return the m_sHost
	 */
	public String getHost() {
		return m_sHost;
	}

	/**
	 * @return the m_iPort
	 */
	public int getPort() {
		return m_iPort;
	}

	/**
	 * @return the m_sUser
	 */
	public String getUser() {
		return m_sUser;
	}

	/**
	 * @return the m_sType
	 */
	public String getType() {
		return m_sType;
	}


	/**
	 * @return the m_sShortName
	 */
	public String getShortName() {
		return m_sShortName;
	}

	/**
	 * @return the m_sSvcFullName
	 */
	public String getFullName() {
		return m_sSvcFullName;
	}


	/**
	 * Main method, to parse the input parameters.
	 */
	public static void main(String[] argv) {
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String sName = (String)hmParameters.get("name");
		sName = StringUtils.checkString(sName, "rmi://svchost.example:9100/svcuser/scheduler/sc1");
		
		SvcProxy svcProxy = new SvcProxy(sName);
		System.out.println("m_sHost ["+svcProxy.m_sHost+"]");
		System.out.println("m_sShortName ["+svcProxy.m_sShortName+"]");
		System.out.println("m_iPort ["+svcProxy.m_iPort+"]");
		System.out.println("m_sType ["+svcProxy.m_sType+"]");
		System.out.println("m_sUser ["+svcProxy.m_sUser+"]");
		System.exit(0);
	}
}
