package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Helper component to Import and Export Access Control Group (ACG) Definitions
 *
 *
 *
 */
public class ACGExporterImporter extends AbstractExporterImporter {
   public  static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
   
   private static Logger logger = Logger.getLogger(ACGExporterImporter.class
			.getName());

   private final static String XML_ACGS        = "AccessControlGroups";        //$NON-NLS-1$
   private final static String XML_ACTION      = "Action";         //$NON-NLS-1$
   private final static String XML_ACG       = "ACG";         //$NON-NLS-1$
   private final static String XML_NAME        = "Name";        //$NON-NLS-1$
   private final static String XML_DESCRIPTION = "Description"; //$NON-NLS-1$

   private ExportImportLogger expimpLogger;  

   /**
    * Null during a normal import. importPendingObjects fills it with pending ACG names, and
    * _import then handles only those names and switches to retry behaviour.
    */
   private ArrayList m_alPendingObj = null; 
	
   /**
    * Default constructor to initialize for Import and Export 
    */
   public ACGExporterImporter()
   {
   }

    /**
    * @return Access Control Groups
    */
   @Override
protected String getExportImportType() {
      return XML_ACGS;
   }

   /**
    * @return ACG
    */
   @Override
protected String getEntityType() {
      return XML_ACG;
   }

   /**
    * Import of Access Control Groups - from XML to GENDB.
    *
    * @param anRoot The XML document text
    * 
    * @throws AustinException if error occurs during import
    */
   @Override
protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {

   	expimpLogger = impLogger; 
      AustinNode     aan[]     = anRoot.getNodes(XML_ACG);
      // Counts successes only, while the total passed to logMessage is every ACG node. The
      // progress shown can stop below the total when some imports fail.
      int nCurrCount = 1;     

      for (int i = 0; i < aan.length; i++)  {
    	  String sACGName = aan[i].getValue(XML_NAME);
    	  // During a pending retry, ACGs in the file that are not in the pending list are skipped.
    	  // This keeps already imported groups from being processed twice.
    	  if(m_alPendingObj != null && !m_alPendingObj.contains(sACGName)){
    		  continue;
      	  }
         if (buildACGFromXML(aan[i])) {
            successCount++;  
            // Remove from Pending import DB... 
            if(m_alPendingObj != null){ 
                 // Only a retry removes entries from the pending list. A first-pass success was
                 // never added to it.
                 m_envPendingObjects.removeObjectFromList(ExportTypeEnum.ACG_ENUM.db, 
                	new PendingImportObjInfo(m_sFileName, sACGName));             	 
             }     
         	 // An absent Action element defaults to CREATE_OR_UPDATE, the same default
         	 // buildACGFromXML uses.
         	 String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION,false),"CREATE_OR_UPDATE");   
    	 	 int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
    	 	 AustinContext ctx = AustinContext.getCurrentContext(); 
             expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[] {aan[i].getValue(XML_NAME)}),nCurrCount++,aan.length);
        	                 
         } else {
             // Failures are queued only on the first pass. A failure during a retry leaves the
             // existing pending entry in place rather than adding a duplicate.
             if(m_alPendingObj == null){ // add ACG to pending list when import failed 
                 m_envPendingObjects.addObject(ExportTypeEnum.ACG_ENUM.db,
                	 new PendingImportObjInfo(m_sFileName, sACGName));             	 
             }         	         	 
         }
      }
   }

   /**
    * Performs the export of Access Control Groups - from GENDB to XML.
    *
    * @param writer    The output write to which the XML is written
    * @param alObjName The Access Control Groups names to be exported - "*" signifies all
    * 
    * @throws AustinException if error occurs during export
    */
   @Override
