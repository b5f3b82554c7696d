/*
 * Serves portlet requests against the product server through the caller's context, using one
 * shared stateless instance. getCatalogItem reads a catalog's spec, and the item specs of a
 * category, into a CatalogItem of flattened attributes. downloadItemDetails turns a download
 * request into XML, gives it to a report and schedules that report to run at once. Any runtime
 * failure is wrapped in WPCMediatorException, with the catalog or report name as its message.
 */
package com.ibm.ccd.ui.mediator;

import com.ibm.ccd.ui.dataobjects.CategoryHierarchy;
import com.ibm.ccd.ui.dataobjects.attributes.Attribute;
import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;
import com.ibm.ccd.ui.portlets.download.DownloadItemGenerator;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.job.JobManager;
import com.ibm.pim.job.Report;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the portlets ask of the product server, through the context of the portal user.
 */
public class WPCMediator {

	/** The report that writes the items asked for to a spreadsheet. */
	public static final String DOWNLOAD_REPORT = "DownloadItems";

	/** Its input parameter holding the request of the download. */
	public static final String DOWNLOAD_REQUEST_PARAM = "request";

	private static final WPCMediator instance = new WPCMediator();

	public static WPCMediator getInstance() {
		return instance;
	}

	/**
	 * The attributes of the items of the catalog: those of its spec and, under a category other
	 * than the root, those of the item specs of the category.
	 */
	public ICatalogItem getCatalogItem(String parentID, String catalogName, Context ctx) throws WPCMediatorException {
		try {
			Catalog ctg = ctx.getCatalogManager().getCatalog(catalogName);
			// The primary key path is kept so getPrimaryKeyAttr can later match attributes by
			// name.
			CatalogItem item = new CatalogItem(catalogName, ctg.getSpec().getPrimaryKeyAttributeDefinition().getPath());
			// Catalog spec attributes go in first, flagged as not category-specific.
			item.add(ctg.getSpec(), false);
			// "/" stands for the root, which adds nothing more. Any other value is a category path
			// in the primary hierarchy, whose secondary specs are added flagged as
			// category-specific. An attribute whose path is already present is replaced but keeps
			// its first position in the LinkedHashMap.
			if (!"/".equals(parentID)) {
				Category cat = ctg.getPrimaryHierarchy().getCategoryByPath(parentID);
				for (Iterator it = cat.getItemSecondarySpecs().iterator(); it.hasNext();)
					item.add((SecondarySpec) it.next(), true);
			}
			return item;
		} catch (RuntimeException e) {
			throw new WPCMediatorException(catalogName, e);
		}
	}

	/** Asks the download report of the server to write the items with the attributes chosen. */
	public void downloadItemDetails(CategoryHierarchy hierarchy, ICatalogItem item, String[] selectedHeaders, String[] itemIds,
			Context ctx) throws WPCMediatorException {
		try {
			JobManager jobMgr = ctx.getJobManager();
			Report report = jobMgr.getReport(DOWNLOAD_REPORT);
			// The whole request, with the hierarchy, attributes, chosen headers and item ids,
			// becomes the report's single input parameter.
			report.setInputParameterValue(DOWNLOAD_REQUEST_PARAM,
				DownloadItemGenerator.prepareDownloadItemRequestXML(hierarchy, item, selectedHeaders, itemIds));
			// The report runs as a scheduled job set to start now, and this method returns without
			// waiting for the spreadsheet.
			Schedule schedule = jobMgr.createSchedule(report);
			schedule.setNextRunningTime(new Date());
			schedule.save();
		} catch (RuntimeException e) {
			throw new WPCMediatorException(DOWNLOAD_REPORT, e);
		}
	}

	/** The attributes of the items of a catalog, read from its specs. */
	private static class CatalogItem implements ICatalogItem {

		private String catalogName;
		private String primaryKeyPath;
		/**
		 * Keyed by attribute path in insertion order, which getAttributes keeps.
		 */
		private Map attributes = new LinkedHashMap();

		CatalogItem(String catalogName, String primaryKeyPath) {
			this.catalogName = catalogName;
			this.primaryKeyPath = primaryKeyPath;
		}

		void add(Spec spec, boolean categorySpecific) {
			for (Iterator it = spec.getAttributeDefinitions().iterator(); it.hasNext();)
				add((AttributeDefinition) it.next(), categorySpecific);
		}

		private void add(AttributeDefinition def, boolean categorySpecific) {
			// Groupings are not stored themselves; their children are walked recursively, so only
			// leaf attributes end up in the map, e.g. a group of two leaves adds two entries.
			if (def.isGrouping()) {
				for (Iterator it = def.getChildren().iterator(); it.hasNext();)
					add((AttributeDefinition) it.next(), categorySpecific);
			} else {
				// Falls back to the path as the label when there is no localized name.
				String label = def.getLocalizedName() == null ? def.getPath() : def.getLocalizedName();
				// The third flag is true when the definition has any locales.
				attributes.put(def.getPath(), new Attribute(def.getPath(), label, !def.getLocales().isEmpty(), categorySpecific));
			}
		}

		public String getCatalogID() {
			return catalogName;
		}

		public Attribute[] getAttributes() {
			return (Attribute[]) attributes.values().toArray(new Attribute[attributes.size()]);
		}

		/**
		 * Returns null when no given attribute's name equals the primary key path, including for
		 * an empty array.
		 */
		public Attribute getPrimaryKeyAttr(Attribute[] attrs) {
			for (int i = 0; i < attrs.length; i++)
				if (attrs[i].getName().equals(primaryKeyPath))
					return attrs[i];
			return null;
		}

		public HashMap getFlatAttributeMap() {
			// A copy, unlike getDownloadAttributeMap, which returns the live map, so changes made
			// through it alter this item.
			return new HashMap(attributes);
		}

		public Map getDownloadAttributeMap() {
			return attributes;
		}
	}
}
