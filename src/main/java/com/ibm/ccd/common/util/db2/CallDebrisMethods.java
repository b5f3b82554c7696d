/*
 * Implements ICallDebrisMethods mostly by forwarding each call to a matching static QueryExec
 * method, first taking the database context bound to the calling thread from ThreadResource. Many
 * forwards reorder or repeat the caller's ids, because the QueryExec methods take one positional
 * argument per use of a value. Methods returning IQuery hand the built query back without running
 * it here, while getDocStoreDirsInDirQ runs its query at once. Two helpers bind a timestamp or a
 * null to a PreparedStatement column and return the statement so calls can be chained, wrapping
 * SQLException in AustinException.
 */
package com.ibm.ccd.common.util.db2;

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

public class CallDebrisMethods implements ICallDebrisMethods {
  
  public static final String copyright="IBM Confidential OCO Source Materials, 5725-E59. " +
      "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or " +
      "otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /************* CcmbroNO Begin ***************/

  public String[][] getCcmByDstCtrId(int companyId, int dstCtrId, int srcCtrId, int catId, int ordId, int ctgId, int ctrTreeId)
      throws AustinException
  {
    // The arguments follow QueryExec's order, not this method's, so ordId moves ahead of dstCtrId;
    // all are ints, so a swap would still compile but pass the wrong ids.
    return QueryExec.getCcmByDstCtrId(ThreadResource.getResourceForCurrentThread().getDBContext(),
      companyId, ordId, dstCtrId, srcCtrId, catId, ctgId, ctrTreeId );
  }
  
  public String[][] chiCheckParentChild(int parentId, int childId, int catId, int verId, int ordId, int cmpId)
      throws AustinException
  {
    // parentId is passed last and verId first, which differs from this method's own parameter
    // order.
    return QueryExec.chiCheckParentChild(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                         verId, childId, catId, ordId, cmpId, parentId);
  }
  
