package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractButtonWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Handles dropdown category tree menu
 */
public class CategoryPickerButton extends AbstractWidget {

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger logger = Logger.getLogger(CategoryPickerButton.class.getName());

  /**
   * (boolean) TRUE if this widget is enabled (E.g. if not, the popup will not do anything)
   */
  public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

  /**
   * (Container) Container the dropdown menu refers to (E.g. Catalog or category tree)
   */
  public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");

  /**
   * (WorkListHolder) Pointer to catalog work list the dropdown menu refers to
   */
  public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

  // Option keys of the hierarchy mapping button
  private static final String ADD_HIERARCHY_MAPPINGS = "add hierarchy mappings";
  private static final String REPLACE_HIERARCHY_MAPPINGS = "replace hierarchy mappings";

  // The actual utilized child widgets for this container dropdown
  //
  public static final IWidget.IWidgetName WIDGET_WCTRDROPDOWN = new IWidget.WidgetName("wCtrDropDown", "CDD", "rendering/DropDownWidget");
  public static final IWidget.IWidgetName WIDGET_WCATEGORYPICKER = new IWidget.WidgetName("wCategoryPicker", "CPK", "content/CategoryPickerWidget");
  public static final IWidget.IWidgetName WIDGET_WPOPUP = new IWidget.WidgetName("wPopup", "POP", "rendering/PopupWidget");
  public static final IWidget.IWidgetName WIDGET_WBUTTON = new IWidget.WidgetName("wButton", "BUT", "rendering/ButtonWidget");

  // Pointer to catalog work list the dropdown menu refers to
  protected WorkListHolder m_wWorkListHolder = null;

  // Container the dropdown menu refers to (E.g. Catalog or category tree) - auto-populated from WorkListHolder
  protected IContainer m_container;

  // The on-demand category tree last selected
  protected ICategoryTree m_ctrSelected;

  // The widget that displays a drop-down list of category trees in a container and triggers the loading of a category tree for selection if one selected
  protected DropDownWidget wCtrDropDown;

  // The widget to select a category from a given category tree
  protected CategoryPickerWidget wCategoryPicker;

  // The button to copy/move the picked category into Replace/Add Category Hierarchy Mapping
  protected ButtonWidget wButton;

  // The popup where wCategoryPicker and the Done button both reside
  protected PopupWidget wPopup;

  // Error message to show at render time
  protected String m_sError = null;

  /**
   * Joins one path per invalid category with the given separator, and returns "" for an empty set.
   * Each category's paths are sorted so that the alphabetically first one is shown. HashSet order
   * is unspecified, so the order of categories in the result can vary between calls.
   */
  public static String getInvalidCategories(HashSet<?> hsInvalidCategories, String seperator) throws AustinException
  {
    String sCategories = "";
    if (hsInvalidCategories.size() > 0)
    {
      int j = 0;
      for (Iterator<?> i = hsInvalidCategories.iterator(); i.hasNext();)
      {
        ICategory cat = (ICategory)i.next();
        ArrayList alPaths = cat.getFullPaths("/", true);
        Collections.sort(alPaths);
        // The separator goes before every element except the first, so two categories give "A/B" +
        // sep + "C/D" with nothing trailing. A null first path adds an empty segment.
        sCategories += (j > 0 ? seperator : "") + (alPaths.get(0) == null ? "" : alPaths.get(0));
        j++;
      }
    }

    return sCategories;
  }

