package com.ibm.pim.job;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.Manager;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.DestinationSpec;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.DataSource;
import com.ibm.pim.utils.Distribution;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
   * This interface allows access to jobs from the datastore including creating, editing and
 * retrieving jobs.
   */
public interface JobManager extends Manager {
	/**
	 * This is an implicitly public static final compile-time constant. Its text is copied into
	 * classes that read it, so they must be recompiled after a change.
	 */
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Gets a particular job based on the name. This call supports both user-defined and ibm defined 
	 * jobs.
	 * @param jobName the name of the job
	 * @return the job object
	 */
	public Job getJob(String jobName);
	
	/**
	 * Gets a list of user defined jobs
	 * @return a list of user defined jobs
	 */
	public  Collection<Job> getJobs();
	/**
	 * Creates a schedule for the specified job
	 * @param job the job to schedule
	 * @return the new schedule
	 */
	public Schedule createSchedule(Job job);
	
	/**
	 * Creates a custom schedule for the specified job. 
	 * It allows user to specify a daily recurrence pattern where the 
	 * user has full control on the number of hours or minutes between recurrences.
	 * @param job the job to schedule
	 * @param name the name of the schedule
	 * @param interval used to provide recurrence. For example, if job needs to run 
	 * every 4h, this value would be 4.
	 * @return the new schedule
	 */
	public Schedule createSchedule(Job job, String name, int interval);
	
	
	/**
	 * Creates a schedule for the specified job including a date/time for the job to start
	 * @param job the job to schedule
	 * @param name the name of the schedule
	 * @param type the type of schedule you want to create
	 * @param startTime the scheduled date/time that the job is to start
	 * @return the new schedule
	 */
	public Schedule createSchedule(Job job, String name, Schedule.Type type, Date startTime); 
	
	/**
	 * Searches for any schedules that match the input parameters
	 * @param jobName the name of the job to match
	 * @param status the schedule status to match
	 * @param startDateFrom the start of the start date range
	 * @param startDateTo the end of the start date range
	 * @param creatorName the name of the creator to match
	 * @param scheduleName the name of the schedule to match
	 * @return a collection of schedules
	 */
	public Collection<Schedule> searchSchedules(String jobName, 
			ScheduleStatus.Type status, 
			Date startDateFrom,
			Date startDateTo, 
			String creatorName, 
			String scheduleName) ;
	
	/**
	 * Creates a schedule for the specified job
	 * @param job the job to schedule
	 * @param name the name of the schedule
	 * @param type the type of schedule you want to create
	 * @return the new schedule
	 */
	public Schedule createSchedule(Job job, 
			String name, Schedule.Type type) ;

	// cat import methods
	/**
	 * Creates a user defined category import.
	 * @param importName the import name
	 * @param dataSource the data source holding the data
	 * @param fileSpec the file location and attributes
	 * @param hierarchy the hierarchy to import
	 * @param optionalArguments the optional arguments of this job
	 * @return the category import object
	 */
	public CategoryImport createCategoryImport(
		String importName,
		DataSource dataSource,
		FileSpec fileSpec,
		Hierarchy hierarchy,
		Map<Import.OptionalArguments, Object> optionalArguments) ;
	/**
	 * Creates a user defined item import.
	 * @param importName the import name
	 * @param dataSource the data source holding the data
	 * @param fileSpec the file location and attributes
	 * @param catalog mergeCatalog to import into
	 * @param optionalArguments the optional arguments of this job
	 * @return the item import object
	 */
	public ItemImport createItemImport(
		String importName,
		DataSource dataSource,
		FileSpec fileSpec,
		Catalog catalog,
		Map<Import.OptionalArguments, Object> optionalArguments) ;
	
	/** 
	   * For importing items into a collaboration area. Note that checking the collab area does not 
	   * really handle the dependent items in the rules the way that checking out a category does. 
	   * If an attribute that the target item depends on is checked out, then the value present currently is 
	   * used for updating the target item and calculating its rules. This uses the caller's collaboration 
	   * area to determine which version of the dependent item is used.
	   * @param name import name
	   * @param dataSource data source holding the data (file etc)
	   * @param fileSpec file properties (name etc)
	   * @param area collaboration area to import into
	   * @param versionName new version name to be created for this import
	   * @param optionalArguments the optional arguments of this job
	   * @return Import an import object
	   */
	public ItemImport createItemImport(
						    String name,
							DataSource dataSource,
							FileSpec fileSpec,
							ItemCollaborationArea area,
							String versionName,
							Map<Import.OptionalArguments, Object> optionalArguments) ;
	/**
	 * Creates a user defined category import.
	 * @param name import name
	 * @param dataSource data source holding the data (file etc)
	 * @param fileSpec file spec like filename etc
	 * @param area collaboration area to import into
	 * @param versionName new version name to be created for this import
	 * @param optionalArguments import optional arguments
	 * @return import object
	 */
	public CategoryImport createCategoryImport(
							String name,
							DataSource dataSource,
							FileSpec fileSpec,
							CategoryCollaborationArea area,
							String versionName,
							Map<Import.OptionalArguments, Object> optionalArguments) ;
	/**
	 * Gets a particular import spec for jobId.
	 * @param jobId The job id of the import to be retrieved.
	 * @return the import spec object.
	 */
	public Import getImport(String jobId);
	// cat import methods end
	
	// import
	/**
	 * Gets imports for this.
	 * @return a list of user defined imports
	 */
	public Collection<Import> getImports() ;
	
	// export
	/**
	 * Creates an export job having particular semantics.
	 * @param exportName the name to use when saving the export spec
	 * @param destinationSpec the destination spec
	 * @param srcCatalog the source catalog
	 * @param specMap (optional) spec map to use, null otherwise
	 * @param type the type of Export being created
	 * @param optionalArguments the optional arguments of this job
	 * @return the new export object
	 */
	public Export createExport(
		    String exportName,
			DestinationSpec destinationSpec,
			Catalog srcCatalog,
			SpecMap specMap,
			Export.Type type,
			Map<Export.OptionalArguments, Object> optionalArguments) ;
	
	/**
		 * Gets a particular export spec.
		 * @param exportName the name of the spec to be retrieved.
		 * @return the export spec object.
		 */
		public Export getExport(String exportName) ;
	/**
		 * Gets exports for this.
		 * @return a list of user defined exports
		 */
		public Collection<Export> getExports();

	/**
	 * Creates a system report job.
	 * @param name the job name
	 * @param script the script associated with the report
	 * @param scriptInputSpec the script input spec
	 * @param distribution the distribution the output of this report is sent to
	 * @return the new report
	 */
	public Report createReport(String name, Document script, 
			ScriptInputSpec scriptInputSpec,
			Distribution distribution);
	
	/**
	   * Gets a system report job.
	   * @param name the job name
	   * @return the report
	   */
	public Report getReport(String name);
	
	/**
	 * Gets a list of System Reports
	 * @return a list of system reports
	 */
	public Collection<Report> getReports();
	
}
