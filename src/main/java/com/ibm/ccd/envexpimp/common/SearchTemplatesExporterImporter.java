/*
 * Moves search templates of two kinds between environments: classic templates kept as search
 * attribute groups, and simplified templates stored as rows that carry a gzipped XML blob. Export
 * writes one entity element per selected template through the inherited header, attribute and
 * footer writers, and tags it with IsNewUI NO or YES. Import reads those elements back and
 * branches on that flag to rebuild the rows. In a normal import, failures are queued as pending
 * objects; importPendingObjects later fills m_alPendingObj and reruns _import limited to those
 * names, removing each entry once it succeeds. The two dependency methods report the containers,
 * hierarchies, attribute collections and users a template needs alongside it.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplate;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Exporter and importer for the search templates entity type. The fields successCount,
 * failureCount, abortXML, m_envPendingObjects and m_sFileName are not declared here, so they are
 * inherited from AbstractExporterImporter.
 */
public class SearchTemplatesExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59."
			+ " Copyright IBM Corp. 2000, 2020 All Rights Reserved."
			+ " The source code for this program is not published or otherwise"
			+ " divested of its trade secrets, irrespective of what has been"
			+ " deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(SearchTemplatesExporterImporter.class.getName());
	
	/**
	 * Element name reported by getExportImportType for the whole search templates section.
	 */
	private static final String SEARCH_TEMPLATES_XML = "SearchTemplates";
	/**
	 * _import looks for child elements with this name first, and falls back to elements named
	 * after the entity type when there are none.
	 */
	private static final String SEARCH_TEMPLATE_XML = "SearchTemplate";
	private static final String ACTION_XML = "Action";
	private static final String SEARCH_TEMPLATE_NAME_XML = "Name";
	private static final String SEARCH_TEMPLATE_CONTAINER_NAME_XML = "ContainerName";
	private static final String SEARCH_TEMPLATE_STEP_NAME_XML = "StepName";
//	New UI XMLs
	private static final String SEARCH_TEMPLATE_SIMPLIFIED_NAME_XML = "Name";
	private static final String SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_NAME_XML = "ContainerName";
	private static final String SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_TYPE_XML = "ContainerType";
	private static final String SEARCH_TEMPLATE_SIMPLIFIED_TYPE_XML = "Type";
	private static final String IS_DEFAULT_SEARCH_XML = "IsDefault";
	private static final String IS_SHARED_XML = "IsShared";
	/**
	 * Discriminator written on export, NO for classic and YES for simplified;
	 * buildSearchTemplateFromXML branches on it.
	 */
	private static final String IS_OLD_OR_NEW="IsNewUI";
	private static final String USER_NAME="TemplateUser";
	private static final String DESCRIPTION_ELEMENT_START = "<description>";
	private static final String DESCRIPTION_ELEMENT_END = "</description>";
	/**
	 * Used to step past the start tag so the substring begins at the description text: if
	 * "<description>" sits at index 40, the text starts at index 53.
	 */
	private static final int DESCRIPTION_ELEMENT_LEN = 13;	//length of the "<description>" string
	
