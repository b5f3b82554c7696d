/*
 * Picks a loader by option: "csv" builds a CSVLoader from a property file and data file, and
 * "table" builds a DatabaseLoader from a property file, job id and record id range. Errors are
 * written to the current context's logger instead of being thrown.
 */
package com.ibm.ccd.loader;

import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

public class DataLoader
{
	private static final String OPTION_CSV = "csv";
	private static final String OPTION_TABLE = "table";
	
	private static final String DEFAULT_LOGGER_NAME = "DEFAULT";
	/**
	 * Both fields stay null until createLoader sets them, and each call sets them again.
	 */
	Context context;
	Logger logger;
	
	
	public DataLoader() {
	}

	public void createLoader(
			String propertyFile, String dataFile, String option,
			Integer jobId, Integer startRecordId, Integer stopRecordId
			)   throws FileNotFoundException, IOException, SQLException, Exception
	{
        // The logger is fetched before any checks, so a current context must exist even when the
        // arguments are invalid.
        context = PIMContextFactory.getCurrentContext(); 
        logger = context.getLogger(DEFAULT_LOGGER_NAME);
		
		// The match is exact and case-sensitive, so "CSV" or " csv" falls through to the
		// invalid-option branch.
		if ( (option != null) && !option.trim().equals("") && option.equals(OPTION_CSV))
		{
			if( ( propertyFile == null ) || ( dataFile == null ) )
			{
				logger.logError("Property file and data file path cannot be null while loading data from CSV");
				return ;
			}
			DataProcessor dloader = new CSVLoader(propertyFile, dataFile);
			dloader.loadData();
		}
		else if ( ( option != null ) && !option.trim().equals("") && option.equals(OPTION_TABLE))
		{
			// The table path does not use dataFile, but it needs the job id and both record id
			// bounds.
			if( ( propertyFile == null ) || ( jobId == null) || ( startRecordId == null ) || ( stopRecordId == null ) )
			{					
				logger.logError("Property file path , job id, start record id and Stop record id cannot be null while loading data from tables");
				return;
			}                   
			DataProcessor dloader = new DatabaseLoader(propertyFile, jobId, startRecordId, stopRecordId);
			dloader.loadData();
		}
		else
		{
			// A null, blank or unknown option only logs and returns normally, so callers see no
			// exception.
			logger.logError("Invalid Option specified to load data");
			return;
		}
	}
}
