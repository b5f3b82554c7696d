package com.ibm.ccd.loader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DatabaseLoader extends DataProcessor{
	private int jobId;
	// Used when reading data from a table.
	private int startRecId,stopRecId;
	private Connection dataTableConnObj ;
	private static final String DATA_TABLE_NAME = "tldr_dat_data_table";
	
	/**
	 * The DatabaseLoader reads the rows of the data table for the given job and
	 * record-id range and hands each of them to processRow.
	 */
	
	
	public DatabaseLoader(String propertyFile,int jobId,int startRecId,int stopRecId) throws FileNotFoundException, IOException, Exception {
		super(propertyFile);
		
		this.jobId = jobId;
		this.startRecId = startRecId;
		this.stopRecId = stopRecId;
		
		dataTableConnObj = ProcessorUtils.getConnection();
	}
	
	@Override
	public void loadData() throws FileNotFoundException, SQLException, Exception{
		
		int recordId = 0;
		String eof_filename;
		String xmlspec;
			
		// Both bounds are inclusive and rows come in record-id order, so start 5 and stop 7 hand
		// records 5, 6 and 7 to processRow in that order.
		String sqlStmt = "select * from "+DATA_TABLE_NAME+" where dat_job_id="+ jobId + " and dat_record_id >="+startRecId 
							+" and dat_record_id<="+stopRecId + " order by dat_record_id";			

		Statement stmt =  dataTableConnObj.createStatement();
		ResultSet rs = stmt.executeQuery(sqlStmt);
	
		while (rs.next()) {
	    	
			// Columns are read by position, so the table must keep job id, record id, file name
			// and spec as its first four columns.
			jobId = rs.getInt(1);
			recordId = rs.getInt(2);
			eof_filename = rs.getString(3);
			xmlspec =  rs.getString(4);
			processRow(jobId,recordId,eof_filename,xmlspec);
		}

		// Called even when no row matched, with recordId still 0.
		finishUpLoadData(jobId,recordId);
		}
}
