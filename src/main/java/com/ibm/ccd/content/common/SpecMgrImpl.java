package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecBridge;
import com.ibm.ccd.content.interfaces.ISpecMgr;
import com.ibm.ccd.docstore.util.DocUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;

/**
 * This class provides methods to support for spec type.
 */
public class SpecMgrImpl implements ISpecMgr {

	/**
	 * Staging folder under Const.TOP for exported spec files; the same relative path is reused as
	 * the target folder in the doc store upload.
	 */
	private static String TEMP_DIR = "/public_html/tmp_files/specs_xml"; 
	private static Logger logger = Logger.getLogger(
									SpecMgrImpl.class.getName());
	/**
	 * Gets set of specs based on spec type 
	 * 
	 * @param type, contains the spec types
	 * @param start, contains start index
	 * @param count, contains the number of specs to fetch
	 * @param filterName, contains the name filter
	 * @param sortOrder, contains the sort order
	 * @param totalCount, receives the total count of matching specs
	 * @return set of specs 
	 * @throws AustinException
	 */
	@Override
	public String[][] getSpecIdsByType(String type, int start, int count,
				String filterName, String sortOrder, int[] totalCount) throws AustinException {
		// Every query here is limited to the current context's company id. totalCount must have at
		// least one element, and it is only filled when the count SQL text is non-empty.
		AustinContext context = AustinContext.getCurrentContext();
		String[][] specDetails = (String[][]) null;
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId};
		String[] asParams = null;
		
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		
		String countQry = dbContext.newQuery(QueryXML.GET_COUNT_ALL_SPECS_BY_TYPE, aiParams, asParams).getSQL();
		// Example: type "PRIMARY_SPEC, 'LOOKUP_SPEC'" becomes "'PRIMARY_SPEC', 'LOOKUP_SPEC'". A
		// null type yields "null", so IN ( null ) matches no rows.
		String typeList = toSqlStringList(type);

		// Filters are appended as " AND ..." text, so the base SQL from QueryXML must accept
		// further AND terms at its end.
		if (!(countQry == null || countQry.isEmpty())) {
			countQry = countQry.concat(" AND spa1.SPA_VALUE in ( " + typeList + " )");

			if (filterName != null && !filterName.isEmpty()) {
				// HTML escaping runs before quote doubling, so the LIKE pattern holds the escaped
				// form of the name. % and _ in the name are passed through and keep their LIKE
				// meaning.
				String escapedName = StringUtils.escapeForHTML(filterName);

				countQry = countQry.concat(" AND LOWER(SPC_NAME) LIKE LOWER('%" + toSqlLiteralText(escapedName) + "%')");
			}
			IQuery specCountQuery = dbContext.newQuery(countQry);

			int[] specCount = (int[]) specCountQuery.execute(Int1DProcessor.inst());
			// Only the first value of the count result is copied into the caller's array.
			totalCount[0] = specCount[0];
		}
		int[] aiParams1 = {companyId, companyId, companyId};
		String[] asParams1 = null;
		
		// Each row holds spec id, spec name and locale count. The LEFT OUTER JOIN keeps specs that
		// have no LOCALE_IDENTIFIER attribute; those rows carry no locale count.
		String qry = "SELECT t3.spa_spec_id, spc_name, t3.COUNT_OF_LOCALES FROM (SELECT t1.spa_spec_id, t2.COUNT_OF_LOCALES "
				+ " FROM ";

		// The type subquery and the locale subquery use the same version bounds, so both read
		// attribute rows from the same version window.
		qry += "(SELECT spa_spec_id FROM spa WHERE spa_name='TYPE' AND SPA_VALUE in ( " + typeList + " )"
				+ " AND spa_company_id = " + companyId + "   AND spa_version_id <= 999999999"
				+ "  AND spa_next_version_id >= 999999999)";

		qry += "t1 LEFT OUTER JOIN (SELECT spa_spec_id, COUNT(spa_name) as COUNT_OF_LOCALES FROM spa ";

		qry += "WHERE spa_name = 'LOCALE_IDENTIFIER' AND spa_version_id <= 999999999 AND spa_next_version_id >= 999999999 ";

		qry += "AND spa_company_id = " + companyId + " GROUP BY spa_spec_id)t2 "
				+ "ON t1.spa_spec_id = t2.spa_spec_id) t3 JOIN spc ON t3.spa_spec_id = spc_id ";

