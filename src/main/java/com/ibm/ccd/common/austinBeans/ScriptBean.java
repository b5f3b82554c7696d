/*
 * Represents one stored script as a document bean. An integer script type chooses both the
 * document type string and the directory the script lives in, the script text is kept as content,
 * and every other setting is kept as a string attribute. The constructor derives the document type
 * and then calls init, which resets content, creates the attribute map and sets the directory, so
 * the attribute accessors work from then on. Several setters store an id together with a display
 * name looked up through the current context. toDB compiles the script through the script cache
 * before handing the save to the superclass.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

/**
 * Description
 *   A script bean is a bean used to represent a script core (js)
 *   with its properties.
 *   The content is stored in the database as content.
 *   The attributes are stored as attributes (and the type is given by _type)
 */           

public class ScriptBean extends DocBean {
    
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
            
// Class Attributes
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP011/src/java/com/ibm/ccd/common/austinBeans/ScriptBean.java#1 $";
    private static final String cvsTagName = "$Name$";
    
// Constants
    // accessMode types (read only or editing ?)
    public final static int NEW  = 0;
    public final static int EDIT = 1;
    
// Instance attributes
    protected boolean   m_bEditingMode;  //the bean is for which use ? editing / creating
    /**
     * Used as an index into ScriptTypeEnum's db-name array and as the switch key in
     * getScriptDirFromScriptType. It is kept apart from the document type string set in the
     * constructor.
     */
    protected int	m_nScriptType;  //enum, script type (or kind of use)
    /**
     * Holds NEW, EDIT, or -1 when set by the constructor. Only NEW changes what init does.
     */
    private   int       m_accessMode;    //access mode of this bean (edit/new)
    
    /** createbean from db, new bean/edition bean */
    public ScriptBean(int type)  throws AustinException {
        m_bEditingMode = false;
        m_nScriptType = type;
        String strDbNames[] = ScriptTypeEnum.getDbNames();
        // The type indexes the db-name array directly, so a value outside its bounds throws
        // ArrayIndexOutOfBoundsException before init runs.
        String strScriptType = strDbNames[m_nScriptType];
        //scripttype can't be changed !, change the type of the document
        if ((strScriptType.equals("CATALOG")) || (strScriptType.equals("DISTRIBUTION")) || strScriptType.equals("WORKFLOW_STEP")) {
            // Three script types get a "_SCRIPT" suffix on the document type, so "CATALOG" becomes
            // "CATALOG_SCRIPT". getDesc strips that suffix again to find the enum.
            setType(strScriptType+"_SCRIPT");
        }
        else 
            setType(strScriptType);

        // Access mode -1 is neither NEW nor EDIT, so init leaves the generated attribute unset for
        // beans built here.
        init(type, -1); //init new bean
    }
    
    /**
     * Changes only the field. The document type and directory chosen in the constructor stay as
     * they were.
     */
    public void setScriptType(int type) {
        m_nScriptType = type;
    }
    
    public int getScriptType() { 
        return m_nScriptType; 
    }
    
    public boolean scriptTypeRequiresParams() {
        // Type 17 is the one getScriptDirFromScriptType maps to the report scripts directory.
        return (m_nScriptType == 17);
    }
    
    //TODO: check on paramaters !
    /** Initialize required script bean parameters */
    public void init(int type, int accessMode) throws AustinException {
        // This goes through this class's setContent, so the content passed to the superclass is
        // "\n".
        setContent("");//new bean, empty content
        
        //call empty setAttributes so that map exists
        setAttributes(new HashMap<String, String>());
        // Overwrites the type field the constructor already set. The directory chosen below
        // follows this argument, not the document type string.
        m_nScriptType = type;
    	m_accessMode = accessMode;
    	
        //empty script ? then empty generated
    	if(m_accessMode == NEW) setAttribute(DocAttrsEnum.GENERATED_ENUM.db, "");
        
        //set the directory from scripttype
        String dir = getScriptDirFromScriptType(type);
        setDir(dir);
    }
    
