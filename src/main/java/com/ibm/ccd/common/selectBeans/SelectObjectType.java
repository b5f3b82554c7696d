/*
 * Builds an object-type drop-down whose choices come from the ids listed by ObjectTypeInfo, kept
 * only if they appear in one of two static sets: the full set of six types or the basic set of
 * Catalog and Hierarchy. getCurrent fills the parallel label and value arrays and the initial
 * value, then hands rendering to the superclass. Each label is a localized message, or the raw
 * type name when the lookup fails. The form posts sel_obt_name and sel_obt_id, and doSelect turns
 * them into a new GenSecObtObjectType stored in the edited ObjectTypeBean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

/**
 * Select bean for {@link ObjectTypeBean}.
 */
public class SelectObjectType extends DropDownSelectBean {
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been "
		+ "deposited with the U.S. Copyright Office.";

	public boolean m_bShowNew = true;
	public boolean m_bShowEdit = true;
	public static final int ALL_ID = -3;
	/** should this object-type select bean show the CategoryTreeType object type? */
	private boolean m_bShowCategoryTreeType = false;
	/**
	 * Chooses the full set when true and the basic set when false; it defaults to true, so the
	 * one-argument constructor offers all six types.
	 */
	private boolean m_bShowAll = true;

	/**
	 * Both sets are static and shared by every instance; they are filled once by the static block
	 * below and only read afterwards in this class.
	 */
	private static HashSet m_hsCurrentObjectTypes = new HashSet();
	private static HashSet m_hsCurrentObjectTypesBasic = new HashSet();
	
	static {
		// The basic set holds just Catalog and Hierarchy.
		m_hsCurrentObjectTypesBasic.add(new Integer(ObjectTypeInfo.Catalog));
		m_hsCurrentObjectTypesBasic.add(new Integer(ObjectTypeInfo.Hierarchy));

		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Catalog));
		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Hierarchy));
		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Selection));
		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.DocStore));
		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Workflow));
		m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.CollaborationArea));
	}

	/**
	 * Constructor for SelectObjectType.
	 * @param obtBean the bean to edit/display
	 * @param showAll should all object types be displayed?
	 * @param showCategoryTreeType should the obejct-type, <b>CategoryTree,</b> be displayed.
	 * @throws AustinException
	 */
	public SelectObjectType(ObjectTypeBean obtBean, boolean showAll, boolean showCategoryTreeType) throws AustinException {
		// The one-argument constructor runs first and sets the prefix, so the flags are assigned
		// after it.
		this(obtBean);
		m_bShowCategoryTreeType = showCategoryTreeType;
		m_bShowAll = showAll;
	}
	
	/**
	 * Creates an object-type select bean.
	 * @param obtBean object-Type Bean
	 * @throws AustinException
	 */
	public SelectObjectType(ObjectTypeBean obtBean) throws AustinException {
		super(obtBean);
		this.prefix = "obt";
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#getCurrent(javax.servlet.http.HttpServletRequest)
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// The mapping names the two request parameters that doSelect later reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "sel_obt_name", "sel_obt_id" });
		fmNew = null;
		fmEdit = null;
		// Any exception while building the lists is caught and ignored, so the superclass still
		// renders with whatever arrays and initial value were already set.
		try {
			ArrayList al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();
			int size = 0;
			if (null != al_object_type_ids) {
				ArrayList txts = new ArrayList();
				ArrayList values = new ArrayList();

				// Choices appear in the order of ObjectTypeInfo's id list, not the order of the
				// sets.
				for (int i = 0; i < al_object_type_ids.size(); i++) {
					Integer obt = (Integer) al_object_type_ids.get(i);
					int obt_id = obt.intValue();
					HashSet currentObjectTypes = m_bShowAll ? m_hsCurrentObjectTypes : m_hsCurrentObjectTypesBasic;
					if (currentObjectTypes.contains(obt)) {
						GenSecObtObjectType object_type =
							ObjectTypeInfo.getObjectType(obt_id);
						if (null != object_type) {
							String obtTypeName = "";
							try {
								// The resource key is built from the upper-cased type name, so a
								// type named "Catalog" looks up "OBJECT_TYPES_INFO_CATALOG"; a
								// failed lookup falls back to the plain name.
								String msgName = "OBJECT_TYPES_INFO_" + object_type.getName().toUpperCase();
								obtTypeName = AustinContext.getCurrentContext().getMessage(ResourceList.getId(msgName));
							} catch (Exception e) {
								obtTypeName = object_type.getName();
							}
							txts.add(obtTypeName);
							// Values hold the id as a string at the same index as its label.
							values.add("" + obt_id);
						}
					}
				}

				// Passing an empty typed array makes toArray return a String[] of exactly the
				// collected size.
				selectTxts = (String[]) txts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
				selectValues = (String[]) values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

				// The current id of the edited object type becomes the initial value.
				initialValue = ((ObjectTypeBean) bean).getBean().getId() + "";
			}
		} catch (Exception e) {
		}
		return super.getCurrent(request);
	}

	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBeanAdapter#doSelect(javax.servlet.http.HttpServletRequest)
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		GenSecObtObjectType obt = new GenSecObtObjectType();
		// parseInt throws NumberFormatException when sel_obt_id is missing or not numeric.
		obt.setId(Integer.parseInt(request.getParameter("sel_obt_id")));
		// The name is taken as submitted rather than looked up from the id.
		obt.setName(request.getParameter("sel_obt_name"));

		((ObjectTypeBean) bean).setBean(obt);
		((ObjectTypeBean) bean).setName(obt.getName());
	}
}
