package com.ibm.ccd.api.integration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.CatalogManagerImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.collaboration.CollaborationCategoryImpl;
import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.api.collaboration.CollaborationStepImpl;
import com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyManagerImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.integration.cms.ContentIntegratorHelper;
import com.ibm.ccd.integration.cms.ContentIntegratorImpl;
import com.ibm.ccd.integration.cms.ContentIntegratorSSOMgr;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.integration.CMSContentURN;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;
import com.ibm.pim.organization.Permission;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** 
 * This is an implementation class for CMSInstance which allows to add and retrieve content to and from the 
 * respective CMS.
 * This class acts as an interface between the WPC API Layer and WPC with ContentIntegrator.
 * The public APIs from this class are invoked with instance created from the {@link com.ibm.pim.integration.CMSManager}.
 * The other non public APIs defined in this class provide the underlying logic to get the desired functionality.  
 * All the public APIs in this class are aspect oriented to generate all the appropriate exceptions and logging.
 * Please refer the following aspect classes for the details:
 * 1. {@link WPCTracing}
 * 2. {@link WPCAllExceptionTracing}
 * 3. {@link WPCAllNonSensitiveTracing}
 * 4. {@link WPCAPITracing}
 * 5. {@link WPCAPINonSensitiveTracing}
 */
public class CMSInstanceImpl implements CMSInstance
{

	/**
	 * Default constructor
	 */
	public CMSInstanceImpl()
	{
	}
	
	ContentIntegratorImpl m_contentIntegratorImpl;

	/**
	 * Returns the content integrator created at logon.
	 * @return ContentIntegratorImpl implementation object reference
	 */
	protected ContentIntegratorImpl getContentIntegratorImpl()
	{
		// Every public operation goes through here, so logon must be called first; otherwise each
		// call fails with this exception.
		if(m_contentIntegratorImpl == null)
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		return m_contentIntegratorImpl;
	}

	

