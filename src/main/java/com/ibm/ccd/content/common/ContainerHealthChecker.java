/*
 * A command-line check that loads a context for the given company and user, selects a catalog
 * ("CTG") or, for any other type, a category tree, and inspects either one entry or every entry
 * ("-1"). For each entry it looks at the entry node manager's set of nodes with previous
 * validation errors, reports them, and tries to read each node's value and exact path. When the
 * sixth argument is exactly "FIX", the set is replaced by an empty one and the entry is saved
 * again.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class iterates over entries in a container and ensures that the entryNodesToValidate
 * were validated correctly.
 */
public class ContainerHealthChecker {

  public static void main(String[] args) {
    // Only a null or empty argument array prints usage; the code below reads indexes 0 to 4, so at
    // least five arguments are needed.
    if (args == null || args.length == 0) {
      System.out
          .println("ContainerHealthChecker userName company [{CTG \"Catalog Name\"}|{CTR \"CategoryTree Name\"}] {entry id | -1 (for all) } {FIX}");
      return;
    }
    boolean fix = false;
    // The fix flag is optional; any sixth argument other than the case-sensitive "FIX" leaves the
    // run report-only.
    if (args.length >= 6) {
      fix = args[5].equals("FIX");
    }

    String userName = args[0];
    String company = args[1];
    String entryId = args[4];
    AustinContext ctx = AustinContext.getInitializedContext(company, userName);
    String containerType = args[2];
    String containerName = args[3];
    if (containerType.equals("CTG")) {
      ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(containerName);
      // "-1" selects the whole container through its set iterator; any other value must parse as
      // an int, or parseInt throws NumberFormatException.
      if (entryId.equals("-1")) {
        IItemSet itemSet = ctg.getItemSet(false);
        Iterator iterator = itemSet.getIterator();
        int count = 0;
        while (iterator.hasNext()) {
          Item item = (Item) iterator.next();
          checkEntry(item, fix);
          count++;
          // The running count drives progress output only and does not affect checking.
          handleCount(count);
        }
      } else {
        int itemId = Integer.parseInt(entryId);
        Item item = (Item) ctg.getItemById(itemId);
        System.out.println("Checking item id = " + itemId);
        checkEntry(item, fix);
      }
    } else {
      ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(containerName);
      if (entryId.equals("-1")) {
        ICategorySet categorySet = ctr.getCategorySet(false);
        Iterator iterator = categorySet.getIterator();
        int count = 0;
        while (iterator.hasNext()) {
          Category cat = (Category) iterator.next();
          checkEntry(cat, fix);
          count++;
          handleCount(count);
        }

      } else {
        int catId = Integer.parseInt(entryId);
        Category cat = (Category) ctr.getCategory(catId);
        System.out.println("Checking category id = " + catId);
        checkEntry(cat, fix);
      }
    }
    System.out.println("ContainerHealthChecker finished");
  }

  /**
   * Prints the count every 100 entries and ends the line every 1000, so at count 1000 it prints
   * "1000 " and then a newline, giving ten numbers per line.
   */
  private static void handleCount(int count) {
    if (count % 100 == 0)
      System.out.print(count + " ");
    if (count % 1000 == 0)
      System.out.println("");
  }

  /**
   * Returns false when the entry still holds nodes with previous validation errors, whether or not
   * they were repaired, and true otherwise.
   */
  private static boolean checkEntry(AbstractEntry entry, boolean fix) {
    ModelBasedSerializedTree mbst = entry.getModelBasedSerializedTree();
    Set entryNodesWithValidationErrors = mbst.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
    if (entryNodesWithValidationErrors != null && entryNodesWithValidationErrors.isEmpty() == false) {
      System.out.println("ERROR contains entryNodesToValidate: " + entry.getPrimaryKey());
      //now check that we can get the values from the contained entry nodes.
      Iterator iterator = entryNodesWithValidationErrors.iterator();
      while (iterator.hasNext()) {
        EntryNode entryNode = (EntryNode)iterator.next();
        // Defaults keep the catch message printable: if getValue throws, value is still "" when
        // reported.
        Object value = "";
        String exactPath = "";
        try {
          value = entryNode.getValue();
          // The exact path is read only to prove it can be computed; a failure here is reported
          // like a failed value read.
          exactPath = entryNode.getExactPath();
          System.out.println("Validated entry node " + entryNode);
        }
        catch (Exception e) {
          INode node = entryNode.getNode();
          System.out.println("ERROR on entry node: " + node + ", non-persisted = "  + node.isNonPersisted() + ", value = " + value + ", e = " + e);
        }
      }
      if (fix) {
        System.out.println("Repairing entry with PK = " + entry.getPrimaryKey() + ", with id " + entry.getId());
        // The error set is cleared before saving, so the saved entry no longer carries these
        // nodes.
        fixEntryNodesWithValidationErrors(mbst.getEntryNodeManager());
        //save
        EntryValidationErrors eve = new EntryValidationErrors();
        if (entry instanceof Item) {
          Item item = (Item)entry;
          //save the entry with the script save event type
          item.toDB(DatabaseActionEnum.UPDATE_ENUM, eve, false, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, null, null, true);
        }
        else {
          Category cat = (Category)entry;
          cat.toDB(0, eve, true, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, false, false, null, null);
        }
        // Save problems are collected in eve and only printed as a warning, so the run continues
        // with the next entry.
        if (eve.hasErrors()) {
          System.out.println("WARNING: Validation errors when trying to save entry: " + entry + ", validation errors are " + eve);
        }
      }
      return false;
    }
    return true;
  }

  private static void fixEntryNodesWithValidationErrors(EntryNodeManager entryNodeManager) {
    entryNodeManager.setEntryNodesWithPreviousValidationErrors(new HashSet());
  }
}
