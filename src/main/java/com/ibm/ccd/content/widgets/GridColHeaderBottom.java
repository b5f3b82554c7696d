/*
 * Renders the bottom row of a grid column header: an editor for a single value, plus a button that
 * applies that value to every entry in the column. At render time the node's basic type picks the
 * editor: timezone, string or number enumeration, lookup table, date, flag, link or relationship.
 * Any other case falls back to the text box. Every typed editor takes the text box's absolute
 * value path as its input name and the box's current value, so whichever control is shown posts
 * into the same field. _setProperty restyles the box and the button for the editable state and
 * forwards the column number to the button. It relies on the child widgets that _init builds.
 * setColumnEntryValues passes the chosen value, with lookup keys turned into ids for large tables,
 * to the work list holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SortUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.LookupTableEntryInputCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ApplyDownWidget;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.IOException;
import java.io.Writer;
import java.util.Date;

public class GridColHeaderBottom extends AbstractWidget implements IColWidget
{
    //--------------------------------------------------------------------
    // Names/Properties
    //--------------------------------------------------------------------

    /** Widget name for its Apply to Column button. */
    public static final IWidgetName WIDGET_WSETBUTTON = new WidgetName("wSetButton", "SBT", "rendering/ApplyDownWidget");
    /** Widget name for Text box in column controls*/
    public static final IWidgetName WIDGET_WSETCOLBOX = new WidgetName("wSetColBox", "SCB", "rendering/TextBoxWidget");

    /**
     * Handled in _setProperty, which restyles the box and enables or disables the button; the
     * stored flag also decides in _render whether typed editors may appear.
     */
    public static final IPropertyName PROPERTY_EDITABLE = new PropertyName("editable");
    /**
     * Read on every render and in getEditorJSFct; anything that is not an INode makes the widget
     * show only the plain text box.
     */
    public static final IPropertyName PROPERTY_NODE = new PropertyName("entryNode");
    /**
     * Stored into m_wWorkListHolder by _setProperty; getLinkEntryCtrl and setColumnEntryValues
     * read the container and column setter from it.
     */
    public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
    /**
     * The widget under this property is the source that _init pulls this widget's width from.
     */
    public static final IPropertyName PROPERTY_COLHEADER_TOP = new PropertyName("colHeaderTop");

    /**
     * Not kept here; _setProperty only forwards it to the apply button.
     */
    public static final IPropertyName PROPERTY_COL_NBR        = new PropertyName("columnNumber");

    /**
     * Built in _init; the button label, its enabled state and tooltip change with the editable
     * property.
     */
    private ApplyDownWidget wSetButton;
    /**
     * Its absolute value path is the shared input name for every editor variant, and its value is
     * their shared current value.
     */
    private TextBoxWidget   wSetColBox;

    /**
     * Mirrors PROPERTY_EDITABLE; when false, _render skips all typed editors and shows the
     * read-only text box.
     */
    private boolean                   m_bEditable;
    private WorkListHolder            m_wWorkListHolder;
    /**
     * Passed to setIdSuffix on most editors and to setm_sId on the text box, so several grids can
     * render distinct element ids.
     */
    private String                    InputElementSuffix;

	//-----------------------------------------------------------
	// Construction
	//-----------------------------------------------------------

	/** ColHeaderBottom
    *    constructor to implement a column bottom header. Contains "Apply to Column" button & Text box for ID & Editor
    */
	public GridColHeaderBottom()
	{
		// Editable by default, so typed editors render until the property is set to false.
		m_bEditable = true;
		// Starts as an empty string so the setIdSuffix calls get a non-null value even if
		// setInputElementSuffix is never called.
		InputElementSuffix = new String();
	}

	/** setInputElementSuffix
	*    sets the suffix appended to the ids of the rendered input elements
	*/	
	public void setInputElementSuffix (String index)
	{
		// Concatenating with an empty string turns a null argument into the text "null" rather
		// than storing null.
		InputElementSuffix = index+"";		
	}
	
	/** _init
    *    initialize the column header's Apply to Column button & text box for ID & Editor
    */
	@Override
	protected void _init()
	{
	    wSetButton = (ApplyDownWidget) buildWidget(WIDGET_WSETBUTTON);
	    wSetButton.setProperty(ApplyDownWidget.PROPERTY_LABEL, "<span style='font-family:wingdings; font-size=10'>&#234</span>");
	    // This widget is registered as an asynchronous listener for the button's clicked property.
	    wSetButton.addAsyncListenerForProperty(this, ApplyDownWidget.PROPERTY_CLICKED);
	    
	    wSetColBox = (TextBoxWidget) buildWidget(WIDGET_WSETCOLBOX);
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "");
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "128");
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT, "2");
	    // Numeric columns switch this to -1 in _render before the fallback box is drawn.
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, 1);
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_EXTRA, " style=\"background-color=f4f4f4; border-style=solid; border-width:1;border-color:#848484; width=100%\" ");
	    // next line is so that enter key acts like clicking on the apply button
	    wSetColBox.setProperty(TextBoxWidget.PROPERTY_ONKEYDOWN, "if (getEvent().keyCode==13) { getElement(\"" + wSetButton.computeAbsolutePath(ApplyDownWidget.PROPERTY_LINK) + "\").fireEvent(\"onclick\"); }");
	    
	    // Cleared at init; a holder must be set before a link editor renders or a column value is
	    // applied, since both dereference it.
	    setProperty(PROPERTY_WORKLIST_HOLDER, null);
	    setProperty(IColWidget.PROPERTY_WIDTH, "");
	    setProperty(IColWidget.PROPERTY_COLID, "");
	    setProperty(IColWidget.PROPERTY_VISIBLE, true);

	    // Keeps this widget's width property fed from the width of the top header widget.
	    pullPropertyFromWidget(IColWidget.PROPERTY_WIDTH, PROPERTY_COLHEADER_TOP, IColWidget.PROPERTY_WIDTH);
	}

	/** _setProperty
    *    sets the property of the column header fields
    */
	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag)
        throws Exception
	{
		// Only three properties are acted on here; any other name falls through with no effect.
		if (pn.equals(PROPERTY_EDITABLE))
		{
			// An IE CSS expression that sizes the box to the width of element colheaderbottom_N
			// minus 10; for column number 3 it reads colheaderbottom_3.
			String strWidth = "expression(parseInt(colheaderbottom_"+getProperty(IColWidget.PROPERTY_COLNUMBER)+".style.width)-10)";
			// The flag is read back through getPropertyAsBoolean rather than cast from oValue.
			m_bEditable = getPropertyAsBoolean(PROPERTY_EDITABLE);
			if (m_bEditable == true)
			{
			    wSetColBox.setProperty
			    (
			            TextBoxWidget.PROPERTY_EXTRA,
			            "style=\"background-color=f4f4f4; border-style=solid; border-width:1;border-color:#848484; width=" + strWidth + "\""
			    );
			    
			    wSetButton.setProperty(PostbackWidget.PROPERTY_ENABLED, true);
			    wSetButton.setProperty(PostbackWidget.PROPERTY_TOOLTIP,    (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE).toString()));
			}
			else // is readonly
			{
			    // The readonly attribute and the darker background mark the box as not editable,
			    // matching the disabled button below.
			    wSetColBox.setProperty
	            (
	                    TextBoxWidget.PROPERTY_EXTRA,
	                    "readonly style=\"background-color=#ded0d0; border-style=solid; border-width:1;border-color:#848484; width=" + strWidth + "\""
	            );
			    
                wSetButton.setProperty(PostbackWidget.PROPERTY_ENABLED, false);
                wSetButton.setProperty(PostbackWidget.PROPERTY_TOOLTIP,    (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTRIBUTE_READ_ONLY).toString()));
			}

            // Forces a re-render so the new style and button state reach the page.
            invalidate();
		}
		else if(pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
		    // Any value other than null or a WorkListHolder fails this cast with a
		    // ClassCastException.
		    m_wWorkListHolder = (WorkListHolder) oValue;
		}
		else if (pn.equals(PROPERTY_COL_NBR))
		{
		    wSetButton.setProperty(ApplyDownWidget.PROPERTY_COL_NBR,oValue);
		}
	}

	 /**
     * Renders the granular column "manipulation" widgets used to
     * affect/change the values of all entries in a column.
     */
    @Override
    protected void _render(Writer out) throws IOException
    {
        out.write("\n<!-- start of GridColHeaderBottom -->\n");

        out.write("<table border=0 cellpadding=0 cellspacing=0 width=\"100%\">\n");
        out.write("<tr>\n");
        out.write("<td align=left width=\"100%\">");

        // Set when a typed editor was written; if it stays false, the text box is rendered
        // instead.
        boolean bRendered = false;
        
        Object oNode = getProperty(PROPERTY_NODE);
        // Null when no node is set, so the password and numeric checks after the editable block
        // cannot match.
        BasicTypeEnum basicType = (oNode instanceof INode) ? ((INode)oNode).getBasicType() : null;
        
        // Read-only columns, or columns with no node, skip this block entirely and always get the
        // text box.
        if
        (
                (m_bEditable == true)
            &&
                (oNode instanceof INode)
        )
        {
            INode bean = (INode) oNode;

 
            if (basicType == BasicTypeEnum.TIMEZONE_ENUM)
            {
            	SelectInputCtrl ctrl = getTimezoneCtrl();
            	ctrl.setIdSuffix(InputElementSuffix);
            	out.write(ctrl.toString());
            	
                bRendered = true;
            }
            else if(basicType == BasicTypeEnum.STRING_ENUMERATION_ENUM)
            {
            	// A null result, for a rule-defined enumeration, leaves bRendered false, so the
            	// text box is used.
            	SelectInputCtrl ctrl = getStringEnumCtrl(bean, basicType);
            	
				if (ctrl != null) {	
                    ctrl.setIdSuffix(InputElementSuffix);
                    out.write(ctrl.toString());
                    bRendered = true;
                }
            }
            else if(basicType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
            {
                SelectInputCtrl ctrl = getNumberEnumCtrl(bean, basicType);
                ctrl.setIdSuffix(InputElementSuffix);
                out.write(ctrl.toString());
                bRendered = true;
            }
            else if (basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM)
            {
                // No id suffix is set here; getLookupTableCtrl already applies it to the inner
                // input.
                InputCtrl ctrl = getLookupTableCtrl(bean);
                out.write(ctrl.toString());
                bRendered = true;
            }
            else if (basicType == BasicTypeEnum.DATE_ENUM)
            {
                DateInputCtrl ctrl = getDateCtrl(bean);
                ctrl.setIdSuffix(InputElementSuffix);
                // Besides the visible control, a hidden full-date element named after the control
                // is written, carrying its full date value and format.
                ctrl.setAlertMode(DateInputCtrl.ALWAYS_ALERT);
                out.write(ctrl.toString());
            	out.write(DateInputCtrl.getFullDateElementHTML(ctrl.getName(), ctrl.getFullDateValue(), ctrl.getFullDateFormat()));
                bRendered = true;
            }
            else if (basicType == BasicTypeEnum.FLAG_ENUM)
            {
                // The checkbox posts under the same path as the text box, so the apply handler
                // sees one field whichever form is shown.
                String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
                String strValue = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

                boolean bDisplayFlagAttributeAsCheckbox;
                // The setting defaults to "true", so a dropdown appears unless the configuration
                // value is exactly "false", ignoring case.
                bDisplayFlagAttributeAsCheckbox =
                        ("false".equalsIgnoreCase(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true")));

                if(bDisplayFlagAttributeAsCheckbox)
                {
                    CheckboxInputCtrl ctrl = makeCheckboxWidget(strInputCtrlName, strValue, "");
                    ctrl.setIdSuffix(InputElementSuffix);
                    out.write(ctrl.toString());
                    bRendered = true;
                }
                else
                {
                    SelectInputCtrl ctrl = getFlagCtrl();
                    ctrl.setIdSuffix(InputElementSuffix);
                    out.write(ctrl.toString());                    
                    bRendered = true;
                }
            }
            else if (((INode)oNode).isLink())
            {
                InputCtrl ctrl = getLinkEntryCtrl((INode) oNode);
                out.write(ctrl.toString());
                bRendered = true;
            }
            else if (((INode)oNode).getBasicType().num == BasicTypeEnum.RELATIONSHIP)
            {
                RelationshipInputCtrl ctrl = (RelationshipInputCtrl) getRelationShipCtrl((INode) oNode);
                ctrl.setIdSuffix(InputElementSuffix);
                out.write(ctrl.toString());
            	// An empty hidden relationship element is written alongside the control, keyed by
            	// the control's name.
            	out.write(RelationshipInputCtrl.getHiddenRelationshipElementHTML(ctrl.getName(), "",""));
                bRendered = true;
            }
        }

        // This runs whether or not the column is editable, and the flag set on the shared box is
        // not cleared here on later renders.
        if (basicType == BasicTypeEnum.PASSWORD_ENUM) 
        {
        	wSetColBox.setProperty(TextBoxWidget.PROPERTY_IS_PASSWORD, "true");
        }
        
        if (!bRendered)
        {
            // Currency, integer and number columns switch the box from the mode set in _init to
            // -1.
            if ((basicType == BasicTypeEnum.CURRENCY_ENUM) || (basicType == BasicTypeEnum.INTEGER_ENUM) || (basicType == BasicTypeEnum.NUMBER_ENUM))
            {
                wSetColBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
            }

            wSetColBox.setm_sId(InputElementSuffix);
            wSetColBox.render(out, this);
        }

        out.write("</td>\n");
        out.write("<td valign=top>");
        // The button is always drawn in its own top-aligned cell; in read-only mode it is
        // disabled.
        wSetButton.render(out, this);
        out.write("</td>\n");

        out.write("</tr>\n");
        
        out.write("</table>\n");
        out.write("<!-- end of GridColHeaderBottom -->\n");
    }

    /**
     * makeCheckboxWidget
     *    create wrapped HTML for a checkbox
     */
    private static CheckboxInputCtrl makeCheckboxWidget(String name, String value, String extra)
    {
        // Only a case-insensitive "TRUE" checks the box; null or any other text leaves it
        // unchecked, and the box posts "true" when checked.
        boolean bBoolValue = false;
        
        if ((value != null) && (value.toUpperCase().equals("TRUE")))
        {
            bBoolValue = true;
        }

        return new CheckboxInputCtrl(name, "true", bBoolValue);
    }


    //--------------------------------------------------------------------
    // Input Controls
    //--------------------------------------------------------------------

    /** getLookupTableCtrl
    *    return an input to enter a lookup table single entry
    */
    private InputCtrl getLookupTableCtrl(INode bean)
    {
        AttrCtrl ctrl;
        
        String fullinputctrlname = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
        // Takes the first path segment as the form name; for "/grid/col/value" this gives "grid",
        // then "form_grid". A path with no second '/' makes indexOf return -1 and substring throw.
        String formname = fullinputctrlname.substring(1, fullinputctrlname.indexOf('/',1));
        formname = "form_" + formname;
        Form form = new Form(formname);
        
        // AttrCtrl picks the concrete input from the node's basic type; the text box value is then
        // copied into that input.
        ctrl = new AttrCtrl(form, fullinputctrlname, bean, false, HTMLWidget.EDIT_VIEW, bean.getBasicType(), null, false);

        String strValue = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

        InputCtrl ctrlInput = ctrl.getInputCtrl();

        ctrlInput.setValue(strValue);
        // Sizing depends on which input AttrCtrl produced: a text input gets length 10, a select
        // gets width 80px, and any other kind keeps its defaults.
        if (ctrlInput instanceof TextInputCtrl)
        {
            ((TextInputCtrl) ctrlInput).setLength(10);
        	((TextInputCtrl) ctrlInput).setIdSuffix(InputElementSuffix);
        }
        else if (ctrlInput instanceof SelectInputCtrl)
        {
            ((SelectInputCtrl) ctrlInput).setWidth("80px");
        	((SelectInputCtrl) ctrlInput).setIdSuffix(InputElementSuffix);
        }
        
        // The wrapping AttrCtrl is returned, not the inner input, and _render writes its string
        // form.
        return ctrl;
    }
    
    /**
     * getTimezoneCtrl
     *    return a select input control with options of different timezones
     */
    private SelectInputCtrl getTimezoneCtrl()
    {
        String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);

        SelectInputCtrl ctrl = TimezoneEnum.newDropDown(strInputCtrlName, null);
        // The text box value becomes the selected timezone; a value that matches no option is
        // handled by the control.
        ctrl.setValue(wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
        ctrl.setWidth("100%");
        
        return ctrl;
    }

    /**
     * getDateCtrl
     *    return a DateInputCtrl 
     */
    private DateInputCtrl getDateCtrl(INode node)
    {
    	
        String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
        // The same mode, 2 for date-only nodes and 1 otherwise, is used both to build the control
        // and to parse the stored value.
        DateInputCtrl dateCtrl = new DateInputCtrl(strInputCtrlName, null,
        		node.isDateOnly() ? 2 : 1);
        String value = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
        // The value is parsed into a Date only when it is non-empty; otherwise the date is left
        // unset.
        if( (value != null) && (!value.equals("")) )
        {
        	Date parseDate = DateInputCtrl.parseDate(node.isDateOnly() ? 2 : 1, value);
        	dateCtrl.setDate(parseDate);
        }
        dateCtrl.setValue(wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
        dateCtrl.setResize(true);
        dateCtrl.setWidth("100%");
        
        return dateCtrl;
    }
    
    /**
     * getFlagCtrl
     *     return a boolean input control - a dropdown list
     */
    private SelectInputCtrl getFlagCtrl()
    {
        String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
        
        // Labels are localized, but the posted values are the literals "false" and "true", the
        // same strings the checkbox posts.
        SelectInputCtrl ctrl = new SelectInputCtrl(strInputCtrlName,
                              new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_FALSE),
                                             AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TRUE)},
                              new String[] { "false", "true" });
        // The extra none option lets the user choose no value.
        ctrl.setNoneOptionIncluded(true);
        ctrl.setWidth("100%");
        return ctrl;
    }
    
    /**
     * getNumberEnumCtrl
     *    return a select input control with (possible) options
     */
    private SelectInputCtrl getNumberEnumCtrl(INode node, BasicTypeEnum bte)
    {
        String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
 
        // Values are sorted by basic type here, and the control is then told not to sort, so this
        // order is what is shown.
        String[] possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, null, true).toArray(new String[0]);
        SortUtils.sortValuesAsType(possibleValues, bte);
        SelectInputCtrl ctrl = new SelectInputCtrl(strInputCtrlName, possibleValues, possibleValues, true, false);
        ctrl.setValue(wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
        ctrl.setWidth("100%");
        ctrl.setSorted(false); 
        ctrl.setEmptyMsg(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE).toString());
        ctrl.setNoneOptionIncluded(true);
        return ctrl;
    }

    /**
     * getStringEnumCtrl
     *    return a select input control with (possible) options
     */
	private SelectInputCtrl getStringEnumCtrl(INode node, BasicTypeEnum bte)
	{
		// return null if the enumeration is defined by a rule
		String strPattern = node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
		// Enumerations defined by a rule have no fixed list to show, so the caller falls back to
		// the text box.
		if (strPattern != null)
		{
			return null;
		}
		else
		{
			String strInputCtrlName = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);

			// Differs from the number variant only in the third argument passed to
			// getPossibleValuesAsString.
			String[] possibleValues = PossibleValueValidator.getPossibleValuesAsString(node, null, false).toArray(new String[0]);
			SortUtils.sortValuesAsType(possibleValues, bte);
			SelectInputCtrl ctrl = new SelectInputCtrl(strInputCtrlName, possibleValues, possibleValues, true, false);
			ctrl.setValue(wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
			ctrl.setWidth("100%");
			ctrl.setSorted(false);
			ctrl.setEmptyMsg(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE).toString());
			ctrl.setNoneOptionIncluded(true);
			return ctrl;
		}
	}

	/** getLinkEntryCtrl
    *    return a text input to enter a link entry
    */
    private InputCtrl getLinkEntryCtrl(INode node)
    {
        AttrCtrl ctrl;
        
        String fullinputctrlname = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
        String formname = fullinputctrlname.substring(1, fullinputctrlname.indexOf('/',1));
        formname = "form_" + formname;
        Form form = new Form(formname);

        // The container comes from the work list holder, which must be set by this point or this
        // line throws a NullPointerException.
        IContainer c = m_wWorkListHolder.getContainer();

        Catalog ctg = null;
        // Only a catalog container is passed on to AttrCtrl; any other container type passes null.
        if(c.getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
        {
        	 ctg = (Catalog) c;
        }
        
        ctrl = new AttrCtrl(form, fullinputctrlname, node, false, HTMLWidget.EDIT_VIEW, node.getBasicType(), null, ctg, false);
        
        String strValue = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
        // Assumes AttrCtrl yields a text input for link nodes; any other input type fails this
        // cast.
        TextInputCtrl ctrlTxt = ((TextInputCtrl) ctrl.getInputCtrl());
        ctrlTxt.setValue(strValue);
        ctrlTxt.setLength(10);
        ctrlTxt.setIdSuffix(InputElementSuffix);        
              
        return ctrl;
    }

    /**
     * getRelationShipCtrl
     *     return a relationship input control
     */
    private InputCtrl getRelationShipCtrl(INode node)
    {
        InputCtrl ctrl;
        
        String fullinputctrlname = wSetColBox.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE);
           
        // The relationship starts with empty id, link id and label; only the text box value is
        // carried over.
        String relationshipId = "";
        String relationshipLinkId = "";
        String relationshipLabel = "";
        RelationshipInputCtrl relCtrl = new RelationshipInputCtrl(fullinputctrlname, relationshipId, relationshipLinkId, relationshipLabel);
              
        String strValue = wSetColBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
        relCtrl.setValue(strValue);
        relCtrl.setWidth("100%");
        relCtrl.setIdSuffix(InputElementSuffix);
        ctrl = relCtrl;


         return ctrl;
    }

    /**
     * Returns the JS-escaped lookup table name for lookup table columns, null otherwise.
     */
    public String getEditorJSFct()
    {
        // Stays null unless the node is a lookup table column, so callers get null for every other
        // type.
        String strFct = null;
        Object oNode = getProperty(PROPERTY_NODE);

        if (oNode instanceof INode)
        {
            INode bean = (INode) oNode;
            BasicTypeEnum basicType = bean.getBasicType();

            switch (basicType.num)
            {
                case BasicTypeEnum.LOOKUP_TABLE: // lookup table
                    {
                        // The table name is read from the node attribute keyed by the lookup table
                        // type's db name, then escaped so it can be embedded in JavaScript.
                        String lkpTableName = bean.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
                        lkpTableName = StringUtils.escapeForJS(lkpTableName);
                        strFct = lkpTableName;

                        break;
                    }
                default:
                {
                    break;
                }
            }
        }

        return strFct;
    }

    /** setColumnEntryValues
    *    applies the value to all entries of the column
    *    
    @param  sVal  The selected value in the text box
    */
    private void setColumnEntryValues(String sVal)
    {
    	// Assumes the node property holds an INode; a null node throws on the next line.
    	INode bean = (INode)getProperty(PROPERTY_NODE);

    	BasicTypeEnum bte = bean.getBasicType();

    	if(BasicTypeEnum.LOOKUP_TABLE_ENUM.equals(bte))
    	{
    		ILookupTable lkpTbl = LookupTable.getLookupTable(bean);
    		// For tables larger than LookupTableEntryInputCtrl.MAX_ENTRIES, the typed key is
    		// turned into the entry id. A key with no match becomes null, and that null is what
    		// gets applied to the column.
    		if (lkpTbl.size() > LookupTableEntryInputCtrl.MAX_ENTRIES)
    		{
    			Object oValue = LookupTable.getIdFromKeyIfLookupTable(bean, sVal);
    			if (oValue != null)
    				sVal = oValue.toString();
    			else
    				sVal =null;
        	}
    	}
    	
    	String propertyId;
    	// The column id starts as "" from _init unless set later; it is passed with the value and
    	// node to the holder's setColumn.
    	propertyId = getPropertyAsString(IColWidget.PROPERTY_COLID);
    	m_wWorkListHolder.setColumn(propertyId,sVal,(INode) getProperty(PROPERTY_NODE)); 
    }
 
}
