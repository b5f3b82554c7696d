package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Select bean that lets users pick an existing script of a given script type
 * from a drop down list, optionally with view/edit/new and skip buttons.
 */
public class SelectScript extends DropDownSelectBean {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectScript.java#1 $";

    private static final String cvsTagName = "$Name$";

    // no extra buttons.
    public static final int B_NO_BUTTONS = 0;

    // edit, view, and new buttons
    public static final int B_EXTRA_BUTTONS = 1;

    // edit, view, and new buttons plus a skip button.
    public static final int B_EXTRA_BUTTONS_PLUS_SKIP = 2;

    public static final String SCRIPT_TYPE = "script_type";

    public static final String NEW = "new_script";

    // It is possible to limit the scripts displayed to only those
    // with certain attributes. If both of these fields are non-null,
    // they are used in the getScriptsList() method.
    protected String[] m_asAttrNames = null;

    protected String[] m_asAttrValues = null;

    // if not null, this must be parallel with the arrays above.
    protected boolean[] m_abEqual = null;

    // determines whether extra buttons like "edit" and "new" will appear.
    protected int bExtraButtons = B_NO_BUTTONS;

    /**
     * Sequence number to move to when viewing or editing the selected script.
     */
    protected int nEditSequence;

    // set by the caller before getCurrent() to switch to aggregate update mode,
    // in which only the aggregate update scripts of the catalog are listed.
    private boolean _isAggregateUpdate = false;

    // needed for getting catalog associated with aggregate update type
    private String _ctgName;

    private String _specId;

    // access to bean
    public ScriptBean getBean() {
        return (ScriptBean)bean;
    }

    /**
     * manages dropdown box interaction with the script list.
     * 
     * @param ctx
     * @param scriptBean
     * @param bExtraButtons
     *            which extra buttons to show
     */
    public SelectScript(AustinContext ctx, ScriptBean scriptBean, int bExtraButtons) throws AustinException {
        super(ctx, scriptBean);
        // The edit sequence is fixed here from the script type. An unlisted type reaches the
        // assertion in getEditSequence during construction.
        nEditSequence = getEditSequence(scriptBean);
        this.bExtraButtons = bExtraButtons;
        // The prefix is the entry at the bean's script type index in ScriptTypeEnum.getDbNames(),
        // so the script type must be a valid index into that array.
        prefix = ScriptTypeEnum.getDbNames()[scriptBean.getScriptType()];
    }

    /**
     * Returns -1 when no catalog has the name _ctgName. That -1 then goes into the hidden ctg_id
     * field. Call this only after a setAggregateUpdateMode overload has run.
     */
    private int getCatalogId() throws AustinException {
        ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(_ctgName);
        if (ctg != null) {
            return ctg.getId();
        } else {
            return -1;
        }
    }

    public void setAggregateUpdateMode(String ctgName, String specId) {
        _isAggregateUpdate = true;
        _ctgName = ctgName;
        _specId = specId;
    }

    /**
     * This overload leaves _ctgName as it was, possibly null. The temp entry would then read
     * "TEMP_SCRIPT (null)".
     */
    public void setAggregateUpdateMode(String specId) {
        _isAggregateUpdate = true;
        _specId = specId;
    }

    public void setExtraButtons(int bExtraButtons) {
        this.bExtraButtons = bExtraButtons;
    }

    public String getSpecId() {
        return _specId;
    }

    /**
     * Restricts the listed scripts to those matching the given attributes.
     */
    public void filterByAttributes(String[] asAttrNames, String[] asAttrValues, boolean[] abEqual) {
        m_asAttrNames = asAttrNames;
        m_asAttrValues = asAttrValues;
        m_abEqual = abEqual;
    }

    public void filterByAttributes(String[] asAttrNames, String[] asAttrValues) {
        filterByAttributes(asAttrNames, asAttrValues, null);
    }

