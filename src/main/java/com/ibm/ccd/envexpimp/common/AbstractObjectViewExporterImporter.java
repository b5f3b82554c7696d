/*
 * Writes a catalog view's sub view to XML. buildXML wraps the body in a group named by the
 * caller's type, and skips views that have neither attribute group holders nor tabs.
 * writeViewToXML first writes one AttributeCollection entry per holder, with its name and access.
 * For edit item, item location and category edit sub views it then writes a TabGroup that lists,
 * for each tab, its attribute collection names in order. Item location sub views also get a
 * LocationName entry. Element writing is done by the inherited header, footer and entity helpers.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract Object View support for Export and Import of objects
 *
 *
 */
public abstract class AbstractObjectViewExporterImporter extends AbstractNamedExporterImporter
{
   public  static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

   protected final static String XML_ITEM_EDIT = "EditItem"; //$NON-NLS-1$
   protected final static String XML_ITEM_BULK = "BulkEdit"; //$NON-NLS-1$
   protected final static String XML_ITEM_LIST = "ItemList"; //$NON-NLS-1$
   protected final static String XML_ITEM_POPUP = "ItemPopup"; //$NON-NLS-1$
   protected final static String XML_ITEM_LOCATION = "ItemLocation";   //$NON-NLS-1$
   protected final static String XML_CATEGORY_EDIT = "CategoryEdit"; //$NON-NLS-1$
   protected final static String XML_CATEGORY_BULK_EDIT = "CategoryBulkEdit"; //$NON-NLS-1$
   protected final static String XML_DEFAULT = "Default";   //$NON-NLS-1$
   protected final static String XML_ATTRCOLLECTION = "AttributeCollection";   //$NON-NLS-1$
   protected final static String XML_TABGROUP ="TabGroup";   //$NON-NLS-1$
   protected final static String XML_TAB = "Tab"; //$NON-NLS-1$
   protected final static String XML_LOCATION_NAME = "LocationName"; //$NON-NLS-1$
   
   /**
    * Build ObjectView XML
    *
    * @param writer  The output write to which the XML is written
    */
   protected void buildXML(Writer writer, ICtgView ctgView, String type) throws IOException
   {
      // Only a view where both the holder map and the tab list have size zero is skipped; a view
      // with either one non-empty is still written.
      if(ctgView.getHmAttrGroupHolder().size() == 0 && ctgView.getTabs().size() == 0) return;
      writeGroupHeader(writer, type);
      writeViewToXML(writer, ctgView);
      writeGroupFooter(writer, type);
   }

   /**
    * write ObjectView to XML
    *
    * @param writer The output write to which the XML is written
    */

   @SuppressWarnings("unchecked")
   protected void writeViewToXML(Writer writer, ICtgView ctgView) throws IOException 
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      @SuppressWarnings("rawtypes")
	  Map.Entry entry = null;
      String sCntViewAttrCols = null;
      AttrGroupHolder holder = null;

      // The sub view's numeric type decides which optional sections follow: the tab group for
      // three types, and the location name for item location only.
      int type = ctgView.getSubView().getType().num;
      // obtain attr col names to populate the collection list
      Iterator i = ctgView.getHmAttrGroupHolder().entrySet().iterator();
      while (i.hasNext()) {
           entry = (Map.Entry) i.next();
           holder = (AttrGroupHolder)entry.getValue();
           // The holder stores an attribute group id, which the catalog manager resolves to its
           // name, so the XML carries names rather than ids.
           sCntViewAttrCols = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();
           HashMap hmAttributes = new HashMap();
           hmAttributes.put("name", sCntViewAttrCols);
           // The viewable value is written in its string form as the access attribute.
           hmAttributes.put("access", ""+holder.getViewable());
           writeEntityAttributes(writer, XML_ATTRCOLLECTION,hmAttributes);
      }      
      
      // only these sub view types carry a tab group
      if(type == CatalogViewEnum.ITEM_EDIT || type == CatalogViewEnum.ITEM_LOCATION || type == CatalogViewEnum.CATEGORY_EDIT) 
      {
         // get tab group - retrieve cntViewTabs from cntView
         ArrayList<CtgTab> alCntViewTabs = ctgView.getTabs();
      	 List<IdName> alCntViewAttrGroupNames = null;
        
         // A null or empty tab list means no TabGroup element is written at all.
         if(alCntViewTabs != null && alCntViewTabs.size() != 0) 
         {
            writeGroupHeader(writer, XML_TABGROUP);
            CtgTab ctgTab = null;
            for(int i1=0; i1<alCntViewTabs.size(); i1++)
            {
            	ctgTab = alCntViewTabs.get(i1);
                writeGroupHeader(writer, XML_TAB, ctgTab.getTabName());
                // Attribute group ids are mapped to names in the order the tab's ordered list
                // returns them, so the XML keeps that order.
                alCntViewAttrGroupNames = new AttrGroupDataGatherer().getNamesByIds(ctgTab.getOrderedAttrGroupList());
                if(alCntViewAttrGroupNames != null && !(alCntViewAttrGroupNames.size() == 0))
                {
                   for(int j = 0; j<alCntViewAttrGroupNames.size(); j++)
                   {
                       // Inside a tab each collection is written with only its name, unlike the
                       // top-level entries, which also carry access.
                       writeEntityAttribute(writer, XML_ATTRCOLLECTION, alCntViewAttrGroupNames.get(j).getName());
                   }
                }
                // The Tab footer is written even when the tab has no attribute groups, which
                // leaves an empty Tab element with its name.
                writeGroupFooter(writer, XML_TAB);
            }
            writeGroupFooter(writer, XML_TABGROUP);
         }
      }
      int iSubViewId = ctgView.getSubView().getId();
      // sub view type 8 also names its category tree location
      if (type == CatalogViewEnum.ITEM_LOCATION && iSubViewId != 0)
      {
    	  // The sub view id is looked up as a category tree id; an id of 0 skips this entry, so no
    	  // LocationName is written.
    	  writeEntityAttribute(writer, XML_LOCATION_NAME, ctx.getCatalogMgr().getCategoryTreeNameById(iSubViewId));	  
      }
      
   }
}
