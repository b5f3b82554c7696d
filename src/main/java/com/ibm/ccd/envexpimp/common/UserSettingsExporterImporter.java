/*
 * Moves per-user preferences between environments as XML: general settings, console page settings
 * and leftnav window modules. Export walks every user twice, first to count the rows of matching
 * users so progress can show a total, then to write each row as its own entity element. Import
 * reads each entity element, chooses a parser by which child element it holds, and writes the
 * values back through the security context or the leftnav table. On a normal import, users whose
 * rows fail are recorded as pending objects, and importPendingObjects later reruns _import limited
 * to those users; the two share alPendingObjList and expimpLogger through instance fields.
 * fixupContainerIds separately rewrites the catalog and category tree ids kept inside stored
 * catalog explorer leftnav states.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class will contain the import/export logic for User Settings
 * - Leftnav filters
 * - Console page displays
 */
public class UserSettingsExporterImporter extends AbstractExporterImporter {

    public static final String copyright = "IBM Confidential " + //$NON-NLS-1$
        "OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + //$NON-NLS-1$
        "The source code for this program is not published or otherwise " + //$NON-NLS-1$
        "divested of its trade secrets, irrespective of what has been " + //$NON-NLS-1$
        "deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger(UserSettingsExporterImporter.class.getName());

    /**
     * Name reported as this handler's export/import type.
     */
    private static final String XML_USER_SETTINGS               = "UserSettings"; //$NON-NLS-1$
    /**
     * Element name of one entity; _import collects every element of this name under the root, and
     * each one carries exactly one setting of one user.
     */
    private static final String XML_USER_SETTING                = "MY_SETTINGS"; //$NON-NLS-1$
    /**
     * The three child element names below decide which parser _import uses for an entity.
     */
    private static final String XML_SETTING                     = "SETTING"; //$NON-NLS-1$
    private static final String XML_CONSOLE_SETTING             = "CONSOLE_SETTING"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_SETTING             = "LEFTNAV_SETTING"; //$NON-NLS-1$
    // parameters
    private static final String XML_USERNAME                    = "Username"; //$NON-NLS-1$
    private static final String XML_ACTION                      = "Action"; //$NON-NLS-1$
    private static final String XML_SETTING_NAME                = "Setting"; //$NON-NLS-1$
    private static final String XML_SETTING_VALUE               = "Value"; //$NON-NLS-1$
    private static final String XML_SETTING_INSTANCE            = "Instance"; //$NON-NLS-1$
    private static final String XML_USER_SETTABLE               = "UserSettable"; //$NON-NLS-1$
    private static final String XML_CONSOLE_ID                  = "ConsoleId"; //$NON-NLS-1$
    private static final String XML_CONSOLE_PAGE_SIZE           = "ConsolePageSize"; //$NON-NLS-1$
    private static final String XML_CONSOLE_SORT_DATA           = "ConsoleSortData"; //$NON-NLS-1$
    private static final String XML_CONSOLE_SEARCH_DATA         = "ConsoleSearchData"; //$NON-NLS-1$
    private static final String XML_CONSOLE_HIDE_COLUMNS        = "ConsoleHideColumns"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_WINDOW_ID           = "LeftnavWindowId"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_MODULE_MONIKER      = "LeftnavModuleMoniker"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_MODULE_STATE        = "LeftnavModuleState"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_WINDOW_MAXIMIZED    = "LeftnavWindowMax"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_WINDOW_PREV         = "LeftnavWindowPrev"; //$NON-NLS-1$
    private static final String XML_LEFTNAV_WINDOW_NEXT         = "LeftnavWindowNext"; //$NON-NLS-1$
    
    /**
     * Set at the start of _import, _export and importPendingObjects; the build methods log
     * user-not-found errors through it, so it must be set before they run.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Null on a normal import; when non-null it holds the user names to retry, and _import skips
     * entities of any other user. No shown code resets it to null once importPendingObjects has
     * set it.
     */
    private ArrayList alPendingObjList = null;

    /**
     * @see AbstractExporterImporter#getExportImportType()
     */
    protected String getExportImportType() {
        return XML_USER_SETTINGS;
    }

    /**
     * @see AbstractExporterImporter#getEntityType()
     */
    protected String getEntityType() {
        // Entity element name; _import reads the same name back with getNodes.
        return XML_USER_SETTING;
    }

    /*
     * Imports the user settings from passed in XML object
     */
    protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = impLogger;

