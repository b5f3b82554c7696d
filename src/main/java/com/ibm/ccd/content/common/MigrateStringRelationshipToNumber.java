/*
 * Command-line migration that rewrites relationship attribute values stored as strings into
 * Integer values, first for every item row and then for every category row. main initializes a
 * context, runs processEntries once per table, prints the two static counters and exits. For each
 * row, processEntries sets the company in the security context, loads the entry at its version,
 * converts string relationship values in its entry nodes, and writes the serialized form back only
 * when something changed.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.Iterator;
import java.util.TreeSet;

public class MigrateStringRelationshipToNumber {

	public static final String copyright = 
		"IBM Confidential OCO Source Materials, 5725-E59. " +
		"Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";
	
        public static final boolean DEBUG = true;
	
	public MigrateStringRelationshipToNumber() {
		super();
	}
	
	public static void printUsage() {
		System.out.println("Convert all relationship attribs from strings to numbers");
		System.out.println("Please wait...");

	}
	
	/**
	 * Static totals shared by both passes, counting entries re-saved and individual entry nodes
	 * converted; main prints them at the end.
	 */
	public static int m_countEntriesChanged = 0, 
			m_countEntryNodesChanged = 0;

	// -------------------------------------------------------------------------
	
	public static void main(String[] argv) {
		printUsage();
		
		// The returned context is not kept; the call must come before the passes, which read the
		// current context through AustinContext.getCurrentContext.
		getAustinContext();
		
		processItems();
		
		processCategories();
		
		System.out.println(
			"Processed:" + "\n" + 
			"Changed Entries:" +  m_countEntriesChanged + "\n" + 
			"Changed entry nodes: " + m_countEntryNodesChanged
		);
		
		// Exits with status 0 once both passes have completed; an exception thrown earlier ends
		// the run before this point.
		System.exit(0);
	}
	
	// -------------------------------------------------------------------------
	
	private static void processCategories() {		
		
		System.out.println("Processing Categories...");
		
		// Column order matters: processEntries reads each row by position as id, version, next
		// version, container, company.
		final String catIdQuery = 
			"SELECT cat_id, cat_version_id, cat_next_version_id, cat_container_id, cat_company_id   \n" +
			"FROM tctg_cat_category";
		
		processEntries(catIdQuery, false);
	}
	
	// -------------------------------------------------------------------------
	
	private static void processItems() {
		
		System.out.println("Processing Items...");		
		
		final String itemIdQuery = 
			"SELECT itm_id, itm_version_id, itm_next_version_id, itm_container_id, itm_company_id   \n" +
			"FROM tctg_itm_item";	
		
		processEntries(itemIdQuery, true);
	}
	
	// -------------------------------------------------------------------------
	
	private static void processEntries(final String entryQuery, boolean isItem) {
		
		AustinContext ctx = AustinContext.getCurrentContext();
			
		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(entryQuery);	
		
		// each element of the array is of the format { itmId, itmVersionId, itmNextVersionId, itmContainerId, itmCompanyId }
		int[][] entryInfos = (int[][])query.execute(Int2DProcessor.inst());
		
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();
		
		// Cycle thru rows and convert items/categories
		for (int i = 0; i < entryInfos.length; i++) {
			boolean changeMade = false;
			
			// Extract this entry's component IDs
			int[] entryInfo = entryInfos[i];
			// Indices follow the SELECT order of both queries; the next version ID is used only
			// when the changed entry is saved.
			int entryId = entryInfo[0],
				entryVersionId = entryInfo[1],
				entryNextVersionId = entryInfo[2],
				containerId = entryInfo[3],
				companyId = entryInfo[4];
			
			// Set company
			ctx.getSecurityContext().setEffCmpId(companyId);
			// Company IDs are set for each row because one query returns rows for all companies.
			ctx.getSecurityContext().setCompanyId(companyId);
			
			// Get the entry object. Need to get container because entry by ID,version requires it
			IEntry entry;
			// Items are fetched from their catalog at the row's version by ID and version;
			// categories come from the category tree at that version and are looked up by ID
			// alone.
			if (isItem) {
				ICatalog ctg = ctgMgr.getCatalogByIdVersion(containerId, entryVersionId);
				entry = Item.getByIdVersion(ctg, entryId, entryVersionId);
			}
			else {
				ICategoryTree ctr = ctgMgr.getCategoryTreeByIdVersion(containerId, entryVersionId);
				entry = ctr.getCategory(entryId);
			}
			
			TreeSet allEntryNodeSet = entry.getAllEntryNodeSet(true);
			
			// Iterate over all entry nodes and convert any relationship type entries
			// using string values
			for (Iterator iterator = allEntryNodeSet.iterator(); iterator
					.hasNext();) {
				EntryNode entryNode = (EntryNode) iterator.next();
				
				INode node = entryNode.getNode();
				if (null != node) {
					// Check if is a relationship node
					BasicTypeEnum type = node.getBasicType();
					if (type == BasicTypeEnum.RELATIONSHIP_ENUM) {
						// Get value and convert if a string
						Object value = entryNode.getOwnValue(false);
						// Only String values are converted, so nodes already holding numbers are
						// skipped and a second run finds nothing to change.
						if (value instanceof String) {
							// Set the new value
							entryNode.setValue(new Integer((String)value));
							++m_countEntryNodesChanged; // Incr. stats counter
							System.out.println("Converted Relationship EntryNode: " + entryNode + ", value = " + value);
							changeMade = true;
						}
					}
				}
			} // end for
			
			// If changes made to any of the entry nodes, then we must re-
			// persist the item or category to the database
			if (changeMade) {
				System.out.println("Saving " + 
					 (isItem ? "item" : "category") +
					 " with ID: " + entryId +
					 ", version = " + entryVersionId +
					 ", company " + companyId);
				++m_countEntriesChanged; // Incr. stats counter

				// The serialized form is taken from the modified entry and written back through
				// the item or category update respectively.
				if (isItem) {
					DBUtils.getInstance().updateItd(
							entryId,
							null, 
							entry.getSerializedFormToPersist(),
							entryNextVersionId);
				}
				else {
					DBUtils.getInstance().updateCad(
							entryId, 
							null, 
							entry.getSerializedFormToPersist(),
							entryNextVersionId);
				}
			}
			else {
				System.out.println("No change for " + 
						 (isItem ? "item" : "category") +
						 " with ID: " + entryId +
						 ", version = " + entryVersionId +
						 ", company " + companyId);
					
			}
			
		} // end for i

	}

	// -------------------------------------------------------------------------
	
	private static AustinContext getAustinContext() {
		return AustinContext.getInitializedContext("trigo", "trigo_root");
	}	
}