//	Holds the list of objects for pending import process
	private ArrayList m_alPendingObj = null;
	
	/**
	 * Set at the start of _export and _import. The private write and build helpers log through it,
	 * so they rely on one of those entry points having run first.
	 */
	private ExportImportLogger expimpLogger = null;

	/**
	 * Handles classic templates first, then simplified ones. When "*" is requested, every template
	 * is written using the action mode given for "*". Otherwise a template is written only if its
	 * name, plus "(Rich Search)" or "(Simple Search)", appears in objectNames.
	 */
	protected void _export( Writer writer,
			Collection /*<ObjNameAndActionMode>*/ objectNames, ExportImportLogger expLogger )
	throws AustinException
	{
		expimpLogger = expLogger;
		// Starts as true and is cleared only after a template is written successfully, so an
		// export that writes nothing leaves it set.
		abortXML = true;
		boolean bExportAll = ObjNameAndActionMode.contains( objectNames, "*" );
		
		String name = null, sActionMode = null;
		String [] details = null;
		Map templateNames = SearchAttrGroup.getSearchAttrGroupNames();
		AustinContext ctx = AustinContext.getCurrentContext();
		int cmpId = ctx.getCompanyId();
		int userId = ctx.getSecurityContext().getUserId();

		IDBContext dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        IQuery q;
        String queryStr;
        // Administrators get every TEMPLATE row of the company. Other users get their own rows
        // plus rows that other users have marked shared ('t').
        if(ctx.getSecurityContext().hasAdminAccess(userId, cmpId)) {
            queryStr = "SELECT * FROM trss_sst_search_template "   +
            		"\nWHERE sst_company_id = " + cmpId +
                    "\n  AND sst_type = 'TEMPLATE'" +
                    "\nORDER BY sst_user_id, sst_name\n";
        }
        else { 
            queryStr = "SELECT * FROM trss_sst_search_template "  +
            		 "\nWHERE sst_company_id = " + cmpId +
                    "\n  AND sst_type = 'TEMPLATE'" +
                    "\n  AND (sst_user_id = " + userId + 
                    "\n    OR (sst_shared = 't'      " +
                    "\n      AND sst_user_id <> " + userId +
                    "))  " +
                    "\nORDER BY sst_user_id, sst_name\n";
        }
        // Both query variants are ordered by user id and then name, which fixes the order in which
        // simplified templates are written.
        q = dbCtx.newQuery(queryStr);
        GenRssSstSearchTemplate[] newSearchTemplates = (GenRssSstSearchTemplate[]) q.execute(GenRssSstSearchTemplateTable.inst());

        // Returns early only when both sources are empty, after logging an informational message.
        if ((templateNames == null || templateNames.size() == 0) && (newSearchTemplates == null || newSearchTemplates.length == 0))
        {
        	expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_STS_DEFINED).toString()); 
        	return;
        }
        // The progress denominator counts every candidate of both kinds, not just the selected
        // ones. For example, 3 classic plus 2 simplified gives 5 even if only one is selected.
        int nTotalCount = templateNames.size() + newSearchTemplates.length;
        int nCurrCount = 1;
        //If all are to be exported, use the action mode given for '*'
        if( bExportAll )
        {
        	// With "*", the mode is read once here and reused for every template of both kinds.
        	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
        }

        Iterator iter = templateNames.keySet().iterator();
        while( iter.hasNext() )
        {
            name = (String)iter.next();
            // Each map value is a String array whose first element is the template name used to
            // load the group. The key is not used after this point.
            details = (String[])templateNames.get(name);
		//details[0] = template's name
            
            SearchAttrGroup template = (SearchAttrGroup)SearchAttrGroup.getByName(details[0]);

        	// Classic templates are matched against selection entries with the "(Rich Search)"
        	// suffix, e.g. "Parts(Rich Search)".
        	String sTemplateName = template.getName();

            //If 'Export All' is NOT selected then export only those that
            //are listed in the array of object names and its corresponding action mode
            if( bExportAll || ObjNameAndActionMode.contains( objectNames, sTemplateName + "(Rich Search)" ) )
            {
            	if( !bExportAll )
            	{
            		// Without "*", each template takes the action mode attached to its own
            		// suffixed entry.
            		sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, sTemplateName + "(Rich Search)");
            	}
            	try
            	{
                	// A false return means the writer caught an IOException and already logged it;
                	// that case counts as a failure. Any other exception lands in the catch below,
                	// where it is logged but neither counter changes.
                	if( writeSearchTemplateToXML( writer, template, sActionMode ) )
                	{
                		successCount++;

                		int msgIndex = getMessageIndexForExportInActionMode( sActionMode );
                		expimpLogger.logMessage( ctx.getMessage( msgIndex,
                				new Object[] {sTemplateName} ), nCurrCount++,
                				nTotalCount );
                		
                		abortXML = false;
                	}
                	else
                	{
                		failureCount++;
                	}
            	}
            	catch( Exception ioe )
            	{
            		expimpLogger.logError( ctx.getErrorMessage( 
            				ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] {sTemplateName} ).toString());
            		logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
            				new Object[] {sTemplateName} ), ioe );
            	}
            }
        }
        
        //export the search templates of the simplified search UI
        for (int i=0; i<newSearchTemplates.length;i++){
        	name = newSearchTemplates[i].getName();
        	GenRssSstSearchTemplate newSearchTemplate = newSearchTemplates[i];
        	// Simplified templates are matched by row name plus the "(Simple Search)" suffix.
        	if( bExportAll || ObjNameAndActionMode.contains( objectNames, name + "(Simple Search)" ) )
        	{
	        	if( !bExportAll )
	        	{
	        		sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, name + "(Simple Search)");
	        	}
	        	try
	        	{
	            	// The same success, failure and progress bookkeeping as the classic loop
	            	// applies, and nCurrCount continues from where that loop stopped.
	            	if( writeNewSearchTemplatesToXML( writer, newSearchTemplate, sActionMode ) )
	            	{
	            		successCount++;
	
	            		int msgIndex = getMessageIndexForExportInActionMode( sActionMode );
	            		expimpLogger.logMessage( ctx.getMessage( msgIndex,
	            				new Object[] {name} ), nCurrCount++,
	            				nTotalCount );
	            		
	            		abortXML = false;
	            	}
	            	else
	            	{
	            		failureCount++;
	            	}
	        	}
        	catch( Exception ioe )
        	{
        		expimpLogger.logError( ctx.getErrorMessage( 
        				ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] {name} ).toString());
        		logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
        				new Object[] {name} ), ioe );
        	}
	    }
       }
        
        // After both loops, each requested entry is checked again. The text before the first "("
        // is the name, so "Parts(Simple Search)" becomes "Parts".
        if(!bExportAll) //write error if neither a classic nor a new search template is found
        {
        	Iterator iterNames = objectNames.iterator();
            while (iterNames.hasNext() )
            {	         
                String nameFromList =	(String) ( (ObjNameAndActionMode)iterNames.next() ).getObjName();
                //remove (<SEARCHTYPE>) from nameFromList
                int firstParanthesis = nameFromList.indexOf("(");
                name = nameFromList.substring(0, firstParanthesis);
  
                boolean newTemplateExists = false;
                // Only rows returned by the earlier query are searched, so for a non-admin user a
                // row owned by someone else and not shared counts as absent.
                for (int i = 0; i < newSearchTemplates.length; i++) {
                	if( name.equals(newSearchTemplates[i].getName()) )
                	{
                		newTemplateExists = true;
                		break;
                	}
                }
                if( SearchAttrGroup.exists( name ) || newTemplateExists )
                {
                	continue;
                }
	          
                	// Logged once for each requested name that matches neither a classic group nor
                	// a queried row.
                	expimpLogger.logError( "Search Template Not Found" );
            }
        }
	}

