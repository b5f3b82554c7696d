package com.ibm.pim.integration;

import java.util.Collection;

/**
 * Callers must check getRepositories and getFolderURNForRepository for null, since each returns
 * null rather than an empty value when nothing is configured.
 */
public interface CMSManager {
	/**
	 * Return the name of the associated data map, to be used when
	 * retrieving CMS URN's.
	 * 
	 * @return
	 */
	public abstract String getDataMapName();

	/**
	 * Return a collection of repository names against which valid operations can
	 * be performed. If no valid repositories exist, returns null.
	 * 
	 * @return
	 */
	public abstract Collection<String> getRepositories();

	/**
	 * Returns the folder URN string for the supplied repository, which is used
	 * for determining where assets should be '...' in that repository. If a
	 * specific folder is not associated with the repository, returns null.
	 * 
	 * @param repositoryName
	 * @return
	 */
	public abstract String getFolderURNForRepository(String repositoryName);

	/**
	 * Returns the item class name (could be XIITEM or PIMITEM) for the supplied
	 * repository, which is used for determining the item in which assets are
	 * added in that repository. If a specific folder is not associated with the
	 * repository, return null.
	 */
	public abstract String getItemClassNameForRepository(String repositoryName);

	/**
	 * Returns the CMS Instance object.
	 * 
	 * @return
	 */
	public abstract CMSInstance getCMSInstance();

	public abstract String getScriptName(String scriptKey);

	/**
	 * Returns a String, not a boolean, so callers must interpret the text themselves.
	 */
	public abstract String isScriptExecOnLoad(String scriptKey);

	public abstract String getDefaultRepository();

}
