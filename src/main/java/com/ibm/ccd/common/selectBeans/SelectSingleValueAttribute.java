/*
 * Offers a drop-down of a spec's single-value string attributes, labelled by node path and keyed
 * by node id, and records the chosen node on a SpecAttributeBean. getCurrent builds the option
 * arrays from the spec held in m_specBean, using the three flags given to the constructor.
 * doSelect looks up the posted id in the same spec.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class SelectSingleValueAttribute extends DropDownSelectBean {
   public static final String copyright =
         "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   boolean m_hasNoneOption = false;
   SpecBean m_specBean = null;
   private boolean m_bIncludeLocalizedNodes;
   private boolean m_restrictToRuntimeSearchableAttribute;
   private boolean m_restrictToRequiredAttribute;


   public SelectSingleValueAttribute(SpecAttributeBean attrib, SpecBean specBean, boolean bIncludeLocalizedNodes,
            boolean restrictToRuntimeSearchableAttribute, boolean restrictToRequiredAttribute) throws AustinException {
      super(attrib);
      m_specBean = specBean;
      m_hasNoneOption = false;
      m_bIncludeLocalizedNodes = bIncludeLocalizedNodes;
      m_restrictToRuntimeSearchableAttribute = restrictToRuntimeSearchableAttribute;
      m_restrictToRequiredAttribute = restrictToRequiredAttribute;
      // The prefix differs depending on whether localized nodes are included, so the two variants
      // post under different parameter names. doSelect reads the parameter named by this prefix.
      prefix = "sel_single_value_attribute_"
            + (m_bIncludeLocalizedNodes ? "with_localized" : "without_localized");
   }

   public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
      ISpec spec = m_specBean.getBean();
      // The three constructor flags are passed straight through to the spec, which decides which
      // attributes appear and in what order.
      ArrayList nodes = spec.getOrderedSingleValueStringAttributeList(m_bIncludeLocalizedNodes, m_restrictToRuntimeSearchableAttribute, m_restrictToRequiredAttribute);
      selectTxts = new String[nodes.size()];
      selectValues = new String[nodes.size()];
      // selectTxts and selectValues are parallel arrays, so index i must give the path and the id
      // of the same node.
      int i = 0;
      for ( Iterator nodeIterator = nodes.iterator() ; nodeIterator.hasNext() ; )
      {
         INode iNode = (INode)nodeIterator.next();
         String path = iNode.getPath();
         // The node id is turned into a string by concatenation, because option values are
         // strings.
         String value = iNode.getId() + "";
         selectTxts[i] = path; 
         selectValues[i] = value;
         i++;
      }
      // The prefix is given as the value field name, so the selected id comes back under request
      // parameter prefix. The edit, view and new mappings are cleared, which leaves only the
      // select action.
      fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "",prefix });
      fmEdit = null;
      fmView = null;
      fmNew = null;
      viewOnly = false;
      return super.getCurrent(request);
   }

   public void doSelect(HttpServletRequest request) throws AustinException {
      setRequest(request);
      // A missing parameter becomes "". The id is then resolved against the current spec, so
      // options built in getCurrent must come from the same spec.
      String nodeId = StringUtils.checkString(request.getParameter(prefix), "");
      SpecAttributeBean specAttribBean = (SpecAttributeBean) bean;
      ISpec spec = m_specBean.getBean();
      INode node = spec.getINode(nodeId);
      specAttribBean.setAttribute(node);
   }
}