// Imports both classic and simplified search templates
	protected void _import( AustinNode anRoot, ExportImportLogger impLogger )
	throws AustinException
	{
		// Runs in normal mode when m_alPendingObj is null, and in retry mode when
		// importPendingObjects has filled it. Each node is handed to buildSearchTemplateFromXML,
		// and the outcome decides whether the node is counted, queued or removed from the pending
		// list.
		expimpLogger = impLogger; 
		String sSearchTemplateName = null;
		int nCurrCount=1, nTotalCount = 0;
		//get sub element holding search templates 
		AustinNode[] searchTemplateNodes = anRoot.getNodes( SEARCH_TEMPLATE_XML, false );
		// A null result means no SearchTemplate children exist, so the entity type's element name
		// is tried next.
		if( searchTemplateNodes == null )
		{
			//if not found, look up the nodes named after the entity type
			searchTemplateNodes = anRoot.getNodes( getEntityType(), false );
		}
		
		// In retry mode the progress total is the number of pending names; otherwise it is the
		// number of nodes found.
		if( m_alPendingObj != null ) nTotalCount = m_alPendingObj.size();
		else nTotalCount = searchTemplateNodes.length;

		for( int i=0; i<searchTemplateNodes.length; i++ )
		{
			sSearchTemplateName = searchTemplateNodes[i].getValue( SEARCH_TEMPLATE_NAME_XML );
			
			// In retry mode, nodes whose Name is not in the pending list are skipped without being
			// counted.
			if( m_alPendingObj != null && !m_alPendingObj.contains(sSearchTemplateName) )
			{
				continue;
			}
			
			// A failed node is queued as pending under the current file name only in normal mode.
			// In retry mode it simply stays in the list it came from.
			if( !buildSearchTemplateFromXML( searchTemplateNodes[i], expimpLogger ) )
			{
				if( m_alPendingObj == null )
					m_envPendingObjects.addObject( ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db, 
							new PendingImportObjInfo( m_sFileName, sSearchTemplateName ) );
				continue;
			}
			else
			{
				++successCount;
				
				// A success in retry mode removes the matching file and name entry from the
				// pending container.
				if( m_alPendingObj != null ) m_envPendingObjects.removeObjectFromList(
						ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db, 
						new PendingImportObjInfo( m_sFileName, sSearchTemplateName ) );
				
				// The action mode only picks the success message, with CREATE_OR_UPDATE as the
				// fallback when Action is absent.
				String sActionMode = StringUtils.checkString( searchTemplateNodes[i].getValue( ACTION_XML, false ),
						"CREATE_OR_UPDATE" );
				int msgIndex = getMessageIndexForImportInActionMode( sActionMode );
				
        		AustinContext ctx = AustinContext.getCurrentContext();
        		expimpLogger.logMessage( ctx.getMessage( msgIndex,
        				new Object[] {sSearchTemplateName} ), nCurrCount++,
        				nTotalCount );
			}
		}
		return;
	}

	/**
	 * Entity type key used for pending-object bookkeeping and as the fallback element name on
	 * import.
	 */
	protected String getEntityType()
	{
		return ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db;
	}
	
	protected String getExportImportType()
	{
		return SearchTemplatesExporterImporter.SEARCH_TEMPLATES_XML;
	}
	
	/**
	 * Returns true when the node was created, replaced or deleted, and false after logging
	 * otherwise. CREATE on an existing name fails, UPDATE or DELETE on a missing name fails, and
	 * CREATE_OR_UPDATE always proceeds. Classic templates test existence with SearchAttrGroup.exists
	 * and simplified ones with SearchAttrGroup.existsNewSearchTemplate. An
	 * IsNewUI value other than YES or NO falls through both branches and returns false with
	 * nothing logged.
	 */
	private boolean buildSearchTemplateFromXML( AustinNode an, ExportImportLogger expimpLogger )
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean bSuccess = false;
		String searchTemplateName = null;
		
		// CREATE_OR_UPDATE is the fallback when the Action element is absent. The mode then drives
		// the existence checks for both branches.
		String sActionMode = StringUtils.checkString( an.getValue( ACTION_XML, false ),
				"CREATE_OR_UPDATE" );
		try
		{
			//Called for Classic Search XML Types in import screen
				if (an.getValue( IS_OLD_OR_NEW ).equalsIgnoreCase("NO") ) {
					// Classic branch: the template is a search attribute group row, and its
					// existence is checked by name.
					searchTemplateName = an.getValue( SEARCH_TEMPLATE_NAME_XML );
	
					if( SearchAttrGroup.exists( searchTemplateName ) )
					{
						if( sActionMode.equals( "CREATE" ) )
						{
							expimpLogger.logError( ctx.getErrorMessage( 
									ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
									new Object[] {searchTemplateName} ).toString());
							return false; 
						}
					}
					else
					{
						if( sActionMode.equals( "UPDATE" ) )
						{
							expimpLogger.logError( ctx.getErrorMessage( 
									ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
									new Object[] {searchTemplateName} ).toString());
							return false;
						}
						else if( sActionMode.equals( "DELETE" ) )
						{
							expimpLogger.logError( ctx.getErrorMessage( 
									ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
									new Object[] {searchTemplateName} ).toString());
							return false;
						}
					}
					
					// DELETE runs in its own transaction, which is committed, or rolled back on
					// any exception. cleanUp runs in finally either way, and true is returned only
					// after a commit.
					if( sActionMode.equals( "DELETE" ) )
					{
						try
						{
							ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
							
							SearchAttrGroup.delete(
									SearchAttrGroup.getByName( searchTemplateName ).getId() );
							
							ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						}
						catch( Exception e )
						{
							expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST,
									new Object[] {searchTemplateName} ).toString()); 
							ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
							return false;
						}
						finally
						{
							ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
						}
						return true;
					}
	
					// ContainerName and StepName come from the export written by
					// writeSearchTemplateToXML; StepName is empty when the template had no step.
					String containerName = an.getValue( SEARCH_TEMPLATE_CONTAINER_NAME_XML );
					String stepName = an.getValue( SEARCH_TEMPLATE_STEP_NAME_XML );
	
					AttrGroupDataGatherer agdg = new AttrGroupDataGatherer();
					// An attribute collection with the same name as the template must already
					// exist. A result of -1 means it is missing and the import fails.
					int searchAttrGroupId = agdg.getIdByName( searchTemplateName );
	
					if( searchAttrGroupId == -1 )
					{
						expimpLogger.logError( "Attribute Collection not found for search template" );
						return false;
					}
	
					int containerId = -1, stepId = -1;
					// With no step, the container name is tried as a catalog and then as a
					// hierarchy, and stepId stays at -1. Export reads -1 the same way, as "no
					// step".
					if( stepName.equals("")  )
					{
						containerId = ctx.getCatalogMgr().getCatalogIdByName( containerName );
						if( containerId == -1 )
							containerId = ctx.getCatalogMgr().getCategoryTreeIdByName( containerName );
					}
					else
					{
						// With a step, the container id is resolved the same way. The name is also
						// looked up as a collaboration area, and its workflow is used to find the
						// step by its text path.
						containerId = ctx.getCatalogMgr().getCatalogIdByName( containerName );
						if( containerId == -1 )
							containerId = ctx.getCatalogMgr().getCategoryTreeIdByName( containerName );
	
						ICollaborationArea ca =
							ctx.getWorkflowMgr().getCollaborationAreaByName(containerName);
						IStepAtPath step = StepAtPath.getByTextPath( ca.getWorkflow().getId(), stepName );
						stepId = step.getId();
					}
	
	
	
					// An existing group with this name is deleted before the insert, so both
					// UPDATE and CREATE_OR_UPDATE replace the row instead of changing it in place.
					if( SearchAttrGroup.exists( searchTemplateName ) )
					{
						GenRssRsaSearchAttrGroup genRsa = 
							GenRssRsaSearchAttrGroupTable.getByName( ThreadResource.getResourceForCurrentThread().getDBContext(),
									ctx.getCompanyId(), searchTemplateName );
						GenRssRsaSearchAttrGroupTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(),
								genRsa.getId() );
					}
	
					// The new row is always owned by Checks.USER_ID_DEFAULT_VALUE, because the
					// classic XML carries no user.
					GenRssRsaSearchAttrGroup genRsa =
						 new GenRssRsaSearchAttrGroup( searchAttrGroupId, ctx.getCompanyId(),
								Checks.USER_ID_DEFAULT_VALUE, containerId, stepId, searchTemplateName );
	
				 GenRssRsaSearchAttrGroupTable.insert(
							 ThreadResource.getResourceForCurrentThread().getDBContext(), genRsa );
	
				 bSuccess = true;
			}
				//New search template XML of simplified search in import screen
		else if (an.getValue( IS_OLD_OR_NEW ).equalsIgnoreCase("YES") ){

				// Simplified branch: the template is a row in the search template table, and its
				// existence is checked with existsNewSearchTemplate.
				String newSearchTemplateName = null;
			 	newSearchTemplateName = an.getValue( SEARCH_TEMPLATE_SIMPLIFIED_NAME_XML );
				if( SearchAttrGroup.existsNewSearchTemplate( newSearchTemplateName ) )
				{
					if( sActionMode.equals( "CREATE" ) )
					{
						expimpLogger.logError( ctx.getErrorMessage( 
								ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
								new Object[] {newSearchTemplateName} ).toString());
						return false; 
					}
				}
				else
				{
					if( sActionMode.equals( "UPDATE" ) )
					{
						expimpLogger.logError( ctx.getErrorMessage( 
								ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
								new Object[] {newSearchTemplateName} ).toString());
						return false;
					}
					else if( sActionMode.equals( "DELETE" ) )
					{
						expimpLogger.logError( ctx.getErrorMessage( 
								ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
								new Object[] {newSearchTemplateName} ).toString());
						return false;
					}
				}
				// Same transactional delete pattern as the classic branch, except the row is found
				// by name and company and deleted by id.
				if( sActionMode.equals( "DELETE" ) )
				{
					try
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
						
						GenRssSstSearchTemplate genSst = 
							GenRssSstSearchTemplateTable.getByName( ThreadResource.getResourceForCurrentThread().getDBContext(),
									newSearchTemplateName, ctx.getCompanyId() );
						GenRssSstSearchTemplateTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(),
								genSst.getId() );
						
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					}
					catch( Exception e )
					{
						expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST,
								new Object[] {newSearchTemplateName} ).toString()); 
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						return false;
					}
					finally
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
					}
					return true;
				}
				   String containerName =	an.getValue( SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_NAME_XML );
				   String	containerType =	an.getValue( SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_TYPE_XML );
					
					// Only the first character of IsDefault and IsShared is kept, matching the
					// single characters written by Character.toString on export. An empty value
					// throws, and the outer catch turns that into false.
					char isDefault = (an.getValue(IS_DEFAULT_SEARCH_XML)).charAt(0);
					char isShared = (an.getValue(IS_SHARED_XML)).charAt(0);
					String type = an.getValue(SEARCH_TEMPLATE_SIMPLIFIED_TYPE_XML); 
					String userName = an.getValue(USER_NAME);
					
					 // The blob may arrive as text. It is read without failing when absent.
					 String sstBlob =	an.getValue( "SST_blob", false );
					 
