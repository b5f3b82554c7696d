package com.ibm.ccd.content.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * This class contains helper methods to know which scripts to execute in data entry.
 */
public class DataEntryScriptUtils {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(DataEntryScriptUtils.class.getName());
	

	/**
	 * Filled only by the static initializer. Keys are company codes; each value maps prefix plus
	 * container name, e.g. "CTG::Shoes", to an ArrayList of ScriptInfoHolder. A company with no
	 * script nodes at all gets no entry, so lookups for it return null.
	 */
	private static HashMap m_hmInfo = new HashMap();  // key is cmp_code String, value is HashMap with container info holders
	
	// prefixes of container names in m_hmInfo
	private final static String PREFIX_CTG 				= "CTG::";
	private final static String PREFIX_HIERARCHY 		= "HIERARCHY::";
	private final static String PREFIX_COLAREA 			= "COLAREA::";
	
	// the valid refresh actions for a catalog
	private static final Set<ScriptInfoHolder.Action> m_validRefreshActionsCatalog = 
			new HashSet<ScriptInfoHolder.Action>(EnumSet.of(ScriptInfoHolder.Action.REFRESH, ScriptInfoHolder.Action.REVERT,
															ScriptInfoHolder.Action.CATEGORIZE, ScriptInfoHolder.Action.SAVE));
	
	// the valid refresh actions for a tree
	private static final Set<ScriptInfoHolder.Action> m_validRefreshActionsHierarchy = 
			new HashSet<ScriptInfoHolder.Action>(EnumSet.of(ScriptInfoHolder.Action.REFRESH, ScriptInfoHolder.Action.REVERT,
															ScriptInfoHolder.Action.MODIFY_SPEC_MAPPING, ScriptInfoHolder.Action.SAVE));
	
	// initialize to read file
	static {
		// Runs once at class load. Parse errors are caught and printed inside, so the class still
		// loads and the affected companies simply have no scripts.
		parseDataEntryScriptFile(SvcUtils.findFileInEtc("data_entry_properties.xml"));
	}

	/**
	 * Parses the data_entry_properties.xml file and stores informations in an Hashmap.
	 * 
	 * @param filePath The path to the XML file.
	 */
	static void parseDataEntryScriptFile(String filePath) {
		try {
			// One try covers the whole file. An exception on any company stops the loop: companies
			// already put into m_hmInfo stay and the rest are dropped.
			AustinNode rootNode = new AustinNode(XMLUtils.read(new FileReader(filePath), false));			
			ArrayList<String> lstItemNames = new ArrayList<String>();
			
			AustinNode[] aCmpNodes = rootNode.getNodes("company", false);
			if (null != aCmpNodes && aCmpNodes.length > 0){
				for(int iCmp = 0; iCmp < aCmpNodes.length; iCmp++){
					boolean bAtLeastOneScript = false;

					// get the cmp_code first
					AustinNode cmpNode = aCmpNodes[iCmp];
					// The company code is the map key, so a later non-empty company element with
					// the same code replaces the earlier one.
					String sCmpCode = cmpNode.getValue("@code");
					
					// HashMap for this company
					HashMap hmContainerToInfoHolders = new HashMap();
					
					// get info about catalogs, collaboration_areas, hierarchies
					AustinNode[] aCtgNodes = cmpNode.getNodes("catalog", false);
					AustinNode[] aHierarchyNodes = cmpNode.getNodes("hierarchy", false);
					AustinNode[] aColAreaNodes = cmpNode.getNodes("collaboration-area", false);
					
					// The prefixes keep containers of different types with the same name apart,
					// e.g. "CTG::Shoes" and "HIERARCHY::Shoes".
					parseContainerNodes(hmContainerToInfoHolders, aCtgNodes, PREFIX_CTG);
					parseContainerNodes(hmContainerToInfoHolders, aHierarchyNodes, PREFIX_HIERARCHY);
					parseContainerNodes(hmContainerToInfoHolders, aColAreaNodes, PREFIX_COLAREA);

					// A container whose scripts were all rejected still holds an empty list, so
					// its company is stored.
					if(!hmContainerToInfoHolders.isEmpty()) { // don't want to store empty associations
						m_hmInfo.put(sCmpCode, hmContainerToInfoHolders);
					}
				}
			}
		} catch(Exception e) { e.printStackTrace(); }
	}

