/*
 * Implements ICallDebrisMethods by forwarding each call to the same-named static QueryExec method,
 * with the DB context of the calling thread's ThreadResource prepended. Every method therefore
 * needs a thread whose resource carries a usable DB context. Most methods return QueryExec's
 * result as it comes; several expand their few arguments into the long positional lists QueryExec
 * expects, repeating ids once per query group. Two helpers set a timestamp parameter on the
 * caller's PreparedStatement and return it so calls can chain. No state is kept between calls.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.ICallDebrisMethods;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 *
 * A class of unrelated methods that delegate to QueryExec using the
 * database context of the current thread, plus statement date helpers.
 */
public class CallDebrisMethods implements ICallDebrisMethods{
    public static final String copyright = "Example Confidential OCO Source Materials, " +
                                           "5725-E59. Copyright Example Corp. " +
                                           "2000, 2020 All Rights Reserved. " +
                                           "The source code for this program is not published or " +
                                           "otherwise divested of its trade secrets, irrespective of what has " +
                                           "been deposited with the U.S. Copyright Office.";

    /**
     * Arguments pass through in their declared order, and the context is looked up on every call,
     * so the result reflects whatever context the current thread holds at that moment.
     */
    @Override
    public String[][] getCcmByDstCtrId(int companyId, int dstCtrId, int catId, int ordId,
                                 int verId, int nextVerId, int ctrTreeId)
    throws AustinException {
        return QueryExec.getCcmByDstCtrId
               (ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyId, dstCtrId, catId, ordId, verId, nextVerId, ctrTreeId);    
    }
    @Override
    public String[][] chiCheckParentChild(int cmpId, int ctrTreeId, int catId, int ordId,
                                       int verId, int nextVerId)
    throws AustinException {
        return QueryExec.chiCheckParentChild
               (ThreadResource.getResourceForCurrentThread().getDBContext(),
               cmpId, ctrTreeId, catId, ordId, verId, nextVerId);
    }
    @Override
    public String[][] getChiBelowCatId(int cmpId, int ctrTreeId, int catId, int ordId,
                                int verId, int nextVerId, int ctgId, int catTreeId, int level)
    throws AustinException {
        return QueryExec.getChiBelowCatId
               (ThreadResource.getResourceForCurrentThread().getDBContext(),
                cmpId, ctrTreeId, catId, ordId, verId, nextVerId, ctgId, catTreeId, level);
    }
    @Override
    public String[][] getDocStoreSubtreeWithAttrib(int cmpId, String dirPath, int attrId, String attrValue)
    throws AustinException {
        return QueryExec.getDocStoreSubtreeWithAttrib
               (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                cmpId, dirPath, attrId, attrValue);
    }
    /**
     * The String1DProcessor shapes the rows from execute into the String[] that is cast here.
     */
    @Override
    public String[] getDocStoreDirsInDirQ(String dirPath, int cmpId, String dirName)
    throws AustinException {
        String[] retval= null;
        // Any failure in the lookup, the execute or the cast, including unchecked exceptions,
        // reaches the catch below.
        try{
            retval= (String[])QueryExec.getDocStoreDirsInDirQ
                      (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                             dirPath, cmpId, dirName)
                             .execute(String1DProcessor.inst());
        }
        catch (Exception e) {
            // Wrapping keeps the method's signature to AustinException alone, with the original
            // exception kept as the cause.
            throw new AustinException(e);
        }
        return retval;
    }
    /**
     * Binds SQL NULL at JDBC column index col, counted from 1, by passing a null Timestamp, then
     * returns the same statement.
     */
    @Override
    public PreparedStatement setNullDate(PreparedStatement stmt, int col)
    throws AustinException {
        try {
            stmt.setTimestamp(col, null);
        } catch (SQLException se) {
            // The message comes from the current AustinContext, so a context must exist on this
            // thread when the failure happens; the SQLException stays attached as the cause.
            throw new AustinException
                     (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE), 
                      se);
        }
        return (stmt);
    }
    /**
     * millisDate counts milliseconds since the epoch, as java.sql.Timestamp takes them; 0 binds
     * the epoch itself and 86400000 the instant one day later.
     */
    @Override
    public PreparedStatement setStmtDate(PreparedStatement stmt, int col, long millisDate)
    throws AustinException {
        try {
            stmt.setTimestamp(col, new Timestamp(millisDate));
        } catch (SQLException se) {
            throw new AustinException
                    (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE),
                     se);
        }
        return (stmt);
    }
    @Override
    public IQuery getCatalogCategoryItemIdsWithOrderingQ
                  (int companyId, int catId, int ordId, String ordType, int verId, int ctgId, int catTreeId)
    throws AustinException {
        // QueryExec takes these values by position, so this order decides where each one lands,
        // and it puts ordId ahead of catId, unlike the parameter list. The group companyId, ordId,
        // catId, ordType, verId, verId repeats three times. verId fills both members of every
        // version pair, where getCatalogCategoryItemPksWithOrderingQ passes verId and nextVerId
        // instead.
        return QueryExec.getCatalogCategoryItemIdsWithOrderingQ
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          companyId, ordId, catId, ordType, verId, verId,
                          companyId, ordId, catId, ordType, verId, verId,
                          companyId, ordId, catId, ordType, verId, verId,
                          companyId, verId, verId,
                          ctgId, catTreeId, catId, verId, verId);
    }
    @Override
    public IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ
               (int cmpId, int ctrTreeId, int verId, int catId, int ctgId, int ordId,
                String ordType) {
        // Ten groups go out in a fixed order. verId fills both members of each version pair, and
        // cmpId appears only in the three ordering groups, never in the tree or category groups;
        // moving any value shifts every later slot.
        return QueryExec.getCatalogCategoryFruitfulChildrenWithOrderingQ
              (ThreadResource.getResourceForCurrentThread().getDBContext(), 
               ctrTreeId, verId, verId, 
               catId, ctgId, verId, verId,
               ctrTreeId, verId, verId,
               cmpId, ordId, catId, ordType, verId, verId,                
               cmpId, ordId, catId, ordType, verId, verId,
               cmpId, ordId, catId, ordType, verId, verId,
               ctrTreeId, catId, verId, verId,
               ctrTreeId, verId, verId);
    }
 
    @Override
    public IQuery getCatalogCategoryChildrenWithOrderingQ
                 (int cmpId, int catId, int ordId, String ordType,
                  int verId, int ctgId, int ctrTreeId) {
        // Carries the same three ordering groups as the methods above, followed by two tree groups
        // that hold ctrTreeId but no cmpId.
        return QueryExec.getCatalogCategoryChildrenWithOrderingQ
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          cmpId, ordId, catId, ordType, verId, verId,
                          cmpId, ordId, catId, ordType, verId, verId,
                          cmpId, ordId, catId, ordType, verId, verId,
                          ctrTreeId, catId, verId, verId,
                          ctrTreeId, verId, verId);
    }
    /**
     * Of the ordering methods here, it alone keeps verId and nextVerId distinct in each version
     * pair; it is final, so subclasses cannot replace it.
     */
    @Override
    public final IQuery getCatalogCategoryItemPksWithOrderingQ
                       (int cmpId, int catId, int ordId, String ordType,
                        int verId, int nextVerId, int ctgId, int ctrTreeId) {
        return QueryExec.getCatalogCategoryItemPksWithOrderingQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                           cmpId, ordId, catId, ordType, verId, nextVerId,
                                                           cmpId, ordId, catId, ordType, verId, nextVerId,
                                                           cmpId, ordId, catId, ordType, verId, nextVerId,
                                                           verId, nextVerId, 
                                                           ctgId, ctrTreeId, catId, verId, nextVerId);
    }
    @Override
    public int[] getDescendentCatIds(int cmpId, int ctrTreeId, int catId, int ordId, int verId,
                                  int nextVerId, int ctgId, int catTreeId, int level) throws AustinException {
        return QueryExec.getDescendentCatIds
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          cmpId, ctrTreeId, catId, ordId, verId, nextVerId, ctgId, catTreeId, level);                                         
    }         
    @Override
    public IQuery getSelfAndParentCategoryIdsQ
                  (int cmpId, int ctrTreeId, int catId, int ordId, int verId,
                   int nextVerId, int ctgId, int catTreeId)
     throws AustinException {
        return QueryExec.getSelfAndParentCategoryIdsQ
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          cmpId, ctrTreeId, catId, ordId, verId, nextVerId, ctgId, catTreeId);
    }    
    @Override
    public final IQuery getParentCategoriesWithLevelQ
                        (int versionId, int ctrId, int catId) {
        // versionId goes in twice, ahead of ctrId and catId.
        return QueryExec.getParentCategoriesWithLevelQ
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          versionId, versionId, ctrId, catId);
    }
    @Override
    public final IQuery getDescendentCatIdsQ(int cmpId, int ctrId, int catId, int verId) {
        // cmpId and ctrId each appear twice: once followed by the version pair, and once followed
        // by catId and the version pair.
        return QueryExec.getDescendentCatIdsQ
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          cmpId, ctrId, verId, verId, cmpId, ctrId, catId, verId, verId);
    }
    @Override
    public String[][] getOddEntryPosition(int cmpId, int categoryId,
                                 int ordId, String ordType, int verId, int childId) {
        // Only the first group carries childId, between cmpId and ordId; in every group categoryId
        // comes after ordId.
        return QueryExec.getOddEntryPosition
                         (ThreadResource.getResourceForCurrentThread().getDBContext(),
                          cmpId, childId, ordId, categoryId, ordType, verId, verId,
                          cmpId, ordId, categoryId, ordType, verId, verId,
                          cmpId, ordId, categoryId, ordType, verId, verId);
    }
    @Override
    public String[][] getOddMaxLevelRow(int companyId, int parentId, int ordId, String ordType, int verId) {
        // Four identical groups of companyId, parentId, ordId, ordType, verId, verId; unlike the
        // ordering methods, parentId comes ahead of ordId here.
        return QueryExec.getOddMaxLevelRow
                         (ThreadResource.getResourceForCurrentThread().getDBContext(), 
                          companyId, parentId, ordId, ordType, verId, verId,
                          companyId, parentId, ordId, ordType, verId, verId,
                          companyId, parentId, ordId, ordType, verId, verId,
                          companyId, parentId, ordId, ordType, verId, verId);
    }
}

// End of file CallDebrisMethods.java
