/*
 * Renders a drop-down of spec nodes a spec attribute can inherit from, and stores the chosen node
 * id in a SpecAttributeBean. Depending on the constructor, getCurrent gathers nodes from one spec
 * or from each shared spec of a catalog. It can prepend a none option with value -1 and records an
 * id-to-path map on the bean before DropDownSelectBean renders the list. doSelect reads the field
 * named sel_inheritance_attribute.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.InheritanceAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.map.LinkedMap;

/**
 * Drop-down select bean listing the spec nodes that can be chosen for inheritance.
 */
public class SelectAttributeForInheritance extends DropDownSelectBean  {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    ICatalog m_ctg = null;
    ArrayList m_alExcludedIds = null;
    boolean m_hasNoneOption = false;
    SpecBean m_specBean = null;

    /**
     * Catalog form: options come from every shared spec of the catalog, and m_specBean stays null.
     */
    public SelectAttributeForInheritance(SpecAttributeBean specAttribBean, ICatalog ctg, ArrayList alExcludedIds, boolean hasNoneOption)
            throws AustinException {
        super(specAttribBean);
        m_ctg = ctg;
        m_hasNoneOption = hasNoneOption;
        m_alExcludedIds = alExcludedIds;
        this.prefix = "inheritance_attribute";
    }

    /**
     * Spec form: options come from this one spec only.
     */
    public SelectAttributeForInheritance(SpecAttributeBean specAttribBean, SpecBean specBean, ArrayList alExcludedIds,
            boolean hasNoneOption) throws AustinException {
        super(specAttribBean);
        m_specBean = specBean;
        m_hasNoneOption = hasNoneOption;
        m_alExcludedIds = alExcludedIds;
        this.prefix = "inheritance_attribute";
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The second field name matches getSelectBeanString, because the prefix is
        // inheritance_attribute, so doSelect reads the same parameter.
        this.fmSelect = new FormMapping(this.url, this.getSelectBeanString(), nextSequence, new String[] { "", "sel_inheritance_attribute" });
        this.fmEdit = null;
        this.fmView = null;
        this.fmNew = null;

        viewOnly = false;

        // If neither a spec nor a catalog was given, the map stays empty and the list holds at
        // most the none option.
        LinkedMap hmAttrs = new LinkedMap();
        // The SpecBean constructor lists its spec's nodes; the catalog constructor lists the nodes
        // of the catalog's shared sub-specs, less those linked into none of its specs.
        if (m_specBean != null) {
            hmAttrs = InheritanceAttributes.getSharedNodesToShowForInheritanceForSpec(m_specBean.getBean(), m_alExcludedIds);
        } else if (m_ctg != null) {
            // Spec ids arrive as string keys and are parsed to int. With putAll, a node id found
            // in two specs keeps a single entry.
            Iterator itSpecs = InheritanceAttributes.getSharedSpecsNameIdForCatalog(m_ctg, m_alExcludedIds).keySet().iterator();
            while (itSpecs.hasNext())
                hmAttrs.putAll(InheritanceAttributes.getSharedNodesToShowForInheritanceForSpec(
                        AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Integer.parseInt((String) itSpecs.next())), m_alExcludedIds));
        }

        SpecAttributeBean specAttribBean = (SpecAttributeBean) this.bean;

        //We will have to add one more value for the 'none' option if m_hasNoneOption.
        int i = 0;
        // i is also the index where node entries start. For example, 3 nodes plus none give arrays
        // of 4, with -1 at index 0 and the nodes at indexes 1 to 3.
        if (m_hasNoneOption)
            i = 1;

        selectTxts = new String[hmAttrs.size() + i];
        selectValues = new String[hmAttrs.size() + i];

        if (m_hasNoneOption) {
              selectValues[0] = "-1";
              selectTxts[0] = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTBEANS_NONE1);
        }
        
        HashMap hmSpecAttribMap = new HashMap();
        Iterator itr = hmAttrs.keySet().iterator();
        while (itr.hasNext()) {
            selectValues[i] = (String) itr.next();
            // The option text is the node's relative path; the same id-to-path pair goes into the
            // map set on the bean.
            selectTxts[i] = ((INode)hmAttrs.get(selectValues[i])).getRelativePath();
            hmSpecAttribMap.put(selectValues[i], selectTxts[i]);
            i++;
        }
        
        specAttribBean.setNodeIdPathMap(hmSpecAttribMap);

        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest req) throws AustinException {
        setRequest(req);
        // A missing parameter becomes an empty string before checkNodeId converts it.
        String ATTR_ID = StringUtils.checkString(req.getParameter(this.getSelectBeanString()), "");

        SpecAttributeBean specAttribBean = (SpecAttributeBean) this.bean;

        // The bean's attribute is cleared, so only the id chosen here is left set on it.
        specAttribBean.setAttribute(null);
        specAttribBean.setId(Checks.checkNodeId(ATTR_ID));
    }
}
