/*
 * Turns a whole result set into an array by passing each row to processRecord. Rows mapped to null
 * are dropped. The preProcess and postProcess hooks run around the loop, and postProcess also runs
 * after a failure. Reading is timed as an iteration in the current thread's performance log.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public abstract class AbstractRsProcessor implements IRsProcessor, IRecordProcessor
{
public static final String copyright = "Example Corp. Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Serves as the prototype passed to toArray, so its runtime component type decides the type of
     * the returned array. The default empty Object array gives a plain Object[].
     */
    private Object[] _arrayTypeObj = Const.JAVA_LANG_OBJECT_EMPTY_ARRAY;

    public AbstractRsProcessor(Object[] returnObjectPrototype)
    {
        _arrayTypeObj = returnObjectPrototype;
    }
    /**
     * No args constructor - defaults to array of Object[].
     */
    public AbstractRsProcessor()
    {
    }


    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        try
        {
            // preProcess is called inside the try, so postProcess still runs when preProcess
            // throws.
            preProcess();

            Object res;
            ArrayList results = new ArrayList();
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("AbstractRsProcessor::ReadingResultSet");
            while(rs.next())
            {
                Object o = processRecord(rs);
                if(o != null)
                {
                    results.add(o);
                }
            }

            // For example, five rows with two mapped to null give a three-element array of the
            // prototype's type. No rows gives an empty array.
            res = results.toArray(_arrayTypeObj);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("AbstractRsProcessor::ReadingResultSet");

            return res;
        }
        finally
        {
            postProcess();
        }
    }

    /**
     * This method is called once before the record processing has begun.
     */
    public void preProcess() throws AustinException
    {

    }

    /**
     * This method is called once after all the records have been processed,
     * even if processing failed.
     */
    public void postProcess() throws AustinException
    {

    }

}
