/*
 * Each factory builds one drop down from the catalog manager of the current context. The labels
 * are names, and the values are ids turned into strings, so the value read back must be parsed to
 * get an id.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Drop downs for choosing catalogs and catalog versions; the value of an option is the id.
 */
public class CatalogCtrls
{
	/** the catalogs of the company, by name */
	public static SelectInputCtrl newDropDownCatalogs(String name) throws AustinException
	{
		ArrayList labels = new ArrayList();
		ArrayList values = new ArrayList();
		for (Iterator it = AustinContext.getCurrentContext().getCatalogMgr().getAllCatalogs().values().iterator(); it.hasNext();)
		{
			ICatalog ctg = (ICatalog) it.next();
			labels.add(ctg.getName());
			values.add(ctg.getId() + "");
		}
		// The order of the catalog map is not used; the control is set to sort its options.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, labels, values, true, false);
		ctrl.setSorted(true);
		return ctrl;
	}

	/** the versions of the catalog, newest first */
	public static SelectIdCtrl newDropDownVersions(String name, int catalogId) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The versions arrive newest first and keep that order, because this control is not set to
		// sort.
		GenCtgVerVersion[] versions = ctx.getCatalogMgr().getDescOrderedVersionListForObject(ctx.getCatalogMgr().getCatalogById(catalogId));
		String[] labels = new String[versions.length];
		String[] values = new String[versions.length];
		for (int i = 0; i < versions.length; i++)
		{
			labels[i] = versions[i].getName();
			// The ids are stored as decimal strings; for example, id 42 becomes "42".
			values[i] = versions[i].getId() + "";
		}
		SelectIdCtrl ctrl = new SelectIdCtrl(ctx, name);
		ctrl.setOptions(labels, values);
		return ctrl;
	}
}
