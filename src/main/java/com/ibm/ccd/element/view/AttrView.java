/*
 * Renders one attribute of an entry as display HTML and can wrap the primary-key value in an edit
 * or view link. Every constructor passes through to the seven-argument one. It swaps a null value
 * for an unset placeholder and, when no type is given, reads the type from the entry's node for
 * the attribute. toString(boolean) branches on that type: relationships go through a relationship
 * control, lookup-table values are resolved to the lookup's key and key type, and other values are
 * formatted and passed through the HTML view widget. Calling setCollabInfo before an edit-mode
 * render switches the primary-key link to a collaboration-area edit action.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.Date;

/**
 * AttrView is explicitly used to display attribute data within view contexts.
 */
public class AttrView 
{
    public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Corp. 2000, 2020 " +
    	    "All Rights Reserved. " +
    	    "The source code for this program is not published or otherwise " +
    	    "divested of its trade secrets, " +
    	    "irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Default modifier; toString adds a primary-key link only when the modifier equals
     * HYPERLINK_PK_EDIT.
     */
    public static final int NO_MODIFIER = -1;
    /**
     * When set to this, the primary key value is rendered as a link
     */
    public static final int HYPERLINK_PK_EDIT = 1;

    /**
     * Compared only against HYPERLINK_PK_EDIT in toString, where it also decides whether the
     * primary-key node id is fetched.
     */
    private int _modifier;
    private IEntry _entry;
    private EntryNode _node;
    /**
     * The category tree and category ids default to -3 when a constructor does not pass them, and
     * are forwarded unchanged into the data-entry edit link.
     */
    private int _attrId, _ctrId = -3, _categoryId = -3;
    /**
     * Never null after construction; toString may replace it with the resolved lookup key or with
     * "N/A".
     */
    private Object _val;
    /**
     * Null means the type could not be determined, which makes renderType and toString return the
     * localized error.
     */
    private BasicTypeEnum _type;

    // collaboration area info, set by setCollabInfo(int, int)
    private int m_iCollabAreaId = -1;
    private int m_iStepId = -1; 
    /**
     * Set only by setCollabInfo; it chooses the collaboration-area edit link over the data-entry
     * one.
     */
    private boolean isCollbarationAreaItem = false;

    public AttrView(IEntry entry, int attrId) 
    {
        this(entry, attrId,NO_MODIFIER);
    }

    public AttrView(IEntry entry, int attrId, int modifier)
    {
        this(entry, attrId,modifier,null,null);
    }
    
    public AttrView(IEntry entry, int attrId, int mod, Object val, BasicTypeEnum type)
    {
        this(entry, attrId, mod, val, type, -3, -3);
    }

    /**
     * This constructor is related catalog tree function
     * 
     */
    public AttrView(IEntry entry, int attrId, int mod, Object val, BasicTypeEnum type, int ctrId)
    {
        this(entry, attrId, mod, val, type, ctrId, -3);
    }

    public AttrView(
            IEntry entry,
            int attrId,
            int mod,
            Object val,
            BasicTypeEnum type,
            int ctrId,
            int categoryId,
            EntryNode in)
    {
        this(entry, attrId, mod, val, type, ctrId, categoryId);
        // The node is assigned after delegation, so only this constructor supplies one; without it
        // the linked-attribute branch in toString is never taken.
        this._node = in;
    }

    /**
     * This constructor is related catalog tree function
     * 
     */
    public AttrView(
            IEntry entry,
            int attrId,
            int mod,
            Object val,
            BasicTypeEnum type,
            int ctrId,
            int categoryId)
    {
        _entry = entry;
        _attrId = attrId;
        _type = type;
        this._ctrId = ctrId;
        this._categoryId = categoryId;
        // A null value becomes the unset placeholder for the string type, whatever the attribute's
        // own type is.
        if(val == null){
            _val = UnsetObject.getUnsetObjectForBasicType(BasicTypeEnum.STRING_ENUM);
        }
        else
        	_val = val;
        // Any failure while reading the node's type leaves the type null instead of propagating.
        if (_type == null) {
            try {
                _type = _entry.getNode(_attrId).getBasicType();
            } catch (Exception e) {
                _type = null;
            }
        }
        this._modifier = mod;
    }

    /**
     * Set the ctr_id that this attribute is associated with.
     */
    public void setCategoryTreeId(int ctr_id)
    {
        this._ctrId = ctr_id;
    }

    public String renderType()
    {
        // Returns the type's name, or the rendering error when the type is unknown.
        if (_type != null)
            return _type.toString();
        else
            return this.renderingError();
    }

