/*
 * Drives a popup that picks specs for a category, with item category specs and stand-alone specs
 * as two separate selections. Child widgets built in _init send clicks and drop-down changes to
 * _onchange, which runs search, create or Done. Request and selection values arrive through
 * _setProperty, and _render writes the sections as HTML plus script globals for the client. The
 * current selection is kept as a pipe-delimited string with a parsed list beside it.
 * m_hmTypeMappedSpecIds keeps the other type's selection while it is not shown. On Done with a
 * category session key, the selection is cut or copied through a WorkListHolder, the category is
 * saved back to the session, and the next render closes the window.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps its state in instance fields between calls to _setProperty, _onchange and _render. Almost
 * every method uses the child widgets created in _init, so _init has to run before anything else.
 */
public class SpecPickerWidget extends AbstractWidget implements IClosableWidget
{
   public static final String copyright = 
      "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise divested " +
      "of its trade secrets, irrespective of what has " +
      "been deposited with the U.S. Copyright Office.";
   
   private static Logger logger = Logger.getLogger(SpecPickerWidget.class.getName());


   // The 2 types of spec currently supported by the spec picker
   public static final String ITEM_CATEGORY_SPEC = "0";
   /**
    * These two values are the option keys of wSpecType and the keys of m_hmTypeMappedSpecIds.
    * Several methods compare them against PROPERTY_SPECTYPE to choose between the item category
    * path and the stand-alone path.
    */
   public static final String STAND_ALONE_SPEC = "1";

   /** Input: string value representing the selected specIds: ids1|id2|id3 */
   public static final IWidget.IPropertyName PROPERTY_SELECTEDSPECSIDS_STRING = new IWidget.PropertyName("selectedSpecsIdsString");

   /** Input and Output: one of SpecPickerWidget.ITEM_CATEGORY_SPEC or STAND_ALONE_SPEC; the currently chosen spec type */
   public static final IWidget.IPropertyName PROPERTY_SPECTYPE = new IWidget.PropertyName("specType");

   /** Output: holds the entry for which the specs were selected. */
   public static final IWidget.IPropertyName PROPERTY_SELECTED_ENTRY = new IWidget.PropertyName("entry");

   /**
    * _init binds this to the checked state of wCheckChildren. It is read only when Done applies
    * item category specs.
    */
   public static final IWidget.IPropertyName PROPERTY_ADDTOCHILDREN = new IWidget.PropertyName("bAddToChildren");
   
   /**
    * _init binds this to the checked state of wCheckCousins. It is passed with the children flag
    * to cutCopySubEntrySpecsForMarked.
    */
   public static final IWidget.IPropertyName PROPERTY_ADDTOCOUSINS = new IWidget.PropertyName("bAddToCousins");

   /**
    * _init binds this to the selected value of wCatalogs, which clear resets to "-3", the
    * all-catalogs entry. On Done it is wrapped as the only element of the container id list.
    */
   public static final IWidget.IPropertyName PROPERTY_RESTICTTOCONTAINER = new IWidget.PropertyName("restrictToContainer");

   /**
    * _setProperty takes this as a session key and builds m_wWorkListHolder around the ICategory
    * stored there. The session must hold an ICategory under that key. A non-null value also makes
    * Done apply the selection and close.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY = new IWidget.PropertyName("$fromRequest$category_session_key");
   
   /**
    * Compared with "cut" and "copy". On Done, any value other than "copy" is treated as a cut.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_SELECTED_VALUE = new IWidget.PropertyName("$fromRequest$selected_value");
   
   /**
    * Same effect as PROPERTY_SPECTYPE, but it also stores the new type in PROPERTY_SPECTYPE.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_SPECTYPE = new IWidget.PropertyName("$fromRequest$spec_type");
   
   /**
    * Read by renderSelectedSpecs as the id of the category to reload inside the resolved category
    * tree.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_CATEGORY_ID = new IWidget.PropertyName("$fromRequest$category_id");
   
   /**
    * Only tested for null after Done. When it is set, the next render writes xbClosePopup instead
    * of the page.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_NEW_CATEGORY_SESSION_KEY = new IWidget.PropertyName("$fromRequest$new_category_session_key");
   
   /**
    * Setting it also sets PROPERTY_REQ_NEW_UI to true, so the next render looks up the category
    * tree by this id.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_CTR_ID = new IWidget.PropertyName("$fromRequest$ctr_id");
   
   /**
    * Consumed by renderSelectedSpecs. That method sets it back to false, so the reload runs once
    * after each tree or area id arrives.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_NEW_UI = new IWidget.PropertyName("$fromRequest$newui");
   
   /**
    * Used only when no tree id is set. The category tree is then taken from the collaboration
    * area's container.
    */
   public static final IWidget.IPropertyName PROPERTY_REQ_CA_ID = new IWidget.PropertyName("$fromRequest$ca_id");
   
   /**
    * Each widget name joins a member name, a short code and a rendering type. _init passes each
    * one to buildWidget and keeps the result in the matching field.
    */
   public static final IWidget.IWidgetName WIDGET_WSPECTYPE = new IWidget.WidgetName("wSpecType", "SPT", "rendering/DropDownWidget");
   
