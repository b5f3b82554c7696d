package com.ibm.ccd.concurrency.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntry;

/**
 * Wrapper object for lock information.
 * This encapsulates the lock information: the type and ID of the entity
 * being locked (or the item being locked), the type of lock,
 * as well as if the lock has been Acquired or not
 * .</p>
 */

public class LockInfo
{ 
    public static final String copyright = "Sample Vendor Confidential OCO Source "
        + "Materials, 5725-E59. Copyright Sample Vendor Inc. 2000, 2020 "
           + "All Rights Reserved. The source code for this program is not "
              + "published or otherwise divested of its trade secrets, "
                 + "irrespective of what has been deposited with the U.S. "
                    + "Copyright Office."; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger( LockInfo.class.getName() );

    private LockObjectEnum entityType;
    private int entityId;

    /**
     * Expected to hold READ_LOCK or WRITE_LOCK, but neither constructor checks the value.
     */
    private int lockType;

    //records whether the lock object was acquired or not
    private boolean acquired = false; 

    /**
     * Only the item constructor sets this; the entity constructor leaves it null.
     */
    private IItem item;

    public static final int READ_LOCK = 0;
    public static final int WRITE_LOCK = 1;
    
    /*************************************************************************
     * Constructor
     * @param entityId_ is the internal ID of the entity being locked
     * @param entityType_ is the type of entity being locked
     * @param lockType_ is to specify if the lock is exclusive or not
     *************************************************************************/
    public LockInfo(
            int entityId_,
            LockObjectEnum entityType_, int lockType_)
        {
            entityId = entityId_;
            entityType = entityType_;
            lockType = lockType_;
        }

        /**
         * Leaves entityType null and entityId 0. toString relies on the null entityType to take
         * the item branch.
         */
        public LockInfo( IItem item, int lockType_ )
        {
        	this.item = item;
            lockType = lockType_;
        }
        
    /*************************************************************************
     * Method to set the acquired field
     * @param value is the boolean value to set the acquired field
     *************************************************************************/
    public void setAcquired( boolean value )
    {
        // Only records the flag; nothing here takes or releases a lock.
        acquired = value;
    }

  /*************************************************************************
     * Method to get the value of acquired field
     * @return the value of the acquired field
     *************************************************************************/
    public boolean getAcquired()
    {
        return acquired;
    }

    /*************************************************************************
     * Method to get the entityId of the lock object
     * @return the entityId for the lock object
     *************************************************************************/
    public int getEntityId()
    {
        return entityId;
    }

    /*************************************************************************
     * Method to get the entityType of the lock object
     * @return the entityType for the lock object
     *************************************************************************/
    public LockObjectEnum getEntityType()
    {
        return entityType;
    }

    /*************************************************************************
     * Method to get the lockType of the lock object
     * @return the lockType for the lock object
     *************************************************************************/
    public int getLockType()
    {
        return lockType;
    }

    /**
     * Builds a localized "lock busy" message that names the locked object. For each known entity
     * type, every call costs one database lookup.
     */
    public String toString()
    {
    	// The context and company id are read before the try, so a failure here is not turned into
    	// the generic message.
    	AustinContext ctx = AustinContext.getCurrentContext();

        int cmpId = ctx.getCompanyId();
        
        String val = super.toString();

        try
        {
            if ( entityType != null )
            {
                // Only types 0, 2, 4, 5 and 6 get a message; any other number falls back to
                // Object.toString.
                switch ( entityType.num )
                {
                    case LockObjectEnum.CATALOG: // catalog
                    {
                        DbContainer ctg = 
                            GenCtgCtgCatalogTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entityId );
                        // If the object is not found, a message without a name is used instead.
                        if ( ctg != null )
                            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, new Object[]{ ctg.getName() } ).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1 ).toString();
                        break;
                    }

                    case LockObjectEnum.CATEGORY_TREE: // category tree
                    {
                        // Unlike the other lookups, the category tree lookup takes no company id.
                        DbContainer ctr = 
                            GenCtgCtrCategoryTreeTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), entityId );
                        if ( ctr != null )
                            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY, new Object[]{ ctr.getName() } ).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE ).toString();
                        break;
                    }

		    case LockObjectEnum.ITEM: // item
                    {
                        DbEntry item = 
                            GenCtgItmItemTable.getByIdVersion( ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entityId , Const.MAX_VERSION, Const.MAX_VERSION);
                        if ( item != null )
                            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM, new Object[]{ item.getPrimaryKey() } ).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1 ).toString();
                        break;
                    }

                    case LockObjectEnum.CATEGORY: // category
                    {
                        DbEntry cat = 
                            GenCtgCatCategoryTable.getByCatIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entityId, Const.MAX_VERSION, Const.MAX_VERSION);
                        if ( cat != null )
                            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY, new Object[]{ cat.getPrimaryKey() } ).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1 ).toString();
                        break;
                    }
                    
                    case LockObjectEnum.PATHS_FOR_CATEGORY: // category path
                    {
                        // Uses the same lookup as case 5; only the message differs, marking a path
                        // lock.
                        DbEntry cat = 
                            GenCtgCatCategoryTable.getByCatIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, entityId, Const.MAX_VERSION, Const.MAX_VERSION);
                        if ( cat != null )
                            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY, new Object[]{ cat.getPrimaryKey() } ).toString();
                        else 
                            val = ctx.getInfoMessage(ResourceList.CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1 ).toString();
                        break;
                    }

                    default: val = super.toString();
                }
            }
            else
                val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_PRIMARY_KEY, new Object[]{ this.item.getPrimaryKey() } ).toString();
        }
        catch ( Exception e )
        {
            // Any failure inside the try yields the generic message with the exception text
            // appended, so nothing thrown there escapes toString.
            val = ctx.getInfoMessage( ResourceList.CONCURRENCY_INFO_GENERIC_ERROR ).toString() + e;
        }

        return val;
    }
}