	/**
	 * Reads the script definitions of the given container nodes and stores them,
	 * keyed by prefix and container name, in the given map.
	 * 
	 * @param hmContainerToInfoHolders map receiving the info holders per container
	 * @param aContainerNodes the container nodes to parse
	 * @param sPrefix the prefix identifying the container type
	 * @throws AustinException
	 */
	private static void parseContainerNodes(HashMap hmContainerToInfoHolders, AustinNode[] aContainerNodes, String sPrefix)
			throws AustinException {
		if (null != aContainerNodes && aContainerNodes.length > 0){
			for(int iContainer = 0; iContainer < aContainerNodes.length; iContainer++){
				AustinNode containerNode = aContainerNodes[iContainer];
				String sContainerName = containerNode.getValue("@name");
				
				// Valid refresh actions depend on the container type
				final Set<ScriptInfoHolder.Action> validActionsForContainer = getActionsForContainer(sPrefix, sContainerName);
				
				AustinNode[] aScriptNodes = containerNode.getNodes("script", false);		

				if (null != aScriptNodes && aScriptNodes.length > 0){
					ArrayList alInfoHolders = new ArrayList();
					// The list is registered before any script is validated, so rejected scripts
					// leave an empty list rather than no entry. A second container element with
					// the same name replaces the first list.
					hmContainerToInfoHolders.put(sPrefix + sContainerName, alInfoHolders);
					for(int iScript = 0; iScript < aScriptNodes.length; iScript++){
						AustinNode scriptNode = aScriptNodes[iScript];
						
						String sType = scriptNode.getValue("type");
						String sScriptPath = scriptNode.getValue("path");
						String sTitle = scriptNode.getValue("title");
						String sExtra = StringUtils.checkString(scriptNode.getValue("extra", false), "");
						
						// verify if type is valid 
						if(!sType.equalsIgnoreCase(ScriptInfoHolder.TYPE_URL) && !sType.equalsIgnoreCase(ScriptInfoHolder.TYPE_CONTENT)) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_TYPE,
									new Object[]{sType, sScriptPath}));
							continue;
						}
						
						// process position (default: TOP)
						String sPosition = StringUtils.checkString(scriptNode.getValue("position", false), ScriptInfoHolder.Position.TOP.toString());
						ScriptInfoHolder.Position position = null;
						try {
							// Values are upper-cased before matching, e.g. "left" becomes LEFT. An
							// unknown value skips only this script.
							position = ScriptInfoHolder.Position.valueOf(sPosition.toUpperCase());
						} catch(IllegalArgumentException ex) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_POSITION,
									new Object[]{sPosition, sScriptPath}));
							continue;
						}

						// process display-state (default: EXPANDED)
						String sDisplayState = StringUtils.checkString(scriptNode.getValue("display-state", false), ScriptInfoHolder.DisplayState.EXPANDED.toString());
						ScriptInfoHolder.DisplayState displayState = null;
						try {
							displayState = ScriptInfoHolder.DisplayState.valueOf(sDisplayState.toUpperCase());
						} catch(IllegalArgumentException ex) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_DISPLAY_STATE,
									new Object[]{sDisplayState, sScriptPath}));
							continue;
						}							
						
						// get refresh-actions: any action listed but not in validRefreshActions is ignored
						AustinNode refreshOnNode = scriptNode.getNode("refresh-on", false);
						Set<ScriptInfoHolder.Action> actions = null;
						if(refreshOnNode != null) {
							AustinNode[] aActionNodes = refreshOnNode.getNodes("action", false);
							actions = new HashSet<ScriptInfoHolder.Action>(); 
							if(aActionNodes != null) {
								for(int i=0; i<aActionNodes.length; ++i) {
									String sAction = StringUtils.checkString(aActionNodes[i].getValue(), "");
									ScriptInfoHolder.Action action = null;
									try {
										action = ScriptInfoHolder.Action.valueOf(sAction.toUpperCase());
									} catch(IllegalArgumentException ex) {
										logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_REFRESH_ACTION,
												new Object[]{sAction, sScriptPath}));
										continue;
									}
									if(validActionsForContainer != null && validActionsForContainer.contains(action)) {
										actions.add(action);
									}
								}
							}
						}
						ScriptInfoHolder sih = null;
						// without a refresh-on element every valid action of the container applies
						if(actions == null) 
							actions = validActionsForContainer;
						// The shared static set is copied by the constructor, so holders never
						// alias it.
						sih = new ScriptInfoHolder(sType, sTitle, sScriptPath, sExtra, position, displayState, actions);
						alInfoHolders.add(sih);
					}
				}
			}
		}
	}

	/**
	 * Returns the valid refresh actions for a container, depending on its type.
	 * 
	 * @param sPrefix the prefix identifying the container type
	 * @param sContainerName the container name
	 * @return the valid refresh actions, or null if they cannot be determined
	 */
	private static Set<ScriptInfoHolder.Action> getActionsForContainer(String sPrefix, String sContainerName) {
		Set<ScriptInfoHolder.Action> actions = null;
		if(sPrefix.equals(PREFIX_CTG)) {
			actions = m_validRefreshActionsCatalog;
		} else if(sPrefix.equals(PREFIX_HIERARCHY)) {
			actions = m_validRefreshActionsHierarchy;
		} else if(sPrefix.equals(PREFIX_COLAREA)) {
			// Needs a current AustinContext even when called from the static initializer. The
			// action set follows the area's source container: a catalog source uses the catalog
			// set, any other source uses the hierarchy set.
			ICollaborationArea colArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(sContainerName);
			if(colArea != null) {
				IContainer container = colArea.getSrcContainer();
				if(container instanceof ICatalog) // catalog
					actions = m_validRefreshActionsCatalog; 
				else			
					actions = m_validRefreshActionsHierarchy; 
			}
		}
		return actions;
	}

	/**
	 * Gets the info holders for a container
	 * 
	 * @param container The container.
	 * @return The info holders.
	 */
	public static ArrayList getScriptInfoHolderForContainer(IContainer container) {
		if(null == container) {
			return null;
		}
		// Lookups use the effective company of the current security context, so the same container
		// name can map to different scripts per company.
		String sCmpCode = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode();
		HashMap hmContainerToInfoHolders = (HashMap)m_hmInfo.get(sCmpCode);
		if(null == hmContainerToInfoHolders) {
			return null;
		}
		String sContainerName = container.getName();
		// Any non-catalog container is looked up under the hierarchy prefix. The cached list
		// itself is returned, so changes to it are seen by every caller.
		String sFullName = container instanceof ICatalog ? PREFIX_CTG + sContainerName : PREFIX_HIERARCHY + sContainerName;
		return (ArrayList)hmContainerToInfoHolders.get(sFullName);
	}

	/**
	 * Gets the info holders for a collaboration area.
	 * 
	 * @param colArea The collaboration area.
	 * @return The info holders.
	 */
	public static ArrayList getScriptInfoHolderForContainer(ICollaborationArea colArea) {
		if(null == colArea) {
			return null;
		}
		String sCmpCode = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode();
		HashMap hmContainerToInfoHolders = (HashMap)m_hmInfo.get(sCmpCode);
		if(hmContainerToInfoHolders == null) {
			return null;
		}
		String sColAreaName = colArea.getName();
		String sFullName = PREFIX_COLAREA + sColAreaName;
		return (ArrayList)hmContainerToInfoHolders.get(sFullName);
	}
		
	/**
	 * This class holds the configuration of a script. 
	 */
	static public class ScriptInfoHolder {
		// following funtions are supported to return the url to be used or content to be shown
		private static final String FUNCTION_NAME_GETURL = "getURL";
		private static final String FUNCTION_NAME_GETCONTENT = "getContent";
		
		// the accepted values of the 'type' tag in the script element 
		public static final String TYPE_URL = "url";
		public static final String TYPE_CONTENT = "content";
		
		/**
		 * Position 
		 */
		public static enum Position { TOP, TAB, LEFT, RIGHT };
		
		/**
		 * Action 
		 */
		public static enum Action { REFRESH, SAVE, REVERT, MODIFY_SPEC_MAPPING, CATEGORIZE };
		
		/**
		 * DisplayState
		 */
		public static enum DisplayState { EXPANDED, COLLAPSED };
		
		private String m_sType = null;
		private String m_sTitle = null;
		private String m_sScriptPath = null;
		private String m_sExtra = null;
		private Position m_position = null;
		private DisplayState m_displayState = null;
		private Set<Action> m_refreshActions = null;
		
		/* Constructors */
		public ScriptInfoHolder(String sType, String sTitle, String sScriptPath, String sExtra) {
			this(sType, sTitle, sScriptPath, sExtra, Position.TOP);
		}
		
		public ScriptInfoHolder(String sType, String sTitle, String sScriptPath, String sExtra, Position position) {
			this(sType, sTitle, sScriptPath, sExtra, position, DisplayState.EXPANDED);
		}		
		
		public ScriptInfoHolder (String sType, String sTitle, String sScriptPath, String sExtra, Position position, 
				DisplayState displayState) {
			this(sType, sTitle, sScriptPath, sExtra, position, displayState, null);
		}
				
		public ScriptInfoHolder(String sType, String sTitle, String sScriptPath, String sExtra, Position position,
				DisplayState displayState, Set<Action> refreshActions) {
			super();
			m_sType = sType;
			m_sTitle = sTitle;
			m_sScriptPath = sScriptPath;
			m_sExtra = sExtra;
			// Null position or display state falls back to the same defaults the file parser uses.
			// A null action set stays null, and a non-null one is copied.
			m_position = position == null ? Position.TOP : position;
			m_displayState = displayState == null ? DisplayState.EXPANDED : displayState;
			if(refreshActions != null) {
				m_refreshActions = new HashSet<Action>(refreshActions);
			}
		}
		
		/* getters */
		public String getType() { return m_sType; }
		public String getTitle() { return m_sTitle; }
		public String getScriptPath() { return m_sScriptPath; }
		public String getExtra() { return m_sExtra; }
		public Position getPosition() { return m_position; }
		/**
		 * Returns null when no action set was given. Otherwise it returns the holder's own set.
		 */
		public Set<Action> getRefreshActions() { return m_refreshActions; }
		public DisplayState getDisplayState() { return m_displayState; }
		
		@Override
		public String toString() {
			return new StringBuilder("ScriptInfoHolder (")
				.append(m_sType).append(", ").append(m_sTitle).append(", ")
				.append(m_sScriptPath).append(", ").append(m_sExtra).append(", ")
				.append(m_position.toString()).append(", ").append(m_displayState).append(", ")
				.append(m_refreshActions).append(")").toString();
		}
		
		/**
		 * Runs the configured script function for an entry.
		 * 
		 * @param entry the entry passed to the script function
		 * @param colArea the collaboration area, may be null
		 * @param stepAtPath the workflow step, may be null
		 * @return the script result as text, or null on error
		 */
		private String executeScriptForEntry(IEntry entry, ICollaborationArea colArea, IStepAtPath stepAtPath) {
			try {
				AustinContext context = AustinContext.getCurrentContext();
				// The script is fetched from the docstore on every call.
				Script script = Script.getScriptFromDocstore(null, m_sScriptPath, true);

				String sFunctionName = null;
				
				// Checked again because the public constructors accept any type string.
				if (ScriptInfoHolder.TYPE_URL.equalsIgnoreCase(m_sType)) {
					sFunctionName = FUNCTION_NAME_GETURL;
				} else if (ScriptInfoHolder.TYPE_CONTENT.equalsIgnoreCase(m_sType)) {
					sFunctionName = FUNCTION_NAME_GETCONTENT;
				} else {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_SCRIPT_TYPE,
							new Object[]{m_sType, m_sScriptPath}));
					return null;
				}
				
				// A url script must define getURL and a content script must define getContent.
				if (!script.hasFunction(sFunctionName)) {
					// log error msg
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FUNCTION_NOT_DEFINED,
							new Object[]{sFunctionName}));
					return null;
				} 
				
				ArrayList args = new ArrayList(1);
				args.add(entry);
				
				// Context keys are added only for the values that were supplied.
				HashMap hmContext = new HashMap(3);
				if (colArea != null) {
					hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, colArea);
					hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db, colArea.getWorkflow());
				}
				if (stepAtPath != null) {
					hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, stepAtPath.getPathAsText());
				}
				try {
					// If this reflective load fails, the error is not an AustinException. It
					// reaches the outer catch and is rethrown wrapped instead of returning null.
					Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.DataEntryFunctionArgumentsImpl");
					script.setExitPoint(hmContext, cls.getConstructor().newInstance());
					
					// calling ScriptFunction
					Object res = script.runFunction(hmContext, sFunctionName, args);
					// A null script result gives null, and getIFrameForEntry then produces no
					// markup.
					return (res == null ? null : res.toString());
				} catch (AustinException e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_RUNNING_FUNCTION,
							new Object[]{sFunctionName, m_sScriptPath}));
					return null;
				}
				
			} catch (AustinException e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_SCRIPT_NOT_DEFINED,
						new Object[]{m_sScriptPath}));
				return null;
			} catch (Exception e) { throw new AustinException(e);}
		}
		
		/**
		 * Get the IFrame for an entry 
		 * 
		 * @param entry
		 * @return an HTML iframe representing the result. If the type is not a URL,
		 * the result is returned in the div.
		 */
		public String getIFrameForEntry(IEntry entry) {
			return getIFrameForEntry(entry, null, null);
		}
		
		/**
		 * Get the IFrame for an entry 
		 * 
		 * @param entry
		 * @param colArea
		 * @return an HTML iframe representing the result. If the type is not a URL,
		 * the result is returned in the div.
		 */
		public String getIFrameForEntry(IEntry entry, ICollaborationArea colArea, IStepAtPath stepAtPath) {
			if (null == entry) {
				return null;
			}
			
			// getting the url or content through the execution of a script
			String sScriptRes = executeScriptForEntry(entry, colArea, stepAtPath);
			if (null == sScriptRes) {
				return null;
			}
			
			// The URL is attribute-encoded because it sits in a single-quoted src. m_sExtra is
			// inserted as written, so it can add attributes such as height='400'. Content results
			// are inserted unchanged.
			if (ScriptInfoHolder.TYPE_URL.equalsIgnoreCase(m_sType)) {
				return new StringBuilder("<iframe frameborder=0 width='100%' ")
						   .append(m_sExtra).append(" src='")
						   .append(encodeAttributeValue(sScriptRes)).append("'></iframe>")
						   .toString();
			} else if (ScriptInfoHolder.TYPE_CONTENT.equalsIgnoreCase(m_sType)) {
				return new StringBuilder("<div width='100%'")
							.append(m_sExtra).append(">")
							.append(sScriptRes).append("</div>")
							.toString();
			} else {
				return null;
			}
		}
		
		/**
		 * Encodes a value for use inside a quoted HTML attribute.
		 * 
		 * @param sValue the value to encode
		 * @return the encoded value
		 */
		private static String encodeAttributeValue(String sValue) {
			// Both quote characters are encoded, e.g. "a'b&c" becomes "a&#39;b&amp;c". The value
			// must not be null; getIFrameForEntry returns before calling this when it would be.
			StringBuilder sb = new StringBuilder(sValue.length());
			for (int i = 0; i < sValue.length(); i++) {
				char c = sValue.charAt(i);
				switch (c) {
					case '&': sb.append("&amp;"); break;
					case '<': sb.append("&lt;"); break;
					case '>': sb.append("&gt;"); break;
					case '"': sb.append("&quot;"); break;
					case '\'': sb.append("&#39;"); break;
					default: sb.append(c);
				}
			}
			return sb.toString();
		}
		
	}
	
	
} // end of class
