package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.generate.config.DBConfiguration;
import com.ibm.ccd.common.generate.schema.GenSchema;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Common utility to synchronize the trigo-defined sequence batch size with
 * actual size in the database as well as the ability to update the trigo-defined
 * batch size.
 */
public class UpdateSequenceBatchSize {
	

	/** Last number reported for a sequence that has no stored value; its next value is queried instead. */
	static final int DB2_NO_VALUE = -999;
	/** Cached sequence batch size; 0 until it has been determined. */
	private static int	SEQUENCE_BATCH_SIZE	=	0;		

	/** Class Logger */
	private static Logger logger	=	Logger.getLogger(UpdateSequenceBatchSize.class.getName());

	/**
	 * Command-line entry point. Updates the batch size (increment) of the sequences
	 * listed in the sequence file to the value given with -newbatchsize.
	 * @param args
	 * @throws IOException
	 */
	public static void main(String[] args) throws IOException {
		
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		// The returned context is not kept; the call ends the program if no context can be built.
		getContext(hmParameters);

		String newBatchSizeStr = (String)hmParameters.get("newbatchsize");
		// A missing, non-numeric, zero or negative size prints the usage and exits with status 1.
		if (newBatchSizeStr == null) {
			printUsage();
			System.exit(1);
		}
		int newBatchSize = 0;
		try {
			newBatchSize = Integer.parseInt(newBatchSizeStr);
		} catch (NumberFormatException nfe) {
			printUsage();
			System.exit(1);
		}
		if (newBatchSize <= 0) {
			printUsage();
			System.exit(1);
		}

		updateSequenceBatchSizes(newBatchSize);
		
	}
	
	/**
	 * Prints the command line syntax used to update the batch size
	 */
	private static void printUsage() {
		System.out.println("Usage: update_sequence_batch_size [-username=user -companycode=company] -newbatchsize=new size");
	}

	/**
	 * This method will set the increment value of each sequence in the sequence file
	 * to the input value. The value of the sequence is left unchanged.
	 * @param newBatchSize
	 */
	public static synchronized void updateSequenceBatchSizes(int newBatchSize) {
		long startTime =	System.currentTimeMillis();
		String dbUser = DBConfiguration.getValue("db_userName", "");
		String sQuery = null;
		try {
			sQuery = getSequenceQuery(newBatchSize);
		} catch (IOException e) {
			System.out.println("e = " + e);
			e.printStackTrace();
			return;
		}

		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();		

		IQuery q = dbContext.newQuery(sQuery);
		// Each row holds a sequence name and its last number as text. An empty result means
		// nothing needs changing and is reported as already synchronized.
		String[][] datasets = (String[][]) q.execute(String2DProcessor.inst());
		if (datasets != null && datasets.length > 0) {
			dbContext.useTransaction();

			System.out.println("******Updating " + datasets.length + " sequences to batch size " + newBatchSize + "*****");
			
			for (int i = 0; i < datasets.length; i++) {
				String[] tuple = datasets[i];
				String sequenceName = tuple[0];
				int lastNumber = Integer.parseInt(tuple[1]);
				// For DB2_NO_VALUE the current value is fetched with nextval, which itself
				// advances the sequence.
				if (lastNumber == DB2_NO_VALUE) {
					String sql = "select nextval for " + dbUser.toUpperCase() + "." + sequenceName + " from dual";
					IQuery q2 = dbContext.newQuery(sql);
					int[] dataset = (int[])q2.execute(Int1DProcessor.inst());
					if (dataset.length != 1) {
						System.out.println("Could not get current value of sequence " + sequenceName);
						// Leaving here skips the commit and keeps the old cached batch size.
						return;
					}
					lastNumber = dataset[0];
				}
				System.out.println(sequenceName + ": " + lastNumber);
				// A sequence is dropped and recreated so that it starts at lastNumber with the new
				// increment.
				String drop = "DROP SEQUENCE " + dbUser.toUpperCase() + "."+ sequenceName;
				System.out.println("drop = " + drop);
				int rows = 0;
				rows = dbContext.executeUpdate(drop,"Error droping sequence: "+drop);
				// Example: lastNumber 5000 and newBatchSize 200 give 5000, 5200, 5400 as the next
				// values.
				String create = "CREATE SEQUENCE " + dbUser.toUpperCase() + "."+ sequenceName + " START WITH " + lastNumber + " INCREMENT BY " + newBatchSize + " NOCACHE";
				System.out.println("create = " + create);
				rows = dbContext.executeUpdate(create,"Error creating sequence: "+create);
			}
			long finshTime = System.currentTimeMillis();
			System.out.println("Finshed updating sequence batch sizes. Elapsed time = " + (finshTime - startTime) + "ms.");
			dbContext.commit();
			// Cached only after the commit, so later getSequenceBatchSize calls return the new
			// size without a query.
			SEQUENCE_BATCH_SIZE = newBatchSize;
		} else {
			long finshTime = System.currentTimeMillis();
			System.out.println("Confirmed Sequence Batch Sizes Synchronized. Elapsed time = " + (finshTime - startTime) + "ms.");
		}
	}
	
