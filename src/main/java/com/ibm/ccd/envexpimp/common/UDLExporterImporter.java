/*
 * Exports and imports user-defined logs as XML entities, and reports which catalog or category
 * tree each log depends on. Export reads every log of the current company, keeps those requested
 * by name or by "*", and writes one entity per log tagged with its action mode. Import hands each
 * UDL node to buildUDLFromXML, which creates, updates or deletes the log according to that mode. A
 * failed node in a normal import is recorded as a pending object. importPendingObjects later fills
 * alPendingObjList and reruns _import, limited to those names. expimpLogger is assigned by each
 * entry point, and the helpers depend on that having happened first.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UDLExporterImporter extends AbstractExporterImporter {

	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. "
		+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp.";

	private static Logger logger  = Logger.getLogger(UDLExporterImporter.class.getName());
	
	private static final String XML_UDLS = "UserDefinedLogs";
	private static final String XML_UDL = ExportTypeEnum.UDL_ENUM.db;
	private static final String XML_UDL_NAME = "Name";
	private static final String XML_UDL_ACTION = "Action";
	private static final String XML_UDL_DESC = "Description";
	private static final String XML_CONTAINER_TYPE = "ContainerType";
	private static final String XML_CONTAINER_NAME = "ContainerName";
	private static final String XML_RUNNING_LOG = "RunningLog";
	
	/**
	 * Assigned at the start of _export, _import and importPendingObjects; buildUDLFromXML and
	 * deleteUDL log through it, so one of those entry points must run before them.
	 */
	private ExportImportLogger expimpLogger;
	/**
	 * Null means a normal import that handles every node; non-null holds the names of pending
	 * UDLs, limits _import to them, and changes how success and failure are recorded.
	 */
	private ArrayList alPendingObjList = null;
	
	
	
	protected String getExportImportType() {
		return XML_UDLS;
	}

	protected String getEntityType() {
		return XML_UDL;
	}

	protected void _export(Writer writer, Collection objectNames, ExportImportLogger expLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		// A "*" among the requested names exports every log, each with the action mode attached to
		// "*".
		boolean bExportAll = ObjNameAndActionMode.contains(objectNames, "*");
		// stays aborted until at least one UDL has been written
		this.abortXML = true;
		String sActionMode = null;
		GenCtgUdlUserDefinedLogs udls[] =
			GenCtgUdlUserDefinedLogsTable.getByCompanyId(ctx.getDBContext(), ctx.getCompanyId());
		if(udls == null || udls.length == 0) {
			expimpLogger.logInfo(ctx, ctx.getMessage(ResourceList.ENVEXPIMP_INFO_NO_UDLS_DEFINED));
			return;
		}
		// Progress total is the requested name count when specific names are asked for, even if
		// some do not exist; requesting 3 names of which 2 exist shows 1/3 and 2/3.
		int nTotalCount = bExportAll ? udls.length : objectNames.size();
		int nCurrCount = 1;
		if(bExportAll) {
			sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, "*");
		}
		for(int i=0;i<udls.length;i++) {
			if(bExportAll || ObjNameAndActionMode.contains(objectNames, udls[i].getName())) {
				if(! bExportAll) {
					sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames, udls[i].getName());
				}
				ctx.getPerfLog().beginIteration("UDL Export: ["+udls[i].getName()+"]"+sActionMode);
				// nCurrCount advances only on success, so a log that fails to write takes no
				// progress slot.
				if(writeUDLToXML(ctx, writer, udls[i], sActionMode)) {
					int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx, (ctx.getMessage(msgIndex,new Object[] {udls[i].getName()}))
							,nCurrCount++,nTotalCount);
					// Any single written log is enough to stop the XML from being aborted.
					this.abortXML = false;
				} else {
					expimpLogger.logError(ctx,
						ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_UDL
						,new Object[] {udls[i].getName()}));
				}
				ctx.getPerfLog().endIteration("UDL Export: ["+udls[i].getName()+"]"+sActionMode);
			}
		}

	}

	/**
	 * Writes one entity holding name, action mode, container type and the container name resolved
	 * from its id, then description and running-log flag unless the mode is DELETE. Any exception
	 * is logged and turned into false; the fields written before it stay in the writer.
	 */
	public boolean writeUDLToXML(AustinContext ctx, Writer writer, GenCtgUdlUserDefinedLogs udl, String sActionMode) {
		boolean bSuccess = false;
		String logName = null;
		String containerName = null;
		String runningLog = null;
		try {
			logName = udl.getName();
			//Write the header tag.
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_UDL_NAME, logName);
			//Add the action mode.
			writeEntityAttribute(writer, XML_UDL_ACTION, sActionMode);

			writeEntityAttribute(writer, XML_CONTAINER_TYPE, udl.getContainerType());
			// Only the catalog type resolves through the catalog lookup; every other type is
			// treated as a category tree.
			if(udl.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
				containerName = ctx.getCatalogMgr().getCatalogNameById(udl.getContainerId());
			} else {
				containerName = ctx.getCatalogMgr().getCategoryTreeNameById(udl.getContainerId());
			}
			writeEntityAttribute(writer, XML_CONTAINER_NAME, containerName);
			// A DELETE entity carries only the fields import needs to find the log, so description
			// and running log are left out.
			if (!"DELETE".equals(sActionMode)) {
				writeEntityAttribute(writer, XML_UDL_DESC, udl.getDescription());
				logger.debug("RUNNING LOG FOR ["+logName+"] is '"+udl.getRunningLog()+"'");
				// A null value or "F" exports as "false"; any other stored value, for example "Y",
				// exports as "true".
				runningLog = (udl.getRunningLog() != null && !udl.getRunningLog().equals("F")) ? "true" : "false";
				writeEntityAttribute(writer, XML_RUNNING_LOG, runningLog);
			}
			//Write the footer.
			writeEntityFooter(writer);
			bSuccess = true;
		} catch(Exception e) {
			logger.error("Error while exporting UDL ["+logName+"]",e);
			bSuccess = false;
		}
		return bSuccess;
	}

	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		AustinNode[] aan = anRoot.getNodes(XML_UDL);
		String logName = null;
		int nCurrCount = 1;
		int nTotalCount = 0;
		// In pending mode the total counts pending names rather than file nodes, matching how many
		// nodes pass the filter below.
		if(alPendingObjList == null) {		
			nTotalCount = aan.length;
		}
		else {
			nTotalCount = alPendingObjList.size(); 
		}
		for(int i=0;i<aan.length;i++) {
			logName = aan[i].getValue(XML_UDL_NAME);
			// In pending mode, nodes whose name is not pending are skipped entirely, with no
			// progress or error message.
			if(alPendingObjList==null || alPendingObjList.contains(logName)) {
				ctx.getPerfLog().beginIteration("UDL Import: ["+logName+"]");
				if(buildUDLFromXML(ctx, aan[i])) {
					if(alPendingObjList != null) { //remove from pending list.
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.UDL_ENUM.db
							,new PendingImportObjInfo("filename is not important",logName));
					}
	
					// Defaults to CREATE_OR_UPDATE just as buildUDLFromXML does, so the message
					// matches the action actually taken.
					String sActionMode =
						StringUtils.checkString(aan[i].getValue(XML_UDL_ACTION, false), "CREATE_OR_UPDATE");
	
					int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
					expimpLogger.logMessage(ctx,(ctx.getMessage(msgIndex,new Object[] {logName})),nCurrCount++,nTotalCount);
				} else {
					// Only a normal import records failures as pending; a failure during a pending
					// rerun leaves the entry in place because it is never removed.
					if(alPendingObjList==null) {
						//add pending object since importing from normal process.
						m_envPendingObjects.addObject(ExportTypeEnum.UDL_ENUM.db
							,new PendingImportObjInfo(this.m_sFileName, logName));
					}
					expimpLogger.logError(ctx,(ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_UDL
						,new Object[] {logName})));
				}
				ctx.getPerfLog().endIteration("UDL Import: ["+logName+"]");
			}
		}
	}

	/**
	 * Resolves the container, looks up an existing log by name within it, and checks the action
	 * mode against whether the log exists. A missing log fails for UPDATE or DELETE, and an
	 * existing one fails for CREATE. The remaining cases then delete, update or insert the log.
	 * Exceptions are logged and return false, which _import treats as a failure.
	 */
	public boolean buildUDLFromXML(AustinContext ctx, AustinNode an) {
		boolean bSuccess = false;
		try {
			String udlName = an.getValue(XML_UDL_NAME);
			String sActionMode =
				StringUtils.checkString(an.getValue(XML_UDL_ACTION, false), "CREATE_OR_UPDATE");
			
			String containerType = an.getValue(XML_CONTAINER_TYPE);
			String containerName = an.getValue(XML_CONTAINER_NAME);
			IContainer container = null;
			if(containerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))	 {
				container = ctx.getCatalogMgr().getCatalogByName(containerName);
			} else {
				// Category trees are looked up by name together with Const.MAX_VERSION.
				container = ctx.getCatalogMgr().getCategoryTreeByNameVersion(containerName, Const.MAX_VERSION);
			}
			if(container == null) {
				expimpLogger.logError(ctx,
					ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL
					,new Object[] {containerName}));
				return false;
			}
			UserDefinedLog udl = UserDefinedLog.getLogByName(udlName, container.getId(), containerType);
			
			if(udl == null) {
				//UDL does not exist ...handles only CREATE_OR_UPDATE and CREATE cases.
				if("UPDATE".equals(sActionMode)) {
					expimpLogger.logError(ctx,ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT
					,new Object[] {udlName}));
					return false;
				} else if("DELETE".equals(sActionMode)) {
					expimpLogger.logError(ctx,ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT
					,new Object[] {udlName}));
					return false;
				}
			} else {
				//UDL exists..fails only if mode = CREATE
				if("CREATE".equals(sActionMode)) {
					expimpLogger.logError(ctx,ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT
					,new Object[] {udlName}));
					return false;
				}
			}
			
			// A DELETE that reaches here always has a non-null udl, because a missing log with
			// DELETE already returned false.
			if("DELETE".equals(sActionMode)) { //delete cmd
				return deleteUDL(ctx, udl);
			}
			
			
			// These values are read only for create or update, since exported DELETE entities omit
			// them.
			String desc = an.getValue(XML_UDL_DESC);
			String runningLog = an.getValue(XML_RUNNING_LOG);
			if(udl != null) {
				logger.debug("UDL ["+udlName+"] already exist updating");
				udl.setDescription(desc);
				// Only the exact string "true" sets the flag; any other value, including "TRUE",
				// gives false.
				udl.setRunningLog((runningLog.equals("true"))?true:false);
				udl.toDb(2);
			} else {
				udl = new UserDefinedLog(
					udlName,
					container.getId(),
					ContainerTypeEnum.getEnumFromDbName(containerType).num,
					desc,
					(runningLog.equals("true"))?true:false);
				logger.debug("udl='"+udlName+"',running='"+((runningLog.equals("true"))?true:false)+"'");
				udl.toDb(0);
			}
			bSuccess = true;
		} catch(Exception e) {
			logger.error("Error while importing UDL "+ e);
			bSuccess = false;
		}
		return bSuccess;
	}
	
	//Called by import pending cmd
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			expimpLogger = impLogger;
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.UDL_ENUM.db);
			// With no pending UDLs it returns before alPendingObjList is set, so the import mode
			// is left as it was.
			if(i==null) { return; }
			alPendingObjList = new ArrayList();
			PendingImportObjInfo pendingImportObjInfo;
			int nCount = 0;
			String sFileName = null;
			while(i.hasNext()) {
				pendingImportObjInfo = (PendingImportObjInfo)i.next();
				alPendingObjList.add(pendingImportObjInfo.sObjName);
				if(nCount == 0) {
					sFileName = pendingImportObjInfo.sFilePath;
					nCount++;
				}
			}
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader,false).getDocumentElement());
			_import(anRoot, impLogger);
		} catch(IOException ioe) {
			logger .error("An IO Error has occured while import pending UDL",ioe);
			expimpLogger.logError(ctx,ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS));
		}
	}

	/**
	 * Runs the deletion inside a transaction: commit on success, rollback on AustinException, and
	 * cleanUp of the DB context in every case.
	 */
	private boolean deleteUDL(AustinContext ctx, UserDefinedLog udl) {
		try {
			//starting transaction
			ctx.getDBContext().useTransaction();
			udl.toDb(1);
			ctx.getDBContext().commit();
			expimpLogger.logMessage(ctx,ctx.getMessage(ResourceList.CATALOG_INFO_DELETED_USER_DEFINED_LOGS).toString());
			return true;
		} catch(AustinException e) {
			ctx.getDBContext().rollback();
			expimpLogger.logError(ctx,ctx.getMessage(ResourceList.CATALOG_INFO_DELETE_FAIL_USER_DEFINED_LOGS).toString());
			return false;
		}
		finally {
			ctx.getDBContext().cleanUp();
		}
	}

	/**
	 * Scans the company's logs for the given name and adds a catalog or hierarchy dependency for
	 * each match. A name used in two containers yields two entries, and an unknown name yields an
	 * empty list.
	 */
	public List getDependentsForExport(String sObjType, Object sUDLName) {
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList alDependents = new ArrayList();
		GenCtgUdlUserDefinedLogs udls[] =
			GenCtgUdlUserDefinedLogsTable.getByCompanyId(ctx.getDBContext(), ctx.getCompanyId());
		for(int i=0;i<udls.length;i++) {
			if(udls[i].getName().equals(sUDLName.toString())) {
				String sContainerName = null;
				if(udls[i].getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db)) {
					sContainerName = ctx.getCatalogMgr().getCatalogNameById(udls[i].getContainerId());
					Set ctgSet = new ArraySet();
					ctgSet.add(sContainerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
				} else {
					sContainerName = ctx.getCatalogMgr().getCategoryTreeNameById(udls[i].getContainerId());
					Set hierSet = new ArraySet();
					hierSet.add(sContainerName);
					alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
				}
			}
		}
		return alDependents;
	}

	/**
	 * Parses the file at sPath and gathers the container names of every UDL node named sName into
	 * one set. It returns a single entry typed with the container type of the last match, or an
	 * empty list when nothing matches.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
		ArrayList alDependentObjs = new ArrayList();
		
		Set conSet = new ArraySet(); 
		AustinReader reader = null;
		try {
			reader = new AustinReader((String)sPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader,false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_UDL);
		String containerType = null;
		if(aan != null) {
			for(int i=0;i<aan.length;i++) {
				AustinNode an = aan[i];
				String logName = aan[i].getValue(XML_UDL_NAME);
				
				if(sName.equals(logName)) {
					containerType = an.getValue(XML_CONTAINER_TYPE);
					String containerName = an.getValue(XML_CONTAINER_NAME);
					conSet.add(containerName);
				}		
			}	
		}
		if (conSet.size()>0) {
			// The raw ContainerType text from the XML is used as the dependency type, whereas
			// export maps it to the catalog or hierarchy export type.
			alDependentObjs.add(new ObjTypeAndNames(containerType,conSet));
			return alDependentObjs;
		}
		return alDependentObjs;
	}
	
	

}
