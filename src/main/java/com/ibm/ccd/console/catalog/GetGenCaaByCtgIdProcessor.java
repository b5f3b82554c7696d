package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
     * This class knows how to turn resultset into a map of  
     * Key - catalog id (String). 
     * Value - ArrayList of GenCaaCtgAttributes.
     */
class GetGenCaaByCtgIdProcessor implements IRsProcessor 
{
    /**
     * Process the results and convert them into a map.
     * 
     * @param resultSet Is the results of the execution of the query.
     * 
     * @return Object Map containing Key - catalog id (String). 
     *                                Value - ArrayList of GenCaaCtgAttributes.
     * @throws AustinException
     * @throws SQLException
     */
     public Object process(ResultSet resultSet) throws AustinException, SQLException
     {
        //
        // Define function name for monitoring purposes.
        //
         String functionName = "CatalogSet::GetGenCaaByCtgIdProcessor::ReadingResultSet";

         //
         // Simple iteration for the perf log.
         //
         ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(functionName);  
            
         // The map is a HashMap, so catalog ids come back in no particular order. Within each
         // list, the attributes keep the order of the result set.
         Map catalogIdToAttributesMap = new HashMap();

         //
         // Process all rows.  Here we read the result set and 
         // construct a map where key - catalog id.
         // and value - ArrayList of GenCaaCtgAttributes.
         //
         while (resultSet.next())
         {
            //
            // Construct a db version bean.
            //
            GenCtgCaaCatalogAttributesTable table =(GenCtgCaaCatalogAttributesTable)GenCtgCaaCatalogAttributesTable.inst();
            // A null record is skipped, so it adds no key to the map.
            GenCtgCaaCatalogAttributes catalogsAttributes=(GenCtgCaaCatalogAttributes)GenCtgCaaCatalogAttributesTable.processRecord(resultSet);

            //
            // Process the record.
            //
            if (null != catalogsAttributes)
            {
                //
                // Construct a key.
                //
                String sCatalogId = catalogsAttributes.getCatalogId() + "";
                
                //
                // See if an array for the catalog id already exists.
                //
                ArrayList aCatalogAttributes = (ArrayList)catalogIdToAttributesMap.get(sCatalogId);
            
                //
                // Check.  If doesn't exist, go ahead and add.
                //
                if (null == aCatalogAttributes)
                {
                    // The first attribute row for a catalog creates its list.
                    aCatalogAttributes = new ArrayList();
                    // The list is put into the map before anything is added to it. Later rows for
                    // the same id append to this same list through the map.
                    catalogIdToAttributesMap.put(sCatalogId, aCatalogAttributes);
                }
  
                //
                // Now add the attribute.
                //
                aCatalogAttributes.add(catalogsAttributes);
            }
         }

         //
         // Simple iteration for the perf log.
         //
         ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(functionName);  
            
         //
         // Cast as an object.  Return a result.
         //
         return (Object)catalogIdToAttributesMap;
     }
   }
