/*
 * Renders an item list into a TableBean, one row per item, in either view mode or the bulk edit
 * modes. The constructor fixes the modes and reads the ids checked on earlier pages. addRow reads
 * setCollabInfo's values for the link, so that call must come before the rows it should affect.
 * displayBulkModifyRow writes row 0 of the bulk modes and addRow writes each item row, both in the
 * same column order. newAttrCtrl and getEntryNode build the input controls and find the values
 * they show.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Writes the rows of the item table of ItemSetView. The columns follow its headers: the item
 * (bulk modes only), the check box, the attributes to display, and the view or edit link. In the
 * bulk modes the attributes are input controls named "ita" + row number + "_" + node id, row 0
 * being the bulk modify row whose values set_value_for_all copies into the other rows.
 */
public class ItemRowView
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * INode list of the attributes shown, one column each, in order.
	 */
	private final ArrayList m_displayAttrNodes;
	private final TableBean m_table;
	private final boolean m_bCanEditItems;
	private final boolean m_bCanViewItems;
	private final boolean m_bShowCheckBox;
	private final boolean m_bBulkType;
	private final boolean m_bClone;
	private final boolean m_bBulkAdd;
	private final boolean m_bShowViewDiffsButton;
	private final int m_versionId2;
	private final Form m_form;
	private final ICategory m_catSpecAttributesToShow;
	/**
	 * Checked ids wrapped in pipes, so that every id, the first and last included, sits between
	 * two pipes.
	 */
	private final String m_checkedIds;
	/**
	 * -1 means no collaboration area; setCollabInfo sets both values.
	 */
	private int m_caId = -1;
	private int m_stepId = -1;

	public ItemRowView(HttpServletRequest request, ICtgView ctgView, ArrayList alDisplayAttrNodes, TableBean table,
			boolean bCanEditItems, boolean bCanViewItems, boolean bShowCheckBox, boolean bBulkType, boolean bClone,
			boolean bBulkAdd, boolean bShowViewDiffsButton, int versionId2, Form itmListForm,
			ICategory catSpecAttributesToShow, ICategoryTree ctr)
	{
		m_displayAttrNodes = alDisplayAttrNodes;
		m_table = table;
		m_bCanEditItems = bCanEditItems;
		m_bCanViewItems = bCanViewItems;
		m_bShowCheckBox = bShowCheckBox;
		m_bBulkType = bBulkType;
		m_bClone = bClone;
		m_bBulkAdd = bBulkAdd;
		m_bShowViewDiffsButton = bShowViewDiffsButton;
		m_versionId2 = versionId2;
		m_form = itmListForm;
		m_catSpecAttributesToShow = catSpecAttributesToShow;
		// the items checked before a repagination stay checked
		m_checkedIds = "|" + StringUtils.checkString(request.getParameter("pipe_delim_item_ids"), "") + "|";
	}

	/**
	 * Items of a collaboration area are edited in the given step.
	 */
	public void setCollabInfo(int caId, int stepId)
	{
		m_caId = caId;
		m_stepId = stepId;
	}

	/**
	 * Row 0: empty controls for each attribute, each with a button that copies its value into all
	 * rows. templateItem supplies the attributes.
	 */
	public void displayBulkModifyRow(IItem templateItem) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList cells = new ArrayList();
		// This row always adds the first column, while addRow adds it only in the bulk modes.
		cells.add(ctx.getMessage(ResourceList.CONTENT_INFO_COMMON_ITEM));
		if (m_bShowCheckBox)
		{
			// Placeholders keep the row aligned with the check box and link columns.
			cells.add("&nbsp;");
		}
		for (int i = 0; i < m_displayAttrNodes.size(); i++)
		{
			INode node = (INode) m_displayAttrNodes.get(i);
			BasicTypeEnum type = getType(node);
			// Row 0 gives empty controls named ita0_ followed by the node id.
			AttrCtrl ctrl = newAttrCtrl(templateItem, node, 0);
			// For a date attribute with node id 17 the script call is
			// set_value_for_all(17,true,false,false); the flags mark date, flag and relationship
			// attributes.
			cells.add(ctrl.toString() + UtilBean.getSubmitButtonJS(ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE),
					"onClick='set_value_for_all(" + node.getId() + "," + (type == BasicTypeEnum.DATE_ENUM) + ","
							+ (type == BasicTypeEnum.FLAG_ENUM) + "," + (type == BasicTypeEnum.RELATIONSHIP_ENUM)
							+ "); return false'", true, ctx.getMessage(ResourceList.COMMON_INFO_SET_VALUE)));
		}
		if (m_bCanEditItems || m_bCanViewItems)
		{
			cells.add("&nbsp;");
		}
		m_table.addRow((String[]) cells.toArray(new String[cells.size()]));
	}

	/**
	 * Adds the row of the item; rowNumber counts the rows from 1.
	 */
	public void addRow(IItem item, int rowNumber) throws AustinException
	{
		ArrayList cells = new ArrayList();
		String sItemId = String.valueOf(item.getId());
		if (m_bBulkType)
		{
			// Bulk add rows show their number, such as #3; other rows show the primary key, or the
			// item id when the key is missing, escaped for HTML.
			cells.add(m_bBulkAdd ? "#" + rowNumber : StringUtils.escapeForHTML(StringUtils.checkString(
					item.getPrimaryKeyWithoutThrowingException(), sItemId)));
		}
		if (m_bShowCheckBox)
		{
			// Bulk add checks every row; otherwise a row is checked when its id was passed, so
			// with "12|34" the id 34 matches "|34|" while the id 3 matches nothing.
			cells.add(new CheckboxInputCtrl("itm_chkbox", sItemId, m_bBulkAdd
					|| m_checkedIds.indexOf("|" + sItemId + "|") >= 0).toString());
		}
		for (int i = 0; i < m_displayAttrNodes.size(); i++)
		{
			INode node = (INode) m_displayAttrNodes.get(i);
			// Bulk modes get editable controls; other modes get a read-only widget, with an empty
			// string for a missing value.
			if (m_bBulkType)
			{
				cells.add(newAttrCtrl(item, node, rowNumber).toString());
			}
			else
			{
				EntryNode entryNode = getEntryNode(item, node);
				Object value = (null == entryNode) ? null : entryNode.getValue();
				cells.add(HTMLWidget.getViewWidget(node, getType(node), (null == value) ? "" : value.toString(), "",
						DirectoriesEnum.CATALOG_DIR_ENUM));
			}
		}
		if (m_bCanEditItems || m_bCanViewItems)
		{
			int ctgId = item.getCatalog().getId();
			String link;
			// A collaboration area comes first: its edit link is used whatever the edit and view
			// flags are. Otherwise editing outside the bulk modes gets the modify link, and every
			// other case gets the view link.
			if (m_caId != -1)
			{
				link = new EditColAreaItemWA(m_caId, m_stepId, item.getId()).getSubmitForGridCell();
			}
			else if (m_bCanEditItems && !m_bBulkType)
			{
				link = new ModifyItemWA(ctgId, item.getId(), item.getCatalog().getVersionId()).getSubmitForGridCell();
			}
			else
			{
				link = new ViewItemWA(ctgId, item.getId(), item.getCatalog().getVersionId(), "true").getSubmitForGridCell();
			}
			// The diff link goes in the same cell and compares against m_versionId2.
			if (m_bShowViewDiffsButton)
			{
				link += new ViewItemDiffsWA(ctgId, item.getId(), m_versionId2).getSubmitForGridCell();
			}
			cells.add(link);
		}
		// The number of cells must match the table's headers.
		m_table.addRow((String[]) cells.toArray(new String[cells.size()]));
	}

	/**
	 * An input control for the attribute in the given row, holding the item's value unless this is
	 * the bulk modify row or a new item of bulk add. A clone starts from the source item's values.
	 */
	private AttrCtrl newAttrCtrl(IItem item, INode node, int rowNumber) throws AustinException
	{
		// Control names follow ita + row + _ + node id, for example ita3_17 for row 3 and node 17.
		AttrCtrl ctrl = new AttrCtrl(m_form, "ita" + rowNumber + "_" + node.getId(), node, false, HTMLWidget.BULK_VIEW,
				getType(node), item.getCatalog(), false);
		// Row 0 and new bulk add rows start empty; a bulk add clone, like every other row, binds
		// the item's own entry.
		EntryNode entryNode = (rowNumber == 0 || (m_bBulkAdd && !m_bClone)) ? null : getEntryNode(item, node);
		if (null != entryNode)
		{
			ctrl.bind(entryNode, null);
		}
		return ctrl;
	}

	/**
	 * The entry node of the attribute: global, or else at the category whose attributes are shown.
	 */
	private EntryNode getEntryNode(IItem item, INode node)
	{
		// The global entry at the path is tried first; the category-specific entry is tried only
		// when that fails and a category is set, and otherwise the result is null.
		EntryNode entryNode = item.getEntryNode(node.getPath());
		if (null == entryNode && null != m_catSpecAttributesToShow)
		{
			entryNode = item.getLocationEntryNode(m_catSpecAttributesToShow, node.getPath(), false);
		}
		return entryNode;
	}

	private static BasicTypeEnum getType(INode node)
	{
		// A node without a basic type is handled as a string.
		return (null == node.getBasicType()) ? BasicTypeEnum.STRING_ENUM : node.getBasicType();
	}
}