   public static final IWidget.IWidgetName WIDGET_WSEARCHBOX = new IWidget.WidgetName("wSearchBox", "SRB", "rendering/TextBoxWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCLEARSEARCH = new IWidget.WidgetName("wClearSearch", "CSR", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch", "SRC", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCREATEBOX = new IWidget.WidgetName("wCreateBox", "CRB", "rendering/TextBoxWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCREATE = new IWidget.WidgetName("wCreate", "CRT", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WDONE = new IWidget.WidgetName("wDone", "DON", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCANCEL = new IWidget.WidgetName("wCancel", "CAN", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WSELECT = new IWidget.WidgetName("wSelect", "SEL", "rendering/TextButtonWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCHECKCHILDREN = new IWidget.WidgetName("wCheckChildren", "CCH", "rendering/CheckBoxWidget");

   public static final IWidget.IWidgetName WIDGET_WCHECKCOUSINS = new IWidget.WidgetName("wCheckCousins", "CCO", "rendering/CheckBoxWidget");
   
   public static final IWidget.IWidgetName WIDGET_WCATALOGS = new IWidget.WidgetName("wContainers", "CTN", "rendering/DropDownWidget");
   
   
   // JSP id's for the main spans of the spec picker
   private static final String SEARCH_BOX_SPAN = "search_box_span";
   /**
    * Each span id is made unique with computeAbsolutePath before it is written into the page.
    */
   private static final String SEARCH_RESULTS_SPAN = "search_results_span";
   private static final String SELECTED_SPECS_SPAN = "selected_categories_span";
   private static final String CREATE_SPEC_SPAN = "create_spec_span";
   private static final String DONE_CANCEL_SPAN = "done_cancel_span";
   
   // JSP list property name for checkbox, so it can use js list functions.
   private final String CHECKBOX_ELT_NAME = "checkBox_"+this.hashCode();

   private static final String CHANGED_ENTRY = "entry";
   /**
    * Set only by the category session key branch of _setProperty and stays null otherwise. Done
    * reads it only when that key is set, and the cut branch checks it for null first.
    */
   private WorkListHolder m_wWorkListHolder = null;
   
   /**
    * Compared with PROPERTY_REQ_SELECTED_VALUE, both when loading a category's existing specs on
    * cut and when choosing bCut on Done.
    */
   private final String COPY = "copy";
   private final String CUT = "cut";
   // A string version of the list of the specs ids selected from the search results
   // IDs are delimited by |
   private String m_sSelectedSpecsIds = "";
   /**
    * Rebuilt from m_sSelectedSpecsIds every time PROPERTY_SELECTEDSPECSIDS_STRING is set, so the
    * string and the list change together. The clear(true) call in _init gives it its first value
    * before any render reads it.
    */
   private ArrayList m_alSelectedSpecsIds;
   
   // Array of matching specs resulting from a search
   // m_aasMatchingSpecs[*]==[0=>spec id; 1=>spec name]
   private String[][] m_aasMatchingSpecs = null;
   
   // Holds the most recent create operation result (success, error), if any.
   private String m_sSuccess = null;
   /**
    * Each message is written once by renderCreateSpec and then set back to null, so it does not
    * appear again on the next render.
    */
   private String m_sError = null;
   
   // A map between  a spec type as a string (0=item category specs;
   // 1=stand alone specs) and a list (serialized with | delimiter) of
   // ids of the selected specs to be stored in that context 
   // so that it can be recovered later.
   private HashMap<String, String> m_hmTypeMappedSpecIds = new HashMap<>();
   
   // The spec type whose selection is currently held in m_sSelectedSpecsIds
   private String m_sShownSpecType = ITEM_CATEGORY_SPEC;
   
   private DropDownWidget wSpecType;
   private DropDownWidget wCatalogs;
   
   private CheckBoxWidget wCheckChildren;
   
   private CheckBoxWidget wCheckCousins;
   
   private TextBoxWidget wSearchBox;
   private TextBoxWidget wCreateBox;
   
   private TextButtonWidget wSearch;
   private TextButtonWidget wSelect;
   private TextButtonWidget wDone;
   private TextButtonWidget wClearSearch;
   private TextButtonWidget wCancel;
   private TextButtonWidget wCreate;
   
   /**
    * Incremented by runDone and published as PROPERTY_DONE, so the property gets a new value on
    * every Done click.
    */
   private int m_nDone = 0;
   
   /**
    * Set after Done has applied a cut or copy. From then on _render writes only the script that
    * sets returnValue and closes the window.
    */
   protected boolean m_bClosing;
   /**
    * Checked after m_bClosing. When both are true, only the window.close script is written.
    */
   protected boolean m_newUIClosing;
   
   /**
    * Clear the state of the spec picker so it can be reused
    */
   public void clear() {
     clear(true);
   }
   
   /**
    * Returns the ids of the currently selected specs.
    */
   public ArrayList getSelectedSpecsIds() {
      // Returns the list field itself, built from the pipe-delimited string. When nothing is
      // selected the string is empty.
      return m_alSelectedSpecsIds;
   }
   
   /**
    * Builds every child widget, fills the option maps, and binds the checkbox and catalog values
    * to this widget's properties. It then resets state with clear(true), which needs all of those
    * widgets to exist already, so the clear call comes last.
    */
   @Override
protected void _init() throws AustinException
   {
        wSpecType = (DropDownWidget) buildWidget(WIDGET_WSPECTYPE);
        
        // Option keys are the spec type constants and labels come from the message bundle. The
        // selected key then flows back through PROPERTY_SPECTYPE.
        HashMap<String, String> hmOptions = new HashMap<String,String>();
        hmOptions.put(ITEM_CATEGORY_SPEC, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_HIERARCHY_SPECS));
        hmOptions.put(STAND_ALONE_SPEC, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_STANDALONE_SPECS));
        
        wSpecType.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);

