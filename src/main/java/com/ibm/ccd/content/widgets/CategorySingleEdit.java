/*
 * Builds the category single-edit form on top of the item single-edit form: it creates three
 * category sub-widgets (common attributes, item-category specs list, stand-alone specs list),
 * gives each the same work list holder, and renders them around the root entry node widget.
 * _setProperty takes over two properties: it stores the work list holder, and it turns the work
 * entry state into an enabled flag for the root node and common attributes widgets.
 * initEntryNodeWidgets hides the tree's path attribute node from the editable nodes.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

public class CategorySingleEdit extends ItemSingleEdit
{
  
  public static final String copyright = 
      "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise " +
      "divested of its trade secrets, irrespective of what has been deposited " +
      "with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(CategorySingleEdit.class.getName());
  
  // widget names
  public static final IWidgetName WIDGET_WCATEGORYCOMMONATTRIBUTES = new WidgetName("wCategoryCommonAttributes", "CCA", 
      "content/CategoryCommonAttributes");
  public static final IWidgetName WIDGET_WITEMCATEGORYSPECSLIST = new WidgetName("wItemCategorySpecsList", "ICS", 
      "content/ItemCategorySpecsList");
  public static final IWidgetName WIDGET_WSTANDALONESPECSLIST = new WidgetName("wStandAloneSpecsList", "SSL", 
      "content/StandAloneSpecsList");

  // sub-widgets
  protected EntryCommonAttributes wCategoryCommonAttributes;
  protected ItemCategorySpecsList wItemCategorySpecsList;
  protected StandAloneSpecsList wStandAloneSpecsList;
  
  @Override
  protected void _init() throws Exception
  {
    // All three sub-widgets are built first, because _setProperty dereferences
    // wCategoryCommonAttributes when a work entry state arrives, and the wiring below needs the
    // instances.
    wCategoryCommonAttributes = (EntryCommonAttributes) buildWidget(WIDGET_WCATEGORYCOMMONATTRIBUTES);
    wItemCategorySpecsList = (ItemCategorySpecsList) buildWidget(WIDGET_WITEMCATEGORYSPECSLIST);
    wStandAloneSpecsList = (StandAloneSpecsList) buildWidget(WIDGET_WSTANDALONESPECSLIST);
    
    // Each child receives the work list holder under its own property name, so all three children
    // work against the same holder as this form.
    pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wCategoryCommonAttributes, EntryCommonAttributes.PROPERTY_WORKLIST_HOLDER);
    pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wItemCategorySpecsList, ItemCategorySpecsList.PROPERTY_WORKLIST_HOLDER);
    pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wStandAloneSpecsList, StandAloneSpecsList.PROPERTY_WORKLIST_HOLDER);
    
    // The inherited initialization runs only after the category sub-widgets exist and are wired.
    _init_super();
  }
  
  @Override
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
  {
    if (pn.equals(PROPERTY_WORKLIST_HOLDER)) 
    {
      // The cast throws if the value is not a WorkListHolder. This branch does not call super, so
      // the parent's handler never sees this property. invalidate() is called so the form is
      // redrawn against the new holder.
      m_wWorkListHolder = (WorkListHolder) oValue;
      invalidate();
    }
    else if (pn.equals(PROPERTY_WORKENTRY_STATE))
    {
      String sState = extractString(oValue);
      // Editing is disabled only while the entry is being processed. For example, a state equal to
      // the PROCESSING db value gives false, and both the root node and common attributes widgets
      // are greyed out; any other state gives true.
      boolean bEnabled = !sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db);
      wRootNodeWidget.setProperty(EntryNodeWidget.PROPERTY_ENABLED, bEnabled);
      wCategoryCommonAttributes.setProperty(EntryCommonAttributes.PROPERTY_ENABLED, !sState.equals(WorkEntryStateEnum.PROCESSING_ENUM.db));
    }
    else {
      // Every other property is left to ItemSingleEdit.
      super._setProperty(pn, oValue, f);
    }
  }

  /**
   * The write order sets the page order: mappings tree first, then item-category specs, then
   * stand-alone specs.
   */
  @Override
  protected void renderWidgetsAfterRootNodeWidget(Writer out) throws Exception {
    // Category Mappings tree goes here
    wCategoryMappingsList.render(out, this);
    // render spec widgets
    wItemCategorySpecsList.render(out, this);
    wStandAloneSpecsList.render(out, this);
  }

  /**
   * This replaces the inherited per-attribute output with the single grouped widget.
   */
  @Override
  protected void renderFixedAttributes(Writer out) throws Exception
  {
    // all the fixed attributes are grouped in wCategoryCommonAttributes widget
    wCategoryCommonAttributes.render(out, this);
  }
  
  @Override
  protected void initEntryNodeWidgets(IWidget.ISetPropertyFlag f) throws AustinException
  {
    // do the standard initialization
	super.initEntryNodeWidgets(f);
    
	// set the entries we do not want displayed in single edit
    EntryNode rootEntryNode = m_entry.getMasterNode();
    // The cast assumes the entry's container is a category tree; the path attribute's path locates
    // that node inside the master node.
    String pathNodePath = ((ICategoryTree)m_entry.getContainer()).getPathAttribute().getPath();
    EntryNode pathEntryNode = rootEntryNode.getEntryNode(pathNodePath);
    // Because this node is skipped, the root node widget does not render the path attribute as an
    // editable field.
    this.wRootNodeWidget.addEntryNodeToSkip(pathEntryNode);
  }

}
