package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BidiNumShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiOrientationEnum;
import com.ibm.ccd.common.enums.gen.BidiSwapEnum;
import com.ibm.ccd.common.enums.gen.BidiTextShapesEnum;
import com.ibm.ccd.common.enums.gen.BidiTypeOfTextEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.excel.impl.hssf.ExcelCellStyle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.element.interfaces.INodeView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents the Node Attribute control
 * 
 * 
 */
public class NodeAttrCtrl extends InputCtrl {

	public static final String copyright = "Licensed Material - Property of Nexora , 5724-I68. "
			+ "Copyright Nexora 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Nexora.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/content/controls/NodeAttrCtrl.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	// **************************************************************************
	// CLASSS MEMBERS
	// **************************************************************************

	private String _fieldName;
	private InputCtrl _inputCtrl;
	private INodeView _nodeView;
	private SchemaFacetEnum _type;
	private Collection _values;
	private AustinContext _ctx;

	// **************************************************************************
	// CONSTRUCTOR
	// **************************************************************************

	/**
	 * Creates a NodeAttrCtrl control
	 * 
	 * @param ctx
	 *            current context
	 * @param frm
	 *            parent form that will contain the attribute
	 * @param fieldName
	 *            attribute name
	 * @param nodeView
	 *            node view where this is used
	 * @param enm
	 *            schema enum instance
	 * @param values
	 *            attribute values
	 */
	public NodeAttrCtrl(AustinContext ctx, Form frm, String fieldName, INodeView nodeView, SchemaFacetEnum enm,
			Collection values) {
		super(ctx, fieldName);
		_ctx = ctx;

		super.setForm(frm);
		_fieldName = fieldName; // Save the field name
		_type = enm; // Save the type
		_values = values;
		_nodeView = nodeView;

		// Replaced by an empty list so buildInputCtrl always starts from "" when there are no
		// values.
		if (_values == null) {
			_values = new ArrayList();
		}

	}

	// **************************************************************************
	// CONTROL METHODS
	// **************************************************************************

