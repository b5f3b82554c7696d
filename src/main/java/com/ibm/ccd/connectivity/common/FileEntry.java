/*
 * Stores file entries for the current company as one file row (id, company, creation date, type)
 * plus one attribute row per name/value pair. It works through the generated table classes and the
 * thread's database context. create inserts both kinds of rows, update replaces all attribute
 * rows, get merges the file row and its attributes into one map, and delete removes both.
 * getEntries and getLastFileOfTypeTimestamp run listing queries, and getEntries loads each hit
 * through get. Apart from main, no method here commits; main opens a transaction, runs one action
 * chosen from command-line arguments, and commits or rolls back.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.FileEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFi2File;
import com.ibm.ccd.common.gendb.GenCtgFi2FileTable;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttribute;
import com.ibm.ccd.common.gendb.GenCtgFiaFileAttributeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * File entries with their key=value attributes, stored per company.
 */
public class FileEntry {

    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has been " +
        "deposited with the U.S. Copyright Office.";

    /**
     * createFileEntry
     * 
     * @param hmAttributes key=value attributes associated with this entry; must contain the type
     * @return the new file id
     * @throws AustinException
     */
    public static int create(HashMap hmAttributes) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        
        int iFileId  = Checks.checkFileId(null);
        // The type is taken out of the caller's map, which is changed in place, so only the
        // remaining keys become attribute rows.
        String sType = (String) hmAttributes.get(FileEnum.ATTR_TYPE_ENUM.db);
        hmAttributes.remove(FileEnum.ATTR_TYPE_ENUM.db);

