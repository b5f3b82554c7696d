package com.ibm.ccd.ldap.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;

import org.w3c.dom.Document;

 /**
  * Static-only holder whose fields are filled once, when the class is first loaded, from
  * ldap_config.xml under the default etc directory.
  */
 public class LDAPConfig {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// Hash Table for LDAP Configuration Parameters
	private static Hashtable m_hashTable = null;

	// Hash Table for Attribute mappings from LDAP to WPC
	private static HashMap m_hmUserLdapMaps = null;

	// Populated from the attributes of the PIMUserCredentialMappings node
	private static String m_sLdapObjectClass = null;
	private static String m_sBaseDN = null;
	private static String m_sBaseDNForGroups = null;
	private static String m_NamingAttr = null;
	private static String m_NamingAttrForGroups = null;

	private static Logger logger = Logger.getLogger(LDAPConfig.class.getName());

	// CCD: Role Mapping // BEGIN
	private static String m_sRoleObjectClass = null;

	// CCD: Role Mapping // END

	static {
		String m_sConfigFilePath = StringUtils.concatPath(Const.CCD_ETC_DIR
				+ "/default", "ldap_config.xml", "/");

		// Failures are logged and not rethrown, so class loading still succeeds. Fields not
		// reached before the failure stay null, and the getters then return null.
		try {
			Document docLdapConfig = XMLUtils.read(
					new FileReader(m_sConfigFilePath), true);

			// Set all the LDAP Configurations in Austinnode
			AustinNode anLDAPConfig = new AustinNode(docLdapConfig);
			AustinNode[] anLdapConfig = anLDAPConfig
					.getNodes("connectionInfo/connectionParam");

			if (anLdapConfig != null) {
				m_hashTable = new Hashtable();

				for (int index = 0; (anLdapConfig != null)
						&& (index < anLdapConfig.length); index++) {
					String sProperty = anLdapConfig[index].getValue("@name");
					String sValue = anLdapConfig[index].getValue();
					// Hashtable rejects null keys and values, so a null name or value throws
					// NullPointerException. The catch below logs it, and later params and all
					// mappings are not read. With duplicate names, the last value wins.
					m_hashTable.put(sProperty, sValue);
				}
				// CCD: Role Mapping // BEGIN
				m_sRoleObjectClass = anLDAPConfig.getNode("RoleMapping/Object").getValue();
				// CCD: Role Mapping // END
			}

			/*
			 * Parent DNs, naming attributes and object class used when
			 * users and groups are created in LDAP
			 */

			AustinNode anCreateUserNode = anLDAPConfig
					.getNode("PIMUserCredentialMappings");
			// These are set before the mapping check at line 98, so they keep their values even
			// when that check fails.
			m_sBaseDN = anCreateUserNode.getValue("@ParentDNForUsers");
			m_sBaseDNForGroups = anCreateUserNode.getValue("@ParentDNForGroups");
			m_NamingAttr = anCreateUserNode.getValue("@NamingAttrForUsers");
			m_NamingAttrForGroups = anCreateUserNode.getValue("@NamingAttrForGroups");
			m_sLdapObjectClass = anCreateUserNode.getValue("@ObjectClass");
			/*LDAP ATTRIBUTES to WPC ATTRIBUTES
			 * Mapping from LDAP Attributes to WPC Attributes
			 */
			AustinNode[] anWPCUserMapping = anLDAPConfig.getNodes("PIMUserCredentialMappings/PIMUserParam");
			//set the list if exists else throw exception.
			if (anWPCUserMapping != null) {
				m_hmUserLdapMaps = new HashMap();
				for (int index = 0; (anWPCUserMapping != null)
						&& (index < anWPCUserMapping.length); index++) {
					String WPCUserParam = anWPCUserMapping[index].getValue("@name");
					String LdapUserAttrib = anWPCUserMapping[index].getValue();
					// HashMap accepts null names and values. With a duplicate name, the last
					// mapping wins.
					m_hmUserLdapMaps.put(WPCUserParam, LdapUserAttrib);

				}
				
			}else{
				// Caught by the general catch below and logged as a parsing error. The mappings
				// map then stays null.
				throw new Exception("Mappings in LDAP not Found");
			}
		} catch (IOException ioe) {
			// This must precede the general catch, which would otherwise already handle
			// IOException.
			logger
					.error(
							MessageUtils
									.getErrorMessage(
											ResourceList.LDAP_ERROR_CONFIG_FILE_NOT_FOUND,
											new Object[] { m_sConfigFilePath }),
							ioe);
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(
							ResourceList.LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS,
							new Object[] { m_sConfigFilePath }), e);
		}
	}

	/**
	 * Private constructor
	 */
	private LDAPConfig() {
		super();
	}

	/**
	 * Returns the LDAP configuration information as a hash table
	 */
	public static Hashtable getLDAPConfig() {
		// The shared table itself is returned, so changes made by a caller are seen by every other
		// caller.
		return m_hashTable;
	}

	// CCD: Role Mapping // BEGIN
	/**
	 * Returns the Object Class for a WPC Role as a string
	 */
	public static String getRoleObjectClass() {
		return m_sRoleObjectClass;
	}

	// CCD: Role Mapping // END
	
	
	
	/**
	 * Returns the Mappings for the WPC user to LDAP Attributes.
	 */
	public static HashMap getWPCLdapAttributesMap(){
		return m_hmUserLdapMaps;
	}
	
	/**
	 * Returns the parent DN for users.
	 */
	public static String getBaseDN(){
		return m_sBaseDN;
	}
	
	/**
	 * Returns the parent DN for groups.
	 */
	public static String getBaseDNForGroups(){
		return m_sBaseDNForGroups;
	}

	/**
	 * Returns the configured LDAP object class
	 */
	public static String getLDAPObjectClass(){
		return m_sLdapObjectClass;
	}
	
	/**
	 * Returns the customer specified LDAP attribute for naming the User DN
	 */
	public static String getNamingAttribute(){
		return m_NamingAttr;
	}
	
	/**
	 * Returns the customer specified LDAP attribute for naming the Group DN
	 */
	public static String getNamingAttributeForGroups(){
		return m_NamingAttrForGroups;
	}
}
