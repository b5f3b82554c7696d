/*
 * Renders a spec as an HTML tree and applies edit requests to it. getHTML runs processRequest
 * inside a database transaction, then draws the tree with displayNodes starting at the root node,
 * and adds save or edit buttons based on the read-only flag and the modify-spec permission.
 * processRequest first lets the node view addressed by the request handle it, then applies detail
 * attribute updates, and on a save action validates the spec, renumbers node order with
 * checkOrdering and writes it. Node views are fetched from the catalog manager on each lookup, and
 * m_errorOccurred carries the last node step's error state into the save decision.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISpecView;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class for displaying a spec, its nodes, and its node contents.
 */

public class SpecView implements ISpecView {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(SpecView.class.getName());

	/**
	 * Set from the last node view processed or from a failed getHTML; while true, a save request
	 * is refused with a could-not-save message.
	 */
	protected boolean m_errorOccurred = false;
	protected IMutableSpec m_spec;
	/**
	 * Passed to every node view created by getNodeViewByPath and getNodeViewById, and decides
	 * whether getHTML offers a save or an edit button.
	 */
	protected boolean m_readOnly = false;
	/**
	 * Image markup filled by populateImages and concatenated by displayNodes to draw folders,
	 * leaves and connector lines.
	 */
	protected String IMG_EMPTY;
	protected String IMG_LEAF;
	protected String IMG_FOLDER_OPEN;
	protected String IMG_FOLDER_CLOSED;
	protected String IMG_FOLDER_OPEN_SHARED;
	protected String IMG_FOLDER_CLOSED_SHARED;
	protected String IMG_LINK_HORI;
	protected String IMG_LINK_VERT;
	protected String IMG_LINK_CROSS;
	protected String IMG_LINK_LAST;
	/**
	 * Running counter for checkOrdering; processRequest resets it to 0 before each save so
	 * numbering starts at the root.
	 */
	private int _order = 0;

	/**
	 * Initializes the specView.
	 */
	public SpecView(IMutableSpec spc, boolean readOnly) throws AustinException {
		m_spec = spc;
		m_readOnly = readOnly;

		// Images are loaded here because displayNodes concatenates these fields, which would
		// otherwise render as the text null.
		populateImages();
	}

	@Override
	public IMutableSpec getSpec() {
		return m_spec;
	}

	@Override
	public void populateImages() {
		// Capture and store all images
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Every image is requested at 18 by 18 pixels with absmiddle alignment, so connectors and
		// icons line up within the tree rows.
		IMG_EMPTY = currentContext.getImageString(8830, 18, 18, "absmiddle");
		IMG_LEAF = currentContext.getImageString(8831, 18, 18, "absmiddle");
		IMG_FOLDER_OPEN = currentContext.getImageString(8832, 18, 18, "absmiddle");
		IMG_FOLDER_CLOSED = currentContext.getImageString(8833, 18, 18, "absmiddle");
		IMG_FOLDER_OPEN_SHARED = currentContext.getImageString(8834, 18, 18, "absmiddle");
		IMG_FOLDER_CLOSED_SHARED = currentContext.getImageString(8835, 18, 18, "absmiddle");
		IMG_LINK_HORI = currentContext.getImageString(8836, 18, 18, "absmiddle");
		IMG_LINK_VERT = currentContext.getImageString(8837, 18, 18, "absmiddle");
		IMG_LINK_CROSS = currentContext.getImageString(8838, 18, 18, "absmiddle");
		IMG_LINK_LAST = currentContext.getImageString(8839, 18, 18, "absmiddle");
	}

	@Override
	public int getId() {
		return m_spec.getId();
	}

	public boolean hasErrorOccurred() {
		return m_errorOccurred;
	}

	@Override
	public boolean isReadOnly() {
		return m_readOnly;
	}

