package com.ibm.ccd.admin.util;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.AdminCheckEnum;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.LoginLogoutListener;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.rmi.AccessException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Utility class for RMI.
 */
public class RMIUtils {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Read once at class load; these values end up in every RMI name built here, so configuration
	 * changes take effect only after a restart.
	 */
	private static final String USER_NAME = DBConfiguration.getValue("db_userName");
	private static final String RMI_PORT = Configuration.getValue("rmi_port");
	private static final String APPSVR_PORT = Configuration.getValue("appsvr_port");
	
	/** is the "localhost" string **/
	public	static final String LOCALHOST = "localhost";

	/**
	 * Method to get resolve to proper RMI name on the local host. Uses same host name.
	 */
	public static String resolveRMIName(String sSvcShortName, AdminSvcTypeEnum svcType) throws AustinException {
		return resolveRMIName(LOCALHOST, sSvcShortName, svcType);
	}
	
	/**
	 * Method to get resolve to proper RMI name.
	 */
	public static String resolveRMIName(String sHost, String sSvcShortName, AdminSvcTypeEnum svcType) throws AustinException {
		return resolveRMIHost(sHost) + "/" + USER_NAME + "/" + svcType.str + "/" + sSvcShortName;
	}
	
	/**
	 * Method to get resolve the full host rmi definition.
	 */
	public static String resolveRMIHost(String sHost) throws AustinException {
		// Throws AustinException for a host not listed in admin_properties.xml; "localhost"
		// becomes the short local host name.
		return "rmi://" + checkValidHostName(sHost) + ":" + RMI_PORT;
	}
	
