/*
 * Provides a drop-down wizard step that chooses a catalog export type on the wrapped export bean.
 * getCurrent fills the inherited drop-down settings from the export type enum and the bean's
 * current type, then lets the parent render the HTML. doSelect reads the posted value back, maps
 * it to the enum, and writes both the type and its name onto the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.enums.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectCatalogCatalogExportType extends DropDownSelectBean {

    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // Create a CatalogCatalogExportType select.
    public SelectCatalogCatalogExportType(CatalogCatalogExportTypeBean export) throws AustinException {
        super(export);
        prefix = "export_type";

    }

    public SelectCatalogCatalogExportType(CatalogCatalogExportTypeBean export, String dispname) throws AustinException {
        super(export, dispname);
        prefix = "export_type";
    }

    /**
     * Gets the catalog_catalog_export_type bean passed in to the constructor.
     *
     * @return
     */
    public CatalogCatalogExportTypeBean getBean() {
        return (CatalogCatalogExportTypeBean) bean;
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The bean's current export type, as text, becomes the starting value of the drop-down.
        initialValue = StringUtils.checkString(getBean().getExportType().toString(), "");

        sort = false;

        // The form posts to the bean's URL under its select string and carries nextSequence, the
        // wizard step that follows this one.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "", "sel_export_type" });
        fmEdit = null;
        fmView = null;
        fmNew = null;

        viewOnly = false;

        // Labels and values both come from the enum, so the value posted back is a database name
        // that doSelect can map back to the enum.
        selectTxts = CatalogCatalogExportTypeEnum.getStrValues();
        selectValues = CatalogCatalogExportTypeEnum.getDbNames();

        return super.getCurrent(request);
    }

    /**
     * Perform any necessary select processing.
     * 
     * @param request
     * @throws AustinException
     */
    @Override
    public void doSelect( HttpServletRequest request ) throws AustinException {
        setRequest(request);

        // The parameter named by the select string holds the chosen database name, or the empty
        // string if it was not sent.
        String export_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");

        CatalogCatalogExportTypeEnum enExportType = CatalogCatalogExportTypeEnum.getEnumFromDbName(export_type);

        getBean().setExportType(enExportType);
        // The export name is the enum's string form, so it always matches the type just set.
        getBean().setExportName(enExportType.toString());
    }
}
