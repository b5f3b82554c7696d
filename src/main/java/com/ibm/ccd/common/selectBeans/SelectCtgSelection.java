/*
 * Lists the selections of one catalog that the current user may see, for choosing among them. All
 * selections of the company are loaded and filtered in memory, and each one kept is copied into an
 * AccessibleCtgSelectionInfo, so callers get plain fields instead of database rows.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;

/**
 * The selections of a catalog a user may list.
 */
public class SelectCtgSelection {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    /** A selection: its id, name, type, hierarchy and access control group. */
    public static class AccessibleCtgSelectionInfo {
        public int selId;
        public String selName;
        public SelectionTypeEnum selType;
        public int selCtrId;
        public int selAcgId;

        AccessibleCtgSelectionInfo(GenCtgSelSelection sel) {
            selId = sel.getSelectionId();
            selName = sel.getSelectionName();
            // The type is stored by name and converted back to its enum.
            selType = SelectionTypeEnum.getEnumFromDbName(sel.getSelectionType());
            selCtrId = sel.getCatTreeId();
            selAcgId = sel.getObjectGroupId();
        }
    }

    /** The selections of the catalog that are not hidden and that the user may list. */
    public static AccessibleCtgSelectionInfo[] getAccessibleCtgSelections(ICatalog ctg) {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Every selection of the company is read, so the work grows with the company's selection
        // count, not the catalog's.
        GenCtgSelSelection[] sels = GenCtgSelSelectionTable.getByCompany(ctx.getDBContext(), ctx.getCompanyId());
        ArrayList<AccessibleCtgSelectionInfo> res = new ArrayList<AccessibleCtgSelectionInfo>();
        for (int i = 0; i < sels.length; i++) {
            // A selection is kept when it belongs to this catalog, its hidden flag is anything but
            // "T" (a null flag counts as shown), and the user has list access on its access
            // control group.
            if (sels[i].getCatalogId() == ctg.getId() && !"T".equals(sels[i].getHiddenFlag())
                    && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__list, sels[i].getObjectGroupId()))
                res.add(new AccessibleCtgSelectionInfo(sels[i]));
        }
        return res.toArray(new AccessibleCtgSelectionInfo[res.size()]);
    }
}
