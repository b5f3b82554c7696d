package com.ibm.pim.organization;

/**
 * Permissions represent the set of operations performed in PIM system.
 * Permissions are granted to roles within access control groups.
 * 
 *
 */
public enum Permission {

	// CATALOG PERMISIONS
	/** Can add an item to my catalog */
	CATALOG_ADD_ITEMS,

	/** Access to catalog attributes */
	CATALOG_ATTRIBUTES,

	/** Clone items in a catalog */
	CATALOG_CLONE_ITEMS,

	/** Delete means the whole catalog; not just items! */
	CATALOG_DELETE,

	/** Delete items in the catalog */
	CATALOG_DELETE_ITEMS,

	/** Shows the differences between two catalogs */
	CATALOG_DIFFERENCES,

	/** Edit and design the Catalog Views */
	CATALOG_EDIT_CATALOG_VIEWS,

	/**
	 * Each constant's position fixes its ordinal() and its place in EnumSet iteration order.
	 * Adding or moving a constant mid-list shifts the ordinal of every later one. name() and
	 * valueOf() use the identifier instead.
	 */
	CATALOG_EXPORT,

	/**
	 * Allows a user to view a list of catalogs to which they have permission.
	 */
	CATALOG_LIST,

	/** Can change any Item in my catalog! */
	CATALOG_MODIFY_ITEMS,

	/** Recat means "move and cut"! */
	CATALOG_RECATEGORIZE_ITEMS,

	/**
	 * Retrieve a summary of all catalog items
	 */
	CATALOG_SUMMARY_ITEMS,

	/**
	 * Rollback ALL items of a catalog!
	 */
	CATALOG_ROLLBACK,

	/** Run the catalog preview script */
	CATALOG_RUN_PREVIEW_SCRIPT,

	CATALOG_SEARCH,

	/** View Items in a catalog; but dont change them! */
	CATALOG_VIEW_ITEMS,

	// COLLABORATION AREA PERMISSIONS
	/**
	 * List collaboration areas
	 */
	COLLABORATION_AREA_LIST,

	/**
	 * Check out entries in a collaboration area
	 */
	COLLABORATION_AREA_CHECKOUT_ENTRIES,
	
	// DOCSTORE
	/**
	 * Can Delete files from the docstore.
	 */
	DOCSTORE_DELETE_FILES,

	/**
	 * User visibility to files in the docstore.
	 */
	DOCSTORE_VIEW_FILES,

	// HIERARCHY OPERATIONS
	HIERARCHY_ADD_HIERARCHY_NODES,

	HIERARCHY_ATTRIBUTES,

	HIERARCHY_CLONE_HIERARCHY_NODES,

	HIERARCHY_DELETE,

	HIERARCHY_DELETE_HIERARCHY_NODES,

	HIERARCHY_EDIT_HIERARCHY_VIEWS,

	HIERARCHY_LIST,

	HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES,

	/** Recategorize means move and cut the hierarchy node! */
	HIERARCHY_RECATEGORIZE_HIERARCHY_NODES,

	HIERARCHY_ROLLBACK,

	/** Specification map */
	HIERARCHY_SPECMAP_HIERARCHY_NODES,

	/** Retrieve a summary of all hierarchy node attributes */
	HIERARCHY_SUMMARY_HIERARCHY_NODES,

	HIERARCHY_VIEW_HIERARCHY_NODES,

	// IMPORT PERMISSIONS
	/**
	 * remove an import configuration
	 */
	IMPORT_DELETE,

	/**
	 * View all imports
	 */
	IMPORT_LIST,

	/**
	 * import control: run import
	 */
	IMPORT_PERFORM_IMPORT,

	// SELECTION OPERTATIONS
	SELECTION_DELETE,

	SELECTION_EDIT_RULE,

	SELECTION_LIST,

	/**
	 * The SELECTION_MEMBERS_ constants repeat the CATALOG_ item operations and the HIERARCHY_ node
	 * operations, scoped to the members of a selection.
	 */
	SELECTION_MEMBERS_ADD_HIERARCHY_NODES,

	SELECTION_MEMBERS_ADD_ITEMS,

	SELECTION_MEMBERS_CLONE_HIERARCHY_NODES,

	SELECTION_MEMBERS_CLONE_ITEMS,

	SELECTION_MEMBERS_DELETE_HIERARCHY_NODES,

	SELECTION_MEMBERS_DELETE_ITEMS,

	SELECTION_MEMBERS_MODIFY_HIERARCHY_NODE_ATTRIBUTES,

	SELECTION_MEMBERS_MODIFY_ITEMS,

	SELECTION_MEMBERS_RECATEGORIZE_HIERARCHY_NODES,

	SELECTION_MEMBERS_RECATEGORIZE_ITEMS,

	SELECTION_MEMBERS_SPECMAP_HIERARCHY_NODES,

	SELECTION_MEMBERS_VIEW_HIERARCHY_NODES,

	SELECTION_MEMBERS_VIEW_ITEMS,
 
    //permissions for workflow
    WORKFLOW_DELETE,

    WORKFLOW_EDIT,

    /**
     * This is the last constant, so it has no trailing comma. Appending another constant requires
     * adding a comma here.
     */
    WORKFLOW_LIST
 
}
