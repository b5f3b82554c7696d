package com.ibm.ccd.content.view;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer
{
   /**
    * Shared by all instances. Handlers log failures here and then report a message to the client.
    */
   protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class
            .getName());
   
   /**
    *  request info
    */
   protected HttpServletRequest request;

   /**
    * removeItem passes this to the item lookup.
    */
   protected String m_itemNameCapitalized = "Item";

   /**
    * Holder that the lookup helpers fill with the objects a request names. A field stays null when
    * its id was skipped, so callers read only the fields whose ids they passed.
    */
   protected static class RequiredObjects
   {
      /**
       * Sentinel id meaning "do not look this object up". getRequiredObjectsForCatSave treats -3
       * the same way for the category ids, but not for the tree id.
       */
      public static int IGNORE_FIELD = Integer.MIN_VALUE;
      public ICatalog ctg;
      public ICategoryTree ctr;
      public IItem item;
      public ICategory srcCat;
      public ICategory dstCat;
      public ICategory cat;
      public ICategory parentCat;
      public ICategory newParentCat;
   }
   
   /**
    * An item counts as valid when the lookup by id in the current company returns a row.
    */
   private static boolean isItemValid(int itmId)
   {
      return GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), itmId,
            999999999, 999999999) != null;
   }

   
   /**
    * Fills objs with the tree and the categories named by the ids. Returns false at the first one
    * that cannot be found and appends one message to errs; objects after it are not looked up.
    * When ctrId is IGNORE_FIELD nothing is filled and the result is still true, so the caller must
    * not assume any field is set.
    */
   protected boolean getRequiredObjectsForCatSave(StringBuffer errs, int ctrId,
            int catId, int parentCatId, int newParentCatId, RequiredObjects objs)
            throws AustinException
   {
      // initialize objects that we will use
      if (ctrId != RequiredObjects.IGNORE_FIELD)
      {
         AustinContext currentContext = AustinContext.getCurrentContext();
         objs.ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
         if (objs.ctr == null)
         {
            errs.append(currentContext
                     .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
            return false;
         }

         if (catId != -3 && catId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               // An AustinException from the lookup is treated as "not found", so the caller gets
               // the missing-object message instead of an exception.
               objs.cat = objs.ctr.getCategory(catId);
            }
            catch (AustinException e)
            {
               objs.cat = null;
            }
            if (objs.cat == null)
            {
               errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
               return false;
            }
         }

         if (parentCatId != -3 && parentCatId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               objs.parentCat = objs.ctr.getCategory(parentCatId);
            }
            catch (AustinException e)
            {
               objs.parentCat = null;
            }
            if (objs.parentCat == null)
            {
               errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED5));
               return false;
            }
         }

         if (newParentCatId != -3 && newParentCatId != RequiredObjects.IGNORE_FIELD)
         {
            try
            {
               objs.newParentCat = objs.ctr.getCategory(newParentCatId);
            }
            catch (AustinException e)
            {
               objs.newParentCat = null;
            }
            if (objs.newParentCat == null)
            {
                  errs.append(currentContext
                        .getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
                  return false;            
            }
         }
      }
      return true;
   }


