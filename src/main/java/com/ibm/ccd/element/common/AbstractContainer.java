/*
 * Abstract base for container objects (catalogs among them, as the ICatalog check shows) that keep
 * their settings as single-valued freeform attributes and their identity (id, name, type, company,
 * object group) as core attributes. Accessors such as getSpec, getScript and getDisplayAttribute
 * read those settings and resolve them through the current AustinContext managers, memoising
 * several results in instance fields or the session short-term cache. A ProcessingOptions bit set
 * drives which validation and population steps run, and lazily built EntryValidator and
 * EntryPopulator instances capture those flags on first use. An AttributeCache, filled through the
 * add/set ...ToProcess methods, limits which attribute groups, attributes and specs later
 * processing touches. Subclasses supply the container type, script directory, doc attribute, entry
 * lookups and the doPersist operation behind insertAll, updateAll and deleteAll.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses must implement the abstract lookups (entries by id or primary key, collaboration
 * info, the secondary spec query) and the persistence hook; everything else here is built on
 * getAttributeValue/setAttributeValue over the freeform attribute map and on the core attribute
 * getters at the end of the class.
 */
public abstract class AbstractContainer extends CachingBaseObject implements IContainer, MdmVersioned, IBaseObject {
    public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59."
            + " Copyright Example Corp. 2000, 2020 All Rights Reserved."
            + " The source code for this program is not published or"
            + " otherwise divested of its trade secrets,"
            + " irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Keys into the core attribute namespace; getId, getName, getDbContainerType, getObjectGroupId
     * and getCompanyId read them, and their setters write them, so getDbContainer and
     * setDbContainer copy exactly these five values.
     */
    private static final String COMPANY_ID = "companyId";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String OBJECT_GROUP_ID = "objectGroupId";

    // this is our log object
    protected static Logger logger = Logger.getLogger(AbstractContainer.class.getName());

    final static int DEFAULT_SIZE_OF_CONTAINER_NODE_CACHE = 50;

    /**
     * The browsing version; the default 999999999 stands for the latest version.
     */
    protected int m_browsing_version = Const.MAX_VERSION;

    /**
     * Stays null until an attribute group is added or set; while null, every ...ToProcess getter
     * returns null rather than an empty collection, so callers must check for null.
     */
    protected AttributeCache m_AttributeCache = null;

    /**
     * An array of containers which are semantically related by having an equal
     * instance id or key in them.
     */
    private RelationContainer[] m_relationContainers = null;

    /**
     * A map of key values to the corresponding spec object.
     */
    private Map<String, ISpec> m_relationContainerToSpec = null;

    /**
     * Starts with ALL, so every processing step is enabled by default; the b... flag methods test
     * bits of this value.
     */
    private ProcessingOptions m_validation_value_processing_options = ProcessingOptions.ALL;

    /**
     * Only set and returned here by setReadOnly and isReadOnly; no method in this class consults
     * it before writing.
     */
    boolean m_readOnly = false;
    /**
     * Created only by the no-argument constructor; the BaseObjectData constructor leaves it null.
     */
    AttrGroupDataGatherer m_attrGroupDataGatherer;

    /**
     * Scripts keyed by the attribute's db name, so each script type is loaded from the docstore at
     * most once per successful lookup for this container instance.
     */
    private Map<String, Script> m_catalogScripts = new HashMap<String, Script>();
    /**
     * Filled on the first getSpec call that finds a spec and then reused; it is not cleared by
     * setSpec or by attribute changes.
     */
    private ISpec m_cachedSpec = null;

    //keep a single session context for getCachedNodeById, which is called very often
    ISessionContext m_cachedSessionContextForNodes = null;

    /**
     * Version bounds returned by getStartVersion and getEndVersion; nothing in this class assigns
     * them, so they stay 0 unless a subclass sets them.
     */
    protected int m_startVersionId;
    protected int m_endVersionId;

     /**
      * For the latest version the node comes from the session context's current-node map; for any
      * older browsing version it is loaded through SpecLoader with this container's version id.
      */
     @Override
    public INode getCachedNodeById(int nodeId) {
        INode node;
        if (isLatest()) {
            if (m_cachedSessionContextForNodes == null) {
                // The session context is captured on the first latest-version call and then reused
                // for every later call on this instance, avoiding a context lookup on each of the
                // frequent calls.
                m_cachedSessionContextForNodes = AustinContext.getCurrentContext().getSessionContext();
            }
            node = m_cachedSessionContextForNodes.getCurrentNodeForNodeId(nodeId);
        } else {
            // Historical browsing goes through the version-aware loader because the session map
            // only knows current nodes.
            node = SpecLoader.getNodeByIdVersion(nodeId, getVersionId());
        }

        return node;
    }
    @Override
    public abstract ContainerTypeEnum getContainerType();
   
    /**
     * Used by subclasses that build the container from scratch; it prepares the attribute group
     * gatherer that the BaseObjectData constructor does not set.
     */
    protected AbstractContainer() {
        m_attrGroupDataGatherer = new AttrGroupDataGatherer();
    }

    @Override
    public ProcessingOptions getValidateOptions() {
        return m_validation_value_processing_options;
    }