        // Checked after removal. A map without the type key inserts nothing and throws.
        if (null == sType)
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_TYPE_NOT_DEFINED, null));

        // The new id comes from the table's sequence and is the value returned.
        iFileId = GenCtgFi2FileTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        // The file row records the current company and the current time as its creation date.
        GenCtgFi2File genFi2Row = new GenCtgFi2File(iFileId,
                                                                         ctx.getCompanyId(),
                                                                         new Date(),
                                                                         sType);

        GenCtgFi2FileTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),genFi2Row);
        
        // Each remaining key becomes one attribute row with the same file id and company id.
        // Values are cast to String, so a non-String value throws ClassCastException. A map
        // holding only the type yields a file row with no attributes.
        Object[] aoAttributeNames = hmAttributes.keySet().toArray();

        for (int i=0; i<aoAttributeNames.length; i++) {

            String sAttributeName = (String) aoAttributeNames[i];
            GenCtgFiaFileAttribute genFiaRow = new GenCtgFiaFileAttribute(iFileId,
                                                                          ctx.getCompanyId(),
                                                                          sAttributeName,
                                                                          (String) hmAttributes.get(sAttributeName));
            GenCtgFiaFileAttributeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),genFiaRow);
        }// end for

        return iFileId;
    } // end create

    /**
     * Update file entry with supplied attributes
     * 
     * @param iFileId file id
     * @param hmAttributes key=value attributes associated with this entry
     * @throws AustinException
     */
    public static void update(int iFileId, HashMap hmAttributes) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();

        GenCtgFi2File genFi2Row = GenCtgFi2FileTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                        ctx.getCompanyId(), iFileId);

        // The lookup is scoped to the current company, so another company's file id also reports
        // not found.
        if (null == genFi2Row)
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NOT_FOUND,
                                                          new Object[] { "" + iFileId }));        
        
        // delete attributes corresponding to this file id first
        GenCtgFiaFileAttributeTable.delByFile(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              ctx.getCompanyId(), iFileId);

        // Replace semantics: attributes absent from the map are gone after this call, and the file
        // row's type and date stay untouched. A type key in the map is stored as an ordinary
        // attribute. Values pass through + "", so null becomes the text "null" and a number
        // becomes its decimal form.
        Object[] aoAttributeNames = hmAttributes.keySet().toArray();

        for (int i=0; i<aoAttributeNames.length; i++) {
            
            GenCtgFiaFileAttribute genFiaRow = new GenCtgFiaFileAttribute(iFileId,
                                                                          ctx.getCompanyId(),
                                                                          (String) aoAttributeNames[i],
                                                                          hmAttributes.get(aoAttributeNames[i]) + "");
            GenCtgFiaFileAttributeTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),genFiaRow);
            
        } // end for
        
    } // end update

    /**
     * Retrieve file entry by file id.
     * 
     * @param iFileId file id
     * @return map of the entry's attributes, including company id, creation date and type
     * @throws AustinException
     */
    public static HashMap get(int iFileId) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        HashMap hmAttributes = new HashMap();
        
        GenCtgFi2File genFi2Row = GenCtgFi2FileTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                             ctx.getCompanyId(), iFileId);

        if (null == genFi2Row)
            throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NOT_FOUND,
                                                          new Object[] { "" + iFileId }));

        GenCtgFiaFileAttribute[] genFiaRows = GenCtgFiaFileAttributeTable.getByFile(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                                 ctx.getCompanyId(), iFileId);

        // The company id comes from the context rather than the row and is stored as a string. The
        // creation date keeps whatever type the row returns.
        hmAttributes.put(FileEnum.ATTR_COMPANY_ID_ENUM.db, ctx.getCompanyId() + "");
        hmAttributes.put(FileEnum.ATTR_DATE_CREATED_ENUM.db, genFi2Row.getDateCreated());
        hmAttributes.put(FileEnum.ATTR_TYPE_ENUM.db, genFi2Row.getType());
        
        // The fixed keys are put first, so an attribute row named like company id, date created or
        // type overwrites that value in the result.
        for (int i=0; i<genFiaRows.length; i++)
            hmAttributes.put(genFiaRows[i].getAttributeName(), genFiaRows[i].getAttributeValue());
        
        return hmAttributes;
        
    } // end get
    
    /**
     * Delete entry associated with this file id.
     * 
     * @param iFileId file id to delete
     * @return number of file entries deleted
     * @throws AustinException
     */
    public static int delete(int iFileId)
        throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        
        // cDeleted counts only file rows, and is 0 when the id does not exist for this company.
        // The attribute rows are deleted in either case.
        int cDeleted = GenCtgFi2FileTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  ctx.getCompanyId(), iFileId);
                                                  
        GenCtgFiaFileAttributeTable.delByFile(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              ctx.getCompanyId(), iFileId);
        return cDeleted;
    } // end delete
    
    /**
     * getEntries
     * 
     * @param nSpecId spec id to filter by, or -1 for none
     * @param sType file type to filter by, or empty for none
     * @param sDateFrom start date
     * @param sDateTo end date
     * @return ArrayList object of file entries given the search critieria
     * @throws AustinException
     */
    public static ArrayList getEntries(int nSpecId, String sType,
                                       String sDateFrom,
                                       String sDateTo) throws AustinException {

        ArrayList alEntries = new ArrayList();

        // The query takes string flags. Type filtering is on for any sType other than "",
        // including null, and spec filtering is on for any nSpecId other than -1.
        String aasRes[][] = QueryExec.listFiles(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                   AustinContext.getCurrentContext().getCompanyId(),
                                                                   (!"".equals(sType)) ? "true" : "false", sType,
                                                                   sDateFrom, sDateTo,
                                                                   ((-1 != nSpecId) ? "true" : "false"), nSpecId);

        // A null result gives an empty list.
        if (null != aasRes) {
            for (int i=0; i<aasRes.length; i++) {
                try {
                    // Column 1 of each row holds the file id, and each entry is loaded through
                    // get. Rows whose id fails to parse or load are skipped, so the list can be
                    // shorter than the result set.
                    alEntries.add(get(Integer.parseInt(aasRes[i][1])));
                }catch (Exception e) {}
            }
        }

        return alEntries;
    } // end getEntries

    /**
     * getLastFileOfTypeTimestamp
     *
     * @param sType file type
     * @param sAttrName attribute name to match
     * @param sAttrValue attribute value to match
     * @return the date of the last file with the given attribute
     * @throws AustinException
     */
    public static Date getLastFileOfTypeTimestamp(String sType, String sAttrName, String sAttrValue) throws AustinException {

    	AustinContext currentContext = AustinContext.getCurrentContext();

        // The company id is passed for two query parameters. With no matching row, the epoch
        // Date(0) is returned, which is earlier than any real timestamp.
        String aaRes[][] = QueryExec.getLastFileOfTypeTimestamp (
        		ThreadResource.getResourceForCurrentThread().getDBContext(),
            	currentContext.getCompanyId(),
            	currentContext.getCompanyId(),
            	sType,
            	sAttrName,
            	sAttrValue
        		);
        //make sure there is a row in the resultset
        return (aaRes.length > 0) ?
                ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(aaRes[0][0]) :
                new Date(0);
    }

    /**
     * main
     * 
     * @param argv inputs
     */
    public static void main(String[] argv) {

      HashMap hmParameters = null;
    
      // printUsage ends the JVM, so running with no arguments stops here.
      if (0 == argv.length)
          printUsage(0);

        hmParameters = TestUtils.parseInputParameters(argv);
        AustinContext ctx = AustinContext.getCurrentContext();
        // The transaction covers the chosen action. It is committed afterwards and rolled back on
        // any exception, including a missing or non-numeric company_id.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      try {

            HashMap hmOutAttributes = null;
        HashMap hmInAttributes = new HashMap();
            String sAction  = (String) hmParameters.get("action");
            int    iCmpId   = Integer.parseInt((String) hmParameters.get("company_id"));
            // file_id may be absent; each action that needs it checks validity before use.
            int    iFileId = Checks.checkFileId((String) hmParameters.get("file_id"));
            String sType     = (String) hmParameters.get("type");
            String sDateFrom = (String) hmParameters.get("sDateFrom");
            String sDateTo   = (String) hmParameters.get("sDateTo");
            
            // After the three control keys are removed, every other key left, including type and
            // the date keys, becomes the attribute map for update and create.
            hmParameters.remove("action");
            hmParameters.remove("company_id");
            hmParameters.remove("file_id");
            
            // Makes the given company the security context's company before any action runs.
            ctx.getSecurityContext().setCompanyId(iCmpId);
            hmInAttributes = hmParameters;
            
            if("get".equals(sAction)) {
                // An invalid id leads to printUsage, which exits without commit or cleanUp because
                // System.exit does not return.
                if (!Checks.isFileIdValid(iFileId))
                    printUsage(0);
            hmOutAttributes = get(iFileId);
                System.out.println("Attributes for file entry id [" + iFileId + "]: " + hmOutAttributes );
            } else if ("update".equals(sAction)) {
                if (!Checks.isFileIdValid(iFileId))
                    printUsage(0);
                update(iFileId, hmInAttributes);
                System.out.println("Updated attributes for file entry id [" + iFileId + "] with: " +
                                   hmInAttributes);
            } else if ("create".equals(sAction)) {
                if (null == sType)
                    printUsage(0);
                // Type is put back because create requires it and removes it from the map itself.
                hmInAttributes.put(FileEnum.ATTR_TYPE_ENUM.db, sType);
                iFileId = create(hmInAttributes);
                System.out.println("Created file entry id [" + iFileId + "] with: " + hmInAttributes);
            } else if ("delete".equals(sAction)) {
                if (!Checks.isFileIdValid(iFileId))
                    printUsage(0);
                delete(iFileId);
            System.out.println("Deleted file entry id [" + iFileId + "]");
            } else if ("getEntries".equals(sAction)) {
                // Absent filters become empty strings, so an empty type disables type filtering;
                // spec filtering is passed as -1 and is therefore off here.
                sType = StringUtils.checkString(sType,"");
                sDateFrom = StringUtils.checkString(sDateFrom,"");
                sDateTo = StringUtils.checkString(sDateTo,"");
                System.out.println("Files\n" + getEntries(-1, sType, sDateFrom, sDateTo));
            } else {
            printUsage(0);
            }
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
          e.printStackTrace(System.out);
        } finally {
          ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        // Reached after either commit or rollback, so the process exits with status 0 in both
        // cases.
        System.exit(0);
    } // end main

    /**
     * Prints the command line usage and exits.
     * @param nReturnCode exit code
     */
    public static void printUsage(int nReturnCode) {
    
      System.out.println("Usage:\n" +
                         "\tFileEntry -action=get    -company_id=xx -file_id=yy\n" + 
                         "\tFileEntry -action=update -company_id=xx -file_id=yy -name_a=value_a -name_b=value_b etc\n" +
                         "\tFileEntry -action=create -company_id=xx -type=yy    -name_a=value_a -name_b=value_b etc\n" +
                         "\tFileEntry -action=delete -company_id=xx -file_id=yy\n" +
                       "\tFileEntry -action=getEntries -company_id=xx -type=yy -date_from=zz -date_to=aa");
      // Stops the JVM, so none of the code after a printUsage call in main runs.
      System.exit(nReturnCode);
    
    }//End printUsage() method

} // end class