	/**
	 * Builds the sql query listing the sequences whose increment value has to be updated.
	 * @param newBatchSize
	 * @return the query
	 * @throws IOException if the sequence file cannot be read
	 */
	private static String getSequenceQuery(int newBatchSize) throws IOException {
		String sequenceNames = getSequenceNamesToUpdateBatchSize();
		String dbUser = DBConfiguration.getValue("db_userName", "");
		String sQuery	=	DBConst.getSequenceListQueryByNameAndIncrement(sequenceNames, dbUser,newBatchSize);
		return sQuery;
	}
	
	/**
	 * Reads the list of sequence names from the sequence file.
	 * @return String The string representing the sequences
	 * @throws IOException if the sequence file cannot be read
	 */
	public static String getSequenceNamesToUpdateBatchSize() throws IOException {
		File sequenceFile	=	new File(GenSchema.GEN_SEQUENCE_LIST_FILE_NAME);
		BufferedReader reader = null;
		reader = new BufferedReader(new FileReader(sequenceFile));
		try {
			final int buffSize = 10000;
			char[] buffer = new char[buffSize];
			int charsRead = 0;
			// A single read fills at most 10000 characters, and a result that fills the buffer is
			// rejected. An empty file makes read return -1, and the String constructor below then
			// throws.
			charsRead = reader.read(buffer);
			if (charsRead >= buffSize) {
				throw new RuntimeException("size of buffer for sequences is too small: " + buffSize);
			}
			String sequenceNames = new String(buffer, 0, charsRead);
			
			return sequenceNames;
		} finally {
			reader.close();
		}
	}
	
	/**
	 * Gets the company code and user name information needed to establish database
	 * connection parameters. Exits the program if no context can be created.
	 * @param hmParameters parameters entered via command line
	 * @return AustinContext
	 */
	static AustinContext getContext(Map hmParameters) {
		// Company defaults to "trigo" and user to "Admin" when not given.
		String sCompanyCode = StringUtils.checkString((String)hmParameters.get("companycode"), "trigo");
		String sUserName = StringUtils.checkString((String)hmParameters.get("username"), "Admin");
		try {
			AustinContext ctx = AustinContext.getInitializedContext(sCompanyCode, sUserName);
			return ctx;
		} catch(Exception e) {
			e.printStackTrace();
			System.err.println("--- Unable to create context for company <" + sCompanyCode + "> and user " + sUserName);
			// Exits with status 0 even on this failure; System.exit does not return, so the null
			// return below only completes the method.
			System.exit(0);
		}
		return null;
	}
	
