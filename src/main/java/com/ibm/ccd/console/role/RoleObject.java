/*
 * RoleObject models a security role as a BaseObject with two kinds of attribute. Core attributes
 * (id, name, description, company) map onto the role table, and free-form attributes, set through
 * setLocales and removeLocales, are stored one row per name in the role-attributes table. Setters
 * raise two dirty flags, and updateAll uses them to rewrite just the role row, just the attribute
 * rows, both or neither. insertAttributes assigns the id for new roles and writes the core row and
 * then the attribute rows, while deleteAttributes removes security actions, rows and attributes,
 * with audit messages enqueued in both. Before any delete, enforceConstraintsForDeletion refuses
 * to proceed while container-access mappings still reference the role. The static getById and
 * getByName load a role row and wrap it through the GenSecRolRole constructor.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.interfaces.IBaseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoleObject extends BaseObject
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested " +
        "of its trade secrets, irrespective of what has been deposited with the " + 
        "U.S. Copyright Office.";


    /**
     * Constants
     */
    private static String ID_ATTR_NAME = "roleId";
    /**
     * Key of the role name in the core attribute map; getNameAttrName exposes it to the base
     * class, and getCoreAttrMapFromGenObj fills it from the database row.
     */
    private static String NAME_ATTR_NAME = "roleName";
    private static String DESC_ATTR_NAME = "roleDesc";
    /**
     * The company key is filled either from the loaded row or, for a new role, from the companyId
     * passed to insertAttributes.
     */
    private static String COMPANY_ATTR_NAME = "companyId";

    /**
     * Message key for the exception thrown when the role still has container-access mappings and
     * so cannot be deleted.
     */
    private static final String CONTAINER_ACCESS_PRIVILEGES_ASSOCIATED_WITH_ROLE = "container_access_privileges_associated_with_role";

    /**
     * Just the Core and Freeform namespaces are supported; the free-form ones hold the values
     * written to the role-attributes table.
     */
    private static Collection<String> attributeNameSpaces = Arrays.asList
        (new String[] {
            AttributeNameSpace.Core.toString(),
            AttributeNameSpace.Freeform.toString()
        });


    /**
     * The supported core attribute names come from the role table's column list, so the core map
     * and the row that insertAll writes share one set of names.
     */
    private static Collection<String> coreAttributeNames = getJavaColumnNames(GenSecRolRoleTable.tableColumns);

    /**
     * UserToRoleMap is the single mapping namespace, and retrieveMappingSourceIds answers for it
     * alone.
     */
    private static Collection<String> mappingNameSpaces = Arrays.asList
        (new String[]
             {
                 MappingNameSpace.UserToRoleMap.toString()
          });

    private static Collection<String> hierarchyNameSpaces = BaseObject.EMPTY_COLLECTION;

    /**
     * Not persisted with the role; it stays 0 until a caller such as RoleSet sets it from a user
     * count query.
     */
    private int m_iNumberOfUsers;

    /**
     * Dirty flags: the ROL flag covers the core role row and the RAT flag covers the attribute
     * rows; the setters raise them, and insertAttributes and updateAll clear them after writing.
     */
    private boolean m_bROLUpdateNeeded = false;
    private boolean m_bRATUpdateNeeded = false;

    //***************************************************************************
    //*                      CONSTRUCTOR
    //*                           public
    //***************************************************************************
    public RoleObject(GenSecRolRole role)
    {
        // The core map is built from the database row, so id, name, description and company all
        // start from stored values.
        this(getCoreAttrMapFromGenObj(role));
    }

    //***************************************************************************
    //*                      CONSTRUCTOR
    //*                           public
    //***************************************************************************
    public RoleObject()
    {
    }

    //***************************************************************************
    //*                      CONSTRUCTOR
    //*                           public
    //***************************************************************************
    public RoleObject(Map<String, Object> coreAttributes)
    {
        super(coreAttributes);
    }

    //***************************************************************************
    //*                      CONSTRUCTOR
    //*                           public
    //***************************************************************************
    public RoleObject(BaseObjectData baseObjectData)
    {
        super(baseObjectData);
    }
    
    //***************************************************************************
    //*                      getScriptContextKey
    //*                           public
    //***************************************************************************
    public String getScriptContextKey()
    {
        return ScriptContextEnum.CURRENT_ROLE_ENUM.toString();
    }

    //***************************************************************************
    //*                      getScriptContextType
    //*                           public
    //***************************************************************************
    public ScriptContextEnum getScriptContextType()
    {
        return ScriptContextEnum.CURRENT_ROLE_ENUM;
    }

    //***************************************************************************
    //*                      getSupportedAttributeNameSpaces
    //*                           public
    //***************************************************************************
    public Collection<String> getSupportedAttributeNameSpaces()
    {
        return attributeNameSpaces;
    }

  
    //***************************************************************************
    //*                      getSupportedHierarchyNameSpaces
    //*                           public
    //***************************************************************************
    public Collection<String> getSupportedHierarchyNameSpaces()
    {
        return hierarchyNameSpaces;
    }

    //***************************************************************************
    //*                      getSupportedMappingNameSpaces
    //*                           public
    //***************************************************************************
    public Collection<String> getSupportedMappingNameSpaces()
    {
        return mappingNameSpaces;
    }

    //***************************************************************************
    //*                      getSupportedMultiMappingNameSpaces
    //*                           public
    //***************************************************************************
    public Collection<String> getSupportedMultiMappingNameSpaces()
    {
        // Returns null rather than an empty collection, so callers must check for null.
        return null;
    }

    public Collection<String> getSupportedTaggingNameSpaces()
    {
        // Also null instead of an empty collection.
        return null;
    }

    //***************************************************************************
    //*                      getObjType
    //*                           public
    //***************************************************************************
    public ObjectType getObjType()
    {
        return ObjectType.Role;
    }

    //***************************************************************************
    //*                      isVersioned
    //*                           public
    //***************************************************************************
    public boolean isVersioned()
    {
        // Because the role is not versioned, the currentVersion arguments of deleteAttributes and
        // updateAll go unused.
        return false;
    }
    
    //***************************************************************************
    //*                      getNumberOfUsers
    //*                           public
    //***************************************************************************
    public int getNumberOfUsers()
    {
        return m_iNumberOfUsers;
    }

    /**
     * Set the value of the number of users that use this role
     *
     * @param iNumberOfUsers the int to set
     */
    public void setNumberOfUsers(int iNumberOfUsers)
    {
        this.m_iNumberOfUsers = iNumberOfUsers;
    }

    /**
     * Set the name
     *
     * @param name the name to set
     */
    public void setName(String name)
    {
        setCoreAttr(NAME_ATTR_NAME, name);
        // Any name change makes the next updateAll rewrite the whole role row, description
        // included.
        m_bROLUpdateNeeded = true;
    }

    /**
     * Set the Description
     * @param desc the value of the description
     */
    public void setDesc(String desc)
    {
        setCoreAttr(DESC_ATTR_NAME, desc);
        m_bROLUpdateNeeded = true;
    }

    public int getRoleId( )
    {
        return getCoreAttrInt( ID_ATTR_NAME );
    }
    
    public String getRoleName( )
    {
        return getCoreAttrString( NAME_ATTR_NAME );
    }
    
    public String getRoleDesc( )
    {
        return getCoreAttrString( DESC_ATTR_NAME );
    }
    public void setLocales(String name, String value)
    {
        setFreeFormAttr(name, value);
        // Any locale change makes the next updateAll delete every attribute row for the role and
        // reinsert the current set, not just this one name.
        m_bRATUpdateNeeded = true;
    }
    
    public void removeLocales(String name)
    {
        removeFreeFormAttr(name);
        // Removal relies on that same full rewrite, so the removed name is gone from the table
        // after the next updateAll.
        m_bRATUpdateNeeded = true;
    }
    protected BaseObject getNewObject(BaseObjectData baseObjectData)
    {
        // Factory the base class uses to build a new instance of this same type from object data.
        return new RoleObject( baseObjectData);
    }

    //***************************************************************************
    //*                      getSupportedCoreAttributeNames
    //*                           protected
    //***************************************************************************
    protected Collection<String> getSupportedCoreAttributeNames()
    {
        return coreAttributeNames;
    }

    //***************************************************************************
    //*                      getIdAttrName
    //*                           protected
    //***************************************************************************
    protected String getIdAttrName()
    {
        return ID_ATTR_NAME;
    }

    //***************************************************************************
    //*                      getNameAttrName
    //*                           protected
    //***************************************************************************
    protected String getNameAttrName()
    {
        return NAME_ATTR_NAME;
    }

    //***************************************************************************
    //*                      supportsMappingPosition
    //*                           protected
    //***************************************************************************
    protected boolean supportsMappingPosition(MappingNameSpace ns, MappingPosition pos)
    {
        // A role can only be the target of a mapping (users map to roles); the source position is
        // refused for every namespace.
        if ((pos == MappingPosition.Target))
        {
            return true;
        }

       return false;
    }

    //***************************************************************************
    //*                      isCapRoleMappingExists
    //*                           private
    //***************************************************************************
    private boolean isCapRoleMappingExists(int  role_id)
    {
        GenSecCmaCapRoleObjectMap[] roleMappings = GenSecCmaCapRoleObjectMapTable.
                getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), role_id);

        // A null or empty result both mean no container-access mapping exists.
        return (roleMappings != null && roleMappings.length > 0);
    }

    //***************************************************************************
    //*                      deleteAttributes
    //*                           protected
    //***************************************************************************
    protected int deleteAttributes(int companyId, int currentVersion)
    {
        // Counts rows from both deletes; if the role delete reports 1 row and the attribute delete
        // reports 2, the method returns 3.
        int rows = 0;
        
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        
        // Deleting the object actions, immediately.
        AustinContext.getCurrentContext().getSecurityContext().removeObjectActionsForRole(companyId, getId());

        // The role name is HTML-escaped inside the audit message arguments but passed unescaped as
        // the second argument.
        Enqueue.enQueueRoleObgsDeleted(
                AuditLog.getFormattedXMLForMessages
                	("COMMON_INFO_DELETED_ALL_FOR_ROLE", 
                	  new Object[] {StringUtils.escapeForHTML( getName() )}), 
                	  getName() );
        // Object actions are removed from the security context before the rows go, and the two
        // audit messages bracket the row deletes.
        rows = GenSecRolRoleTable.delByIdCompany( dbCtx, companyId, getId() );

        rows += GenSecRatRoleAttributesTable.delByCompanyIdRoleId(dbCtx, companyId, getId() );
        Enqueue.enQueueRoleDeleted(
                AuditLog.getFormattedXMLForMessages
                	("COMMON_INFO_DELETED_ROLE_SUCCESSFULLY", 
                	  new Object[] {StringUtils.escapeForHTML( getName() )}), 
                	  getName() );
        
        // Reset the Local cache when the role's locale attributes are deleted
        AustinContext.getCurrentContext().getSecurityContext().resetLocaleCache();
        
        return rows;
    }

    //***************************************************************************
    //*                      enforceConstraintsForDeletion
    //*                           protected
    //***************************************************************************
    protected void enforceConstraintsForDeletion()
    {
        // Container-access mappings are checked first; the base-class deletion constraints run
        // only when no such mapping exists.
        boolean isCapRoleMappingExists = isCapRoleMappingExists(getId());
        if (isCapRoleMappingExists)
        {
            throw new AustinException(CONTAINER_ACCESS_PRIVILEGES_ASSOCIATED_WITH_ROLE);
        }
        else
        {
            super.enforceConstraintsForDeletion();
        }
    }

    
    //***************************************************************************
    //*                      insertAttributes
    //*                           protected
    //***************************************************************************
    protected int insertAttributes(int companyId)
    {
        int rows = 0;
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        // New roles get an id from the table sequence and the company id from the argument;
        // existing roles keep the values they already hold.
        if( isNew() )
        {
            setAttributeValue(AttributeNameSpace.Core.toString(), getIdAttrName(), null, GenSecRolRoleTable.getSequence(dbContext) );
            setAttributeValue(AttributeNameSpace.Core.toString(), COMPANY_ATTR_NAME, null, Integer.valueOf(companyId));
        }
        
        // The core row is written from the full core map, and then the attribute rows, which use
        // getId(), so the id must already be set above.
        rows += GenSecRolRoleTable.insertAll( dbContext, getCoreAttributes());

        // Insert the free form attributes into RAT
        rows += insertFreeFromAttrsIntoRAT(dbContext, companyId);
        
        Object[] args = {StringUtils.escapeForHTML( getName() )};
        String roleAddedMsg = AuditLog.getFormattedXMLForMessages
				                       ( "COMMON_INFO_ROLEADDED",
				                    		 args );
		
        Enqueue.enQueueRoleAdded( roleAddedMsg, getName() );
        // Both flags are cleared so a later updateAll does not write again what was just inserted.
        m_bRATUpdateNeeded = false;
        m_bROLUpdateNeeded = false;
        
        return rows;
    }
    
    /**
     * Inserts the free form attributes of this role into RAT.
     *
     * @param dbCtx the database context to use
     * @param companyId the company of the role
     * @return the number of inserted rows
     */
    private int insertFreeFromAttrsIntoRAT(IDBContext dbCtx, int companyId)
    {
        // Writes one row per free-form attribute name and returns the count, so attributes
        // {"a":["x"], "b":["y"]} produce two rows and a return of 2. The locale cache is reset
        // even when there are no attributes.
        int rows = 0;
        // Insert the free form attributes into RAT
        Map<String, List<Object>> ffAttrs = getFreeformAttributes();
        String attrName = null;
        String attrVal = null;
        for( Iterator<String> itr = ffAttrs.keySet().iterator(); itr.hasNext();)
        {
            attrName = itr.next();
            // Only the first value of each attribute is stored, and the cast means a non-String
            // value throws ClassCastException; isMultiOccurrence keeps free-form attributes
            // single-valued.
            attrVal = (String) ffAttrs.get(attrName).get(0);
            
            GenSecRatRoleAttributes roleAttribute = new GenSecRatRoleAttributes(companyId, getId(), attrName, attrVal);
            
            GenSecRatRoleAttributesTable.insert(dbCtx, roleAttribute);
            
            rows++;
        }
        
        // Reset the local cache when the role is inserted
        AustinContext.getCurrentContext().getSecurityContext().resetLocaleCache();
        return rows;
    }
    
    
    //***************************************************************************
    //*                      retrieveFreeFormAttrs
    //*                           protected
    //***************************************************************************
    protected Map<String, List<Object>> retrieveFreeFormAttrs(int companyId)
    {
        // Each attribute name maps to a one-element list, the same shape the insert helper reads
        // with get(0).
        Map<String, List<Object>> rats = new HashMap<String, List<Object>>();

        GenSecRatRoleAttributes[] genRats = GenSecRatRoleAttributesTable.getByCompanyIdRoleId(
            ThreadResource.getResourceForCurrentThread().getDBContext(), companyId,
            getId());
        // A null result from the table yields an empty map.
        if (genRats != null)
        {
            for (GenSecRatRoleAttributes genRat : genRats)
            {
                List<Object> valList = new ArrayList<Object>(1);
                valList.add(genRat.getAttrValue());

                // If two rows share a name, the later one overwrites the earlier in the map.
                rats.put(genRat.getName(), valList);
            }
        }

        return rats;
    }

    //***************************************************************************
    //*                      retrieveMappingSourceIds
    //*                           protected
    //***************************************************************************
    protected Collection<IdPair> retrieveMappingSourceIds(int companyId, MappingNameSpace ns)
    {
    	IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        // Stays null when the namespace is not UserToRoleMap or the role has no users, so callers
        // receive null rather than an empty collection.
        Collection<IdPair> srcIds = null;
        
        if( ns == MappingNameSpace.UserToRoleMap )
        {
            GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByRole( dbContext, getId() );

            if( (urms != null) && ( urms.length != 0 ) )
            {
                srcIds = new ArrayList<IdPair>(urms.length);

                for( GenSecUrmUserRoleMap urm : urms )
                {
                    // Each user mapped to the role becomes a source IdPair built from the user id
                    // alone.
                    srcIds.add( new IdPair(urm.getUserId()) );
                }
            }
        }
        return srcIds;
    }

    //***************************************************************************
    //*                      updateAll
    //*                           protected
    //***************************************************************************
    protected int updateAll(int companyId, int currentVersion)
    {
        int rows = 0;
        IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        // The role row is rebuilt from the current id, name and description with the companyId
        // argument, not from the stored company attribute.
        if (m_bROLUpdateNeeded)
        {
            rows += GenSecRolRoleTable.updateRole(dbCtx,
                			 new GenSecRolRole(companyId,
                			                   getId( ),
                			                   getName( ),
                			                   getCoreAttrString( DESC_ATTR_NAME )));
            m_bROLUpdateNeeded = false;
        }
        if (m_bRATUpdateNeeded)
        {
            // Attribute rows are replaced wholesale, so rows counts both deletes and inserts; 3
            // old rows and 2 current attributes add 5.
            rows+= GenSecRatRoleAttributesTable.delByCompanyIdRoleId(dbCtx, companyId, getId());
            // Insert the free form attributes into RAT
            rows += insertFreeFromAttrsIntoRAT(dbCtx, companyId);
            m_bRATUpdateNeeded = false;
            
        }
        return rows;
    }


    //***************************************************************************
    //*                      isMultiOccurrence
    //*                           public
    //***************************************************************************
    public boolean isMultiOccurrence(AttributeNameSpace nameSpace, String attributeIdentifier, Object filter)
    {
        // Free-form attributes are single-valued; other namespaces defer to the base class.
        if( nameSpace == AttributeNameSpace.Freeform )
        {
            return false;
        }
        
        return super.isMultiOccurrence(nameSpace, attributeIdentifier, filter);
    }

    /**
	 * Retrieves the effective Company Id of the current security context.
	 * 
	 * @return the effective company Id of the current security context
	 */
    public int getCompanyId()
    {
    	// Reads the effective company of the security context each time instead of the stored
    	// companyId core attribute.
    	return AustinContext.getCurrentContext().getSecurityContext().getEffCmpId();
    }
    
	/**
     * Creates a map of core attribute values from a GenSecRolRole DB element
     *
     * @param rol a GenSecRolRole DB element to create the map from
     * @return a map of core attribute values
     */
    private static Map<String, Object> getCoreAttrMapFromGenObj(GenSecRolRole rol)
    {
        // The keys are the same constants the accessors read, so getRoleName and getRoleDesc work
        // on a role built from a row.
        Map<String, Object> coreAttrs = new HashMap<String, Object>();

        coreAttrs.put( ID_ATTR_NAME, new Integer( rol.getRoleId( ) ) );
        coreAttrs.put( NAME_ATTR_NAME, rol.getRoleName( ) );
        coreAttrs.put( DESC_ATTR_NAME, rol.getRoleDesc( ) );
        coreAttrs.put( COMPANY_ATTR_NAME, new Integer( rol.getCompanyId( ) ) );
        
        return coreAttrs;
    }

	/**
	 * 
	 * Retrieve the Element with the given id.
	 * 
	 * @param id id of Element requested.
	 * @return an IBaseObject with the requested id
	 */
	public static IBaseObject getById(int id)
	{
        // Returns null when no role with this id is found, instead of throwing.
        GenSecRolRole srr = Utils.getRoleById(id);
        if (srr == null) return null;
		
        RoleObject r = new RoleObject(srr); 
		return (IBaseObject) r;
	}
	
	/**
	 * Retrieve the Element with the given name.
	 * 
	 * @param objectName - name of Element requested.
	 * @return an instance of IBaseObject. Applications should cast it to the desired object
	 */
	public static IBaseObject getByName(String objectName)
	{
        // The name lookup is scoped to the current context's company id, so the same name in
        // another company is not matched.
        GenSecRolRole srr = GenSecRolRoleTable.getByRoleName(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
                               objectName,
                               AustinContext.getCurrentContext().getCompanyId());
        if (srr == null) return null;
		
        RoleObject r = new RoleObject(srr); 
		return (IBaseObject) r;
	}
}
