package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * Lookup table entry input (select) widget.
 * Renders a dropdown (or a textbox for large lookup tables) together with a popup
 * lookup table entry picker.
 */

public class LookupTableEntryInputWidget extends AbstractWidget
{
	public final static String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	// Logger
	private static Logger logger = Logger.getLogger(LookupTableEntryInputWidget.class.getName());

	// public property names
	public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID = new IWidget.PropertyName("relatedItemId");

	// Public so other widgets and pages can access these properties
	public static final IWidget.IPropertyName	PROPERTY_ENTRY_NODE	            = new IWidget.PropertyName("entryNode");

	public static final IWidget.IPropertyName	PROPERTY_ONCHANGE	            = new IWidget.PropertyName("onChange");


	public static final IWidget.IWidgetName WIDGET_WCTRDROPDOWN_PK = new IWidget.WidgetName("wCtrDropDown", "CDD",
			"rendering/DropDownWidget");
	public static final IWidget.IWidgetName WIDGET_WTEXTBOX_PK = new IWidget.WidgetName("wTextBox", "TBP",
			"rendering/TextBoxWidget");
	public static final IWidget.IWidgetName WIDGET_WLKPENTRYPICKER = new IWidget.WidgetName("wLkpEntryPicker",
			"LPK", "content/LookupTableEntryPickerWidget");
	public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup",
			"POP", "rendering/PopupWidget");
	public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName("wButton",
			"BUT", "rendering/ClickableImageWidget");

	// Sub-widgets
	protected DropDownWidget 		wCtrDropDown;
	protected TextBoxWidget 		wTextBoxPK;
	protected LookupTableEntryPickerWidget 		wLkpEntryPicker;
	protected ClickableImageWidget			wButton;
	protected PopupWidget	wPopup;

	protected WorkEntryHolder m_wWorkEntryHolder = null;
	protected EntryNode m_entryNode = null;
	protected INode m_node = null;
	protected ILookupTable m_lkp = null;

	/**
	 * Read once when the class loads, with "50" passed as the default. Tables with more keys than
	 * this get a text box instead of a dropdown.
	 */
	private static int MAX_ENTRIES = Integer.parseInt(StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"), "50"));
	//specifies the max number of entries of a lookup type that can be rendered in a dropdown.
	//If this number is exceeded, a textbox is rendered rather than a dropdown.


	// Constructor
	public LookupTableEntryInputWidget(EntryNode entryNode, WorkEntryHolder workEntryHolder)
	{
		m_entryNode = entryNode;
		m_wWorkEntryHolder = workEntryHolder;
	}


	/**
	 * Init sub widgets & interconnect them.
	 */
	@Override
	protected void _init() throws Exception
	{
		m_node = m_entryNode.getNode();
		String sLkpTableName = m_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
		int iLkpId = StringUtils.checkInt(sLkpTableName,-1);
		int maxLength = m_node.getMaxLength();
		int iSize = 0;
		try
		{
			// A failed lookup is logged and rethrown, so initialisation stops. A null result is
			// allowed and is handled below.
			m_lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
		} catch (AustinException e)
		{
			logger.error(MessageUtils.getErrorMessage(
					ResourceList.CONTENT_ERROR_INVALID_LOOKUP_TABLE, new Object[] { sLkpTableName }), e);
			throw e;
		}
		String[] lkpKeys = m_lkp != null ? m_lkp.getKeys() : null;
		if(m_lkp!=null && lkpKeys!=null)
		{
			iSize = lkpKeys.length;
		}
		// The picker must exist before the popup, which takes it as content.
		wLkpEntryPicker = (LookupTableEntryPickerWidget) addSubWidget(WIDGET_WLKPENTRYPICKER, new LookupTableEntryPickerWidget(m_lkp));
		MessageBundle.Image imgBrowseLkp = AustinContext.getCurrentContext().getImage(1651);
		wButton = (ClickableImageWidget)buildWidget(WIDGET_WBUTTON);
		wButton.setProperty(ClickableImageWidget.PROPERTY_SRC, imgBrowseLkp.getSrc());
		wButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE));
		wButton.setProperty(ClickableImageWidget.PROPERTY_BORDER, "0");
		wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
		wPopup.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY), wLkpEntryPicker, wButton);
		int iPopup_Height = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_height"), 400);
		// Values outside 400 to 1050 fall back to 400 rather than to the nearer bound, so 1200
		// gives 400, 300 gives 400 and 600 stays 600.
		iPopup_Height = iPopup_Height >= 400?(iPopup_Height <= 1050?iPopup_Height:400):400;
		wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, iPopup_Height);
		int iPopup_Width = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_width"), 800);
		// Values outside 800 to 1680 fall back to 800 rather than to the nearer bound, so 2000
		// gives 800 and 1000 stays 1000.
		iPopup_Width = iPopup_Width >= 800?(iPopup_Width <= 1680?iPopup_Width:800):800;
		wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, iPopup_Width);
		wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
		wPopup.setProperty(PopupWidget.PROPERTY_FEATURES, "help:No; scroll: Yes; resizable: Yes; status: No;");
		String url = Tools.getURL(319);
		wPopup.setProperty(PopupWidget.PROPERTY_RENDERER_URL, url);
		// Exactly one of wCtrDropDown and wTextBoxPK is built, and the other stays null;
		// _setProperty, _onchange, _render and getUpdateCriteriaValue tell the two modes apart by
		// that null. With no table or no keys iSize is 0, so the dropdown is used.
		if(iSize <= MAX_ENTRIES)
		{
			wCtrDropDown = (DropDownWidget) buildWidget(WIDGET_WCTRDROPDOWN_PK);
			initDropDownPk();
		}
		else
		{
			wTextBoxPK = (TextBoxWidget) buildWidget(WIDGET_WTEXTBOX_PK);
			// Widens the box beyond maxLength and rounds up, so maxLength 10 gives 18.3 and a size
			// of 19.
			double cols = (maxLength * 1.83);
			int maxSize = (int)Math.ceil(cols);
			//add extra space to best accommodate globalized characters
			wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_SIZE,maxSize);
			initTextBoxPk();
		}
		// Listeners are attached only after the initial values are set, so those initial sets are
		// not reported back to this widget.
		wLkpEntryPicker.addAsyncListenerForProperty(this, LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
		wButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
		if(iSize <= MAX_ENTRIES)
		{
			wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
		}
		else
		{
			wTextBoxPK.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
		}
	}




	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_ONCHANGE))
		{
			if (wTextBoxPK != null)
				wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_ONCHANGE, oValue);
			if (wCtrDropDown != null)
				wCtrDropDown.setProperty(DropDownWidget.PROPERTY_ONCHANGE, oValue);
		}
	}




	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void _onchange(String sModifiedPath) throws AustinException
	{
		// The picker is checked first; only one source is handled per change.
		if ( wLkpEntryPicker!=null && wLkpEntryPicker.computeRelativePath(sModifiedPath).equals(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY) )
		{
			//from the Lookup Entry Picker widget
			_onchange_ViaLookupEntryPicker();
		}
		else if ( wCtrDropDown!=null && wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE) )
		{
			_onchange_ViaComboBox();
		}
		else if ( wTextBoxPK!=null && wTextBoxPK.computeRelativePath(sModifiedPath).equals(TextBoxWidget.PROPERTY_VALUE) )
		{
			_onchange_ViaEntryIntoTextField();
		}
	}




	private void _onchange_ViaLookupEntryPicker()
	{
		String globalizedKey = wLkpEntryPicker.getPropertyAsString(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
		String sLkpKey = getKey(globalizedKey);
		Object lkpItemId = LookupTable.getIdFromKeyIfLookupTable(m_entryNode.getNode(),sLkpKey);
		// store the modified value

		if ( m_wWorkEntryHolder!=null)
		{
			// A key that resolves to a lookup item is stored as its item id, otherwise the plain
			// key is stored.
			m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, lkpItemId == null?sLkpKey:lkpItemId);
			// Concatenating a null id yields the string "null".
			setProperty(PROPERTY_RELATED_ITEM_ID, ""+lkpItemId);
			if (wCtrDropDown != null)
			{
				// The dropdown is keyed by item id, while the text box shows the globalized key.
				wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE,""+lkpItemId,CANCEL);
			}
			else if (wTextBoxPK != null)
			{
				wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_VALUE,globalizedKey,CANCEL);
			}
		}
		invalidate();
	}


	private void _onchange_ViaComboBox()
	{
		String sItmId = wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);

		// store the modified value

		if ( m_wWorkEntryHolder!=null)
		{
			// Ids that Checks.isItemIdValid rejects are stored as null.
			m_wWorkEntryHolder.setEntryNodeValue(m_entryNode, Checks.isItemIdValid(sItmId)?sItmId:null );

			setProperty(PROPERTY_RELATED_ITEM_ID, sItmId);

			Map<?,?> hmOptions = (Map<?,?>) wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS);

			// The options map goes from item id to globalized key, so the picker gets the key of
			// the chosen entry.
			wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY,hmOptions.get(sItmId),CANCEL);
		}
		invalidate();
	}





	private void _onchange_ViaEntryIntoTextField()
	{
		String globalizedKey = wTextBoxPK.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		String lookupKey = null;
		Object lookupItemId = null;
		// Blank input leaves the item id null and the key empty, which makes setLkpValue clear the
		// value.
		if (globalizedKey.trim().equals(""))
		{
			lookupKey = "";
		}
		else
		{
			try
			{
				lookupKey = getKey(globalizedKey);
				lookupItemId = LookupTable.getIdFromKeyIfLookupTable(m_entryNode.getNode(),lookupKey);
			}
			catch (AustinException austinException)
			{
				// Input that cannot be converted is kept as typed with no item id, so setLkpValue
				// records it as a failed attempt.
				lookupKey = globalizedKey;
				lookupItemId = null;
			}
		}

		// store the modified value

		if (m_wWorkEntryHolder!=null)
		{
			setLkpValue(lookupItemId, lookupKey, m_wWorkEntryHolder, m_entryNode, true);

			setProperty(PROPERTY_RELATED_ITEM_ID,""+lookupItemId);

			wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY,
					lookupKey,
					CANCEL);

			invalidate();
		}
	}



	/**
	 * Set the value of the lookup table in an entry node based on a lookup item id and a lookup key
	 * If the item id is null and the key is not empty, then don't set the entry node value
	 * but record the key as the failed type conversion attempt and mark the entry node for validation
	 * @param lookupItemId must be either null or an integer based item id
	 * @param lookupKey must be a string (and globalized if necessary)
	 * @param workEntryHolder may not be null
	 * @param entryNode may not be null
	 * @param isSingleEdit true if atomic
	 */
	public static void setLkpValue(Object lookupItemId, String lookupKey, WorkEntryHolder workEntryHolder, EntryNode entryNode, boolean isSingleEdit)
	{
		// The trimmed key is used only for the blank test; the failed attempt records the key as
		// given.
		String trimmedLookupKey = (lookupKey == null?"":lookupKey.trim());
		boolean trimmedLookupKeyPopulated = !trimmedLookupKey.equals("");
		// Only a blank key clears the value. A non-blank key without an item id is kept as a
		// failed attempt and the node is queued for validation, so nothing is written.
		if (lookupItemId == null && trimmedLookupKeyPopulated)
		{
			//this means that the user entered something in the text box for which there is no match
			//So we will want to drop into error condition
			entryNode.setFailedTypeConversionLastSetAttempt(lookupKey);
			entryNode.getEntryNodeManager().addToEntryNodesToValidate(entryNode);
		}
		else
		{
			if (trimmedLookupKey.equals(""))
			{
				// A blank key stores "" even when an item id was passed, so "  " clears the value.
				lookupItemId = "";
			}

			if (isSingleEdit)
			{
				workEntryHolder.setEntryNodeValue(entryNode, lookupItemId);
			}
			else
			{
				// Batch edits write by exact path instead of through the entry node.
				workEntryHolder.setEntryNodeValue(entryNode.getExactPath(), lookupItemId, false);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void _render(Writer out) throws Exception
	{
		if(wTextBoxPK != null)
		{
			wTextBoxPK.render(out, this);
		}
		else
		{
			wCtrDropDown.render(out, this);
		}
		out.write("&nbsp;");
		wPopup.render(out, this);
	}


	public String getUpdateCriteriaValue()
	{
		String result = null;
		if ( wCtrDropDown != null )
		{
			String sItmId = wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
			Map<?,?> ddOptions = (Map<?,?>) wCtrDropDown.getProperty(DropDownWidget.PROPERTY_OPTIONS);
			// Returns the globalized key of the selected option, or null when the selected id is
			// not among the options.
			result = (String)ddOptions.get(sItmId);
		}
		else if ( wTextBoxPK != null )
		{
			result = wTextBoxPK.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		}
		return result;
	}



	public INode getNode()
	{
		return m_entryNode.getNode();
	}



	void initDropDownPk()
	{

		// create selection options map (item id -> globalized key)

		Map<Object, String> hmOptions = new LinkedMap<Object, String>();
		// This map keeps insertion order, so "None" stays first, ahead of the sorted keys. Keys
		// are item ids as strings, so a lookup by the dropdown's selected string matches them.
		hmOptions.put(""+Checks.ITEM_ID_DEFAULT_VALUE,AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE));

		if ( m_lkp!=null )
		{
			String[] aKeys = sortDropDown(m_lkp.getKeys());
			for (int i = 0; i < aKeys.length; i++)
			{
				String dbValue = aKeys[i];
				String globalizedKey = getGlobalzizedKey(dbValue);
				hmOptions.put(""+ m_lkp.getValuesForKey(aKeys[i]).getItemId(),globalizedKey);
			}
		}
		wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS,hmOptions);

		// set the selected value

		if ( m_entryNode!=null )
		{
			// With no stored value the default id is selected, which is the "None" option.
			String sItemId = ""+Checks.ITEM_ID_DEFAULT_VALUE;
			if ( m_entryNode.getValue()!=null )
			{
				sItemId = m_entryNode.getValue().toString();
			}
			setProperty(PROPERTY_RELATED_ITEM_ID,sItemId);

			wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE,sItemId);

			// A stored id that is not among the options gives the picker a null key.
			wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY,hmOptions.get(sItemId));

		}
	}

	/**
	 * Sorts the Lookup Table Entries that are rendered in a dropdown
	 * @param aKeys an Array of strings (the keys being rendered)
	 * @return the sorted array of aKeys
	 */
	private String[] sortDropDown(String[] aKeys)
	{
		//get the node of the lookupTable's primary key
		final INode primaryKeyNode = m_lkp.getSpec().getPrimaryKeyNode();
		//now get the basic type of this node
		int pkNum = primaryKeyNode.getBasicType().num;
		//check that we are dealing with a number type of node or some sort of integer
		if ( pkNum == BasicTypeEnum.NUMBER || pkNum == BasicTypeEnum.CURRENCY ||
			 pkNum == BasicTypeEnum.NUMBER_ENUMERATION || pkNum == BasicTypeEnum.SEQUENCE ||
			 pkNum == BasicTypeEnum.INTEGER )
		{
			//yes, we are, so then do a numeric sort of the values on the dropdown
			Arrays.sort(aKeys, new Comparator<Object>()
			{
				@Override
				public int compare(Object o1, Object o2)
				{
					//only do the compare if both objects are non-null
					if ( o1 != null && o2 != null)
					{
						try
						{
							Number n1 = (Number)G11NHelper.convertUIValueToDBValue(primaryKeyNode, o1.toString());
							Number n2 = (Number)G11NHelper.convertUIValueToDBValue(primaryKeyNode, o2.toString());
							double val = n1.doubleValue()-n2.doubleValue();
							if ( val > 0 )
							{
								return 1;
							}
							else if ( val < 0 )
							{
								return -1;
							}
							else
							{
								return 0;
							}
						}
						catch (TypeConversionException e)
						{
							// Keys that fail conversion compare as equal to their neighbour.
							return 0;
						}
					}
					else
					{
						return 0;
					}
				}
			});
		}
		else
		{
			//we are not dealing with a numeric -- so just do a sort based on the collator from the current locale
			Arrays.sort(aKeys, new Comparator<Object>()
			{
				@Override
				public int compare(Object o1, Object o2)
				{
					//only do the compare if both objects are non-null
					if ( o1 != null && o2 != null)
					{
						return SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale()).
								compare(((String)o1).toUpperCase(), ((String)o2).toUpperCase());
					}
					else
					{
						return 0;
					}
				}
			});
		}
		// Arrays.sort orders the passed array in place, and that same array is returned.
		return aKeys;
	}




	void initTextBoxPk()
	{
		// set up the default textbox text

		if ( m_entryNode!=null)
		{
			String valueStored = StringUtils.checkString(m_entryNode.getLastSetAttemptValue(), "");
			String lastFailed = m_entryNode.getFailedTypeConversionLastSetAttempt();
			Object key;
			String globalizedKey;
			// After a failed conversion the box shows the text the user typed, and the related id
			// becomes the string "null". Otherwise the stored id is turned back into its
			// globalized key.
			if (lastFailed == null)
			{
				key = LookupTable.getKeyFromIdIfLookupTable(m_entryNode.getNode(),valueStored);
				setProperty(PROPERTY_RELATED_ITEM_ID,valueStored);

				globalizedKey = key!=null?getGlobalzizedKey(key.toString()):null;
			}
			else
			{
				key = lastFailed;
				setProperty(PROPERTY_RELATED_ITEM_ID,""+ null);
				globalizedKey = lastFailed;
			}
			// When the stored value does not resolve to a key, the raw stored value is shown
			// instead.
			wTextBoxPK.setProperty(TextBoxWidget.PROPERTY_VALUE,key!=null?globalizedKey:valueStored,CANCEL);
			wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY,globalizedKey);
		}
	}



	private String getKey(String globalizedKey)
	{
		try
		{
			Object objKey = G11NHelper.convertUIValueToDBValue(m_lkp.getSpec().getPrimaryKeyNode(), globalizedKey);
			return objKey == null?null:objKey.toString();
		} catch (TypeConversionException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			// Conversion failures surface as AustinException; the text field handler catches this,
			// but the picker handler does not.
			throw new AustinException(e);
		}
	}



	private String getGlobalzizedKey(String dbValue)
	{
		return G11NHelper.convertDBValueToUIValue(m_lkp.getSpec().getPrimaryKeyNode(), dbValue);
	}




}