        // An empty array, when the root has no entities, makes the loop below do nothing.
        AustinNode[] aan = anRoot.getNodes(XML_USER_SETTING);
        int nTotalCount = 0;
    	int nCurrCount = 1;

    	ArrayList alFailedUserList = null;
        // The total includes entities later skipped by the pending filter, and nCurrCount advances
        // only on success, so the logged position can end below the total.
        nTotalCount = aan.length;
        
        // used for logger
        String sUsername = null;
        String sSetting = null;
        String sConsole = null;
        String sMoniker = null;
        for (int i = 0; i < nTotalCount; i++) {
        	// nodes are setting, console_setting, or leftnav_setting nodes
        	AustinNode settingNode = aan[i].getNode(XML_SETTING, false);
        	AustinNode consoleSettingNode = aan[i].getNode(XML_CONSOLE_SETTING, false);
        	AustinNode leftnavSettingNode = aan[i].getNode(XML_LEFTNAV_SETTING, false);

        	// XML format with nested setting nodes
        	if (settingNode != null) {
            	sUsername = settingNode.getValue(XML_USERNAME);
            	sSetting = settingNode.getValue(XML_SETTING_NAME);
            	// In retry mode only users listed in alPendingObjList are imported; the others are
            	// skipped without a log line.
            	if (alPendingObjList != null && !alPendingObjList.contains(sUsername)) {
            		continue;
            	}
            	// successCount is the inherited counter; failures on import are only logged and
            	// are not added to failureCount here.
            	if (buildSettingFromXML(settingNode)) {
	        		successCount++;
            		if (alPendingObjList != null) {
	        			// In retry mode one successful entity removes the user's pending entry,
	        			// identified by the user name.
	        			m_envPendingObjects.removeObjectFromList(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo("filename is not important", sUsername)); //$NON-NLS-1$
            		}
	        		expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[] { sUsername + ":" + sSetting}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
            	}
            	else {
            		// Only log errors for objects we don't already know fail
            		if (alPendingObjList == null) {
            			// alFailedUserList makes each failing user enter the pending list at most
            			// once per run, so a user with ten failing settings gets one pending entry
            			// but ten error messages.
            			if ((alFailedUserList == null) || (!alFailedUserList.contains(sUsername))) {
            				if (alFailedUserList == null) {
            					alFailedUserList = new ArrayList();
            				}
						
            				alFailedUserList.add(sUsername);
                			m_envPendingObjects.addObject(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo(m_sFileName, sUsername));
            			}
            		}
            		// The error is logged for every failure, in normal and retry mode alike; in
            		// retry mode the user is not added to the pending list again.
            		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_US, new Object[] { sUsername + ":" + sSetting}).toString()); //$NON-NLS-1$
            	}
        	} else if (consoleSettingNode != null) {
            	sUsername = consoleSettingNode.getValue(XML_USERNAME);
            	sConsole = consoleSettingNode.getValue(XML_CONSOLE_ID);
            	if (alPendingObjList != null && !alPendingObjList.contains(sUsername)) {
            		continue;
            	}
            	if (buildConsoleSettingFromXML(consoleSettingNode)) {
	        		successCount++;
            		if (alPendingObjList != null) {
	        			m_envPendingObjects.removeObjectFromList(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo("filename is not important", sUsername)); //$NON-NLS-1$
            		}
	        		expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[] { sUsername + ":" + sConsole}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
            	}
            	else {
            		// Only log errors for objects we don't already know fail
            		if (alPendingObjList == null) {
            			if ((alFailedUserList == null) || (!alFailedUserList.contains(sUsername))) {
            				if (alFailedUserList == null) {
            					alFailedUserList = new ArrayList();
            				}
						
            				alFailedUserList.add(sUsername);
                			m_envPendingObjects.addObject(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo(m_sFileName, sUsername));
            			}
            		}
            		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_US, new Object[] { sUsername + ":" + sConsole}).toString()); //$NON-NLS-1$
            	}
        	} else if (leftnavSettingNode != null) {
            	sUsername = leftnavSettingNode.getValue(XML_USERNAME);
            	sMoniker = leftnavSettingNode.getValue(XML_LEFTNAV_MODULE_MONIKER);
            	if (alPendingObjList != null && !alPendingObjList.contains(sUsername)) {
            		continue;
            	}
            	if (buildLeftnavSettingFromXML(leftnavSettingNode)) {
	        		successCount++;
            		if (alPendingObjList != null) {
	        			m_envPendingObjects.removeObjectFromList(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo("filename is not important", sUsername)); //$NON-NLS-1$
            		}
	        		expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[] { sUsername + ":" + sMoniker}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
            	}
            	else {
            		// Only log errors for objects we don't already know fail
            		if (alPendingObjList == null) {
            			if ((alFailedUserList == null) || (!alFailedUserList.contains(sUsername))) {
            				if (alFailedUserList == null) {
            					alFailedUserList = new ArrayList();
            				}
						
            				alFailedUserList.add(sUsername);
                			m_envPendingObjects.addObject(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo(m_sFileName, sUsername));
            			}
            		}
            		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_US, new Object[] { sUsername + ":" + sMoniker}).toString()); //$NON-NLS-1$
            	}
        	}
        	// older flat XML format, only for files before version 6.5.0
        	else
        	{
        		// Flat format: the entity element itself carries the attributes. It is read only
        		// when the root's version attribute is before 6.5.0 by SecurityUtils.isBefore;
        		// otherwise such an entity is ignored without a log line.
        		if (SecurityUtils.isBefore(anRoot.getValue("@version"), "6.5.0")) //$NON-NLS-1$ //$NON-NLS-2$
        		{
                	sUsername = aan[i].getValue(XML_USERNAME);
                	sSetting = aan[i].getValue(XML_SETTING_NAME);
                	if (alPendingObjList != null && !alPendingObjList.contains(sUsername)) {
                		continue;
                	}
                	// buildSettingFromXML reads the same attribute names from the entity element
                	// that it would read from a nested SETTING child.
                	if (buildSettingFromXML(aan[i])) {
    	        		successCount++;
                		if (alPendingObjList != null) {
    	        			m_envPendingObjects.removeObjectFromList(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo("filename is not important", sUsername)); //$NON-NLS-1$
                		}
    	        		expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED, new Object[] { sUsername + ":" + sSetting}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
                	}
                	else {
                		// Only log errors for objects we don't already know fail
                		if (alPendingObjList == null) {
                			if ((alFailedUserList == null) || (!alFailedUserList.contains(sUsername))) {
                				if (alFailedUserList == null) {
                					alFailedUserList = new ArrayList();
                				}
    						
                				alFailedUserList.add(sUsername);
                    			m_envPendingObjects.addObject(ExportTypeEnum.MYSETTINGS_ENUM.db, new PendingImportObjInfo(m_sFileName, sUsername));
                			}
                		}
                		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_US, new Object[] { sUsername + ":" + sSetting}).toString()); //$NON-NLS-1$
                	}
        		}
        	}
        }
    }

    /**
     * importPendingObjects
     * read selected objects from file then import them
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
    		throws AustinException
    {
        try
        {
        	expimpLogger = impLogger;
        	// A null iterator means no user settings are pending, so nothing is read or changed.
        	Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.MYSETTINGS_ENUM.db);
        	if (i == null) return;
        	
        	// Every pending user name is collected before the file is read, so _import can filter
        	// on the complete list.
        	alPendingObjList = new ArrayList();
        	int nCount = 0;
        	String sFileName = null;
        	while (i.hasNext())
        	{
        		PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo)i.next();
        		alPendingObjList.add(pendingImportObjInfo.sObjName);
        		// Only the first entry's file path is kept; names from the other entries still act
        		// as filters, but only that one file is parsed.
        		if (nCount == 0) {
        			sFileName = pendingImportObjInfo.sFilePath;
        			nCount++;
        		}
        	}
        	AustinReader reader = new AustinReader(sFileName);
            AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
            // Runs the ordinary import with alPendingObjList now non-null, which turns on retry
            // mode.
            _import(anRoot, impLogger);
        }
        catch (IOException ioe)
        {
            // Only IOException from reading or parsing is caught and logged to both loggers; an
            // AustinException from _import reaches the caller.
            AustinContext ctx = AustinContext.getCurrentContext();
        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USS), ioe);
        }
    }

    /*
     * Export the settings, console settings and leftnav settings of the passed in list of users to XML
     */
    protected void _export(Writer writer, Collection names, ExportImportLogger expLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        expimpLogger = expLogger;
        // A "*" entry in names selects every user, and the action mode stored for "*" then applies
        // to all of them.
        boolean bExportAll = ObjNameAndActionMode.contains(names, "*"); //$NON-NLS-1$
        String sActionMode = null;
        if (bExportAll) {
        	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, "*"); //$NON-NLS-1$
        }
        GenSecScuUser[] genUsers = SecurityUtils.getUsers();
        // abortXML is cleared after any entity has been attempted, so it stays true only when the
        // selected users have no rows at all.
        abortXML = true;
        int nTotalCount = 0;
    	int nCurrCount = 1;
    	// First pass only counts rows so progress messages can show "current of total"; the same
    	// three queries run again in the second pass.
    	for (int i = 0; i < genUsers.length; i++) {
            String sUsername = genUsers[i].getUsername();
        	
            if (bExportAll || ObjNameAndActionMode.contains(names, sUsername)) {
                IUserSetting[] settings = ctx.getSecurityContext().directGetUserSettingAll(genUsers[i].getUserId());
                nTotalCount += settings.length;
                GenPerUcsUserConsoleSetting[] consoleSettings = ctx.getSecurityContext().directGetUserConsoleSettingAll(genUsers[i].getUserId());
                nTotalCount += consoleSettings.length;
                GenPerLftLeftnav[] leftnavSettings = ctx.getSecurityContext().directGetLeftnavSettingAll(genUsers[i].getUserId());
                nTotalCount += leftnavSettings.length;
            }
    	}
    	
    	// Second pass writes the rows, per user in the order general settings, console settings,
    	// leftnav settings.
    	for (int i = 0; i < genUsers.length; i++) {
            String sUsername = genUsers[i].getUsername();
        	
            if (bExportAll || ObjNameAndActionMode.contains(names, sUsername)) {
            	// Without "*", each user named in the list carries its own action mode.
            	if (!bExportAll) {
            		sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, sUsername);
            	}

            	// write out all user settings for this user
            	IUserSetting[] settings = ctx.getSecurityContext().directGetUserSettingAll(genUsers[i].getUserId());
            	for (int j = 0; j < settings.length; j++) {
	 	            // A false return means the write threw; the row is counted as a failure and
	 	            // the export goes on with the next row.
	 	            if (writeSettingToXML(writer, sUsername, settings[j])) {
	 	            	successCount++;
	 	            	expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[] { sUsername + ":" + settings[j].getSetting()}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
	 	        	}
	 	        	else {
	 	        		failureCount++;
	 	        		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_US, new Object[] { sUsername + ":" + settings[j].getSetting()}).toString()); //$NON-NLS-1$
	 	        	}
	 	            abortXML = false;
            	}
	 	       
            	// write out all user console settings for this user
	 	       	GenPerUcsUserConsoleSetting[] consoleSettings = ctx.getSecurityContext().directGetUserConsoleSettingAll(genUsers[i].getUserId());
    			for (int j = 0; j < consoleSettings.length; j++) {
		 	        if (writeConsoleSettingToXML(writer, sUsername, consoleSettings[j])) {
		 	        	successCount++;
		 	        	expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[] { sUsername + ":" + consoleSettings[j].getConsoleId()}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
		        	}
		        	else {
		        		failureCount++;
		        		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_US, new Object[] { sUsername + ":" + consoleSettings[j].getConsoleId()}).toString()); //$NON-NLS-1$
		            }
		            abortXML = false;
    			}
    			
    			// write out all leftnav settings for this user
	 	       	GenPerLftLeftnav[] leftnavSettings = ctx.getSecurityContext().directGetLeftnavSettingAll(genUsers[i].getUserId());
    			for (int j = 0; j < leftnavSettings.length; j++) {
		 	        if (writeLeftnavSettingToXML(writer, sUsername, leftnavSettings[j])) {
		 	        	successCount++;
		 	        	expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[] { sUsername + ":" + leftnavSettings[j].getModuleMoniker()}).toString(), nCurrCount++, nTotalCount); //$NON-NLS-1$
		        	}
		        	else {
		        		failureCount++;
		        		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_US, new Object[] { sUsername + ":" + leftnavSettings[j].getModuleMoniker()}).toString()); //$NON-NLS-1$
		            }
		            abortXML = false;
    			}
            }
    	}
    }

	/**
	 * Writes one general setting as an entity element wrapping a SETTING group. Any exception from
	 * the writer calls or the getters yields false instead of propagating.
	 */
	private boolean writeSettingToXML(Writer writer, String sUsername, IUserSetting setting) {
		boolean bSuccess = false;
		try {
            writeEntityHeader(writer);

        	writeGroupHeader(writer, XML_SETTING);
            writeEntityAttribute(writer, XML_USERNAME, sUsername);
            writeEntityAttribute(writer, XML_SETTING_NAME, setting.getSetting());
            writeEntityAttribute(writer, XML_SETTING_INSTANCE, setting.getInstance());
            writeEntityAttribute(writer, XML_SETTING_VALUE, setting.getValue());
            // UserSettable is written out, but buildSettingFromXML does not read it back.
            writeEntityAttribute(writer, XML_USER_SETTABLE, setting.getUserSettable());
        	writeGroupFooter(writer, XML_SETTING);

        	writeEntityFooter(writer);
            bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}
    
	/**
	 * Writes one leftnav module row; the moniker and state are written as stored, and catalog ids
	 * inside them are remapped only on import.
	 */
	private boolean writeLeftnavSettingToXML(Writer writer, String sUsername, GenPerLftLeftnav leftnavSetting) {
		boolean bSuccess = false;
		try {
            writeEntityHeader(writer);
            
        	writeGroupHeader(writer, XML_LEFTNAV_SETTING);
            writeEntityAttribute(writer, XML_USERNAME, sUsername);
            writeEntityAttribute(writer, XML_LEFTNAV_WINDOW_ID, Integer.toString(leftnavSetting.getWindowId()));
            String moduleMoniker = leftnavSetting.getModuleMoniker();
            String moduleState = leftnavSetting.getModuleState();
            writeEntityAttribute(writer, XML_LEFTNAV_MODULE_MONIKER, moduleMoniker);
            writeEntityAttribute(writer, XML_LEFTNAV_MODULE_STATE, moduleState);
            // The prev and next links are not written; import rebuilds them by appending the
            // window to the end of the target user's list.
            writeEntityAttribute(writer, XML_LEFTNAV_WINDOW_MAXIMIZED, leftnavSetting.getWindowMaximized());

        	writeGroupFooter(writer, XML_LEFTNAV_SETTING);

        	writeEntityFooter(writer);
            bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}
	
	/**
	 * Writes one console setting row; same wrapping and failure handling as writeSettingToXML.
	 */
	private boolean writeConsoleSettingToXML(Writer writer, String sUsername, GenPerUcsUserConsoleSetting consoleSetting) {
		boolean bSuccess = false;
		try {
            writeEntityHeader(writer);
        	writeGroupHeader(writer, XML_CONSOLE_SETTING);
            writeEntityAttribute(writer, XML_USERNAME, sUsername);
            writeEntityAttribute(writer, XML_CONSOLE_ID, consoleSetting.getConsoleId());
            // Page size is an int written as decimal text and parsed back with Integer.parseInt by
            // buildConsoleSettingFromXML.
            writeEntityAttribute(writer, XML_CONSOLE_PAGE_SIZE, Integer.toString(consoleSetting.getPageSize()));
            writeEntityAttribute(writer, XML_CONSOLE_SORT_DATA, consoleSetting.getSortData());
            writeEntityAttribute(writer, XML_CONSOLE_SEARCH_DATA, consoleSetting.getSearchData());
            writeEntityAttribute(writer, XML_CONSOLE_HIDE_COLUMNS, consoleSetting.getHideColumns());

        	writeGroupFooter(writer, XML_CONSOLE_SETTING);

        	writeEntityFooter(writer);
            bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}
	
	/**
	 * Stores one general setting for the named user of the current company. It returns false when
	 * the user is unknown, after logging that, or when any step throws.
	 */
	private boolean buildSettingFromXML(AustinNode an) {
		boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();
		try {
			String sUsername = an.getValue(XML_USERNAME);
			String sSetting = an.getValue(XML_SETTING_NAME);
			String sInstance = an.getValue(XML_SETTING_INSTANCE);
			String sValue = an.getValue(XML_SETTING_VALUE);
			
			// getUserIdByName returns -1 when no such user exists in this company.
			int userId = getUserIdByName(sUsername);
	    	if ( userId == -1 ) {
	        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US, new Object[] {sUsername}).toString());
	      		return false;
	    	}
	    	
	    	ctx.getSecurityContext().directSetUserSettingValue(userId, sSetting, sInstance, sValue);
	    	bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}
	
	private boolean buildConsoleSettingFromXML(AustinNode an) {
		boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();
		try {
			String sUsername = an.getValue(XML_USERNAME);
			String sConsole = an.getValue(XML_CONSOLE_ID);
			// A missing or non-numeric page size makes parseInt throw, so the method returns false
			// without a user-not-found message.
			int    iPageSize = Integer.parseInt(an.getValue(XML_CONSOLE_PAGE_SIZE));
			String sSortData =  an.getValue(XML_CONSOLE_SORT_DATA);
			String sSearchData = an.getValue(XML_CONSOLE_SEARCH_DATA);
			String sHideColumns = an.getValue(XML_CONSOLE_HIDE_COLUMNS);
			
			int userId = getUserIdByName(sUsername);
	    	if ( userId == -1 ) {
	        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US, new Object[] {sUsername}).toString());
	      		return false;
	    	}
	    	
	    	// The user lookup comes after parsing, so a parse failure is reported before an
	    	// unknown user would be.
	    	ctx.getSecurityContext().directSetUserConsoleSettingValue(userId, sConsole, iPageSize, sSortData, sSearchData, sHideColumns);
	    	bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}
	

	/**
	 * Rebuilds one leftnav module for the named user, remapping catalog explorer ids to this
	 * environment, and appends it to the user's window list unless that user already has a module
	 * with this moniker. A module that already exists still counts as success.
	 */
	private boolean buildLeftnavSettingFromXML(AustinNode an) {
		boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();
		try {
			String sUsername = an.getValue(XML_USERNAME);
			String sModuleMoniker = an.getValue(XML_LEFTNAV_MODULE_MONIKER);
			String sModuleState = an.getValue(XML_LEFTNAV_MODULE_STATE);
        	// Catalog explorer states hold source-side catalog and category tree ids, which must
        	// be swapped for the ids of the catalog with the same name here.
        	if ( sModuleMoniker.startsWith("CatalogExplorer::") ) //$NON-NLS-1$
        	{
        	    // For example, "CatalogExplorer::Parts" splits into ["CatalogExplorer", "Parts"],
        	    // and the catalog is looked up by the name "Parts".
        	    String[] monikerPieces = sModuleMoniker.split("::");
        		int ctgIdNewInt = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(monikerPieces[1]);
        		String ctgIdNewStr = Integer.toString(ctgIdNewInt);
       			ICatalog catalog = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(monikerPieces[1]);
        		// If no catalog has that name and catalog is null, this call throws and the method
        		// returns false.
        		ICategoryTree primaryCategoryTree = catalog.getPrimaryCategoryTree();
        		int primaryCtrIdNewInt = primaryCategoryTree.getId();
        		String ctrIdNewStr = Integer.toString(primaryCtrIdNewInt);
            	// Traced with a state such as "ctgId:12,ctrId:34,z": the split on ":" gives
            	// ["ctgId", "12,ctrId", "34,z"], so the old catalog id is "12" and the old tree id
            	// is "34". Fewer than three pieces throws, which ends in false.
            	String[] statePieces = sModuleState.split(":"); //$NON-NLS-1$
            	String[] ctgIdPieces = statePieces[1].split(","); //$NON-NLS-1$
            	String ctgIdOldStr = ctgIdPieces[0];
            	String[] ctrIdPieces = statePieces[2].split(","); //$NON-NLS-1$
            	String ctrIdOldStr = ctrIdPieces[0];
            	// String.replace swaps every occurrence of the old catalog id text, including
            	// matches inside longer numbers.
            	sModuleState = sModuleState.replace(ctgIdOldStr, ctgIdNewStr);
            	String oldCtrIdCombStr = "ctrId:"+ctrIdOldStr; //$NON-NLS-1$
            	String newCtrIdCombStr = "ctrId:"+ctrIdNewStr; //$NON-NLS-1$
            	// The tree id is replaced only where it follows "ctrId:". With new ids 5 and 9,
            	// the example becomes "ctgId:5,ctrId:9,z".
            	sModuleState = sModuleState.replace(oldCtrIdCombStr, newCtrIdCombStr);
        	}
			String sWindowMaximized = an.getValue(XML_LEFTNAV_WINDOW_MAXIMIZED);

			// The remapping above runs before the user check, so a missing catalog fails even for
			// an unknown user.
			int userId = getUserIdByName(sUsername);
	    	if ( userId == -1 ) {
	        	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US, new Object[] {sUsername}).toString());
	      		return false;
	    	}

	    	// Put the leftnav window object at the end of the list if it didn't already exist
	    	// and if it does already exist then just skip it
	    	int prev = -1;
	    	int next = -1;

	    	// First look for a setting with this name - if found then just skip
	        IQuery q1 = QueryExec.genPerLftLeftnavGetbymonikerQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sModuleMoniker);
	        GenPerLftLeftnav[] res1 = null;
	        res1 = (GenPerLftLeftnav[])q1.execute( GenPerLftLeftnavTable.inst() );
	        // Continues only when no row of this user matched. The new window's next stays -1,
	        // because it becomes the last window.
	        boolean bExists = false;
	        for (int k = 0; res1 != null && k < res1.length; k++) {
	        	if (res1[k].getUserId() == userId) {
	        		bExists = true;
	        	}
	        }
	        if (!bExists) {
	        	// Module doesn't exist on the target - import it
	        	GenPerLftLeftnav windowPrev = null;

	        	// Find the last leftnav window for this user
	            IQuery q = QueryExec.leftNavGetLastWindowQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), userId);
	            GenPerLftLeftnav[] res = null;
	            res = (GenPerLftLeftnav[])q.execute( GenPerLftLeftnavTable.inst() );
	            // If the user has no windows, prev stays -1 and the new window is the only one in
	            // the list.
	            if (res != null && res.length > 0) {
	            	// Create the new window with the old window last
	            	windowPrev = res[0];
	            	prev = windowPrev.getWindowId();
	            }

	            // Now create the new window
	            int windowId = GenPerLftLeftnavTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
	        	GenPerLftLeftnav add = new GenPerLftLeftnav(
	    		windowId,
	    		ctx.getCompanyId(),
	    		userId,
	    		sModuleMoniker,
	    		sModuleState,
	    		sWindowMaximized,
	    		prev,
	    		next);

	        	// Now update the previous window record to point to the added one
	        	if (windowPrev != null) {
	        		windowPrev.setWindowNext(windowId);
	        		// Exactly one row must be updated; any other count means the predecessor has
	        		// gone, and the thrown exception makes the method return false.
	        		if (GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), windowPrev) != 1) {
	        			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.MODULES_ERROR_CONCURRENT_DELETE));
	        		}
	        	}
		        // The new row is inserted only after the predecessor already points to it.
		        GenPerLftLeftnavTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), add);
	        }
	    	bSuccess = true;
		}
		catch (Exception e) {
        	bSuccess = false;
		}
		return bSuccess;
	}

	/**
	 * Static, so entries outlive this instance and every import run. It is keyed by company id
	 * and user name and holds ids as strings. Only successful lookups are stored, so an unknown name is
	 * queried again every time.
	 */
	private static HashMap hmNameToId = new HashMap();
	/**
	 * Resolves a user name within the current company, first through the static cache and then
	 * through the user table. It returns -1 when neither finds the user.
	 */
	private int getUserIdByName(String sUsername)
    {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Keys combine company id and user name, for example "3:admin", so equal names in
		// different companies do not collide.
		String sKey = ctx.getCompanyId() + ":" + sUsername; //$NON-NLS-1$
		int id;
		// The map is static and shared across threads, so every read and write locks it.
		synchronized (hmNameToId) {
			id = StringUtils.checkInt((String)hmNameToId.get(sKey), -1);
		}
        if (id == -1) // was not in the map
        {
        	GenSecScuUser genUser =
        		GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sUsername, ctx.getCompanyId());
        	if (genUser != null) 
        	{
        		id = genUser.getUserId();
        		synchronized (hmNameToId) {
        			// The id is stored as text, for example 42 as "42", and parsed back by
        			// checkInt on the next lookup.
        			hmNameToId.put(sKey, id+""); //$NON-NLS-1$
        		}
        	}
        }
        return id;
    }

	/**
	 * @see IExportable#getDependentsForExport(String, Object)
	 */
	public List getDependentsForExport(String sObjType, Object sACGName) {
		return null;
	}

	/**
	 * @see IExportable#getDependentsForImport(String, String, Object)
	 */
	public List getDependentsForImport(String sType, String sName,
			Object sPath) throws IOException {
		return null;
	}

	/**
	 * Rewrites the catalog and category tree ids stored in the catalog explorer leftnav modules
	 * so that they point to the catalogs of this company.
	 */
	public void fixupContainerIds() {
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        int cmpId = ctx.getSecurityContext().getCompanyId();
        // Selects the company's leftnav rows whose moniker starts with "CatalogExplorer::" and
        // whose state is not null.
        String query = "SELECT * FROM lft WHERE lft_company_id = " + cmpId //$NON-NLS-1$
                + " AND lft_module_moniker LIKE '" + "CatalogExplorer" + "::%'" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + " AND lft_module_state IS NOT NULL"; //$NON-NLS-1$
        GenPerLftLeftnav[] moduleInfos = GenPerLftLeftnavTable.execDynQuery(dbCtx, query);
        List<GenPerLftLeftnav> oldModuleInfos = new ArrayList<GenPerLftLeftnav>();
        List<GenPerLftLeftnav> newModuleInfos = new ArrayList<GenPerLftLeftnav>();
        for (GenPerLftLeftnav moduleInfo : moduleInfos) {
            String sModuleMoniker = moduleInfo.getModuleMoniker();
            String sModuleState = moduleInfo.getModuleState();
            String prefix = "CatalogExplorer" + "::"; //$NON-NLS-1$ //$NON-NLS-2$
            // For example, "CatalogExplorer::Parts" gives the catalog name "Parts".
            String ctgName = sModuleMoniker.substring(prefix.length());
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
            // Rows whose catalog name is not found here are left unchanged.
            if(ctg != null) {
                // With state "ctgId:12,ctrId:abc,z" the pieces are ["ctgId", "12,ctrId", "abc,z"];
                // piece 1 becomes the new catalog id plus its second comma part, for example
                // "5,ctrId". Comma parts beyond the second are dropped.
                String[] statePieces = sModuleState.split(":"); //$NON-NLS-1$
                String[] ctgIdPieces = statePieces[1].split(","); //$NON-NLS-1$
                ctgIdPieces[0] = Integer.toString(ctg.getId());
                statePieces[1] = ctgIdPieces[0] + "," + ctgIdPieces[1]; //$NON-NLS-1$
                String[] ctrIdPieces = statePieces[2].split(","); //$NON-NLS-1$
                boolean fixCtrId = false;
                // Folder ID specified as numeric (i.e. had save this option on with an existing catalog).
                try {
                    // A numeric tree id is kept only if getCategoryTreeById accepts it; a
                    // non-numeric one, or one that makes it throw AustinException, is replaced.
                    int ctrId = Integer.parseInt(ctrIdPieces[0]);
                    try {
                        // If the numeric folder id is not valid, reset to the primary category tree id.
                        ctx.getCatalogMgr().getCategoryTreeById(ctrId);
                    } catch (AustinException e) {
                        fixCtrId = true;
                    }
                } catch (NumberFormatException e) {
                    // Folder ID specified as url encoded value (i.e. saved this option off with an existing catalog).
                    fixCtrId = true;
                }
                if (fixCtrId) {
                    // The tree id falls back to the catalog's primary category tree; in the
                    // example "abc,z" becomes "9,z".
                    ctrIdPieces[0] = Integer.toString(ctg.getPrimaryCategoryTreeId());
                    statePieces[2] = ctrIdPieces[0] + "," + ctrIdPieces[1]; //$NON-NLS-1$
                }
                // Joining with ":" rebuilds the state, for example "ctgId:5,ctrId:9,z".
                sModuleState = org.apache.commons.lang.StringUtils.join(statePieces, ":"); //$NON-NLS-1$
                // The new row copies every column of the old one except the state.
                GenPerLftLeftnav newModuleInfo =
                new GenPerLftLeftnav(moduleInfo.getWindowId(),
        		moduleInfo.getCompanyId(),
        		moduleInfo.getUserId(),
        		moduleInfo.getModuleMoniker(),
        		sModuleState,
        		moduleInfo.getWindowMaximized(),
        		moduleInfo.getWindowPrev(),
        		moduleInfo.getWindowNext());
                newModuleInfos.add(newModuleInfo);
                oldModuleInfos.add(moduleInfo);
            }
        }
        // The changes are collected first and written afterwards, so each old row in
        // oldModuleInfos pairs with its rewritten row at the same index.
        dbCtx.startTransaction();
        try {
            int imax = newModuleInfos.size();
            for (int i=0; i<imax; i++) {
                GenPerLftLeftnav oldModuleInfo = oldModuleInfos.get(i);
                // quotes in moniker and state are doubled so that they stay inside the SQL literals
                query = "DELETE FROM lft WHERE lft_window_id = " + oldModuleInfo.getWindowId() + "  AND lft_company_id = " + oldModuleInfo.getCompanyId() + "  AND lft_user_id = " + oldModuleInfo.getUserId() + "  AND lft_module_moniker = '" + oldModuleInfo.getModuleMoniker().replace("'", "''") + "' AND lft_module_state = '" + oldModuleInfo.getModuleState().replace("'", "''") + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                // The delete matches the old row on every key column plus moniker and state, so
                // only that exact row is replaced.
                dbCtx.executeUpdate(query);
                GenPerLftLeftnav newModuleInfo = newModuleInfos.get(i);
                GenPerLftLeftnavTable.insertAll(dbCtx, newModuleInfo);
            }
            dbCtx.commit();
        } catch (Exception e) {
            // A failing delete or insert rolls back every rewrite in this run; the exception is
            // swallowed and the caller is not told.
            dbCtx.rollback();
        }
    }
}
