package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Provides an editing pane for the stand alone work list.
 * Supports both the single edit and the "multi item edit" panes.
 */

public class
StandAloneItemEdit
  extends AbstractWidget
{
    public static final String copyright =
        "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(StandAloneItemEdit.class.getName());

    public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
    public static final IPropertyName PROPERTY_ACTIVE_PANE     = new PropertyName("activePane");

    public static final IWidgetName WIDGET_WSINGLEEDIT = new WidgetName(
            "wSingleEdit","SED","content/ItemSingleEdit"
    );

    public static final IWidgetName WIDGET_WMULTIEDIT = new WidgetName(
            "wMultiEdit","MED","content/ItemMultiEdit"
    );

    public static final IWidgetName WIDGET_WDATAENTRYBOTTOMBAR = new WidgetName(
            "wDataEntryBottomBar","DBB","content/ItemDataEntryBottomBar"
    );


    private WorkListHolder m_wWorkListHolder;

    private ItemSingleEdit wSingleEdit;        // single edit
    private ItemMultiEdit wMultiEdit;          // multi edit
    private IWidget wEdit;                     // single or multi edit pane
    private ItemDataEntryBottomBar wDataEntryBottomBar;

    /**
     * Provides the wSingleEdit widget name.
     * @return WidgetName
     */
    protected IWidgetName
    getSingleEditWN()
    {
        return WIDGET_WSINGLEEDIT;
    }

    /**
     * Provides the wMultiEdit widget name.
     * @return WidgetName
     */
    protected IWidgetName
    getMultiEditWN()
    {
        return WIDGET_WMULTIEDIT;
    }

    /** Provides the wDataEntryBottomBar widget name */
    protected IWidgetName
    getDataEntryBottomBarWN()
    {
        return WIDGET_WDATAENTRYBOTTOMBAR;
    }



    /**
     Instantiates the sub-widgets.
    */
    protected void
    _init() throws Exception
    {
        // The bottom bar has to exist before any holder is set, because _setProperty passes a
        // non-null holder to it without a null check.
        wDataEntryBottomBar = (ItemDataEntryBottomBar)buildWidget(getDataEntryBottomBarWN());

        // The holder starts out null, and _render draws nothing until a real holder arrives.
        setProperty(PROPERTY_WORKLIST_HOLDER, null);
        // 1 = single edit pane, 2 = multi edit pane
        setProperty(PROPERTY_ACTIVE_PANE, 1);
        // From here on, the active pane follows the holder's active pane property.
        pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);

    }  // end of _init


    /**
     * Set a property in this widget.
     * @param pn
     * @param oValue
     * @param f
     * @throws Exception
     */
    protected void
    _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
    {
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            m_wWorkListHolder = (WorkListHolder) oValue;

            if (null != m_wWorkListHolder) {
                wDataEntryBottomBar.setProperty(
                    ItemDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER,
                    m_wWorkListHolder
                );

                // At most one of wSingleEdit and wMultiEdit is non-null, so only the live pane is
                // given the new holder.
                if (null != wSingleEdit) {
                    wSingleEdit.setProperty(
                        ItemSingleEdit.PROPERTY_WORKLIST_HOLDER,
                        m_wWorkListHolder
                    );
                }
                else
                if (null != wMultiEdit) {
                    wMultiEdit.setProperty(
                        ItemMultiEdit.PROPERTY_WORKLIST_HOLDER,
                        m_wWorkListHolder
                    );
                }
            }

            //we changed the holder.  make sure HTML is recomputed.
            invalidate();
        }
        else
        if (pn.equals(PROPERTY_ACTIVE_PANE)) {
            // Only the value 2 selects the multi edit pane. Every other value, 1 included, selects
            // the single edit pane.
            if (extractInt(oValue) == 2) {

                // eliminate the other sub-widget
                if (null != wSingleEdit) {
                    // The other pane is deleted and nulled so that only one edit pane exists at a
                    // time.
                    wSingleEdit.delete();
                    wSingleEdit = null;
                }

                // The holder may still be null, for example during _init. The holder's own pane
                // value is then left alone, but the pane is still built.
                if (null != m_wWorkListHolder) {
                    m_wWorkListHolder.setProperty(
                        WorkListHolder.PROPERTY_ACTIVE_PANE,
                        2
                    );
                }

                // form the multi-edit pane
                wMultiEdit = (ItemMultiEdit)buildWidget(getMultiEditWN());
                wMultiEdit.setProperty(
                    ItemMultiEdit.PROPERTY_WORKLIST_HOLDER,
                    m_wWorkListHolder
                );
                // The browser evaluates this expression, giving the body height less 112 pixels.
                // For example, an 800 px body yields a 688 px edit area.
                wMultiEdit.setProperty(
                    ItemMultiEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION,
                    "(document.body.clientHeight-112)"
                );
                wEdit = wMultiEdit;
            }
            else {
                // eliminate the other sub-widget
                if (null != wMultiEdit) {
                    wMultiEdit.delete();
                    wMultiEdit = null;
                }

                if (null != m_wWorkListHolder) {
                    m_wWorkListHolder.setProperty(
                            WorkListHolder.PROPERTY_ACTIVE_PANE,
                            1
                    );
                }

                // form the single-edit pane
                wSingleEdit = (ItemSingleEdit)buildWidget(getSingleEditWN());
                wSingleEdit.setProperty(
                    ItemSingleEdit.PROPERTY_WORKLIST_HOLDER,
                    m_wWorkListHolder
                );
                wSingleEdit.setProperty(
                    ItemSingleEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION,
                    "(document.body.clientHeight-112)"
                );
                wEdit = wSingleEdit;
            }

            //we changed the workListHolder in some way.  make sure the HTML is recomputed.
            invalidate();
        }
    }


    /**
     * Render this widget.
     * @param out
     */
    protected void
    _render(Writer out) throws Exception
    {
        // Nothing is rendered until both a holder and an edit pane are present.
        if (null != m_wWorkListHolder && null != wEdit) {
            wEdit.render(out,this);

            wDataEntryBottomBar.render(out, this);
        }
    }


}
