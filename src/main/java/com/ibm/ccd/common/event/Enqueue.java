/*
 * Every public method only packs its arguments, in their declared order, into a String array and
 * passes it with a fixed event name to the private enQueue, the one place that touches the event
 * context. The position of each value is what ties it to a parameter, so reordering arguments
 * changes which parameter gets which value. Events without parameters pass an empty array, never
 * null.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

/**
 * One enQueue method per event of EventXML, in the form GenEnQueue generates: the parameters
 * follow the event's entry in EventXML.eventParamNameType, and the event is stored at once
 * through the current context's event context. A failure is logged, never thrown.
 */
public class Enqueue {
   /**
    * One logger is shared by all calls, and it is used only for the failure warning in enQueue.
    */
   private static Logger logger = Logger.getLogger(Enqueue.class.getName());

   /**
    * The message, the event name and vars go to insertEvent unchanged, and the message is also the
    * text the warning quotes when storing fails.
    */
   private static void enQueue(String message, String eventName, String[] vars) {
      try
      {
         // The context is looked up on every call rather than cached, so each event goes to
         // whatever context is current when the call is made.
         AustinContext ctx = AustinContext.getCurrentContext();
         ctx.getEventContext().insertEvent(message, eventName, vars);
         // The flush follows every single insert, so a run of enQueue calls costs one flush per
         // event.
         ctx.getEventContext().flush();
      }
      catch (AustinException ae) {
         // Only AustinException is caught, so a RuntimeException from either call still reaches
         // the caller; the warning quotes the message so a lost event can be found in the log.
         logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] {message}), ae);
      }
   }

   public static void enQueueBasicSelAdded(String message, String SelectionName) {
      enQueue(message, "BASIC_SEL_ADDED", new String[] {SelectionName});
   }

   public static void enQueueCatalogDeleted(String message, String CatalogName) {
      enQueue(message, "CATALOG_DELETED", new String[] {CatalogName});
   }

   public static void enQueueCatalogRollback(String message, String CatalogName) {
      enQueue(message, "CATALOG_ROLLBACK", new String[] {CatalogName});
   }

   /**
    * The source catalog comes first and the destination second, and the deleted counterpart below
    * keeps this order.
    */
   public static void enQueueCatalogToCatalogExportAdded(String message, String srcCatalogName, String destCatalogName) {
      enQueue(message, "CATALOG_TO_CATALOG_EXPORT_ADDED", new String[] {srcCatalogName, destCatalogName});
   }

   public static void enQueueCatalogToCatalogExportDeleted(String message, String srcCatalogName, String destCatalogName) {
      enQueue(message, "CATALOG_TO_CATALOG_EXPORT_DELETED", new String[] {srcCatalogName, destCatalogName});
   }

   /**
    * The values go as Name, To, Id, ToId, that is, the names first and then their ids in the same
    * order.
    */
   public static void enQueueCategoryCopied(String message, String Name, String To, String Id, String ToId) {
      enQueue(message, "CATEGORY_COPIED", new String[] {Name, To, Id, ToId});
   }

   public static void enQueueCategoryDeleted(String message, String CategoryName, String id) {
      enQueue(message, "CATEGORY_DELETED", new String[] {CategoryName, id});
   }

   public static void enQueueCategoryDelinked(String message, String parentName, String childName, String ParentId, String ChildId) {
      enQueue(message, "CATEGORY_DELINKED", new String[] {parentName, childName, ParentId, ChildId});
   }

   /**
    * There are six values: the three names, then the three ids in the same order, so Id goes with
    * Name and FromId goes with From.
    */
   public static void enQueueCategoryMoved(String message, String Name, String From, String To, String Id, String FromId, String ToId) {
      enQueue(message, "CATEGORY_MOVED", new String[] {Name, From, To, Id, FromId, ToId});
   }

   /**
    * The three distribution events carry the same single value, so only the event name tells
    * start, completion and failure apart.
    */
   public static void enQueueDocDistributionCompleted(String message, String DistributionName) {
      enQueue(message, "DOC_DISTRIBUTION_COMPLETED", new String[] {DistributionName});
   }

   public static void enQueueDocDistributionFailed(String message, String DistributionName) {
      enQueue(message, "DOC_DISTRIBUTION_FAILED", new String[] {DistributionName});
   }

   public static void enQueueDocDistributionStarted(String message, String DistributionName) {
      enQueue(message, "DOC_DISTRIBUTION_STARTED", new String[] {DistributionName});
   }

   public static void enQueueFeedAdded(String message, String FeedName) {
      enQueue(message, "FEED_ADDED", new String[] {FeedName});
   }

   public static void enQueueFeedDeleted(String message, String FeedName) {
      enQueue(message, "FEED_DELETED", new String[] {FeedName});
   }

   /**
    * The values are cmpid, feedid and filename, in that order, with the ids passed as strings like
    * every other value.
    */
   public static void enQueueFtpFileMoved(String message, String cmpid, String feedid, String filename) {
      enQueue(message, "FTP_FILE_MOVED", new String[] {cmpid, feedid, filename});
   }

   /**
    * The item events record only the catalog name, not which item.
    */
   public static void enQueueItemAdded(String message, String CatalogName) {
      enQueue(message, "ITEM_ADDED", new String[] {CatalogName});
   }

   public static void enQueueItemDeleted(String message, String CatalogName) {
      enQueue(message, "ITEM_DELETED", new String[] {CatalogName});
   }

   public static void enQueueItemModified(String message, String CatalogName) {
      enQueue(message, "ITEM_MODIFIED", new String[] {CatalogName});
   }

   public static void enQueueMultipartDataSaved(String message) {
      enQueue(message, "MULTIPART_DATA_SAVED", new String[] {});
   }

   public static void enQueueNewFileInStagingArea(String message, String cmpid, String Path) {
      enQueue(message, "NEW_FILE_IN_STAGING_AREA", new String[] {cmpid, Path});
   }

   public static void enQueuePasswordChanged(String message) {
      enQueue(message, "PASSWORD_CHANGED", new String[] {});
   }

   public static void enQueueRoleAdded(String message, String RoleName) {
      enQueue(message, "ROLE_ADDED", new String[] {RoleName});
   }

   public static void enQueueRoleDeleted(String message, String RoleName) {
      enQueue(message, "ROLE_DELETED", new String[] {RoleName});
   }

   /**
    * The role name comes first, then the access control group's name; ROLE_OBG_MODIFIED uses the
    * same order, while ROLE_OBGS_DELETED takes only the role.
    */
   public static void enQueueRoleObgAdded(String message, String RoleName, String AccessControlGroupName) {
      enQueue(message, "ROLE_OBG_ADDED", new String[] {RoleName, AccessControlGroupName});
   }

   public static void enQueueRoleObgModified(String message, String RoleName, String AccessControlGroupName) {
      enQueue(message, "ROLE_OBG_MODIFIED", new String[] {RoleName, AccessControlGroupName});
   }

   public static void enQueueRoleObgsDeleted(String message, String RoleName) {
      enQueue(message, "ROLE_OBGS_DELETED", new String[] {RoleName});
   }

   /**
    * The spec name comes before the spec type, and SPEC_MODIFIED takes the same pair.
    */
   public static void enQueueSpecAdded(String message, String SpecName, String SpecType) {
      enQueue(message, "SPEC_ADDED", new String[] {SpecName, SpecType});
   }

   public static void enQueueSpecModified(String message, String SpecName, String SpecType) {
      enQueue(message, "SPEC_MODIFIED", new String[] {SpecName, SpecType});
   }

   public static void enQueueSyndicationAdded(String message, String CatalogName) {
      enQueue(message, "SYNDICATION_ADDED", new String[] {CatalogName});
   }

   public static void enQueueSyndicationDeleted(String message, String CatalogName) {
      enQueue(message, "SYNDICATION_DELETED", new String[] {CatalogName});
   }

   /**
    * Date goes in as a string already formatted by the caller, since this class does no
    * formatting.
    */
   public static void enQueueTriggerScriptInvoked(String message, String UserName, String TriggerScript, String Date, String Description) {
      enQueue(message, "TRIGGER_SCRIPT_INVOKED", new String[] {UserName, TriggerScript, Date, Description});
   }

   /**
    * Unlike USER_DISABLED and USER_ENABLED, USER_ADDED records no user name.
    */
   public static void enQueueUserAdded(String message) {
      enQueue(message, "USER_ADDED", new String[] {});
   }

   public static void enQueueUserDisabled(String message, String UserName) {
      enQueue(message, "USER_DISABLED", new String[] {UserName});
   }

   public static void enQueueUserEnabled(String message, String UserName) {
      enQueue(message, "USER_ENABLED", new String[] {UserName});
   }

   public static void enQueueUserLogin(String message, String user) {
      enQueue(message, "USER_LOGIN", new String[] {user});
   }

   public static void enQueueUserLogout(String message, String user) {
      enQueue(message, "USER_LOGOUT", new String[] {user});
   }

   public static void enQueueUserProfileModified(String message) {
      enQueue(message, "USER_PROFILE_MODIFIED", new String[] {});
   }

   /**
    * The user name comes first, then the role name, and the same holds for USER_ROLE_DELETED.
    */
   public static void enQueueUserRoleAdded(String message, String UserName, String RoleName) {
      enQueue(message, "USER_ROLE_ADDED", new String[] {UserName, RoleName});
   }

   public static void enQueueUserRoleDeleted(String message, String UserName, String RoleName) {
      enQueue(message, "USER_ROLE_DELETED", new String[] {UserName, RoleName});
   }
}