    @Override
    public void setValidateOptions(ProcessingOptions v) {
        // A null option set is rejected because every b... flag method dereferences this field.
        if (v == null) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_PROCESSINGOPTIONS_BE_NULL));
        }
        m_validation_value_processing_options = v;
    }

    /**
     * Entry build scripts live in their own fixed directory; every other script type uses the
     * subclass's directory from getDirectoriesEnum, and getScript appends the script name directly
     * to the returned path.
     */
    @Override
    public String getScriptDirectory(ContainerAttributeEnum type) {
        String scriptDir;
        //Entry Build Scripts are stored in a separate directory
        if (type == ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM)
            scriptDir = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
        else
            scriptDir = getDirectoriesEnum().str;

        logger.debug("Script directory is " + scriptDir);
        return scriptDir;
    }

    @Override
    public Script getScript(ContainerAttributeEnum type) {
        // A stored null and a missing key both read as null here, so a container with no script
        // name repeats the attribute lookup on every call rather than hitting the map.
        Script catalogScript = m_catalogScripts.get(type.db);

        if (catalogScript == null) {
            //find the script
            String scriptName = getAttributeValue(type.db);
            // A null, empty or all-whitespace script name means no script is configured and the
            // method returns null without touching the docstore.
            if (scriptName != null && scriptName.trim().length() != 0) {
                // The directory string is concatenated with the name without adding a separator,
                // so the directory value itself must end where the file name begins.
                String scriptPath = getScriptDirectory(type) + scriptName;
                try {
                    if (logger.isDebugEnabled())
                        logger.debug("Script path is " + scriptPath);
                    catalogScript = Script.getScriptFromDocstore(
                            null,
                            scriptPath,
                            true);
                } catch (Exception e) {
                    // Any docstore failure is rethrown as an AustinException whose message comes
                    // from the subclass's getScriptRetrievalError code with the script name as its
                    // argument.
                    throw new AustinException(AustinContext.getCurrentContext().getMessage(getScriptRetrievalError(), new Object[] { scriptName }), e);
                }
            }
            m_catalogScripts.put(type.db, catalogScript);
        }
        return catalogScript;
    }

    /**
     * Collects entry preview scripts from the preview script directory in two passes: documents
     * whose container doc attribute is -2 and documents tagged with this container's id; the
     * result lists the first set before the second.
     */
    @Override
    public String[] getPreviewScriptNames(boolean bIncludeFullPath) throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The -2 value is matched as the attribute string, the same marker
        // filterScriptPathsForThisContainer treats as shared across containers.
        String[] fullPathsGeneric = currentContext.getDocStoreMgr().getDocsWithAttributes(
                DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str,
                new String[] { getDocAttrsEnum().db },
                new String[] { "-2" });
        String[] fullPathsForContainer = currentContext.getDocStoreMgr().getDocsWithAttributes(
                DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str,
                new String[] { getDocAttrsEnum().db },
                new String[] { getId() + "" });

        int sizeGeneric = fullPathsGeneric.length;
        System.out.println("sizeGeneric:[" + sizeGeneric + "]");
        int sizeThisCtg = fullPathsForContainer.length;
        System.out.println("sizeThisCtg:[" + sizeThisCtg + "]");
        // Sizes the result to hold both lists; for example 2 shared and 3 own scripts give a
        // 5-element array with shared entries at 0 and 1 and own entries at 2 to 4.
        String[] names = new String[sizeGeneric + sizeThisCtg];
        for (int i = 0; i < sizeGeneric; i++) {
            // With bIncludeFullPath false only the last path segment is kept, so two scripts with
            // the same file name in different folders produce duplicate names.
            if (bIncludeFullPath) {
                names[i] = fullPathsGeneric[i];
            } else {
                names[i] = StringUtils.getNameFromPath(fullPathsGeneric[i]);
            }
        }
        for (int i = 0; i < sizeThisCtg; i++) {
            if (bIncludeFullPath) {
                // Own scripts are written after the shared ones by offsetting the index by
                // sizeGeneric.
                names[sizeGeneric + i] = fullPathsForContainer[i];
            } else {
                names[sizeGeneric + i] = StringUtils.getNameFromPath(fullPathsForContainer[i]);
            }
        }

        return names;
    }

    /**
     * Lists every document under the directory as bare file names; a null directory yields the
     * shared empty array instead of null.
     */
    private String[] getScriptNamesByDirectory(DirectoriesEnum anEnum) throws AustinException {
        if (null != anEnum) {
            String[] fullPaths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(anEnum.str);
            String[] names = new String[fullPaths.length];
            for (int i = 0; i < fullPaths.length; i++) {
                names[i] = StringUtils.getNameFromPath(fullPaths[i]);
            }
            return names;
        }
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    }

    /**
     * Builds a drop-down whose option labels are file names and whose option values are full
     * docstore paths, in the same order; the none option is switched off so a script is always
     * selected. A null directory returns null.
     */
    private SelectInputCtrl getPreviewScriptControlByDirectory(String name, DirectoriesEnum anEnum) throws AustinException {
        if (null != anEnum) {
            AustinContext currentContext = AustinContext.getCurrentContext();
            String[] fullPaths = currentContext.getDocStoreMgr().getSubTree(anEnum.str);
            String[] names = new String[fullPaths.length];
            for (int i = 0; i < fullPaths.length; i++) {
                names[i] = StringUtils.getNameFromPath(fullPaths[i]);
            }
            SelectInputCtrl selectScriptCtrl = new SelectInputCtrl(name, names, fullPaths);
            selectScriptCtrl.setNoneOptionIncluded(false);
            return selectScriptCtrl;
        }
        return null;
    }

    /**
     * Catalog preview scripts are listed from their own fixed directory, independent of this
     * container's id.
     */
    public String[] getCatalogPreviewScriptNames() throws AustinException {
        return getScriptNamesByDirectory(DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM);
    }

    public SelectInputCtrl getCatalogPreviewCtrl(String name) throws AustinException {
        return getPreviewScriptControlByDirectory(name, DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM);
    }

    @Override
    public SelectInputCtrl getEntryPreviewCtrl(String name) throws AustinException {
        return getPreviewScriptControlByDirectory(name, DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM);
    }

    @Override
    public void setReadOnly(boolean ro) {
        m_readOnly = ro;
    }

    @Override
    public boolean isReadOnly() {
        return m_readOnly;
    }

    @Override
    public boolean bPreScript() {
        // Each of these flag methods reports whether all bits of one ProcessingOptions constant
        // are set in the current option value.
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.PRE_SCRIPT);
    }

    @Override
    public boolean bPostScript() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.POST_SCRIPT);
    }

    @Override
    public boolean bValueRules() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.VALUE_RULES);
    }

    @Override
    public boolean bAnyValidation() {
        // Uses hasAnyOption, so this is true when at least one validation bit is set, unlike the
        // other flags, which need every bit of their constant.
        return m_validation_value_processing_options.hasAnyOption(ProcessingOptions.ANY_VALIDATION);
    }

    @Override
    public boolean bSequences() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.SEQUENCES);
    }

    @Override
    public boolean bDefaultValues() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.DEFAULT_VALUES);
    }

    @Override
    public boolean bDefaultValueRules() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.DEFAULT_VALUE_RULES);
    }

    @Override
    public boolean bValidationRules() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.VALIDATION_RULES);
    }

    @Override
    public boolean bTypeValidation() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.TYPE_VALIDATION);
    }

    @Override
    public boolean bPossibleValueValidation() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.POSSIBLE_VALUES);
    }

    @Override
    public boolean bMinMaxOccurance() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.MIN_MAX_OCCURANCE);
    }

    @Override
    public boolean bMinMaxLength() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.MIN_MAX_LENGTH);
    }

    @Override
    public boolean bPattern() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.PATTERN_VALIDATION);
    }

    @Override
    public boolean bUnique() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.UNIQUE_VALIDATION);
    }

    @Override
    public boolean bColAreaLocks() {
        // Always false for a collaboration area itself, whatever the option bits say; for other
        // containers it follows the lock validation bit.
        return !isCollaborationArea() && m_validation_value_processing_options.hasOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION);
    }

    @Override
    public boolean bMergeWithOldVersion() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.MERGE_WITH_OLD_VERSION);
    }

    @Override
    public boolean bMergeProvidedAttributesOnly() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.MERGE_PROVIDED_ATTRIBUTES_ONLY);
    }

    @Override
    public boolean bProcessLocking() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.LOCKING);
    }

    @Override
    public boolean bProcessVersioning() {
        return m_validation_value_processing_options.hasOptions(ProcessingOptions.VERSIONING);
    }
    
    /**
     * Both validators are built on first request and then reused, so option changes made with
     * setValidateOptions afterwards do not reach an already built validator.
     */
    EntryValidator m_validator = null;
    EntryValidator m_location_validator = null;

    @Override
    public EntryValidator getLocationEntryValidator() throws AustinException {
        // The location validator takes the same flags as the entry validator except the last
        // argument, which is fixed to false.
        if (m_location_validator == null) {
            //collaboration area locks are never validated for locations
            m_location_validator = new EntryValidator(AttrGroupCache.getInstance(),
                    bTypeValidation(),
                    bPossibleValueValidation(),
                    bValidationRules(),
                    bMinMaxOccurance(),
                    bMinMaxLength(),
                    bPattern(),
                    bUnique(),
                    false);
        }
        return m_location_validator;
    }

    @Override
    public EntryValidator getEntryValidator() throws AustinException {
        // The final argument comes from bColAreaLocks, so collaboration areas never build a
        // validator that checks their own locks.
        if (m_validator == null) {
            m_validator = new EntryValidator(AttrGroupCache.getInstance(),
                    bTypeValidation(),
                    bPossibleValueValidation(),
                    bValidationRules(),
                    bMinMaxOccurance(),
                    bMinMaxLength(),
                    bPattern(),
                    bUnique(),
                    bColAreaLocks());
        }
        return m_validator;
    }

    EntryPopulator m_populator = null;

    @Override
    public EntryPopulator getEntryPopulator() throws AustinException {
        // Like the validators, the populator captures the pre-script, post-script, value rule,
        // sequence and default value flags on first call and keeps them.
        if (m_populator == null) {
            m_populator = new EntryPopulator(bPreScript(),
                    bPostScript(),
                    bValueRules(),
                    bSequences(),
                    bDefaultValues(),
                    bDefaultValueRules());
        }
        return m_populator;
    }

    @Override
    public INode getCachedNodeByPath(String attr_path) {
        // Path lookups always go through SpecLoader with the current version id, with no
        // session-map shortcut as getCachedNodeById has for the latest version.
        return SpecLoader.getNodeByPathVersion(attr_path, getVersionId());
    }

    @Override
    public int getCurrentVersion() throws AustinException {
        // Delegates to the catalog manager, so the result is the manager's current version rather
        // than this container's browsing version.
        return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
    }

    @Override
    public ICollaborationArea[] getCollaborationAreas() throws AustinException {
        return AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreasBySrcContainer(this);
    }

    @Override
    public boolean allowInvalidEntries() {
        return false;
    }

    @Override
    public int[] getEntryIds() throws AustinException {
        // Ids come from the id source of the subclass's entry set.
        return getEntrySet().getIdSource().getIds();
    }

    @Override
    public String getType() {
        return getTypeEnum().db;
    }

    /**
     * The spec id is read from the spec id attribute and validated by Checks before the spec is
     * fetched for this container's version; the first non-null result is cached in m_cachedSpec.
     */
    @Override
    public ISpec getSpec() throws AustinException {
        if (m_cachedSpec == null) {
            int spec_id = Checks.checkSpecId(getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db));
            m_cachedSpec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion(spec_id, getVersionId());
        }

        return m_cachedSpec;
    }

    @Override
    public int getSpecId() throws AustinException {
        // Unlike getSpec, a missing or non-numeric spec id attribute yields
        // Checks.SPEC_ID_DEFAULT_VALUE instead of going through checkSpecId.
        return StringUtils.checkInt(getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db), Checks.SPEC_ID_DEFAULT_VALUE);
    }

    /**
     * With no spec an empty list is returned, so callers can iterate without a null check.
     */
    @Override
    public ArrayList getPrimaryNodes() throws AustinException {
        if (null == getSpec()) {
            return new ArrayList();
        }
        return getSpec().getNodeList();
    }

    @Override
    public ArrayList getOrderedPrimaryNodes() throws AustinException {
        if (null == getSpec()) {
            return new ArrayList();
        }
        return getSpec().getOrderedNodeList();
    }

    /**
     * Node ids are returned as strings, e.g. node 42 becomes "42", matching the string form used
     * in freeform attributes.
     */
    @Override
    public ArrayList getPrimaryNodeIds() throws AustinException {
        return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                al.add(node.getId() + "");
            }
        });
    }

    /**
     * Each node is wrapped in a CategorySpecAttrib bound to this container; a node whose wrapper
     * cannot be built is printed to stderr and left out of the result, so the list can be shorter
     * than the node list.
     */
    @Override
    public ArrayList getPrimaryStandAloneNodes() throws AustinException {
        return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                try {
                    CategorySpecAttrib csa = new CategorySpecAttrib(node);
                    csa.setContainer(container);
                    al.add(csa);
                } catch (AustinException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public ArrayList getSecondaryNodeIds() throws AustinException {
        // getSecondaryNodes is supplied elsewhere; this and the other secondary variants reuse the
        // same filters as their primary counterparts.
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                al.add(node.getId() + "");
            }
        });
    }

    @Override
    public ArrayList getSecondaryStandAloneNodes() throws AustinException {
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                try {
                    CategorySpecAttrib csa = new CategorySpecAttrib(node);
                    csa.setContainer(container);
                    al.add(csa);
                } catch (AustinException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public ArrayList getPrimaryAttributeIds() throws AustinException {
        // The attribute variants keep only nodes whose type is ATTRIBUTE_ENUM, dropping grouping
        // and other node types; ids are again added as strings.
        return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    al.add(node.getId() + "");
                }
            }
        });
    }

    @Override
    public ArrayList getOrderedPrimaryAttributeNodes() throws AustinException {
        // Same attribute filter as getPrimaryAttributeNodes but over the spec's ordered node list,
        // so the spec's display order is preserved.
        return getFilteredNodeList(getOrderedPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    al.add(node);
                }
            }
        });
    }

    @Override
    public ArrayList getPrimaryAttributeNodes() throws AustinException {
        return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    al.add(node);
                }
            }
        });
    }

    @Override
    public ArrayList getPrimaryAttributeStandAloneNodes() throws AustinException {
        return getFilteredNodeList(getPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    try {
                        CategorySpecAttrib csa = new CategorySpecAttrib(node);
                        csa.setContainer(container);
                        al.add(csa);
                    } catch (AustinException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public ArrayList getSecondaryAttributeIds() throws AustinException {
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    al.add(node.getId() + "");
                }
            }
        });
    }

    @Override
    public ArrayList getSecondaryAttributeNodes() throws AustinException {
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    al.add(node);
                }
            }
        });
    }

    @Override
    public ArrayList getSecondaryAttributeStandAloneNodes() throws AustinException {
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType()) {
                    try {
                        CategorySpecAttrib csa = new CategorySpecAttrib(node);
                        csa.setContainer(container);
                        al.add(csa);
                    } catch (AustinException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() throws AustinException {
        return getFilteredNodeList(getSecondaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                // Grouping nodes are those of TYPE_ENUM; both attributes and groupings pass, and
                // the order is whatever getSecondaryNodes returns.
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType() || NodeTypeEnum.TYPE_ENUM == node.getNodeType()) {
                    al.add(node);
                }
            }
        });
    }

    @Override
    public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() throws AustinException {
        return getFilteredNodeList(getOrderedPrimaryNodes(), new INodeFilter() {
            @Override
            public void add(IContainer container, ArrayList al, INode node) {
                if (NodeTypeEnum.ATTRIBUTE_ENUM == node.getNodeType() || NodeTypeEnum.TYPE_ENUM == node.getNodeType()) {
                    al.add(node);
                }
            }
        });
    }

    /**
     * Walks the list in index order and lets the filter decide what, if anything, to append for
     * each non-null node; a null input list yields an empty list, never null.
     */
    private ArrayList getFilteredNodeList(ArrayList al, INodeFilter fil) throws AustinException {
        ArrayList ret = new ArrayList();
        if (null != al) {
            int size = al.size();
            for (int i = 0; i < size; i++) {
                INode node = (INode) al.get(i);
                if (null != node) {
                    fil.add(this, ret, node);
                }
            }
        }
        return ret;
    }

    /**
     * Normalises a primary key string by parsing it as the spec's primary key basic type and
     * formatting it back into the database key form, so equal keys written differently compare
     * alike; a failed conversion surfaces as an AustinException.
     */
    protected String convertPrimaryKeyStringForDB(String primaryKey) {
        String convertedPrimaryKey = null;
        try {
            BasicTypeEnum pkType = getSpec().getPrimaryKeyNode().getBasicType();
            Object pkObject = DBTypeUtility.convertStringToValueWithBasicTypeEnum(
                    primaryKey,
                    pkType,
                    null);
            convertedPrimaryKey = DBTypeUtility.convertObjectToPKStringForDB(pkObject, pkType);
        } catch (TypeConversionException e) {
            throw new AustinException(e);
        }
        return convertedPrimaryKey;
    }

    @Override
    public int getStartVersion() {
        return m_startVersionId;
    }

    @Override
    public int getEndVersion() {
        return m_endVersionId;
    }

    public abstract IQuery getSecondarySpecIdsQuery() throws AustinException;

    /**
     * Runs the subclass query once per short-term cache lifetime and returns the secondary spec
     * ids as strings; the call is bracketed by perf log begin and end iteration markers.
     */
    @Override
    public ArrayList getSecondarySpecIds() throws AustinException {
        String this_function = "AbstractContainer::getSecondarySpecIds";

        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        // The key combines container type, method name and container name, so two containers of
        // the same type and name share one cached list.
        String cache_key = getContainerType().db + "::" + this_function + "::" + getName();
        ArrayList al = (ArrayList) currentContext.getSessionContext().getFromShortTermCache(cache_key);
        if (null == al) {
            al = new ArrayList();

            IQuery query_obj = getSecondarySpecIdsQuery();
            // A subclass returning a null query gets an empty list, which is still cached.
            if (query_obj != null) {
                String[] ids = (String[]) query_obj.execute(String1DProcessor.inst());

                for (int i = 0; i < ids.length; i++) {
                    al.add("" + ids[i]);
                }
            }
            // The cached list is the same object returned to the caller, so modifying the returned
            // list changes what later calls in the same cache window see.
            currentContext.getSessionContext().putInShortTermCache(cache_key, al);
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return al;
    }

    /**
     * Uses the display attribute id stored on the container when it is a valid node id and the
     * spec has that node; otherwise falls back to the spec's primary key node.
     */
    @Override
    public INode getDisplayAttribute() throws AustinException {
        String nodeId = getAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
        int iNodeId = Checks.checkNodeId(nodeId);
        ISpec spec = getSpec();
        if (Checks.isNodeIdValid(iNodeId)) {
            INode node = spec.getINode(nodeId);
            if (node != null) {
                return node;
            }
        }
        return spec.getPrimaryKeyNode();
    }
    
    @Override
    public boolean isOrgTree() {
        return false;
    }
    
    @Override
        public DomainEntityInfo getDomainEntityInfo() {
            return MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(this);
        }

    /**
     * Same lookup as getDisplayAttribute, but there is no fallback: an unset, invalid or unknown
     * node id gives null.
     */
    @Override
    public INode getDomainEntityAttribute() throws AustinException {
        String nodeId = getAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db);
        int iNodeId = Checks.checkNodeId(nodeId);
        ISpec spec = getSpec();
        if (Checks.isNodeIdValid(iNodeId)) {
            INode node = spec.getINode(nodeId);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Swaps in the locale-specific node when the display node is localized and an entry display
     * locale is set; if that lookup returns null, the primary key node is returned instead.
     */
    @Override
    public INode getDisplayAttributeForViewing() throws AustinException {
        INode displayNode = getDisplayAttribute();
        ISpec spec = getSpec();
        Locale locale = UtilBean.getEntryDisplayLocale();
        if (displayNode.isLocalized() && locale != null) {
            displayNode = displayNode.getLocaleNode(locale);
        }
        if (displayNode == null) {
            return spec.getPrimaryKeyNode();
        } else {
            return displayNode;
        }
    }

    @Override
    public INode getDomainEntityAttributeForViewing() throws AustinException {
        INode domainEntityNode = getDomainEntityAttribute();
        return domainEntityNode;
    }

    /**
     * Rejects null, non-indexed nodes, nodes failing Spec's selection conditions and nodes whose
     * type is not allowed for display, in that order, before storing the node id as a string.
     */
    @Override
    public void setDisplayAttribute(INode displayAttribute) {
        if (displayAttribute == null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY));
        }

        if (!displayAttribute.isIndexed()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_TO_BE_USED, new Object[] { displayAttribute.getPath() }));
        }

        // The selection check is called with true as its second argument here, while
        // setDomainEntityAttribute passes false at the same position; the other arguments match.
        if (!Spec.checkNodeSelectionConditions(displayAttribute, true, true, false)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DOES_NOT_MEET, new Object[] { displayAttribute.getPath() }));
        }
        if (!Spec.isValidTypeForDisplayAttr(displayAttribute)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DOES_NOT_HAVE, new Object[] { displayAttribute.getPath() }));
        }

        setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, "" + displayAttribute.getId());
    }

    /**
     * Performs the same four checks as setDisplayAttribute, differing only in the second
     * selection-condition argument, and stores the id in the domain entity attribute.
     */
    @Override
    public void setDomainEntityAttribute(INode domainEntityAttribute) {
        if (domainEntityAttribute == null) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY));
        }

        if (!domainEntityAttribute.isIndexed()) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_TO_BE_USED, new Object[] { domainEntityAttribute.getPath() }));
        }

        if (!Spec.checkNodeSelectionConditions(domainEntityAttribute, false, true, false)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DOES_NOT_MEET, new Object[] { domainEntityAttribute.getPath() }));
        }
        if (!Spec.isValidTypeForDisplayAttr(domainEntityAttribute)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_NODE_DOES_NOT_HAVE, new Object[] { domainEntityAttribute.getPath() }));
        }

        setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db, "" + domainEntityAttribute.getId());
    }

    /**
     * Stores the given id without validating it.
     */
    @Override
    public void setDisplayAttributeId(String displayAttributeId) {
        // Only null is refused; any other string, including one that is not a node id, is stored
        // and later treated as invalid by the getters, which then fall back.
        if (displayAttributeId == null) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY));
        }
        setAttributeValue(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, "" + displayAttributeId);
    }

    /**
     * Stores the given id without validating it.
     */
    @Override
    public void setDomainEntityAttributeId(String domainEntityAttributeId) {
        if (domainEntityAttributeId == null) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY));
        }
        setAttributeValue(ContainerAttributeEnum.DOMAIN_ENTITY_ATTRIBUTE_ENUM.db, "" + domainEntityAttributeId);
    }

    @Override
    public abstract boolean isSystemAttribute(String attrName);

     @Override
    public Map<String, List<Object>>  getAttributes() {
        return getFreeformAttributes();
    }
    
     /**
      * Container settings are single-valued: the freeform attribute holds a one-element list, and
      * any other size fails the assertion, whose message names catalog or category by container
      * type and appends the whole attribute map.
      */
     @Override
    public String getAttributeValue(String attr_name) throws AustinException {
        List<Object> al = (List<Object>) getFreeFormAttr(attr_name);
        if (al != null) {
            Assertion.failIfNot((al.size() == 1), (getContainerType() == ContainerTypeEnum.CATALOG_ENUM ?
                                                ResourceList.CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG :
                                                ResourceList.CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATEGORY)
                                                + ", attributes = " +
                                                 getAttributes());
            return (String) al.get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Returns the stored list itself when present, so edits change the container; when absent, a
     * fresh empty list is returned that is not stored.
     */
    @Override
    public ArrayList getAttributeValues(String attr_name) {
        ArrayList al = (ArrayList)getAttributes().get(attr_name);
        if(al == null) al = new ArrayList();
        return al;
    }

      /**
       * Wraps the single value in a new one-element list, matching what getAttributeValue expects;
       * a null value is stored as a list holding null.
       */
      @Override
    public void setAttributeValue(String attr_name, String attr_value) {
         List<Object> values = new ArrayList<Object>();
         values.add(attr_value);
        setFreeFormAttr(attr_name, values);
    }

      @Override
    public void setAttributeValues(String attr_name, ArrayList attr_values) {
        setFreeFormAttr(attr_name, attr_values);
    }

     @Override
    public void setAttributes(Map<String, List<Object>> attrs) {
        setFreeFormAttributes(attrs);
    }

     /**
      * Removes the key from the freeform attribute map returned by getFreeformAttributes.
      */
     @Override
    public void deleteAttribute(String attr_name) {
       getFreeformAttributes().remove(attr_name);
    }

    /**
     * A container without a spec is not localized.
     */
    @Override
    public boolean isLocalized() throws AustinException {
        return (null != getSpec() && getSpec().isLocalized());
    }

    protected abstract DocAttrsEnum getDocAttrsEnum();

    /**
     * Order matters: null is rejected first, then any attempt to switch to a spec with a different
     * id than the current one, then specs of a disallowed type or invalid id, and only then are
     * the spec id and core attribute group written.
     */
    public void setSpec(ISpec spc) throws AustinException {
        if (spc == null) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_CALLED_SETSPEC_WITH_NULL_SPEC));
        }

        if (getSpec() != null && getSpec().getId() != spc.getId()) {
            throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_YOU_MAY_NOT_CHANGE_THE, new Object[] { getSpec().getName() }));
        }

        // Only primary, script input and lookup spec types are accepted; anything else, or an
        // invalid spec id, triggers the assertion.
        if (spc != null && (!SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(spc.getType()) && !SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db.equals(spc.getType()) && !SpecTypeEnum.LKP_SPEC_ENUM.db.equals(spc.getType())) || !Checks.isSpecIdValid(spc.getId())) {
            Assertion.failIfNot(false, ResourceList.CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH.getIndex(), null);
        }

        if (!Checks.isSpecIdValid(spc.getId())) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_ID_IS_NOT_VALID, new Object[] { spc.getName() }));
        }

        // Writing the spec id does not refresh m_cachedSpec, but the earlier check guarantees a
        // cached spec, if any, has the same id.
        setAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db, spc.getId() + "");

        // The core attribute group is copied from the spec's default core group attribute at the
        // time of the call; later changes to the spec are not mirrored.
        setAttributeValue(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db, spc.getAttributeValue(SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db));
    }

    public void setUserDefinedCoreAttributeGroup(IAttrGroup attrGroup) throws AustinException {
        // A null group stores Checks.ATTR_GROUP_ID_DEFAULT_VALUE, which
        // getUserDefinedCoreAttributeGroupId then reads back as the default id.
        setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
                (null == attrGroup ? Checks.ATTR_GROUP_ID_DEFAULT_VALUE : attrGroup.getId()) + "");
    }

    @Override
    public int getDefaultCoreAttributeGroupId() throws AustinException {
        // The stored string is validated through Checks, so a missing value becomes the checker's
        // result instead of a parse failure.
        return Checks.checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db));
    }

    @Override
    public int getUserDefinedCoreAttributeGroupId() throws AustinException {
        return Checks.checkAttrGroupId(getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db));
    }

    @Override
    public IAttrGroup getDefaultCoreAttributeGroup() throws AustinException {
        return AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(getDefaultCoreAttributeGroupId());
    }

    @Override
    public IAttrGroup getUserDefinedCoreAttributeGroup() throws AustinException {
        return AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(getUserDefinedCoreAttributeGroupId());
    }

    @Override
    public Collection getAttributeGroupsToProcess() {
        // Each of these getters forwards to the attribute cache and returns null when no groups
        // were ever added or set.
        if (null != m_AttributeCache) {
            return m_AttributeCache.getAttributeGroups();
        }
        return null;
    }

    @Override
    public Set getAttributeGroupIdsToProcess() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getAttributeGroupIds();
        }
        return null;
    }

    @Override
    public String getAttributeGroupIdsToProcessAsString() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getAttributeGroupIdsAsString();
        }
        return null;
    }

    @Override
    public Set getAttributesToProcess() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getAttributeIds();
        }
        return null;
    }

    @Override
    public Set getSpecIdsToProcess() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getSpecIds();
        }
        return null;
    }

    @Override
    public Set getSpecNodeIdsToProcess() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getSpecNodeIdSet();
        }
        return null;
    }

    @Override
    public String getAttributesToProcessAsString() {
        if (null != m_AttributeCache) {
            return m_AttributeCache.getAttributeIdsAsString();
        }
        return null;
    }
    
     /**
      * Primary keys whose basic type maps to the VARCHAR2 database type are never processed; every
      * other node is processed exactly when it is indexed.
      */
     @Override
    public boolean isAttributeToBeProcessed(INode node) throws AustinException {
        // primary keys stored with DB type 3 are excluded from processing
        if (node.isPrimaryKey() &&
            (DBTypeUtility.getDbTypeForBasicType(node.getBasicType())).num == DbTypeEnum.VARCHAR2) {
            return false;
        } 

        return node.isIndexed();
    }

    @Override
    public void addToAttributeGroupsToProcess(int attr_group_id) throws AustinException {
        // Resolves the id through the catalog manager and then uses the single-group overload,
        // which ignores a null result.
        addToAttributeGroupsToProcess(AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(attr_group_id));
    }

    @Override
    public void addToAttributeGroupsToProcess(int[] attr_group_ids) throws AustinException {
        // A null id array is ignored, leaving any existing cache untouched; groups are fetched in
        // bulk through a new gatherer.
        if (null != attr_group_ids) {
            Collection cAttributeGroupsToProcess = (new AttrGroupDataGatherer()).bulkGetByIds(attr_group_ids);
            addToAttributeGroupsToProcess(cAttributeGroupsToProcess);
        }
    }

    /**
     * Whether locales are restricted. Only inside a script can the container
     * setting, or else the configuration setting, lift the restriction.
     *
     * @return <code>false</code> if running in a script and the restriction is turned off, otherwise <code>true</code>.
     */
    public boolean isLocaleRestrictedInContext() {
        boolean restrictLocales = true;
        if (AustinContext.getCurrentContext().isInScript()) {
            String containerProperty = getAttributeValue(ContainerAttributeEnum.SCRIPT_RESTRICT_LOCALES_ENUM.db);
            String configurationProperty = Configuration.getValue("script_restrict_locales");
            // The container attribute wins over configuration and only exact "true" or "false",
            // case-insensitive, counts; for example a blank container value with configuration
            // "FALSE" gives false, while "no" in both falls through to true.
            if ("false".equalsIgnoreCase(containerProperty)) {
                restrictLocales = false;
            } else if ("true".equalsIgnoreCase(containerProperty)) {
                restrictLocales = true;
            } else if ("false".equalsIgnoreCase(configurationProperty)) {
                restrictLocales = false;
            } else if ("true".equalsIgnoreCase(configurationProperty)) {
                restrictLocales = true;
            }
        }
        return restrictLocales;
    }

    @Override
    public void addToAttributeGroupsToProcess(IAttrGroup attr_group) throws AustinException {
        // Adding null is a no-op and does not create the cache.
        if (null == attr_group) {
            return;
        }
        if (null == m_AttributeCache) {
            m_AttributeCache = new AttributeCache();
        }
        // Each group is registered with this container's version, id and type and with the locale
        // restriction evaluated at the moment of the call.
        m_AttributeCache.addAttributeGroupToCache(attr_group, getVersionId(), getId(), getContainerType(),
                isLocaleRestrictedInContext());
    }

    @Override
    public void addToAttributeGroupsToProcess(Collection attr_groups) throws AustinException {
        if (null == attr_groups) {
            return;
        }
        if (null == m_AttributeCache) {
            m_AttributeCache = new AttributeCache();
        }
        // Bulk form of the single add; it merges into an existing cache instead of replacing it.
        m_AttributeCache.bulkAddAttributeGroupsToCache(attr_groups, getVersionId(), getId(), getContainerType(),
                isLocaleRestrictedInContext());
    }

    @Override
    public void setAttributeGroupsToProcess(int[] attr_group_ids) throws AustinException {
        // A null array does nothing here, whereas passing a null collection to the other overload
        // clears the cache.
        if (null != attr_group_ids) {
            Collection cAttributeGroupsToProcess = (new AttrGroupDataGatherer()).bulkGetByIds(attr_group_ids);
            setAttributeGroupsToProcess(cAttributeGroupsToProcess);
        }
    }

    @Override
    public void setAttributeGroupsToProcess(Collection cAttributeGroupsToProcess) throws AustinException {
        // Unlike the add methods, set replaces the whole cache: null removes it, so the
        // ...ToProcess getters return null again, and any collection, even an empty one, starts a
        // fresh cache.
        if (null == cAttributeGroupsToProcess) {
            m_AttributeCache = null;
        } else {
            m_AttributeCache = new AttributeCache();
            Iterator it = cAttributeGroupsToProcess.iterator();
            while (it.hasNext()) {
                // Elements must be AttrGroup instances; any other type fails with a
                // ClassCastException.
                AttrGroup attr_group = (AttrGroup) it.next();
                m_AttributeCache.addAttributeGroupToCache(attr_group, getVersionId(), getId(), getContainerType(),
                        isLocaleRestrictedInContext());
            }
        }
    }

    @Override
    public abstract IEntry getEntryByPrimaryKey(String primaryKey);

    @Override
    public abstract int getEntryIdByPrimaryKey(String primaryKey);

        @Override
    public abstract IEntry getEntryById(int entryId);

        @Override
    public abstract IEntry getEntryById(int entryId, boolean includeInvalid);

    protected abstract DirectoriesEnum getDirectoriesEnum();

    protected abstract int getScriptRetrievalError();

    /**
     * Callback for getFilteredNodeList; the implementation appends whatever it wants for the node
     * to the list and may append nothing.
     */
    public interface INodeFilter {
        public void add(IContainer container, ArrayList al, INode node);
    }

    /**
     * Keeps only script paths whose document carries this container's id or -2 in the container
     * doc attribute and returns each kept path with the base path removed; documents lacking the
     * attribute are dropped.
     */
    protected String[] filterScriptPathsForThisContainer(String[] paths, String basePath) throws AustinException {
        ArrayList al = new ArrayList();
        if (paths != null && paths.length != 0) {
            for (int i = 0; i < paths.length; i++) {
                IDoc document = AustinContext.getCurrentContext().getDocStoreMgr().get(
                        paths[i], true);
                //get only the container id
                String attrValue = document.getAttribute(getDocAttrsEnum().db);
                if (attrValue != null) {
                    // The attribute must be numeric; a non-numeric value makes parseInt throw
                    // NumberFormatException out of this method.
                    int ctgId = Integer.parseInt(attrValue);
                    // -2 marks scripts shared by all containers
                    if (ctgId == getId() || ctgId == -2) {
                        // Splitting on the base path yields the text after it; for example
                        // "/scripts/a/x" split on "/scripts/a/" gives an empty string then "x",
                        // and element 1 is kept.
                        String[] scriptNames = paths[i].split(basePath);
                        String value = scriptNames[1];
                        al.add(value);
                    }
                }
            }
        }
        return (String[]) al.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    }

    public abstract String getEntryCollabInfoByPrimaryKey(String primaryKey);

    public abstract String getEntryCollabInfoByEntryId(int entryId);

    /**
     * Only a catalog has relation containers; for any other container, or when the catalog lookup
     * returns null, an empty array is stored so the lazy getters do not retry.
     */
    protected void initRelationContainerInfo() {
        RelationContainer[] cnts = null;
        if (this instanceof ICatalog) {
            cnts = RelationContainer.getByCtg((ICatalog) this);
        }

        if (cnts == null) {
            //Return empty array to indicate no significant error
            cnts = new RelationContainer[0];
        }

        m_relationContainers = cnts;

        m_relationContainerToSpec = new HashMap<String, ISpec>();
        // The map is keyed by each relation container's key; if two share a key, the later one's
        // spec replaces the earlier one.
        for (int i = 0; i < cnts.length; i++) {
            m_relationContainerToSpec.put(
                    m_relationContainers[i].getKey(),
                    m_relationContainers[i].getSpec());
        }
    }

    @Override
    public RelationContainer[] getRelationContainers() {
        // Relation data is loaded once per instance on first access by any of these three getters
        // and then kept.
        if (null == m_relationContainers) {
            initRelationContainerInfo();
        }
        return m_relationContainers;
    }

    @Override
    public ISpec getRelationContainerSpec(String key) {
        if (null == m_relationContainerToSpec) {
            initRelationContainerInfo();
        }
        return m_relationContainerToSpec.get(key);
    }

    @Override
    public Collection<ISpec> getRelationContainerSpecs() {
        if (null == m_relationContainerToSpec) {
            initRelationContainerInfo();
        }
        return m_relationContainerToSpec.values();
    }

    /**
     * Standalone entry point that initialises a context, selects a company, loads a catalog by
     * name and prints its preview script paths one per line.
     */
    public static void main(String[] argv) {
        AustinContext ctx = AustinContext.getInitializedContext("sample", "sample_root");
        ctx.getSecurityContext().setEffCmpUsingCode("acme");
        IContainer ctg = ctx.getCatalogMgr().getCatalogByName("master ctg");
        String[] scriptPaths = ctg.getPreviewScriptNames(true);
        for (int i = 0; i < scriptPaths.length; i++) {
            String sc = scriptPaths[i];
            System.out.println("sc:[" + sc + "]");
        }
    }
    
    @Override
    public boolean isModifiable() throws AustinException {
        // Only the latest version of a container that is not locked may be changed.
        return isLatest() && !isLocked();
    }
    
    protected DbContainer getDbContainer() {
        // Bundles the five core identity values into a DbContainer for persistence.
        return new DbContainer(getCompanyId(), getId(), getName(), getDbContainerType(), getObjectGroupId());
    }
    protected void setDbContainer(DbContainer dbContainer) {
        // Copies each value from the DbContainer back into the core attributes; an object group id
        // of -1 is skipped by setObjectGroupId, so the existing group is kept.
        setId(dbContainer.getId());
        setName(dbContainer.getName());
        setDbContainerType(dbContainer.getType());
        setCompanyId(dbContainer.getCompanyId());
        setObjectGroupId(dbContainer.getObjectGroupId());
    }

    /////////////////////////////////////////////////////////
    //     BaseObject Implementation                       //
    /////////////////////////////////////////////////////////
    private static Collection<String> attributeNameSpaces = Arrays.asList(
            BaseObject.AttributeNameSpace.Core.toString(),
            BaseObject.AttributeNameSpace.Freeform.toString()
           );

    @Override
    public boolean isLatest() {
        // Because isVersioned returns true in this class, the container is latest only while the
        // browsing version is still Const.MAX_VERSION.
        return isVersioned() ? m_browsing_version == Const.MAX_VERSION : true;
    }

    /**
     * Builds the container from stored data; it does not create m_attrGroupDataGatherer as the
     * no-argument constructor does.
     */
    public AbstractContainer(BaseObjectData baseObjectData) {
        super(baseObjectData);
    }

    /**
     * 1. CoreAttributes, getAttrs returns the values. 2. FreeFormAttribute,
     * getFreeFormAttr returns the values.
     */
    @Override
    public Collection<String> getSupportedAttributeNameSpaces() {
        return attributeNameSpaces;
    }

    @Override
    public Collection<String> getSupportedHierarchyNameSpaces() {
        return BaseObject.EMPTY_COLLECTION;
    }

    @Override
    public Collection<String> getSupportedMappingNameSpaces() {
        return BaseObject.EMPTY_COLLECTION;
    }

    @Override
    public Collection<String> getSupportedMultiMappingNameSpaces() {
        return BaseObject.EMPTY_COLLECTION;
    }

    public Collection<String> getSupportedTaggingNameSpaces() {
        return BaseObject.EMPTY_COLLECTION;
    }

    @Override
    public boolean isVersioned() {
        return true;
    }

    @Override
    public boolean isMultiOccurrence(BaseObject.AttributeNameSpace nameSpace, String attrId, Object param) {
        // Every freeform attribute is multi-occurrence, which is why single values are stored and
        // read as one-element lists.
        if (nameSpace == BaseObject.AttributeNameSpace.Freeform) {
            return true;
        } else {
            return super.isMultiOccurrence(nameSpace, attrId, param);
        }
    }

    // persistence method implementations; the first doPersist argument selects the operation

    @Override
    protected int deleteAll(int companyId, int currentVersion) {
    	// deleteAll passes 1, insertAll 0 and updateAll 2 to doPersist, and the company id
    	// argument is not forwarded.
    	return doPersist(1, currentVersion);
    }

    @Override
    protected int insertAll(int companyId, int currentVersion) {
        return doPersist(0, currentVersion);
    }

    @Override
    protected int updateAll(int companyId, int currentVersion) {
        return doPersist(2, currentVersion);
    }
    
    /**
     * Subclasses implement the storage work for the operation code chosen by the three wrappers
     * and return an int result that the wrappers pass straight back.
     */
    protected abstract int doPersist(int op, int currentVersion);


    /////////////////////////////////////////////////////////
    //  Getters and Setters                                //
    /////////////////////////////////////////////////////////

    @Override
    public int getId() {
        // Read from the core attribute map under the id key; setId boxes the value before storing
        // it.
        return getCoreAttrInt(ID);
    }

    public void setId(int id) {
        setCoreAttr(ID, new Integer(id));
    }
 
    @Override
    public String getName() {
        return getCoreAttrString(NAME);
    }

    public void setName(String name) {
        setCoreAttr(NAME, name);
    }

    public String getDbContainerType() {
        return getCoreAttrString(TYPE);
    }

    public void setDbContainerType(String type) {
        setCoreAttr(TYPE, type); 
    }
    
    @Override
    public int getObjectGroupId() {
        return getCoreAttrInt(OBJECT_GROUP_ID);
    }

    @Override
    public void setObjectGroupId(int objectGroupId) {
        // -1 leaves the object group unchanged
        if (-1 != objectGroupId) {
            setCoreAttr(OBJECT_GROUP_ID, objectGroupId);
        }
    }

    @Override
    public int getCompanyId() {
        // A stored company id of -1 is replaced by the current context's company id, so an unset
        // container reports the caller's company.
        int id = getCoreAttrInt(COMPANY_ID);
        if (id == -1) {
            id = AustinContext.getCurrentContext().getCompanyId();
        }
        return id;
    }

    public void setCompanyId(int companyId) {
        setCoreAttr(COMPANY_ID, companyId);
    }
}
