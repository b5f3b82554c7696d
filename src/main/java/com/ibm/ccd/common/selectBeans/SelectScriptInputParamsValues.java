package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptInputParamsValues extends DropDownSelectBean {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectScriptInputParamsValues.java#1 $";

    private static final String cvsTagName = "$Name$";

    public static final String PARAMS_DOC_PATH = "params_doc_path";

    public static final String INPUT_SPEC_ID = "input_spec_id";

    // form params for the "edit, new" buttons
    public static final String EDIT = "edit";

    public static final String NEW = "new";

    public SelectScriptInputParamsValues(AustinContext ctx, InputParamsDocBean docBean) {
        super(ctx, docBean);
        prefix = "script_input_params";
    }

    // access to bean
    public InputParamsDocBean getBean() {
        return (InputParamsDocBean)bean;
    }

    /**
     * set up the form, list drop down box, etc.
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        String sEditURL;

        initialValue = StringUtils.checkString(getBean().getPath(), "");

        // not sortable since asPaths and asDisplayNames must be parallel.
        sort = false;

        sEditURL = Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS);

        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "", PARAMS_DOC_PATH });

        // Edit opens the edit page at sequence 2, carrying the selected path and the input spec
        // id. New opens it at sequence 1.
        fmEdit = new FormMapping(sEditURL, EDIT, 2, new String[] { "", PARAMS_DOC_PATH }, "<input type=hidden name="
            + INPUT_SPEC_ID + " value='" + getBean().getInputSpecId() + "'>");

        // a new document gets the directory rather than a document path.
        fmNew = new FormMapping(sEditURL, NEW, 1, null, "<input type=hidden name=" + PARAMS_DOC_PATH + " value='"
            + getBean().getDir() + "'>" + "<input type=hidden name=" + INPUT_SPEC_ID + " value='"
            + getBean().getInputSpecId() + "'>");

        // Get all the paths
        String[] asPaths = getBean().getInputParamsDocPaths();
        // The path array must not be null. An empty array yields an empty list.
        String[] asDisplayNames = new String[asPaths.length];

        // show the names as the text, and store the paths as the
        // values.
        for (int i = 0; i < asDisplayNames.length; i++) {
            asDisplayNames[i] = StringUtils.getNameFromPath(asPaths[i]);
        }

        selectTxts = asDisplayNames;
        // Option values are full paths and the texts are their names. The two arrays must stay
        // index-aligned, which is why sorting is off.
        selectValues = asPaths;

        return super.getCurrent(request);
    }

    /**
     * set up the value that the bean selects from the Select table.
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        String sPath = StringUtils.checkString(request.getParameter(PARAMS_DOC_PATH), "");

        // Only the name derived from the posted path is kept. A missing parameter gives the name
        // derived from an empty string.
        getBean().setName(StringUtils.getNameFromPath(sPath));
    }

}
