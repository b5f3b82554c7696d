package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Collaboration area that checks entries out of a source container, maps them to its own entries
 * and places them on workflow steps.
 */
@SuppressWarnings("unchecked")
public class CollaborationArea implements ICollaborationArea {
  
  /**
   * True selects the item checkout procedure in targetedCheckout; false selects the category one.
   */
  private boolean m_bCatalogContainer = true;


  private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

 

 
  /**
   * This is a utility method that will update the source entry's collaboration
   * information. It will do this only if the source entry is not currently
   * checked out.
   * 
   * @param srcEntry The source entry whose collaboration information is to be
   *          updated.
   * @return True if the source entry was not already checked out when this call
   *         was made, false otherwise.
   * @throws AustinException Thrown if any of a number of general errors occur.
   */
  public boolean updateSrcEntryCollabInfo(IEntry srcEntry) throws AustinException {

    // Grab the collaboration area info groups from the source entry.
    IAttributes checkedOutNodes = srcEntry.getColAreaInfoNodes();
    IAttributes checkedOutGroups = srcEntry.getColAreaInfoGroups();
    // A checked-out entry is left untouched; neither its groups nor its info string change.
    if (true == isAlreadyCheckedOut(checkedOutNodes)) {
      return false;
    } else {
      // This runs before the flatten below, which reads the same groups object, so the flattened
      // string reflects what this call adds.
      this.addColAreaInfoGroups(checkedOutGroups);
    }

    // Grab the string that can be used by the SP to check out all of the
    // entries and set their collaboration related information in the database.
    String collabInfo = checkedOutGroups.flatten(true);
    // The string is kept on the source entry; targetedCheckout reads it back with
    // getColAreaInfoString and passes it to the stored procedure.
    srcEntry.setColAreaInfoString(collabInfo);

    return true;
  }

  