    /**
     * set up the full form.
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        initialValue = StringUtils.checkString(((ScriptBean)bean).getName(), "");

        // Users without the create/modify scripts right get a view-only box.
        viewOnly = !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts));

        // The second parameter name must stay "sel_script_name", because doSelect reads it.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"",
            "sel_script_name"});

        // if control flow requires that user can view/edit other scripts,
        // allow that.
        if (bExtraButtons != B_NO_BUTTONS) {

            // mimic the "edit spec script" page. provide basic info.
            String sJSEdit = "<input type=hidden name="
                + SelectScript.SCRIPT_TYPE
                + " value='"
                + getBean().getScriptType()
                + "'>"
                + (_isAggregateUpdate ? "<input type=hidden name=ctg_id value=" + this.getCatalogId() + ">" : "");
            String sJSNew = "<input type=hidden name="
                + SelectScript.SCRIPT_TYPE
                + " value='"
                + getBean().getScriptType()
                + "'>"
                + (_isAggregateUpdate ? "<input type=hidden name=ctg_id value=" + this.getCatalogId() + ">" : "");

            // View and edit post the same mode, sequence and hidden fields to the edit-script
            // page.
            fmView = new FormMapping(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT), "edit",
                nEditSequence, new String[] {"", "sel_script_name"}, sJSEdit);

            fmEdit = new FormMapping(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT), "edit",
                nEditSequence, new String[] {"", "sel_script_name"}, sJSEdit);

            // no script name is passed for a new script.
            fmNew = new FormMapping(Tools.getURL(ctx,
                ResourceList.PAGE_OBJ_EDIT_SCRIPT), "new", getNewSequence(getBean().getScriptType()), null, sJSNew);
        }
        if (bExtraButtons == B_EXTRA_BUTTONS_PLUS_SKIP) {
            // Skip posts back to this bean with sel_script_name set to -1. getAfter then reports
            // the step with no script name.
            fmSkip = new FormMapping(url, getSelectBeanString(), nextSequence, null,
                "<input type=hidden name=sel_script_name value='-1'>");
        }

        // find all the paths
        String[] asPaths = getScriptsList();

        ArrayList al = new ArrayList();

        // The name is built in every mode but used only in aggregate update mode.
        String tempName = "TEMP_SCRIPT (" + _ctgName + ")";
        // In aggregate update mode the list from getScriptsList() above is thrown away and
        // rebuilt. Any attribute filter therefore has no effect in this mode.
        if (_isAggregateUpdate) {
            // list only the aggregate update scripts that belong to the catalog,
            // with the temp script entry first.

            // get a handle on the catalog.
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(_ctgName);

            String[] values = null;
            // Every document under the aggregate update scripts directory is read. Documents
            // without a catalog id attribute are skipped, and a present attribute must parse as an
            // int. If no catalog is named _ctgName, no document matches.
            String[] paths = ctx.getDocStoreMgr().getSubTree(DirectoriesEnum.AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM.str);
            ArrayList names = new ArrayList();
            if (paths != null && paths.length != 0) {
                for (int i = 0; i < paths.length; i++) {
                    IDoc document = ctx.getDocStoreMgr().get(paths[i], true);
                    // skip ahead if we don't have what we are looking for.
                    String attrValue = document.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db);
                    if (attrValue != null) {
                        int ctgId = Integer.parseInt(attrValue);
                        if (ctg != null && ctgId == ctg.getId()) {
                            String value = StringUtils.getNameFromPath(paths[i]);
                            names.add(value);
                        }
                    }
                }
            }
            asPaths = (String[])names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
            // The temp entry is added before any real script so it heads the list.
            al.add(tempName);
        }
        // stored temp scripts are left out of the list.
        boolean foundTemp = false;

        if (asPaths != null && asPaths.length != 0) // null for no paths
        {
            for (int i = 0; i < asPaths.length; i++) {
                String value = StringUtils.getNameFromPath(asPaths[i]);
                // Names starting with TEMP_SCRIPT are dropped in both modes. In aggregate mode the
                // only temp entry is therefore the one added above.
                if (!value.startsWith("TEMP_SCRIPT")) {
                    al.add(value);
                } else {
                    foundTemp = true;
                }
            }
        }
        // Each option uses the script name as both its text and its value.
        String[] asDisplayNames = new String[al.size()];
        String[] asNames = new String[al.size()];

        for (int i = 0; i < asNames.length; i++) {
            asNames[i] = (String)al.get(i);
            asDisplayNames[i] = (String)al.get(i);
        }

        selectTxts = asDisplayNames;
        selectValues = asNames;

        // now set up the box.
        return super.getCurrent(request);
    }

    /**
     * obtains a list of all the script paths, restricted to the filter
     * attributes if they are set. This method exists mainly to not clutter
     * up the "getCurrent" method.
     */
    public String[] getScriptsList() throws AustinException {
        String[] asPaths;
        // get all scripts of this type if no attributes are specified.
        if (null != m_asAttrNames && null != m_asAttrValues) {
            asPaths = getBean().getScriptWithAttributes(m_asAttrNames, m_asAttrValues, m_abEqual);
        } else {
            asPaths = getBean().getScriptPaths();
        }
        return asPaths;
    }

    /**
     * set up the value that the bean selects from the Select table.
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

        // if user did not select anything from menu
        String sName = StringUtils.checkString(request.getParameter("sel_script_name"), "");
        getBean().setName(sName);

        getBean().fromDb();
    }

    /**
     * set up the message shown after the selection.
     */
    @Override
    public StringBuffer getAfter() {
        // "-1" is the value the skip button sends.
        if ("-1".equals(getBean().getName())) {
            return new StringBuffer(getAfterMsg(bean.getType(), null));
        } else {
            return new StringBuffer(getAfterMsg(bean.getType(), bean.getName()));
        }
    }

    // used by classes that extend this 
    public static int getEditSequence(ScriptBean scriptBean) throws AustinException {
        return getEditSequence(scriptBean.getScriptType());
    }

    /**
     * Script types 16 and 23 start a new script at sequence 3, and every other type starts at 4.
     */
    public static int getNewSequence(int nScriptType) {
        if (nScriptType == 16) {
            return 3;
        } else if (nScriptType == 23) {
            return 3;
        }
        // all other script types
        else {
            return 4;
        }
    }

    /**
     * Decides, based solely on the script type, which sequence follows the
     * selection of a script.
     * 
     * @param nScriptType
     * @return the sequence to go to for editing
     * @throws AustinException
     */
    public static int getEditSequence(int nScriptType) throws AustinException {
        // Unlisted types go to the assertion. If that returns, the result stays 0.
        int iEditSequence = 0;
        switch (nScriptType) {

            // we don't ask if they'd like to edit here, so jump to edit.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 12:
            case 13:
            case 23:
                iEditSequence = 6;
                break;

            // ask if they'd like to edit.
            case 6:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                iEditSequence = 5;
                break;
            default:
                Assertion.fellThroughSwitch(nScriptType);
                break;
        }
        return iEditSequence;
    }

} // end of SelectScript class