		// This is appended to the JOIN's ON clause. The optional name filter and the ORDER BY
		// follow it directly.
		qry += " AND spc_company_id = " + companyId + "";

		
		IQuery specQuery = null;
		if (!(qry == null || qry.isEmpty())) {
			if (filterName != null && !filterName.isEmpty()) {
				filterName = StringUtils.escapeForHTML(filterName);
				qry = qry.concat(" AND LOWER(SPC_NAME) LIKE LOWER('%" + toSqlLiteralText(filterName) + "%')");
			}

			// Only "DESC", in any letter case, sorts descending; null, empty or any other value
			// sorts ascending. Sorting on LOWER makes the order ignore case.
			if (sortOrder != null && !sortOrder.isEmpty() && sortOrder.equalsIgnoreCase("DESC")) {
				qry = qry.concat(" ORDER BY LOWER(SPC_NAME) DESC ");
			} else {
				qry = qry.concat(" ORDER BY LOWER(SPC_NAME) ASC ");
			}

			specQuery = dbContext.newQuery(qry);
			// Paging applies only when start >= 0 and count > 0; otherwise every matching row is
			// returned. For example, start 20 and count 10 request the range (20, 30).
			if (start >= 0 && count > 0) {
				specQuery = specQuery.getRangeQuery(start, start + count);
			}
			specDetails = (String[][]) specQuery.execute(String2DProcessor.inst());
		}
		return specDetails;
	}

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal: it's becomes it''s.
	 */
	private static String toSqlLiteralText(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Splits on commas, trims each entry, removes one pair of surrounding single quotes, then
	 * requotes it. A value that contains a comma cannot be expressed. An empty input yields ''.
	 */
	private static String toSqlStringList(String values) {
		if (values == null) {
			return "null";
		}
		StringBuilder list = new StringBuilder();
		for (String value : values.split(",")) {
			String v = value.trim();
			if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
				v = v.substring(1, v.length() - 1);
			}
			if (list.length() > 0) {
				list.append(", ");
			}
			list.append('\'').append(toSqlLiteralText(v)).append('\'');
		}
		return list.toString();
	}
		/**
	 * Gets Count of all specs 
	 * 
	 *  
	 * @return spec count details 
	 * @throws AustinException
	 */
	@Override
	public String[][] getAllSpecCount() throws AustinException {
        String[][] specCount = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId};
		String[] asParams = null;
		IQuery specCountQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SPEC_COUNT_BY_TYPE, aiParams, asParams);
		specCount = (String[][])specCountQuery.execute(String2DProcessor.inst());
        return specCount;
    }
	/**
	 * Gets details of catalogs associated to the spec
	 * 
	 * @param specId, contains the spec Id
	 * @param specType, contains the spec type
	 * @return associated catalogs
	 * @throws AustinException
	 */
	@Override
	public String[][] getAssociatedCatalogs(int specId, String specType) throws AustinException {
        // specType must be non-null. PRIMARY_SPEC and LOOKUP_SPEC share one query and differ only
        // in the second string parameter. SECONDARY_SPEC has its own query. Any other type returns
        // null.
        String[][] catalogs = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId,companyId};
		IQuery associatedCatalogsQuery = null;
        if(specType.equalsIgnoreCase("PRIMARY_SPEC") || specType.equalsIgnoreCase("LOOKUP_SPEC")){
        	String[] asParams = {Integer.toString(specId), (specType.equalsIgnoreCase("PRIMARY_SPEC")? "CATALOG": "LOOKUP_TABLE")};
        	associatedCatalogsQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_PRIMARY_SPEC_ASSOCIATED_CATALOGS, aiParams, asParams);
        }
        else if(specType.equalsIgnoreCase("SECONDARY_SPEC")){
        	String[] asParams = {Integer.toString(specId)};
        	associatedCatalogsQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SECONDARY_SPEC_ASSOCIATED_CATALOGS, aiParams, asParams);
        }
        if(associatedCatalogsQuery != null){
        	catalogs = (String[][]) associatedCatalogsQuery
    				.execute(String2DProcessor.inst());
    		
        }
        return catalogs;
    }
	
	/*
	 * Exports Specs XML
	 * <P> sample code 
	 * String zip = austin.getSpecMgr().exportSpecsXML(specIds, specExportResult)
	 * <P> -----
	 * <P> zip = "full path of the local zip file"
	 * @param specIds - an array containing the spec ids of the specs to be exported
	 * @param specExportResult - element 1 collects the names of the specs that failed to export
	 * @throws AustinException
	 */
	@Override
	public String exportSpecsXML(String[] specIds, String[] specExportResult) throws AustinException {
		// Writes one XML file per spec into a folder named by the formatted current date, zips
		// every file in that folder, uploads the zip and returns its local path.
		// specExportResult[1] must be non-null beforehand.
		AustinContext context = AustinContext.getCurrentContext();
		File localDir = null;
		String zipFileName = null;
		String docName = null;

		// Write results to file and upload
		try {
			String root = StringUtils.concatPath(Const.TOP, TEMP_DIR);
			 // The folder name and the zip name both come from this one string, so exports that
			 // format to the same value share both.
			 String currDate = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
			String localPath = StringUtils.concatPath(root, "/" + currDate + "/");
			
			if ( !StringUtils.isEmpty(localPath) ) {
				// Create the directory if it does not exist
				localDir = new File(localPath);
				if ( !localDir.isDirectory() ) {
					// If the folder still does not exist, listFiles in createZip returns null and
					// the export fails there.
					localDir.mkdirs();
				}
				
				// Use the current time to create a unique doc name.
				docName = "exportSpec_" +currDate+".zip";
				zipFileName = StringUtils.concatPath(localPath, docName);
				
				for(String specId : specIds) {
					// An id that resolves to no spec is skipped without being added to
					// specExportResult[1].
					IMutableSpec specToExport = context.getCatalogMgr().getMutableSpecById(Integer.valueOf(specId));
					if(specToExport !=  null) {
						
						// Specs generated during a feed cannot be exported
                        if ( SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db.equals( specToExport.getAttributeValue(
                                        SpecAttributeEnum.FILE_TYPE_ENUM.db)) ) {
                            // This is thrown outside the per-spec try, so a single feed-generated
                            // spec ends the whole export before any zip is built.
                            throw new AustinException(context.getMessage(ResourceList.CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED));
                        }
						try {
							SpecBridge bridge = new SpecBridge(specToExport);
							Document doc =  bridge.toXML();

							// Example: type code T and spec name Shoes give T_Shoes_SPEC.xml. Two
							// specs with the same type and name write to the same file.
							String specFile =  localPath + specToExport.getSpecType().db + "_" + specToExport.getName() + "_SPEC.xml";

							AustinWriter outfile = null;
							outfile = new AustinWriter(specFile);
							try {
								XMLUtils.write(doc, outfile); 
							} finally {
								outfile.close();
							}
							
						}catch (Exception e) {
							
							// Failed names accumulate comma-separated: the first failure gives
							// "A", the next gives "A,B". Failures here do not stop the export.
							if(specExportResult[1].length() > 0) {
								
								specExportResult[1] = specExportResult[1].concat("," + specToExport.getName());
								
							} else {
								
								specExportResult[1] = specExportResult[1].concat(specToExport.getName());
							}
						}
						
					}
				}
				
	           
				// The file list is taken before the zip stream opens, so the new zip is not added
				// to itself. Any other file already in the folder is included.
				createZip(localDir,zipFileName);

				context.getDocStoreMgr().upload(zipFileName, TEMP_DIR + "/" + docName);
			}
		} catch (Exception ioErr) {
			if (ioErr instanceof AustinException) {
				throw ((AustinException)ioErr);
			}
			throw new AustinException(ioErr.toString());
		}
			
		
		return zipFileName;
	}
	
	/**
	 * Zips the direct children of dir. An empty or unlistable folder raises AustinException before
	 * the zip file is created.
	 */
	private static void createZip(File dir, String zipDirName) throws IOException
	{
	        File[] files = dir.listFiles();
	        if (files == null || files.length<1)
	                throw new AustinException();

	
	        
	        FileOutputStream fos = new FileOutputStream(zipDirName);
	        ZipOutputStream zos = new ZipOutputStream(fos);
	 
	        for(File file : files){
	        	 
	            String filePath = file.getAbsolutePath();
	            // Entry names are relative to dir: /x/d/a.xml under /x/d becomes a.xml.
	            ZipEntry ze = new ZipEntry(filePath.substring(dir.getAbsolutePath().length()+1, filePath.length()));
	            zos.putNextEntry(ze);
	 
	            FileInputStream fis = new FileInputStream(filePath);
	            byte[] buffer = new byte[1024];
	            int len;
	            while ((len = fis.read(buffer)) > 0) {
	                zos.write(buffer, 0, len);
	            }
	 
	            //close the zip entry to write to zip file
	            zos.closeEntry();
	            fis.close();
	            
	        }
	 
	        zos.close();
	        fos.close();
	}
	
	/**
	 * Gets details of hierarchies associated to the spec
	 * 
	 * @param specId, contains the spec Id
	 * @param specType, contains the spec type
	 * @return associated hierarchies
	 * @throws AustinException
	 */
	@Override
	public String[][] getAssociatedHierarchies(int specId, String specType) throws AustinException {
        // specType must be non-null. Only PRIMARY_SPEC and SECONDARY_SPEC build a query; any other
        // type returns null.
        String[][] hierarchies = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId, companyId};
		String[] asParams = {Integer.toString(specId)};
		IQuery associationQuery = null;
        if(specType.equalsIgnoreCase("PRIMARY_SPEC")){
        	associationQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_ASSOCIATED_HIERARCHIES_FOR_PRIMARY, aiParams, asParams);
        }
        else if(specType.equalsIgnoreCase("SECONDARY_SPEC")){
        	associationQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_ASSOCIATED_HIERARCHIES_FOR_SECONDARY, aiParams, asParams);
        }
        if(associationQuery != null){
        	hierarchies = (String[][]) associationQuery
    				.execute(String2DProcessor.inst());
    		
        }
        return hierarchies;
    }
	
	/**
	 * Gets associated spec maps 
	 * 
	 * @param specId, contains the spec Id
	 * @return associated spec maps
	 * @throws AustinException
	 */
	@Override
	public String[][] getAssociatedSpecMaps(int specId) throws AustinException {
        String[][] specMaps = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId,specId,specId};
		String[] asParams = new String[0];
        IQuery associatedSpecMapsQuery =ThreadResource.getResourceForCurrentThread().getDBContext()
        		.newQuery(QueryXML.GET_ASSOCIATED_SPEC_MAPS, aiParams, asParams);
        // If newQuery yields null, the method returns null rather than an empty array.
        if(associatedSpecMapsQuery != null){
        	specMaps = (String[][]) associatedSpecMapsQuery
    				.execute(String2DProcessor.inst());
    		
        }
        return specMaps;
    }
		

	/**
	 * Gets associated specs 
	 * 
	 * @param specId, contains the spec Id
	 * @return associated specs
	 * @throws AustinException
	 */
	@Override
	public String[][] getSubSpecAssociations(int specId) throws AustinException {
        String[][] specs = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId, companyId, specId};
		String[] asParams = new String[0];
		IQuery associationQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_SUB_SPEC_ASSOCIATIONS, aiParams, asParams);
        if(associationQuery != null){
        	specs = (String[][]) associationQuery
    				.execute(String2DProcessor.inst());
    		
        }
        return specs;
    }
	/**
	 * Gets attribute collections associated to the spec 
	 * 
	 * @param specId, contains the spec Id
	 * @return associated attribute collections
	 * @throws AustinException
	 */
	@Override
	public String[][] getAssociatedAttributeCollection(int specId) throws AustinException {
        String[][] attributeCollections = (String[][])null;
        AustinContext context = AustinContext.getCurrentContext();
		int companyId = context.getCompanyId();
		int[] aiParams = {companyId, companyId, specId, companyId, companyId, specId};
		String[] asParams = new String[0];
		IQuery associationQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_ASSOCIATED_ATTRIBUTE_COLLECTIONS, aiParams, asParams);
        if(associationQuery != null){
        	attributeCollections = (String[][]) associationQuery
    				.execute(String2DProcessor.inst());
    		
        }
        return attributeCollections;
    }
	
	 /*
     * Imports a spec into CCD database
     * 
     * <P> sample code 
     * uploadedNodeCount = austin.getSpecMgr().importSpec(filePath, 
     * 													overwriteSpec)
     * <P> -----
     * @param fileName - contains the file path of XML for spec upload 
     * @param overwrite - contains a boolean value indicating whether the existing spec in database is to be overwritten or not  
     * @return the node count of the imported spec
     * @throws AustinException
     */
	@Override
	public int importSpec(String fileName, boolean overwrite) 
			throws AustinException{
		
		// A null or empty fileName returns 0 without reading or storing anything. Only
		// AustinException is rewrapped: a non-empty message is kept, otherwise the localized
		// upload error is used. The original exception is not attached as a cause.
		AustinContext context = AustinContext.getCurrentContext();
		
		int nodeCount = 0;
		Document domDoc = null;
		String returnErrMessage = null;
		SpecBridge bridge = null;
		IMutableSpec uploadedSpec = null;
		try {
			
			if( (fileName != null) && (fileName.length() > 0) ) {
				
				domDoc = DocUtils.newDocument("file://"+fileName);
		        AustinNode anRoot = new AustinNode(domDoc);
		        bridge = new SpecBridge(anRoot, false, overwrite);
		        uploadedSpec = (IMutableSpec)bridge.toDB();
		        nodeCount = uploadedSpec.getNodeCount();
		        
			}				
				
		} catch (AustinException e) {
			
			 if(e.getMessage() != null && !e.getMessage().isEmpty()){
				 returnErrMessage = e.getMessage();
				 throw new AustinException(returnErrMessage);
	        }
			 else{
				 throw new AustinException(context
	                        .getMessage(ResourceList.CONNECTIVITY_ERROR_ERROR_UPLOADING_THE_SPEC));
	        }
	    } 
		return nodeCount;
	}
}