	/**
	 * Builds the widget
	 * 
	 * @return an error message to display, or an empty string
	 */
	public String buildInputCtrl() throws UnsupportedEncodingException {
		// Collects messages that do not stop the build; only the currency case adds to it.
		String ret = "";

		// Any failure while building, an encoding error included, is printed and leaves _inputCtrl
		// null; init then does nothing and toString returns the null-control message.
		try {

			// get the first value of the values
			String fieldValue = "";
			if (_values != null && _values.size() > 0) {
				// Only the first value is used, and it must be a String; any other element type
				// makes the cast fail into the catch below.
				fieldValue = (String) _values.iterator().next();
			}

			int length = 20;

			// Build the control
			String localeTypeValue = "";

			switch (_type.num) {
			case SchemaFacetEnum.CATEGORY_DELIMITER:
			case SchemaFacetEnum.EXCEL_DATE_FORMAT: { // Text
				// checkbox
				boolean isChecked = false;
				// Only "TRUE", in any letter case, checks the box, and a checked box submits
				// "TRUE".
				if (fieldValue != null && fieldValue.toUpperCase().equals("TRUE")) {
					isChecked = true;
				}

				_inputCtrl = new CheckboxInputCtrl(_fieldName, "TRUE", isChecked);

				// set the readonly
				if (_nodeView.isReadOnly()) {
					((CheckboxInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}
			case SchemaFacetEnum.DEFAULT_VALUE_RULE:
			case SchemaFacetEnum.LOCALE_NODE: { // Text box
				// non-editable

				_inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);

				// set the readonly
				if (_nodeView.isReadOnly() || (_type.num == SchemaFacetEnum.LOCALE_NODE)) {
					((TextInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				// required validator
				_inputCtrl.addValidator(new RequiredValidator(_inputCtrl, _ctx
						.getMessage(ResourceList.CONTENT_INFO_FIELD_MUST_HAVE_VALUE)));

				break;
			}
			case SchemaFacetEnum.DURATION:
			case SchemaFacetEnum.VALUE_RULE:
			case SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE:
			case SchemaFacetEnum.STRING_ENUMERATION_RULE:
			case SchemaFacetEnum.EDITABLE: { // editors
				// with separate popup window
				// build editor window
				_inputCtrl = new PopUpInputCtrl(
						"?doit=" + (_nodeView.isReadOnly() ? "view" : "edit") + "&nodepath="
								+ URLEncoder.encode(StringUtils.escapeWithEntities(_nodeView.getPath()), Const.CHARSET_VALUE)
								+ "&type="
								+ URLEncoder.encode(StringUtils.escapeWithEntities(_type.db),
										Const.CHARSET_VALUE), // url
						_fieldName, // field name
						ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR);

				// set the popup sizes
				((PopUpInputCtrl) _inputCtrl).setSizes(850, 700, // width,
						// height
						50, 50, // offsets
						true, true); // [scrolling, resizable]

				getForm().addCtrl(_inputCtrl);

				break;
			}
			case SchemaFacetEnum.MAX_EXCLUSIVE:
			case SchemaFacetEnum.MAX_INCLUSIVE:
			case SchemaFacetEnum.MAX_OCCURRENCE:
			case SchemaFacetEnum.MINLENGTH:
			case SchemaFacetEnum.MIN_EXCLUSIVE:
			case SchemaFacetEnum.MIN_INCLUSIVE:
			case SchemaFacetEnum.MIN_OCCURRENCE:
			case SchemaFacetEnum.NAME:
			case SchemaFacetEnum.CASCADE: { // Text
				// box
				// number

				_inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
				getForm().addCtrl(_inputCtrl);

				// set the readonly
				// get the node spec type
				SpecTypeEnum specTypeEnum = _nodeView.getINode().getSpec().getSpecType();

				boolean disabled = false;

				// for primary node the min max occur cannot be modified
				if (_nodeView.isPrimary() && (SchemaFacetEnum.MIN_OCCURRENCE_ENUM == _type
						|| SchemaFacetEnum.MAX_OCCURRENCE_ENUM == _type)) {
					disabled = true;
				}

				// the max occur of a LKP node cannot be modified
				if (SchemaFacetEnum.MAX_OCCURRENCE_ENUM == _type && SpecTypeEnum.LKP_SPEC_ENUM == specTypeEnum) {
					disabled = true;
				}

				if (_nodeView.isReadOnly() || disabled) {
					((TextInputCtrl) _inputCtrl).setDisabled(true);
				}

				// add a number validator
				_inputCtrl.addValidator(new TypeValidator(_inputCtrl, BasicTypeEnum.NUMBER_ENUM, _ctx
						.getMessage(ResourceList.CONTENT_INFO_ONLY_NUMBER_ALLOWED)));

				break;
			}

			case SchemaFacetEnum.PATTERN:
			case SchemaFacetEnum.TYPE: {

				// build editor window
				_inputCtrl = new PopUpInputCtrl(
						"?doit=" + (_nodeView.isReadOnly() ? "readonly" : "edit") + "&nodepath="
								+ URLEncoder.encode(StringUtils.escapeWithEntities(_nodeView.getPath()), Const.CHARSET_VALUE)
								+ "&type="
								+ URLEncoder.encode(StringUtils.escapeWithEntities(_type.db),
										Const.CHARSET_VALUE), // url
						_fieldName, // field name
						ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP);

				_form.addCtrl(_inputCtrl);

				// set the popup sizes
				((PopUpInputCtrl) _inputCtrl).setSizes(400, 300, // width,
						// height
						50, 50, // offsets
						true, true); // [scrolling, resizable]

				break;
			}

			case SchemaFacetEnum.SCALE: { // Precision
				// If the fieldValue is empty, default to '2'
				if (fieldValue == null || "".equals(fieldValue)) {
					fieldValue = "2";
				}

				_inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);

				// write to the node object
				_nodeView.getINode().setAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db, fieldValue);

				getForm().addCtrl(_inputCtrl);
				_inputCtrl.setValue(fieldValue);

				// read-only node
				if (_nodeView.isReadOnly()) {
					((TextInputCtrl) _inputCtrl).setDisabled(true);
				}

				// add a number validator
				_inputCtrl.addValidator(new TypeValidator(_inputCtrl, BasicTypeEnum.NUMBER_ENUM, _ctx
						.getMessage(ResourceList.CONTENT_INFO_ONLY_NUMBER_ALLOWED)));

				break;
			}

			case SchemaFacetEnum.WHITESPACE: { // Drop Down
				// menu

				fieldValue = "";
				// get the first value of the values
				if (_values != null && _values.size() > 0) {
					fieldValue = (String) _values.iterator().next();
				}

				// editable, not a grouping and not a primary node
				if ((!_nodeView.isReadOnly()) && (!BasicTypeEnum.GROUPING_ENUM.db.equals(fieldValue))
						&& !_nodeView.isPrimary()) {
					// get allowed node attrtype sort keys first
					BasicTypeEnum[] allowedTypes = _nodeView.getValidNodeAttrType();

					String dd_names[] = new String[allowedTypes.length];
					String dd_values[] = new String[allowedTypes.length];

					for (int z = 0; z < allowedTypes.length; z++) {
						// display name
						dd_names[z] = allowedTypes[z].toString(_ctx);

						// db name
						dd_values[z] = allowedTypes[z].db;
					}

					_inputCtrl = new SelectInputCtrl(_ctx, // context
							_fieldName, // field name
							dd_names,
							dd_values);

					_form.addCtrl(_inputCtrl);

					// set null value not included
					((SelectInputCtrl) _inputCtrl).setNoneOptionIncluded(false);

					// set the node value
					_inputCtrl.setValue(fieldValue);
				} else {
					// localized type vs db name

					if (fieldValue != null && !"".equals(fieldValue)) {
						localeTypeValue = BasicTypeEnum.getEnumFromDbName(fieldValue).toString(_ctx);
					}

					String dd_names[] = new String[1];
					String dd_values[] = new String[1];

					// db name
					dd_names[0] = fieldValue;

					// display name
					dd_values[0] = localeTypeValue;

					_inputCtrl = new SelectInputCtrl(_ctx, // context
							_fieldName, // field name
							dd_values,
							dd_names);

					getForm().addCtrl(_inputCtrl);

					// set readonly
					((SelectInputCtrl) _inputCtrl).setDisabled(true);

				}

				break;
			}

			case SchemaFacetEnum.SEQUENCE_NAME: {

				fieldValue = "";
				// get the first value of the values
				if (_values != null && _values.size() > 0) {
					fieldValue = (String) _values.iterator().next();
				}

				// fill the drop down with available lookup names
				String[][] res = QueryExec.getLookupsByCompany(_ctx.getDBContext(), _ctx.getCompanyId());
				int nbLkps = res.length;

				String[] values = new String[nbLkps];
				String[] texts = new String[nbLkps];

				for (int j = 0; j < nbLkps; j++) {
					values[j] = res[j][0];
					texts[j] = res[j][1];
				}

				_inputCtrl = new SelectInputCtrl(_ctx, // context
						_fieldName, // field name
						values,
						texts);

				getForm().addCtrl(_inputCtrl);

				// set null value not included
				((SelectInputCtrl) _inputCtrl).setNoneOptionIncluded(false);

				// set the node value
				_inputCtrl.setValue(fieldValue);

				// read-only node
				if (_nodeView.isReadOnly()) {
					// read value
					String selectedValue = ((SelectInputCtrl) _inputCtrl).getSelectedValue();

					// re-create control with hidden-value
					_inputCtrl = new TextInputCtrl(_fieldName, ((SelectInputCtrl) _inputCtrl).getSelectedLabel(),
							length);

					((TextInputCtrl) _inputCtrl).setHiddenValue(selectedValue);

					getForm().addCtrl(_inputCtrl);

					// set readonly text control
					((TextInputCtrl) _inputCtrl).setDisabled(true);

					// add a number validator
					_inputCtrl.addValidator(new TypeValidator(_inputCtrl, BasicTypeEnum.NUMBER_ENUM, _ctx
							.getMessage(ResourceList.CONTENT_INFO_ONLY_NUMBER_ALLOWED)));
				}

				break;
			}

			case SchemaFacetEnum.NUMBER_FORMAT: {
				// make our own fieldvalue
				String timeZone;

				// check field value
				if (StringUtils.checkString(fieldValue, null) != null) {
					// has a value in the specification
					timeZone = fieldValue;
				} else {
					// get default timezone from security context
					// based on user settings

					// extract user options
					timeZone = StringUtils.checkString(_ctx.getSecurityContext().getUserSettingValue(
							UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
				}

				//create and add it to the form
				_inputCtrl = TimezoneEnum.newDropDown(_ctx, _fieldName, timeZone);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			// Cases 37 to 42 share one pattern: a fixed default when no value is set, an enum
			// drop-down, disabled for read-only nodes.
			case SchemaFacetEnum.BIDI_ORIENTATION: {
				// no specified value in the specification or invalid value
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = BidiTypeOfTextEnum.IMPLICIT_ENUM.db;
				}

				//create and add it to the form
				_inputCtrl = BidiTypeOfTextEnum.newDropDown(_ctx, _fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.BIDI_SWAP: {
				// no specified value in the specification or invalid value
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = BidiOrientationEnum.LTR_ENUM.db;
				}

				//create and add it to the form
				_inputCtrl = BidiOrientationEnum.newDropDown(_ctx, _fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.BIDI_NUMSHAPES: {
				// no specified value in the specification or invalid value
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = BidiSwapEnum.YES_ENUM.db;
				}

				//create and add it to the form
				_inputCtrl = BidiSwapEnum.newDropDown(_ctx, _fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.BIDI_TEXTSHAPES: {
				// no specified value in the specification or invalid value
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = BidiNumShapesEnum.NOMINAL_ENUM.db;
				}

				//create and add it to the form
				_inputCtrl = BidiNumShapesEnum.newDropDown(_ctx, _fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.LOCALE: {
				// no specified value in the specification or invalid value
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = BidiTextShapesEnum.NOMINAL_ENUM.db;
				}

				//create and add it to the form
				_inputCtrl = BidiTextShapesEnum.newDropDown(_ctx, _fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.LANGUAGE_CODE: {
				// no specified value in the specification
				if (StringUtils.checkString(fieldValue, null) == null) {
					// assign the implicit value
					fieldValue = _ctx.getLocaleContext().getLocale().toString();
				}

				//create and add it to the form
				_inputCtrl = LocaleUtils.newDropDown(_fieldName, fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);

				break;
			}

			case SchemaFacetEnum.DATEONLY: {

				if (fieldValue == null) {
					fieldValue = "";
				}

				String[] selDbNames = LocaleUtils.getCompanyDbCurrencies();
				String[] value = LocaleUtils.getCompanyCurrenciesSymbol(selDbNames);

				String strSymbolvalue = LocaleUtils.getStrCompanyCurrency();

				// display an empty option in the drop down if the currency is not
				// set
				_inputCtrl = new SelectInputCtrl(_ctx, _fieldName, value, selDbNames);

				// display a None option in the list
				((SelectInputCtrl) _inputCtrl).setNoneOptionIncluded(true);

				getForm().addCtrl(_inputCtrl);

				// set the value
				((SelectInputCtrl) _inputCtrl).setSelectStr(fieldValue);
				_inputCtrl.setValue(fieldValue);
				// check if value is included

				if (strSymbolvalue.indexOf(fieldValue) == -1) {
					// The message is appended to the returned text and the control is still built,
					// so the caller decides whether to show it.
					ret += _ctx.getMessage(ResourceList.SPEC_INFO_CURRENCY_ERROR, new Object[] { fieldValue });
				}

				// read-only node
				if (_nodeView.isReadOnly()) {

					// As in the lookup case, the label is read from the select before _inputCtrl
					// is replaced; both the select and this text control have been added to the
					// form.
					_inputCtrl = new TextInputCtrl(_fieldName, ((SelectInputCtrl) _inputCtrl).getSelectedLabel(),
							length);

					getForm().addCtrl(_inputCtrl);

					// set readonly text control
					((TextInputCtrl) _inputCtrl).setDisabled(true);

					// add a number validator
					_inputCtrl.addValidator(new TypeValidator(_inputCtrl, BasicTypeEnum.NUMBER_ENUM, _ctx
							.getMessage(ResourceList.CONTENT_INFO_ONLY_CURRENCY_ALLOWED)));

				}

				break;
			}

			case SchemaFacetEnum.SINGLE_LINE_STRING: {
				// Map keys are the stored formats and map values their display texts; options
				// follow the map's iteration order.
				Map excelDates = ExcelCellStyle.getDateFormatsForDisplay();
				Iterator excelDatesIter = excelDates.keySet().iterator();
				String[] validExcelDateFormats = new String[excelDates.size()];
				String[] validExcelDateFormatsDisplay = new String[excelDates.size()];
				int i = 0;
				while (excelDatesIter.hasNext()) {
					String nextKey = (String) excelDatesIter.next();
					validExcelDateFormats[i] = nextKey;
					validExcelDateFormatsDisplay[i] = (String) excelDates.get(nextKey);
					i++;

				}
				_inputCtrl = new SelectInputCtrl(_ctx, _fieldName, validExcelDateFormatsDisplay, validExcelDateFormats);
				_inputCtrl.setValue(fieldValue);

				// READONLY node
				if (_nodeView.isReadOnly()) {
					// disable the drop down
					((SelectInputCtrl) _inputCtrl).setDisabled(true);
				}

				getForm().addCtrl(_inputCtrl);
			}

				break;
			default: // Simple text
				_inputCtrl = new TextInputCtrl(_fieldName, fieldValue, length);
				getForm().addCtrl(_inputCtrl);

				if (_nodeView.isReadOnly()) {
					((TextInputCtrl) _inputCtrl).setDisabled(true);
				}

				// required validator
				_inputCtrl.addValidator(new RequiredValidator(_inputCtrl, _ctx
						.getMessage(ResourceList.CONTENT_INFO_FIELD_MUST_HAVE_VALUE)));

			}

			// no text area allowed for
			if (_inputCtrl instanceof TextInputCtrl) {
				((TextInputCtrl) _inputCtrl).setTextAreaAllowed(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			_inputCtrl = null;
		}

		return ret;

	}

	/**
	 * Called to initialize the control when creating a page
	 * 
	 * @param values
	 *            an array of values the control needs to be initialized to
	 */
	@Override
	public void init(String values[]) {
		// Does nothing before buildInputCtrl has run or after it has failed.
		if (_inputCtrl != null) {
			_inputCtrl.init(values);
		}
	}

	/**
	 * Returns the JavaScript name of the control
	 * 
	 * @return the JavaScript name of the control
	 */
	@Override
	public String getJSName() {
		// The same name is returned for every instance, whatever the field name.
		return "node_attr_input_ctrl";
	}

	/**
	 * Reterieves the node attribute HTML
	 */
	@Override
	public String toString() {
		if (_inputCtrl != null) {
			return (_inputCtrl.toString());
		} else {
			// Shown instead of HTML when no widget exists, that is before building or after a
			// failed build.
			return _ctx.getMessage(ResourceList.CONTENT_INFO_NULL_INPUT_CONTROL);
		}
	}
}
