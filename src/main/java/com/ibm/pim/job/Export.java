package com.ibm.pim.job;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.Collection;

/**
   * An Export object carries the data needed to export data to in an external file. An export 
   * spec is obtained from the database and retains the information needed to carry out the 
   * particular export. If the export is changed, then it is saved to the database using the name of 
   * the export.
 */
public interface Export extends UserJob {

	  /**
	   * The Type of export is one of the values of Export.Type. Each export may do 
	   * one of the following:
	   * <ul>
	   * <li>export all data in the catalog to the file i.e. full export in a specified format where only the attribute 
	   * values needed are exported but decoration is kept</li>
	   * <li>export content information since the last export i.e. in the EXPORT table, the last export for that 
	   * source and destination spec was done at a particular time which is saved. The current catalog is compared 
	   * with the version info for that time and only the differences are exported in standard import format</li>  
	   * <li>export all of the images and binary files to the destination file or URL</li>
	   * <li>export all the images and binary files since the last export to the destination file or URL.</li>
	   * </ul>
	   * @return export type
	   */
	public Type getType();
	
	/**
	   * each export has a source catalog and a destination file or URL. This is the spec that points
	   * to the destination.
	   * @return export destination spec
	   */
	public Spec getDestinationSpec();

	/**
	 * 
	 * @return source catalog 
	 */
	public Catalog getSourceCatalog();
	
	/**
	 * The export may have a nondestructive version. A version is used for the  textual data only for
	 * full export and does not apply to binary files. Consequently this parameter is not used for
	 * the image/binary file export. This is the VersionInfo to be used for export
	 * @return version info
	 */
	public VersionInfo getVersionInfo();
	
	/**
	   * Base export based on differences between two versions.
	   * This is the second version to be used for export.
	   * @return second version info
	   */
	public VersionInfo getSecondVersionInfo();
    
	/**
   * Get the item selection for this export.
   * This parameter is not used when exporting differences
   * from one VersionInfo to another here.
   * @return Selection of items to export.
   */
  public Selection getItemSelection();
  
  /**
   * Get the hierarchy to export for this export.
   * @return the hierarchy to export.
   */
  public Hierarchy getHierarchy();

  /** Return the spec map referenced by this export. */
	public SpecMap getSpecMap();
	
	/**
	 * @return character set used for textual export to be determined in software i.e. null defaults to
	 * ISO-8859-1 (i.e. ANSI) whereas UTF-8 and UTF-16 are supported as is Shift JIS
	 */
	public CharSet getCharset();
	
	/**
	 * @return distributions for this export
	 */
	public Collection<Distribution> getDistributions();
	/**
	 * @return distributionGroups for this export
	 */
	public Collection<DistributionGroup> getDistributionGroups();
	/**
	 * Get the approver for this export
	 * The specified user will approve the export in the
	 * approval workflow
	 * @return User
	 * @see User
	 */
	public User getApprovingUser();
	/**
	   * The Type of export. Each export may do one of the following, defined by types:
	   * <ul>
	   * <li>export all data in the catalog to the file i.e. full export in a specified format where only the attribute 
	   * values needed are exported but decoration is kept</li>
	   * <li>export content information since the last export i.e. in the EXPORT table, the last export for that 
	   * source and destination spec was done at a particular time which is saved. The current catalog is compared 
	   * with the version info for that time and only the differences are exported in standard import format</li>  
	   * <li>export all of the images and binary files to the destination file or URL</li>
	   * <li>export all the images and binary files since the last export to the destination file or URL.</li>
	   * </ul>
	   * @see Export#getType()
	   */
		public enum Type {
				/**
				 * Full export of all catalog data in the destination spec's format. The ordinal of
				 * each constant follows declaration order, so inserting or reordering constants
				 * changes ordinal() and compareTo for any code that relies on them.
				 */
				ALL,
		    /**
		     * Exports images and binary files. getVersionInfo documents that a version does not
		     * apply to image or binary export.
		     */
		    ALL_IMAGES_AND_BINARY_FILES,
		    /**
		     * Diff export between two versions, given by getVersionInfo and getSecondVersionInfo.
		     * getItemSelection documents that an item selection is not used for this kind of
		     * export.
		     */
		    CONTENT_DIFFS_BETWEEN_TWO_VERSIONS,
		    /**
		     * Compares the current catalog with the version stored for the last export of the same
		     * source and destination spec, and writes only the differences in standard import
		     * format.
		     */
		    CONTENT_DIFFS_SINCE_LAST_EXPORT,
		    IMAGES_BINARY_FILES_BETWEEN_TWO_VERSIONS,
		    /**
		     * Image and binary counterpart of CONTENT_DIFFS_SINCE_LAST_EXPORT.
		     */
		    IMAGES_BINARY_FILES_SINCE_LAST_EXPORT;
		};	
		
		/** An enum holding information about the different types of diffs
		 * available.
		 */
		public enum ContentDiffType {
			/**
			 * This shares the simple name ALL with Export.Type.ALL. Code that statically imports
			 * both constants cannot use a bare ALL, because the reference is ambiguous and will
			 * not compile.
			 */
			ALL,
			ADDED,
			DELETED,
			MODIFIED,
			UNCHANGED,
			/**
			 * Declared as a separate constant from MODIFIED, so a switch over this enum has to
			 * handle it on its own.
			 */
			MODIFIED_ATTRIBUTES,
			MODIFIED_ITEM_TO_CATEGORY_MAPS;
		};	
		
		/**
		 * These are the keys of the optionalArguments map passed to JobManager.createExport. The
		 * values are typed Object, so nothing at compile time checks that a value has the type the
		 * job expects. Import.OptionalArguments is a different type, so its keys cannot be put
		 * into this map.
		 */
		public enum OptionalArguments{
			/**
			 * The CHARSET value relates to getCharset, which documents that a null charset means
			 * ISO-8859-1.
			 */
			CHARSET, DISTRIBUTION, DISTRIBUTION_GROUP, PARAMS_DOCPATH, 
			/**
			 * SELECTION relates to getItemSelection, which documents that the selection is ignored
			 * when exporting differences between two versions.
			 */
			SELECTION, APPROVER_USER, FIRST_VERSION, SECOND_VERSION, 
			CONTENTDIFF_TYPE, DOCSTOREPATH_TO_SCRIPT;
		}
}