	/**
	 * Obtains the increment value of the first sequence in the sequence file whose increment
	 * can be read from the database. This assumes all sequences in the sequence file have the
	 * same increment value. If any error occurs, or no sequence gives a value,
	 * SEQUENCE_BATCH_SIZE is set to 200.
	 * 
	 * @return int representing the sequence batch size.
	 */
	public static int getSequenceBatchSize() {
		// 0 means not yet determined; once set, including the fallback 200, the value is kept for
		// the life of the class and the database is not asked again.
		if (SEQUENCE_BATCH_SIZE != 0) {
			return SEQUENCE_BATCH_SIZE;
		}			
		String sequenceNames = null;
		String nextSequenceName = null;
		String remainder = null;
		String dbUser = null;
		boolean exceptionThrown	=	false;
		try {
			sequenceNames = getSequenceNamesToUpdateBatchSize();
			// Names are expected quoted and separated by ", ": "'A', 'B'" gives next name "A" and
			// remainder "'B'"; a lone "'A'" gives "A" and an empty remainder.
			if (sequenceNames.indexOf(",") == -1) {
				nextSequenceName = sequenceNames.substring(1, sequenceNames.length()-1);
				remainder = "";
			} else {
				nextSequenceName = sequenceNames.substring(1, sequenceNames.indexOf(",")-1);
				remainder = sequenceNames.substring(sequenceNames.indexOf(",")+2);
			}
			dbUser = DBConfiguration.getValue("db_userName", "");
		} catch (IOException ioe) {
			// could not open sequence file
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[] {"200"}),ioe);
			// Any failure to read the list falls back to 200 without querying the database.
			SEQUENCE_BATCH_SIZE	=	200;
			exceptionThrown	=	true;
		}	catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[] {"200"}),e);
			SEQUENCE_BATCH_SIZE	=	200;
			exceptionThrown	=	true;
		}
		if(exceptionThrown) {
			return SEQUENCE_BATCH_SIZE;
		}
		final String finalRemainder	=	remainder;
		final String finalDbUser	=	dbUser;
		final String finalNextSequenceName	=	nextSequenceName;
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable(){
			public Object run(IDBContext dbContext){
				String nextSequenceName	=	finalNextSequenceName;
				String remainder	=	finalRemainder;
				// Tries names one by one until a query yields a value; when the last name also
				// fails, 200 is used.
				while (SEQUENCE_BATCH_SIZE == 0) {
					String sQuery	=	DBConst.getSequenceIncrementByName(nextSequenceName, finalDbUser);
					IQuery query = dbContext.newQuery(sQuery);
					try {
						int[] dataset = (int[])query.execute(Int1DProcessor.inst());
						if (dataset[0] == 0) {
							throw new ArrayIndexOutOfBoundsException("Sequence increment is 0 for " + nextSequenceName);
						}
						// An empty result throws ArrayIndexOutOfBoundsException here and moves on
						// to the next name, the same as any other failure.
						SEQUENCE_BATCH_SIZE = dataset[0];
						logger.debug("Sequence batch size set to " + SEQUENCE_BATCH_SIZE);
					} catch (ArrayIndexOutOfBoundsException aioobe) {
						// the sequence does not exist in the database or its increment value is incorrect (not a number?)
						if (remainder.equals("")) {
							// looks like this was the last sequence to check and there were not sequences with non-zero increment values
							logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[] {"200"}),aioobe);
							SEQUENCE_BATCH_SIZE	=	200;
						} else {
							if (remainder.indexOf(",") == -1) {
								nextSequenceName = remainder.substring(1, remainder.length()-1);
								remainder = "";
							} else {
								nextSequenceName = remainder.substring(1, remainder.indexOf(",")-1);
								remainder = remainder.substring(remainder.indexOf(",")+2);
							}
						}
					} catch (Exception e) {
						// the sequence does not exist in the database or its increment value is incorrect (not a number?)
						if (remainder.equals("")) {
							// looks like this was the last sequence to check and there were not sequences with non-zero increment values
							logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE, new Object[] {"200"}),e);
							SEQUENCE_BATCH_SIZE	=	200;
						} else {
							if (remainder.indexOf(",") == -1) {
								nextSequenceName = remainder.substring(1, remainder.length()-1);
								remainder = "";
							} else {
								nextSequenceName = remainder.substring(1, remainder.indexOf(",")-1);
								remainder = remainder.substring(remainder.indexOf(",")+2);
							}
						}
					}
				}
				return null;
			}

		},"Update sequence batch sizess");
		return SEQUENCE_BATCH_SIZE;
	}	

}
