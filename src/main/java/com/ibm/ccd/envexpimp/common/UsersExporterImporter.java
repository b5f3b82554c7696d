/*
 * Moves user accounts between environments as XML: export writes one entity per selected user with
 * profile fields, role names, the company code and organization paths, and import reads those
 * entities back and creates or updates users. Export first checks that every user has at least one
 * role and that each organization has exactly one full path, so nothing is written for a user that
 * would fail those checks. Organization paths under the default hierarchy and organization are
 * written with placeholders and mapped back on import, and the source company's admin and basic
 * roles are renamed to the importing company's. Users that fail to import are recorded as pending
 * and can be retried later through importPendingObjects, which points _import at a name filter
 * held in a field.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/** 
 * Handles export and import of users, including their roles and organizations.
 */
public class UsersExporterImporter extends AbstractExporterImporter
{
    /**
     * Copyright notice for this file.
     */
    public static final String copyright = 
        "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Shared by all instances. Gets server-side error logs with stack traces, while expimpLogger
     * gets the messages shown to the user.
     */
    private static Logger logger =
        Logger.getLogger(UsersExporterImporter.class.getName());

    /**
     * Tag used to group all Users in the XML.
     */
    private static final String XML_USERS = "Users";

    /** Tag used to group User details in the XML. */
    private static final String XML_USER = 
        ExportTypeEnum.USERS_ENUM.db;

    /**
     * Attribute used for name.
     */
    private static final String XML_USERNAME = "Username";

    /**
     * Attribute used for first Name.
     */
    private static final String XML_FIRSTNAME = "FirstName";

    /**
     * Attribute used for the last name.
     */
    private static final String XML_LASTNAME = "LastName";
    
    /**
     * Attribute used for the action.
     */
    private static final String XML_ACTION = "Action";
    /**
     * These attribute names are shared by writeUserToXML and buildUserFromXML, so renaming one
     * changes both the file format and what import can read. Role and OrganizationHierarchy may
     * repeat within one user entity.
     */
    private static final String XML_TITLE = "Title";
    private static final String XML_FAX = "Fax";
    private static final String XML_PHONE = "Phone";
    private static final String XML_ADDRESS = "Address";
    private static final String XML_EMAIL = "Email";
    private static final String XML_ROLE = "Role";
    private static final String XML_ACTIVE = "Active";
    private static final String XML_LDAP_ENABLED = "LdapEnabled";
    private static final String XML_LDAP_ENTRY_DN = "LdapEntryDn";
    private static final String XML_LDAP_SERVER_URL = "LdapServerUrl";
    private static final String XML_PASSWORD = "Password";
    private static final String XML_COMPANY_CODE = "CompanyCode";
    private static final String XML_ORG_HIERARCHY = "OrganizationHierarchy";
	
    /**
     * Set again at the start of every export or import entry point, so the private helpers always
     * log to the logger of the current run.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Null during a normal import. importPendingObjects fills it with the user names to retry, and
     * _import then processes only those names and does not queue failures again.
     */
    private ArrayList alPendingObjList = null;
	
	@Override
	protected String getExportImportType() {
		// Name of the element that wraps all user entities.
		return XML_USERS;
	}
	
