/*
 * Exposes a set of category-tree, document-store, ordering and statement-date operations as static
 * methods. Each one forwards its arguments unchanged to one shared database-specific
 * implementation of ICallDebrisMethods. The implementation is chosen once from the two Const
 * instance flags and stored in m_instance. The static initializer forces that choice when the
 * class loads, so every static method reads m_instance directly instead of calling getInstance. No
 * method adds logic of its own, so results, nulls and exceptions are whatever the chosen
 * implementation produces.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.PreparedStatement;

public class CallDebrisMethods {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public static Logger logger = Logger.getLogger(CallDebrisMethods.class.getName());
    /**
     * Set once by getInstance and afterwards only read, shared by every thread and every
     * delegating method below.
     */
    private static ICallDebrisMethods m_instance = null;

    // Picks the database-specific implementation for the configured database type
    private static ICallDebrisMethods getInstance() {
        // Stays null when neither flag is set, so the error logged below then carries no database
        // type.
        String dbType = null;
        // The unlocked test skips locking once an instance exists. The test repeated inside the
        // lock keeps two threads that both saw null from building two implementations.
        if (m_instance == null) {
            synchronized (ICallDebrisMethods.class) {
                if (m_instance == null) {
                    try {
                        // The first flag is tested first, so if both flags are set the first
                        // implementation is used.
                        if (Const.DB2_INSTANCE) {
                            dbType = "db2";
                            m_instance = new com.ibm.ccd.common.util.db2.CallDebrisMethods();
                        } else if (Const.ORACLE_INSTANCE) {
                            dbType = "oracle";
                            m_instance = new com.ibm.ccd.common.util.oracle.CallDebrisMethods();
                        } else {
                            throw new RuntimeException("Incorrect Database type");
                        }
                    } catch (RuntimeException ex) {
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] { dbType }), ex);
                        // Because getInstance first runs from the static initializer, rethrowing
                        // here fails class initialization. The first use of the class then throws
                        // ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
                        throw ex;
                    } catch (Exception ex) {
                        // Any other exception is only logged, not rethrown, and m_instance keeps
                        // its null value.
                        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[] { dbType }), ex);
                    }
                }
            }
        }
        return m_instance;
    }

    static {
        // Runs once at class load, so m_instance is chosen before any static method below can be
        // called.
        getInstance();
    }

    /**
     * Sibling methods take their int ids in different orders; here it is cmpId, ctrTreeId, verId,
     * ordId, dstCtrId, catId, ctgId. Since every id is an int, the compiler cannot catch a swapped
     * argument, so match each call to its own signature.
     */
    public static final String[][] getCcmByDstCtrId(int cmpId, int ctrTreeId, int verId, int ordId, int dstCtrId,
            int catId, int ctgId) throws AustinException {
        return m_instance.getCcmByDstCtrId(cmpId, ctrTreeId, verId, ordId, dstCtrId, catId, ctgId);
    }

    public static final String[][] chiCheckParentChild(int cmpId, int ctrId, int catId, int verId, int parentId,
            int childId) throws AustinException {
        return m_instance.chiCheckParentChild(cmpId, ctrId, catId, verId, parentId, childId);
    }

    public static final String[][] getChiBelowCatId(int cmpId, int ctrId, int catId, int verId, int ordId, int ctgId,
            int ctrTreeId, int depth, int maxLevel) throws AustinException {
        return m_instance.getChiBelowCatId(cmpId, ctrId, catId, verId, ordId, ctgId, ctrTreeId, depth, maxLevel);
    }

    public static final String[][] getDocStoreSubtreeWithAttrib(int dirId, String attribName, int cmpId,
            String attribValue) throws AustinException {
        return m_instance.getDocStoreSubtreeWithAttrib(dirId, attribName, cmpId, attribValue);
    }

    public static final String[] getDocStoreDirsInDirQ(String dirPath, int cmpId, String attribName)
            throws AustinException {
        return m_instance.getDocStoreDirsInDirQ(dirPath, cmpId, attribName);
    }

    public static final PreparedStatement setNullDate(PreparedStatement _ipStmt, int col) throws AustinException {
        return m_instance.setNullDate(_ipStmt, col);
    }

    public static final PreparedStatement setStmtDate(PreparedStatement _ipStmt, int col, long millisDate)
            throws AustinException {
        return m_instance.setStmtDate(_ipStmt, col, millisDate);
    }

    /**
     * Here catId comes second and the tree id last, whereas
     * getCatalogCategoryFruitfulChildrenWithOrderingQ below takes ctrTreeId second and ordType
     * last.
     */
    public static final IQuery getCatalogCategoryItemIdsWithOrderingQ(int companyId, int catId, int ordId, String ordType, int verId, int ctgId, int catTreeId) throws AustinException {
        return m_instance.getCatalogCategoryItemIdsWithOrderingQ(companyId, catId, ordId, ordType, verId, ctgId, catTreeId);
    }

    /**
     * Like the other methods here without a throws clause, this declares no AustinException, so a
     * failure from the implementation can only surface as an unchecked exception.
     */
    public static final IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(int cmpId, int ctrTreeId, int verId, int catId, int ctgId, int ordId, String ordType) {
        return m_instance.getCatalogCategoryFruitfulChildrenWithOrderingQ(cmpId, ctrTreeId, verId, catId, ctgId, ordId, ordType);
    }

    public static final IQuery getCatalogCategoryChildrenWithOrderingQ(int cmpId, int catId, int ordId, String ordType, int verId, int ctgId, int ctrTreeId) {
        return m_instance.getCatalogCategoryChildrenWithOrderingQ(cmpId, catId, ordId, ordType, verId, ctgId, ctrTreeId);
    }

    public static final String[][] getOddEntryPosition(int cmpId, int categoryId, int ordId, String ordType, int verId, int childId) {
        return m_instance.getOddEntryPosition(cmpId, categoryId, ordId, ordType, verId, childId);
    }

    public static final String[][] getOddMaxLevelRow(int companyId, int parentId, int ordId, String ordType, int verId) {
        return m_instance.getOddMaxLevelRow(companyId, parentId, ordId, ordType, verId);
    }

    /**
     * Returns the ids as an int[] from nine arguments, while getDescendentCatIdsQ further down
     * returns an IQuery from only four.
     */
    public static final int[] getDescendentCatIds(int cmpId, int ctrTreeId, int verId, int ordId, int catId, int ctgId, int ctrId, int nextVerId, int maxLevel)
            throws AustinException {
        return m_instance.getDescendentCatIds(cmpId, ctrTreeId, verId, ordId, catId, ctgId, ctrId, nextVerId, maxLevel);
    }

    public static final IQuery getCatalogCategoryItemPksWithOrderingQ(int cmpId, int catId, int ordId, String ordType, int verId, int nextVerId, int ctgId, int ctrTreeId) {
        return m_instance.getCatalogCategoryItemPksWithOrderingQ(cmpId, catId, ordId, ordType, verId, nextVerId, ctgId, ctrTreeId);
    }

    public static final IQuery getSelfAndParentCategoryIdsQ(int cmpId, int ctrTreeId, int verId, int ordId, int catId, int ctgId, int ctrId, int level) throws AustinException {
        return m_instance.getSelfAndParentCategoryIdsQ(cmpId, ctrTreeId, verId, ordId, catId, ctgId, ctrId, level);
    }

    /**
     * The only method here that takes no company id; versionId comes first, before the container
     * id.
     */
    public static final IQuery getParentCategoriesWithLevelQ(int versionId, int ctrId, int catId) {
        return m_instance.getParentCategoriesWithLevelQ(versionId, ctrId, catId);
    }

    public static final IQuery getDescendentCatIdsQ(int cmpId, int ctrId, int catId, int verId) {
        return m_instance.getDescendentCatIdsQ(cmpId, ctrId, catId, verId);
    }
}
