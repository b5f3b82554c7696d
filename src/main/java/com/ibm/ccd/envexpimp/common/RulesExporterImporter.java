package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgRleRule;
import com.ibm.ccd.common.gendb.GenCtgRleRuleTable;
import com.ibm.ccd.common.interpreter.engine.Rule;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.json.java.OrderedJSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RulesExporterImporter extends AbstractExporterImporter {
	private static Logger logger = Logger.getLogger(RulesExporterImporter.class.getName());
	private Writer expimpWriter = null;
	private ExportImportLogger expimpLogger = null;

	/**
	  * pendingObjs is used in conjunction with importPendingObjects (see description below) in order
	  * to allow _import to log only the messages related to the pending objects and skip objects
	  * that were already imported.
	  * The pendingObjs list is initialized in importPendingObjects before invoking _import.
	  * It is then used in _import as follow:
	  * when pendingObjs was initialized in importPendingObjects, _import only has to go through this list in order
	  * to find out which XML nodes have to be processed. Consequently, the list contains all the objects
	  * that won't pass through the following check: if(buildRuleFromXML(ruleNodes[i])). This check is used in
	  * the case where _import is invoked independently, that is for every import file. Since at this point
	  * pendingObjs is null, _import will consider all entries when iterating through the XML nodes.
	  */
	private List<String> pendingObjs = null;

    public RulesExporterImporter () {
        super();
    }

    @Override
	protected String getExportImportType () {
        return "Rules";
    }

    @Override
	protected String getEntityType () {
        return ExportTypeEnum.RULE_ENUM.db;
    }

    @Override
	public List<ObjTypeAndNames> getDependentsForExport (String objType, Object objName) {
        Rule rule = new Rule ();
        OrderedJSONObject ruleJSON = rule.getRuleContent ((String) objName);
        return generateDependencies (rule, ruleJSON);
    }

    /**
     * One entry is always returned for each of spec, catalog, hierarchy and workflow, in that
     * order, holding whatever names the map gives for that type.
     */
    private List<ObjTypeAndNames> generateDependencies (Rule rule, OrderedJSONObject ruleJSON) {
    	Set<String> names;
    	List<ObjTypeAndNames> result = new ArrayList<ObjTypeAndNames> ();
    	Map<ExportTypeEnum, Set<String>> dependencies = rule.generateDependencies (ruleJSON);
		names = dependencies.get (ExportTypeEnum.SPEC_ENUM);
		result.add (new ObjTypeAndNames (ExportTypeEnum.SPEC_ENUM.db, names));
		names = dependencies.get (ExportTypeEnum.CATALOG_ENUM);
		result.add (new ObjTypeAndNames (ExportTypeEnum.CATALOG_ENUM.db, names));
		names = dependencies.get (ExportTypeEnum.HIERARCHY_ENUM);
		result.add (new ObjTypeAndNames (ExportTypeEnum.HIERARCHY_ENUM.db, names));
		names = dependencies.get (ExportTypeEnum.WORKFLOW_ENUM);
		result.add (new ObjTypeAndNames (ExportTypeEnum.WORKFLOW_ENUM.db, names));
    	return result;
    }

    @Override
	public List<ObjTypeAndNames> getDependentsForImport (String type, String name, Object path) throws IOException {
    	List<ObjTypeAndNames> result = new ArrayList<ObjTypeAndNames> ();
    	AustinReader reader = new AustinReader ((String) path);
		AustinNode anRoot = new AustinNode (XMLUtils.read (reader, false).getDocumentElement ());
		AustinNode[] ruleNodes = anRoot.getNodes (getEntityType (), false);
		if (ruleNodes != null) {
			int imax = ruleNodes.length;
			for (int i = 0; i < imax; i++) {
				String ruleName = ruleNodes[i].getValue ("name");
				// Only the first node with a matching name is used. If no node matches, the
				// returned list is empty.
				if (ruleName.equals (name)) {
					String ruleStr = ruleNodes[i].getValue ("ruleJSON");
					Reader ruleReader = new BufferedReader (new StringReader (ruleStr));
					OrderedJSONObject ruleJSON;
					try {
						ruleJSON = OrderedJSONObject.parse (ruleReader);
					} catch (IOException e) {
		    			AustinContext ctx = AustinContext.getCurrentContext ();
		    			throw new AustinException (ctx.getMessage (ResourceList.ENVEXPIMP_ERROR_PARSING_RULE), e);
					}
					// Dependencies come from the rule JSON in the file, not from the database, so
					// this works before the rule exists locally.
					result = generateDependencies (new Rule (), ruleJSON);
					break;
				}
			}
		}
		return result;
    }

	@Override
	protected void _export(Writer writer, Collection objectNamesAndActions, ExportImportLogger expLogger) throws AustinException {
		expimpWriter = writer;
		expimpLogger = expLogger;
		// The export counts as aborted until at least one rule has been written successfully.
		abortXML = true;

		List<String> names = new ArrayList<String> ();
		List<String> actions = null;
        boolean exportAll = ObjNameAndActionMode.contains (objectNamesAndActions, "*");
        String allAction = exportAll ? ObjNameAndActionMode.getActionModeForObjectName (objectNamesAndActions, "*") : null;

        generatedCount = 0;

        if (exportAll) {
        	names = getRuleNames ();
        }
        else {
        	actions = new ArrayList<String> ();
        	for (Object nameAndActionMode : objectNamesAndActions) {
        		String ruleName = (String) ((ObjNameAndActionMode) nameAndActionMode).getObjName ();
        		names.add (ruleName);
            	String action = ((ObjNameAndActionMode) nameAndActionMode).getActionMode ();
            	actions.add(action);
        	}
        }

		AustinContext ctx = AustinContext.getCurrentContext ();
		Rule rule = new Rule ();
        int currCount = 0;

        int imax = names.size ();
        for (int i = 0; i < imax; i++) {
        	GenCtgRleRule ruleData = rule.getRuleData (names.get(i));
            boolean result;
            // The actions list is null when exporting all rules. In that case the single "*"
            // action applies to every name. Otherwise actions.get(i) lines up with names.get(i).
            String action = exportAll ? allAction : actions.get (i);
            result = writeRuleAsXml (ruleData, action);
            if (result) {
            	successCount++;
        		int msgIndex = getMessageIndexForExportInActionMode (action);
        		// currCount only advances on success, so failed rules leave gaps against the imax
        		// total.
        		expimpLogger.logMessage (ctx.getMessage (msgIndex, new Object[] { ruleData.getName () }), ++currCount, imax);
                abortXML = false;
            }
            else {
            	failureCount++;
            }
        }
    }

    private boolean writeRuleAsXml (GenCtgRleRule ruleData, String action) {
        boolean result = true;

        try {
            writeEntityHeader (expimpWriter);
            writeEntityAttribute (expimpWriter, "action", action);
            writeEntityAttribute (expimpWriter, "name", ruleData.getName ());
            writeEntityAttribute (expimpWriter, "ruleType", ruleData.getRuletype ());
            writeEntityAttribute (expimpWriter, "applicableTo", ruleData.getApplicableTo ());
            // The blob bytes are decoded with the platform default charset.
            writeEntityAttributeWithCDATA (expimpWriter, "ruleJSON", new String (ruleData.getBlobValue ()));
            writeEntityFooter (expimpWriter);
        }
        catch (IOException e) {
	    	result = false;
	        AustinContext ctx = AustinContext.getCurrentContext ();
            expimpLogger.logError (ctx.getErrorMessage (ResourceList.ENVEXPIMP_ERROR_EXPORTING_RULE, new Object[] {ruleData.getName ()}).toString ());
        }

        return result;
    }

    @Override
	protected void _import (AustinNode anRoot, ExportImportLogger impLogger) throws AustinException {
		expimpLogger = impLogger;

		int currCount=0;
		int totalCount=0;

		AustinNode[] ruleNodes = anRoot.getNodes (getEntityType(), false);

	//in the case when it's called by importPendingObjects pendingObjs has already been populated
	//so it's used here to determine totalCount and the node values being checked
		if (pendingObjs != null) {
			// The progress total is the number of pending names rather than the number of nodes.
			// For example, 2 pending rules in a file of 10 nodes log as 1 of 2 and 2 of 2.
			totalCount = pendingObjs.size ();
		}
		else {
			totalCount = ruleNodes.length;
		}

		int imax = ruleNodes.length;
        for (int i = 0; i < imax; i++) {
			String ruleName = ruleNodes[i].getValue ("name");
			// When pendingObjs is null, every rule node in the file is processed. Otherwise only
			// the nodes whose name is in the pending list are processed, and nodes already
			// imported earlier are skipped without any message.
			if (pendingObjs == null || pendingObjs.contains (ruleName)) {
				if (buildRuleFromXML (ruleNodes[i])) {
	    			successCount++;
					// A rule is removed from the pending list only when it was processed from that
					// list and succeeded.
					if (pendingObjs != null) {
	    	    		m_envPendingObjects.removeObjectFromList (getEntityType (), new PendingImportObjInfo (m_sFileName, ruleName));
					}
					String action = StringUtils.checkString (ruleNodes[i].getValue ("action", false), "CREATE_OR_UPDATE");
	    			int msgIndex = getMessageIndexForImportInActionMode (action);
	    			AustinContext ctx = AustinContext.getCurrentContext ();
	    			expimpLogger.logMessage (ctx.getMessage (msgIndex, new Object[] { ruleName }), ++currCount, totalCount);
				}
				else {
					// A rule that fails on the first pass is queued for the later pending pass.
					// During the pending pass it is not queued again. It stays in the pending list
					// because it is only removed on success.
					if (pendingObjs == null) {
		    			m_envPendingObjects.addObject(getEntityType(), new PendingImportObjInfo (m_sFileName, ruleName));
					}
				}
			}
        }
	}

	private boolean buildRuleFromXML (AustinNode an) {
		boolean result = true;
		AustinContext ctx = AustinContext.getCurrentContext ();

		String ruleName = null;

		try {
			ruleName = an.getValue ("name");
			String ruleType = an.getValue ("ruleType");
			String applicableTo = an.getValue ("applicableTo");
			String action = StringUtils.checkString (an.getValue ("action", false), "CREATE_OR_UPDATE");
			// Only CREATE_OR_UPDATE and UPDATE allow an existing rule to be overwritten. Any other
			// action deploys with override false. A missing action defaults to CREATE_OR_UPDATE.
			boolean override = action.equals ("CREATE_OR_UPDATE") || action.equals ("UPDATE");
			boolean enabled = true;
			String ruleStr = an.getValue ("ruleJSON");
			Reader ruleReader = new BufferedReader (new StringReader (ruleStr));
			OrderedJSONObject ruleJSON;
			try {
				ruleJSON = OrderedJSONObject.parse (ruleReader);
			} catch (IOException e) {
    			throw new AustinException (ctx.getMessage (ResourceList.ENVEXPIMP_ERROR_PARSING_RULE), e);
			}
			Rule rule = new Rule ();
			List<ScriptError> errs = rule.generateAndDeployScript (ruleJSON, ruleType, applicableTo, true, override, enabled);
			// Compile errors are turned into an exception so that the catch below reports them
			// with the rule name and returns false.
			if (!errs.isEmpty ()) {
				throw new Exception ("Internal logic error - script does not compile.");
			}
		}
		catch (Exception e) {
			// ruleName is still null here if reading the "name" value threw.
			expimpLogger.logError (ctx.getErrorMessage (ResourceList.ENVEXPIMP_ERROR_IMPORTING_RULE, new Object[] { ruleName }).toString ());
			result = false;
		}
		return result;
	}

	/**
	 * Returns the names of all rules of the current company. The list is empty when the table
	 * returns null.
	 */
	public static ArrayList<String> getRuleNames() {
		ArrayList<String> alRuleNames = new ArrayList<String>();
		GenCtgRleRule[] rules = GenCtgRleRuleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId());
		if (rules != null) {
			int imax = rules.length;
			for(int i=0;i<imax;i++)
				alRuleNames.add(rules[i].getName());
		}

		return alRuleNames;
	}

	/** In a previous import, there could be objects that have not been imported at the time _import was processed because their parent objects hadn't been imported yet.
	  * Those objects are added to a list that is later used as an input to the processing of import pending objects.
	  * The method below is invoked through envPendingObjects to process imports for such objects.
	*/

	@Override
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {
		Iterator<?> it = pendingObjects.getObjIterator(getEntityType());
		// If no rules are pending, pendingObjs is left untouched and nothing is read.
		if (it == null)
			return;

		/** This is where pendingObjs (see decl. above) gets initialized.
		  */
		pendingObjs = new ArrayList<String> ();
		// Only the file path of the first pending entry is read. Every pending name is matched
		// against the nodes of that one file.
		String filename = null;
		int count = 0;
		while(it.hasNext()) {
			PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
			pendingObjs.add(pendingObjInfo.sObjName);
			if (count==0)
				filename = pendingObjInfo.sFilePath;
			count++;
		}

		try {
			AustinReader reader = new AustinReader (filename);
			AustinNode anRoot = new AustinNode(com.ibm.ccd.common.util.XMLUtils.read(reader,false).getDocumentElement());
			_import (anRoot, expimpLogger);
		}
		catch (IOException ie) {
			AustinContext ctx = AustinContext.getCurrentContext ();
			expimpLogger.logError (ctx.getErrorMessage (ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_RULES).toString ());
			logger.error (ctx.getErrorMessage (ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_RULES), ie);
		}
	}
}
