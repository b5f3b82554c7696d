/*
 * Expandable info panel that lists the item specs attached to a category entry. The entry follows
 * the active selection through a chain of pulled properties. The active holder of the worklist
 * holder becomes the work entry holder, and that holder's entry becomes the entry. Setting the
 * entry reloads the spec list. Each spec is drawn as a row showing its name, the catalogs it is
 * limited to (or a localized all-catalogs message), and an icon link that opens a popup view of
 * the spec.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
    An Item Secondary Specs List Widget &nbsp; (DOC)
@ccd.description
 Item Secondary Specs List Widget
*/
public class ItemCategorySpecsList extends ExpandableInfoWidget
{
    public final static String copyright = "IBM Confidential OCO Source Materials, "
                                                   + "5725-E59. "
                                                   + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
                                                   + "The source code for this program is not published or otherwise "
                                                   + "divested of its trade secrets, irrespective of what has been "
                                                   + "deposited with the U.S. Copyright Office.";


    private static Logger logger = Logger.getLogger(ItemCategorySpecsList.class.getName());
    
	/** worklist holder to pull the work entry holder off of */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER	= new PropertyName("workListHolder");

    /** work entry holder to pull the entry off of */
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
    
    /** entry to display secondary specs for */
    public static final IWidget.IPropertyName PROPERTY_ENTRY            = new PropertyName("entry");
    
    /**
     * Replaced every time the entry is set and never null. Items and null entries give an empty
     * list.
     */
    private ArrayList m_alSpecs             = new ArrayList();
    private IEntry m_entry                  = null;

    protected void _init()
    throws Exception
    {
        super._init();
     
        // The three properties start as null, and the two pulls below then link them. The entry
        // therefore updates whenever the active work entry holder or its entry changes.
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_ENTRY, null);
        pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER,
                                PROPERTY_WORKLIST_HOLDER,
                                WorkListHolder.PROPERTY_ACTIVE_HOLDER);
        pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
    }

    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
    throws Exception
    {
        if (pn.equals(PROPERTY_ENTRY))
        {
            m_entry = (IEntry) oValue;
            
            if (m_entry == null)
            {
                m_alSpecs = new ArrayList();
            }
            else
            {
                // Only categories yield specs. Any other entry type gets an empty list.
                m_alSpecs = getSpecs(m_entry);
            }
            // Marks the widget for redraw after the spec list is rebuilt.
            invalidate();
        }
        else
        {
            super._setProperty(pn, oValue, f);
        }
    }

    protected String getTitle()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS);
    }

    protected String getEmptyListMessage()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_ITEM_SECONDARY_SPECS);
    }

    protected ArrayList getSpecs(IEntry entry)
    	throws AustinException
    {
        if (entry instanceof ICategory)
        {
            return ((ICategory)entry).getItemSpecs();
        }
        return new ArrayList();
    }

    protected void _renderBody(Writer out)
    throws Exception
    {
        // With no specs, a bold localized empty message and a context image are written instead of
        // rows.
        if (m_entry == null || m_alSpecs.size() == 0)
        {
            out.write("&nbsp;<b>" + getEmptyListMessage() + "</b>");
			out.write(AustinContext.getCurrentContext().getImageString(6647, "", 1, 20, "absmiddle", 0));
			return;
        }
        
        for (int i = 0; i < m_alSpecs.size(); i++)
        {
            // Alternates row shading: even indexes get #e4e4e4 and odd ones #f4f4f4, so rows 0, 1
            // and 2 shade as e4, f4, e4. Each spec is written as its own one-row table.
            String sBgColor = i % 2 == 0 ? "#e4e4e4" : "#f4f4f4";

			ISpec spec = (ISpec)m_alSpecs.get(i);
            out.write("<table border=0 cellspacing=1 cellpadding=1 width=100%>");
            out.write("<tr>");
            out.write("<td bgcolor=\"" + sBgColor + "\" nowrap>");
            // Spec names are HTML-escaped before output.
            out.write(StringUtils.escapeForHTMLNoPreserve(spec.getName()));
            out.write("</td>");
			out.write("<td bgcolor=\"" + sBgColor + "\" width=\"100%\" nowrap>");
			out.write(getContainerList(spec.getId()));
            out.write("</td>");
            out.write("<td bgcolor=\"" + sBgColor + "\" align=right>");
            out.write(getIconForSpec(spec.getId()));
            out.write("</td>");
            out.write("</tr>");
            out.write("</table>");
        }
    }

	protected String getContainerList(int iSpecId)
		throws AustinException
	{
		IEntry entry = m_entry;

		// Only the display text, element 0, is used here.
		return getContainerList(iSpecId, entry)[0];
	}

	/**
	 * Returns a pair: element 0 is display HTML and element 1 is a comma-separated list of raw
	 * catalog ids. A null entry or a non-category entry gives two empty strings.
	 */
	public static String[] getContainerList(int iSpecId, IEntry entry)
	{
		 // if the entry is a category, check to see if the item spec is mapped to any particular catalogs

		if ((entry == null) || (!(entry instanceof ICategory)))
			return new String[] { "", "" };
							
		ArrayList alContainerList = ((ICategory)entry).getCtgIdsForItemSpecId(iSpecId);

		// An item spec with no catalog restriction shows the localized all-catalogs message with
		// an empty id list.
		if (alContainerList.size() == 0)
		{
			String s = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_ALL_CATALOGS);

			return new String[] { s, "" };
		}

		String s = "[";
		StringBuffer ctgIds = new StringBuffer();

		for (int i = 0; i < alContainerList.size(); i++)
		{
			Object ctgId = alContainerList.get(i);
			
			// Each id is parsed to an int, falling back to the default catalog id, and its catalog
			// name is looked up and escaped. For ids 3 and 7 named A and B, the method returns
			// "[A, B]" and "3,7".
			s += ("" + (i > 0 ? ", " : "") + StringUtils.escapeForHTMLNoPreserve(AustinContext.getCurrentContext().getCatalogMgr().getCatalogNameById(StringUtils.checkInt("" + ctgId, Checks.CATALOG_ID_DEFAULT_VALUE))));

			if (i > 0)
			{
			    ctgIds.append(",");
			}
			ctgIds.append(ctgId);
		}

		s += "]";
		
		return new String[] { s, ctgIds.toString() };
	}

	protected String getIconForSpec(int iSpecId)
	{
		MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1658);
		// Builds a clickable icon that opens the spec view for this spec id as a secondary spec,
		// in an 800 by 600 popup. The keydown handler lets the keyboard trigger the same click.
		String s = 
			"<a tabindex=0 onkeydown='keyboardClick(this, event)' onclick='openTrigoPopupWin(\"" + Tools.getURL(91) + "?doit=view&specid="+iSpecId+
				"&spec_type="+SpecTypeEnum.SECONDARY_SPEC_ENUM.db+"\", " +
				"800, 600, 0, 0)' " +
				">"+
				icon.toString(SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), -1, -1, "absmiddle")+
				"</a>";
		return s;
	}

}