/**
    * remove an item ref from the explorer's categoryTree component
    */
   protected String removeItem()
   {
      String ctgExplorerId = request.getParameter("ctgExplorerId");
      int itemId = Checks.checkItemId(request.getParameter("itemId"));
      int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
      int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));
      String errStr;
      boolean isUnassigned = false;

      try
      {
         // drop the item from the ordering of the source category
         OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;

         // This runs before the lookups and outside any transaction. The ordering entry is dropped
         // even if the item or category then cannot be found or the recategorize fails.
         CategoryOrdering.removeEntry(ctgId, itemId, ord_type, catId);

         StringBuffer requiredErrBuf = new StringBuffer();
         RequiredObjects objs = new RequiredObjects();
         if (getRequiredObjectsForItemSave(requiredErrBuf, itemId,
               ctgId, ctrId, catId, -3, objs, m_itemNameCapitalized))
         {
            ICategoryTree ctr = objs.ctr;
            ICategory cat = objs.srcCat;
            IItem item = objs.item;

            // recategorize the item
            ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
            // Matches by id, and every match is removed. Removing through the iterator avoids a
            // ConcurrentModificationException while looping.
            for (Iterator it = categories.iterator(); it.hasNext(); )
            {
                  ICategory temp = (ICategory)it.next();
                  if (temp.getId() == cat.getId())
                        it.remove();
            }
               
            // The remaining list becomes the item's full set of categories in this tree. Example:
            // an item in categories 5 and 9 that is removed from 5 is saved with [9].
            List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.DELETE_ENUM);
            // get all errors and feed them back to the client
            errStr = StringUtils.formatErrors(errors);
            
            // The item is unassigned only when no category of this tree is left. Removing it from
            // 9 after 5 gives [], so the result is true.
            isUnassigned = (categories.size() == 0);
         }
         else
            errStr = requiredErrBuf.toString();
      }
      catch (Throwable e)
      {
         errStr = AustinContext.getCurrentContext().getMessage(
                  ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
         logger
                  .error(
                           MessageUtils
                                    .getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                           e);
      }

      // The client callback gets the ids as bare numbers and the error text quoted. An empty
      // errStr means success.
      return "window.parent.CatalogExplorer['"
               + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
               + "'].onItemRemove(" + itemId + ", " + catId + ", "
               + isUnassigned + ", '" + StringUtils.escapeForJS(errStr) + "');";
   }

   /**
    * Applies the new category list and saves the item in its own transaction. Commits only when
    * validation finds no errors and otherwise rolls back. Only global errors are returned to the
    * caller. Any exception is rolled back and rethrown, so the caller sees it.
    */
   protected ArrayList recategorize(ICategoryTree ctr, IItem item, ArrayList categories, SaveEventTypeEnum saveEvent) throws Exception
   {
      try
      {
         item.recategorizeToCategoriesWithinCtr(ctr, categories);
         EntryValidationErrors errors = new EntryValidationErrors();
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
         item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, true, saveEvent);
         if (!errors.hasErrors())
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
         else
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         return errors.getGlobals();
      }
      catch (Exception e)
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         throw e;
      }
   }