  public String[][] getChiBelowCatId(int cmpId, int ctrTreeId, int catId, int verId, int ordId, int ctgId, int ordType,
                                     int childId, int level)
      throws AustinException
  {
    // ordType is moved up to third place among the ids here.
    return QueryExec.getChiBelowCatId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      cmpId, ctrTreeId, ordType, catId, verId, ordId, ctgId, childId, level);
  }
  
  public String[][] getDocStoreSubtreeWithAttrib(int dirId, String attribName, int companyId, String attribValue)
      throws AustinException
  {
    // companyId and attribValue go ahead of dirId and attribName in QueryExec's order.
    return QueryExec.getDocStoreSubtreeWithAttrib(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  companyId, attribValue, dirId, attribName);
  }
  
  public String[] getDocStoreDirsInDirQ( String dirName, int companyId, String dirPath ) throws AustinException
  {
    String[] retval = null;
    try {
      // The query is built and then run right away with String1DProcessor, and the result is cast
      // to a one-dimensional String array.
      retval = (String[]) QueryExec.getDocStoreDirsInDirQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                               dirName, companyId, dirPath).execute(String1DProcessor.inst());
    }
    catch ( Exception e ) {
      // Any failure, including a failed cast, is wrapped in AustinException so callers deal with a
      // single checked type.
      throw new AustinException(e);
    }
    return retval;
  }
  
  /************* CcmbroNo End ***************/
  
  /************* QueryExec Begin ***************/
  public PreparedStatement setNullDate(PreparedStatement _ipStmt, int col)
          throws AustinException {
    try {
      // The column is bound to SQL NULL through the timestamp setter.
      _ipStmt.setTimestamp(col, (Timestamp)null);
    } catch (SQLException se) {
      // The message comes from the current context's resources, so it follows that context's
      // locale.
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETNULLDATE), se);
    }
    return _ipStmt;
  }

 public PreparedStatement setStmtDate(PreparedStatement _ipStmt, int col,
                                       long millisDate)
          throws AustinException {
    try {
      // millisDate counts milliseconds since the epoch, so 0 binds the epoch instant itself.
      _ipStmt.setTimestamp(col, new Timestamp(millisDate));
    } catch (SQLException se) {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_SQL_EXCEPTION_IN_SETSTMTDATE), se);
    }
    return _ipStmt;
  }
  public IQuery getCatalogCategoryItemIdsWithOrderingQ(int companyId,
                                                              int catId, int ordId, String ordType,
                                                              int verId, int ctgId, int catTreeId)
          throws AustinException {
    // The same values recur because the QueryExec method takes one argument per use; verId alone
    // is passed eight times, and the two runs of six values must stay in step.
    return QueryExec.getCatalogCategoryItemIdsWithOrderingQ(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, catId, ordId, ordType, verId, verId, companyId, catId, ordId, ordType, verId, verId, companyId, verId, verId, ctgId, catTreeId, catId, verId, verId);
  }

  public final IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(int cmpId, int ctrTreeId,
                                                                         int verId, int catId, int ctgId, int ordId, String ordType) {

    // The long argument list repeats ctrTreeId, verId, catId, cmpId, ordId and ordType in
    // QueryExec's fixed order, so an edit must keep every position matched.
    return  QueryExec.getCatalogCategoryFruitfulChildrenWithOrderingQ(ThreadResource.getResourceForCurrentThread().getDBContext()
                                       , ctrTreeId, verId, verId, catId, ctgId, verId,
                                         verId, ctrTreeId, verId, verId, ctrTreeId, verId,
                                         verId, catId, cmpId, ordId, ordType, verId, verId,
                                         cmpId, ordId, ordType, verId, verId, ctrTreeId, catId, verId, verId,ctrTreeId, verId, verId);
  }

  public final IQuery getCatalogCategoryChildrenWithOrderingQ(int cmpId, int catId, int ordId, String ordType, int verId, int ctgId, int ctrTreeId) {

    // cmpId, catId, ordId, ordType, verId and verId appear twice in a row before the tree and
    // version values.
    return QueryExec.getCatalogCategoryChildrenWithOrderingQ(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId,
                                                                catId, ordId, ordType, verId, verId, cmpId, catId, ordId, ordType, verId,verId, ctrTreeId, catId, verId, verId,ctrTreeId, verId, verId);
  }

  public String[][] getOddEntryPosition(int cmpId, int categoryId, int ordId, String ordType, int verId, int childId) {

    // The six-value group is sent twice, followed by childId.
    return QueryExec.getOddEntryPosition(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, categoryId, ordId,
      ordType, verId, verId, cmpId, categoryId, ordId, ordType, verId, verId, childId);
  }

  public String[][] getOddMaxLevelRow(int companyId, int parentId, int ordId, String ordType, int verId) {

    // The arguments are two identical runs of companyId, parentId, ordId, ordType and verId twice.
    return QueryExec.getOddMaxLevelRow(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, parentId, ordId, ordType,
      verId, verId, companyId, parentId, ordId, ordType, verId, verId);
  }

  public int[] getDescendentCatIds(int cmpId, int ctrTreeId,
                                          int catId, int verId, int ordId, int ctgId, int ordType, int childId, int level)
          throws AustinException {
    // ordId and the ordering values go first here, ahead of cmpId, ctrTreeId, catId and verId.
    return QueryExec.getDescendentCatIds(ThreadResource.getResourceForCurrentThread().getDBContext(), ordId, ctgId, ordType, childId, level, cmpId, ctrTreeId, catId, verId);
  }

  public final IQuery getCatalogCategoryItemPksWithOrderingQ(int cmpId, int catId, int ordId, String ordType, int verId, int nextVerId, int ctgId, int ctrTreeId) {

    // verId and nextVerId travel in pairs, so the two must not be swapped at any position.
    return QueryExec.getCatalogCategoryItemPksWithOrderingQ(ThreadResource.getResourceForCurrentThread()
                                                               .getDBContext(), cmpId, catId, ordId,
                                                             ordType, verId, nextVerId, cmpId, catId, ordId, ordType, verId,nextVerId, verId,  nextVerId, ctgId, ctrTreeId, catId, verId, nextVerId);
  }


  public IQuery getSelfAndParentCategoryIdsQ(int cmpId, int ctrTreeId, int catId,
                                                   int verId, int ordId, int ctgId, int ordType, int childId) throws AustinException
  {
    // ordId leads, and cmpId, ctrTreeId, catId and verId are each passed twice before ctgId,
    // ordType and childId.
    return QueryExec.getSelfAndParentCategoryIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ordId, cmpId,
                                                                                          ctrTreeId, catId, verId, cmpId, ctrTreeId, catId, verId, ctgId,
                                                                                          ordType, childId);
  }

  public final IQuery getParentCategoriesWithLevelQ(int versionId, int ctrId, int catId)
  {
    // versionId is passed four times and ctrId twice, around a single catId.
    return QueryExec.getParentCategoriesWithLevelQ(ThreadResource.getResourceForCurrentThread().getDBContext(), versionId, versionId, ctrId, catId, versionId, versionId, ctrId);
  }

  public final IQuery getDescendentCatIdsQ(int cmpId, int ctrId, int catId, int verId)
  {
    // cmpId and ctrId are each passed twice and verId four times.
    return QueryExec.getDescendentCatIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, ctrId, catId, verId, verId, cmpId, ctrId, verId, verId);
  }
  /************* QueryExec End  ***************/

}