// The blob may also be given as an embedded search_template element
	         		AustinNode blobNodeExternal = an.getNode("SST_blob", false); 
	         		// The embedded search_template element, if present, is serialized to a string
	         		// without an XML declaration. A TransformerException only prints a message and
	         		// leaves sw empty.
	         		AustinNode blobNodeInternal = blobNodeExternal.getNode("search_template", false);
	         		StringWriter sw = new StringWriter();
			         if(blobNodeInternal != null)
			         {
			             try {    				             
							 Transformer t = TransformerFactory.newInstance().newTransformer();							 
			                 t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); 
			                 t.transform(new DOMSource(blobNodeInternal.getNode()),
			                         new StreamResult(sw));
					         } catch(TransformerException te) {
					        	 System.out.println("transformer exception in node to string");
					         }
			         } 
					String blobContent = sw.toString();
					
					int containerId = -1, userId = -1;
					// The container type picks the lookup: a catalog name, a hierarchy name, or a
					// collaboration area name. Any other type leaves containerId at -1, which
					// leads to the error branch below.
					if(containerType.equals("CATALOG"))
						containerId=ctx.getCatalogMgr().getCatalogIdByName(containerName);
					else if(containerType.equals("HIERARCHY"))
						containerId=ctx.getCatalogMgr().getCategoryTreeIdByName( containerName );
					else if (containerType.equals("COL_AREA"))
						containerId = ctx.getWorkflowMgr().getCollaborationAreaByName(containerName).getId();
					
					// The owner is matched by user name within the current company, so the
					// template keeps its owner across environments as long as that user exists.
					userId = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							userName, AustinContext.getCurrentContext().getCompanyId()).getUserId();
					
					if(containerId != -1) {
					// A new id is drawn from the sequence even when an existing row is about to be
					// replaced.
					int templateId = GenRssSstSearchTemplateTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
					byte[] gzippedSerializedData = null;
				// prefer the blob text when it is a complete XML document, else the embedded element
					if(sstBlob != null && !sstBlob.equalsIgnoreCase("") && sstBlob.startsWith("<?xml")) {
						gzippedSerializedData = Utils.gzipByteArray(sstBlob.getBytes("UTF-8"));
					}
					else if(blobContent != null && !blobContent.equalsIgnoreCase("") ) {
						gzippedSerializedData = Utils.gzipByteArray(blobContent.getBytes("UTF-8"));
					}
					
					// Replace semantics: any existing row with this name in the company is deleted
					// before the new row is inserted.
					if( SearchAttrGroup.existsNewSearchTemplate( newSearchTemplateName ) )
					{
						GenRssSstSearchTemplate genRsa = 
							GenRssSstSearchTemplateTable.getByName( ThreadResource.getResourceForCurrentThread().getDBContext(),
									newSearchTemplateName, ctx.getCompanyId() );
						GenRssSstSearchTemplateTable.delById( ThreadResource.getResourceForCurrentThread().getDBContext(),
								genRsa.getId() );
					}

					GenRssSstSearchTemplate genSST =
						new GenRssSstSearchTemplate(templateId,ctx.getCompanyId(),userId,containerId,containerType,newSearchTemplateName,
		    					 isDefault,type,gzippedSerializedData,isShared);
				
					GenRssSstSearchTemplateTable.insert(
							 ThreadResource.getResourceForCurrentThread().getDBContext(), genSST );

					 bSuccess = true;
					}
					else 
					{
						// Reached only when the container type was unrecognized or its lookup
						// returned -1.
						expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA,
								new Object[] {containerName} ).toString());
						return false;
					}
				}
		   }
		catch ( Exception e )
		{
			// Any exception from either branch ends up here, is logged, and returns false.
			expimpLogger.logError( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST,
					new Object[] {searchTemplateName} ).toString());
			bSuccess = false;
		}
		return bSuccess;
	}
	
	private boolean writeSearchTemplateToXML( Writer writer, SearchAttrGroup template,
			String sActionMode )
	{
		// Writes Name and Action. For any mode except DELETE it also writes ContainerName,
		// StepName and IsNewUI NO, which the classic branch of buildSearchTemplateFromXML reads
		// back.
		AustinContext ctx = AustinContext.getCurrentContext();
		String name = template.getName();
		try
		{
			writeEntityHeader( writer );
			writeEntityAttribute( writer, SEARCH_TEMPLATE_NAME_XML, name );
			writeEntityAttribute( writer, ACTION_XML, sActionMode );
			
			if( !sActionMode.equals( "DELETE" ) )
			{
				String stepName = "", containerName = "";
				// A step id of -1 means the container is a catalog or a hierarchy, found by trying
				// catalog names first. Otherwise the step's path text is written so that import
				// can resolve it with StepAtPath.getByTextPath.
				if( template.getStepId() == -1 )
				{
					containerName = ctx.getCatalogMgr().getCatalogNameById( template.getContainerId() );
					if( containerName == null )
						containerName =
							ctx.getCatalogMgr().getCategoryTreeNameById( template.getContainerId() );
				}
				else
				{
					containerName = ctx.getCatalogMgr().getCatalogNameById( template.getContainerId() );
					
					if( containerName == null )
						containerName =
							ctx.getCatalogMgr().getCategoryTreeNameById( template.getContainerId() );
					
					IStepAtPath step = StepAtPath.getById( template.getStepId() );
					stepName = step.getPathAsText();
				}
				
				writeEntityAttribute( writer, SEARCH_TEMPLATE_CONTAINER_NAME_XML, containerName );
				writeEntityAttribute( writer, SEARCH_TEMPLATE_STEP_NAME_XML, stepName );
				writeEntityAttribute( writer, IS_OLD_OR_NEW, "NO");
			}
		
			// The footer is written for DELETE entries too, so every entity element is closed. An
			// IOException anywhere skips it and returns false.
			writeEntityFooter( writer );
		}
		catch( IOException e )
		{
			expimpLogger.logError( ctx.getErrorMessage( 
					ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] {name} ).toString() );

			logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
					new Object[] {name} ), e );
			return false;
		}
		return true;
	}
	
	//To export the simplified Search Templates from the UIs
	private boolean writeNewSearchTemplatesToXML( Writer writer,
	    GenRssSstSearchTemplate newSearchTemplate, String sActionMode )
		{
			// Writes Name and Action. For any mode except DELETE it also writes the container,
			// flags, IsNewUI YES, the owner's user name, the blob text and a description taken
			// from that blob.
			AustinContext ctx = AustinContext.getCurrentContext();
			String name = newSearchTemplate.getName(); 
			try
			{
				writeEntityHeader( writer );
				
				writeEntityAttribute( writer, SEARCH_TEMPLATE_SIMPLIFIED_NAME_XML, name );	
				writeEntityAttribute( writer, ACTION_XML, sActionMode );
				
				if( !sActionMode.equals( "DELETE" ) )
				{	                     
					String containerName = "", containerType = "", type = "";
					char defaultSearch = 'f', isShared = 'f';		
					String m_currentXml = null;
					String m_description = null;

					containerType = newSearchTemplate.getContainerType(); 
					defaultSearch = newSearchTemplate.getDefaultSearchTemplate();
					isShared = newSearchTemplate.getShared();
			
					// The stored bytes are decoded as UTF-8 text.
					byte[] blobData =newSearchTemplate.getBinaryDataValue();
					if(blobData != null) {
						m_currentXml = new String(blobData, "UTF-8");
					}
					// Adding the declaration makes import's startsWith("<?xml") test pick this
					// text as the blob.
					if(m_currentXml != null && !m_currentXml.startsWith("<?xml")) {
						m_currentXml =  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + m_currentXml;
					}
					
					if (m_currentXml != null)
					{
						// The description is the text between the first start tag and the first
						// end tag. It is taken only when both tags are found and the end tag comes
						// after the start tag.
						int descStart = m_currentXml.indexOf(DESCRIPTION_ELEMENT_START);
						int descEnd = m_currentXml.indexOf(DESCRIPTION_ELEMENT_END);
						if (descStart >= 0 && descEnd > 0 && descEnd > descStart)
						{
							m_description = m_currentXml.substring(descStart + DESCRIPTION_ELEMENT_LEN, 
									descEnd);
						}
					}
					
					// The owner is exported by user name, because import looks the user up by
					// name.
					int userId = newSearchTemplate.getUserId();
					IUserData templateUser = ctx.getSecurityContext().getUserData(userId);
					String userName = templateUser.getUsername();

					// The container name comes from the lookup that matches the container type. An
					// unrecognized type leaves the name empty.
					if(containerType.equalsIgnoreCase("CATALOG"))
						containerName = ctx.getCatalogMgr().getCatalogNameById(newSearchTemplate.getContainerId());
					else if(containerType.equalsIgnoreCase("HIERARCHY"))
						containerName = ctx.getCatalogMgr().getCategoryTreeNameById(newSearchTemplate.getContainerId());
					else if(containerType.equalsIgnoreCase("COL_AREA"))
						containerName = ctx.getWorkflowMgr().getCollaborationAreaById(newSearchTemplate.getContainerId()).getName();
					
					type = newSearchTemplate.getType();					  

					writeEntityAttribute(writer,SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_TYPE_XML,containerType);
					writeEntityAttribute(writer,SEARCH_TEMPLATE_SIMPLIFIED_CONTAINER_NAME_XML,containerName);
					writeEntityAttribute(writer,SEARCH_TEMPLATE_SIMPLIFIED_TYPE_XML,type);
					writeEntityAttribute(writer,IS_DEFAULT_SEARCH_XML,Character.toString(defaultSearch));
					writeEntityAttribute(writer,IS_SHARED_XML,Character.toString(isShared));						
					writeEntityAttribute( writer, IS_OLD_OR_NEW, "YES");
					writeEntityAttribute(writer, USER_NAME, userName);
					// Description is written as extra information; the import path in this class
					// does not read it.
					writeEntityAttribute( writer, "SST_blob", m_currentXml);
					writeEntityAttribute( writer, "Description", m_description);
		      
				}
		
				writeEntityFooter( writer );
			}
			catch( IOException e )
			{
				expimpLogger.logError( ctx.getErrorMessage( 
						ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] {name} ).toString() );

				logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST,
						new Object[] {name} ), e );
				return false;
			}
			return true;
		}
	
	/**
	 * Collects the pending names into m_alPendingObj and re-reads a file, then runs _import in
	 * retry mode. Only the first entry's file path is used, so every name is looked for in that
	 * one file.
	 */
	public void importPendingObjects( EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger  )
	throws AustinException
	{
		try
		{
			Iterator it = pendingObjects.getObjIterator(ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db);
			// A null iterator means nothing of this type is pending, and m_alPendingObj is left
			// unchanged.
			if( it == null ) return;

			m_alPendingObj = new ArrayList();
			
			PendingImportObjInfo pendingObjInfo = null;
			String sFileName = null;
			int nCount = 0;
			while( it.hasNext() )
			{
				pendingObjInfo = (PendingImportObjInfo)it.next();
				m_alPendingObj.add( pendingObjInfo.sObjName );
				if( nCount == 0 ) sFileName = pendingObjInfo.sFilePath;
				++nCount;
			}
			
			AustinReader reader = new AustinReader( sFileName );
			AustinNode anRoot = new AustinNode( XMLUtils.read(reader, false).getDocumentElement() );
			
			// Nodes from this file that are not in the pending list are skipped inside _import.
			_import( anRoot, expimpLogger );
		}
		catch( IOException ie )
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError( ctx.getErrorMessage( 
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST ).toString());
			logger.error( ctx.getErrorMessage( ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST ), ie ); 
		}
	}
	
	/**
	 * The incoming name carries a search-type suffix, and everything from the first "(" on is
	 * stripped before any lookup.
	 */
	public List getDependentsForExport( String sObjType,
			Object sSearchTemplateName )
	{
		ArrayList alDependents = new ArrayList();
		String containerType = "";
		GenRssSstSearchTemplate newTemplate = null;
		
		SearchAttrGroup template = (SearchAttrGroup)SearchAttrGroup.getByName( sSearchTemplateName.toString().substring(0,sSearchTemplateName.toString().indexOf("(")) );
		
		AustinContext ctx = AustinContext.getCurrentContext();
		String containerName = "";

		//Classic Template Type
		if(template != null)
		{
			// A classic template with no step depends on its catalog, or on its hierarchy when no
			// catalog has that id.
			if( template.getStepId() == -1 ) {
				containerName = ctx.getCatalogMgr().getCatalogNameById( template.getContainerId() );
				if(containerName != null)
				{	
					Set ctgSet = new ArraySet();
					ctgSet.add(containerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,ctgSet));
				}
				else
				{
					containerName = ctx.getCatalogMgr().getCategoryTreeNameById( template.getContainerId() );
					if(containerName != null)
					{
						Set ctgSet = new ArraySet();
						ctgSet.add(containerName);
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,ctgSet));
					}
				}
			}
			else
			{
				// A classic template with a step lists its container name as a collaboration area
				// dependency.
				containerName = ctx.getCatalogMgr().getCatalogNameById( template.getContainerId() );
				if( containerName == null )
				{
					containerName =
						ctx.getCatalogMgr().getCategoryTreeNameById( template.getContainerId() );
				}
				Set caSet = new ArraySet();
				caSet.add(containerName);
				alDependents.add(new ObjTypeAndNames(ExportTypeEnum.COLLABAREA_ENUM.db,caSet));
			}
	
			// Classic templates also depend on the attribute collection that has the same name,
			// matching the lookup done on import.
			Set attrColSet = new ArraySet();
			attrColSet.add(sSearchTemplateName.toString().substring(0,sSearchTemplateName.toString().indexOf("(")));
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,attrColSet));
		}
		
 // New Template Type
		newTemplate = GenRssSstSearchTemplateTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sSearchTemplateName.toString().substring(0,sSearchTemplateName.toString().indexOf("(")), 
				AustinContext.getCurrentContext().getCompanyId());
		// This runs whatever the classic lookup found, so a name present in both forms collects
		// the dependencies of both.
		if(newTemplate != null) {
			containerType = newTemplate.getContainerType();
			// A catalog container brings the catalog, plus every hierarchy of that catalog both as
			// a hierarchy and as hierarchy content.
			if(containerType.equalsIgnoreCase("CATALOG")) {
				containerName = ctx.getCatalogMgr().getCatalogNameById(newTemplate.getContainerId());
				ICatalog cat = ctx.getCatalogMgr().getCatalogById(newTemplate.getContainerId());

				// add all HIERARCHIES for the Catalog being exported as dependents  
// Collect Names of all Hierarchies in the given Catalog 
				Set hieSet = new ArraySet();
				ArrayList <CategoryTree> hierarchies = cat.getCategoryTreeList();
				for(CategoryTree hie : hierarchies)
				{
					hieSet.add(hie.getName());
				}
					if(containerName != null)
				{	
					Set ctgSet = new ArraySet();
					ctgSet.add(containerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,ctgSet));						// Added Catalogs
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,hieSet));					// Added Hierarchies for the above Catalog
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db,hieSet));
				}
			} 
			else if(containerType.equalsIgnoreCase("HIERARCHY")) {
				containerName = ctx.getCatalogMgr().getCategoryTreeNameById(newTemplate.getContainerId());		
				if(containerName != null)
				{
					Set ctgSet = new ArraySet();
					ctgSet.add(containerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,ctgSet));
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db,ctgSet));
				}
			}
			else if(containerType.equalsIgnoreCase("COL_AREA")) {
				// A collaboration area container brings the area itself. Further dependencies
				// follow the container type of its workflow: CATALOG adds the catalog and
				// hierarchies as above, and CATEGORY_TREE adds hierarchy and hierarchy content
				// entries.
				containerName = ctx.getWorkflowMgr().getCollaborationAreaById(newTemplate.getContainerId()).getName();
				
				// add Dependents for the CAs
				ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById( newTemplate.getContainerId() );
				String workflowType = ca.getWorkflow().getContainerType();
				String caType = workflowType;
				
				if(containerName != null)
				{
					Set ctgSet = new ArraySet();
					ctgSet.add(containerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.COLLABAREA_ENUM.db,ctgSet));
				}
				
				if (caType.equalsIgnoreCase("CATALOG") ) {
					
					ICatalog cat = (ICatalog)ca.getContainer();

					// add all HIERARCHIES for the Catalog being exported as dependents  
	// Collect Names of all Hierarchies in the given Catalog 
					Set hieSet = new ArraySet();
					ArrayList <CategoryTree> hierarchies = cat.getCategoryTreeList();
					for(CategoryTree hie : hierarchies)
					{
						hieSet.add(hie.getName());
					}
						if(containerName != null)
					{	
						Set ctgSet = new ArraySet();
						ctgSet.add(containerName);
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,ctgSet));						// Added Catalogs
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,hieSet));					// Added Hierarchies for the above Catalog
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db,hieSet));
					}
				}
				else if (caType.equalsIgnoreCase("CATEGORY_TREE") )	{
					if(containerName != null)
					{
						Set ctgSet = new ArraySet();		
						ctgSet.add(containerName);								
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,ctgSet));				// Added Hierarchy for the above CA
						alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db,ctgSet));
					}
				}
			}
	
				// The owner is listed as a user dependency, because import resolves the owner by
				// user name.
				IUserData templateUser = ctx.getSecurityContext().getUserData(newTemplate.getUserId());
				String userName = templateUser.getUsername();
				Set userSet = new ArraySet();
				userSet.add(userName);
				alDependents.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db,userSet));
			
		}
		
		return alDependents;
	}
	
