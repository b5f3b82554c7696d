/*
 * Keeps a pager in step with a work list holder in both directions. It reads the list size, the
 * holder window and the active index from the holder. When any of these, the mode or the holder
 * itself changes, the pager window is set from the holder. When the pager window changes, the
 * holder is moved: its window in multi mode, its active entry in single mode.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;

/**
 * Pager over a work list: in multi mode its window is the page of the work list, in single mode
 * its one-entry window is the active entry.
 */
public class WorkListPager extends MultiPagerWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	/** The window of the work list holder, followed by the pager in multi mode. */
	public static final IWidget.IPropertyName PROPERTY_HOLDER_WINDOW = new IWidget.PropertyName("holderWindow");
	/** The active entry of the work list holder, followed by the pager in single mode. */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX = new IWidget.PropertyName("activeIndex");

	@Override
	protected void _init() throws Exception
	{
		// The pager properties are set up by the parent first, so the holder properties can be
		// bound on top of them.
		super._init();
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		pullPropertyFromWidget(PROPERTY_LISTSIZE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKLIST_SIZE);
		pullPropertyFromWidget(PROPERTY_HOLDER_WINDOW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WINDOW);
		pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_INDEX);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// The value is stored first, so the getProperty calls below already see it.
		super._setProperty(pn, oValue, f);
		WorkListHolder wHolder = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
		// Before a holder is set, the pager works alone with nothing to keep in step.
		if (wHolder == null)
			return;
		boolean bMulti = getPropertyAsBoolean(PROPERTY_MULTI_MODE);
		if (pn.equals(PROPERTY_HOLDER_WINDOW) || pn.equals(PROPERTY_ACTIVE_INDEX) || pn.equals(PROPERTY_MULTI_MODE) || pn.equals(PROPERTY_WORKLIST_HOLDER))
		{
			// follow the holder
			if (bMulti)
				setWindow(wHolder.getWindowStart(), wHolder.getWindowEnd());
			else
				setWindow(wHolder.getActiveIndex(), wHolder.getActiveIndex() + 1);
		}
		else if (pn.equals(PROPERTY_WINDOW))
		{
			// move the holder
			if (bMulti)
				wHolder.setWindow(getWindowStart(), getWindowEnd());
			else
				wHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_INDEX, getWindowStart());
		}
	}
}
