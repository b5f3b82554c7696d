/*
 * Declares the registry that creates, finds and deletes widgets by path and collects changed
 * properties. The manager records changes through registerPropertyChanged, then fires the pending
 * async notifications through notifyAsyncListeners; clearChanged resets that record.
 */
package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.util.Set;

public interface IWidgetsManager {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";




    public IWidget getExistingWidget(String sPath);

    public void registerNewWidget(IWidget w, String sPath, String sType, IWidget parentWidget);

    public IWidget getNewWidget(String sPath, String sType, IWidget parentWidget);

    public IWidget getWidget(String sPath, String sType, IWidget parentWidget);

    public IWidget getWidgetOwningPath(String sPath);

    public void deleteWidgets(String sWidgetPath);

    public Set getWidgetsPaths();

    public void clearChanged();

    public void registerPropertyChanged(AbstractWidget rWidget, IWidget.IPropertyName pn);

    public void notifyAsyncListeners();

    public void unregisterWidgetPath(String sOldPath);

}