protected void _export(Writer writer, Collection alObjName, ExportImportLogger expLogger) throws AustinException {
	   AustinContext ctx = AustinContext.getCurrentContext();
       expimpLogger = expLogger;     
	   String sActionMode = null;
       // A "*" entry anywhere in the requested names exports every ACG, and the other entries are
       // then ignored.
       boolean bExportAll =  ObjNameAndActionMode.contains(alObjName,"*");//$NON-NLS-1$
	   // Stays true unless at least one ACG is actually written. A run that only skips the default
	   // ACG or fails still aborts the XML.
	   abortXML = true;
      GenSecObgObjectGroup[] genAcgs = SecurityUtils.getAccessControlGroups();
      if (genAcgs == null || genAcgs.length == 0 ) {
          expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_ACG_DEFINED).toString());
      } else {    
    	  // With "*", the action mode of the "*" entry applies to every exported ACG.
    	  if(bExportAll) sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alObjName,"*");     
    	  // Without "*", the total is the number of requested names. That includes names that do
    	  // not exist, so the progress count may never reach it.
    	  int totalCount = bExportAll?genAcgs.length:alObjName.size();    	
    	  int currCount = 1;
    	  String sAcgName = null; 
    	  ArrayList validObjs = new ArrayList(); 
		  for (int i = 0; i < genAcgs.length; i++) {
	 		 sAcgName = genAcgs[i].getName();
			 if(!bExportAll){
				 if(!ObjNameAndActionMode.contains(alObjName,genAcgs[i].getName()))continue;
				 // Records requested names that exist, including the default ACG even though it is
				 // not written. Only names absent from the database are reported as errors
				 // afterwards.
				 validObjs.add(genAcgs[i].getName());
				 sActionMode = ObjNameAndActionMode.getActionModeForObjectName(alObjName,sAcgName);
			 }
	   	 	 // The default ACG is never exported. It counts as generated, not as a success or
	   	 	 // failure.
	   	 	 if(ExpImpConstants.defaultACG.equals(sAcgName)){
	 			 generatedCount++;
	    	     expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,new Object[]{sAcgName}).toString());
	   	 	 }else if (writeACGToXML(writer, genAcgs[i], sActionMode)) {		 
	 		 	  successCount++;
	    	 	  int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
	    	 	  expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[] {sAcgName}),currCount++,totalCount);
				  abortXML = false;
		      } else {
		         failureCount++;
		      }
		 }
		 // Unknown requested names are logged but do not change failureCount.
		 if(!bExportAll){
			 Iterator it = alObjName.iterator();
			 while(it.hasNext()) {
               // Every element of alObjName must be an ObjNameAndActionMode, or this cast throws
               // ClassCastException.
               ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode)it.next();		 
               sAcgName = (String)objNameAndMode.getObjName();
			   if(!validObjs.contains(sAcgName)){
			      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACG_NAME,new Object[]{sAcgName}).toString());
			      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ACG_NAME,new Object[]{sAcgName}));
			   }
		   }
		 }
      }
   }

   /**
    * Write Access Control Group to an XML file
    *
    * @param writer The output write to which the XML is written
    * @param acg    The Access Control Group
    * 
    * @return true if the Access Control Groups was written to  an XML file, else false
    */
   private boolean writeACGToXML(Writer writer, GenSecObgObjectGroup acg,String sActionMode) {
      // Any exception while writing, including from getName or getDescription, yields false and is
      // logged. The header may already have been written by then.
      boolean bSuccess = false;

      try {
         String sACGNAme = acg.getName();
         String sACGDescription   = acg.getDescription();
         
         writeEntityHeader(writer);         
         writeEntityAttribute(writer, XML_NAME, sACGNAme);
         writeEntityAttribute(writer, XML_ACTION, sActionMode);
         writeEntityAttribute(writer, XML_DESCRIPTION, sACGDescription);
         writeEntityFooter(writer);
      
         bSuccess = true;
      } catch (Exception e) {
    	 AustinContext ctx = AustinContext.getCurrentContext();
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ACG,new Object[]{acg.getName()}).toString());
         logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ACG, new Object[]{acg.getName()}),e);
      }

      return bSuccess;
   }


   /**
    * Updates gendb with Access Control Groups information populated from the XML passed.
    *
    * @param an The Access Control Groups XML
    *
    * @return true if the Access Control Groups were created in Genesis on the fly, else return false.
    */
   private boolean buildACGFromXML(AustinNode an) {

      AustinContext ctx = AustinContext.getCurrentContext();
      boolean bSuccess = false;
      String sACGName = null;
      try {
    	 sACGName= an.getValue(XML_NAME);
    	 // The action mode decides validity: UPDATE needs an existing group, CREATE needs a
    	 // missing one, and CREATE_OR_UPDATE accepts both.
    	 String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION,false),"CREATE_OR_UPDATE"); 
         GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
        		 sACGName,ctx.getCompanyId());
         if(acg == null){
             if (sActionMode.equals("UPDATE")) {//$NON-NLS-1$
     			 expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new String[]{sACGName,sActionMode}).toString());
    			 return false;
    	     }
         }else{
             if(sActionMode.equals("CREATE")){ //$NON-NLS-1$
     			 expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,new String[]{sACGName,sActionMode}).toString());     			 
     			 return false;
    		 }
         }		 
         
         String sACGDescription = an.getValue(XML_DESCRIPTION);
         // An empty description is replaced by the group name.
         if (sACGDescription.equals("")) {
            sACGDescription = sACGName;
         }
         // insert the new Access Control Group
         ctx.getSecurityContext().insertObjectGroup(sACGName, sACGDescription, ctx.getCompanyId());
         bSuccess = true;
      } catch (Exception e) {
      	 bSuccess = false;
         expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG,new Object[]{an.getValue(XML_NAME)}).toString());
      }

      return bSuccess;
   }
   

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.interfaces.IEnvExporterImporter#importPendingObjects(com.ibm.ccd.envexpimp.common.EnvObjectContainer)
	 */
	@Override
	public void importPendingObjects(EnvObjectContainer pendingObjects,
			ExportImportLogger	impLogger) throws AustinException{

		expimpLogger = impLogger;
		try {
			// get ACG's from pending import DB 
			Iterator it = pendingObjects.getObjIterator(XML_ACG);
			if(it == null) return; // no ACG to import 
			// Setting this list switches _import into retry mode for this instance. It is not
			// reset afterwards.
			m_alPendingObj = new ArrayList();
			String sFileName = null;
			int nCount = 0;
			while (it.hasNext()) {
				PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) it
						.next();
				m_alPendingObj.add(pendingObjInfo.sObjName);
				// Names from later pending entries are imported only if they also appear in this
				// file.
				if(nCount == 0) sFileName = pendingObjInfo.sFilePath;
				nCount++;				
			}

			// re-import the pending ACGs from the file of the first pending entry
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		} catch (IOException ie) {
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger
					.logError(ctx.getErrorMessage(
							ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG,
							new Object[] { XML_ACGS }).toString());
			logger.error(ctx.getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING_ACG,
					new Object[] { XML_ACGS }), ie);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getDependentsForExport(java.lang.String, java.lang.Object)
	 */
	@Override
	public List getDependentsForExport(String sObjType, Object sACGName) {		
		// ACGs have no export dependents.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.envexpimp.common.AbstractExporterImporter#getDependentsForImport(java.lang.String, java.lang.String, java.lang.Object)
	 */
	@Override
	public List getDependentsForImport(String sType,String sName, Object sPath) {
		// ACGs have no import dependents.
		return null;
	}

}
