package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IBaseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class User extends BaseObject
{
   //copyright
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public static final int USER_CONTAINER_ID = -1;

   // The attribute names.
   private static final String ID_ATTR_NAME = "userId";
   private static final String LDAP_SVR_URL = "ldapSvrUrl";
   private static final String LDAP_ENTRY_DN = "ldapEntryDn";
   private static final String NOTIFY_EMAIL = "notifyEmail";
   private static final String LDAP_FLAG = "ldapFlag";
   private static final String LOG_FLAG = "logFlag";
   private static final String USER_FAX = "userFax";
   private static final String USER_TITLE = "userTitle";
   private static final String USER_EMAIL = "userEmail";
   private static final String USER_ADDRESS = "userAddress";
   private static final String USER_PHONE = "userPhone";
   private static final String COMPANY_ID = "companyId";
   private static final String LAST_NAME = "lastName";
   private static final String FIRST_NAME = "firstName";
   private static final String PASSWORD = "password";
   private static final String USERNAME = "username";
   private static final String ACTIVE = "active";
   private static final String PASSWORD_CHANGED_DATE = "passwordChangedDate";

   /**
    * These collections are shared by every User and returned directly by the getSupported methods.
    * Changing one changes it for all instances. The Arrays.asList lists are fixed-size.
    */
   private static Collection<String> attributeNameSpaces = Arrays.asList(AttributeNameSpace.Core.toString());
   private static Collection<String> coreAttributeNames = getJavaColumnNames(GenSecScuUserTable.tableColumns);
   private static Collection<String> mappingNameSpaces = Arrays.asList(MappingNameSpace.UserToRoleMap.toString(), MappingNameSpace.UserToOrgMap.toString());
   // 0 length ArrayList for hierarchy support
   private static Collection<String> hierarchyNameSpaces = new ArrayList<String>(0);

   /**
    * Create a new, empty User object.
    */
   public User()
   {
      super();
   }

   /**
    * Create a new User object from a GenSecScuUser object.
    *
    */
   public User(GenSecScuUser user)
   {
      super(getCoreAttrMapFromGenObj(user));
   }

   /**
    * Create a new User object from a Map of Core Attribute Names to Values.
    *
    */
   public User(Map<String, Object> coreAttributes)
   {
      super(coreAttributes);
   }

   /**
    * Create a new User object from BaseObjectData.
    *
    */
   public User(BaseObjectData baseObjectData)
   {
      super(baseObjectData);
   }

   /**
    * Returns the ObjectType of this object's class.
    *
    * @return The USER type
    */
   public ObjectType getObjType()
   {
      return ObjectType.User;
   }

   public ScriptContextEnum getScriptContextType()
   {
      return ScriptContextEnum.CURRENT_USER_ENUM;
   }

   public String getScriptContextKey()
   {
      return getScriptContextType().toString();
   }


   /**
    * Return a Collection of String objects which denotes the set of attribute name
    * spaces the BaseObject subclass supports.
    *
    * @return The Collection of String objects denoting the supported attribute
    *         name spaces.
    */
   public Collection<String> getSupportedAttributeNameSpaces()
   {
      return attributeNameSpaces;
   }

   /**
    * Return a collection of string objects which denote the set of hierarchy name
    * spaces the BaseObject subclass supports.
    *
    * @return The String encoded objects denoting the supported hierarchy name
    *         spaces.
    */
   public Collection<String> getSupportedHierarchyNameSpaces()
   {
      return hierarchyNameSpaces;
   }

   /**
    * Return a Collection of String objects which denotes the set of mapping name
    * spaces the BaseObject subclass supports.
    *
    * @return The Collection of String objects denoting the supported mapping
    *         name spaces.
    */
   public Collection<String> getSupportedMappingNameSpaces()
   {
      return mappingNameSpaces;
   }

   /**
    * Returns null, not an empty collection, so callers must null-check.
    */
   public Collection<String> getSupportedMultiMappingNameSpaces()
   {
      return null;
   }

   public Collection<String> getSupportedTaggingNameSpaces()
   {
      return null;
   }

   public boolean isVersioned()
   {
      return false;
   }


   /**
    * Get a GenSecScuUser object based on this.
    *
    * @return a GenSecScuUser Object
    */
   public GenSecScuUser getGenSecScuUser()
   {
      String coreNS = AttributeNameSpace.Core.toString();

      // Each cast assumes the core attribute was stored with that type, such as String or Date. A
      // value of another type throws ClassCastException. COMPANY_ID and LOG_FLAG fall back to -1
      // through checkInt, which lines up with the -1 check in getCompanyId.
      GenSecScuUser scu = new GenSecScuUser(getId(),
         (String) getAttributeValue(coreNS, ACTIVE, null),
         (String) getAttributeValue(coreNS, USERNAME, null),
         (String) getAttributeValue(coreNS, PASSWORD, null),
         (String) getAttributeValue(coreNS, FIRST_NAME, null),
         (String) getAttributeValue(coreNS, LAST_NAME, null),
         StringUtils.checkInt(getAttributeValue(coreNS, COMPANY_ID, null), -1),
         (String) getAttributeValue(coreNS, USER_PHONE, null),
         (String) getAttributeValue(coreNS, USER_ADDRESS, null),
         (String) getAttributeValue(coreNS, USER_EMAIL, null),
         (String) getAttributeValue(coreNS, USER_TITLE, null),
         (String) getAttributeValue(coreNS, USER_FAX, null),
         StringUtils.checkInt(getAttributeValue(coreNS, LOG_FLAG,null), -1),
         (String) getAttributeValue(coreNS, LDAP_FLAG,null),
         (String) getAttributeValue(coreNS, NOTIFY_EMAIL, null),
         (String) getAttributeValue(coreNS, LDAP_ENTRY_DN, null),
         (String) getAttributeValue(coreNS, LDAP_SVR_URL, null),
         (Date) getAttributeValue(coreNS, PASSWORD_CHANGED_DATE, null)
      );

      return scu;
   }

   /**
    * getUserName method for User class
    *
    * @return A String representing a User object's username
    */
   public String getUsername()
   {
      return getCoreAttrString(USERNAME);
   }

   /**
    * getActive method for User class
    *
    * @return A String representing a User object's active flag
    */
   public String getActive()
   {
      return getCoreAttrString(ACTIVE);
   }

   /**
    * getPassword method for User class
    *
    * @return A String representing a User's password
    */
   public String getPassword()
   {
      return getCoreAttrString(PASSWORD);
   }

   /**
    * getLdapFlag method for User class
    *
    * @return A String representing the LDAP flag
    */
   public String getLdapFlag()
   {
      return getCoreAttrString(LDAP_FLAG);
   }

   /**
    * getUserAddress method for User class
    *
    * @return A String representing a User's address
    */
   public String getUserAddress()
   {
      return getCoreAttrString(USER_ADDRESS);
   }

   /**
    * getUserEmail method for User class
    *
    * @return A String representing a User's email address
    */
   public String getUserEmail()
   {
      return getCoreAttrString(USER_EMAIL);
   }

   /**
    * getUserFax method for User class
    *
    * @return A String representing a User's fax
    */
   public String getUserFax()
   {
      return getCoreAttrString(USER_FAX);
   }

   /**
    * getFirstName method for User class
    *
    * @return A String representing a User's first name
    */
   public String getFirstName()
   {
      return getCoreAttrString(FIRST_NAME);
   }


   /**
    * getLastName method for User class
    *
    * @return A String representing a user's last name
    */
   public String getLastName()
   {
      return getCoreAttrString(LAST_NAME);
   }

   /**
    * getLdapEntryDn method for User Class
    *
    * @return A String representing a user's ldap entry
    */
   public String getLdapEntryDn()
   {
      return getCoreAttrString(LDAP_ENTRY_DN);

   }

   /**
    * getLdapSvrUrl method for User Class
    *
    * @return A String representing the Ldap server's URL
    */
   public String getLdapSvrUrl()
   {
      return getCoreAttrString(LDAP_SVR_URL);

   }

   /**
    * getUserPhone method for User Class
    *
    * @return A String representing a user's phone number
    */
   public String getUserPhone()
   {
      return getCoreAttrString(USER_PHONE);
   }

   /**
    * getUserTitle method for User Class
    *
    * @return A String representing a user's title
    */
   public String getUserTitle()
   {
      return getCoreAttrString(USER_TITLE);
   }

   /**
    * getPasswordChangedDate method for User class
    *
    * @return A Date representing the date of password change
    */
   public Date getPasswordChangedDate()
   {
      return getCoreAttrDate(PASSWORD_CHANGED_DATE);
   }

   /**
    * getNotifyEmail method for User class
    *
    * @return A String representing the user's notification email address
    */
   public String getNotifyEmail()
   {
      return getCoreAttrString(NOTIFY_EMAIL);
   }

   /**
    * setUsername method for User class
    *
    * @param userName the new user name
    */
   public void setUsername(String userName)
   {
      setCoreAttr(USERNAME, userName);
   }

   /**
    * setFirstName method for User class
    *
    * @param firstName the user's first name
    */
   public void setFirstName(String firstName)
   {
      setCoreAttr(FIRST_NAME, firstName);
   }

   /**
    * setPasswordChangedDate method for User class
    *
    * @param passwordChangedDate the date that the password was changed
    */
   public void setPasswordChangedDate(Date passwordChangedDate)
   {
      setCoreAttr(PASSWORD_CHANGED_DATE, passwordChangedDate);
   }

   /**
    * setLastName method for User class
    *
    * @param lastName the last name of the user
    */
   public void setLastName(String lastName)
   {
      setCoreAttr(LAST_NAME, lastName);
   }

   /**
    * setCompanyId method for User class
    *
    * @param effCmpId the Company ID of the user
    */
   public void setCompanyId(int effCmpId)
   {
      setCoreAttr(COMPANY_ID, effCmpId);
   }

   /**
    * setLdapFlag method for User class
    *
    * @param ldapFlagStr a String representing the Ldap Flag
    */
   public void setLdapFlag(String ldapFlagStr)
   {
      setCoreAttr(LDAP_FLAG, ldapFlagStr);
   }

   /**
    * setLdapEntryDn method for User class
    *
    * @param entryDn a String representing the Ldap entry
    */
   public void setLdapEntryDn(String entryDn)
   {
      setCoreAttr(LDAP_ENTRY_DN, entryDn);
   }


   /**
    * setLdapSvrUrl method for User class
    *
    * @param ldapSvrUrl a String representing the Ldap server url
    */
   public void setLdapSvrUrl(String ldapSvrUrl)
   {
      setCoreAttr(LDAP_SVR_URL, ldapSvrUrl);
   }


   /**
    * setActive method for User class
    *
    * @param active a String representing the user's active status
    */
   public void setActive(String active)
   {
      setCoreAttr(ACTIVE, active);
   }

   /**
    * setUserEmail method for User class
    *
    * @param email the user's e-mail address
    */
   public void setUserEmail(String email)
   {
      setCoreAttr(USER_EMAIL, email);
   }

   /**
    * setPassword method for User class
    *
    * @param password a String representing the user's password
    */
   public void setPassword(String password)
   {
      setCoreAttr(PASSWORD, password);
   }

   /**
    * Set the user's attribute.
    *
    * @param userId the new user's user id
    */
   public void setUserId(int userId)
   {
      // Writes the id under the same attribute name that insertAttributes fills from the sequence.
      setCoreAttr(getIdAttrName(), new Integer(userId));
   }

   /**
    * Set the user's attribute.
    *
    * @param userPhone the user's phone number
    */
   public void setUserPhone(String userPhone)
   {
      setCoreAttr(USER_PHONE, userPhone);
   }

   /**
    * Set the user's attribute.
    *
    * @param userAddress the user's address
    */
   public void setUserAddress(String userAddress)
   {
      setCoreAttr(USER_ADDRESS, userAddress);
   }

   /**
    * Set the user's attribute.
    *
    * @param userTitle the user's title
    */
   public void setUserTitle(String userTitle)
   {
      setCoreAttr(USER_TITLE, userTitle);
   }

   /**
    * Set the user's attribute.
    *
    * @param userFax the user's fax
    */
   public void setUserFax(String userFax)
   {
      setCoreAttr(USER_FAX, userFax);
   }

   /**
    * Set the user's attribute.
    *
    * @param logFlag the user's activity logging flag
    */
   public void setLogFlag(int logFlag)
   {
      setCoreAttr(LOG_FLAG, new Integer(logFlag));
   }

   /**
    * setNotifyEmail method for User class
    *
    * @param notifyEmail the address used for notifications
    */
   public void setNotifyEmail(String notifyEmail)
   {
      setCoreAttr(NOTIFY_EMAIL, notifyEmail);
   }


   protected BaseObject getNewObject(BaseObjectData baseObjectData)
   {
      return new User(baseObjectData);
   }

   protected String getIdAttrName()
   {
      return ID_ATTR_NAME;
   }

   protected String getNameAttrName()
   {
      return USERNAME;
   }

   protected Collection<String> getSupportedCoreAttributeNames()
   {
      return coreAttributeNames;
   }

   //methods to retrieve and save attributes
   
   // does NOT check that user is not assigned to roles
   protected int deleteAttributes(int companyId, int currentVersion)
   {
      // Removes only the user row. Role and organisation mappings are not touched here.
      return GenSecScuUserTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), getId());
   }

   /**
    * A new object takes its id from the table sequence before the insert, so the inserted row and
    * this object share the same id. An existing object keeps its id.
    */
   protected int insertAttributes(int companyId)
   {
      IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

      if (isNew())
      {
         String coreNS = AttributeNameSpace.Core.toString();
         setAttributeValue(coreNS, getIdAttrName(), null, GenSecScuUserTable.getSequence(dbContext));
      }

      int rows = GenSecScuUserTable.insertAll(dbContext, getCoreAttributes());
      return rows;

   }

   /**
    * Each column group is written by its own statement, and only when that group differs from the
    * stored row. The stored row is looked up by the username this object now holds, so after a
    * rename it may not be found. When nothing is found, every statement below runs. The returned
    * count adds rows from each statement, so one user can count more than once.
    */
   protected int updateAttributes(int companyId, int currentVersion)
   {
      int rows = 0;
      IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
      GenSecScuUser scu = getGenSecScuUser();

      BaseObject origObj = (BaseObject) getByNameAndCompany(getUsername(), companyId);

      if (origObj == null || hasCoreAttrStringChanged(ACTIVE, origObj))
         rows += GenSecScuUserTable.updActive(dbCtx, scu);
      if (origObj == null || hasCoreAttrStringChanged(PASSWORD, origObj))
         rows += GenSecScuUserTable.resetPasswd(dbCtx, scu);
      if (origObj == null || hasCoreAttrIntChanged(LOG_FLAG, origObj))
         rows += GenSecScuUserTable.setActivityLogging(dbCtx, scu);
      if (origObj == null || hasCoreAttrStringChanged(NOTIFY_EMAIL, origObj))
         rows += GenSecScuUserTable.updNotifyEmail(dbCtx, scu);

      // Covers the fields not written above. ACTIVE, PASSWORD, LOG_FLAG and NOTIFY_EMAIL have
      // their own statements, and COMPANY_ID is never updated here.
      if (origObj == null || userProfileChanged(origObj))
         rows += GenSecScuUserTable.updUsrProfile(dbCtx, scu);

      return rows;
   }

   /**
    * Role mappings are deleted row by row, keyed on the role id in second(). Organisation mappings
    * are not deleted. Their version id is set to currentVersion instead, so older versions still
    * see them.
    */
   protected int deleteMappings(int companyId, int currentVersion, MappingNameSpace ns, Collection<IdPair> mappedTargetIds)
   {
      int rows = 0;
      if (mappedTargetIds == null || mappedTargetIds.size() == 0) return rows;

      IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
      for (IdPair mappedTarget : mappedTargetIds)
      {
         if (ns == MappingNameSpace.UserToRoleMap)
         {
            // Uses this user's company from getCompanyId(), not the companyId argument, so it must
            // match the company that insertMappings stored.
            rows += GenSecUrmUserRoleMapTable.delByCompanyRoleUser(dbCtx, getId(), getCompanyId(), mappedTarget.second());
         }
         else if (ns == MappingNameSpace.UserToOrgMap)
         {
            rows += QueryExec.updEemVersionIdBySrcEntryTypeAndDstEntryId(dbCtx, currentVersion, getId(), mappedTarget.second(), mappedTarget.first(), MapTypeEnum.UOM_ENUM.db);
         }
      }
      return rows;
   }


   /**
    * Role mappings take the role id from second(). Organisation mappings store second() and then
    * first() as destination ids. retrieveMappingTargetIds rebuilds pairs in that same order, so
    * both sides must change together.
    */
   protected int insertMappings(int companyId, int versionId, MappingNameSpace ns, Collection<IdPair> mappedTargetIds)
   {
      int rows = 0; 
      if (mappedTargetIds == null || mappedTargetIds.size() == 0) return rows;

      IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
      for (IdPair mappedTarget : mappedTargetIds)
      {
         if (ns == MappingNameSpace.UserToRoleMap)
         {
            GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
            urm.setUserId(getId());
            urm.setRoleId(mappedTarget.second());
            urm.setCompanyId(getCompanyId());
            rows += GenSecUrmUserRoleMapTable.insert(dbCtx, urm);
         }

         else if (ns == MappingNameSpace.UserToOrgMap)
         {
            // The -1 and 999999999 here must stay equal to the values retrieveMappingTargetIds
            // passes to the query, or inserted rows will not be read back.
            DbEntryToEntryMap eem = new DbEntryToEntryMap(companyId, getId(), -1, mappedTarget.second(), mappedTarget.first(), versionId, Const.MAX_VERSION, MapTypeEnum.UOM_ENUM.db);
            rows += GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
         }
      }
      return rows;
   }

   /**
    * Returns null for an unsupported name space, or when the role table returns null. Callers must
    * handle null as well as an empty collection.
    */
   protected Collection<IdPair> retrieveMappingTargetIds(int companyId, MappingNameSpace ns)
   {
      IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
      if (ns == MappingNameSpace.UserToRoleMap)
      {
         GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByCompanyUser(dbCtx, getId(), companyId);
         if (urms == null) return null;
         Collection<IdPair> res = new ArrayList<IdPair>(urms.length);

         for (int i = 0; i < urms.length; i++)
         {
            res.add(new IdPair(urms[i].getRoleId()));
         }
         return res;
      }
      else if (ns == MappingNameSpace.UserToOrgMap)
      {
         int[][] eems = (int[][]) QueryExec.getDstEntriesForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, getId(), -1, Const.MAX_VERSION, Const.MAX_VERSION).execute(Int2DProcessor.inst());
         Collection<IdPair> res = new ArrayList<IdPair>(eems.length);
         for (int i = 0; i < eems.length; i++)
         {
            int[] row = eems[i];
            // row[1] becomes first() and row[0] becomes second(), mirroring how insertMappings
            // writes the pair.
            res.add(new IdPair(row[1], row[0]));
         }
         return res;
      }
      return null;
   }

   /**
    * A user can only be the source end of a role or organisation mapping, never the target.
    */
   protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition position) {

      if (ns == MappingNameSpace.UserToRoleMap || ns == MappingNameSpace.UserToOrgMap)
      {
         if (position == MappingPosition.Source) return true;
      }
      return false;
   }

   /**
    * -1 marks "no company stored", and the caller's effective company is used instead. The
    * COMPANY_ID attribute must be present, because intValue() on a null Integer throws
    * NullPointerException.
    */
   public int getCompanyId()
   {
      int id = getCoreAttrInt(COMPANY_ID);
      if ( id == -1)
      {
         id = AustinContext.getCurrentContext().getSecurityContext().getEffCmpId();
      }
      return id;
   }

   /**
    * True when any listed field differs from the stored object. The expression is "not all
    * unchanged", which is the same as "any changed".
    */
   private boolean userProfileChanged(BaseObject origObj)
   {
      return !((!hasCoreAttrStringChanged(LAST_NAME, origObj))  &&
              (!hasCoreAttrStringChanged(FIRST_NAME, origObj))  &&
              (!hasCoreAttrStringChanged(USERNAME, origObj))    &&
              (!hasCoreAttrStringChanged(USER_TITLE, origObj))  &&
              (!hasCoreAttrStringChanged(USER_EMAIL, origObj))  &&
              (!hasCoreAttrStringChanged(USER_ADDRESS, origObj))&&
              (!hasCoreAttrStringChanged(USER_PHONE, origObj))  &&
              (!hasCoreAttrStringChanged(USER_FAX, origObj))    &&
              (!hasCoreAttrStringChanged(LDAP_FLAG, origObj))   &&
              (!hasCoreAttrStringChanged(LDAP_ENTRY_DN,origObj))&&
              (!hasCoreAttrStringChanged(LDAP_SVR_URL,origObj)) &&
              (!hasCoreAttrDateChanged(PASSWORD_CHANGED_DATE,origObj)));
   }

   /**
    * Two nulls count as equal. Null against an empty string counts as a change, so clearing a
    * field to "" after it was null triggers an update.
    */
   private boolean hasCoreAttrStringChanged(String attrName, BaseObject origObj) {
      String oldAttr = origObj.getCoreAttrString(attrName);
      String newAttr = getCoreAttrString(attrName);
      if ((oldAttr == null && newAttr == null) ||
          (oldAttr != null && newAttr != null && oldAttr.equals(newAttr))) return false;

      return true;
   }

   private boolean hasCoreAttrIntChanged(String attrName, BaseObject origObj) {
      Integer oldAttr = origObj.getCoreAttrInt(attrName);
      Integer newAttr = getCoreAttrInt(attrName);
      if ((oldAttr == null && newAttr == null) ||
          (oldAttr != null && newAttr != null && oldAttr.equals(newAttr))) return false;

      return true;
   }

   /**
    * Dates are compared with compareTo, so two Date objects holding the same instant count as
    * unchanged. Null on exactly one side is a change.
    */
   private boolean hasCoreAttrDateChanged(String attrName, BaseObject origObj) {
      Date oldAttr = origObj.getCoreAttrDate(attrName);
      Date newAttr = getCoreAttrDate(attrName);

      if ((oldAttr == null && newAttr == null)) {
         return false;
      } else if ((oldAttr == null && newAttr != null)) {
         return true;
      } else if ((oldAttr != null && newAttr == null)) {
         return true;
      } else {
         if (oldAttr.compareTo(newAttr) != 0) {
            return true;
         } else {
            return false;
         }
      }
   }


   /********************************
    * the object methods
    */

   // Part of User entity
   public static final ArrayList validateUserForSave(GenSecScuUser scu)
   {
      // Any user whose stored row has LDAP flag "Y" is rejected outright, with that single error.
      // A user with no stored row yet skips this check.
      AustinContext ctx = AustinContext.getCurrentContext();
      ArrayList errs = new ArrayList();
      IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

      GenSecScuUser storedScu = GenSecScuUserTable.getById(idbContext, scu.getUserId());
      if (storedScu != null && "Y".equals(storedScu.getLdapFlag()))
      {
         errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_LDAP_USER_CANNOT_BE_MODIFIED)));
         return errs;
      }

      // A missing flag is treated as "N" through checkString's default. Any other value takes the
      // LDAP branch, which requires entry DN and server URL instead of names and email. Errors
      // accumulate rather than stopping at the first.
      if (StringUtils.checkString(scu.getLdapFlag(), "N").equals("N"))
      {
         if (scu.getUsername() == null || "".equals(scu.getUsername()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_USER_EMPTY)));

         if (scu.getFirstName() == null || "".equals(scu.getFirstName()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_FIRST_USER_EMPTY)));

         if (scu.getLastName() == null || "".equals(scu.getLastName()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_LAST_USER_EMPTY)));

         if (scu.getUserEmail() == null || "".equals(scu.getUserEmail()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_USER_EMAIL_EMPTY)));
      }
      else
      {
         if (scu.getUsername() == null || "".equals(scu.getUsername()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_USER_EMPTY)));

         if (scu.getLdapEntryDn() == null || "".equals(scu.getLdapEntryDn()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_LDAP_ENTRYDN_EMPTY)));

         if (scu.getLdapSvrUrl() == null || "".equals(scu.getLdapSvrUrl()))
            errs.add(new ValidationError(ctx.getMessage(ResourceList.COMMON_ERROR_LDAP_SVRURL_EMPTY)));
      }

      return errs;
   }

   /**
    * Uses the context company and passes versionId as both version bounds. Each row's first column
    * must parse as an int, or NumberFormatException is thrown.
    */
   public static List getParentPathsForUser(int userId, int versionId)
   {
      String[][] res = QueryExec.getDstEntriesForSrcEntry(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), userId, -1, versionId, versionId);
      MultiTypeList ids = new MultiTypeList();
      for (int i = 0; i < res.length; i++)
      {
         String[] row = res[i];
         int categoryId = Integer.parseInt(row[0]);
         ids.addInt(categoryId);
      }
      List fullPaths = Category.getFullPaths(Const.MAX_VERSION, ids, "\uf8ff", true);
      return fullPaths;

   }

   /**
    * Reads each row as category id in column 0 and category tree id in column 1. Categories the
    * tree no longer holds are skipped.
    */
   public static List getCategories(int userId, int versionId)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      List cats = new ArrayList();

      int[][] res = (int[][]) QueryExec.getDstEntriesForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), userId, -1, versionId, versionId).execute(Int2DProcessor.inst());
      for (int i = 0; i < res.length; i++)
      {
         int[] row = res[i];
         int categoryId = row[0];
         int categoryTreeId = row[1];
         
         ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeByIdVersion(categoryTreeId, versionId);
         ICategory cat = tree.getCategory(categoryId);
         if (null != cat)
            cats.add(cat);
      }
      return cats;

   }


   /**
    * Get all the categories for a category tree that this user is mapped to...
    *
    * @param userId The User's ID
    * @param categoryTreeId The category tree ID
    * @param verId The version ID
    * @return A list of ICategory objects
    */
   public static List getCategoriesForCategoryTreeId(int userId, int categoryTreeId, int verId)
   {
      ICategoryTree tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(categoryTreeId, verId);
      int[] aiParams = { userId, categoryTreeId, verId };
      String[] asParams = null;
      String error = "Failed to execute 'getCategoriesForCategoryTreeId' on 'User.java'.";

      IQuery query;
      query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CATEGORIES_FOR_CATEGORY_TREE_ID, aiParams, asParams);
      query.setErrMsg(error);
      String queryResults[][] = (String[][])query.execute(String2DProcessor.inst());
      
      List results = new ArrayList(queryResults.length);
         
      for(int i = 0; i < queryResults.length; i++)
      {
         String catId = queryResults[i][0];
         // The query returns ids as strings. A non-numeric id throws NumberFormatException.
         int catIdNum = Integer.parseInt(catId);
         ICategory cat = tree.getCategory(catIdNum);
         results.add(cat);
      }
      
      return results;
   }
   
   /**
    * The keys must match the names in coreAttributeNames, because getGenSecScuUser and the table
    * insert read values back by these names. ints are boxed so the map holds only objects.
    */
   private static Map<String, Object> getCoreAttrMapFromGenObj(GenSecScuUser scu)
   {
      Map<String, Object> coreAttrs = new HashMap<String, Object>();
      coreAttrs.put(ID_ATTR_NAME, new Integer(scu.getUserId()));
      coreAttrs.put(ACTIVE, scu.getActive());
      coreAttrs.put(USERNAME, scu.getUsername());
      coreAttrs.put(PASSWORD, scu.getPassword());
      coreAttrs.put(FIRST_NAME, scu.getFirstName());
      coreAttrs.put(LAST_NAME, scu.getLastName());
      coreAttrs.put(COMPANY_ID, new Integer(scu.getCompanyId()));
      coreAttrs.put(USER_PHONE, scu.getUserPhone());
      coreAttrs.put(USER_ADDRESS, scu.getUserAddress());
      coreAttrs.put(USER_EMAIL, scu.getUserEmail());
      coreAttrs.put(USER_TITLE, scu.getUserTitle());
      coreAttrs.put(USER_FAX, scu.getUserFax());
      coreAttrs.put(LOG_FLAG,new Integer(scu.getLogFlag()));
      coreAttrs.put(LDAP_FLAG,scu.getLdapFlag());
      coreAttrs.put(NOTIFY_EMAIL,scu.getNotifyEmail());
      coreAttrs.put(LDAP_ENTRY_DN,scu.getLdapEntryDn());
      coreAttrs.put(LDAP_SVR_URL,scu.getLdapSvrUrl());
      coreAttrs.put(PASSWORD_CHANGED_DATE, scu.getPasswordChangedDate());
      
      return coreAttrs;
   }

   /**
    * Returns null when no row has this id. getByName and getByNameAndCompany follow the same rule.
    */
   public static IBaseObject getById(int id)
   {
      User user = null;
   
      GenSecScuUser scu = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);
      if (scu != null)
         user = new User(getCoreAttrMapFromGenObj(scu));

      return user;
   }

   public static IBaseObject getByName(String name)
   {
      User user = null;

      GenSecScuUser scu = GenSecScuUserTable.getByUsername(ThreadResource.getResourceForCurrentThread().getDBContext(), name);
      if (scu != null)
         user = new User(getCoreAttrMapFromGenObj(scu));

      return user;
   }

   public static IBaseObject getByNameAndCompany(String name, int companyId)
   {
      User user = null;

      GenSecScuUser scu = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), name, companyId);
      if (scu != null)
         user = new User(getCoreAttrMapFromGenObj(scu));

      return user;
   }

}