        // The change submits the form, and the async listener sends it to _onchange, which turns
        // it into a PROPERTY_SPECTYPE change that swaps the shown selection.
        wSpecType.setProperty(DropDownWidget.PROPERTY_ONCHANGE, "submitForm()");
        wSpecType.addAsyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE); 
        
        wSearchBox = (TextBoxWidget) buildWidget(WIDGET_WSEARCHBOX);

        wClearSearch = (TextButtonWidget) buildWidget(WIDGET_WCLEARSEARCH);
        wClearSearch.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLEAR_SEARCH));
        wClearSearch.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED); 

        wSearch = (TextButtonWidget) buildWidget(WIDGET_WSEARCH);
        wSearch.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH));
        wSearch.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED); 
        
        wCreateBox = (TextBoxWidget) buildWidget(WIDGET_WCREATEBOX);

        wCreate = (TextButtonWidget) buildWidget(WIDGET_WCREATE);
        wCreate.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATE));
        wCreate.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED); 
        
        wDone = (TextButtonWidget) buildWidget(WIDGET_WDONE);
        wDone.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE));
       
        // The client function setValuesForNewUI runs before the Done post is sent.
        wDone.setProperty(TextButtonWidget.PROPERTY_ONCLICK_JS_BEFORE_POST, "getFunctionByName(\"setValuesForNewUI\")()");
       
        wDone.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED); 
        
        wCancel = (TextButtonWidget) buildWidget(WIDGET_WCANCEL);
        wCancel.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANCEL) );
        wCancel.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED); 
        
        // No async listener is registered for wSelect, so _onchange has no branch for it. Its work
        // is the client function addCheckedSpecsToSelectedList, which runs before the post.
        wSelect = (TextButtonWidget) buildWidget(WIDGET_WSELECT);
        wSelect.setProperty(TextButtonWidget.PROPERTY_ONCLICK_JS_BEFORE_POST, "getFunctionByName(\"addCheckedSpecsToSelectedList\")()");
        wSelect.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT));

        wCheckChildren = (CheckBoxWidget) buildWidget(WIDGET_WCHECKCHILDREN);
        // Binds PROPERTY_ADDTOCHILDREN to the checkbox's checked state, so _onchange can read it
        // as a boolean.
        pullPropertyFromWidget(PROPERTY_ADDTOCHILDREN, wCheckChildren, CheckBoxWidget.PROPERTY_CHECKED);

        wCheckCousins = (CheckBoxWidget) buildWidget(WIDGET_WCHECKCOUSINS);
        pullPropertyFromWidget(PROPERTY_ADDTOCOUSINS, wCheckCousins, CheckBoxWidget.PROPERTY_CHECKED);
        
        wCatalogs = (DropDownWidget) buildWidget(WIDGET_WCATALOGS);
        HashMap<String, String> hmCatalogs = new HashMap<String,String>();
        // "-3" is the all-catalogs entry, and clear selects it as the default.
        hmCatalogs.put("-3", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER));

        ICatalog[] aCatalogs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
       
        // Each catalog is keyed by its id as a string, which is what PROPERTY_RESTICTTOCONTAINER
        // then carries.
        for (int i = 0; i < aCatalogs.length; i++) {
          hmCatalogs.put(""+aCatalogs[i].getId(), aCatalogs[i].getName());
        }
        
        wCatalogs.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmCatalogs);
        
        pullPropertyFromWidget(PROPERTY_RESTICTTOCONTAINER, wCatalogs, DropDownWidget.PROPERTY_SELECTED_VALUE);
        
        clear(true);
        // The initial Done counter "0" is published with the CANCEL flag.
        setProperty(PROPERTY_DONE, ""+m_nDone, CANCEL);

        // window.close() is set as this widget's script to run after a post.
        setProperty(IClosableWidget.PROPERTY_JS_AFTER_POST, "window.close()");
        
   }
   
   /**
    * Dispatches on the property name. Several branches call setProperty for other names, which
    * comes back through this method. For example, PROPERTY_SPECTYPE ends by setting
    * PROPERTY_SELECTEDSPECSIDS_STRING, which rebuilds the list and invalidates.
    */
   @Override
protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
   {
      // Builds a single-entry work list around the category found in the session. Cut loading and
      // Done later read entry 0 of this list.
      if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)) {
        // Build a work list holding the category stored in the session under the given key

        AustinContext ctx = AustinContext.getCurrentContext();
        String catSessionKey = (String) oValue;
        
        // The holder is a child widget built here, not in _init. It is replaced each time a new
        // session key arrives.
        IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
        WorkListHolder wlh = (WorkListHolder)buildWidget(WIDGET_WLH);
        wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, WorkListHolder.SINGLE_EDIT_PANE);
        
        ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey) ;
        ICategoryTree ctr = cat.getCategoryTree();
        CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
        
        WorkEntry workEntry  = new WorkEntry(cat, false);
        categoryList.add(workEntry);
        wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);
        m_wWorkListHolder = wlh;
        
      }
      
      // Stores the value, then on "cut" loads the category's existing item spec ids and secondary
      // spec ids into the per-type map. It then shows the ids for the current type; for example,
      // item spec ids 12 and 40 become "12|40".
      if (pn.equals(PROPERTY_REQ_SELECTED_VALUE)) {
          
    	  setProperty(PROPERTY_REQ_SELECTED_VALUE, oValue);
         if (getProperty(PROPERTY_REQ_SELECTED_VALUE).equals(CUT) && m_wWorkListHolder != null) {
            ICategory category = (ICategory) m_wWorkListHolder.getWorkList().get(0).getEntry();
            m_hmTypeMappedSpecIds.put(ITEM_CATEGORY_SPEC, StringUtils.serialize(category.getItemSpecIds(),"|"));
            m_hmTypeMappedSpecIds.put(STAND_ALONE_SPEC, StringUtils.serialize(category.getSecondarySpecIdsDefiningMyAttrs(),"|"));
      
            setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(getPropertyAsString(PROPERTY_SPECTYPE)));
         }      
      }
      // The current selection is stored under the old type before clear(false) empties it. The new
      // type's saved string is then loaded, so switching "0" with "5|7" to "1" leaves map "0" set
      // to "5|7".
      if (pn.equals(PROPERTY_REQ_SPECTYPE)) {
          
    	  storeSelectionForShownType(oValue);
    	  this.clear(false);
    	  wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, oValue);
          setProperty(PROPERTY_SELECTEDSPECSIDS_STRING,m_hmTypeMappedSpecIds.get(oValue));
          setProperty(PROPERTY_SPECTYPE, oValue);
      }
      // Parses the incoming string into the list; for example, "3|8" becomes the two ids "3" and
      // "8". It then invalidates so the selected specs section is drawn again.
      if (pn.equals(PROPERTY_SELECTEDSPECSIDS_STRING)) {
        //coming in of whole string of selected ids
        m_sSelectedSpecsIds = extractString(oValue);
        m_alSelectedSpecsIds = StringUtils.deserialize(m_sSelectedSpecsIds, "|");
        this.invalidate();
        
      } else if (pn.equals(PROPERTY_SPECTYPE)) {
        
        // Each time type of spec is changed, swap out the set of selected specs in the predefined places
    	storeSelectionForShownType(oValue);
    	this.clear(false);
        
        wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, oValue);
           
        setProperty(PROPERTY_SELECTEDSPECSIDS_STRING,m_hmTypeMappedSpecIds.get(oValue));
        
      } else if (pn.equals(PROPERTY_SELECTED_ENTRY)) {
        
     		   if (oValue != null && oValue instanceof ICategory) {
     		     ICategory category = (ICategory) oValue;
     		     m_hmTypeMappedSpecIds.put(ITEM_CATEGORY_SPEC, StringUtils.serialize(category.getItemSpecIds(),"|"));
     		     m_hmTypeMappedSpecIds.put(STAND_ALONE_SPEC, StringUtils.serialize(category.getSecondarySpecIdsDefiningMyAttrs(),"|"));
                  
                 setProperty(PROPERTY_SELECTEDSPECSIDS_STRING,m_hmTypeMappedSpecIds.get(getPropertyAsString(PROPERTY_SPECTYPE)));
     		       
                  } else {
                    m_hmTypeMappedSpecIds = new HashMap<>();
                  }
                
	   }
      // Setting the tree id also raises the new-UI flag, so renderSelectedSpecs reloads the
      // category on the next render.
      if (pn.equals(PROPERTY_REQ_CTR_ID)) {
          
    	  setProperty(PROPERTY_REQ_CTR_ID, oValue);
          setProperty(PROPERTY_REQ_NEW_UI, true);
      }
      else if (pn.equals(PROPERTY_REQ_CATEGORY_ID)) {
    	  setProperty(PROPERTY_REQ_CATEGORY_ID, oValue);
      }
      else if(pn.equals(PROPERTY_REQ_CA_ID)){
    	  setProperty(PROPERTY_REQ_CA_ID, oValue);
      }
	   
   }
   
   /**
    * Each branch asks a child widget for the path relative to it and acts when that path is the
    * clicked property or the selected value. Only the first matching branch runs.
    */
   @Override
