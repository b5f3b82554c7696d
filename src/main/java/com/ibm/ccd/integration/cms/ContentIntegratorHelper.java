package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Document;

/**
 * Reads the content management configuration once, when the class loads, and answers every lookup
 * from those cached nodes without reading the file again.
 */
public class ContentIntegratorHelper {
	private static AustinNode[] nodes = null;
	private static AustinNode ciNode = null;
	private static AustinNode nodeRoot = null;

	public static String CMSCONFIG_FILE_PATH = Const.CCD_ETC_DIR
			+ "/default/content_management_system_config.xml";
	public static final String REPOSITORY = "repository";
	public static final String CONTENT_INTEGRATION = "content_integration";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String SSO_URL = "sso_url";
	public static final String DEFAULT_REPO = "default_repo";
	public static final String DATA_MAP = "data_map";
	public static final String REPO_NAME = "repo_name";
	public static final String ITEM_CLASS = "item_class";
	public static final String FOLDER_URN = "folder_urn";
	public static final String BUILD_SCRIPT = "build_script";
	public static final String DEFAULT_SEARCH_OP = "default_search_operator";

	/**
	 * Load content_management_system_config.xml file, parse it and read the repository and
	 * content_integration elements.
	 */

	static {

		// Any failure here escapes the static initializer, so the JVM wraps it in an
		// ExceptionInInitializerError and every later use of this class fails with
		// NoClassDefFoundError until the application restarts.
		try {
			InputStream is = null;
			is = new FileInputStream(CMSCONFIG_FILE_PATH);
      // The stream is decoded as UTF-8 whatever the platform default charset is.
      InputStreamReader fr = new InputStreamReader(StringUtils.escapeUTF8BOM(is, "UTF-8"), "UTF-8");
      Document doc = XMLUtils.read(fr, true);
			nodeRoot = new AustinNode(doc);
	    // Lookups by repository name scan these elements in document order and stop at the first
	    // match, so a later duplicate repo_name is never used.
	    nodes = nodeRoot.getNodes(REPOSITORY);

			ciNode = nodeRoot.getNode(CONTENT_INTEGRATION);

		} catch (FileNotFoundException fnfe) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND),
					fnfe);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}

	}

	/**
	 * Reads user name used to authenticate with SSO from content management system configuration
	 * file.
	 * 
	 * @return String username
	 * @throws AustinException
	 */
	public static String getUserNameForSso() {
		String userName = null;
		try {
			userName = ciNode.getValue(USERNAME);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		// This method never returns null; a missing username raises an exception instead.
		if (null == userName) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_USER_NAME_NOT_FOUND));
		}
		return userName;
	}

	/**
	 * Reads password used to authenticate with SSO from content management system configuration
	 * file.
	 * 
	 * @return String password
	 * @throws AustinException
	 */
	public static String getPasswordForSso() {
		String password = null;
		try {
			password = ciNode.getValue(PASSWORD);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		if (null == password) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_PASSWORD_NOT_FOUND));
		}
		return password;
	}

	/**
	 * Reads SSO url from content management system configuration file.
	 * 
	 * @return String ssourl
	 * @throws AustinException
	 */
	public static String getSsoUrl() {
		String ssourl = null;
		try {
			ssourl = ciNode.getValue(SSO_URL);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		if (null == ssourl) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_USER_NAME_NOT_FOUND));
		}
		return ssourl;
	}

	/**
	 * Reads default repository name from content management system configuration file. If none is
	 * configured and exactly one repository exists, that repository is returned.
	 * 
	 * @return String defaultRepo
	 * @throws AustinException
	 */
	public static String getDefaultRepository() {
		String defaultRepo = null;
		try {
			// Unlike the required values, a missing default_repo is not an error here; the null
			// case falls back below.
			defaultRepo = ciNode.getValue(DEFAULT_REPO, false);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		// With no default_repo, a single configured repository becomes the default; zero or
		// several leave null. For example, repositories [A] give A, but [A, B] give null.
		if (null == defaultRepo) {
			// This cast relies on getAllRepositories building an ArrayList.
			ArrayList<String> allRepo = (ArrayList<String>) getAllRepositories();
			if (allRepo.size() == 1) {
				defaultRepo = allRepo.get(0);
			}
		}
		return defaultRepo;
	}

	/**
	 * Reads content repository datamap name from content management system configuration file.
	 * 
	 * @return String repository datamap
	 * @throws AustinException
	 */
	public static String getDataMap() {
		String dataMap = null;
		try {
			dataMap = ciNode.getValue(DATA_MAP);
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		if (null == dataMap) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_DATA_MAP_NOT_FOUND));
		}
		return dataMap;
	}

	/**
	 * Gets folder URN for the given content repository.
	 * 
	 * @param cmsName
	 *          repository name
	 * @return String folder URN
	 * @throws AustinException
	 */
	public static String getFolderURNForRepository(String cmsName) {
		String folderUrn = null;
		try {
			for (int j = 0; j < nodes.length; j++) {
				// If a repository element yields a null repo_name, equals throws and the catch
				// below reports it as a configuration-file error.
				if (nodes[j].getValue(REPO_NAME).equals(cmsName)) {
					folderUrn = nodes[j].getValue(FOLDER_URN);
					break;
				}
			}
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		// An unknown cmsName and a matched repository without folder_urn both end here with the
		// same message.
		if (null == folderUrn) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_FOLDER_URN_NOT_FOUND));
		}
		return folderUrn;
	}

	/**
	 * Gets the content of the build script configured for the given content repository.
	 * 
	 * @param cmsName
	 *          repository name
	 * @return String script content, or null if the repository is not found
	 * @throws AustinException
	 */

	public static String getScriptForRepository(String cmsName) {
		String script = null;

		try {
			for (int j = 0; j < nodes.length; j++) {
				if (nodes[j].getValue(REPO_NAME).equals(cmsName)) {
					AustinNode buildScriptNode = nodes[j].getNode(BUILD_SCRIPT);
					script = buildScriptNode.getValue("", false);
					// Returns on the first match; reaching the end of the loop means no repository
					// is named cmsName, so null is returned.
					return script;
				}
			}
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		return script;
	}

	/**
	 * Checks if the build script of the given repository is marked to run on load. Default value
	 * is false.
	 * 
	 * @param cmsName
	 *          repository name
	 * @return String
	 * @throws AustinException
	 */

	public static String isScriptExecOnLoad(String cmsName) {

		// The attribute text is returned as a String, not parsed, so any configured value is
		// passed through unchanged.
		String isRunOnLoad = null;
		try {
			for (int j = 0; j < nodes.length; j++) {
				if (nodes[j].getValue(REPO_NAME).equals(cmsName)) {

					AustinNode buildScriptNode = nodes[j].getNode(BUILD_SCRIPT);
					isRunOnLoad = buildScriptNode.getValue("@runOnLoad", false);
					break;
				}
			}
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		// An unknown cmsName and a missing runOnLoad attribute both give "false".
		if (null == isRunOnLoad) {
			return "false";
		}
		return isRunOnLoad;

	}

	/**
	 * Returns the default search operator.
	 * 
	 * @return default search operator, or null if not configured.
	 */
	public static String getDefaultSearchOperator() {
		String sValue = null;

		try {
			// The path is resolved from the document root; when the element is absent, null is
			// returned instead of an error.
			AustinNode searchOpNode = nodeRoot.getNode(CONTENT_INTEGRATION + "/"
			    + DEFAULT_SEARCH_OP, false);
			if (searchOpNode != null) {
				sValue = searchOpNode.getValue();
			}
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		return sValue;
	}

	/**
	 * Gets item class for the given content repository.
	 * 
	 * @param cmsName
	 *          repository name
	 * @return String item class
	 * @throws AustinException
	 */

	public static String getItemClassForRepository(String cmsName) {
		String itemClass = null;
		try {
			for (int j = 0; j < nodes.length; j++) {
				if (nodes[j].getValue(REPO_NAME).equals(cmsName)) {
					itemClass = nodes[j].getValue(ITEM_CLASS);
					break;
				}
			}
		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		if (null == itemClass) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.INTEGRATION_ERROR_ITEM_CLASS_NOT_FOUND));
		}

		return itemClass;

	}

	/**
	 * Lists all the content repositories present in the configuration file.
	 * 
	 * @return List all content repositories
	 */

	public static Collection<String> getAllRepositories() {
		Collection<String> repositories = null;

		try {
			// The list is sized to the number of repository elements and keeps their document
			// order.
			repositories = new ArrayList<String>(nodes.length);

			if (nodes != null) {

				for (int j = 0; j < nodes.length; j++) {
					repositories.add(nodes[j].getValue(REPO_NAME));
				}
			}

		} catch (Throwable e) {
			throw new AustinException(AustinContext.getCurrentContext()
			    .getMessage(ResourceList.INTEGRATION_ERROR_CMS_ERROR_CONFIG_FILE), e);
		}
		return repositories;
	}
}