    /**
     * return directory for the given script type.
     */
    public static String getScriptDirFromScriptType(int type) {
        String strDir = null;
        switch (type) {
            case 0: strDir = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 1: strDir = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 2: strDir = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 3: strDir = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str; break;
            case 4: strDir = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str; break;
            case 5: strDir = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str; break;
            case 6: strDir = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str; break;
            case 7: strDir = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str; break;
            case 8: strDir = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str; break;
            case 9: strDir = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 10: strDir = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 11: strDir = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 12: strDir = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 13: strDir = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 14: strDir = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 15: strDir = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 16: strDir = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str; break;
            case 17: strDir = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str; break;
            case 18: strDir = DirectoriesEnum.STARTUP_SCRIPTS_DIR_ENUM.str; break;
            case 19: strDir = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str; break;
            case 20: strDir = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str; break;
            case 21: strDir = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str; break;
            case 22: strDir = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str; break;
            case 23: strDir = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str; break;
            case 24: strDir  = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 25: strDir = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str; break;
            case 26: strDir = DirectoriesEnum.LOGIN_DIR_ENUM.str; break;
            case 27: strDir = DirectoriesEnum.LOGOUT_DIR_ENUM.str; break;
            case 28: strDir = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str; break;
            case 29: strDir = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str; break;
            case 30: strDir = DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str; break;
            // For an unknown type, strDir stays null. Null is returned only if
            // Assertion.fellThroughSwitch returns rather than throws.
            default: Assertion.fellThroughSwitch(type); break;
        }

        return strDir;
    }

    public void setContent(String sContent) throws AustinException {
    	// Every call adds exactly one newline, so setting "a" passes "a\n" to the superclass and
    	// setting "" passes "\n".
    	String sContentWithNewline = sContent + "\n";  // content is always stored with a trailing newline
        super.setContent(sContentWithNewline);
    }

    public void toDB() throws AustinException
    {
        // The text handed to the compiler is getContent() plus one more newline. The JSP-like
        // attribute, which defaults to "false", decides whether the script is compiled with
        // extended imports.
        String sContent = getContent() + "\n";
        boolean extendedImport = Boolean.valueOf(getJspLike());
        String path = getPath();

        // Also check that the script will compile before it is saved
        ScriptCache.getInstance().buildScript(sContent, extendedImport, null, path, true);

        // Reached only if buildScript returns normally. If compiling throws, the exception
        // propagates and the superclass save never runs.
        super.toDB();
    }

    public void fromDb() throws AustinException {
        super.fromDb(); 
    }
       
