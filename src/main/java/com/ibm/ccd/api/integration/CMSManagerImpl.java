/*
 * Exposes the content management settings held by ContentIntegratorHelper through the CMSManager
 * interface. Every method forwards to one static helper method and keeps no state of its own, so
 * each call reflects whatever the helper returns at that moment.
 */
package com.ibm.ccd.api.integration;

import com.ibm.ccd.integration.cms.ContentIntegratorHelper;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;

import java.util.Collection;

/**
 * The content management system of the company, as its configuration file describes it.
 */
public class CMSManagerImpl implements CMSManager
{
    public String getDataMapName()
    {
        return ContentIntegratorHelper.getDataMap();
    }

    public Collection<String> getRepositories()
    {
        return ContentIntegratorHelper.getAllRepositories();
    }

    public String getDefaultRepository()
    {
        return ContentIntegratorHelper.getDefaultRepository();
    }

    public String getFolderURNForRepository(String repositoryName)
    {
        return ContentIntegratorHelper.getFolderURNForRepository(repositoryName);
    }

    public String getItemClassNameForRepository(String repositoryName)
    {
        return ContentIntegratorHelper.getItemClassForRepository(repositoryName);
    }

    /** The build script of the repository. */
    public String getScriptName(String scriptKey)
    {
        // The key is passed to getScriptForRepository unchanged.
        return ContentIntegratorHelper.getScriptForRepository(scriptKey);
    }

    public String isScriptExecOnLoad(String scriptKey)
    {
        // The answer comes back as a string, not a boolean, exactly as the helper gives it.
        return ContentIntegratorHelper.isScriptExecOnLoad(scriptKey);
    }

    /** @return a new instance, to be logged on before use */
    public CMSInstance getCMSInstance()
    {
        // Each call builds a separate instance; nothing is cached or shared between callers.
        return new CMSInstanceImpl();
    }
}
