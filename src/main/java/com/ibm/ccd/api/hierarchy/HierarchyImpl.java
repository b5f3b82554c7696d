package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.attribute.SequenceImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.spec.SecondarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.userdefinedlog.CategoryUserDefinedLogImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.Sequence;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class HierarchyImpl extends AbstractHierarchyImpl implements Hierarchy
{
    
    /**
     * Copyright Identifier
     */
    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
    
    private ProcessingOptions   m_processingOptions;
    
    /**
     * Parameter names
     */
    private static final String PARAM_NAME_NAME = "name";
    /**
     * These names are passed to the parameter checks so that their errors name the offending
     * argument.
     */
    private static final String PARAM_NAME_VIEW_NAME = "viewName";
    

    /**
     * Instantiates an HierarchyImpl
     * @param context 
     * @param id 
     */
    public HierarchyImpl(DefaultContextImpl context, int id)
    {
        super(context, id);
        
        // Left null so that getProcessingOptions creates the options on first use.
        m_processingOptions = null;
    }

    /**
     * Instantiates an HierarchyImpl for the given base category tree
     * @param context 
     * @param categoryTree 
     */
    public HierarchyImpl(DefaultContextImpl context, ICategoryTree categoryTree)
    {
        super(context, categoryTree);
        
        // Left null so that getProcessingOptions creates the options on first use.
        m_processingOptions = null;
    }

    
    /**
     * Retrieves the root Category of the Hierarchy
     * @return Category - The root Category of the Hierarchy.
     */
    public Category getRootCategory()
    {
        // Initialize output variable
        Category rootCat = null;

        // Check Access
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            // Permission to view nodes is checked before the root category is wrapped, so a caller
            // without it gets no Category object.
            rootCat = new CategoryImpl(getContext(), this, getBaseCategoryTree().getRootCategory());
        }
        catch (AustinException ae)
        {
            // Every AustinException in this class is rethrown as PIMInternalException with a
            // generic localized message. The original exception is kept as the cause, so its
            // detail is found only in the chain.
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        // Return
        return rootCat;
    }

    /**
     * Retrieves the base workspace object for the hierarchy
     */
    public ICategoryTree getBaseHierarchy()
    {
        return getBaseCategoryTree();
    }

    /**
     * Retrieves an object, if an object exists with the specified ID, in this hierarchy
     * @throws PIMInternalException 
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        PIMObject category = null;
        ICategory baseCategory = null;
        
        try
        {
            baseCategory = getBaseCategoryTree().getCategory(id);
            // An id with no matching category yields null rather than an exception.
            if ( baseCategory != null)
                category = new CategoryImpl(getContext(), this, baseCategory);
                
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        
        return category;
    }

    /**
     * Creates a Category node in this hierarchy at the specified location. Category paths are delimited.
     * thus, the API accepts a 'path' String and a separate 'delimiter'.
     * 
     * <p>Example:
     * Path:"MyCategory"
     * Parent Path:"Root|Parent|Sub-Parent"
     * Delimiter:"|"
     * yields a category path of "/Root/Parent/Sub-Parent/MyCategory/"
     * @throws PIMInternalException
     */
    public Category createCategory(String parentCategoryPath, String delimiter, String pathValue, 
                                                String primaryKeyValue)
    {   
        // Checking for null parameters
        APIUtils.checkParameterForNull(parentCategoryPath, "parentCategoryPath");
        // The primary key must be non-empty. The delimiter and pathValue are passed on to the base
        // class without being checked here.
        APIUtils.checkParameterForNullOrEmpty(primaryKeyValue, "primaryKeyValue");
        
        // Creates the Category in the database, 
        return (CategoryImpl)super.createHierarchyNode(parentCategoryPath, delimiter, pathValue, primaryKeyValue);
    }

    /**
     * Creates a Category node in this hierarchy at the specified location. Category paths are delimited.
     * thus, the API accepts a 'path' String and a separate 'delimiter'.
     * 
     * <p>Example:
     * Path:"MyCategory"
     * Parent Path:"Root|Parent|Sub-Parent"
     * Delimiter:"|"
     * yields a category path of "/Root/Parent/Sub-Parent/MyCategory/"
     * @throws PIMInternalException 
     */
    public Category createCategory(String parentCategoryPath, String delimiter, String pathValue)
    {
        Category category = null;
        
        // Checking for null parameters
        APIUtils.checkParameterForNull(parentCategoryPath, "parentCategoryPath");
        
        // Creates the Category in the database, 
        category = (CategoryImpl)super.createHierarchyNode(parentCategoryPath, delimiter, pathValue);
               
        return category;
    }

    /**
     * Creates a new version of the Hierarchy
     * @return VersionInfo - The created version information
     * @param name 
     * @throws PIMInternalException
     */
    public VersionInfo createVersion(String name)
    {
        VersionInfo output = null;
        
        // Check parameters.
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        // Check access at the hierarchy level.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        try
        {
            // Create a new version with type MANUAL for the hierarchy.
            ICatalogMgr catMgr = AustinContext.getCurrentContext().getCatalogMgr();
            
            // Versions made through this method are always recorded with the MANUAL_MODIFICATIONS
            // type under the caller's non-empty name.
            GenCtgVerVersion newVersion = catMgr.insertNewVersion(getBaseCategoryTree(), 
                                                                 CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, name);
            
            // Set the output with the created version information object.
            output = new VersionInfoImpl(newVersion);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return output;
    }

    /**
     * Removes a custom parameter from the hierarchy
     * @throws PIMInternalException 
     */
    public void deleteCustomParameter(String name)
    {        
        // Check parameters.
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        // Check access rights.
        this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        try
        {
            getBaseCategoryTree().deleteAttribute(name);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Retrieves the Categories for this Hierarchy
     * @return PIMCollection - a collection of Categories in this hierarchy
     */
    public PIMCollection<Category> getCategories()
    {
        return super.getAllHierarchyNodes();
    }

    /**
     * Retrieves the Categories at the specified level of the Hierarchy
     * @return PIMCollection - a collection of Categories at the specified level
     * @param level 
     */
    public PIMCollection<Category> getCategoriesAtLevel(int level)
    {
        return super.getHierarchyNodesAtLevel(level);
    }

    /**
     * Retrieves the Categories whose attribute values are equal to the specified value.
     * @return PIMCollection - A collection of Category objects that match the query
     * @param attributeInstancePath
     * @param attributeValue
     */
    public PIMCollection<Category> getCategoriesWithAttributeValue(String attributeInstancePath, 
                                                                        Object attributeValue)
    {
        return super.getHierarchyNodesWithAttributeValue(
                                                attributeInstancePath, attributeValue);
    }

    /**
     * Retrieves the Categories which have the specified item secondary specification
     * @return PIMCollection - a collection of matching Categories
     * @param spec
     */
    public PIMCollection<Category> getCategoriesByItemSecondarySpec(SecondarySpec spec)
    {
        PIMCollection<Category> categories = null;
        
        // Parameter checks
        APIUtils.checkParameterForNull(spec, "spec");
        // The spec must be the API's own SpecImpl/SecondarySpecImpl object. Any other
        // implementation fails with ClassCastException before the permission check runs.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl)spec, "spec");

        // Check permissions
        this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            int specID = ((SecondarySpecImpl)spec).getID();

            ICategorySet catSet = this.getBaseCategoryTree().getCategoriesHavingItemSecondarySpec(specID);
            IIdSource    idSourc= catSet.getIdSource();
            // Only category ids are gathered here; the returned collection is built from those ids
            // together with this hierarchy.
            int[]        iids   = idSourc.getIds();
            
            categories = new PIMCollectionImpl<Category>(this, iids);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return categories;
    }

    /**
     * Retrieves a collection of categories with paths which match the specified paths,
     * using the specified delimiter.
     * @param paths Collection of category paths of category elements to retrieve
     * @param delimiter the delimiter used in the paths
     * @return a Collection containing categories that match the specified paths
     */
    public Collection<Category> getCategoriesByPaths(Collection<String> paths, String delimiter)
    {       
        return super.getHierarchyNodesByPaths(paths, delimiter);
    }

    /**
     * Retrieves a collection of categories with paths which match the specified paths.
     * @param paths Collection of category paths of category elements to retrieve
     * @return a Collection containing categories that match the specified paths
     */
    public Collection<Category> getCategoriesByPaths(Collection<String> paths)
    {       
        return super.getHierarchyNodesByPaths(paths);
    }

    
    /**
     * Retrieves the Categories which have the specified stand-alone specification.
     * @return PIMCollection - a collection of matching Categories
     * @param spec
     */
    public PIMCollection<Category> getCategoriesByStandAloneSpec(SecondarySpec spec)
    {
        PIMCollection<Category> categories = null;
        
        // Parameter checks
        APIUtils.checkParameterForNull(spec, "spec");
        APIUtils.checkParameterForIllegalObjectState((SpecImpl)spec, "spec");

        // Check permissions
        this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            int specID = ((SecondarySpecImpl)spec).getID();

            // Same flow as the item secondary spec query, but it selects categories that carry the
            // spec as a stand-alone spec.
            ICategorySet catSet = this.getBaseCategoryTree().getCategoriesHavingStandAloneSpec(specID);
            IIdSource    idSourc= catSet.getIdSource();
            int[]        iids   = idSourc.getIds();
            
            categories = new PIMCollectionImpl<Category>(this, iids);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return categories;
    }

    /**
     * Retrieves the build script for the hierarchy
     * @return Document - the build script for the hierarchy
     */
    public Document getCategoryBuildScript()
    {
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        return super.getBuildScript();
    }

    /**
     * Retrieves a single category, specified by the given path
     * @return Category - an object with the specified path
     * <br><br>Example:<br>
     * <pre>getCategoryByPath("Root|Suite|Personal", "|")</pre>
     * @param path
     * @param delimiter
     */
    public Category getCategoryByPath(String path, String delimiter)
    {
        return (CategoryImpl)super.getHierarchyNodeByPath(path, delimiter);
    }

    /**
     * Retrieves a single category, specified by the given path
     * @return Category - an object with the specified path
     * <br><br>Example:<br>
     * <pre>getCategoryByPath("Root|Suite|Personal")</pre>
     * @param path
     */
    public Category getCategoryByPath(String path)
    {
        return (CategoryImpl)super.getHierarchyNodeByPath(path);
    }

    /**
     * Retrieves a single category, specified by the given primary key.
     * @return Category -entity which matches the primary key
     */
    public Category getCategoryByPrimaryKey(String primaryKey)
    {
        return (CategoryImpl)super.getHierarchyNodeByPrimaryKey(primaryKey);
    }

    /**
     * Retrieves a list of user-defined Custom Parameters. This list does not contain the
     * names of system parameters
     * @return Collection of user defined parameter names
     */
    public Collection<String> getCustomParameterNames()
    {
        // The result list is created before the access check, but it is returned only when the
        // check and the read both succeed.
        Collection<String> customParameters = new ArrayList<String> ();

        // Checking privileges.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            // A null attribute map, like an empty one, yields an empty list rather than null.
            java.util.Map attributes = getBaseCategoryTree().getAttributes();
            if ( attributes != null )
            {
                // Keys come from a HashMap, so the order of the returned names is unspecified.
                Iterator attributeIterator = attributes.keySet().iterator();

                while ( attributeIterator.hasNext() )
                {
                    String thisAttribute = (String)attributeIterator.next();
                    // System attributes live in the same map and are filtered out here, so only
                    // user-set names reach the caller.
                    if ( !getBaseCategoryTree().isSystemAttribute(thisAttribute) )
                    {
                        customParameters.add(thisAttribute);
                    }
                }
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return customParameters;
    }

    /**
     * Retrieves the String values of a Custom Parameter for this hierarchy.
     * @return ArrayList custom parameter values or null if there are none
     * @param name 
     */
    public ArrayList<String> getCustomParameterValues(String name)
    {
        ArrayList<String> values = null;
        
        // Checking params.
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);

        // Checking privileges.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            ArrayList<String> customParameterValues = getBaseCategoryTree().getAttributeValues(name);
            
            // A missing value list and an empty one are both reported as null, never as an empty
            // list. Callers must test for null.
            if ( customParameterValues != null && customParameterValues.isEmpty() == false )
                values = customParameterValues;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return values;
    }

    /**
     * Retrieves the post save script for the hierarchy
     * @return Document - the post save script for the hierarchy
     */
    @Override
    public Document getPostSaveScript()
    {
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        return super.getPostSaveScript();

    }

    /**
     * Retrieves the post build script for the hierarchy
     * @return Document - the post build script for the hierarchy
     */
    @Override
    public Document getPostScript()
    {
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
            
        return super.getPostScript();

    }

    /**
     * Retrieves the pre build script for the hierarchy
     * @return Document - the pre build script for the hierarchy
     */
    @Override
    public Document getPreScript()
    {                
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
            
        return super.getPreScript();
    }

    /**
     * Retrieves the processing options for the hierarchy.
     * @return ProcessingOptions
     */
    public ProcessingOptions getProcessingOptions()
    {
    	//Checking Access Rights
    	checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    	// All three node permissions are required. A caller lacking any one of them fails here,
    	// and no options object is created.
    	checkAccess(Permission.HIERARCHY_ADD_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
    	checkAccess(Permission.HIERARCHY_DELETE_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
    	
        // Creates processing option if it does not already exist.
        if ( m_processingOptions == null )
        {
            // The options are bound to the base category tree as it is at first call; a later
            // change of tree through this object is not reflected.
            m_processingOptions = new ProcessingOptionsImpl(getBaseCategoryTree());
        }
        
        return m_processingOptions;
    }

    /**
     * Retrieves the object that represents the specified sequence.
     * @throws PIMInternalException 
     * @return com.ibm.pim.attribute.Sequence
     * @param sequenceAttribute com.ibm.pim.attribute.AttributeDefinition
     */
    public Sequence getSequence(AttributeDefinition sequenceAttribute) throws PIMInternalException
    {
        SequenceImpl sequence = null;
        
        // Check parameters.
        APIUtils.checkParameterForNull(sequenceAttribute, "sequenceAttribute");
    
        // Check access.
        this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        ISequence seq = null;
        
        try
        {
            // The argument must be this API's AttributeDefinitionImpl, because its base node
            // supplies both the type and the path used below.
            INode src = ((AttributeDefinitionImpl) sequenceAttribute).getBaseNode();
            // Only attributes whose basic type is SEQUENCE are accepted; any other type is
            // rejected before a sequence name is built or looked up.
            if ( src.getBasicType() != BasicTypeEnum.SEQUENCE_ENUM )
                throw new PIMInternalException(
                        AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
            String pathName = src.getPath();
            String hierarchyName = this.getBaseCategoryTree().getName();
            // The sequence is found by a composed name: the hierarchy name, then "_CATTREE_", then
            // the attribute path. For a hierarchy "Products" and a path "CatSpec/Counter" the
            // lookup name is "Products_CATTREE_CatSpec/Counter", so renaming the hierarchy or
            // moving the attribute changes which sequence is found.
            seq = AustinContext.getCurrentContext().getCatalogMgr().getSequenceByName(hierarchyName + "_CATTREE_" + pathName);
            sequence = new SequenceImpl(getContext(), seq);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return sequence;
    }

    /**
     * Requests a rollback to a prior version
     * @return Schedule - a job which performs a rollback, or null if the version is not found
     * @param version 
     */
    public Schedule rollbackAsynchronous(VersionInfo version)
    {
        Schedule schedule = null;
        
        // Parameter checks
        APIUtils.checkParameterForNull(version, "version");

        // PERMISSIONS CHECK
        checkAccess(Permission.HIERARCHY_ROLLBACK, getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            ICatalogMgr catMgr = ctx.getCatalogMgr();
            
            // The version id is resolved against this category tree. When nothing is found, no job
            // is created and null is returned.
            GenCtgVerVersion version2 = catMgr.getVerByIdForObject(getBaseCategoryTree(), ((VersionInfoImpl)version).getId());
            
            if (version2 == null)
                schedule = null;
            else
            {
                // Create a new attributes object.
                Attributes at = new Attributes();
        
                // Store the category tree needed.
                at.addToValues("ctr_id", getBaseCategoryTree().getId());
                
                // Store the version number needed.
                at.addToValues("version_id", ((VersionInfoImpl)version).getId());
                // create the actual bean and populate needed fields
                Job job = new Job(ExecutableEnum.CTR_ROLLBACK_ENUM, 
                                                    ctx.getMessage(
                                                            ResourceList.CONTENT_INFO_ROLLING_BACK, new Object[]{getName(), version.getVersionName()}).toString(), 
                                                            ctx.getSecurityContext().getUserId(),
                                                            ctx.getSecurityContext().getEffCmpId(),
                                                            at,
                                                            'N');
    
                // The schedule is of type IMMEDIATE, and it is attached to the job before the job
                // is inserted.
                com.ibm.ccd.scheduler.common.Schedule sch = new com.ibm.ccd.scheduler.common.Schedule(-1,
                                                                    ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ROLLBACK).toString(),ScheduleTypeEnum.IMMEDIATE_ENUM);
                job.addSchedule(sch);
                job.insertToDb();
                // The returned Schedule wraps the same scheduler object that was added to the job.
                schedule = new ScheduleImpl(this.getContext(),sch);
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return schedule;    
    }

    /**
     * Stores the build script for the hierarchy
     * @param docStoreDoc 
     * @throws PIMInternalException 
     */
    public void setCategoryBuildScript(Document docStoreDoc)
    {        
        // Parameter checks
        APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
        // The document must be the API's DocumentImpl, or the cast fails before the script is
        // stored.
        APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");

        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        setBuildScript(docStoreDoc);
    }

    /**
     * Sets a custom parameter value
     * @param name
     * @param value the String custom parameter value
     * @throws PIMInternalException 
     */
    public void setCustomParameter(String name, String value)
    {
        // Check parameters
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        // An empty value is accepted; only null is refused.
        APIUtils.checkParameterForNull(value, "value");

        // Check access.
        this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        try
        {
            //First check that we aren't trying to store bad data
            PIMStringValidator.getInstance().checkNamingString(name);
            getBaseCategoryTree().addToAttributeValues(name, value, false);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Stores the post save script for the hierarchy
     * @param docStoreDoc 
     */
    @Override
    public void setPostSaveScript(Document docStoreDoc)
    {
        // Parameter checks
        APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
        // Parameters are checked before access, so a null document fails ahead of the permission
        // check.
        APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
         
        // Check access
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        super.setPostSaveScript(docStoreDoc);
    }

    /**
     * Stores the post build script for the hierarchy
     * @param docStoreDoc 
     */
    @Override
    public void setPostScript(Document docStoreDoc)
    {
        // Parameter checks
        APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
        APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
        
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());

        super.setPostScript(docStoreDoc);

    }

    /**
     * Stores the pre build script for the hierarchy
     * @param docStoreDoc 
     */
    @Override
    public void setPreScript(Document docStoreDoc)
    {
        // Parameter checks
        APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
        APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
        
        // Check access.
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
               
        super.setPreScript(docStoreDoc);
    }
        
	/** 
	 * Determines whether or not the specified category is checked out.
	 * @param categoryPrimaryKey the primary key of the category in question.
	 * @return <code>true</code> if the Category is checked out, or <code>false</code> otherwise.
	 */
	public boolean isCategoryCheckedOut(String categoryPrimaryKey)
	{
		return super.isCheckedOut(categoryPrimaryKey);
	}
    
    /**
     * Returns a collection representing the collaboration areas associated with the hierarchy.
     * 
     * @return Collection of the hierarchy's collaboration areas
     * @exception PIMInternalException 
     * @exception PIMAuthorizationException
     */
    @Override
    public Collection<CategoryCollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException
    {
        return super.getCollaborationAreas();
    }
    
    /**
     * Wraps the given base category into a CategoryImpl of this hierarchy
     */
    @Override
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat)
    {
        // Each wrapped category holds this hierarchy and the shared context, so nodes built
        // through this hook belong to this HierarchyImpl.
        return new CategoryImpl(getContext(), this, baseCat);
    }
    
    /**
     * Creates a new view
     * @param viewName -- The name of the view
     */
    public View createView(String viewName)
    {
        ViewImpl viewResult = null;
        
        // Access and parameter checks
        checkAccess(Permission.HIERARCHY_EDIT_HIERARCHY_VIEWS, getBaseCategoryTree().getObjectGroupId());
        APIUtils.checkParameterForNullOrEmpty(viewName, PARAM_NAME_VIEW_NAME);

        try
        {
            // Views created here are always of the CATEGORY_EDIT kind, the same kind that getViews
            // and getView read back.
            viewResult = new ViewImpl(getContext(), viewName, getBaseContainer(), CatalogViewEnum.CATEGORY_EDIT_ENUM);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return viewResult;
    }
    

    /**
     * Returns a collection of all the views in the current container (hierarchy)
     **/
    public Collection<View> getViews() 
    {
        Collection<View> views = null;
        try
        {
            // Views are selected by the current company, this hierarchy's id and the category-tree
            // session type. When there are no rows, the result is an empty list, never null.
            GenSecCviCtgView[] m_aViews = 
                GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), this.getID(), SessionBeanEnum.CATTREE_ENUM.db);
            
            views = new ArrayList<View>();
            
            for (int i = 0; i < m_aViews.length; i++)
            {
                ViewImpl view = new ViewImpl(getContext(), m_aViews[i].getViewId(), CatalogViewEnum.CATEGORY_EDIT_ENUM);
                views.add(view);
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return views;
    }

    /**
     * Returns a view whose name matches the specified.
     * @param name Name of the view.
     **/
    public View getView(String name)
    {
        ViewImpl viewResult = null;

        // Parameter checks
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try
        {
            ICtgView ctgView = AustinContext.getCurrentContext().getCtgViewMgr().getByName(getBaseContainer(), 
                    name, CatalogViewEnum.CATEGORY_EDIT_ENUM);
            
            // An unknown view name returns null rather than throwing.
            if (ctgView == null)
                viewResult = null;
            else
                viewResult = new ViewImpl(getContext(), ctgView);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return viewResult;
    }
    
    /**
     * Creates a new user defined log.
     * 
     * @param name the name of the log to be created
     * @param runningLog flag to indicate if each job run should be stored
     * @return the new log
     */
    public CategoryUserDefinedLog createUserDefinedLog(String name, boolean runningLog)
    {
        CategoryUserDefinedLogImpl udlResult = null;
        
        // Parameter checks
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try
        {
            // The name fills both the first and the fourth constructor argument. Here the
            // container type is passed in its numeric form (.num), while the lookups below pass
            // .db.
            UserDefinedLog udl = 
                new UserDefinedLog(name, 
                                   getBaseHierarchy().getId(), 
                                   ContainerTypeEnum.CATEGORY_TREE_ENUM.num,
                                   name, 
                                   runningLog);

            udlResult = new CategoryUserDefinedLogImpl(getContext(), udl);
        }
        catch (AustinException ex)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
        }
        
        return udlResult;
    }
    
    

    /**
     * Returns all the user defined logs in the container.
     * 
     * @return a collection of all the user defined logs in the container.
     */
    public Collection<CategoryUserDefinedLog> getUserDefinedLogs()
    {
        Collection<CategoryUserDefinedLog> udlCollection = null;
        
        try
        {
            udlCollection = new ArrayList<CategoryUserDefinedLog>();

            // When the lookup returns an empty array, the result is an empty collection, not null.
            UserDefinedLog[] udls = 
                UserDefinedLog.getLogByContainerIdContainerType(getBaseHierarchy().getId(), 
                                                                ContainerTypeEnum.CATEGORY_TREE_ENUM.db);

            for (int i = 0; i < udls.length; i++)
                udlCollection.add(new CategoryUserDefinedLogImpl(getContext(), udls[i]));
        }
        catch (AustinException ex)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
        }
        return udlCollection;
    }
    
    

    /**
     * Returns a particular user defined log by name.  If a log by that name does not exist,
     * <code>null</code> will be returned.
     * 
     * @param name name of the user defined log to be returned
     * @return the user defined log by that name or null if it does not exist
     */
    public CategoryUserDefinedLog getUserDefinedLog(String name)
    {
        CategoryUserDefinedLog logResult = null;
        
        // Parameter checks
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try
        {
            UserDefinedLog udl = 
                UserDefinedLog.getLogByName(name,
                                            getBaseHierarchy().getId(),
                                            ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
            
            // A log name not found in this hierarchy returns null rather than throwing.
            if (udl == null)
                logResult = null;
            else
                logResult = new CategoryUserDefinedLogImpl(getContext(), udl);
        }
        catch (AustinException ex)
        {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ex);
        }
        
        return logResult;
    }

    
}