  /**
   * This method is used to check out a single entry into the collaboration area
   * from the source container.
   * 
   * @param caEntry The entry in the collaboration area.
   * @param srcEntry The corresponding entry in the source container.
   * @return True if the checkout succeeded, false otherwise.
   * @throws AustinException Thrown if any of a number of general errors occur.
   */
  public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry) throws AustinException {
    // With checkSrc false, the source entry's collaboration info is neither checked nor updated;
    // whatever info string it already holds goes to the stored procedure.
    return targetedCheckout(caEntry, srcEntry, false);
  }


  /* (non-Javadoc)
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#targetedCheckout(com.ibm.ccd.element.interfaces.IEntry, com.ibm.ccd.element.interfaces.IEntry, boolean)
   */
  public boolean targetedCheckout(IEntry caEntry, IEntry srcEntry, boolean checkSrc) throws AustinException {

    // Every AustinException in this block, including the null-argument and already-checked-out
    // errors raised here, is caught and turned into false, so callers see only the boolean.
    try {
      // Make sure we have non-null contents.
      IContainer ctg = getContainer();
      IContainer srcCtg = getSrcContainer();
      if ( (null == ctg) || (null == srcCtg) || (null == caEntry) || (null == srcEntry)) {

        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG, new Object[] {
                ctg, srcCtg, caEntry, srcEntry}));
      }
      int srcCtgId = srcCtg.getId();

      // When checking the source, an entry that is already checked out ends the call with false
      // before any database write.
      if (true == checkSrc) {
        boolean notAlreadyCheckedOut = this.updateSrcEntryCollabInfo(srcEntry);
        if (!notAlreadyCheckedOut) {
          throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
              ResourceList.WORKFLOW_ERROR_ALREADY_CHECKED_OUT,
              new Object[] { new Integer(srcEntry.getId())}));
        }
      }

      // Clear the collaboration info of the collaboration area entry.
      caEntry.setColAreaInfoString("");

      // Grab the string that can be used by the SP to check out all of the
      // entries and set their collaboration related information in the database.
      String collabInfo = srcEntry.getColAreaInfoString();

      // Call the appropriate stored proc based on if we are checking out an item or a category.
      AustinContext currentContext = AustinContext.getCurrentContext();
      // Both branches pass the same parameters; the flag only chooses between the item and
      // category checkout procedures.
      if (m_bCatalogContainer) {
        int[] aiParams = new int[] {
            currentContext.getCompanyId(), srcEntry.getId(), srcCtgId, 999999999};
        String[] asParams = new String[] { collabInfo};
        String error = "Failed to execute Item 'targetedCheckout' on 'CollaborationArea.java'";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            QueryXML.TARGETED_CHECKOUT_ITEM, aiParams, asParams, error);
      } else {
        int[] aiParams = new int[] {
            currentContext.getCompanyId(), srcEntry.getId(), srcCtgId, 999999999};
        String[] asParams = new String[] { collabInfo};
        String error = "Failed to execute Category 'targetedCheckout' on 'CollaborationArea.java'";
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(
            QueryXML.TARGETED_CHECKOUT_CATEGORY, aiParams, asParams, error);
      }

      // If we have a CEM mapping, update its source entry ID. Otherwise, create a new
      // mapping.
      GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
          ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId(),
          caEntry.getId());
      // An existing mapping is reused, so a collaboration area entry keeps one mapping row and
      // only its source entry ID changes.
      if (cem != null) {
        cem.setSrcEntryId(srcEntry.getId());
        GenWflCemCollEntryMappingTable.updateSrcEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), cem);
      } else {
        // A new mapping also records the source container ID.
        this.insertIntoCem(this.getId(), caEntry.getId(), srcCtg.getId(), srcEntry.getId());
      }
      return true;
    } catch (AustinException ae) {
      return false;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPath(int, int)
   */
  public void addEntryToStepAtPath(int caEntryId, int srcEntryId) throws AustinException {
    // This overload places the entry on the workflow's default initial step.
    IStepAtPath stepAtPath = StepAtPath.getByTextPath(this.getWorkflow().getId(),
        Workflow.DEFAULT_INITIAL_STEP_NAME);
    addEntryToStepAtPath(caEntryId, srcEntryId, stepAtPath);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPath(int, int,
   * com.ibm.ccd.workflow.interfaces.IStepAtPath)
   */
  public void addEntryToStepAtPath(int caEntryId, int srcEntryId, IStepAtPath stepAtPath)
      throws AustinException {
    // A single step is wrapped in a one-element array so all overloads share one insert path.
    IStepAtPath[] steps = new IStepAtPath[1];
    steps[0] = stepAtPath;
    addEntryToStepAtPaths(caEntryId, srcEntryId, steps);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#addEntryToStepAtPaths(int, int,
   * com.ibm.ccd.workflow.interfaces.IStepAtPath[])
   */
  public void addEntryToStepAtPaths(int caEntryId, int srcEntryId, IStepAtPath[] stepAtPaths)
      throws AustinException {
    // Get the source container.
    IContainer srcCtg = getSrcContainer();

    // The mapping row is written once per call, before the per-step rows; with an empty step array
    // only the mapping is written.
    insertIntoCem(this.getId(), caEntryId, srcCtg.getId(), srcEntryId);

    // All entries created during this call share a single step entry time.
    Date stepEntryDate = new Date(System.currentTimeMillis());

    // Add a collaboration area entry row for each step at path.
    for (int i = 0; i < stepAtPaths.length; i++) {
      IStepAtPath stepAtPath = stepAtPaths[i];

      /*
       * Get the effective deadline for this step at path.
       */
      WorkflowDeadline.StepAtPathIdAndDate idDate = WorkflowDeadline.effectiveDeadline(this,
          stepAtPath);

      IWorkflowStep step = stepAtPath.getStep();
      String caeData = caeRowInitialData(step);

      // Without an effective deadline the row gets the default path ID and a null deadline date.
      GenWflCaeCollAreaEntry caeEntry = new GenWflCaeCollAreaEntry(this.getCompanyId(),
          this.getId(), caEntryId, stepAtPath.getId(), (null != idDate) ? idDate.getId()
              : Checks.PATH_ID_DEFAULT_VALUE, (null != idDate) ? idDate.getDate() : null, caeData,
          'Y', -1, stepEntryDate);

      GenWflCaeCollAreaEntryTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), caeEntry);
    }
  }

  /**
   * @param step the workflow step
   * @return initial collabarea data
   */
  public static String caeRowInitialData(IWorkflowStep step) {

    String caeData;
    caeData = "1";

    // Only AND approval steps get structured data; every other step type gets the fixed value "1".
    if (!(step instanceof AndApprovalStep)) {
      return caeData;
    }

    ArrayList performers = step.getPerformers();

    IAttributes attributes = new Attributes();
    // All four keys are set even when empty, so the flattened data always lists them; the approved
    // lists start empty.
    attributes.setValues("Pending Approval (Users)", new ArrayList());
    attributes.setValues("Pending Approval (Roles)", new ArrayList());
    attributes.setValues("Approved (Users)", new ArrayList());
    attributes.setValues("Approved (Roles)", new ArrayList());

    for (int k = 0; k < performers.size(); k++) {
      WorkflowPerformer wfp = (WorkflowPerformer) performers.get(k);

      // Performers that are neither users nor roles are not recorded as pending.
      if (wfp.getType() == WorkflowPerformerTypeEnum.USER_ENUM) {

        // set initial approval data
        attributes.addToValues("Pending Approval (Users)", wfp.getId());

      } else if (wfp.getType() == WorkflowPerformerTypeEnum.ROLE_ENUM) {

        // set initial approval data
        attributes.addToValues("Pending Approval (Roles)", wfp.getId());
      }
    }

    caeData = attributes.flatten(true);

    return caeData;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#getSrcEntries(com.ibm.ccd.element.
   * interfaces.IEntrySet, com.ibm.ccd.element.interfaces.IEntrySet)
   */
  public IEntrySet getSrcEntries(IEntrySet caEntries, IEntrySet newCaEntries) throws AustinException {
    ArrayList srcEntries = new ArrayList();
    ArrayList alNewCaPks = new ArrayList();
    IContainer srcContainer = getSrcContainer();
    for (Iterator it = caEntries.getIterator(); it.hasNext();) {
      IEntry caEntry = (IEntry) it.next();
      GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
          ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), this.getId(),
          caEntry.getId());
      IEntry srcEntry = null;
      // A source ID equal to the item default means the collaboration area entry has no source
      // entry yet; such entries are collected by primary key instead.
      if (cem.getSrcEntryId() != Checks.ITEM_ID_DEFAULT_VALUE) {
        // A source container that is neither a catalog nor a category tree leaves srcEntry null,
        // which takes the logging branch.
        if (getSrcContainer() instanceof ICatalog) {
          srcEntry = ((ICatalog) srcContainer).getItemById(cem.getSrcEntryId());
        } else if (getSrcContainer() instanceof ICategoryTree) {
          srcEntry = ((ICategoryTree) srcContainer).getCategory(cem.getSrcEntryId());
        }
        // A source entry that cannot be found is logged and skipped, so the returned set can be
        // smaller than caEntries.
        if (srcEntry != null) {
          srcEntries.add(srcEntry);
        } else {
          logger.error(MessageUtils.getErrorMessage(
              ResourceList.WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED, new Object[] {
                  new Integer(cem.getSrcEntryId()), new Integer(srcContainer.getId())}));
        }
      } else {
        alNewCaPks.add(caEntry.getPrimaryKey());
      }
    }
    IEntrySet srcEntrySet = AbstractEntrySet.getEntrySet(srcContainer, srcEntries);
    if (alNewCaPks.size() > 0) {
      newCaEntries = AbstractEntrySet.getEntrySetByPk(caEntries.getContainer(), alNewCaPks);
    }
    return srcEntrySet;
  }

  



  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#logErrors(com.ibm.ccd.element.
   * interfaces.IEntry, com.ibm.ccd.element.common.EntryValidationErrors)
   */
  public void logErrors(IEntry entry, EntryValidationErrors errors) throws AustinException {
    StringBuffer buf = new StringBuffer();
    boolean first = true;
    ArrayList invalidAttrs = errors.getGlobals();
    int locErrCnt = errors.getInvalidLocationCnt();

    // Get our austin context information.
    AustinContext currentContext = AustinContext.getCurrentContext();

    // One invalid location uses the singular message, more than one uses the counted message.
    if (locErrCnt > 0) {
      if (locErrCnt == 1) {
        buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ONE_INVALID_LOCATION));
      } else {
        buf.append(currentContext.getMessage(ResourceList.CONTENT_INFO_MULTI_INVALID_LOCATIONS,
            new Object[] { String.valueOf(locErrCnt)}));
      }
      buf.append("\n");
    }

    if (invalidAttrs.size() > 0) {
      buf.append(invalidAttrs.size() + " global errors:\n");
      Iterator it = invalidAttrs.iterator();
      while (it.hasNext()) {
        Object obj = it.next();
        ValidationError err = (ValidationError) obj;
        // Global errors are joined with ", " on one line after the count header.
        if (!first) {
          buf.append(", ");
        }
        buf.append(err.toString());
        first = false;
      }
    }
    //	    Add a history entry for this failed event.
    HashMap hmAttributes = new HashMap(1);
    ArrayList alErrors = new ArrayList();
    alErrors.add(buf.toString());
    hmAttributes.put("ERRORS", alErrors);
    // Recorded as a failed checkin for this area and its workflow.
    ColAreaHistory.logColAreaEntryEvent(ColAreaEventTypeEnum.FAILEDCHECKIN_ENUM, entry
        .getPrimaryKey(), entry.getId(), getName(), this.getWorkflow().getName(), "Checkin",
        hmAttributes);

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#hasEntries()
   */
  public boolean hasEntries() throws AustinException {
    // Any count above zero means the area has entries.
    int count = getAllEntriesCount();
    if (count > 0) {
      return true;
    }
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.ccd.workflow.interfaces.ICollaborationArea#refresh()
   */
  public void refresh() throws AustinException {
    /*
     * Refresh the CA container. It should now reflect the most current source container.
     */
    populateContainer(this.getContainer(), true);
    // These copies run after the container is repopulated from the source, and the container is
    // written only after all of them.
    copyCtgViews();
    copyRelations();
    this.copyLinkedCatalogs();
    // Write the container to the database.
    if( this.getSrcContainer() instanceof ICatalog ) {
      ((ICatalog)this.getContainer()).toDB(2);
    }
    else if( this.getSrcContainer() instanceof ICategoryTree ) {
      ((CategoryTree)this.getContainer()).toDB(2, new EntryValidationErrors(), SaveEventTypeEnum.CA_WORKFLOW_ENUM);
    }
  }
}