	@Override
	public String getHTML(HttpServletRequest request, ButtonList buttonList) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		// Permission is read before the null-spec check but is used only for the buttons at the
		// end.
		boolean bHasAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec);
		// With no spec there is nothing to process or draw, so a one-cell message table is
		// returned and no buttons are added.
		if (m_spec == null)
			return "<table> <tr> <td>" + currentContext.getMessage(ResourceList.ELEMENT_INFO_NO_SPEC_AVAILABLE) + "</td> </tr> </table>";

		String ret = "";

		// processRequest may write to the database; on AustinException the transaction is rolled
		// back, the error markup replaces the result and the error flag is set, while cleanUp runs
		// in every case.
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			ret = processRequest(request);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (AustinException e) {
			e.printStackTrace();
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			ret = UtilBean.showError(currentContext.getMessage(ResourceList.ELEMENT_ERROR_ERROR_PROCESSING_REQUEST), e);
			m_errorOccurred = true;
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		// The tree is drawn only when bDisplayTree is absent or empty; any other value suppresses
		// it.
		String bDisplayTree = StringUtils.checkString(request.getParameter("bDisplayTree"), "");
		String tree = "";

		if (bDisplayTree.equals("")) {
			tree = displayNodes((IMutableNode) getSpec().getRootNode(), "", false, true);
		}

		//
		//	Buttons for object managment to be displayed at the bottom of browser window.
		//
		if (!isReadOnly() && bHasAccess)
			buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1663), "onclick='save_spec(); return false;'", true, currentContext.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SAVE)));
		// The edit button appears only in read-only mode, and a spec whose company id is -2 gets
		// it only when the context reports isAustin.
		if (isReadOnly() && bHasAccess && (m_spec.getCompanyId() != -2 || currentContext.isAustin()))
			buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1660), "onclick='toggleEditView(" + (!isReadOnly()) + ", " + getId() + "); return false;'", true, currentContext.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_EDIT)));

		return ret + "<p>" + tree + "<p>";
	}

	/**
	 * Recursively displays spec's nodes.
	 */
	protected String displayNodes(IMutableNode node, String tab, boolean last, boolean first) throws AustinException {
		// All rows share one table: the top call opens it and adds the closing markup, while each
		// recursive call closes the previous row and opens its own. tab accumulates ancestor
		// connector images; below a last child two empty images are added, otherwise a vertical
		// line and an empty image, so no vertical bar runs past a last child.
		StringBuffer s = new StringBuffer("");

		if (first)
			s.append("<table class=specTable border=0 cellPadding=0 cellSpacing=0><tr><td nowrap valign='middle'>");
		else
			s.append("&nbsp;&nbsp;</td></tr>\n<tr><td nowrap valign='middle'>");

		int size = node.getChildrenList().size();

		INodeView node_view = getNodeViewByPath(node.getPath());

		// Childless nodes get no expand link: the root shows the open folder, others a last or
		// cross connector, a horizontal link and the node view's own image.
		if (size == 0) {
			if (node.isRoot()) {
				s.append(IMG_FOLDER_OPEN + "&nbsp;&nbsp;" + node_view.toString());
				s.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> ");
			} else if (last) {
				s.append(tab + IMG_LINK_LAST + IMG_LINK_HORI + node_view.getImage() + "&nbsp;&nbsp;" + node_view.toString());
				s.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> " + node_view.extraString());
			} else {
				s.append(tab + IMG_LINK_CROSS + IMG_LINK_HORI + node_view.getImage() + "&nbsp;&nbsp;" + node_view.toString());
				s.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> " + node_view.extraString());
			}
		} else {
			String pad = "";

			if (first) {
				pad = "";
				s.append(IMG_FOLDER_OPEN + "&nbsp;&nbsp;" + node_view.toString());
				s.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> ");

				// The primary-key notice appears only on the top row, when the view has a primary
				// key and is editable, the spec id fails Checks.isSpecIdValid, and the spec is not
				// a sub spec.
				if ((node_view.hasPrimaryKey() && (!node_view.isReadOnly())) && !Checks.isSpecIdValid(node.getSpec().getId()) && (SpecTypeEnum.SUB_SPEC_ENUM != m_spec.getSpecType()))
					s.append(AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_INFO_PRIMARY_KEY));
			} else {
				if (last) {
					pad = IMG_EMPTY + IMG_EMPTY;
					s.append(tab + IMG_LINK_LAST + IMG_LINK_HORI);
				} else {
					pad = IMG_LINK_VERT + IMG_EMPTY;
					s.append(tab + IMG_LINK_CROSS + IMG_LINK_HORI);
				}

				// An expanded folder links to the view's expanded script and a collapsed one to
				// its collapsed script; shared nodes use the shared folder images.
				if (node_view.isExpanded()) {
					s.append("<a href='' " + node_view.getExpandedJS() + " >");
					if (!node.isSharedNode())
						s.append(IMG_FOLDER_OPEN);
					else
						s.append(IMG_FOLDER_OPEN_SHARED);
					s.append("</a>");
				} else {
					s.append("<a href='' " + node_view.getCollapsedJS() + " >");
					if (!node.isSharedNode())
						s.append(IMG_FOLDER_CLOSED);
					else
						s.append(IMG_FOLDER_CLOSED_SHARED);

					s.append("</a>");
				}

				s.append("&nbsp;&nbsp;" + node_view.toString());
				s.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> " + node_view.extraString());
			}

			// Children are drawn only while the view is expanded; i == size - 1 marks the final
			// child so it gets the last connector, e.g. three children get cross, cross, last.
			if (node_view.isExpanded()) {
				for (int i = 0; i < size; ++i) {
					IMutableNode child = null;

					child = (IMutableNode) node.getChildren()[i];

					s.append(displayNodes(child, tab + pad, (i == size - 1 ? true : false), false));
				}
			}
		}

		if (first)
			s.append("&nbsp;&nbsp;</td> </tr></table>");

		return s.toString();
	}

	/**
	 * Numbers nodes in depth-first pre-order: the counter rises before each child, so a root with
	 * children A (holding A1) and B gets root 0, A 1, A1 2, B 3.
	 */
	protected void checkOrdering(IMutableNode node) {
		node.setOrder(_order);

		INode[] children = node.getChildren();

		for (int i = 0; i < children.length; i++) {
			_order++;

			checkOrdering((IMutableNode) children[i]);
		}
	}

	/**
	 * Uses node_path, falling back to detail_node_path; a node_id of rootNode forces the spec
	 * name, and a numeric node_id is turned into a full path only when both path parameters are
	 * empty. A missing or non-numeric node_id keeps the default and leaves the path as found,
	 * possibly empty.
	 */
	private String getNodePath(HttpServletRequest request) throws AustinException {
		String detailnodepath = StringUtils.checkString(request.getParameter("detail_node_path"), "");
		String nodepath = StringUtils.checkString(request.getParameter("node_path"), detailnodepath);
		int nodeId = Checks.NODE_ID_DEFAULT_VALUE;
		String sNodeId = request.getParameter("node_id");
		if ((sNodeId != null) && (sNodeId.equals("rootNode"))) {
			nodepath = m_spec.getName();
		} else {
			nodeId = StringUtils.checkInt(sNodeId, Checks.NODE_ID_DEFAULT_VALUE);
		}
		if ((nodeId != Checks.NODE_ID_DEFAULT_VALUE) && (nodepath.equals("")))
			nodepath = Node.getFullPathFromId(m_spec.getId(), nodeId, Const.MAX_VERSION);
		return nodepath;
	}

	private String processRequestForNode(HttpServletRequest request) throws AustinException {
		String nodepath = "";

		nodepath = getNodePath(request);

		INodeView nv = getNodeViewByPath(nodepath);
		String ret = "";

		// The cast assumes node views are NodeView instances; the view's flag is cleared first so
		// after the call it reflects only this request, and it is then copied to this spec view.
		// With no matching node the flag stays unchanged and the result is empty.
		if (nv != null) {
			((NodeView) nv).errorOccurred = false;

			ret += nv.processRequest(this, request);

			if (((NodeView) nv).errorOccurred)
				m_errorOccurred = true;
			else
				m_errorOccurred = false;
		}
		return ret;
	}

	@Override
	public String processRequest(HttpServletRequest request) throws AustinException {
		String result = "";
		// doit selects the action and is screened for security exposures, defaulting to empty.
		String doit = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"), "");
		String detailnodepath = "";
		INodeView detailnv = null;

		// The node addressed by node_path or node_id handles the request first, setting the error
		// state before attribute updates and the save check.
		result += processRequestForNode(request);

		// Process node attributes
		detailnodepath = StringUtils.checkString(request.getParameter("detail_node_path"), "");
		detailnv = getNodeViewByPath(detailnodepath);
		// Attribute updates are skipped when only toggling edit view; their output goes before the
		// node output, and their error state overrides the one just set.
		if ((null != detailnv) && (!"toggle_edit_view".equals(doit))) {
			result = ((NodeView) detailnv).updateAttributes(request) + result;
			detailnodepath = detailnv.getPath();
			if (((NodeView) detailnv).errorOccurred) {
				m_errorOccurred = true;
			} else {
				m_errorOccurred = false;
			}
		}

		//
		// Save spec.
		//
		if ("save_spec".equals(doit)) {
			AustinContext currentContext = AustinContext.getCurrentContext();

			// A save proceeds only when no node step reported an error and validate returns no
			// message.
			if (!m_errorOccurred) {
				AustinMessage msg = m_spec.validate();
				if (msg == null) {
					// Order values are rewritten for the whole tree before writing so they follow
					// the current child order.
					_order = 0;
					checkOrdering((IMutableNode) getSpec().getRootNode());
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					// The write mode passed to toDB depends on whether the spec already has a
					// valid id.
					if (Checks.isSpecIdValid(m_spec.getId()))
						m_spec.toDB(2);
					else
						m_spec.toDB(0);
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();

					// The cached latest version of this spec is flushed after the commit so later
					// loads read the saved data.
					SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(m_spec.getId());

					// The success message is added only when the output does not already contain
					// resultDiv.
					if (result.indexOf("resultDiv") == -1)
						result += "<p>" + UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY));
				} else {
					result += UtilBean.showError(msg.toString());
				}
			} else {
				result += "<p>" + UtilBean.showResult(currentContext.getMessage(ResourceList.ELEMENT_INFO_SPEC_COULD_NOT_SAVED));
			}
		}

		String nodepath = StringUtils.checkString(request.getParameter("node_path"), "");

		// Process request based on current doit.
		if ("detail".equals(doit)) {
			nodepath = getNodePath(request);
			detailnodepath = nodepath;
		}
		// Get node details.
		detailnv = getNodeViewByPath(detailnodepath);
		// Details are shown unless the path is empty or the action is _primary, add_node,
		// rem_node, downnode or upnode.
		if ((!StringUtils.isEmpty(detailnodepath)) && !("_primary".equals(doit)) && !("add_node".equals(doit)) && !("rem_node".equals(doit)) && !("downnode".equals(doit)) && !("upnode".equals(doit))) {
			// After new_node the new node is shown: node_attr_value is its name under node_path,
			// so node_path spec/a with value b gives spec/a/b; with no node_path the value is used
			// alone, and with no value node_path itself.
			if ("new_node".equals(doit)) {
				String path_of_node_just_added = StringUtils.checkString(request.getParameter("node_attr_value"), "");
				if (StringUtils.isEmpty(path_of_node_just_added)) {
					path_of_node_just_added = nodepath;
				} else {
					if (!StringUtils.isEmpty(nodepath)) {
						path_of_node_just_added = nodepath + "/" + path_of_node_just_added;
					}
				}
				detailnv = getNodeViewByPath(path_of_node_just_added);
			}
			if (detailnv != null) {
				result = detailnv.getNodeDetail(request, true) + result;
			}
		}

		// A trailing paragraph tag is added only to non-empty output.
		return result + (("".equals(result)) ? ("") : ("<p>"));
	}

	@Override
	public INodeView getNodeViewByPath(String nodepath) throws AustinException {
		// Each call builds a view through the catalog manager with this spec view's read-only
		// flag; returns null when the path matches no node.
		IMutableNode node = null;

		node = (IMutableNode) getSpec().getINode(nodepath);
		if (node != null) {
			INodeView view = AustinContext.getCurrentContext().getCatalogMgr().getNodeView(node, isReadOnly());
			return view;
		} else
			return null;
	}

	/**
	 * Like getNodeViewByPath, but resolves the node by its id.
	 */
	public INodeView getNodeViewById(int nodeId) throws AustinException {
		IMutableNode node = null;

		node = (IMutableNode) getSpec().getINode(nodeId);
		if (node != null) {
			INodeView view = AustinContext.getCurrentContext().getCatalogMgr().getNodeView(node, isReadOnly());
			return view;
		} else
			return null;
	}

	@Override
	public String getFormJS(HttpServletRequest request) {
		return "";
	}

	/**
	 * Loads one spec by id from the current context's catalog manager, prints it, builds a view of
	 * it and exits the JVM.
	 */
	public static void main(String args[]) throws Exception {
		System.out.println("hello -> ");
		AustinContext ctx = AustinContext.getCurrentContext();
		IMutableSpec spc = ctx.getCatalogMgr().getMutableSpecById(12);
		System.out.println("hello -> " + spc.toString() + "\n\n\n");
		new SpecView(spc, false);
		System.exit(1);
	}

}
