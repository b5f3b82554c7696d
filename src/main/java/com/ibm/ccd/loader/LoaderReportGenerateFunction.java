/*
 * Serves as the Java hook that a loader report runs. It reads up to six named string inputs from
 * the report arguments. Missing or empty inputs are left null, and the job and record ids are
 * parsed to Integers. All six values go to a new DataLoader through createLoader. Every failure is
 * logged under one named logger instead of being thrown back to the caller.
 */
package com.ibm.ccd.loader;

import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.extensionpoints.ReportGenerateFunction;
import com.ibm.pim.extensionpoints.ReportGenerateFunctionArguments;
import com.ibm.pim.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

/**
 * <p/>
 * Description: <br>
 * This is a sub-routine which is invoked by the LoaderInvoker when it executes the script specified
 * in the input report while running the job.
 * 
 */
public class LoaderReportGenerateFunction
        implements ReportGenerateFunction
{
    /**
     * Overwritten on each reportGenerate call with the arguments of that run.
     */
    ReportGenerateFunctionArguments inArgs = null;
    private static final String LOGGER_NAME = "JavaAPI_Exception";

    /**
     * Replaced with a new instance on every call, so no loader state carries over between runs.
     */
    DataLoader dataLoader;
    Context context;
    Logger logger;
    

    /**
     * This method calls the DataLoader class to invoke the actual loading of the data.
     * @param inArgs which contain the input arguments specified when being used to execute the report along with the
     * corresponding report
     */
    public void reportGenerate( ReportGenerateFunctionArguments inArgs )
    {
        try
        {   
            // The logger comes from this context and is used by every catch block below.
            context = PIMContextFactory.getCurrentContext();
            logger=context.getLogger(LOGGER_NAME);
            
            this.inArgs = inArgs;

            Integer jobId = null;
            Integer startRecordId = null;
            Integer stopRecordId = null;
            String propertyFileName = null;
            String filename = null;
            String option = null;

            Object temp_obj = null;

            // An empty string counts the same as a missing input, so the variable keeps its null
            // default.
            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.PROPERTY_FILENAME )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	propertyFileName = (String)(String)temp_obj;
            }

            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.DATA_FILENAME )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	filename = (String)(String)temp_obj;
            }

            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.OPTION )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	option = (String) (String)temp_obj;
            }
            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.JOB_ID )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	// Non-numeric text such as "12a" throws NumberFormatException here, which is
            	// logged below, and createLoader is then not reached.
            	jobId = new Integer((String)(String)temp_obj);
            }

            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.START_RECORD_ID )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	startRecordId = new Integer((String)(String)temp_obj);
            }

            if( (temp_obj = inArgs.getInputs().get( LoaderJobInvoker.STOP_RECORD_ID )) != null
            		&& (!temp_obj.equals( "" )) ) {
            	stopRecordId = new Integer((String)(String)temp_obj);
            }
            

            dataLoader = new DataLoader();
            
            // The arguments are passed in a fixed order, and any of them may be null.
            dataLoader.createLoader(propertyFileName,filename, option,jobId,startRecordId,stopRecordId);
            
        }
        catch (FileNotFoundException e){
        	// FileNotFoundException must be caught before IOException because it is a subclass.
        	logger.logError(e);
        }
        catch (IOException e){
        	logger.logError(e);
        }
        catch (SQLException e){
        	logger.logError(e);
        } catch (NumberFormatException e) {
        	logger.logError(e);
		} catch (Exception e) {
			// Every exception ends here as a log entry, so the report call itself returns
			// normally.
			logger.logError(e);
		}
        
    }
}
