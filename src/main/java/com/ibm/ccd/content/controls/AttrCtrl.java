/*
 * Builds the wrapped input once in the constructor and registers that input, not itself, on the
 * form. Every accessor and toString then delegates to it. bind must follow construction: it sets
 * the shown value and whether the input is enabled, based on the read-only flag, the node and an
 * optional workflow step. Only text inputs are enabled or disabled here.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

/**
 * Control for the value of one attribute (node) of an entry. It wraps the input control that
 * HTMLWidget builds for the node's basic type, or a RelationshipCtrl for a relationship, and
 * renders it. bind fills it from an entry node of that attribute.
 */
public class AttrCtrl extends InputCtrl {

	public static final String copyright = "Licensed Material - Property of Nexora , 5724-I68. "
			+ "Copyright Nexora 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Nexora.";

	private INode _node;
	private BasicTypeEnum _type;
	private boolean _readOnly;
	private boolean _forSearch;
	private IContainer _container;
	private ICatalog _linkCatalog;
	/**
	 * Every branch of the constructor assigns this field, so the delegating methods always have a
	 * control to work with.
	 */
	private InputCtrl _inputCtrl;

	public AttrCtrl(Form frm, String name, INode node, boolean readOnly, int viewType, BasicTypeEnum type,
			IContainer container, boolean forSearch) throws AustinException {
		// Same as the full constructor, with no link catalog.
		this(frm, name, node, readOnly, viewType, type, container, null, forSearch);
	}

	/**
	 * @param readOnly the value is shown but cannot be changed
	 * @param viewType HTMLWidget.EDIT_VIEW, AGG_SEARCH_VIEW or BULK_VIEW
	 * @param type the basic type of the node; null is taken as a string
	 * @param container the container of the entry, or null
	 * @param linkCatalog for a link attribute, the catalog it links to, or null
	 * @param forSearch the control enters a search criterion, so it is not limited to the values
	 *            and lengths an entry accepts
	 */
	public AttrCtrl(Form frm, String name, INode node, boolean readOnly, int viewType, BasicTypeEnum type,
			IContainer container, ICatalog linkCatalog, boolean forSearch) throws AustinException {
		super(name);
		setForm(frm);
		_node = node;
		// A null type becomes a string, so the widget is chosen as it would be for a text value.
		_type = (null == type) ? BasicTypeEnum.STRING_ENUM : type;
		_readOnly = readOnly;
		_container = container;
		_linkCatalog = linkCatalog;
		_forSearch = forSearch;

		if (BasicTypeEnum.RELATIONSHIP_ENUM == _type) {
			// A relationship gets a RelationshipCtrl instead of an HTMLWidget input. Its value and
			// target catalog are set later in bind.
			_inputCtrl = new RelationshipCtrl(name, Checks.checkVersionId(null));
		} else {
			String[] values = null;
			String lkpTableName = null;
			if (BasicTypeEnum.LOOKUP_TABLE_ENUM == _type) {
				// If the node has no lookup table, the name and the keys stay null.
				ILookupTable lkpTable = LookupTable.getLookupTable(node);
				if (null != lkpTable) {
					lkpTableName = lkpTable.getName();
					values = lkpTable.getKeys();
				}
			} else if (BasicTypeEnum.STRING_ENUMERATION_ENUM == _type || BasicTypeEnum.NUMBER_ENUMERATION_ENUM == _type) {
				// The facet matches the type: string enumerations read the string facet and number
				// enumerations the number facet, and the values are used as option strings.
				ArrayList enumValues = node.getAttributeValues(BasicTypeEnum.STRING_ENUMERATION_ENUM == _type ?
						SchemaFacetEnum.STRING_ENUMERATION_ENUM.db : SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
				values = (String[]) enumValues.toArray(new String[enumValues.size()]);
			}
			// The display width is the node length clamped to 10..40: length 5 gives 10, 25 gives
			// 25, and 100 gives 40. A search control passes 0 as the maximum length instead of the
			// node's.
			_inputCtrl = HTMLWidget.getInputWidget(_type, frm.getName(), name, "", Math.min(Math.max(node.getLength(), 10), 40),
					values, viewType, DirectoriesEnum.CATALOG_DIR_ENUM, lkpTableName, forSearch ? 0 : node.getMaxLength());
			// When HTMLWidget returns no control for the type, a plain text input 40 wide is used
			// instead.
			if (null == _inputCtrl) {
				_inputCtrl = new TextInputCtrl(name, "", 40);
			}
		}
		// Only a text input is disabled for read-only; other kinds of input stay as HTMLWidget
		// built them.
		if (readOnly && _inputCtrl instanceof TextInputCtrl) {
			((TextInputCtrl) _inputCtrl).setDisabled(true);
		}
		frm.addCtrl(_inputCtrl);
	}

	/**
	 * Shows the value of the entry node. Without a step the node's own editability decides
	 * whether the value can be changed; with one, the step must allow editing the node too.
	 */
	public void bind(EntryNode entryNode, IWorkflowStep step) throws AustinException {
		Object value = entryNode.getValue();
		// A relationship gets a one-element array, or an empty one for a null value. It targets
		// the link catalog when one is given, otherwise the entry's container.
		if (_inputCtrl instanceof RelationshipCtrl) {
			((RelationshipCtrl) _inputCtrl).init(null == value ? new String[0] : new String[] { value.toString() },
					null == _linkCatalog ? _container : _linkCatalog, "");
		} else {
			// A null value is shown as an empty string.
			_inputCtrl.setValue(null == value ? "" : value.toString());
		}
		// All three conditions must hold: the control is not read-only, the node is editable, and
		// the step (if there is one) allows editing the node.
		boolean editable = !_readOnly && _node.isEditable()
				&& (null == step || step.isNodeEditable(_node.getId(), null));
		// bind may enable a text input again, but a read-only control always stays disabled
		// because editable is then false.
		if (_inputCtrl instanceof TextInputCtrl) {
			((TextInputCtrl) _inputCtrl).setDisabled(!editable);
		}
	}

	public InputCtrl getInputCtrl() {
		return _inputCtrl;
	}

	public INode getNode() {
		return _node;
	}

	public boolean isForSearch() {
		return _forSearch;
	}

	public void init(String[] values) {
		_inputCtrl.init(values);
	}

	public String getValue() {
		return _inputCtrl.getValue();
	}

	public void setValue(String value) {
		_inputCtrl.setValue(value);
	}

	public String getJSName() {
		return _inputCtrl.getJSName();
	}

	/**
	 * The event handlers and focus set as properties on this control apply to the wrapped input.
	 */
	public void setProperty(String prop, Object val) {
		// The property is kept on the wrapper too. Only names starting with "on", plus focus and
		// help text, are copied to the inner input: for example "onchange" is passed on, while
		// other names stay on the wrapper.
		super.setProperty(prop, val);
		if (_inputCtrl != null && prop != null
				&& (prop.startsWith("on") || PROPERTY_FOCUS.equals(prop) || PROPERTY_HELPTEXT.equals(prop))) {
			_inputCtrl.setProperty(prop, val);
		}
	}

	/**
	 * The output is the inner control alone; the wrapper adds no markup.
	 */
	public String toString() {
		return _inputCtrl.toString();
	}
}
