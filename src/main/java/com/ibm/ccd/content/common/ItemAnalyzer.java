/*
 * Command-line run that gathers per-item attribute statistics for one company. It takes every
 * container of type CATALOG for the company and verifies each one. For every item, it walks the
 * global and location entry trees to count values, then deserializes the item's serialized tree.
 * Two rows are inserted per item, tagged with the given run date, using the SQL form chosen by the
 * database name constant. The counters and sequence live in static fields shared by all methods.
 * checkValidity must therefore run just before the inserts for the same item. A failure on one
 * item is caught, printed, and the loop goes on.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ModelFreeContentNodeSerializer;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class ItemAnalyzer {

	static int m_countErrors = 0;

	/**
	 * Set to the item count of the container being verified, so each new container overwrites it.
	 */
	static int m_countTotalItems = 0;

	private static StringBuffer m_primaryKeysWithErrors = new StringBuffer();

	/**
	 * Runs across all containers of one run and is advanced once per item whose value reads
	 * succeed. It is written as the sequence column of both rows.
	 */
	static int itemSequence = 0;

	/**
	 * Counts value entries in both the global and the location trees of the current item.
	 */
	static int totalAttributes = 0;

	/**
	 * Counts value entries in the location trees only, because it is reset after the global pass.
	 */
	static int totalLocAttributes = 0;

	/**
	 * <pre>
	 * args[0]: Company id
	 * args[1]: Run date (YYYY-MM-DD-HH24.MI.SS)
	 * </pre>
	 */
	public static void main(String[] args) {
		// validate args
		ContainerTypeEnum containerType = ContainerTypeEnum.CATALOG_ENUM;

		int companyId = 0;
		String companyName = null;

		// With no arguments, only the usage text is printed and nothing is opened.
		if ((args == null) || (args.length == 0)) {
			System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate(YYYY-MM-DD-HH24.MI.SS)");
			return;
		}
		if (args != null && args.length > 0) {
			if (args.length >= 2) {
				String sCompanyId = args[0];
				try {
					companyId = Integer.parseInt(sCompanyId);
				}
				catch (NumberFormatException e) {
					throw new RuntimeException(
							AustinContext.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER,
											new Object[] { sCompanyId }));
				}
			}

			// A context is initialized first so the company name can be looked up. A second
			// context is then initialized for that company, and the catalog query and verification
			// run under it.
			AustinContext.getInitializedContext("trigo", "Admin");

			// get company name
			companyName = Companies.getCmpNameFromId(companyId);

			// Start up and initialize the context...
			AustinContext ctx = AustinContext.getInitializedContext(
					companyName, "Admin");
			// Only rows of type CATALOG owned by the given company are selected; each selected id
			// is verified in turn with the run date string passed through unchanged.
			String ctg_sql = "SELECT CTG_ID FROM CTG WHERE CTG_TYPE = 'CATALOG' AND CTG_COMPANY_ID = "
					+ companyId;
			// get connection

			IDBContext dbContext = ThreadResource.getResourceForCurrentThread()
					.getDBContext();

			IQuery query = dbContext.newQuery(ctg_sql);
			int[] ctgIds = (int[]) query.execute(Int1DProcessor.inst());

			for (int j = 0; j < ctgIds.length; j++) {
				verifyContainer(ctx, ctgIds[j], containerType, args[1]);
			}
			AustinContext.shutdown();

		}
		else {
			System.out.println("Usage: $JAVA_RT ItemAnalyzer CompanyId RunDate");
		}
	}

	private static void verifyContainer(AustinContext ctx, int containerId,
			ContainerTypeEnum type, String sRunDate) {
		// load container
		IContainer container = ctx.getCatalogMgr().getContainerByIdType(
				containerId, type);
		// Only the Catalog implementation is accepted; any other container type stops the run with
		// an exception.
		if ((container instanceof Catalog) == false) {
			throw new RuntimeException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR));
		}

		ICatalog ctg = (ICatalog) container;

		boolean isCollaborationArea = ctg.isCollaborationArea();

		// Collaboration areas skip the type check. Any other container must have the CATALOG
		// catalog type, or the run stops.
		if (isCollaborationArea == false) {
			boolean isCatalog = CatalogTypeEnum.CATALOG_ENUM.equals(ctg
					.getCatalogTypeEnum());

			if (isCatalog == false) {
				throw new RuntimeException(AustinContext
						.getCurrentContext()
						.getMessage(
								ResourceList.CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID,
								new Object[] { containerId, ctg.getName(),
										ctg.getCatalogTypeEnum() }));
			}
		}

		ICollaborationArea ca = null;
		ICatalog srcCtg = null;
		// For a collaboration area, its source container is resolved. ca and srcCtg are only
		// passed on to checkValidity and processItemException.
		if (isCollaborationArea) {
			ca = CollaborationArea.getByContainer(ctg);
			srcCtg = (ICatalog) ca.getSrcContainer();
		}
		else {
			srcCtg = ctg;
		}

		// Item ids are read at the catalog's current version, which is passed as both version
		// bounds.
		ArrayIdSource arrayIdSource = new ArrayIdSource(
				(int[]) QueryExec.getCatalogItemIdsQ(
						ThreadResource.getResourceForCurrentThread()
								.getDBContext(), ctx.getCompanyId(), ctg.getId(), ctg
								.getVersionId(), ctg.getVersionId()).execute(
						Int1DProcessor.inst()));

		int[] itemIds = arrayIdSource.getIds();

		m_countTotalItems = itemIds.length;
		for (int i = 0; i < itemIds.length; i++) {
			int itemId = itemIds[i];
			IItem item = null;
			String primaryKey = null;
			try {
				item = ctg.getItemById(itemId);
				primaryKey = item.getPrimaryKey();

				// Must run before the inserts below, because it sets both totals and advances
				// itemSequence. It rethrows its errors, so no row is written with partial totals.
				checkValidity(item, isCollaborationArea, ca, srcCtg);

				// Row columns in order are: the run date, the metric name, the item sequence, the
				// count, and the item id. The Oracle form converts the date with to_date, while
				// the DB2 form appends ".000000" to make a timestamp literal.
				String insertAttributeTotal = "INSERT INTO metadata_statistics values"
						+ "(to_date('"
						+ sRunDate
						+ "','YYYY-MM-DD-HH24:MI:SS')"
						+ ",'AttributesPerItem',"
						+ itemSequence
						+ ","
						+ totalAttributes + "," + itemId + ")";

				String insertLocAttributeTotal = "INSERT INTO metadata_statistics values"
						+ "(to_date('"
						+ sRunDate
						+ "','YYYY-MM-DD-HH24:MI:SS')"
						+ ",'LocationAttributesPerItem',"
						+ itemSequence
						+ ","
						+ totalLocAttributes
						+ "," + itemId + ")";
				String insertAttributeTotalDB2 = "INSERT INTO metadata_statistics values"
						+ "('"
						+ sRunDate
						+ ".000000"
						+ "','AttributesPerItem',"
						+ itemSequence
						+ ","
						+ totalAttributes + "," + itemId + ")";

				String insertLocAttributeTotalDB2 = "INSERT INTO metadata_statistics values"
						+ "('"
						+ sRunDate
						+ ".000000"
						+ "','LocationAttributesPerItem',"
						+ itemSequence
						+ ","
						+ totalLocAttributes + "," + itemId + ")";

				IDBContext
						dbContext = ThreadResource.getResourceForCurrentThread()
								.getDBContext();
				try {
					// A name other than oracle or db2 prints a message and inserts nothing, while
					// the item still counts as processed.
					if (DBConst.DBNAME.equalsIgnoreCase("oracle"))
						dbContext.executeUpdate(insertAttributeTotal);
					else if (DBConst.DBNAME.equalsIgnoreCase("db2"))
						dbContext.executeUpdate(insertAttributeTotalDB2);
					else
						System.out.println("DB constant not defined");
				}
				catch (Exception exp) {
					// Wrapping the failure with the SQL text sends it to the per-item catch below,
					// so the second insert is not attempted.
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_ERROR_PROBLEM,
											new Object[] { insertAttributeTotal }),
							exp);
				}

				try {
					if (DBConst.DBNAME.equalsIgnoreCase("oracle"))
						dbContext.executeUpdate(insertLocAttributeTotal);
					else if (DBConst.DBNAME.equalsIgnoreCase("db2"))
						dbContext.executeUpdate(insertLocAttributeTotalDB2);
					else
						System.out.println("DB constant not defined");
				}
				catch (Exception exp) {
					throw new AustinException(
							AustinContext
									.getCurrentContext()
									.getMessage(
											ResourceList.CONTENT_ERROR_PROBLEM,
											new Object[] { insertLocAttributeTotal }),
							exp);
				}
			}
			catch (Throwable e) {
				// Any Throwable for this item ends up here, including failures from checkValidity
				// and the inserts. Only the id is reported, and the loop moves on to the next
				// item.
				processItemException(e, ctx.getCompanyId(), itemId, ctx,
						ctg.getId(), primaryKey, isCollaborationArea, ca,
						srcCtg);
			}

		}

	}

	private static void checkValidity(IItem item,
			boolean isCollaborationArea, ICollaborationArea ca,
			ICatalog srcCtg) {
		try {
			// Reset per item before the global tree walk.
			totalAttributes = 0;
			EntryNode globalRoot = item.getEntryNodeManager()
					.getGlobalRootEntryNode();
			readEntryNodeValues(globalRoot);

			// Reset after the global walk, which discards the location count it added. For
			// example, 12 global values and 3 location values leave totalAttributes at 15 and
			// totalLocAttributes at 3.
			totalLocAttributes = 0;
			RecordingCollapsingModelBasedSerializedTree mbst = item
					.getModelBasedSerializedTree();
			int[] ctrIds = mbst.getLocationHierarchies();
			for (int i = 0; i < ctrIds.length; i++) {
				int ctrId = ctrIds[i];
				// Each location id of the hierarchy is visited. A location without a root entry
				// node is skipped and adds nothing.
				int[] catIds = mbst.getLocationIdsForCtrId(ctrId, true);
				for (int j = 0; j < catIds.length; j++) {
					int catId = catIds[j];
					EntryNode locationRootEntryNode = item
							.getEntryNodeManager().getLocationRootEntryNode(
									catId, true);


					if (locationRootEntryNode != null) {
						readEntryNodeValues(locationRootEntryNode);
					}
					
				}
			}
			// Advanced before deserialize, so a later failure still moves the sequence on. A
			// failure earlier leaves it as is; either way the item gets no rows.
			itemSequence++;

			// The deserialized result is not kept; any failure here still ends the item with no
			// rows written.
			ModelFreeContentNodeSerializer.deserialize(mbst);
		}
		catch (Throwable e) {
			// Every failure is rethrown unchecked, so the caller's catch handles checked and
			// unchecked errors alike.
			throw new RuntimeException(e);
		}
	}

	private static void processItemException(Throwable e, int companyId,
			int itemId, AustinContext ctx, int containerId, String primaryKey,
			boolean isCollaborationArea, ICollaborationArea ca,
			ICatalog srcCtg) {
		System.out.println("Process exception for " + itemId);
	}

	/**
	 * Visits depth first, counting every value entry in both totals. A non-value node with null
	 * children is a leaf that adds nothing. The value is read but not kept, and any exception from
	 * that read propagates up through checkValidity.
	 */
	private static void readEntryNodeValues(EntryNode entryNode) {
		if (entryNode.isValue()) {
			entryNode.getValue();
			totalLocAttributes++;
			totalAttributes++;
		}
		else {
			EntryNode[] nodes = entryNode.getChildren();
			if (nodes != null) {
				for (int i = 0; i < nodes.length; i++) {
					EntryNode node = nodes[i];
					readEntryNodeValues(node);
				}
			}
		}
	}

}