  @Override
  protected void _init() throws Exception
  {
    //
    // Statically build the form widgets
    //
    this.wCtrDropDown = (DropDownWidget) buildWidget(WIDGET_WCTRDROPDOWN);
    // A sync listener, so that m_ctrSelected follows the dropdown. This includes the default
    // selection that buildDropDown sets when the container arrives.
    this.wCtrDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

    // The picker is built in _onchange when the button is clicked, and discarded when it reports
    // Done.
    this.wCategoryPicker = null; // the picker widget is allocated when we actually need it

    this.wButton = (ButtonWidget) buildWidget(WIDGET_WBUTTON);
    this.wButton.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_LABEL));
    this.wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP));
    this.wButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "Y");
    this.wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
    // The button opens the popup. The async clicked listener below is what prepares the picker and
    // may cancel the popup.
    this.wButton.setProperty(ButtonWidget.PROPERTY_INIT_FOR_POPUP, true);
    this.wButton.setProperty(AbstractButtonWidget.PROPERTY_PAR_NAME, "CategoryPickerButton");
    this.wButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
    HashMap<String, String> hmOptions = new HashMap<String, String>();
    hmOptions.put(REPLACE_HIERARCHY_MAPPINGS, StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS)));
    hmOptions.put(ADD_HIERARCHY_MAPPINGS, StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_HIERARCHY_MAPPINGS)));
    this.wButton.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);

    this.wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
    // The popup is first given a null picker. It is re-filled with the freshly built picker on
    // every click.
    this.wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wCategoryPicker, wButton);
    this.wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "670");
    this.wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
    this.wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);

    //
    // Default values for my local properties
    //
    this.setProperty(PROPERTY_ENABLED, true);

    //
    // Pull properties out of subwidgets that this widget wants to re-publish
    //
    this.pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
  }

  @Override
  protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
  {
    if (pn.equals(PROPERTY_ENABLED))
    {
      this.wPopup.setProperty(PopupWidget.PROPERTY_ENABLED, oValue);
    }
    else if (pn.equals(PROPERTY_CONTAINER))
    {
      this.m_container = (IContainer) oValue;
      // Every new container rebuilds the options and resets the selected tree.
      buildDropDown();
    }
    else if (pn.equals(PROPERTY_WORKLIST_HOLDER))
    {
      this.m_wWorkListHolder = (WorkListHolder) oValue;
    }
  }

  @Override
  protected void _onchange(String sModifiedPath) throws AustinException
  {

    // The picker reports Done. Apply the picked categories to the marked entries, then throw the
    // picker away.
    if (this.wCategoryPicker != null && this.wCategoryPicker.computeRelativePath(sModifiedPath).equals(IClosableWidget.PROPERTY_DONE))
    {
      String sSelectedValue = this.wButton.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);
      // Only the replace option cuts. Any other selected option copies, which is the add
      // behaviour.
      boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);

      ArrayList<?> alSelectedCategoriesIds = this.wCategoryPicker.getSelectedCategoriesIds();
      HashSet<?> hsInvalidCategories = this.m_wWorkListHolder.cutCopyCategoriesForMarked(this.m_ctrSelected, alSelectedCategoriesIds, bCut);
      this.wCategoryPicker.delete();
      // Nulling the picker makes the Done branch unreachable until the next click builds a new
      // one.
      this.wCategoryPicker = null;

      // Display error message box for invalid categories
      //
      if (hsInvalidCategories.size() > 0)
      {
        // get the list of invalid categories
        String sInvalidCategories = getInvalidCategories(hsInvalidCategories, AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_COMMA));

        if (bCut)
          this.m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED,
              new Object[] { sInvalidCategories });
        else
          this.m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED,
              new Object[] { sInvalidCategories });

        // m_sError is shown once by _render, which then clears it.
        invalidate();
      }
    }
    else if (this.wCtrDropDown.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE))
    {
      // they just picked a category tree (or it's defaulted)
      String sCtrId = this.wCtrDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
      // The dropdown's values are category tree ids, so the selection is resolved to the tree to
      // pick from.
      this.m_ctrSelected = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(Checks.checkCategoryTreeId(sCtrId));
    }
    else if (this.wButton.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED))
    {
      String sSelectedValue = this.wButton.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);
      boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);

      this.wCategoryPicker = (CategoryPickerWidget) buildWidget(WIDGET_WCATEGORYPICKER);
      this.wCategoryPicker.addAsyncListenerForProperty(this, IClosableWidget.PROPERTY_DONE);
      this.wPopup.setContent(" " + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), wCategoryPicker, wButton);

      // Allow selection and display the target category tree
      //
      this.wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_EMPTY_SELECTION, m_ctrSelected.getId() != m_wWorkListHolder.getContainer().getId());
      // The root can be selected only when the container type number is 1.
      this.wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_ALLOW_ROOT_SELECTION, m_wWorkListHolder.getContainer().getContainerType().num == ContainerTypeEnum.CATEGORY_TREE);
      this.wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_CATEGORYTREE, this.m_ctrSelected);

      // container type 0: the work list is on a catalog
      if (m_wWorkListHolder.getContainer().getContainerType().num == ContainerTypeEnum.CATALOG)
      {
        ICatalog ctg = (ICatalog) m_wWorkListHolder.getContainer();

        if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
        {
          // Inside a collaboration area, the catalog passed to the picker is the area's source
          // container, not the work list's container.
          ctg = (ICatalog) ((WorkflowWorkListHolder) m_wWorkListHolder).getCollaborationArea().getSrcContainer();
        }
        wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_CATALOG, ctg);
      }
      this.wCategoryPicker.clear();

      // Insert the error message if someone picks the hierarchy mapping when no entry is selected
      //
      int cMarked = m_wWorkListHolder.countMarked();
      // With no marked entries, show an alert and suppress the popup. The picker is still built
      // above.
      if (cMarked == 0)
      {
        this.wButton.setProperty(IActionWidget.PROPERTY_ALERT, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY));
        this.wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true); // Don't allow the popup to happen
      }
      else
      {
        // Only a replace on exactly one entry hands that entry to the picker. Pane 2 takes the
        // entry marked for hierarchy mapping. Other panes take the active entry, and set nothing
        // if no holder exists at that index.
        if (bCut && cMarked == 1)
        {
          WorkEntryHolder workEntryHolder;
          if (m_wWorkListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE) == WorkListHolder.MULTI_EDIT_PANE)
          {
            wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_SELECTED_ENTRY, m_wWorkListHolder.getMarkedEntryForHierarchyMapping());
          }
          else
          {
            workEntryHolder = m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
            if (null != workEntryHolder)
            {
              wCategoryPicker.setProperty(CategoryPickerWidget.PROPERTY_SELECTED_ENTRY, workEntryHolder.getEntry());
            }
          }
        }
      }

      if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
      {
        IWorkflowStep wflStep = ((WorkflowWorkListHolder) m_wWorkListHolder).getWorkflowStep().getStep();
        // Recategorizing in a step that requires reserved entries is refused while any marked
        // entry is not reserved yet.
        if (wflStep != null && wflStep.getReserveEntriesFlag() && wflStep.getReserveEntriesRequired() && wflStep.getRecategorizeFlag())
        {
          IEntrySet hsNotYetReservedEntries = ((WorkflowWorkListHolder) m_wWorkListHolder).validateEntriesForRecategorizationByReserveProperty();
          if ((null != hsNotYetReservedEntries) && (hsNotYetReservedEntries.getSize() > 0))
          {
            // Picks the plural or singular message by how many entries are marked.
            if (((WorkflowWorkListHolder) m_wWorkListHolder).getMarkedEntrySet().getSize() > 1)
            {
              this.m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED);
            }
            else
            {
              this.m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_ENTRY_NOT_YET_RESERVED);
            }
            invalidate();
            // The error is set and the popup cancelled, even if the no-entry alert above was
            // already raised.
            this.wPopup.setProperty(PopupWidget.PROPERTY_CANCEL_POPUP, true); // Don't allow the popup to happen
          }
        }
      }
    }
  }

  @Override
  protected void _render(Writer out) throws Exception
  {
    // Render the dropdown menu
    out.write("<table cellspacing=0 cellpadding=0 border=0>");
    out.write("<tr>");

    out.write("<td>");
    this.wCtrDropDown.render(out, this);
    out.write("</td>");

    out.write("<td>");
    out.write("&nbsp;");
    out.write("</td>");

    out.write("<td>");
    this.wPopup.render(out, this);
    out.write("</td>");

    out.write("</tr>");
    out.write("</table>");

    // The error is written once and then cleared, so the next render shows no error.
    if (this.m_sError != null)
    {
      out.write("<span refresh=true>");
      out.write(UtilBean.showError(m_sError));
      out.write("</span>");
      this.m_sError = null;
    }
  }

  /*
   * Build the container dropdown. If the <code>Container</code> is a <code>Catalog</code>, load its category tree ids and
   * names in order. If <code>Container</code> is a <code>CategoryTree</code>, add the <code>Container</code> object and
   * category trees that it is mapped to (if any) to a <code>List</code>. A lookup table gets no dropdown.
   */
  protected void buildDropDown() throws AustinException
  {
    // Edge case: don't show a dropdown for a lookup table
    //
    if (this.m_container == null || this.m_container.isLookupTable() == true)
    {
      // With no container or a lookup table, the dropdown keeps whatever options it had before.
      return;
    }

    // Load the dropdown with the catalog's category trees (The selector widget handles loading the tree when a selection happens)
    //
    HashMap<String, String> hmOptions = new HashMap<String, String>();
    ArrayList<IContainer> alCtrs = new ArrayList<IContainer>();
    if (this.m_container instanceof ICatalog)
    {
      // find out the primary category tree and if it was among the
      // category trees assigned to the catalog by comparing
      // the db id of the primary tree for this catalog to those of the
      // getCategoryTreeListIdsAndNamesOrderedByName()
      int indexOfPrimaryTreeEntry = -1;
      // This cast needs the concrete Catalog class, not just ICatalog.
      int primaryCategoryTreeId = ((Catalog) this.m_container).getPrimaryCategoryTreeId();

      String[][] categoryTreeIdsAndNames = ((Catalog) this.m_container).getCategoryTreeListIdsAndNamesOrderedByName();
      HashMap<String, String> hmOrderedOptions = new HashMap<String, String>();
      for (int i = 0; i < categoryTreeIdsAndNames.length; i++)
      {
        // this is the structure passed to HTML to load the actual
        // dropdown widget
        hmOptions.put(categoryTreeIdsAndNames[i][0], categoryTreeIdsAndNames[i][1]);
        //here put an ordered option for the DropDownWidget
        hmOrderedOptions.put(i + "", categoryTreeIdsAndNames[i][0]);

        // Tree ids are expected to be numeric strings. parseInt throws on anything else.
        if (primaryCategoryTreeId == Integer.parseInt(categoryTreeIdsAndNames[i][0]))
        {
          indexOfPrimaryTreeEntry = i;
        }
      }

      this.wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
      this.wCtrDropDown.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedOptions);
      if (categoryTreeIdsAndNames.length > 0)
      {
        // select the catalog's primary category tree, or the first one if it is not assigned
        if (indexOfPrimaryTreeEntry < 0)
        {
          // The primary tree is not among the catalog's trees, so fall back to the first tree by
          // name.
          indexOfPrimaryTreeEntry = 0;
        }
        // The listener registered in _init reacts to this, so m_ctrSelected gets set without any
        // user action.
        this.wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, categoryTreeIdsAndNames[indexOfPrimaryTreeEntry][0]);
      }
    }
    else if (this.m_container instanceof ICategoryTree)
    {
      // Add current category tree (hierarchy) to be the first in the category tree (hierarchy) list
      alCtrs.add(this.m_container);

      /** Add in the category trees (hierarchies) mapped by the current one */
      alCtrs.addAll(((ICategoryTree) this.m_container).getMappedCategoryTreeList());

      // Convert category trees to HashMap of <id, name> pairs, needed for the Dropdown widget
      //
      for (int i = 0; i < alCtrs.size(); i++)
      {
        ICategoryTree ctr = (ICategoryTree) alCtrs.get(i);
        // No ordered options are set for a category tree, so the listed order follows the HashMap.
        hmOptions.put(ctr.getId() + "", ctr.getName());
      }
      // Render widget with options and
      // set property of tree dropdown and execute
      // get current category tree (hierarchy)
      this.wCtrDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
      // The container itself was added first, so the list is never empty and the container becomes
      // the default selection.
      if (alCtrs.size() > 0)
      {
        this.wCtrDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, ((ICategoryTree) alCtrs.get(0)).getId() + "");
      }
    }
  }
}