	/**
	 * <P>This method uploads the given file as content to the given repository through the content integrator, 
	 * using the item class and folder configured for that repository and the given metadata values.
	 * On success, this will return the URN for the added content in {@link CMSContentURN} format else would throw the suitable exception.
	 * <br><br> <b>Note</b>: Use {@link CMSInstance#getCMSContentURN(String)} to convert the URN string into {@link CMSContentURN} format.
	 * @param repositoryName : Repository name to which the added content would be uploaded.
	 * @param file : The file to be uploaded to CMS.
	 * @param fileName : The name of the file.
	 * @param metadataAttributes: Meta data values stored as a String in the form of name-value pair.
	 * The names of attributes and the values are the String representation of the actual attributes
	 * <br><br> <b>Note</b>: The method {@link com.ibm.pim.integration.CMSInstance#getMetaDataAttributes(String)} can be used to get the meta data attributes
	 * @return Returns the added content URN in {@link CMSContentURN} format.
	 */
	public CMSContentURN addContent(String repositoryName, File file, String fileName, Map<String, String> metadataAttributes)
		{
		try
		{
			// Any failure, including these parameter checks, is rethrown as PIMInternalException
			// by the catch below.
			APIUtils.checkParameterForNull(file, "file");
			APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName");
			APIUtils.checkParameterForNullOrEmpty(fileName, "fileName");
			APIUtils.checkParameterForNull(metadataAttributes, "metadataAttributes");

			// The item class and the target folder both come from the repository configuration,
			// not from the caller.
			String URN = getContentIntegratorImpl().addContent(repositoryName, ContentIntegratorHelper.getItemClassForRepository(repositoryName)
					, file, fileName, ContentIntegratorHelper.getFolderURNForRepository(repositoryName), metadataAttributes);
			return new CMSContentURNImpl(URN);
		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * The API retrieves the Content object that is found against the provided URN.
	 * @param URN URN for the content present in type {@link CMSContentURN}
	 * @return Returns the {@link Content} instance of the content pertaining to the URN
	 */
	@Override
	public Content getContentIntegratorContentObject(CMSContentURN URN) {
		try
		{
			APIUtils.checkParameterForNull(URN, "URN");
			return getContentIntegratorImpl().getContent(URN.getURN());
		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * The API creates a new instance of {@link CMSContentURN} object from String URN.
	 * @param URN URN for the content present in String format
	 * @return Returns the {@link CMSContentURN} object.
	 */
	@Override
	public CMSContentURN getCMSContentURN(String URN) {
		try
		{
			APIUtils.checkParameterForNullOrEmpty(URN, "URN");
			return new CMSContentURNImpl(URN);
		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	
	/**
	 * Returns the map contains Hierarchy associated with {@link PIMCollection} of {@link Category} 
	 * to which this urn linked to
	 * @param urn CMS Content URN
	 * @return Return map with key as {@link Hierarchy} and value as {@link PIMCollection} of {@link Category} associated with this Hierarchy.
	 */
	@Override
	public Map<Hierarchy, PIMCollection<Category>> getCategoriesLinkedToThisUrn(CMSContentURN urn) {
		// Only the urn is checked here; the method sits outside the usual catch-all wrapper, so a
		// null urn fails before any lookup.
		APIUtils.checkParameterForNull(urn, "urn");		
		Map<Hierarchy,PIMCollection<Category>> hmHierarchies = null;
		String[][] res = null;
		Hierarchy userHier = null;
		PIMCollectionImpl<Category> userCats =  null;
		boolean bAlreadyAdded = false;
		Context ptx = new DefaultContextImpl();

		FastIntArrayList catids = new FastIntArrayList();
		try {
			ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
			ICategoryTree[] allHiers = ctgMgr.getCategoryTrees();		
			// Each row holds the hierarchy id and the category id linked to the urn
			res = ContentIntegratorImpl.getCategoriesLinkedToThisUrn(urn.getURN());
			int hierid = 0, catid = 0;
			// No links for the urn returns null rather than an empty map, so callers must check
			// for null.
			if(res == null)
				return hmHierarchies;
			hmHierarchies = new HashMap<Hierarchy,PIMCollection<Category>>();
			// Every hierarchy is matched against every linked row, so the cost grows with
			// hierarchies times links. Hierarchies the user cannot view are left out of the map
			// even if the urn is linked to them.
			for (int i=0; i < allHiers.length; i++)
			{
				hierid = allHiers[i].getId();
				bAlreadyAdded = false;
				// The id list starts fresh for each hierarchy so categories of one hierarchy never
				// leak into the next.
				catids = new FastIntArrayList();
				// Skip hierarchies with negative ids.
				if (hierid <= -1)
					continue;
				// Only look at and process the hierarchy if the api user has
				// read access to the hierarchy.
				if (!AuthorizationHelper.getInstance().hasAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, ctgMgr.getCategoryTreeById(hierid).getObjectGroupId()))
					continue;
					
				// For rows {"5","12"}, {"5","40"}, {"7","3"} with hierarchies 5 and 7 viewable,
				// the map holds 5 with categories 12 and 40, and 7 with category 3.
				for (int j=0; j < res.length; j++)
				{
					// The category id is parsed for every row, even rows of other hierarchies, so
					// one non-numeric row fails the whole call.
					catid = Integer.parseInt(res[j][1]);
					
					if (hierid == Integer.parseInt(res[j][0]))
					{
						catids.add(catid);
						bAlreadyAdded = true;
					}
				}
				// Hierarchies with no linked row get no map entry, so a key is never paired with
				// an empty collection.
				if(bAlreadyAdded)
				{
					String hierName = ctgMgr.getCategoryTreeById(hierid).getName();
					// The internal tree is looked up again by name through the API context so the
					// map key is the public Hierarchy object; the collection needs it as a
					// PIMIDResolver.
					userHier = ptx.getHierarchyManager().getHierarchy(hierName);
					userCats = new PIMCollectionImpl<Category>((PIMIDResolver) userHier, catids.toNativeArray());
					hmHierarchies.put(userHier, userCats);
				}
			}
		} catch (AustinException e) {
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
		catch (Exception ex)
		{
			// Failures other than AustinException, such as a non-numeric id, are rethrown as
			// PIMInternalException.
			throw new PIMInternalException(ex.getLocalizedMessage(), ex);
		}
		return hmHierarchies;
	}


	/**
	* Getting the properties against the URN is returned in a map of property Name / value
	* @param URN URN in {@link CMSContentURN} object to get the content properties
	* @return Name value pair containing the properties for the input URN.
	*/
	@Override
	public Map<String, String> getContentProperties(CMSContentURN URN) {
		try
		{
			APIUtils.checkParameterForNull(URN, "URN");
			return getContentIntegratorImpl().getPropertiesForContent(URN.getURN());
		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}

	}
	
	/**
	* Get the CMS data map properties. 
	* Each property is returned in the form of name-value pair.
	* @return a map containing the name value pair properties for WPC System in CMS DataMap
	*/	

	@Override
	public Map<String, String> getDataMapProperties() {
		try
		{
			// The data map name is taken from configuration, not from the caller.
			String dataMapName = ContentIntegratorHelper.getDataMap();
			return getContentIntegratorImpl().getDataMapProperties(dataMapName);

		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}

	}

	/**
	 * Returns the {@link Map} containing {@link Catalog} associated with {@link PIMCollection} of Item to which this urn linked to.
	 * @param urn in CMS Content URN
	 * @return Map of Catalog associated with PIMCollection of Item
	 */
	@Override
	public Map<Catalog, PIMCollection<Item>> getItemsLinkedToUrn(CMSContentURN urn) {
		APIUtils.checkParameterForNull(urn, "urn");
		Map<Catalog,PIMCollection<Item>> hmCatalogs = null;
		String[][] res = null;
		Catalog userCatalog = null;
		PIMCollectionImpl<Item> userItems =  null;
		boolean bAlreadyAdded = false;
		Context ptx = new DefaultContextImpl();
	
		FastIntArrayList itemids = new FastIntArrayList();
		
		try {
			ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
			ICatalog[] allCatalogs = ctgMgr.getCatalogs();		
			// Each row holds the catalog id and the item id linked to the urn
			res = ContentIntegratorImpl.getItemsLinkedToThisUrn(urn.getURN());
			int catalogid = 0, itemid = 0;
			
			if(res == null)
				return hmCatalogs;
			hmCatalogs = new HashMap<Catalog,PIMCollection<Item>>();
			// Same matching as for categories: rows pair a catalog id with an item id, unviewable
			// catalogs are skipped, and only catalogs with at least one linked item become keys.
			for (int i=0; i < allCatalogs.length; i++)
			{
				catalogid = allCatalogs[i].getId();
				bAlreadyAdded = false;
				itemids = new FastIntArrayList();
				// Skip catalogs with negative ids.
				if (catalogid <= -1)
					continue;
				// Only look at and process the catalog if the api user has read 
				// access to the catalog.
				if (!AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS, ctgMgr.getCatalogById(catalogid).getObjectGroupId()))
					continue;
				for (int j=0; j < res.length; j++)
				{
					// Parsed for every row, so any non-numeric item id in the result fails the
					// call.
					itemid = Integer.parseInt(res[j][1]);
					
					if (catalogid == Integer.parseInt(res[j][0]))
					{
						itemids.add(itemid);
						bAlreadyAdded = true;
					}
				}
				if(bAlreadyAdded)
				{
					String catlogName = ctgMgr.getCatalogById(catalogid).getName();
					// Resolved by name so the key is the public Catalog, which the collection
					// needs as a PIMIDResolver.
					userCatalog = ptx.getCatalogManager().getCatalog(catlogName);
					userItems = new PIMCollectionImpl<Item>((PIMIDResolver) userCatalog, itemids.toNativeArray());
					hmCatalogs.put(userCatalog, userItems);
				}
			}
		} catch (AustinException e) {
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
		catch (Exception ex)
		{
			// Rethrown as PIMInternalException.
			throw new PIMInternalException(ex.getLocalizedMessage(), ex);
		}
		return hmCatalogs;
	}

	/**
	 * Returns the meta data of the repository in name/value pair.
	 * The names of attributes and the values are the String representation of the actual attributes
	 * <br><br> <b>Note</b>: Invalid repository name or null will result in {@link com.ibm.pim.common.exceptions.PIMInternalException}
	 * @param repositoryName name of the CMS repository
	 * @return meta data of the repository in name/value pair
	 */


	@Override
	public Map<String, String> getMetaDataAttributes(String repositoryName) {
		try
		{
			// The item class is looked up from the repository configuration, so an unknown
			// repository fails here and is wrapped.
			APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName");		
			String itemClassName = ContentIntegratorHelper.getItemClassForRepository(repositoryName);
			return getContentIntegratorImpl().getMetaData(repositoryName, itemClassName);

		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * This method allows a script to be run that will fill in meta data values that can 
	 * be stored in CMS and later used. This method is intended to be used when a digital 
	 * asset is ready to be added to a content repository. The other information about the 
	 * entry that can be used for finding values is best passed in with additional parameters.
	 * These read only attributes will be used to determine attribute values
	 * @param repositoryName RepositoryName of CMS
	 * @param attributeValues Attributes names and their value which be sent to CMS
	 * @param readOnlyAttributes Read only WPC attribute names and values which is used by the script to find the attribute values
	 * @param scriptErrors outmessages or error messages from the script
	 * @param entryId ID of the entry containing the content
	 * @param entryType Type (Item, Category) of the entry containing the content
	 * @param containerId ID of Catalog/Hierarchy or Collaboration where entry is present
	 * @param colStepName Step name of collaboration
	 * @param isCollabAreaEntry true if collaboration entry is non base entry else false
	 * <br><br> <b>Note</b>: Any parameters sent with invalid value will result in {@link com.ibm.pim.common.exceptions.PIMInternalException}
	 */
	public void runCMSBuildScript(String repositoryName, 
			Map<String, String> attributeValues, 
			Map<String, String> readOnlyAttributes, 
			Collection<String> scriptErrors, 
			String entryId, 
			String entryType,
			String containerId,
			String colStepName,
			String isCollabAreaEntry)
	{
		IEntry ent = null;
		ICollaborationArea colArea = null;		
		APIUtils.checkParameterForNullOrEmpty(repositoryName, "repositoryName");		
		APIUtils.checkParameterForNull(attributeValues, "attributeValues");
		APIUtils.checkParameterForNull(readOnlyAttributes, "readOnlyAttributes");
		APIUtils.checkParameterForNull(scriptErrors, "scriptErrors");		
		APIUtils.checkParameterForNullOrEmpty(entryId, "entryId");
		APIUtils.checkParameterForNullOrEmpty(entryType, "entryType");	
		APIUtils.checkParameterForNullOrEmpty(containerId, "containerId");
		// Only null is rejected here, so an empty step name or flag gets through.
		APIUtils.checkParameterForNull(colStepName, "colStepName");
		APIUtils.checkParameterForNull(isCollabAreaEntry, "isCollabAreaEntry");
	try
	{
			// Any type other than "ITEM", in any case, is handled as a category.
			boolean isItem = entryType.equalsIgnoreCase("ITEM") ? true : false;
			// A non-numeric entry id throws here and reaches the caller as PIMInternalException.
			int _entryId = Integer.parseInt(entryId);
			// Only "true", in any case, selects the collaboration path; any other text resolves
			// the entry from the catalog or hierarchy.
			if(Boolean.valueOf(isCollabAreaEntry))
			{
			// Entry Resolution when the calling is from the Work space
				if(_entryId > 0)
				{
					Context ctx = PIMContextFactory.getCurrentContext();
					CollaborationAreaManagerImpl collAreaMgr = ((CollaborationAreaManagerImpl)ctx.getCollaborationAreaManager());
					// The container id must name an entry collaboration area, otherwise the cast
					// fails.
					EntryCollaborationAreaImpl entryCollArea = (EntryCollaborationAreaImpl)collAreaMgr.getByID(Integer.parseInt(containerId));
					// Get the step of the collaboration area
					CollaborationStep _colStep = entryCollArea.getStep(colStepName);
					// The script is given the base collaboration area, while the entry comes from
					// the object in the named step.
					colArea = entryCollArea.getBaseCollaborationArea();
					CollaborationObject collObj = ((CollaborationStepImpl)_colStep).getCollaborationObject(_entryId);
					ent = isItem ? ((CollaborationItemImpl)collObj).getBaseEntry() : ((CollaborationCategoryImpl)collObj).getBaseEntry();
				}
			}
			else
			{
			// Entry Resolution when the calling is from the Catalog Manager or Hierarchy
				Object obj = null;
				if(isItem)
				{
					Context ctx = PIMContextFactory.getCurrentContext();
					CatalogManagerImpl catMgr = (CatalogManagerImpl)ctx.getCatalogManager();
					obj = catMgr.getByID(Integer.valueOf(containerId));					
				}
				else
				{
					Context ctx = PIMContextFactory.getCurrentContext();
					HierarchyManagerImpl hierMgr = (HierarchyManagerImpl)ctx.getHierarchyManager();
					obj = hierMgr.getByID(Integer.valueOf(containerId));
				}
				// As above, an id of zero or less leaves the entry null. The collaboration area
				// stays null on this path too.
				if(_entryId > 0)
				{
					if(isItem)
						ent = ((GenericEntryImpl)((CatalogImpl)obj).getByID(_entryId)).getBaseEntry();
					else
						ent = ((GenericEntryImpl)((HierarchyImpl)obj).getByID(_entryId)).getBaseEntry();
				}
			}
			// Log on to the CMS instance
			Context ptx = new DefaultContextImpl();
			CMSManager CMSMgr = ptx.getCMSManager();
			// A new instance from the manager is logged on and handed to the script; this object's
			// own integrator is left untouched.
			CMSInstance CMSInst = CMSMgr.getCMSInstance();
			CMSInst.logon();
			
			HashMap hmScriptContext = new HashMap();
			// Error, output and warning writers all point at the same system writer.
			hmScriptContext.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
			hmScriptContext.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
			hmScriptContext.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
			
			// The entry is stored under its own script context type only when present; the
			// current-entry key below is always set, possibly to null.
			if(ent != null) 
				hmScriptContext.put(ent.getScriptContextType().db, ent);
			// if the current collaboration area is null, then the entries are 
			//resolved from the catalog manager or hierarchy
			hmScriptContext.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, ent);			
			hmScriptContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, colArea);
			hmScriptContext.put(ScriptContextEnum.CMS_INSTANCE_ENUM.db, CMSInst);
			hmScriptContext.put(ScriptContextEnum.CMS_METADATA_ENUM.db, attributeValues);
			hmScriptContext.put(ScriptContextEnum.CMS_READ_ONLY_ATTRIBS_ENUM.db, readOnlyAttributes);
			// Get the script name configured for the repository
			String scName = CMSMgr.getScriptName(repositoryName);
			String scPath = new StringBuilder("/").append(DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str).append(scName).toString();			
			// Script load errors are added to the caller's error collection.
			ArrayList<String> scErrs = (scriptErrors instanceof ArrayList) ? (ArrayList<String>)scriptErrors : new ArrayList<String>();
			Script sc;
			try
			{
				sc = Script.getScriptFromDocstore(scErrs, scPath, true, null);
			}
			finally
			{
				if (scErrs != scriptErrors)
					scriptErrors.addAll(scErrs);
			}
			// The exit point class is created by reflection on each run.
			sc.setExitPoint(hmScriptContext, getExitPoint("com.ibm.ccd.api.extensionpoints.CMSEntryBuildFunctionArgumentsImpl"));
			sc.run("CMS MetaData Populator", hmScriptContext);
		}
		catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * The named class needs a public no-argument constructor. Any reflection failure is wrapped in
	 * AustinException, and the outer catch rethrows it as is.
	 */
	private static Object getExitPoint( String fullyQualifiedClassName )throws AustinException
	{
	Object implObj = null;
		try {
			try 
			{
				Class cls = Class.forName( fullyQualifiedClassName );
				implObj = (cls.getConstructor((Class[])null)).newInstance((Object[])null);
			}
			catch ( Exception e) 
			{
				throw new AustinException(e);
			}
			return implObj;
		} catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Returns the repository name from the URN of the content.
	 * null will result in {@link com.ibm.pim.common.exceptions.PIMInternalException}
	 * @param URN {@link CMSContentURN} of the CMS content
	 * @return repository name from the URN of the content
	 */
	public String getRepositoryNameFromURN(CMSContentURN URN)
	{
		try
		{
			APIUtils.checkParameterForNull(URN, "URN");
			return getContentIntegratorImpl().getRepositoryIdFromURN(URN.getURN());
		}
		catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Returns the {@link InputStream} for the URN content provided
	 * null will result in {@link com.ibm.pim.common.exceptions.PIMInternalException}
	 * @param URN {@link CMSContentURN} of the CMS content
	 * @return input stream of the content
	 */

	public InputStream getURNContent(CMSContentURN URN)
	{
		try
		{
			APIUtils.checkParameterForNull(URN, "URN");
			return getContentIntegratorImpl().viewContent(URN.getURN());
		}
		catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
		
	}
	
	//Logs off from the CMS through the single sign-on manager
	@Override
	public void logoff()
	{
		try {
			// Logoff goes through the sign-on manager of the current context and leaves this
			// object's integrator set, so the other methods still find it afterwards.
			ContentIntegratorSSOMgr CMSsingleSignOnMgr = AustinContext.getCurrentContext().getContentIntegratorSSOMgr();
			CMSsingleSignOnMgr.logoff();
		} catch (AustinException e) {
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	//Creates a new content integrator used by the other methods of this instance
	@Override
	public void logon()
	{
		try
		{
			// Each logon replaces any integrator created by an earlier logon.
			m_contentIntegratorImpl = new ContentIntegratorImpl();
		}
		catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}
	
	
	/**
	 * A search allows the user to run a pre-defined (in CMS) dynamic query against 
	 * the selected CMS repositories in a pre-defined CMS data map.  The user of this method is required to 
	 * know how to build a valid and complete CMS query string based on how the CMS data map was built.
	 * <br> <br>
	 * The method will return a {@link IResultSet} object, each row of 
	 * which represent the actual results of the query.
	 * <br> <br>
	 * A null or empty dataMapName or query, or a null selectedRepos, results in {@link PIMInternalException}
	 * @param dataMapName the name of the CMS data map to use for the query
	 * @param selectedRepos the repositories to run the query against
	 * @param query - a fully build CMS query string
	 * @return result set of the query return the list of documents meeting the query request
	 */

	@Override
	public IResultSet search(String dataMapName,String selectedRepos[],String query) {
		try
		{
			// The repository array itself must not be null, but it may be empty.
			APIUtils.checkParameterForNullOrEmpty(dataMapName, "dataMapName");		
			APIUtils.checkParameterForNullOrEmpty(query, "query");		
			APIUtils.checkParameterForNull(selectedRepos, "selectedRepos");		
			return getContentIntegratorImpl().performSearch(dataMapName, selectedRepos, query);
						
		} catch (Throwable e)
		{
			throw new PIMInternalException(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * The query will be performed against all the repositories in the CMS 
	 * Data map. The user of this method is required to know how to build a valid and complete CMS query string based on how the CMS data map was built. 
	 * The method will return a {@link IResultSet} object, each row of which represent the actual results 
	 * of the query.
	 * @param dataMapName the name of the CMS data map to use for the query
	 * @param query a fully build CMS query string
	 * @return result set of the query return the list of documents meeting the query request
	 */
	@Override
	public IResultSet search(String dataMapName, String query) {
		// This runs before any parameter check and outside a wrapper, so a bad data map name fails
		// here without being turned into PIMInternalException; the overload then checks the name
		// and the query.
		String selectedRepos[] = getContentIntegratorImpl().getRepositoriesInDataMap(dataMapName);
		return search(dataMapName, selectedRepos, query);
	}
	
	
}
