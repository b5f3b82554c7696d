/*
 * Shows a drop-down of specs to choose from, with links to edit the current spec or create a new
 * one, and loads the chosen spec into a SpecBean. getCurrent either lists the id-to-name map given
 * by setSpecsToShow or queries the database for specs of one type; it can include lookup and
 * primary specs together, and can hide specs whose names end with the feed-generated suffix.
 * doSelect fetches the spec whose id was posted as sel_spec_id. setSpecsToShow, setFilter,
 * setLkpIncluded and useExplicitSpecType are read only in getCurrent, so they must be called
 * before it.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectSpec extends DropDownSelectBean {
   public static final String copyright =
         "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public final static boolean bMASTER_SPEC = true;

   public final static boolean bREGULAR_SPEC = false;

   /**
    * Spec type passed on when a new spec is created; when useExplicitSpecType is set it also
    * decides which specs are listed.
    */

   private SpecTypeEnum specType = null;
   /**
    * Used both to form the request prefix and as the key for the session lookup when no SpecBean
    * is passed in.
    */
   private String whichBean = null;
   private SpecBean specBean = null;
   /**
    * When set, a name ending in the feed-generated suffix is listed only if it equals this value
    * exactly.
    */
   private String sGeneratedSpecToShow = null;
   /**
    * When non-null, this map replaces the database query, and its keys are used as option values.
    */
   private HashMap m_specIdtoName = null;

   public void setLkpIncluded() {
      lkpIncluded = true;
   }

   /**
    * When true and the listed type is lookup or primary, getCurrent lists specs of both types
    * together.
    */
   private boolean lkpIncluded = false;
   
   /**
    * When true, getCurrent takes the type from specType instead of from specBean, so specType must
    * then be non-null.
    */
   private boolean m_useExplicitSpecType;
   
   public SelectSpec(SpecBean bn) throws AustinException {
      // An empty displayName makes the four-argument constructor fall back to
      // AvailableBeanTypes.TYPE_SPECIFICATION as the label.
      this(bn, "", null);
   }

   public SelectSpec(SpecBean bn, String whichBean) throws AustinException {
      this(bn, whichBean, null);
   }

   public SelectSpec(SpecBean bn, String whichBean, SpecTypeEnum specType) throws AustinException {
      // whichBean serves as both the bean key and the display name, so a non-empty key also
      // becomes the label.
      this(bn, whichBean, specType, whichBean);
   }

   public SelectSpec(SpecBean bn, String forBean, SpecTypeEnum specType, String displayName) throws AustinException {
      // displayName must be non-null, because equals is called on it. "" selects the default
      // specification label.
      super(new NamedBean(bn, displayName.equals("") ? AvailableBeanTypes.TYPE_SPECIFICATION : displayName, forBean));
      this.specType = specType;
      specBean = bn;
      if (specBean == null) {
         // If no bean is given, the spec stored in the session under forBean is used instead.
         specBean = SessionBeanBasket.getSpec(forBean);
      }
      this.whichBean = forBean;
      prefix = "spec" + this.whichBean;
   }
   
   public void useExplicitSpecType(boolean useExplicitSpecType){
   	m_useExplicitSpecType = useExplicitSpecType;
   }

   // this method forces the SelectSpec to NOT query everything, but only use the HashMap of specs passed
   public void setSpecsToShow(HashMap hmSpecIdToName) {
      m_specIdtoName = hmSpecIdToName;
   }

   // generated specs other than the one named here are left out of the list
   public void setFilter(String sSpecToShow) {
      sGeneratedSpecToShow = sSpecToShow;
   }

   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      // The current spec's id preselects its option. This requires specBean and its spec to be
      // non-null.
      initialValue = Integer.toString(specBean.getBean().getId());
      // Users without the modify-spec-map permission get a view-only control.
      viewOnly = !(AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec_map));
      // The selected id is posted as sel_spec_id, which is the parameter doSelect reads.
      fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "sel_spec_name", "sel_spec_id" });
      fmEdit = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "edit", 1, new String[] { "", "specid" });
      if (null == specType) {
         fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "new", 1, null);
      }
      else {
         // With a type set, the new-spec link posts that type as a hidden spec_type field, and the
         // action changes to new_with_type.
         fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_TREE), "new_with_type", 1, null, "<input type=hidden name=spec_type value='" + specType.db + "'>");
      }

      ArrayList alTxts = new ArrayList();
      ArrayList alValues = new ArrayList();
      String[][] res = null;

      // Options come out in the map's iteration order, which HashMap does not define.
      if (m_specIdtoName != null) { // we have ids and names of specs already, we simply want to use those
         Iterator it = m_specIdtoName.keySet().iterator();
         while (it.hasNext()) {
            String specId = (String) it.next();
            String specName = (String) m_specIdtoName.get(specId);
            alTxts.add(specName);
            alValues.add(specId);
         }
      }
      else { // m_specIdtoName == null, specs must be gotten from the db

         // This local variable hides the field. It holds the db string of either the explicit type
         // or the current spec's type.
         String specType = m_useExplicitSpecType ? this.specType.db : specBean.getType();
         res = null;

         // Primary specs and Lookups
         if (lkpIncluded && (specType.equals(SpecTypeEnum.LKP_SPEC_ENUM.db) || specType.equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db))) {
            ArrayList tmp = new ArrayList();
            // Lookup specs are added first and primary specs after them, so that is their order in
            // the list.
            res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
            for (int i = 0; i < res.length; i++) {
               tmp.add(res[i]);
            }
            res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.PRIMARY_SPEC_ENUM.db);
            for (int i = 0; i < res.length; i++) {
               tmp.add(res[i]);
            }
            // An empty 2D array is passed to toArray, so the result has type String[][].
            res = (String[][]) tmp.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
         }
         // all other cases query the single spec type directly
         if (null == res) {
            res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, specType);
         }

         if (0 != res.length) {
            for (int i = 0; i < res.length; i++) {
               // Each row holds the id at [0] and the name at [1]. With the filter set to "X", a
               // spec named "X" is kept, a name ending in the suffix other than "X" is dropped,
               // and any name without the suffix is kept.
               if (sGeneratedSpecToShow == null || res[i][1].equals(sGeneratedSpecToShow) || !res[i][1].endsWith(ExpImpConstants.GEN_DURING_FEED_TXT)) {
                  alTxts.add(res[i][1]);
                  alValues.add(res[i][0]);
               }
            }
         }
      } // end of (m_specIdtoName == null) case

      // The lists are copied into the parallel arrays the superclass renders. Both lists always
      // have the same length.
      selectTxts = new String[alTxts.size()];
      selectValues = new String[alValues.size()];
      for (int i = 0; i < selectTxts.length; ++i) {
         selectTxts[i] = (String) alTxts.get(i);
         selectValues[i] = (String) alValues.get(i);
      }

      return super.getCurrent(request);
   }

   public StringBuffer getAfter() {
      // If the spec has gone away, for example because it was deleted, the step shows an "object
      // no longer exists" message instead of a name.
      if ((null != specBean) && (specBean.getBean() != null)) {
         StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
         table.append("<td>");
         table.append(this.getAfterMsg(bean.getType(), StringUtils.escapeForHTML(specBean.getName())));
         table.append("</td>\n");
         table.append("</tr></table>\n");
         return table;
      }
      else {
         StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
         table.append("<td>");
         table.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_OBJ_NO_LONGER_EXISTS));
         table.append("</td>\n");
         table.append("</tr></table>\n");
         return table;

      }
   }

   public void doSelect(HttpServletRequest request) throws AustinException {
      ISpec selectedSpec;

      // The posted id is passed through Checks.checkSpecId before the catalog manager looks it up.
      selectedSpec = AustinContext.getCurrentContext().getCatalogMgr()
            .getSpecById(Checks.checkSpecId(request.getParameter("sel_spec_id")));

      if (selectedSpec != null) {
         specBean.setBean(selectedSpec);
      }
      else {
         // If no spec is found, an exception is thrown and specBean keeps its previous spec.
         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND)); 
      }
   }
}
