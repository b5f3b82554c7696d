package com.ibm.pim.integration;

import java.util.Collection;

/**
 * <h>Title:</h>
 * CMSManager
 * 
 * <h>Description:</h>
 * Interface for managing a Content Management System within PIM.
 */

public interface CMSManager {

    /**
     * Gets the DataMap used by this Content Management System implementation.
     * 
     * @return String  name of the Datamap.
     */
    public String getDataMapName();

    /**
     * Returns the Repositories (names) registered by this CMSManager.
     * 
     * @return Collection of Strings.
     */
    public Collection<String> getRepositories();

    /**
     * Gets the folder URN for the given repository name.
     * 
     * @param repository name.
     * @return CMSFolderURN as string for repository.
     */
    public String getFolderURNForRepository(String repository);

    /**
     * Gets item class name for the given repository name.
     * 
     * @param repository name.
     * @return item class name for the repository.
     */
    public String getItemClassNameForRepository(String repository);

    /**
     * Get an instance of a CMSInstance for logging on to a remote CMS.
     * 
     * @return a CMSInstance.
     */
    public CMSInstance getCMSInstance();

}