    /**
     * Renders the attribute value as HTML; the primary key may be wrapped in a link
     * to the edit or view details.
     * 
     * @param edit
     * @return
     */
     	public String toString(final boolean edit)
    	{
    		try
    		{
    			int pk = -1;
    			// The primary-key node id is fetched only in hyperlink mode; otherwise pk stays -1
    			// and the link step at the end is skipped.
    			if (_modifier == HYPERLINK_PK_EDIT)
    				pk = _entry.getContainer().getSpec().getPrimaryKeyNodeId();
    			if ((_entry == null) || (_type == null) || (_val == null))
    				return this.renderingError();
    			String s = null;
    			if (_type.num == BasicTypeEnum.RELATIONSHIP)// Display Relationships
    			{										
    				// The control is keyed by the attribute id as a string and the container's
    				// version, and it is initialized with the single value.
    				RelationshipCtrl relnCtrl = new RelationshipCtrl("" + _attrId, _entry.getContainer().getVersionId());
    				relnCtrl.init(new String[]
    				{ _val.toString() });
    				s = relnCtrl.getDisplayString(edit);
    			}
    			else//Display Non-Relationship items
    			{   
    				int temp = -1;
    				// Digit count for the widget: a number with both total and fraction digits
    				// uses its fraction digits, so total 10 and fraction 2 gives 2; any other case
    				// uses the node's precision.
    				if (_entry.getNode(_attrId).getBasicType() == BasicTypeEnum.NUMBER_ENUM && _entry.getNode(_attrId).hasTotalDigits() && _entry.getNode(_attrId).hasFractionDigits())
    					temp = _entry.getNode(_attrId).getFractionDigits();
    				else
    					temp = _entry.getNode(_attrId).getPrecision();
    				if (this._type.num == BasicTypeEnum.LOOKUP_TABLE)// Display Lookup Values
    				{
    					int lkpId = -1;
    					try
    					{
    						// The lookup table id is stored as an attribute value on the node; a
    						// non-numeric value becomes -1.
    						lkpId = StringUtils.checkInt(_entry.getNode(_attrId).getAttributeValue(
    								BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
    						final AustinContext currentContext = AustinContext.getCurrentContext();
    						final ILookupTable lkp = currentContext.getLkpMgr().getById(lkpId);
    						// The stored value is a lookup row id. It is replaced by that row's
    						// key, and the type becomes the lookup's key type. A later call on
    						// this view therefore sees the resolved values and skips the lookup.
    						_val = lkp.getKeyForId(StringUtils.checkInt(_val.toString(), -1));
    						_type = lkp.getSpec().getPrimaryKeyNode().getBasicType();
    						if (_type.num == BasicTypeEnum.NUMBER && lkp.getSpec().getPrimaryKeyNode().hasTotalDigits()
    								&& lkp.getSpec().getPrimaryKeyNode().hasFractionDigits())
    							temp = lkp.getSpec().getPrimaryKeyNode().getFractionDigits();
    						else
    							temp = lkp.getSpec().getPrimaryKeyNode().getPrecision();
    					}
    					catch (Exception e)
    					{
    						// Any failure while resolving the lookup shows N/A; the type and
    						// digits keep whatever was set before the failure.
    						_val = "N/A";
    					}
    				}
    				// Null-override and missing-tree placeholders render as empty text.
    				if (_val instanceof NullOverrideObject || _val instanceof SerializedTreeMissingObject)
    					s = "";
    				else if (_val instanceof Date)// Display Dates (either DATE_ONLY or DATE_TIME )
    				{										
    					// Format code 2 is used for date-only attributes and 1 for date-time
    					// attributes.
    					int dateType = _entry.getNode(_attrId).isDateOnly() ? 2 : 1;
    					s = DateInputCtrl.formatDate(dateType,(Date) _val);
    				}
    				else if (_node != null && _node.getNode().isLink())// Display Links
    				{
    					// A linked attribute displays the value fetched through the node's entry.
    					s = _node.getEntry().getLinkedAttributeValue(_node);
    				}
    				else//Display Other item types   
    				{
    					s = (_val != null) ? _val.toString() : "";
    				}
    				// Every non-relationship value, including empty ones, is wrapped by the view
    				// widget with the catalog directory and the digit count computed above.
    				s = HTMLWidget.getViewWidget( _entry.getNode(_attrId),_type, s, "", DirectoriesEnum.CATALOG_DIR_ENUM, temp);
    			}

    			// The link is added only when this attribute is the container spec's primary key.
    			if (_modifier == HYPERLINK_PK_EDIT && pk == _attrId)
    			{
    				// In edit mode, collaboration-area items link to the step's edit action and
    				// other items link to the data entry screen with the tree and category ids.
    				// Outside edit mode the link goes to the item view.
    				if (edit)
    				{
    					// The pk is a link to the edit details for the view content entity
    					if (this.isCollbarationAreaItem)
    						s = new EditColAreaItemWA(m_iCollabAreaId, m_iStepId, _entry.getId()).getSubmit(s);
    					else
    						s = new ModifyItemsInDataEntryScreenWA(_entry.getContainer().getId(), _entry.getId()
    								+ "", _entry.getVersionId(), this._ctrId, this._categoryId, "false").getSubmit(s);
    				}
    				else
    				{
    					// When the primary key attribute is set for hyperlinking.
    					// The link would be the view details
    					s = new ViewItemWA(_entry.getContainer().getId(), _entry.getId(), _entry.getVersionId(), "true").getSubmit(s);
    				}
    			}

    			return s;
    		}
    		catch (AustinException e)
    		{
    			// Only AustinException becomes the error message; other runtime exceptions reach
    			// the caller.
    			return this.renderingError();
    		}
    	}

       /**
     * Returns the localized message shown when a value cannot be rendered.
     * 
     * @return
     */
    public String renderingError() {
        // The message is read from the current thread's context, so one must be active whenever
        // rendering fails.
        AustinContext context = AustinContext.getCurrentContext();
        return context.getMessage(ResourceList.CONTENT_ERROR_RENDERING_VALUE, null);
    }
    
    /** set the collaboration area id and step id for renders
     * @param a_iCollabAreaId
     * @param a_iStepId
     */
    public void setCollabInfo(int a_iCollabAreaId, int a_iStepId) {
        this.m_iCollabAreaId = a_iCollabAreaId;
        this.m_iStepId = a_iStepId;
        // Marks the view so that toString(true) builds the collaboration-area edit link from these
        // ids.
        this.isCollbarationAreaItem = true;
    }
}
