/*
 * Builds a drop-down of existing spec maps that fit the map type of a MapBean, and writes the
 * chosen map back into that bean. getCurrent works out, from the map type, which spec map types to
 * query. Each type is paired with the source and destination object ids that a listed map must
 * have. It then fills the option lists and form mappings and hands rendering to the parent
 * drop-down. doSelect later reads the submitted spec_map_id and sets the bean's map from it. Both
 * methods expect the MapBean to hold its source object at index 0 and its destination at index 1.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecMap extends DropDownSelectBean {
	public final static String copyright = "IBM Confidential " 
		+ "OCO Source Materials, " + "5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. "
		+ "The source code for this program is not "
		+ "published or otherwise divested of its trade "
		+ "secrets, irrespective of what has "
		+ "been deposited with the U.S. Copyright Office.";

	private String map_type = "";

	/**
	 * Constructor for SelectSpecMap
	 * 
	 * @param map
	 *            the map bean to select into
	 * @param srcspec
	 *            source specification
	 * @param dstspec
	 *            destination specification
	 * @throws AustinException
	 */
	public SelectSpecMap(final MapBean map, final INamed srcspec,
			final INamed dstspec) throws AustinException {
		this(map, srcspec, dstspec, "");
	}

	/**
	 * Constructor for SelectSpecMap
	 * 
	 * @param map
	 *            the map bean to select into
	 * @param srcspec
	 *            source specification
	 * @param dstspec
	 *            destination specification
	 * @param whichBean
	 *            specify what bean lead to this select if more than one masks
	 *            beans might be used
	 * @throws AustinException
	 */
	public SelectSpecMap(final MapBean map, final INamed srcspec,
			final INamed dstspec, final String whichBean)
			throws AustinException {
		super(map);
		this.map_type = this.map_type;

		// A null whichBean adds nothing, so the prefix is plain "src_dst_map". The three-argument
		// constructor passes "", which gives the same prefix.
		prefix = "src_dst_map" + (whichBean == null ? "" : whichBean);
	}

	public StringBuffer getCurrent(final HttpServletRequest r)
			throws AustinException {
		// types, src_ids and dst_ids are parallel lists: entry j of each describes one query and
		// the object ids its results must match. A map type that fits no branch leaves all three
		// empty, so no maps are offered.
		final MapBean mBean = (MapBean) bean;
		final ArrayList types = new ArrayList();
		final ArrayList src_ids = new ArrayList();
		final ArrayList dst_ids = new ArrayList();

		final SpecMapType e = SpecMapType.getEnumFromDbName(mBean.getMapType());
		// For a file spec to catalog map, two kinds of map are queried. Take spec 12 as source and
		// catalog 7, whose spec is 30, as destination. File-spec-to-catalog-spec maps must run 12
		// to 30, and file-spec-to-catalog maps must run 12 to 7.
		if (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == e) {
			types.add(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM);
			types.add(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM);
			src_ids.add(new Integer(((SpecBean) ((MapBean) bean).getBean(0))
					.getBean().getId()));
			src_ids.add(new Integer(((SpecBean) ((MapBean) bean).getBean(0))
					.getBean().getId()));
			dst_ids
					.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(1))
							.getBean().getSpec().getId()));
			dst_ids.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(1))
					.getBean().getId()));
		} else if (SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == e) {
			types.add(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM);
			types.add(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM);
			src_ids.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(0))
					.getBean().getSpec().getId()));
			src_ids.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(0))
					.getBean().getId()));
			dst_ids
					.add(new Integer(((SpecBean) ((MapBean) bean).getBean(1))
							.getBean().getId()));
			dst_ids.add(new Integer(((SpecBean) ((MapBean) bean).getBean(1))
					.getBean().getId()));
		} else if (SpecMapType.CATALOG_CATALOG_MAP_ENUM == e) {
			types.add(SpecMapType.CATALOG_CATALOG_MAP_ENUM);
			src_ids.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(0))
					.getBean().getId()));
			dst_ids.add(new Integer(((CatalogBean) ((MapBean) bean).getBean(1))
					.getBean().getId()));

		}
		// Users without the spec map modify permission get the drop-down in view-only mode.
		viewOnly = !AustinContext.getCurrentContext().getSecurityContext()
				.hasAccess(ObjectActionInfo.Spec__modify_spec_map);
		// The select form submits the chosen map id as spec_map_id, which is the parameter
		// doSelect reads back.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] { "", "spec_map_id" });
		fmEdit = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_MAP), "edit_map", 4, new String[] {
				"", "spec_map_id" });
		fmView = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_MAP), "view_map", 4, new String[] {
				"", "spec_map_id" });
		fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_SPEC_MAP), "new_map_with_type_and_beans",
				5, null);
		// The new-map link carries the current map type, so a map created from here starts with
		// the same type.
		fmNew.setExtraJS(new String[] { "map_type", mBean.getMapType() });
		final ArrayList texts = new ArrayList();
		final ArrayList values = new ArrayList();
		for (int j = 0; j < types.size(); j++) {
			final SpecMapType current_type = (SpecMapType) types.get(j);
			// Each row is read as id, name, source object id and destination object id. Cells that
			// do not parse as integers become -1, so they cannot match a real object id.
			final String[][] res = QueryExec.getSpecMapListByType(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					eff_comp_id, current_type.db, Const.MAX_VERSION, Const.MAX_VERSION);
			if (0 != res.length) {
				for (int i = 0; i < res.length; i++) {
					final int object_map_id = StringUtils.checkInt(res[i][0],
							-1);
					final String object_map_name = res[i][1];
					final int src_object_id = StringUtils.checkInt(res[i][2],
							-1);
					final int dst_object_id = StringUtils.checkInt(res[i][3],
							-1);
					// only offer maps whose source and destination match the
					// objects of this map type
					if ((src_ids.size() == 0 && dst_ids.size() == 0)
							|| (src_object_id == ((Integer) src_ids.get(j))
									.intValue() && dst_object_id == ((Integer) dst_ids
									.get(j)).intValue())) {
						// Values and texts are added together, so option i always pairs the map id
						// with its name.
						values.add("" + object_map_id);
						texts.add(object_map_name);
					}
				}
			}
		}
		// Converting through the shared empty String array yields a String[] sized to the lists,
		// which is empty when no map matched.
		selectTxts = (String[]) texts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		selectValues = (String[]) values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		return super.getCurrent(r);
	}

	/**
	 * Method to get description text that goes after this select bean
	 * 
	 * @return the bean text
	 */
	public StringBuffer getAfter() {
		// The map name is HTML-escaped before being placed in the description cell.
		final StringBuffer sb = new StringBuffer(
				"<table> <tr>\n");
		sb.append("<td>"
				+ getAfterMsg(bean.getType(), StringUtils
						.escapeForHTML(((MapBean) bean).getName()))
				+ " </td>\n");
		sb.append("</tr></table>\n");

		return sb;
	}

	public void doSelect(final HttpServletRequest r) throws AustinException {
		setRequest(r);
		// The submitted spec_map_id is checked and converted by Checks.checkCatalogId and then
		// looked up through the catalog manager. The map that lookup returns replaces the one held
		// by the MapBean.
		final ISpecMap newMap = AustinContext.getCurrentContext()
				.getCatalogMgr().getSpecMapById(
						Checks.checkCatalogId(r.getParameter("spec_map_id")));
		((MapBean) bean).setBean(newMap);
	}
}