    public String[] getScriptPaths() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        String dir = getDir();
        // Returns the whole subtree of the directory chosen from the script type, not just this
        // bean's own path.
        return context.getDocStoreMgr().getSubTree(dir);
    }
    
    /** returns the paths of the docs with the given attribute value */
    public String[] getScriptWithAttributes(String[] asAttrNames, String[] asAttrValues, boolean[] abEqual) throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        String dir = getDir();
        // The three arrays are passed on unchanged to the document store manager, and the search
        // is limited to this bean's directory.
        return context.getDocStoreMgr().getDocsWithAttributes(dir, asAttrNames, asAttrValues, abEqual);
    }

    public String getJspLike() {
    	// The value is kept as a string. toDB parses it with Boolean.valueOf, so any value other
    	// than "true" (ignoring case) compiles without extended imports.
    	return getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, "false");
    }
    
    public void setJspLike(String sJspLike) {
        setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, sJspLike);
    }
    
    public void setInputSpecId(int sScriptInputSpecId) throws AustinException {
    	/** The 'scriptInputSpecId' corresponds to this 'inputSpecId' attribute */
        AustinContext ctx = AustinContext.getCurrentContext();
        setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, Integer.toString(sScriptInputSpecId));
        ISpec spec = null;
        spec = ctx.getCatalogMgr().getSpecById(sScriptInputSpecId);
        // When no spec has that id, the name becomes the localized "none" message, the same text
        // getInputSpecName returns when no name was ever stored.
        String sScriptInputSpecName = spec != null ? spec.getName() : ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
        setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, sScriptInputSpecName);
    }
    
    public String getInputSpecId() {
        // When the attribute is absent, the default spec id is returned as a string.
        String specId = getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, "" + Checks.SPEC_ID_DEFAULT_VALUE);
        return (specId);
    }
    
    public boolean needInputParameters() {
    	// True only when the stored id, or the default when none is stored, passes
    	// Checks.isSpecIdValid.
    	return (Checks.isSpecIdValid(getInputSpecId()));
    }
    
    public String getInputSpecName() {
        String name = getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
        return (name);
    }
    
    public String getSpecName() {
        // Returns "" when the attribute is not set, unlike the input spec accessors, which fall
        // back to a default id or message.
        String name = getAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, "");
        return (name);
    }
    
    public String getSpecId () {
        String specId = getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "");
        return (specId);
    }
    
    public void setSpecId(int sSpecId) throws AustinException{
        // The 'sSpecId' corresponds to this 'SpecId' attribute
    	// The 'sSpecName' corresponds to this 'SpecName' attribute
    	// - We will need the Spec object to get the Spec name,
    	//   so we use the AustinContext...
    	setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, Integer.toString(sSpecId));
    	ISpec spec = null;

    	spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(sSpecId);
    	// A missing spec is recorded here as "-", whereas setInputSpecId records the localized
    	// "none" message.
    	String sSpecName = spec != null ? spec.getName() : "-";
    	setAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, sSpecName);
    }
    
    public int getCatalogId(){
        // A missing attribute falls back to the default catalog id turned into a string.
        // Checks.checkCatalogId then turns that string into the returned int.
        String ctgid = getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE + "");
        return Checks.checkCatalogId(ctgid);
    }
    
    public void setCatalogId(int ctgId) throws AustinException{
    	setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString(ctgId));
    }
    
    public int getSourceCatalogId(){
        // Same pattern as getCatalogId, but reads the source catalog attribute used for
        // catalog-to-catalog export.
        String ctgid = getAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE + "");
        return Checks.checkCatalogId(ctgid);
    }
    
    public void setSourceCatalogId(int ctgId) throws AustinException{
    	setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, Integer.toString(ctgId));
    }
    
    public int getDestinationCatalogId(){
        // Same pattern as getCatalogId, but reads the destination catalog attribute used for
        // catalog-to-catalog export.
        String ctgid = getAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE + "");
        return Checks.checkCatalogId(ctgid);
    }
    
    public void setDestinationCatalogId(int ctgId) throws AustinException{
    	setAttribute(DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db, Integer.toString(ctgId));
    }
    
    public int getCategoryTreeId(){
        // A missing attribute falls back to the default tree id as a string, and
        // Checks.checkCategoryTreeId converts it to the returned int.
        String ctrid = getAttribute(DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, Checks.CATEGORY_TREE_ID_DEFAULT_VALUE + "");
        return Checks.checkCategoryTreeId(ctrid);
    }
    
    public void setCategoryTreeId(int ctrId) throws AustinException{
    	setAttribute(DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, Integer.toString(ctrId));
    }

    public int getContainerId() {
        // The default here is Checks.ID_DEFAULT_VALUE, and the string is converted through
        // Checks.checkCategoryTreeId.
        String strContainerId = getAttribute(DocAttrsEnum.CONTAINER_ID_ENUM.db, Checks.ID_DEFAULT_VALUE + "");
        return Checks.checkCategoryTreeId(strContainerId);
    }

    public void setContainerId(int containerId) {
        setAttribute(DocAttrsEnum.CONTAINER_ID_ENUM.db, Integer.toString(containerId));
    }
    
    public ContainerTypeEnum getContainerType() {
        // A null default signals that no container type was stored, in which case null is returned
        // instead of an enum.
        String strContainerType = getAttribute(DocAttrsEnum.CONTAINER_TYPE_ENUM.db, null);
        ContainerTypeEnum retType = null;
        if (strContainerType != null) {
            retType = ContainerTypeEnum.getEnumFromDbName(strContainerType);
        }
        return retType;
    }
    
    public void setContainerType(int containerType) {
        ContainerTypeEnum cte = ContainerTypeEnum.getEnumFromIntValue(containerType);
        // Stores the enum's db name, the form getContainerType converts back with
        // getEnumFromDbName.
        setAttribute(DocAttrsEnum.CONTAINER_TYPE_ENUM.db, cte.db);
    }

    public String getMarketplaceName() {
    	String sMarketplaceName = getAttribute(DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, "");
        return (sMarketplaceName);
    }

    public String getMarketplaceId() {
    	// Returns "-1" when the attribute is not set. The value stays a string and is not parsed
    	// here.
    	String sMarketplaceId = getAttribute(DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, "-1");
        return (sMarketplaceId);
    }
    
    public boolean getEditingMode() {
        return m_bEditingMode;
    }
    
    public void setEditingMode(boolean bEditingMode) {
        m_bEditingMode = bEditingMode;
    }

    public void setMarketplaceId(int sMarketplaceId) throws AustinException {
    	setAttribute(DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, "" + sMarketplaceId);
    	GenSecCmpCompany genCmp = null;
    	// Looks up the company row through the DB context of the current thread's resource. When
    	// no row is found, the name is stored as "-".
    	genCmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), sMarketplaceId);
    	String sMarketplaceName = genCmp != null ? genCmp.getCompanyName() : "-";
        setAttribute(DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, sMarketplaceName);
    }

    public int getAccessMode() {
    	return m_accessMode;
    }
    
    public void setAccessMode(int mode) {
    	m_accessMode = mode;
    }
 
    public String toString() {
    	StringBuffer buf = new StringBuffer();
        buf.append("ScriptBean [\n");
        buf.append("super:\n");
        buf.append(super.toString());
        buf.append("this:\n");
        buf.append("m_bEditingMode: " + m_bEditingMode + "\n");
        buf.append("m_nScriptType: " + m_nScriptType + "\n");
        // The catalog id comes through getCatalogId, so it shows the checked int rather than the
        // raw attribute text.
        buf.append("_ctgid: "+ getCatalogId()+"\n");
        buf.append("]");
        return buf.toString();
    }

    public String getDesc(){
        String msg = "";
        // bean type is directly a script type db name
        String beantype = this.getType();
        // Tries three sources in order: the type as an enum db name, then the part before
        // "_SCRIPT", then a message bundle key. For example, if "CATALOG_SCRIPT" is not a db name,
        // indexOf gives 7, and the enum for "CATALOG" supplies the text. A suffix at position 0
        // does not match.
        if (ScriptTypeEnum.getEnumFromDbName(beantype) != null)
            msg =  ScriptTypeEnum.getEnumFromDbName(beantype).toString();
        // bean type is a script type db name with a "_SCRIPT" suffix
        else if (beantype.indexOf("_SCRIPT") > 0)
            msg = ScriptTypeEnum.getEnumFromDbName(beantype.substring(0, beantype.indexOf("_SCRIPT"))).toString();
        // other cases where the description is taken from the bundle
        else {
            // The message name comes from GenLocale for this type. Any exception while resolving
            // its id or text is caught, and a fixed message naming the key is returned instead.
            String msgName = GenLocale.getSelBeanTextTypeSelectMsg(this.getType());
            try {
                int msgIdx = ResourceList.getId(msgName);
                msg = AustinContext.getCurrentContext().getMessage(msgIdx);
            } catch (Exception e) {
                msg = "No message for current select: " + msgName;
            }
        }
        return msg;
    }
}
