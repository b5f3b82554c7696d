/*
 * Re-encodes one company's stored object history blobs by decoding each blob with a configured
 * charset and writing it back as UTF-8. main parses the command-line options into static fields,
 * builds an instance (whose constructor only sets up the logger), and calls migrate, which runs
 * processObjectHistory. In verify mode it logs the decoded and re-encoded text of up to five rows
 * and writes nothing. Otherwise the rows are split into one bucket per thread, and each worker
 * thread cuts its bucket into batches of MAX_QUEUE_SIZE rows, committing each batch in its own
 * transaction. The worker threads share the static option fields.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistory;
import com.ibm.ccd.common.gendb.GenAudObhObjectHistoryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

// Encode the object_history.blobvalue with specific encoding
public class ObjectHistoryMigrator {
    /**
     * Values for on_encode_error; only DELETE_HISTORY is compared against, so any other value
     * keeps the row.
     */
    private static final String KEEP_HISTORY = "keep";
    private static final String DELETE_HISTORY = "delete";
    
	private static final int DEFAULT_BATCH_SIZE = 100;
    /**
     * Rows per transaction in each worker, read from the index_regeneration_batch_size setting,
     * with 100 passed to checkInt as the default.
     */
    private static final int MAX_QUEUE_SIZE = StringUtils.checkInt(Configuration.getValue("index_regeneration_batch_size"),
                                DEFAULT_BATCH_SIZE);

	private static HashMap m_argumentMap = null;
	private static String m_currentCharSet;
    private static String m_actionOnEncodeError = KEEP_HISTORY;
	private static String m_company_code;
	private static boolean m_verify = false;
	/**
	 * Assigned only by the constructor, so an instance must exist before writeMessage or
	 * getAustinContext can log.
	 */
	private static Logger m_logger;
	private static int m_threads = 1;

    public static void printUsage() {
        System.out.println("migrateObjectHistory.sh --code=company_code --threads=n --current_charset=currentCharSet --verify=true/false --on_encode_error=delete/keep");
    }

    /**
     * Initializes the context for the company as "Admin"; on failure it logs and exits the process
     * with -1 instead of returning null.
     */
    private static AustinContext getAustinContext() {
        AustinContext ctx = null;
        try {
            ctx = AustinContext.getInitializedContext(m_company_code, "Admin");
        } catch (Exception ex) {
            ErrorMessage msg = MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_COMPANY,
                    new Object[] { m_company_code });
            System.err.println(msg);
            m_logger.error(msg, ex);
            System.exit(-1);
        }
        return ctx;
    }

	public static void main(String[] argv) {
		FuzaoThread.registerThreadWithPool("ObjectHistoryMigrator", "default", true);
        
		// A null argv prints usage and exits with status 0.
		if (argv == null) {
            printUsage();
			System.exit(0);
		}

		m_argumentMap = TestUtils.parseInputParameters(argv);

		// company code
		m_company_code = (String) m_argumentMap.get("code");
        if(m_company_code == null) {
            System.out.println("--code is required.");
            printUsage();
            System.exit(0);
        }
		
		// current char set
		String charSet = (String) m_argumentMap.get("current_charset");
		// Without --current_charset, the configured charset_value is used as the source encoding.
		m_currentCharSet = StringUtils.checkString(charSet, Configuration.getValue("charset_value"));
        
        // on_encode_error
        m_actionOnEncodeError = StringUtils.checkString((String) m_argumentMap.get("on_encode_error"), KEEP_HISTORY);
		
        // A non-numeric --threads value makes parseInt throw before any work starts.
        m_threads = Integer.parseInt(StringUtils.checkString((String) m_argumentMap.get("threads"), "1"));
		// Verification is on only for the exact string "true"; any other value performs the real
		// migration.
		if (m_argumentMap.get("verify") != null && ((String) m_argumentMap.get("verify")).equals("true")) {
			m_verify = true;
		}
		// The constructor ignores these arguments; the migration reads the static fields set
		// above.
		ObjectHistoryMigrator historyMigrator = new ObjectHistoryMigrator(m_company_code, m_threads,
													m_currentCharSet, m_verify, m_actionOnEncodeError);
		historyMigrator.migrate();
        AustinContext.shutdown();
	}

	public ObjectHistoryMigrator(String company_code, int threads, String current_charset, boolean verify, String on_encode_error) {
		m_logger = Logger.getLogger(ObjectHistoryMigrator.class.getName());
		
	}

	public void migrate() {
		System.out.println("Encode object history blob with UTF-8");
        System.out.println("Please wait...");
			processObjectHistory();
	}

	/**
	 * Loads every history row of the company in one query on the main thread, then either previews
	 * or migrates.
	 */
	private static void processObjectHistory() {
		writeMessage("Processing object history...");
		getAustinContext();
		GenAudObhObjectHistory[] res = GenAudObhObjectHistoryTable.getByCompanyCode(ThreadResource.getResourceForCurrentThread().
								getDBContext(), AustinContext.getCurrentContext().getCompanyId());
		// Previews min(count, 5) rows, so a company with 3 rows previews 3.
		int rowsToVerify = 5;
		int count = res.length;
		if (count <= 0) {
			writeMessage("No rows to migrate.");
			return;
		}
		if (m_verify) {
			if (count < 5) {
				rowsToVerify = res.length;
			} else {
				rowsToVerify = 5;
			}
			for (int i = 0; i < rowsToVerify; i++) {
				GenAudObhObjectHistory history = res[i];
				byte[] unzippedSerializedData = history.getBlobValue();
				try {
					String valueToEncode = new String(unzippedSerializedData, m_currentCharSet);
					writeMessage("After Decoding with " + m_currentCharSet + " : " + valueToEncode);
					byte[] serializedData = valueToEncode.getBytes("UTF-8");
					// new String(serializedData) decodes with the platform default charset, so the
					// printed text reflects that charset.
					writeMessage("After encoding with UTF-8: " + new String(serializedData));
				} catch (UnsupportedEncodingException ex) {
					writeMessage("Cannot encode object " + history.getObjectId());
				}
			}
			writeMessage("Results of migration have been logged. Please verify results in the log file before proceeding to migrate object history.");
			return;
		}
        
        final GenAudObhObjectHistory[][] rsByThreads = splitResultSetIntoBuckets(res, m_threads);
        
		Thread[] threads = new Thread[m_threads];
		for (int i = 0; i < m_threads; i++) {
			final GenAudObhObjectHistory[] rowsByThread = rsByThreads[i];
            final int threadNumber = i;
            // Each worker takes its own context; if a batch fails, only that thread's open
            // transaction is rolled back, and batches it committed earlier stay written.
            FuzaoThread runner = new FuzaoThread("ObjectHistoryMigrator Thread " + (i + 1), "default", true) {
				public void fuzaoRun() {
                    AustinContext threadContext = getAustinContext();
					try {
                        int countingThreadNumber = threadNumber + 1;
                        writeMessage("Thread number " + countingThreadNumber + " started. ");
						processHistoryBatches(rowsByThread, threadContext);
                        writeMessage("Thread number " + countingThreadNumber + " finished: " + rowsByThread.length);
					} catch (Exception ex) {
						writeMessage("Thread number " + (threadNumber + 1) + " failed, remaining rows not processed: " + ex);
						ex.printStackTrace();
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					}
				}
			};
			threads[i] = runner;
			runner.start();
		}

		// Waits for every worker; an exception while joining skips the completion message.
		try {
			for (int i = 0; i < m_threads; i++) {
				threads[i].join();
			}
			writeMessage("All " + m_threads + " processor threads complete.");
		} catch (Exception e) {
		}
	}

    /**
     * Handles one batch in a single transaction, updating or deleting each row and committing once
     * at the end; a commit failure rolls back and rethrows, which ends the calling worker.
     */
    private static void processObjectHistories(GenAudObhObjectHistory[] rowsToProcess, final AustinContext ctx) {
        IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try {
            dbcontext.useTransaction();
            dbcontext.useBatch();
            writeMessage(Thread.currentThread().getName() + " starting processing of " + rowsToProcess.length + " entries");
            byte[] unzippedSerializedData = null;
            byte[] serializedData = null;
            for (int i = 0; i < rowsToProcess.length; i++) {
                // Progress is printed every m_threads rows, e.g. at i = 4, 8, 12 with four
                // threads.
                if (i > 0 && i % m_threads == 0) {
                    writeMessage(Thread.currentThread().getName() +  ": "+i );
                }
                GenAudObhObjectHistory history = rowsToProcess[i];
                try {
                    unzippedSerializedData = history.getBlobValue();
                    String valueToEncode = new String(unzippedSerializedData, m_currentCharSet);
                    // A decoded value containing five consecutive question marks is deleted rather
                    // than re-encoded.
                    if (valueToEncode.contains("?????")) {
                        GenAudObhObjectHistoryTable.delByObhId(ThreadResource.getResourceForCurrentThread()
                                                        .getDBContext(), history.getId());
                    } else {
                        serializedData = valueToEncode.getBytes("UTF-8");
                        InputStream in = new ByteArrayInputStream(serializedData);
                        history.setBlob(in, true);
                        GenAudObhObjectHistoryTable.updateObhBlobByObhId(ThreadResource.getResourceForCurrentThread()
                                                        .getDBContext(), history);
                    }
                } catch (UnsupportedEncodingException ex) {
                    if (DELETE_HISTORY.equals(m_actionOnEncodeError)) {
                        GenAudObhObjectHistoryTable.delByObhId(ThreadResource.getResourceForCurrentThread()
                                    .getDBContext(), history.getId());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            try {
                dbcontext.commitBatch();
                dbcontext.commit();
            } catch (Exception ex) {
                dbcontext.rollback();
                throw new RuntimeException(ex);
            }
        } finally {
            // Locks held by this thread are released whether or not the commit succeeded.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        }

    }
    
    /**
     * Copies consecutive slices of at most MAX_QUEUE_SIZE rows; for 250 rows and a size of 100,
     * the batches are 100, 100 and 50, each committed separately.
     */
    private static void processHistoryBatches(GenAudObhObjectHistory[] rowsToProcess, AustinContext ctx) {
        int count = rowsToProcess.length;
        for (int j = 0, srcPos = 0; j < count;) {
            int length = ((srcPos + MAX_QUEUE_SIZE) > count) ? count - srcPos : MAX_QUEUE_SIZE;
            GenAudObhObjectHistory[] batchRowsToProcess = new GenAudObhObjectHistory[length];
            System.arraycopy(rowsToProcess, srcPos, batchRowsToProcess, 0, length);
            processObjectHistories(batchRowsToProcess, ctx);
            j += length;
            srcPos += length;
        }
    }
    
    //  Split the resultset in to equal(approx.) buckets to do the processing
    static GenAudObhObjectHistory[][] splitResultSetIntoBuckets(GenAudObhObjectHistory[] resultSet, int threads) {
        GenAudObhObjectHistory[][] rowsByThreads = new GenAudObhObjectHistory[threads][];

        int entryBucket = -1;
        int indexInBucket = 0;
        int bucketSize = (resultSet.length / threads) + ((resultSet.length % threads) == 0 ? 0 : 1);

        for (int i = 0; i < resultSet.length; i++) {
            // Opens a new bucket at the first row or when the current bucket is full, sizing the
            // last one to the rows that remain.
            if ((i == 0) || (indexInBucket == bucketSize)) {
                entryBucket++;
                int remainingResults = resultSet.length - i;
                int thisBucketSize = remainingResults < bucketSize ? remainingResults : bucketSize;
                rowsByThreads[entryBucket] = new GenAudObhObjectHistory[thisBucketSize];
                indexInBucket = 0;
            }
            rowsByThreads[entryBucket][indexInBucket++] = resultSet[i];
        }
        // With fewer rows than threads, e.g. 2 rows over 4 threads, the unused slots stay null, so
        // they become empty arrays and the workers receive no rows.
        for (int i = 0; i < rowsByThreads.length; i++) {
            GenAudObhObjectHistory[] rsHistoryByThread = rowsByThreads[i];
            if (rsHistoryByThread == null) {
                // No rows for this thread, just assign an empty array
                rowsByThreads[i] = new GenAudObhObjectHistory[0];
            }
        }
        return rowsByThreads;
    }


	/**
	 * Sends each message to standard output and to the debug log.
	 */
	private static void writeMessage(String msg) {
		System.out.println(msg);
		m_logger.debug(msg);
	}
}
