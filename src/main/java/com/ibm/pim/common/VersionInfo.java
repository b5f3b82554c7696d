package com.ibm.pim.common;

import java.util.Date;

/**
 * Provides high level information about PIM version generated either automatically or explicitly.
 */
public interface VersionInfo
{
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * Version type enumeration.
	 */
    public enum Type
    {
        /**
         * getVersionName places the version type after the time stamp. Versions sort by that time
         * stamp, so the declaration order here does not rank them. Renaming a constant may change
         * the names of new versions.
         */
        FIRST_VERSION,
        LATEST_VERSION,
        NON_TAGGED_VERSION, //non tagged version indicated that this version was not tagged explicitly by the end user 
        CATALOG_UPLOAD,
        MANUAL_MODIFICATIONS,
        AGGREGATE_UPDATE,
        SYNDICATION,
        CHECKOUT,
        CHECKIN
    }

    /**
     * Returns the date for this version. This is the date when this version was created.
     * 
     * @return
     */
    Date getVersionDate();

    /**
     * The version name consists of the time-stamp of the version concatenated with the version type.<br>
     * Note: All versions are sortable by date/time stamp.
     * 
     * @see #Type
     * @return
     */
    String getVersionName();

    /**
     * Returns the version type
     * 
     * @return
     */
    Type getVersionType();

}