protected String copyCategory()
    {
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        
        int catToCopyId = Checks.checkCategoryId(request.getParameter("catToCopyId"));  
        int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
        int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));

        String errStr = "";

        ICategory newParent = null;
        ICategory mvCategory = null;

        AustinContext currentContext = AustinContext.getCurrentContext();
        try
        {
            // get required objects for the copy
            StringBuffer requiredErrBuf = new StringBuffer();
            RequiredObjects objs = new RequiredObjects();

            // get all required objects and VALIDATE that they exist
            if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToCopyId, 
                RequiredObjects.IGNORE_FIELD, catNewParentId, objs))
            {
                newParent = objs.newParentCat;
                mvCategory  = objs.cat;

                // A category cannot be placed under one of its own descendants, because the tree
                // would then contain a cycle.
                if (!mvCategory.hasDescendant(newParent.getId())) // cant create a loop
                {
                    // The tree lock is taken before the transaction starts. Failing to get it
                    // throws, which the catch below turns into a message and a rollback.
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
                        LockObjectEnum.CATEGORY_TREE_ENUM, ctrId))
                    {
                        throw new AustinException(
                            AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY));
                    }
                    // copy this category 
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    // A copy only links the category under the new parent and keeps its old
                    // parent, so afterwards it has one more parent.
                    newParent.addChild(mvCategory);
                    EntryValidationErrors errors = new EntryValidationErrors();
                    newParent.getCategoryTree().toDB(2, errors,
                            SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
                    if(!errors.hasErrors())
                    {
                        // The copy was succesful.
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    
                        // enqueue the copy 
                        try
                        {
                            // Enqueue runs only after the commit. A failure here is only logged,
                            // and the client still sees success.
                            Enqueue.enQueueCategoryCopied(
                            AuditLog.getFormattedXMLForMessages ("CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL",
                                        new Object[] { mvCategory.getName() } )
                                        , mvCategory.getName()
                                        , newParent.getName()
                                        , Integer.toString (catToCopyId)
                                        , Integer.toString (catNewParentId)
                            );
                        }
                        catch (Exception e)
                        {
                            logger.error (MessageUtils.getErrorMessage( 
                                    ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), e);
                                // We do not roll back the copy
                        }
                    }
                    else
                    {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        // Copying was not succesful. Enqueue should NOT be executed.
                        // List the errors
                        errStr = StringUtils.formatErrors(errors.getGlobals());
                    }
                }
                else // category can't be copied to its own descendant
                {
                    errStr = currentContext.getMessage(
                        ResourceList.CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY);
                } 
            } 
            else
            {
             // Error message.
                errStr = requiredErrBuf.toString();
            }
        } 
        catch (AustinException e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
            // Only this branch adds the exception text. The Throwable branch below reports the
            // bare message.
            errStr += ":" + Utils.getExceptionMessage (e);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } 
        catch (Throwable e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // run a javascript to notify the left nav
        return "window.parent.CatalogExplorer['"
    	+ StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryCopy("
                + catToCopyId + ", " 
                + catNewParentId + ", \""
                + StringUtils.escapeForJS(errStr) + "\");";
    }// end method copyCategory()

   protected String moveCategory()
    {
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        
        int catToMoveId = Checks.checkCategoryId(request.getParameter("catToMoveId"));
        int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
        int catOldParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
        int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));

        String errStr = "";

        ICategory newParent = null;
        ICategory oldParent = null;
        ICategory mvCategory = null;

        AustinContext currentContext = AustinContext.getCurrentContext();
        try
        {
            // get required objects for the move
            StringBuffer requiredErrBuf = new StringBuffer();
            RequiredObjects objs = new RequiredObjects();

            // get all required objects and VALIDATE that they exist
            if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToMoveId, 
                catOldParentId, catNewParentId, objs))
            {
                newParent = objs.newParentCat;
                oldParent = objs.parentCat;
                mvCategory  = objs.cat;

                // Same cycle check as in copyCategory.
                if (!mvCategory.hasDescendant(newParent.getId())) // cant create a loop
                {
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
                        LockObjectEnum.CATEGORY_TREE_ENUM, ctrId))
                    {
                        throw new AustinException(
                            AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY));
                    }
                    // move this category 
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    // The category is unlinked from the old parent in the same transaction, so a
                    // rollback restores both links.
                    newParent.addChild(mvCategory);
                    oldParent.removeChild(mvCategory);
                    EntryValidationErrors errors = new EntryValidationErrors();
                    newParent.getCategoryTree().toDB(2, errors,
                            SaveEventTypeEnum.RECATEGORIZE_ENUM);
                    if(!errors.hasErrors())
                    {
                        // The move was succesful.
                        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    
                        // If deleting the ordering entry fails, the move is not enqueued
                        // and is not rolled back either
                        try
                        {
                            // Runs after the commit, so a failure here leaves the move saved.
                            CategoryOrdering.deleteEntry(catToMoveId,
                                    OrderingElementType.CATEGORY_CATEGORY_ENUM);
    
                            Enqueue.enQueueCategoryMoved(
                                    AuditLog.getFormattedXMLForMessages("CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL",
                                            new Object[] { mvCategory.getName() }), 
                                            mvCategory.getName(),
                                            oldParent.getName(),
                                            newParent.getName(),
                                            Integer.toString(catToMoveId),
                                            Integer.toString(catOldParentId),
                                            Integer.toString(catNewParentId)
                            );
                        }
                        catch (Exception e)
                        {
                            logger.error (MessageUtils.getErrorMessage( 
                                    ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED), e);
                                // We do not roll back the move
                        }
                    }
                    else
                    {
                        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                        // move unsuccessful
                        // List the errors
                        errStr = StringUtils.formatErrors(errors.getGlobals());
                    }
                }
                else // category cannot be moved to its descendant
                {
                    errStr = currentContext.getMessage(
                        ResourceList.CONTENT_INFO_MOVE_CATEGORY_FAILED);
                } 
            } 
            else
            {
                // Error message
                errStr = requiredErrBuf.toString();
            }
        } 
        catch (AustinException e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } 
        catch (Throwable e)
        {
            errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
              new Object[]{errStr}), e);
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // run a javascript to notify the left nav
        return "window.parent.CatalogExplorer['"
    	+ StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryMove("
                + catToMoveId + ", " 
                + catOldParentId + ", "
                + catNewParentId + ", \""
                + StringUtils.escapeForJS(errStr) + "\");";
    }// end method moveCategory()