	/**
	 * Binds the service to the rmi name. If the name validated and bound, 
	 * then the service name as fully qualified is updated in the AustinContext.
	 * This method is called at service initialization time.
	 * @exception RemoteException  thrown if the binding fails.
	 * @exception MalformedURLException  
	 */
	public static String bindLocalSvc(IRemoteSvc svc) throws RemoteException, MalformedURLException {
		String sSvcShortName = SvcUtils.getCurrentSvcShortName();
		// Matches only the last name segment, so binding is refused if any listed host already has
		// this short name under any user or type.
		String sOldSvc = findSvcFullName(sSvcShortName);
		if(null != sOldSvc) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
					(ResourceList.ADMIN_ERROR_SERVICE_ALREADY_BOUND_TO, 
					 new Object[] {sSvcShortName, sOldSvc}));
		}
		
		String sSvcType=SvcUtils.getCurrentSvcType();
		if ("default".equals(sSvcType))
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
					(ResourceList.ADMIN_ERROR_UNKNOWN_SERVICE_TYPE,
					new Object[] {sSvcType}));
		
		String sSvcFullName = resolveRMIName(sSvcShortName, AdminSvcTypeEnum.getEnumFromStrValue(sSvcType));
		
		System.out.println("Binding "+ sSvcFullName);
		try {
			// rebind replaces whatever is bound under the same full name; hosts whose registry
			// cannot be listed were skipped by the check above.
			Naming.rebind(sSvcFullName, svc);
		} catch (AccessException e) {
			System.out.println("********AccessException");
			e.printStackTrace();
			throw e;
		} catch (MalformedURLException e) {
			System.out.println("********MalformedURLException");
			e.printStackTrace();
			throw e;
		} catch (RemoteException e) {
			System.out.println("********RMI registry server threw an exception");
			System.out.println("exception class= " + e.getClass().getCanonicalName());
			System.out.println("cause was "+ e.getCause());
			e.printStackTrace();
			throw e;
		}
		
		AustinContext.serviceBindString = sSvcFullName;
		int iSvcRmiPort = SvcUtils.getCurrentRmiPort();
		// A port of 0 means the service was exported on an anonymous port.
		String sRmiMsg = (0 != iSvcRmiPort ? "(using rmi port " + iSvcRmiPort + ")" : "(using anonymous rmi port)");
		System.out.println("Service bound to '"+ sSvcFullName +"' " + sRmiMsg + " on " + new Date());
		
		// set logout time for all users for application server
		if(AdminSvcTypeEnum.APPSVR_ENUM.db.equals(sSvcType)) LoginLogoutListener.setLogoutTimesOnServerRestart(sSvcFullName);
		
		return sSvcFullName;
	}
	
	/**
	 * Method to unbind the given service
	 */
	public static void unbindSvc(IRemoteSvc svc) {
		if(null!=svc) {
			try {
				// Any failure, such as the name not being bound or the registry being down, is
				// ignored.
				Naming.unbind(svc.getSvcFullName());
			} catch(Exception e) {
			}
		}
	}
	
	/**
	 * Method to unbind the service with the given short name on local host, for all service types
	 */
	public static void unbindLocalSvc(String sSvcShortName) {
		// The short name alone does not give the type segment, so every type is tried; names that
		// are not bound throw and are skipped.
		AdminSvcTypeEnum[] aTypes = AdminSvcTypeEnum.getEnums();
		for(int i=0; i<aTypes.length; i++) {
			try {
				String sSvcFullName = resolveRMIName(sSvcShortName, aTypes[i]);
				Naming.unbind(sSvcFullName);
			} catch(Exception e) {
			}
		}
	}
	
	/**
	 * Method to get the remote service interface object
	 */
	public static IRemoteSvc getSvc(String sSvcFullName) {
		if(null==sSvcFullName) return null;
		IRemoteSvc obj=null;
		try {
			// Returns null when the lookup fails or the bound object is not an IRemoteSvc.
			obj = (IRemoteSvc) Naming.lookup(sSvcFullName);
		} catch(Exception e) {
		}
		return obj;
	}
	
	/**
	 * Method to get the remote service interface object
	 */
	public static IRemoteSvc getSvc(String sHost, String sSvcShortName, AdminSvcTypeEnum svcType) throws AustinException {
		// Unlike the one-argument form, an unknown host throws AustinException instead of giving
		// null.
		return getSvc(resolveRMIName(sHost, sSvcShortName, svcType));
	}
	
	/**
	 * Method to check the state of remote service
	 */
	public static AdminCheckEnum checkSvc(IRemoteSvc svc) {
		// Any exception from heartBeat, including AustinException, counts as found but not
		// responding.
		if(null==svc) return AdminCheckEnum.NOT_FOUND_ENUM;
		try {
			svc.heartBeat();
		} catch(Exception e) {
			return AdminCheckEnum.FOUND_NOT_RESPONDING_ENUM;
		}
		return AdminCheckEnum.RUNNING_ENUM;
	}
	
	/**
	 * Gets a list (arraylist) of all services running on the specified host.
	 * It returns the arraylist of strings that point to RMI service on the specified host.
	 * It will return null if did not find any.
	 */
	public static ArrayList findSvcFullNamesOnHost(String sHost) {
		
		if (null == sHost) return null;
		
		ArrayList alHostServiceList = new ArrayList();
		ArrayList alAllServices = RMIUtils.findSvcFullNames();
		
		if(alAllServices!=null){
			for(int i=0; i<alAllServices.size(); i++) {
				String service = (String)alAllServices.get(i);
				//To get the host name 
				String host = service.substring(2, service.indexOf(":"));
				if(host.equals(sHost)){
					alHostServiceList.add(service);
				}
			}
		}
		// Null rather than an empty list when nothing matches.
		return alHostServiceList.size() > 0 ? alHostServiceList : null;
	}
	
	/**
	 * Method to find all proper RMI names in the cluster.
	 * It will return null if did not find any.
	 */
	public static ArrayList findSvcFullNames() {
		String[] aHosts = getListOfHosts();
		if (null == aHosts) return null;
		
		ArrayList alSvcFullNames = new ArrayList(50);
		
		String sHost;
		String[] aNames;
		for(int i=0; i<aHosts.length; i++) {
			sHost = aHosts[i];
			try {
				// Unreachable hosts are skipped; names are gathered in the order hosts appear in
				// the file.
				aNames = Naming.list(resolveRMIHost(sHost));
				if( null!=aNames) {
					for(int j=0; j<aNames.length; j++) {
						alSvcFullNames.add(aNames[j]);
					}
				}
			} catch (Exception e) {
				continue;
			}
		}
		
		if (0 == alSvcFullNames.size()) return null;
		
		return alSvcFullNames;
	}
	
	/**
	 * Method to find the first proper RMI name in the cluster for a given name.
	 * Returns null if nothing found.
	 */
	public static String findSvcFullName(String sSvcShortName) {
		if (null == sSvcShortName) return null;
		
		String[] aHosts = getListOfHosts();
		if (null == aHosts) return null;
		
		String sHost, sName;
		String[] aNames;
		int iIndex;
		for(int i=0; i<aHosts.length; i++) {
			sHost = aHosts[i];
			try {
				aNames = Naming.list(resolveRMIHost(sHost));
				if( null!=aNames) {
					for(int j=0; j<aNames.length; j++) {
						sName = aNames[j];
						// A name without "/" never matches; the first host in file order wins.
						iIndex = sName.lastIndexOf("/");
						if(-1!=iIndex && sSvcShortName.equals(sName.substring(iIndex + 1))) {
							return sName;
						}
						
					}
				}
			} catch (Exception e) {
				continue;
			}
		}
		return null;
	}
	
	/**
	 * Method to get the list of cluster hosts from admin_properties.xml.
	 * @return null on any error
	 */
	public static String[] getListOfHosts() {
		try {
			AustinNode anRoot = new AustinNode(XMLUtils.read(
							new FileReader(SvcUtils.findFileInEtc("admin_properties.xml")), false));
	
			ArrayList alHost = new ArrayList();
	
			AustinNode[] ans = anRoot.getNodes("cluster/host", false);
			if (null != ans) {
				String sHost;
				for (int i=0; i<ans.length; i++) {
					sHost = ans[i].getValue("@name");
					// "localhost" entries become the short local name so they compare equal to
					// resolved names; duplicates are dropped, keeping first-seen order.
					if (LOCALHOST.equals(sHost)) sHost = resolveLocalHost();
					if (!alHost.contains(sHost)) alHost.add(sHost);
				}
			}
	
			// Empty array when no cluster/host nodes exist; null only when reading or parsing
			// fails.
			return (String[])alHost.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		} catch (Exception e) {
			//DON'T print Exception e
			return null;
		}
	}
	
	
	/**
	 * Method to get the  local host name in long format
	 */
	public static String resolveLongLocalHost() throws AustinException {
		String sHost = null;
		try {
			InetAddress address = InetAddress.getLocalHost();
			sHost = address.getHostName();
		} catch(Exception e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
						(ResourceList.ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME));
		}
		return sHost;
	}
	
	/**
	 * Method to get the  local host name
	 */
	private static String resolveLocalHost() throws AustinException {
		String sHost = null;
		try {
			InetAddress address = InetAddress.getLocalHost();
			sHost = address.getHostName();
			// Keeps the part before the first dot, e.g. "alpha.example.com" becomes "alpha".
			int iIndex = sHost.indexOf(".");
			if(-1!=iIndex) {
				sHost=sHost.substring(0, iIndex);
			}
		} catch(Exception e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
						(ResourceList.ADMIN_ERROR_CAN_NOT_RESOLVE_LOCALHOST_NAME));
		}
		return sHost;
	}
	
	/**
	 * Method to check if parameter is hostname is valid.
	 * Not case sensitive nor trims the spaces.
	 */
	public static String checkValidHostName(String sHost) throws AustinException {
		return checkValidHostName(sHost, false);
	}
	
	/**
	 * Method to check if parameter is hostname is valid.
	 * Not case sensitive nor trims the spaces.
	 * @param bUpper - TRUE for returning uppercase host, FALSE for returning the host unchanged
	 */
	public static String checkValidHostName(String sHost, boolean bUpper) throws AustinException {
		String[] allHosts = RMIUtils.getListOfHosts();
		boolean bFound=false;
		
		// "localhost" in any case is resolved first; the list match ignores case, and the host
		// keeps its given spelling unless bUpper is set.
		if(LOCALHOST.equalsIgnoreCase(sHost)) {
			sHost = resolveLocalHost();
		}
		
		if(null!=allHosts && null!=sHost) {
            for(int i=0; i<allHosts.length;i++){
            	if (sHost.equalsIgnoreCase(allHosts[i])) {
                    bFound=true;
                    break;
            	};
            }
		}
		
		// Throws when the host list cannot be read, the host is null, or it is not listed.
		if(!bFound)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
					(ResourceList.ADMIN_ERROR_INVALID_NOT_FOUND, new Object[]{sHost}));
		if(null==sHost) return null;
		return bUpper ? sHost.toUpperCase() : sHost;
	}
	
	/**
	 * Sets the service name and type.
	 * Also configures the logger.
	 * @param service type enum
	 */
	public static void setSvcTypeAndName(AdminSvcTypeEnum svcType) {
		
		// A null type ends the JVM.
		if(null==svcType) {
			System.err.println("Invalid service type. Exiting");
			System.exit(0);
		}
		
		String sSvcType = svcType.str;
		System.setProperty("svc_type", sSvcType);
		// Type number 0 overrides any preset svc_name with "admin_" plus the uppercased local
		// host; other types keep the system property.
		if(AdminSvcTypeEnum.ADMIN==svcType.num) System.setProperty("svc_name", RMIUtils.getAdminShortNameOnHost(LOCALHOST));
		
		String sSvcShortName = System.getProperty("svc_name");
		// A missing or empty name falls back to "default".
		if (null == sSvcShortName || "".equals(sSvcShortName)) {
			sSvcShortName = "default";
			System.setProperty("svc_name", sSvcShortName);
		}
		System.err.println("Acme service set to: " + sSvcShortName + " (type: " + sSvcType + ")");

		System.out.println("Configuring logger");
		Logger.configureSystem();
		
		doRuntimeChecks(sSvcType);
	}
	
	/** checks to be done at RMI startup **/
	private static void doRuntimeChecks(String sSvcType)
	{
		// The empty stream exists only to ask an InputStreamReader which default charset the JVM
		// chose.
		InputStream is = new ByteArrayInputStream(new byte[] {});
		InputStreamReader isr = new InputStreamReader(is);
		String encoding = isr.getEncoding();
		System.out.println("JVM using default encoding ["+encoding+"].");
	}
	
	
	/**
	 * Method to get the admin service name on a host
	 */
	public static String getAdminShortNameOnHost(String sHost) throws AustinException {
		// For host "alpha" this gives "admin_ALPHA".
		return "admin_" + RMIUtils.checkValidHostName(sHost, true);
	}
	
	/**
	 * Method to get the localhost.port for application server
	 */
	public static String getHostAndPort() throws AustinException {
		return checkValidHostName(LOCALHOST) + ":" + APPSVR_PORT;
	}
	
	/** main method for testing **/
	
	public static void main(String[] argv) throws AustinException {
		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		String sHost = StringUtils.checkString((String)hmParameters.get("host"), RMIUtils.LOCALHOST);
		
		System.out.println(LOCALHOST+": " + resolveLocalHost());
		System.out.println("long "+LOCALHOST+": " + resolveLongLocalHost());
		System.out.println("shortname: " + checkValidHostName(sHost));
		System.out.println("localhost and port: " + getHostAndPort());
	}

}
