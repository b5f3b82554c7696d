/*
 * Builds a URL string for a named page from positional options. _invoke evaluates a page name and
 * a HashMap whose keys are the decimal strings "0", "1", and so on. The static execute then picks
 * a branch by exact page name, checks the option types, looks up the objects it needs and appends
 * their ids as query parameters to a base address from Tools.getURL. Failures come back as
 * readable error strings rather than exceptions, so callers must inspect the returned text.
 * getJava emits a call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPageURLOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPageURLOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopPageName = null;
	protected IOperation m_iopAOptions = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopPageName = (IOperation) al.get(0);
		// The list must hold at least two elements; the option map is the second one.
		m_iopAOptions = (IOperation) al.get(1);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		String pageName = (m_iopPageName != null) ? (String) m_iopPageName.invoke(hmContext) : null;
		HashMap aOptions = (m_iopAOptions != null) ? (HashMap) m_iopAOptions.invoke(hmContext) : null;

		return execute(hmContext , pageName , aOptions);
	}

	public static Object execute(HashMap hmContext , String pageName , HashMap aOptions) throws AustinException{

		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// A null or empty name returns "ERROR" before any option is read, and an unknown name
		// falls through every branch to "Not yet supported".
		if (pageName == null || pageName.equals(""))
			return "ERROR";
		// Each branch below dereferences aOptions, so the map must be non-null for any supported
		// page name.
		if ("ITEM_LIST".equals(pageName))
		{
			ICatalog ctg = null;
			ICategory cat = null;
			ICategoryTree ctr = null;


			// Scans keys "0" through size-1 in order, so the three objects may come in any order
			// but must sit under consecutive numeric keys, and a later object of a type overwrites
			// an earlier one. The tree is tested before the category, so an object that is both
			// counts only as a tree, while the separate catalog test can match the same object as
			// well.
			for (int i = 0; i < aOptions.size(); i++)
			{
				Object o = aOptions.get(""+i);
				if (o instanceof ICategoryTree)
					ctr = (ICategoryTree) o;
				else
				if (o instanceof ICategory)
					cat = (ICategory) o;

				if (o instanceof ICatalog)
					ctg = (ICatalog) o;

			}

			// All three objects are required: options {"0": catalog, "1": tree, "2": category}
			// yield base?ctg_id=<catalog id>&ctr_id=<tree id>&cat_id=<category id>.
			if (cat != null && ctg != null && ctr != null)
			{
				String fulllink = "";
				fulllink = Tools.getURL(149) + "?";

				fulllink += "ctg_id="+ctg.getId();
				fulllink += "&ctr_id="+ctr.getId();
				fulllink += "&cat_id="+cat.getId();

				return fulllink;
			}

			return "Error -- Object must be an item list";

		}
		else
		if ("ITEM".equals(pageName))
		{
			ICatalog ctg = null;
			IItem item = null;

			Object o = aOptions.get("0");

			// String concatenation turns a missing key into the text "null", which is then used as
			// the primary key.
			String sSku = ""+aOptions.get("1");			// get the sku

			if (o instanceof ICatalog)
			{
				ctg = (ICatalog) o;
				// If this lookup returns null, the error string below is returned.
				item = (IItem) ctg.getEntryByPrimaryKey(sSku);
			}

			if (ctg != null && item != null)
			{
				String fulllink = "";
				fulllink = Tools.getURL(122) + "?";

				fulllink += "doit=modify_item_in_data_entry";
				fulllink += "&catalog_id="+ctg.getId();
				fulllink += "&item_id="+item.getId();
				fulllink += "&version_id=999999999";
				fulllink += "&ctg_version_id=0";

				return fulllink;
			}

			return "Error -- Object must be an Item";

		}
		else
		if ("COLAREA_STEP".equals(pageName))	// opens up the iframe where you can edit items/categories from
		{
			ICollaborationArea ca = null;
			IStepAtPath stepPath = null;

			// Option "0" must be a collaboration area and option "1" the text path of a step,
			// which is resolved against the id of the area's workflow.
			Object o = aOptions.get("0");

			if (o instanceof ICollaborationArea)
				ca = (ICollaborationArea) o;

			String path = ""+aOptions.get("1");			// get the path to the step

			if (ca != null)
				stepPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), path);

			if (ca != null && stepPath != null)
			{
				String fulllink = "";
				fulllink = Tools.getURL(269) + "?";

				fulllink += "doit=edit_col_area_items";
				fulllink += "&wfl_step_id="+stepPath.getId();
				fulllink += "&ca_id="+ca.getId();

				return fulllink;
			}

			return "Error -- Object must be an Item";

		}
		else
		if ("COLAREA_STEP".equals(pageName))			// opens up the iframe where you can edit items/categories from
		{
			Object o = aOptions.get("0");
			if (!(o instanceof ICollaborationArea))
				return "Error -- Object must be a collaboration area";

			ICollaborationArea ca = (ICollaborationArea) o;
			String sStepPath = ""+aOptions.get("1");			// get the path to the step

			IStepAtPath stepAtPath = null;
			try
			{
				stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), sStepPath);
			}
			catch (Exception e) {}

			if (null == stepAtPath)
				return "Error -- Invalid Step";

			return Tools.getURL(269) + "?doit=edit_col_area_items&wfl_step_id="+stepAtPath.getId() + "&ca_id="+ca.getId();
		}
		else
		if ("COLAREA_ENTRY".equals(pageName))			// opens up the item in edit mode
		{
			Object o = aOptions.get("0");
			if (!(o instanceof ICollaborationArea))
				return "Error -- Object must be a collaboration area";

			ICollaborationArea ca = (ICollaborationArea) o;

			String sStepPath = ""+aOptions.get("1");			// get the path to the step

			IStepAtPath stepAtPath = null;
			try
			{
				// The step is built directly from the path and the workflow id, and any exception
				// is swallowed and reported as an invalid step.
				stepAtPath = new StepAtPath(sStepPath, ca.getWorkflow().getId());
			}
			catch (Exception e) {}

			if (null == stepAtPath)
				return "Error -- Invalid step";

			// Option "2" holds the primary key of the entry to open; a missing key becomes the
			// text "null".
			String sSku = ""+aOptions.get("2");			// get the sku

			IContainer container = ca.getContainer();	// get the container based on this collaboration area

			String containerType = ca.getContainerTypeString();		// look at the entry id type of the collaboration area

			String entryType = "";
			// A container typed CATALOG holds items, and every other container type is treated as
			// holding categories.
			if (containerType.equals("CATALOG"))
				entryType = "WORKFLOW_ITEM";
			else
				entryType = "WORKFLOW_CATEGORY";

			IEntry entry = null;

			// Lookup failures are swallowed, so a thrown exception and a null result both end in
			// the invalid-item string.
			try	// get the entry by the sku
			{
				entry = container.getEntryByPrimaryKey(sSku);
			}
			catch (Exception e) {}

			if (null == entry)
				return "Error -- Invalid item";

			// redirect the iframe to the item
			return Tools.getURL(269) + "?doit=edit_col_area_item&wfl_step_id="+stepAtPath.getId() + "&ca_id="+ca.getId() + "&entry_id="+entry.getId()+ "&entryId=" + entry.getId() + "&entryType=" + entryType;
		}
		else
		if ("CATEGORY".equals(pageName))
		{
			Object o = aOptions.get("0");
			ICategory category = null;
			if (!(o instanceof ICategory))
				return "Error -- Object supplied must be a category";

			category = (ICategory) o;

			// The category's container is cast to a category tree because its id is needed for the
			// ctr_id parameter.
			ICategoryTree ctr = (ICategoryTree) category.getContainer();

			String fulllink = Tools.getURL(123) + "?";
			fulllink += "name=popup_category&bStandAlone=true&doit=view_category&category_id="+category.getId()+"&version_id="+category.getVersionId()+"&ctr_id="+ctr.getId();

			return fulllink;
		}
		else
		if ("SEARCH".equals(pageName))
		{
			ICatalog ctg = null;

			Object o = aOptions.get("0");
			// Only option "0" is read, and anything other than a catalog yields the error string.
			if (o instanceof ICatalog)
				ctg = (ICatalog) o;

			if (ctg != null)
			{
				String fulllink = "";
				fulllink = Tools.getURL(122) + "?";
				fulllink += "doit=search_catalog_in_data_entry";
				fulllink += "&ctg_id="+ctg.getId();

				return fulllink;
			}

			return "Error -- Object must be an Catalog";

		}

		return "Not yet supported";
	}

	public String getReturnType(){
		return "java.lang.String";
	}

	public String getJava(){

		String pageName = (m_iopPageName == null) ? "null" : m_iopPageName.getJava();
		String aOptions = (m_iopAOptions == null) ? "null" : m_iopAOptions.getJava();

		StringBuffer sb = new StringBuffer();
		// The casts in the emitted text match those in _invoke, so generated code hands execute
		// the same argument types.
		sb.append("GenGetPageURLOperation.execute(hmContext , (String) " + pageName + ", (HashMap) " + aOptions + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.workflow.common.steps.*");
		hs.add("com.ibm.ccd.workflow.interfaces.*");
		hs.add("com.ibm.ccd.common.locale.*");
		hs.add("com.ibm.ccd.common.menu.*");
		hs.add("com.ibm.ccd.common.util.*");

		return hs;
	}
}