/**
    * Reorder an entry in the explorer's categoryTree component
    */
   protected String reorderCategory()
   {
      String ctgExplorerId = request.getParameter("ctgExplorerId");
      
      // Read outside the try because it is needed in the success reply.
      int entryToMoveId = Checks.checkCategoryId(request.getParameter("catToReorderId"));
      AustinContext currentContext = AustinContext.getCurrentContext();
    try
    {   
      int entryToInsertBeforeId = Checks.checkCategoryId(request.getParameter("catToInsertBeforeId"));
      int catParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
      int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
      String type = request.getParameter("type");
      
      OrderingElementType ord_type = null;
      // Any type other than "cat" (case ignored) means items are being reordered. With no type the
      // ordering type stays null.
      if (null != type) 
      {
         if (type.equalsIgnoreCase("cat"))
            ord_type = OrderingElementType.CATEGORY_CATEGORY_ENUM;
         else
            ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;            
      }
     
      ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
      
      // A missing parent category is reported as ordering of unassigned items, which is not
      // supported.
      Category catParent = (Category) ctr.getCategory(catParentId);
      if (catParent == null) 
      {    
         String errStr = currentContext.getJavaScriptMessage(
            ResourceList.CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED);
  
         // Error replies pass only the message. The success reply below also carries the ids.
         return "window.parent.CatalogExplorer['"
         + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
            + "'].onCategoryReorder('" + errStr + "');";
      }
      try
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
         // The reorder is committed on its own. Any Exception rolls it back and the client is told
         // the reorder failed.
         catParent.reorderForUI(ctgId, ord_type, entryToMoveId, entryToInsertBeforeId);
         ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      catch (Exception e)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

         String errStr = currentContext.getJavaScriptMessage(
            ResourceList.CONTENT_INFO_REORDER_FAILED);
  
         return "window.parent.CatalogExplorer['"
         + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
            + "'].onCategoryReorder('" + errStr + "');";
      }

      return "window.parent.CatalogExplorer['"
      + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
         + "'].onCategoryReorder('', "
                  + entryToMoveId + ", "
                  + catParentId + ", "
                  + entryToInsertBeforeId + ", "
                  + (ord_type == OrderingElementType.CATEGORY_ITEM_ENUM) + ");";
    }
    catch (Throwable e)
    {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);

        String errStr = currentContext.getJavaScriptMessage(
          ResourceList.CONTENT_INFO_REORDER_FAILED);
        return "window.parent.CatalogExplorer['"
                + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
                + "'].onCategoryReorder('" + errStr + "');";
    }
   }// end method reorderCategory()
   
   /* 
    * Removes a CHILD category
    */
   protected String removeCategory()
   {
      String ctgExplorerId = request.getParameter("ctgExplorerId");

      int catId = Checks.checkCategoryId(request.getParameter("catId"));
      int catParentId = Checks.checkCategoryId(request.getParameter("catParentId"));
      int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));

      AustinContext currentContext = AustinContext.getCurrentContext();
      String errStr;
      
      try
      {
         // get required objects for the removal
         StringBuffer requiredErrBuf = new StringBuffer();
         RequiredObjects objs = new RequiredObjects();
         // get all required objects and VALIDATE that they exist
         if (getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, 
            catParentId, RequiredObjects.IGNORE_FIELD, objs))
         {
            ICategoryTree ctr = objs.ctr;
            ICategory catParent = objs.parentCat;
            ICategory cat = objs.cat;
            String catDomain = "";
            // The domain name is used only in the refusal message. It stays empty when the
            // category has no domain info.
            if(null != cat)
            {
                DomainEntityInfo catDei = cat.getDomainEntityInfo();
                if (null != catDei)
                {
                    catDomain = catDei.getSingularNameAllLower();
                }
            }

            
            // a category must keep at least one parent, so only a category
            // linked under more than one parent can be removed from this one
            if (cat.getParentIds().size() > 1)
            {
               ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
               catParent.removeChild(cat);
               EntryValidationErrors errors = new EntryValidationErrors();
               // The commit follows without checking errors.
               ctr.toDB(2, errors, SaveEventTypeEnum.DELETE_ENUM);
               ThreadResource.getResourceForCurrentThread().getDBContext().commit();
               
               // if we get this far NO errors have occurred
               errStr = "";

               // Runs after the commit, so an exception from here on is reported as an error even
               // though the unlinking is already saved.
               CategoryOrdering.removeEntry(ctgId, 
                                            catId, 
                                            OrderingElementType.CATEGORY_CATEGORY_ENUM, 
                                            catParentId);

               	try
               	{
					// A failed enqueue is only logged, and errStr stays empty, so the client sees
					// success.
					Enqueue.enQueueCategoryDelinked(
							AuditLog.getFormattedXMLForMessages(
									"CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY",
									new Object[] { cat.getName() }),
							catParent.getName(), cat.getName(),
							String.valueOf(catParentId),String.valueOf(catId));
               	}
               	catch(Exception e)
               	{
               		logger
							.error(
									MessageUtils
											.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED),
									e);
               	}
            }
            else
            {
               // The domain name fills both placeholders of the message.
               errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_CATEGORY,
                  new Object[]{
					catDomain,catDomain});
            }
         } 
         else
         {
            // Error message
            errStr = requiredErrBuf.toString();
         }
      }
      catch (Throwable e)
      {
         errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
         logger.error
            (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
            new Object[] { errStr }), e);
         // Also reached for failures after the commit. In that case the rollback does not undo the
         // saved unlinking.
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      }

      return "window.parent.CatalogExplorer['"
      + StringUtils.escapeHtmlToPreventXSS(ctgExplorerId)
         + "'].onCategoryRemove(" + catId + ", "
                    + catParentId + ", \""
                    + StringUtils.escapeForJS(errStr)
         + "\");";
   }// end method
   
}
