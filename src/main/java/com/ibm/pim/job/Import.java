package com.ibm.pim.job;

import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.User;
import com.ibm.pim.utils.CharSet;

/**
   * An Import is an object carrying the data needed to import data into the specified catalog. This 
   * information may be obtained from the app data or may be filled in for a particular import. If 
   * the import is saved it may be recalled by using the name used for that import.
 */
public interface Import extends UserJob {
		
	/**
	 * These are the keys of the optionalArguments map passed to the createItemImport and
	 * createCategoryImport methods of JobManager. The values are Object, so their types are not
	 * checked at compile time. This enum shares its simple name with Export.OptionalArguments, so
	 * code that uses both must qualify them.
	 */
	public enum OptionalArguments{
		CHARSET, PARAMS_DOCPATH, IMPORT_SEMANTICS, APPROVER_USER, 
		/**
		 * getAccessControlGroup documents a null result when no access control group was assigned
		 * at creation.
		 */
		ACCESSCONTROLGROUP, SPECMAP, DOCSTOREPATH_TO_SCRIPT, FEEDFILE_PATH;
	}
    /**
   * Gets the source file name for this import. This is the full qualified path of the file or 
   * the URL to which the data is to be posted for import.
   * @return the source file name
   */
  public String getSourceFileName();
  /**
   * Character set that applies to this spec i.e. Unicode 16 etc.
   * @return character set used for textual import to be 
   * determined in software i.e. null defaults to
   * ISO-8859-1 (i.e. ANSI) whereas UTF-8 and UTF-16 are 
   * supported as is Shift JIS
   */
  public CharSet getCharset();
  
  /**
   * retrieves access control group defined for this Import.
   * default is null if user did not assign this parameter when creating the Import
   * 	
   * @return the access control group, or null if none was assigned
   */
  public AccessControlGroup getAccessControlGroup() ;
  
  /**
   * retrieves authorized user defined for this Import.
   * default is null if user did not assign this parameter when creating the Import	
   * @return the authorized user 
   */
  public User getAuthorizedUser() ;
}
