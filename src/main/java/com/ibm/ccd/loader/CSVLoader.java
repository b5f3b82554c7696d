/*
 * Loads rows from a CSV data file using the settings read by the parent processor from the
 * property file. After skipping the header, each row's first two columns become integer job and
 * record ids, which go with the third and fourth columns to the inherited processRow.
 * finishUpLoadData then runs once, with the last ids seen.
 */
package com.ibm.ccd.loader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

public class CSVLoader extends DataProcessor
{
	private String dataFile;
	
	public CSVLoader ( String PropertyFile,
			           String dataFile
			         ) throws FileNotFoundException, IOException, Exception
	{
		super(PropertyFile);
		this.dataFile = dataFile;
	}

	@Override
	public void loadData() throws FileNotFoundException, IOException, SQLException, Exception
	{
		// Loop through Data File and Copy Base Capture Data.
		boolean done = false;
		int jobId = 0;
		int recordId = 0;
		Reader dataReader = ProcessorUtils.getReader(dataFile); // Open file..
		SimpleCSVParser scp = new SimpleCSVParser(dataReader);
		
		// Skip First Record in the CSV which is the header.
		scp.skipLine();
		
		while(!done)
		{
			String[] dataLine =	scp.splitLine();
			// A null from splitLine ends the loop, while an empty array is just skipped.
			done = (dataLine == null)? true: false;
			if (dataLine != null && dataLine.length > 0)
			{
				// Each row needs at least four columns, and the first two must be integers, or
				// parsing throws and loading stops.
				jobId = Integer.valueOf(dataLine[0]);
				recordId = Integer.valueOf(dataLine[1]);
				processRow( jobId, recordId, dataLine[2], dataLine[3]);
			}
		}
		// If no data rows were read, both ids are still 0 here.
		finishUpLoadData(jobId, recordId);
	}
}