/**
	Get Dependents of Entity for import.
	@param sType Type of entities to import
	@param sName Name of entities to import
	@param sPath Path to the XML file containing the entities for import.
*/
	public List getDependentsForImport( String sType, String sName,
			Object sPath ) throws IOException
	{
		// Reads the file at sPath, and for each node named after the entity type whose Name equals
		// sName, collects its ContainerName. Those container names are reported as catalog
		// dependencies.
		ArrayList alDependentObjs = new ArrayList();
		Set conSet = new ArraySet();
		
		AustinReader reader = null;
		try
		{
			reader = new AustinReader( (String)sPath );
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement() );

		//get sub element holding search templates 
		AustinNode[] searchTemplateNodes = anRoot.getNodes( ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db, false );
		if( searchTemplateNodes != null )
		{
			for( int i=0; i<searchTemplateNodes.length; i++ )
			{
				AustinNode an = searchTemplateNodes[i];
				String sSearchTemplateName = searchTemplateNodes[i].getValue( SEARCH_TEMPLATE_NAME_XML );
				if(sName.equals(sSearchTemplateName))
				{
					String containerName = an.getValue( SEARCH_TEMPLATE_CONTAINER_NAME_XML );
					conSet.add(containerName);
				}
			}
		}
		// When nothing matches, an empty list is returned.
		if(conSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,conSet));
		
		return alDependentObjs;
	}
}
