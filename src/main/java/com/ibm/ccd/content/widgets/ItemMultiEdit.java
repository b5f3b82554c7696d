package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * The ItemMultiEdit widget is responsible for the div surrounding the
 * editable items when there is a "multi edit" view of the
 * currently selected work set. The div has a semi-fixed size and scrolls
 * the content within when the data is too large.
 */
public class ItemMultiEdit extends AbstractWidget
{
	public static final String copyright =
	  "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ItemMultiEdit.class.getName());
	public static final IWidget.IPropertyName PROPERTY_EDIT_HEIGHT_EXPRESSION = new IWidget.PropertyName("heightExpression");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");

	public static final IWidget.IWidgetName WIDGET_WEDITTOPBAR = new IWidget.WidgetName("wEditTopBar", "ETB", "content/EditTopBar");
	public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRID = new IWidget.WidgetName("wMultiEditGrid", "MEG", "content/ItemMultiEditGrid");

	private WorkListHolder  m_wWorkListHolder;
	private EditTopBar wEditTopBar;
	private ItemMultiEditGrid wMultiEditGrid;
  /**
   * -1 marks a size not yet received. It is neither zero nor positive, so a first update to 0
   * still forces a redraw, and rendering shows the empty message until a positive size arrives.
   */
  private int m_nWorkListSize = -1;

  /**
   * Subclasses can override this to build a different grid widget under the same field.
   */
  protected IWidget.IWidgetName getMultiEditGridWN()
  {
    return WIDGET_WMULTIEDITGRID;
  }

  protected void _init() throws Exception
  {
    wEditTopBar =(EditTopBar) buildWidget(WIDGET_WEDITTOPBAR);
    wEditTopBar.setProperty(EditTopBar.PROPERTY_MULTI_MODE, (Object) Boolean.TRUE);
    wMultiEditGrid = (ItemMultiEditGrid) buildWidget(getMultiEditGridWN());

    this.setProperty(PROPERTY_EDIT_HEIGHT_EXPRESSION, "600");
    this.setProperty(PROPERTY_WORKLIST_HOLDER, (Object) null);
    // The size follows the size property of whatever work list holder is set, so it changes with
    // each new holder.
    this.pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);

  }


	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
    if ( pn.equals(PROPERTY_WORKLIST_HOLDER) )
		{
			m_wWorkListHolder = (WorkListHolder) oValue;
			if ( null != m_wWorkListHolder )
			{
				wMultiEditGrid.setProperty(ItemMultiEditGrid.PROPERTY_WORKLIST_HOLDER, (Object) m_wWorkListHolder);
        wEditTopBar.setProperty(EditTopBar.PROPERTY_WORKLIST_HOLDER, (Object) m_wWorkListHolder);
			}
      this.invalidate();
		}
		else if ( pn.equals(PROPERTY_EDIT_HEIGHT_EXPRESSION) )
		{
			// The grid height is the expression text with 85 subtracted, left for the browser to
			// evaluate: the default "600" becomes "600-85", that is 515.
			wMultiEditGrid.setProperty(ItemMultiEditGrid.PROPERTY_GRID_HEIGHT, (Object) (oValue+"-85"));
      this.invalidate();
		}
    else if (pn.equals(PROPERTY_WORKLIST_SIZE) )
    {
      int newSize = extractInt(oValue);
      // Only a change to zero, or from zero or the unset -1, switches between the grid and the empty
      // message, so only that redraws here. A change between two positive sizes does not redraw here.
      if( m_nWorkListSize <= 0 || newSize == 0 ) //else size changed from 0 to positive or vice versa
      {
        //force redraw
        this.invalidate();
      }
      m_nWorkListSize = newSize;
    }
	}

	public void _render(Writer out) throws Exception
	{
		wEditTopBar.render(out, this);

		if( m_nWorkListSize > 0 )
      wMultiEditGrid.render(out, this);
    else
    {
      //setup working div to display messages
      out.write("<div id=\"emptyMultiEditDiv\" style=\"height=expression(" + getPropertyAsString(PROPERTY_EDIT_HEIGHT_EXPRESSION) +
          "); width:100%; overflow:auto;\">");
      out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EMPTY_WORKSET));
      out.write("</div>"); //end messages div
    }
	}
}