protected void _onchange(String sModifiedPath) throws Exception
   {
      if (wDone.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
    	  // runDone bumps PROPERTY_DONE on every Done click, whether or not a category is being
    	  // edited.
    	  runDone();     
    	  if(getProperty(PROPERTY_REQ_NEW_CATEGORY_SESSION_KEY) != null){
    		  m_newUIClosing = true;  
    		  this.invalidate();
    	  }

    	  // Only when the picker was opened for a category in the session does Done apply the
    	  // selection to the work list.
    	  if(getProperty(PROPERTY_REQ_CATEGORY_SESSION_KEY) != null){
    	      
    		 ArrayList alSelectedSpecsIds = this.getSelectedSpecsIds();
    		 boolean bCut = false; 
    		 // Only "copy" keeps bCut false; "cut" or any other value sets it to true.
    		 if(getProperty(PROPERTY_REQ_SELECTED_VALUE).equals(COPY)){
    		  bCut = false; 
    		 }
    		 else {
    		  bCut = true;  
    		 }
    		 // Stand-alone specs go through cutCopyStandAloneSpecsForMarked. Item category specs
    		 // also carry the children and cousins flags and the one container id, which is "-3"
    		 // when all catalogs is chosen.
    		 boolean bStandAlone    = getPropertyAsString(PROPERTY_SPECTYPE).equals(STAND_ALONE_SPEC);
    		 if (bStandAlone) {
    		   m_wWorkListHolder.cutCopyStandAloneSpecsForMarked(alSelectedSpecsIds, bCut);
    		 } else {
         boolean bAddToChildren = getPropertyAsBoolean(PROPERTY_ADDTOCHILDREN);
         boolean bAddToCousins = getPropertyAsBoolean(PROPERTY_ADDTOCOUSINS);
        
         ArrayList<String> alContainerIds = new ArrayList<>();
         alContainerIds.add( getPropertyAsString(PROPERTY_RESTICTTOCONTAINER));
        
           m_wWorkListHolder.cutCopySubEntrySpecsForMarked(alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins , alContainerIds);
    		 }
    		 
    		 // The changed category is taken from entry 0 of the work list and saved back into the
    		 // session under "entry".
    		 ICategory cat = (ICategory) m_wWorkListHolder.getWorkList().get(0).getEntry() ;
    		 AustinContext ctx = AustinContext.getCurrentContext();
    		 ctx.getSessionContext().saveIntoSession("entry", cat);
    		 
    		 // Sets the flag that makes the next render write only the closing script.
    		 m_bClosing = true;  
    		 this.invalidate();
    	  }
    	  
      } else if (wCancel.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
         // Cancel does no server-side work here.
         ;
      } else if (wSearch.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
         runSearch();
         this.invalidate();
      } else if (wClearSearch.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
        runClearSearch();
      } else if (wCreate.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
        runCreate();
        this.invalidate();
      } else if (wSpecType.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {    
    	  // A drop-down change is forwarded as PROPERTY_SPECTYPE, so the swap of selections in
    	  // _setProperty runs.
    	  setProperty(SpecPickerWidget.PROPERTY_SPECTYPE, wSpecType.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
      }
   }
   
   @Override
public String getWidgetTypeForRendering()
   {
      return "content/SpecPickerWidget";
   }
   
   /**
    * Writes script tags for tree.js and specpicker.js inside a refresh span. The render methods
    * call client functions through getFunctionByName and setObjectByName.
    */
   @Override
protected void _renderForType(Writer out) throws Exception
   {
      out.write("<span refresh=true>");
      out.write("<script src=\"/js/tree.js\"></script>");

     
      out.write("<script src=\"/ccd_content/specpicker.js\"></script>");
      out.write("</span>");
   }
   
   /**
    * Once a closing flag is set, only the closing script is written. Otherwise all sections are
    * drawn, and a hidden input ends the page with the escaped pipe-delimited selection so the
    * client can post it back.
    */
   @Override
protected void _render(Writer out) throws Exception
   {
     if (m_bClosing) {

       out.write("<script> window.returnValue='true'; window.close(); </script>");

     } else if(m_newUIClosing){
         out.write("<script> xbClosePopup();</script>");
     } else {

       renderSpecTypeChooser(out);
       
       // Runs before the search results and Done sections because it may reload the selection for
       // the new UI, and those sections and the hidden input read that selection.
       renderSelectedSpecs(out);

       renderSearchBox(out);

       renderSearchResults(out);
       
       renderCreateSpec(out);
       
       renderDoneCancel(out);
       
       // Widget that holds the list of the selected specs
       // on the client side
       out.write("<input type=hidden name='"+computeAbsolutePath(PROPERTY_SELECTEDSPECSIDS_STRING)+"' id='"+computeAbsolutePath(PROPERTY_SELECTEDSPECSIDS_STRING)+"' value='"+escapeForHtml(m_sSelectedSpecsIds)+"' >");
      }
   }
   
   /**
    * Puts the spec type drop-down in a titled paragraph.
    */
   private void renderSpecTypeChooser(Writer out) throws Exception {
     // The drop-down for choosing the type of spec: item category specs or stand-alone specs
     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_TYPE_OF_SPEC),-1));
     out.write("<table border=0 cellspacing=1 cellpadding=1>");
     out.write("<tr>");
     out.write("<td>");
     
     wSpecType.render(out,this);
     
     out.write("</td>");
     out.write("</tr>");
     out.write("</table>");
     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
 
   }
   
   /**
    * Puts a label, the search text box and the search button in one table row inside the search
    * box span.
    */
   private void renderSearchBox(Writer out) throws Exception {
     // The search box and the associated search button
     out.write("<span id='"+computeAbsolutePath(SEARCH_BOX_SPAN)+"'>");
     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH),-1));
     out.write("<table border=0 cellspacing=1 cellpadding=1>");
     out.write("<tr>");
       out.write("<td>");
       out.write (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_FOR));
       out.write("</td>");
       out.write("<td>");
        
       wSearchBox.render(out,this);
       
       out.write("</td>");
       out.write("<td>");
       wSearch.render(out,this);
       
       out.write("</td>");
      out.write("</tr>");
     out.write("</table>");

     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
     out.write("</span>");
     
   }
   
   /**
    * The script part publishes the hidden input name, the checkbox name, and a map from checked
    * result ids to names. For example, results 5 Color and 9 Size with "9" selected give {"9" :
    * "Size"}. The trailing comma is dropped, and an empty map stays {}.
    */
   private void renderSearchResults(Writer out) throws Exception {
     // The section that displays the search results
     // this needs to be a refresh widget because the search box is visible;
     // visibility of the search results box changes based on whether a search has been done
     
     out.write("<span refresh=true>");  
     out.write("<script>");    
        out.write("setObjectByName(\"g_selectedSpecIdsEltName\", \""+computeAbsolutePath(PROPERTY_SELECTEDSPECSIDS_STRING)+"\");");
        out.write("setObjectByName(\"g_specCheckBoxEltName\", \""+CHECKBOX_ELT_NAME+"\");");
        String idNameMap="{";
        
        // Reads m_alSelectedSpecsIds, which clear has already set during _init.
        if(null!=m_aasMatchingSpecs && m_aasMatchingSpecs.length > 0)
        {
           for(int j=0;j<m_aasMatchingSpecs.length;j++)
           {
              String sSpecId = m_aasMatchingSpecs[j][0];       
              boolean bChecked = m_alSelectedSpecsIds.contains(sSpecId);
             
              if(bChecked)
              {
                String sSpecName = 	m_aasMatchingSpecs[j][1];       	
                idNameMap = idNameMap+"\""+escapeForJsString(sSpecId)+"\" : \""+escapeForJsString(sSpecName)+"\",";
              }
           }
           
            if(!"{".equals(idNameMap))
            idNameMap = idNameMap.substring(0,idNameMap.length()-1);
        
        }
        idNameMap = idNameMap+"}";
        out.write("setObjectByName(\"g_specIdNameMap\","+idNameMap+");");
     out.write("</script>");
     out.write("</span>");
     
     out.write("<span id='"+computeAbsolutePath(SEARCH_RESULTS_SPAN)+"'>");
     
     // A null array means no search has run, so the section stays empty. An empty array shows the
     // no-results message.
     if( m_aasMatchingSpecs != null) {
       
       int cMatchedSpecs = m_aasMatchingSpecs.length;
       // Display the list of matching specs, where each row is a checkbox, the name of the spec and an edit button
       if (cMatchedSpecs == 0) {
         
         out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS),-1));
         out.write (AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NO_SEARCH_RESULTS_FOUND));
         out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
         
       } else {
         String[] columnSizes = {
             "5%",
             "90%",
             "5%"
         };
         
         // Start tblMatchedSpecs cell table
         TableBean tblMatchedSpecs = new TableBean(null,  m_rend.getSubMenu(),null, 0, null,columnSizes,"width=100%");
         tblMatchedSpecs.setRenderer(this.getRenderer());
         
         for (int j=0; j < cMatchedSpecs; j++) {
           // Get spec data
           String  sSpecId = m_aasMatchingSpecs[j][0];
           String  sSpecName = m_aasMatchingSpecs[j][1];

           boolean bChecked = m_alSelectedSpecsIds.contains(sSpecId);

           // Checkboxes share CHECKBOX_ELT_NAME, carry the escaped spec id as their value, and
           // start checked when the id is already selected.
           String sCheckBox = "<input name=\""+CHECKBOX_ELT_NAME+"\" type=checkbox value=\""+escapeForHtml(sSpecId)  + "\"" + (bChecked ? " checked" : "") + ">";
           // Edit button, which allows viewing the spec on the fly
           String sEditButton = getIconForSpec(sSpecId);
           
           // Add object to list
           tblMatchedSpecs.addRow(new String[] {sCheckBox, escapeForHtml(sSpecName), sEditButton});
         }
         
         // Generate table
         out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SEARCH_RESULTS, new Object[] {String.valueOf(cMatchedSpecs)}), -1));
         // Each row adds 26 to the height, up to 105; for example, 3 results give 78 and 5 give
         // 105, and the rest scrolls.
         out.write("<div id=\"specPickerSearchResults\" style='height="+Math.min(cMatchedSpecs * 26, 105) +"; overflow=auto'>");
         out.write(tblMatchedSpecs.displayTable(false));
         out.write("</div>");
         
         wSelect.render(out,this);         
         wClearSearch.render(out,this);
                 
         out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
         
         // End tblMatchedSpecs cell table    
       }
     }
     out.write("</span>");
   }
   /**
    * After a new-UI request it first resolves the category tree, from the tree id or else from the
    * collaboration area's container, and reloads the category's spec ids on cut. It then draws one
    * row per selected id with name, view and delete cells.
    */
   private void renderSelectedSpecs(Writer out) throws Exception {
     /**
      * If we have come from an NewUI click, then we need to re-render the spec picker
      */
     ICategoryTree ctr = null;
     if (getPropertyAsBoolean(PROPERTY_REQ_NEW_UI)){
        AustinContext ctx = AustinContext.getCurrentContext();
        if(getProperty(PROPERTY_REQ_CTR_ID) != null){
       
         ctr = ctx.getCatalogMgr().getCategoryTreeById(getPropertyAsInt(PROPERTY_REQ_CTR_ID));
        } else if(getProperty(PROPERTY_REQ_CA_ID) != null){
           IWorkflowMgr wMgr = ctx.getWorkflowMgr();
           ICollaborationArea cArea = wMgr.getCollaborationAreaById(getPropertyAsInt(PROPERTY_REQ_CA_ID));
           ctr = (ICategoryTree) cArea.getContainer();
        }
       
       // The reload only happens for "cut". For other values the per-type map keeps what it held
       // before.
       if(getPropertyAsString(PROPERTY_REQ_SELECTED_VALUE).equals(CUT)){
        ICategory cat; 
        if((cat = ctr.getCategory(getPropertyAsInt(PROPERTY_REQ_CATEGORY_ID)))!=null){ 
          m_hmTypeMappedSpecIds.put(ITEM_CATEGORY_SPEC, StringUtils.serialize(cat.getItemSpecIds(),"|"));
          m_hmTypeMappedSpecIds.put(STAND_ALONE_SPEC, StringUtils.serialize(cat.getSecondarySpecIdsDefiningMyAttrs(),"|"));
        }
        setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(getPropertyAsString(PROPERTY_SPECTYPE)));
       }
       // Resetting the flag keeps later renders from reloading the category and overwriting edits
       // made in the picker.
       setProperty(PROPERTY_REQ_NEW_UI, false);
     }

     out.write("<span id='"+computeAbsolutePath(SELECTED_SPECS_SPAN)+"'>");
     // With no selected ids only the empty span is written.
     if (m_alSelectedSpecsIds.size() > 0) {
       // The list of currently selected specs
       
       int cSelectedSpecs = m_alSelectedSpecsIds.size();
       String[] columnSizes = {
           "80%",
           "10%",
           "10%"
       };
       
       // Start tblSelectedSpecs cell table
       TableBean tblSelectedSpecs = new TableBean(null,  m_rend.getSubMenu(),null, 0, null,columnSizes,"width=95%");
       tblSelectedSpecs.setRenderer(this.getRenderer());
       
       for (int j=0; j < cSelectedSpecs; j++) {
         // Get spec data
         String  sSpecId = (String)m_alSelectedSpecsIds.get(j);
         // Each name is fetched from the catalog manager per id, after Checks.checkSpecId converts
         // the id string.
         String  sSpecName =AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(Checks.checkSpecId(sSpecId));
         // Edit button, which allows viewing the spec on the fly
         String sEditButton = getIconForSpec(sSpecId);
         
         // The id is escaped for JavaScript first and then for HTML because it sits in a string
         // inside an onClick attribute. The click removes the id on the client and submits the
         // form.
         String sDeleteButton =UtilBean.getSubmitGridCellButtonJS(AustinContext.getCurrentContext().getImage(1653),null,"onClick='getFunctionByName(\"deleteSpecFromSelectedList\")(\""+escapeForHtml(escapeForJsString(sSpecId))+"\"); submitForm(); return false;'",true,null);
         
         // Add object to list
         tblSelectedSpecs.addRow(new String[] {escapeForHtml(sSpecName) ,sEditButton, sDeleteButton} );
       }
       
       // Generate table
       out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED_SPECS),-1));
       
       // if selecting specs for item category type specs, then allow for specifying how to apply spec
       // to subtype categories
       renderSpecPropagationOptions(out);        
       
       // The height is 5 plus 28 per row, up to 105; for example, 2 specs give 61 and 4 or more
       // give 110.
       out.write("<div id=\"specPickerSelectedSpecs\" style='height="+(5+Math.min(cSelectedSpecs * 28, 105)) +"; overflow=auto'>");
       out.write(tblSelectedSpecs.displayTable(false));
       out.write("</div>");
       
       out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
                 
       // End tblSelectedSpecs cell table
     }

     out.write("</span>");
     
   }
   /**
    * The cousins, children and catalog options are drawn only while item category specs are shown,
    * because only that path reads them on Done.
    */
   private void renderSpecPropagationOptions(Writer out) throws Exception {
     if (getPropertyAsString(PROPERTY_SPECTYPE).equals(ITEM_CATEGORY_SPEC)) {
       
       out.write("<table border=0>");
       out.write("<tr>");
       out.write("<td>");
       out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING));
       out.write("</td>");
       out.write("<td>");
      
       wCheckCousins.render(out,this);
       
       out.write("</td>");
       out.write("</tr>");
       out.write("<tr>");
       out.write("<td>");
       out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPECS_TO_CHILDREN));
       out.write("</td>");
       out.write("<td>");
      
       wCheckChildren.render(out,this);
       
       out.write("</td>");
       out.write("</tr>");
       out.write("<tr>");
       out.write("<td>");
       out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN));
       out.write("</td>");
       out.write("<td>");
      
       wCatalogs.render(out,this);
       
       out.write("</td>");
       out.write("</tr>");
       out.write("</table>");
     }
   }
   /**
    * Draws the name box and Create button, then any success or error message from the last
    * runCreate. Each message is cleared after it is written.
    */
   private void renderCreateSpec(Writer out) throws Exception {
     // Create spec section
     // this needs to be a refresh widget because the create spec textbox is visible;
     // visibility of the alert messages for success or error varies from render run to render run
     
     out.write("<span id='"+computeAbsolutePath(CREATE_SPEC_SPAN)+"'>");
     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CREATE_SIMPLE_SPEC),-1));
     
     out.write("<table border=0 cellspacing=1 cellpadding=1>");
     out.write("<tr>");
       
       out.write("<td>");
       out.write (AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_NAME));
       out.write("</td>");
       out.write("<td>");
       wCreateBox.render(out,this);
       out.write("</td>");
       out.write("<td>");
       
       wCreate.render (out, this);
      out.write("</td>");
     out.write("</tr>");
     out.write("</table>");
     
     if (m_sSuccess != null) {
       // this needs to be a refresh widget because the success message is only rendered when we get here because of a spec creation op
       
       out.write("<span refresh=true>");  
       out.write(UtilBean.showAlert(m_sSuccess));
       out.write("</span>"); 
       
       m_sSuccess = null;
     }
     
     if (m_sError != null) {
       
       out.write("<span refresh=true>");  
       out.write(UtilBean.showError( m_sError));
       out.write("</span>");
       
       m_sError = null;
     }
     
     out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
     out.write("</span>");
   }
   /**
    * Publishes every selected id with its looked-up name as g_selectedSpecIdNameMap, built the
    * same way as the search map; for example, "5|9" becomes {"5" : "name5","9" : "name9"} with
    * escaped strings. It then draws the Done button in its span.
    */
   private void renderDoneCancel(Writer out) throws Exception {
     // Map of the selected spec ids to names for the client side, followed by the Done button
     
     out.write("<script>");    
     String idNameMap="{";
     
     if(null!=m_alSelectedSpecsIds && m_alSelectedSpecsIds.size() > 0)
     {
       Iterator iterator = m_alSelectedSpecsIds.iterator();
       ICatalogMgr catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
          while (iterator.hasNext()) {
        	String sSpecId = (String)iterator.next();
            String  sSpecName =catalogMgr.getSpecNameById(Checks.checkSpecId(sSpecId));
            idNameMap = idNameMap+"\""+escapeForJsString(sSpecId)+"\" : \""+escapeForJsString(sSpecName)+"\",";
         }
      
      if(!"{".equals(idNameMap))
       idNameMap = idNameMap.substring(0,idNameMap.length()-1);
     
     }
     idNameMap = idNameMap+"}";
         
     out.write("setObjectByName(\"g_selectedSpecIdNameMap\","+idNameMap+");");
     out.write("</script>");
     out.write("<span id='"+computeAbsolutePath(DONE_CANCEL_SPAN)+"'>");
     out.write("<table border=0 cellspacing=1 cellpadding=1>");
     out.write("<tr>");
     
        out.write("<td align=right>");
        wDone.render (out, this);
     out.write("</td>");
     out.write("</tr>");
     out.write("</table>");
     
     out.write("</span>");
   }
   /**
    * Creates a secondary spec for the current company from the name in the create box and adds its
    * id to the current selection. An empty name does nothing, and an existing name sets the error
    * message.
    */
   private void runCreate() throws Exception {
     String sSpecName = wCreateBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);

     if (StringUtils.checkString(sSpecName, "").equals("")) {
       
       // No new spec name was provided. Do nothing.
       return;
     
     } else {
       
       // Check if spec already exists
       if (AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(sSpecName, AustinContext.getCurrentContext().getCompanyId()) != null ) {
         m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_CREATE_SPEC);
         
         return;
       }
       
       try {
         // Create spec
         IMutableSpec spec = AustinContext.getCurrentContext().getCatalogMgr().newSpec();
         spec.setName(sSpecName);
         spec.setType(SpecTypeEnum.SECONDARY_SPEC_ENUM.db);
         spec.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
         
         // The new spec holds a single optional string attribute named after the spec
         IMutableNode node = spec.newNode(sSpecName + "/" + sSpecName);
         node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
         node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
         node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
         node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
         node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
         
         node.setOrder(0);
         
         // The spec is saved before spec.getId() is read below.
         spec.toDB(0);
         
         // mark success operation
         m_sSuccess = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CREATED_NEW_SPEC, new Object[] {sSpecName});
         // refresh the textbox widget for creating new specs
         wCreateBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "",CANCEL);
         // finally, add the new spec to the current subset of selected specs.
         
         setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_sSelectedSpecsIds + (m_sSelectedSpecsIds.length() > 0 ? "|" : "") + spec.getId());
         this.invalidate();
         
       } catch (Exception e) {
         // Any failure while building or saving sets the generic create error, and no success
         // message is set.
         m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC);
       }
     }
   }
   
   
   /**
    * Pre-increments, so the first Done click publishes 1 after the 0 set in _init.
    */
   private void runDone() {
      setProperty(PROPERTY_DONE, ++m_nDone);
      this.invalidate();
   }
   
   /**
    * Runs the name query with '*' changed to the SQL wildcard '%'; for example, "col*" becomes
    * "col%". It covers only secondary specs of the current company, and rows hold id then name.
    */
   private void runSearch() throws Exception {
     // Obtain search string with any wildcards converted to SQL valid wildcards
    
     String sMatch = StringUtils.replaceString(wSearchBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE), "*", "%");
         
     // Find specs that match search substring      
     m_aasMatchingSpecs = QueryExec.getSpecBySpecName(ThreadResource.getResourceForCurrentThread().getDBContext(), sMatch, SpecTypeEnum.SECONDARY_SPEC_ENUM.db, AustinContext.getCurrentContext().getCompanyId());
    
     
   }
   
   /**
    * Setting the results to null, not to an empty array, makes renderSearchResults hide the
    * section instead of showing "no results".
    */
   private void runClearSearch() {
     // Reset the search results and the search box.
     m_aasMatchingSpecs  = (String[][]) null;
     wSearchBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "",CANCEL);
     this.invalidate();
   }

   
   /**
    * Builds a keyboard-reachable link that opens a popup on the view page for the spec. The id is
    * escaped for JavaScript and then for HTML, since it sits inside an onclick attribute.
    */
   private String getIconForSpec(String sSpecId) {
     // Link that opens a popup to view the given spec
     MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1658);
     String s =
     "<a tabindex=0 " +
     "onkeydown='keyboardClick(this, event)' " +
     "onclick='openTrigoPopupWin(\"" +Tools.getURL(91)+ "?doit=view&specid=" + escapeForHtml(escapeForJsString(sSpecId)) + "&spec_type="+SpecTypeEnum.SECONDARY_SPEC_ENUM.db+"\", 800, 600, 0, 0)' >" +
     icon.toString(SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), -1, -1, "absmiddle") +
    "</a>";
     return s;
   }

   // Keeps the current selection under the type it belongs to, then records the new type as shown
   private void storeSelectionForShownType(Object oNewType) {
     m_hmTypeMappedSpecIds.put(m_sShownSpecType, m_sSelectedSpecsIds);
     m_sShownSpecType = extractString(oNewType);
   }

   // Escapes a value for use inside a double-quoted JavaScript string literal
   private static String escapeForJsString(String s) {
     if (s == null) {
       return null;
     }
     return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c").replace("\r", "\\r").replace("\n", "\\n");
   }

   // Escapes a value for use as HTML text or inside a quoted HTML attribute
   private static String escapeForHtml(String s) {
     if (s == null) {
       return null;
     }
     return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
   }

   /**
    * A partial clear empties the search, the selection, the create box and the options. A full
    * clear first resets the type to item category specs, which stores the current selection and
    * loads the saved one. It then sets the selected entry to null, which empties the per-type map,
    * so everything starts empty.
    */
   private void clear(boolean bFull) {
     
     if (bFull) {
       wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, ITEM_CATEGORY_SPEC);
       setProperty(PROPERTY_SPECTYPE, ITEM_CATEGORY_SPEC);
       setProperty(PROPERTY_SELECTED_ENTRY, null);
   }
    runClearSearch();
    setProperty(PROPERTY_SELECTEDSPECSIDS_STRING,"");   

    wCreateBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "",CANCEL);
     
    wCheckChildren.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
    wCheckCousins.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
    
    // "-3" selects the all-catalogs entry added in _init.
    wCatalogs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "-3");
    
   }

}