	@Override
	protected String getEntityType() {
		// Name of each user element, taken from the users export type's database value, so the
		// same key also names the pending-object list.
		return XML_USER;
	}
    /**
     * Imports the pending (failed import for some reason earlier) objects of this type 
     * from the pending objects container {@link EnvObjectContainer}
     *
     * @param pendingObjects contains the pending objects
     * 
     * @param impLogger Logger for logging export/import status
     * 
     * @throws AustinException
     */
    @Override
    public void importPendingObjects(EnvObjectContainer pendingObjects,
        ExportImportLogger impLogger)
        throws AustinException
    {
        
        // Needed only to look up the error message when the file cannot be read.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        try
        {
            this.expimpLogger = impLogger;
            Iterator i = 
                pendingObjects.getObjIterator(ExportTypeEnum.USERS_ENUM
                    .db);
            // A null iterator means no users were queued as pending, so the method returns without
            // touching alPendingObjList.
            if (null == i)
            {
                /*
                 * No pending object(s) with this export type to handle
                 */
                return;
            }
            // Filling this field switches _import into retry mode. It is not cleared afterwards,
            // so it stays in effect on this instance.
            alPendingObjList = new ArrayList();
            int nCount = 0;
            String sFileName = null;
            while (i.hasNext())
            {
                PendingImportObjInfo pendingImportObjInfo = 
                    (PendingImportObjInfo)i.next();
                alPendingObjList.add(pendingImportObjInfo.sObjName);
                // Only the first pending entry's file path is kept. All pending users are read
                // from that one file, and the other entries add only their names.
                if(nCount == 0) {
                    sFileName = pendingImportObjInfo.sFilePath;
                    nCount++;
                }
                    
                
            }
            
            // The whole file is parsed again, and _import skips every user whose name is not in
            // alPendingObjList.
            AustinReader reader = new AustinReader(sFileName);
            AustinNode anRoot =
                    new AustinNode(
                        XMLUtils.read(reader, false).getDocumentElement());
            this._import(anRoot,impLogger);
            
        }
        catch (IOException ioe)
        {
            // Only read errors are caught here. An AustinException from _import propagates to the
            // caller.
            expimpLogger.logError(
                ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS)
                    .toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS), ioe);
        }
        
    }
    
    /**
     * Imports a group of Users using values in the passed in <u>AustinNode</u>.
     * 
     * @param anRoot
     *            AustinNode containing the Users structure
     * 
     * @param impLogger Logger for logging export/import status
     * 
     * @throws AustinException
     */
    @Override
    protected void _import(AustinNode anRoot,ExportImportLogger impLogger)
        throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        this.expimpLogger = impLogger;
        // Starts at 1 and grows only on success, so progress messages count successful imports,
        // while failures are logged without a number.
        int nCurrCount = 1;
        int nTotalCount = 0;
        AustinNode[] aan =
            anRoot.getNodes(XML_USER);
        String sUserName = null;
        // In retry mode, progress is measured against the number of pending names, not the number
        // of users in the file. For example, 3 pending names in a file of 10 users give totals of
        // 3.
        if(alPendingObjList != null) {
            nTotalCount = alPendingObjList.size();
        }
        else {
            nTotalCount = aan.length;
        }
        
        for (int i = 0; i < aan.length; i++)
        {
            sUserName = aan[i].getValue(XML_USERNAME);
            // Retry mode filters by exact user name as written in the file, before unescaping.
            if(null == alPendingObjList || alPendingObjList.contains(sUserName)) {
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                        .beginIteration(
                            "User Import: [" + sUserName + "]");
                
                // buildUserFromXML logs its own specific reason and returns false instead of
                // throwing, so every user in the file is attempted.
                if (buildUserFromXML(aan[i]))
                {
                    successCount++;
                    if(null != alPendingObjList) {
                        // A user imported in retry mode is removed from the pending list. Matching
                        // appears to rely on the user name alone, since the file name passed here
                        // is a placeholder.
                        m_envPendingObjects.removeObjectFromList(ExportTypeEnum.USERS_ENUM.db,
                            new PendingImportObjInfo("filename is not important",sUserName));
                    }
                    // A missing Action attribute defaults to CREATE_OR_UPDATE, the same default
                    // that buildUserFromXML applies, so the logged message matches the action that
                    // was taken.
                    String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
                    int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
                    expimpLogger.logMessage(
                        ctx			.getMessage(
                            msgIndex,
                            new Object[] { sUserName }),
                        nCurrCount++, nTotalCount);
                }
                else
                {
                    // Only a first-pass failure is queued, together with this run's file name, so
                    // that importPendingObjects can reread it. In retry mode the user simply stays
                    // in the pending list.
                    if(null == alPendingObjList)
                        m_envPendingObjects.addObject(ExportTypeEnum.USERS_ENUM.db,
                            new PendingImportObjInfo(m_sFileName,sUserName));
                    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER, new Object[]{sUserName}));
                    expimpLogger.logError(
                        ctx
                        .getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER,
                            new Object[] { sUserName })
                        .toString());
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                        .endIteration(
                            "User Import: [" + sUserName + "]");
            }
        }
    }

    /**
     * Exports all object names specified in the <u>names</u> Collection.
     * 
     * @param writer
     *            Writer used to write the XML to.
     * 
     * @param names
     *            Collection of ObjNameAndActionMode specifying the names of the Users to
     *            export.
     * @param expLogger Logger for logging export/import status
     * 
     */
    @Override
    protected void _export(
        Writer writer,
        Collection names, ExportImportLogger expLogger)
        throws AustinException
    {
        AustinContext ctx =	AustinContext.getCurrentContext();
        // Stays true unless at least one user is written, which tells the caller that the output
        // holds no user entities.
        this.abortXML = true;
        this.expimpLogger = expLogger;
        // A name of "*" selects every user, and its action mode is then used for all of them.
        // Otherwise each user takes the mode given with its own name.
        boolean bExportAll = ObjNameAndActionMode.contains(names, "*");
		String sActionMode = null;
		if(bExportAll)
		{
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, "*");
		}
        GenSecScuUser[] genUsers = SecurityUtils.getUsers();
        // In export-all mode the progress total is one less than the number of users. This matches
        // the logged exports when exactly one user is named Admin, since that user is skipped
        // below.
        int totalCount = bExportAll ? (genUsers.length - 1): names.size();
        int currCount = 1;
        String sUserName = null;
        ArrayList alValidObjs = new ArrayList();
        for (int i = 0; i < genUsers.length; i++)
        {
            sUserName = genUsers[i].getUsername();
            if(!bExportAll){
            	if(!ObjNameAndActionMode.contains(names, sUserName))
            		continue;
            	else {
            		// The name is recorded before the Admin check, so a request naming Admin is
            		// not reported as an invalid user name later.
            		alValidObjs.add(sUserName);
            		sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, sUserName);
            	}
            }
            // The user named exactly Admin is never exported. It is counted in generatedCount and
            // reported as skipped, not as failed.
            if(sUserName.equals("Admin"))
            {
                generatedCount++;
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,new Object[] {sUserName}).toString());
            }
            else
            {
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .beginIteration(
                        "User Export: [" + sUserName + "]");
                // writeUserToXML returns false without throwing, so one bad user does not stop the
                // export of the rest.
                if (writeUserToXML(writer, genUsers[i], sActionMode))
                {
                    successCount++;
                    int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
                    expimpLogger.logMessage(
                        ctx.getMessage(
                            msgIndex,
                            new Object[] { sUserName }),
                        currCount++, totalCount);
					abortXML = false;
                }
                else
                {
                    this.failureCount++;
                	expimpLogger.logError(
                        ctx
                        .getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_EXPORTING_USER,
                            new Object[] { sUserName })
                        .toString());
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog()
                    .endIteration(
                        "User Export: [" + sUserName + "]");
            } 
          
        }
        // After the loop, every requested name that matched no existing user is logged as invalid.
        // In export-all mode this check does not run.
        if (bExportAll == false)
        {
			Iterator it = names.iterator();			
			while(it.hasNext())
			{
				  // Each element of names is expected to be an ObjNameAndActionMode. Any other
				  // type fails the cast here.
				  sUserName = (String) ((ObjNameAndActionMode)it.next()).getObjName();
				  if(!alValidObjs.contains(sUserName))
				  {
					  expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_USER_NAME, new Object [] {sUserName}).toString());
				  }
			}
        }
    }

    
    /**
     * Exports a single User.
     * 
     * @param writer
     *            Writer used to write the XML to.
     * 
     * @param user
     *            User to export
     * 
     * @param sActionMode
     *            Action mode written with the user
     */
    private boolean writeUserToXML(Writer writer, GenSecScuUser user,String sActionMode)
    {
        // Both validations below run before the entity header is written, so a user rejected by
        // them leaves no partial entity in the writer.
        boolean bSuccess = false;
        AustinContext ctx = AustinContext.getCurrentContext();
		try
		{             
            String sUserName = user.getUsername();
            String sFirstName = user.getFirstName();
            String sLastName = user.getLastName();
            String sTitle = user.getUserTitle();
            String sEmail = user.getUserEmail();
            String sFax = user.getUserFax();
            String sPhone = user.getUserPhone();
            String sAddress = user.getUserAddress();
            
            // The stored flags are "Y" or "N" codes. They are written as true or false, which is
            // the form buildUserFromXML compares against.
            boolean bActive = "Y".equalsIgnoreCase(user
                .getActive());
            boolean bLdapEnabled =
                "Y".equalsIgnoreCase(user
                    .getLdapFlag());
            String sNameAttr = user.getLdapEntryDn();
            String sServerUrl = user.getLdapSvrUrl();
          	String sPassword = user.getPassword();
          	/*
          	 * Users must have at least one role associated with them,
          	 * so get them and complain if there are none.
          	 */         	
            String[] roleNames =
                SecurityUtils.getUserRoles(user);
			// A user with no roles is rejected, because import looks up every listed role and the
			// user must be assigned at least one.
			if(roleNames.length == 0)
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER,
														  new Object[] {sUserName}).toString());
				return false;
			}
			// Each organization must resolve to exactly one full path, because only one path per
			// organization can be written and used to find it again on import.
			List catList = SecurityUtils.getUserOrganizations(user, Const.MAX_VERSION);
			for (int i = 0; i < catList.size(); i++)
			{
				int nPaths = ((Category) catList.get(i)).getFullPaths("/", true).size();
				if (nPaths != 1)
				{
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_ASSOCIATION, new Object[] {new Integer(nPaths)}));
					return false;
				}
			}
			// Fields are written in a fixed order, but import reads them by attribute name.
			writeEntityHeader(writer);
			writeEntityAttribute(writer,XML_USERNAME,StringUtils.escapeWithEntities(sUserName));
			writeEntityAttribute(writer,XML_FIRSTNAME,StringUtils.escapeWithEntities(sFirstName));
			writeEntityAttribute(writer,XML_LASTNAME,StringUtils.escapeWithEntities(sLastName));
			writeEntityAttribute(writer,XML_ACTION,sActionMode);
			writeEntityAttribute(writer,XML_TITLE,StringUtils.escapeWithEntities(sTitle));
			writeEntityAttribute(writer,XML_EMAIL,StringUtils.escapeWithEntities(sEmail));
			writeEntityAttribute(writer,XML_FAX,sFax);
			writeEntityAttribute(writer,XML_PHONE,sPhone);
			writeEntityAttribute(writer,XML_ADDRESS,StringUtils.escapeWithEntities(sAddress));
			// Concatenation turns the booleans into the strings true and false.
			writeEntityAttribute(writer,XML_ACTIVE,bActive+"");
			writeEntityAttribute(writer,XML_LDAP_ENABLED,bLdapEnabled+"");
			// The password value is written as the user record returns it, without escaping.
			writeEntityAttribute(writer,XML_PASSWORD, sPassword); 	
			writeEntityAttribute(writer,XML_LDAP_ENTRY_DN,StringUtils.escapeWithEntities(sNameAttr));
			writeEntityAttribute(writer,XML_LDAP_SERVER_URL,StringUtils.escapeWithEntities(sServerUrl));

			/*
			 * These are user role names, not IDs, so they should be migratable.
			 * However these roles might not yet exist in the target environment,
			 * in which case, the import will fail.
			 */
			for(int i=0; i < roleNames.length; i++)
			{
				// Each role is written as its own repeated Role attribute. Import collects all of
				// them and resolves each by name in the target company.
				writeEntityAttribute(writer, XML_ROLE, roleNames[i]);
			}
						
			/*
			*CompanyCode attribute is added in the Users xml to distinguish the company 
			*during the import. It will be used to remap the admin and basic role names
			*to the target company during the import.
			*/
			writeEntityAttribute(writer, XML_COMPANY_CODE, ctx.getSecurityContext().getEffCmpCode());
			
			// Repeats the single-path check for each organization while writing its path. The path
			// is translated by getUpdatedPath so that the default hierarchy and organization can
			// be mapped back on import.
			Category cat = null;
			List catPathList = null;
			for (int i = 0; i < catList.size(); i++)
			{
			    cat = (Category) catList.get(i);
			    catPathList = cat.getFullPaths("/", true);
				if (catPathList.size() != 1)
				{
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_ASSOCIATION, new Object[] {new Integer(catPathList.size())}));
					return false;
				}
				/*
				 * Default hierarchy and organization names are
				 * written as placeholders so they can be translated
				 * back on import.
				 */					
				writeEntityAttribute(writer,XML_ORG_HIERARCHY,getUpdatedPath((String)catPathList.get(0)));
			}
			writeEntityFooter(writer);
            bSuccess = true;
        }
		catch (Exception e)
		{
		    // Any exception, including a failed write, turns into a false result. The error itself
		    // is not logged here.
		    bSuccess = false;
		}
        return bSuccess;
    }


    /**
     * Internal function used to build Users information from the XML node
     * returned by the parser.
     */
    private boolean buildUserFromXML(AustinNode an)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bSuccess = false;
        String sUsername = null;
        try
        {
            // The user name is unescaped here because export escaped it, and the unescaped name is
            // used for the lookup and for storage.
            sUsername = StringUtils.unescapeEntities(an.getValue(XML_USERNAME));
            String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");
            // The lookup decides between update and create. A user found for the current company
            // code is updated, and a missing one is created.
            GenSecScuUser genUser =
                    SecurityUtils.getUserByName(ctx.getSecurityContext().getCompanyCode(),sUsername);
            
            if (genUser != null)
            {
            	// CREATE is rejected for an existing user, and UPDATE (below) is rejected for a
            	// missing one. CREATE_OR_UPDATE accepts both cases.
            	if(sActionMode.equals("CREATE"))
            	{
            		/* invalid action mode */
            		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,new Object[] {sUsername}).toString());
					return false;
            	}            	
            }
            else
            {
            	if(sActionMode.equals("UPDATE"))
            	{
            		/* invalid action mode */
            		expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new Object[] {sUsername}).toString());
					return false;
            	}            	            	
            }
            String sFirstName = StringUtils.unescapeEntities(an.getValue(XML_FIRSTNAME));
            String sLastName =  StringUtils.unescapeEntities(an.getValue(XML_LASTNAME));
            // The Title and LDAP attributes are read as optional. Title may stay null, and the
            // three LDAP values fall back to an empty string when absent.
            String sTitle = an.getValue(XML_TITLE, false);
            String sFax = an.getValue(XML_FAX);
            String sPhone = an.getValue(XML_PHONE);
            String sAddress = an.getValue(XML_ADDRESS);
            String sEmail = an.getValue(XML_EMAIL);
            String sActive = an.getValue(XML_ACTIVE);
            String sLdapEnabled = StringUtils.checkString(an.getValue(XML_LDAP_ENABLED, false),"");
            String sNameAttr = StringUtils.checkString(an.getValue(XML_LDAP_ENTRY_DN, false),"");
            String sServerUrl = StringUtils.checkString(an.getValue(XML_LDAP_SERVER_URL, false),"");
            String sPassword = an.getValue(XML_PASSWORD);
            // The exporting environment's company code. It is used only to spot that company's
            // role names and rename them.
            String sOldCompanyCode = an.getValue(XML_COMPANY_CODE);

    		// Organization paths are kept in their placeholder form here and translated back only
    		// when each one is resolved below.
    		AustinNode[] organizationNodes = an.getNodes(XML_ORG_HIERARCHY);
		
    		String[] organizationCategoryPaths = new String[organizationNodes.length];	
    		for (int i = 0; i < organizationNodes.length; i++)
    		{
    			organizationCategoryPaths[i] = organizationNodes[i].getValue();
    		}

            AustinNode[] anRoles = an.getNodes(XML_ROLE);
            ArrayList alRoleNames = new ArrayList();
            ArrayList alRoleIds = new ArrayList(anRoles.length);
            String roleName = null;
            for (int i = 0; i < anRoles.length; i++)
            {
                // All roles are resolved before anything is written, so a single unknown role
                // aborts the import with no change to the user.
                roleName = anRoles[i].getValue();
                // remap the source company's admin/basic roles to the current company
                if(roleName.startsWith(sOldCompanyCode+"_"))
                {
				// Only a name of exactly two underscore-separated parts is remapped. For example,
				// with old code c1, c1_admin becomes <effective code>_admin and c1_Basic becomes
				// <effective code>_basic, while c1_sales_team has three parts and is left as it
				// is.
				StringTokenizer roleTokenizer = new StringTokenizer(roleName, "_");
				String sOldRole ="";
				if(roleTokenizer.countTokens()==2)
				{
					roleTokenizer.nextToken();
					sOldRole = roleTokenizer.nextToken();
					
					if(sOldRole !="")
					{
						if(sOldRole.equalsIgnoreCase("admin"))
						{
							roleName = ctx.getSecurityContext().getEffCmpCode()+"_admin";
						}
						else if(sOldRole.equalsIgnoreCase("basic"))
						{
							roleName = ctx.getSecurityContext().getEffCmpCode()+"_basic";
						}
					}
				}
				
                }
               
                alRoleNames.add(roleName);
                // The role is looked up by its possibly renamed name within the current company
                // id. The numeric id is kept as a string for modifyUserRoles and createUserFast.
                GenSecRolRole role = 
                    GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),roleName,ctx.getCompanyId());
            	if (null == role) {
                                      logger
                                          .error(ctx
                                              .getErrorMessage(
                                                  ResourceList.ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER,
                                                  new Object[] { roleName }));
                                      expimpLogger
                                          .logError(ctx
                                              .getErrorMessage(
                                                  ResourceList.ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER,
                                                  new Object[] { roleName })
                                              .toString());
                                      return false;
                                  }
                alRoleIds.add(Integer.toString(role.getRoleId()));
            }
            
            String[] asRoleIds = new String[alRoleNames.size()];
            // The role-id array actually used comes from alRoleIds, which holds one id per
            // resolved role in file order.
            asRoleIds = (String[])alRoleIds.toArray(new String[0]);
            ICategory[] organizations =	new ICategory[organizationCategoryPaths.length];
    		for (int i = 0; i < organizationCategoryPaths.length; i++)
    		{
    			// The tree name is the text before the first slash, with the hierarchy placeholder
    			// mapped back. A hierarchy missing in this environment fails the user before any
    			// write.
    			ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(getOrignalCategoryTreeName(organizationCategoryPaths[i]));
    			
    			if(ctr == null)
    			{
    				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND, new Object[]{getOrignalCategoryTreeName(organizationCategoryPaths[i]), sUsername}));
    				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_HIERARCHY_NOT_FOUND, new Object[]{getOrignalCategoryTreeName(organizationCategoryPaths[i]), sUsername}).toString());
    				return false;			    
    			}
			    
    			// The rest of the path, with the organization placeholder restored, is resolved
    			// with "/" as the separator. A missing organization also fails the user before any
    			// write.
    			organizations[i] = ctr.getCategoryByPath(getOriginalPath(organizationCategoryPaths[i]),
    					"/",
					    true, true);
    			if(organizations[i] == null)
    			{
    			    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND, new Object[]{getOriginalPath(organizationCategoryPaths[i])}));
    			    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ORGANIZATION_NOT_FOUND, new Object[]{getOriginalPath(organizationCategoryPaths[i])}).toString());
    			    return false;			    
    			}
    		}		
            // Update path: fields are copied onto the existing record, the record is persisted
            // together with its organization mappings, and only after that are the roles replaced.
            if (genUser != null)
            {      
            	genUser.setUsername(sUsername);
            	genUser.setUsername(sUsername);
                genUser.setPassword(sPassword);
                genUser.setFirstName(sFirstName);
                genUser.setLastName(sLastName);
                genUser.setUserTitle(sTitle);
                genUser.setUserFax(sFax);
                genUser.setUserPhone(sPhone);
                genUser.setUserAddress(sAddress);
                
                genUser.setUserEmail(sEmail);
                /*
                 * Booleans must be transformed to codes.
                 */
                if(sActive.equals("true"))
                	genUser.setActive("Y");
                else
				     genUser.setActive("N");
                
				if(sLdapEnabled.equals("true"))
					genUser.setLdapFlag("Y");
				else
					genUser.setLdapFlag("N");
                
                genUser.setLdapEntryDn(sNameAttr);
                genUser.setLdapSvrUrl(sServerUrl);

                // The organization mappings are attached to the User wrapper, so the persist call
                // below stores them along with the profile fields.
                User user =new User(genUser);
                for (int i=0; i< organizations.length; i++)
                    user.addMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), organizations[i]);       
                
                // A persist failure is logged and reported as a failed import, and in that case
                // the roles are left unchanged.
                try
                {
                    AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);  
                }
                catch (Exception e)
                {
                    logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATING_USER, new Object [] {sUsername}));
                    return false;
                }
				// This replaces the user's roles with exactly the ids resolved from the file.
				ctx.getSecurityContext().modifyUserRoles(genUser.getUserId(), asRoleIds);
            }
            else
            {
                // Create path. checkBoolean parses the strings with a default of false, unlike the
                // exact "true" comparison used on the update path.
                boolean bActv = StringUtils.checkBoolean(sActive,false);
                boolean bLdapEnabled = StringUtils.checkBoolean(sLdapEnabled,false);
                genUser = SecurityUtils.createUserFast(sUsername,
                            												   sPassword,
                                                                           sFirstName,
                                                                           sLastName,
                                                                           sEmail,
                                                                           sAddress,
                                                                           sFax,
                                                                           sPhone,
                                                                           StringUtils.checkBoolean(sActive,false),
                                                                           StringUtils.checkBoolean(sLdapEnabled,false),
                                                                           sNameAttr,
                                                                           sServerUrl,
                                                                           organizations,
                                                                           asRoleIds, false);
                
                // These fields are set again after createUserFast, and Title is set only here
                // because it is not one of the create arguments.
                genUser.setUserTitle(sTitle);
                genUser.setUserAddress(sAddress);
                genUser.setUserPhone(sPhone);
                genUser.setUserFax(sFax);
                
                // Organization mappings are persisted through the User wrapper, in the same way as
                // on the update path.
                User user = new User(genUser);
                for (int i=0; i< organizations.length; i++)
                    user.addMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), organizations[i]);
                AustinContext.getCurrentContext().getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);
                
                // Only when the user is both active and LDAP-enabled is the active flag written
                // directly to the user table again with updActive.
                if(bActv && bLdapEnabled)
                {                	
                	genUser.setActive("Y");
                	GenSecScuUserTable.updActive(ThreadResource.getResourceForCurrentThread().getDBContext(), genUser);	
                    
                }
            }   
            bSuccess = true;
            return bSuccess;
        }
        catch (Exception e)
        {
            // Any unexpected failure is logged with the user name and reported as false, so
            // _import can queue the user as pending.
            logger
                .error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_USER, new Object[] {sUsername }), e);
          
            e.printStackTrace();
			bSuccess = false;
        }
        return bSuccess;
    }

	
	/**
	 * Returns the category tree path with the default org hierarchy and
	 * default organization names replaced by placeholders.
	 * @param catPath category path to translate
	 * @return the translated path
	 */
	private String getUpdatedPath(String catPath)
	{	
		// The path must contain a slash. The tree name is the text before the first slash, and the
		// rest is the path within that tree.
		String ctrName = catPath.substring(0, catPath.indexOf("/"));
		if(ctrName.equals(ExpImpConstants.defaultOrgHierarchy) )
			ctrName = "##DefaultOrganizationHierarchy##";
		String path = catPath.substring(catPath.indexOf("/")+1, catPath.length());
		// The organization placeholder is used only when the inner path starts with the default
		// organization name, and in that case every occurrence of it is replaced. For example,
		// <defaultOrgHierarchy>/<defaultOrg>/Sales becomes
		// ##DefaultOrganizationHierarchy##/##DefaultOrganization##/Sales.
		if(path.indexOf(ExpImpConstants.defaultOrg) == 0)
			path =path.replaceAll(ExpImpConstants.defaultOrg, "##DefaultOrganization##");
		return ctrName+"/"+path;
	}	
	
	/**
	 * Returns the category tree name with original default org 
	 * hierarchy name
	 *  
	 * @param catPath category path to translate
	 * @return the category tree name
	 */
	private String getOrignalCategoryTreeName(String catPath)
	{
	    // A null or empty path falls back to the default hierarchy. Any other path must contain a
	    // slash.
	    if(catPath == null || catPath.equals(""))
            return ExpImpConstants.defaultOrgHierarchy;
	    
		String ctrName = catPath.substring(0, catPath.indexOf("/"));

		// Real tree names pass through unchanged, so this method also serves to pull the tree name
		// out of untranslated paths.
		if(ctrName.equals("##DefaultOrganizationHierarchy##"))
			ctrName = ExpImpConstants.defaultOrgHierarchy;
		return ctrName;
	}	
	
	/**
	 * Returns the category path with original default organization name
	 * 
	 * @param catPath category path to translate
	 * @return the translated path
	 */
	private String getOriginalPath(String catPath)
	{
		// A null or empty path resolves to the default organization within the default hierarchy.
		if(catPath == null || catPath.equals(""))
		    return ExpImpConstants.defaultOrgHierarchy + "/" + ExpImpConstants.defaultOrg;
		String ctrName = getOrignalCategoryTreeName(catPath);

		String path = catPath.substring(catPath.indexOf("/")+1, catPath.length());

		// This reverses getUpdatedPath. The placeholder is restored only when the inner path
		// starts with it, so ##DefaultOrganization##/Sales becomes <defaultOrg>/Sales.
		if(path.indexOf("##DefaultOrganization##") == 0)
			path =path.replaceAll("##DefaultOrganization##",ExpImpConstants.defaultOrg );
		return ctrName +"/"+path;
	}
	
	/**
	 * @param sUserName
	 * 			the User name to return 
	 * 			dependent types for
	 * 			
	 * @return ArrayList with the dependent objects found
	 * 
	 * Dependent types supported
	 *  -ROLES_ENUM
     *  -ORG_HIERARCHY_ENUM
     *  -ORG_HIERARCHY_CONTENT_ENUM
	 */ 
	@Override
	public List getDependentsForExport(String sObjType, Object sUserName)
	{
		AustinContext ctx = AustinContext.getCurrentContext();	
		ArrayList alDependents = new ArrayList();		
		String sCmpCode = ctx.getSecurityContext().getCompanyCode();
		// The user is looked up by the company code of the current security context. The object
		// passed in is used only through its toString.
		GenSecScuUser user = SecurityUtils.getUserByName(sCmpCode, sUserName.toString());
		String[] roles = SecurityUtils.getUserRoles(user);
		// Sets keep each role name and hierarchy name once, even when several organizations share
		// a hierarchy.
		Set roleSet = new ArraySet();
		for(int i=0;i<roles.length;i++)
			roleSet.add(roles[i]);
		List catList = SecurityUtils.getUserOrganizations(user, ctx.getCompanyId());
		Set orgHierSet = new ArraySet();
		for(int i=0;i<catList.size();i++)
		{
			Category org = (Category)catList.get(i);
			// Every full path of every organization contributes its tree name. Export itself
			// requires exactly one path per organization.
			List orgPaths = org.getFullPaths("/", true);
			for (int j = 0; j < orgPaths.size(); j++)
				orgHierSet.add(getOrignalCategoryTreeName((String)orgPaths.get(j)));
		}
			
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));
		// The same set of hierarchy names is used twice, so both the hierarchy definitions and
		// their contents are exported along with the user.
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ORG_HIERARCHY_ENUM.db,orgHierSet));
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db,orgHierSet));
		
		return alDependents;
	}
	
	
	
	/**
	 * 
	 * @param sType
	 * 			Type name for the dependent type wanted to be returned
	 *
	 * @param sName
	 * 			User name to look up in the XML document 
	 * 	
	 * @param sPath
	 * 			Path name for the XML document to be parsed
	 * 
	 * @return List of dependent objects with the respective dependent type
	 * 
	 * Dependent types supported
	 * 	-ROLES_ENUM
	 * 
	 * Important:
	 * 	Roles will be fetched in all cases, since there is no 
	 * 	differences between objects to create and objects to update.
	 *  
	 * @throws IOException
	 */
	@Override
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
	{
	       // Only role dependencies are reported. Organization hierarchies are not collected on
	       // the import side.
	       ArrayList alDependentObjs = new ArrayList();
	       Set rolSet = new ArraySet();
	       AustinReader reader = null;
		   try{
		   		reader = new AustinReader((String)sPath);
		   }catch (IOException e)
		   {
		   		e.printStackTrace();	   	
		   } 		    
			
		   // The entire file is parsed on every call, even though only one user's roles are
		   // needed.
		   AustinNode anRoot =
		        new AustinNode(XMLUtils.read(
		                reader, false).getDocumentElement());
		   
		   AustinNode[] aan =
		        anRoot.getNodes(XML_USER);
		   String sUserName = null;
		   if(aan != null)
		   {
			   for (int i = 0; i < aan.length; i++)
			   {
				   AustinNode an = aan[i];
				   sUserName = aan[i].getValue(XML_USERNAME);
				   // The match is on the raw Username value from the file. More than one matching
				   // entity adds roles to the same set.
				   if(sName.equals(sUserName)){
						AustinNode[] anRoles = an.getNodes(XML_ROLE);
						String roleName = null;
						for (int j = 0; j < anRoles.length; j++)
						{
							// Role names are collected as written in the file, before the company
							// admin and basic remapping that buildUserFromXML performs.
							roleName = anRoles[j].getValue();
							rolSet.add(roleName);
						}   
				   }
			   }
		   }
		   // If no roles are found, an empty list is returned rather than an entry with an empty
		   // set.
		   if(rolSet.size()>0)
		   	alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,rolSet));
	       
		   return alDependentObjs;
	}
    
	
	
}
