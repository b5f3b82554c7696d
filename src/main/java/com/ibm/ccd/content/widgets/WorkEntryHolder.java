package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryCommonAttrsEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The holder object for a work entry. Exposes the wrapped work entry,
 * its entry and the views of the owning work list holder.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class WorkEntryHolder extends AbstractWidget
{
  public static final String copyright = "Licensed Material - Property of Example Corp , "
    + "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or disclosure "
    + "restricted by GSA ADP Schedule Contract with Example Corp.";
  
  /**
   * Logger instance 
   */
  private static Logger logger
    = Logger.getLogger(WorkEntryHolder.class.getName());
  
  /**
   * When refreshing the highlighted section of an attribute,
   * this indicates the highlight shall be a search result.
   */
  public static final int HIGHLIGHT_SEARCH = 0;
  
  /**
   * When refreshing the highlighted section of an attribute,
   * this indicates the highlight shall indicate an error.
   */
  public static final int HIGHLIGHT_ERROR = 1;
  
  /**
   * Property name (input): WorkListHolder 
   */
  public static final IPropertyName PROPERTY_WORKLIST_HOLDER
    = new PropertyName( "workListHolder" );

  /**
   * Property name (input/output): the wrapped work entry 
   */
  public static final IPropertyName PROPERTY_WORKENTRY
    = new PropertyName( "workEntry" );
  
  /**
   * Property name (input/output): the state of the wrapped work entry 
   */
  public static final IPropertyName PROPERTY_WORKENTRY_STATE
    = new PropertyName( "workEntryState" );
  
  /**
   * Property name (input/output): is the wrapped work entry selected? 
   */
  public static final IPropertyName PROPERTY_WORKENTRY_MARKED
    = new PropertyName( "workEntryMarked" );
  
  /**
   * Property name (input/output): the entry wrapped by the work entry 
   */
  public static final IPropertyName PROPERTY_ENTRY
    = new PropertyName( "entry" );
  
  /**
   * Property name (input/output): EntryNode that was changed  
   */
  public static final IPropertyName PROPERTY_ENTRYNODE_CHANGED
    = new PropertyName( "entryNodeChanged" );
  
  /**
   * Property name (input/output): The relative index of this
   * work entry holder in a work list
   */
  public static final IPropertyName PROPERTY_RELATIVE_INDEX
    = new PropertyName( "relativeIndex" );

  /**
   * Property name (output): The absolute index of this
   * work entry holder in a work list, relative to the
   * absolute start
   */
  public static final IPropertyName PROPERTY_ABSOLUTE_INDEX
    = new PropertyName( "absoluteIndex" );
  
  /**
   * Property name (output): The single view of the 
   * owning work list
   */
  public static final IPropertyName PROPERTY_SINGLE_VIEW
    = new PropertyName( "singleView" );
  
  /**
   * Property name (output): The location view of the 
   * owning work list
   */
  public static final IPropertyName PROPERTY_LOCATION_VIEW
    = new PropertyName( "locationView" );
  
  /**
   * Property name (output): The multi view of the 
   * owning work list
   */
  public static final IPropertyName PROPERTY_MULTI_VIEW
    = new PropertyName( "multiView" );
  
  /**
   * Property name (output): The search view of the 
   * owning work list
   */
  public static final IPropertyName PROPERTY_SEARCH_VIEW
    = new PropertyName( "searchView" );
  
  /**
   * Property name (output): App is in search mode 
   * or not.
   */
  public static final IPropertyName PROPERTY_SEARCH_MODE
    = new PropertyName( "bSearchMode" );
  
  /**
   * Property name (output): The number of entries in the 
   * owning worklist
   */
  public static final IPropertyName PROPERTY_WORKLIST_SIZE
    = new PropertyName( "worklistSize" );
  
  /**
   * Property name (output): The highlighted tab index, the full 
   * model's path of the EntryNode that is
   * being highlighted and the type of highlight 
   */
  public static final IPropertyName PROPERTY_HIGHLIGHTED
    = new PropertyName( "highlighted" );
  
  protected WorkListHolder m_wWorkListHolder;

  protected Object[] extraMessages = null;
  
  // A single counter for every node of this holder. It only grows and is the value sent with each
  // entry-node change.
  private int m_nEntryNodeChanged;
  
  /**
   * Work entry that is wrapped by this holder
   */
  private IWorkEntry m_workEntry;

  /**
   * Entry wrapped by the m_workEntry member
   */
  private IEntry m_entry;
  
  /**
   * Whether the entry is reserved by the current step
   */
  private boolean m_isEntryReserved;
  
  /**
   * Whether the entry is reserved by another user
   */
  private boolean m_isEntryReservedByAnotherUser;

  /**
   * List of locking errs put on
   * the entry this holder represents
   */
  private List m_entryLockingErrs;
  
  private boolean m_isEntryLocked;

  /**
   * Locale per fake attribute path of the category common attributes.
   */
  private static HashMap m_hmLocFakeAttribPath = new HashMap();
  /** Scroll position of each tab of the entry, by tab index, kept across the tabs shown. */
  private HashMap m_hmTabsScrollPosition = new HashMap();  

  
  /**
   * EntryNode hash code -> UID within this holder
   */
  private HashMap m_hmEntryNodeUIDs;
  
  /**
   * When true, enables the multi edit functionality.
   */
  private boolean multiEdit;
  
  
  /**
   * Ctor. 
   */
  public WorkEntryHolder() {
    m_wWorkListHolder = null;
    extraMessages = null;
    m_nEntryNodeChanged = 0;
    m_workEntry = null;
    m_entry = null;
    m_isEntryReserved = false;
    m_isEntryReservedByAnotherUser = false;
    m_entryLockingErrs = null;
    m_isEntryLocked = false;
    m_hmEntryNodeUIDs = new HashMap();
    multiEdit = false;
  }

  /**
   * When true, enables the multi edit functionality.
   * 
   * @return true if multi edit is on, otherwise
   * 		false.
   */
  public HashMap getHmTabsScrollPosition() {
    return m_hmTabsScrollPosition;
  }

  public boolean isMultiEdit() {
    return multiEdit;
  }

  /**
   * When true, enables the multi edit functionality.
   * 
   * @param multiEdit true if multi edit is on, otherwise
   * 		false.
   */
  public void setMultiEdit(boolean multiEdit) {
    this.multiEdit = multiEdit;
  }

  /**
   * 0 based index of the highlighted
   * tab, when such highlights exist.
   * 
   * @return The 0 based index of the 
   * highlighted section, when such highlight 
   * exists, -1 otherwise.
   */
  public int getHighlightedTabIndex() {
    Object[] o = (Object[])getProperty( PROPERTY_HIGHLIGHTED );
    // PROPERTY_HIGHLIGHTED holds an array of {Integer tab index, String model path, Integer
    // highlight type}. It is null until set, and it is reset to null whenever a new work entry is
    // set.
    return( o == null ? -1 : ((Integer)o[0]).intValue() );
  }
  
  /**
   * Full model's path of the EntryNode
   * being highlighted.
   * 
   * @return The full model's path of the EntryNode
   * being highlighted, when such highlight 
   * exists, null otherwise.
   * 
   * @see #getHighlightedTabIndex()
   */
  public String getHighlihtedEntryNodePath() {
    Object[] o = (Object[])getProperty( PROPERTY_HIGHLIGHTED );
    return( o == null ? null : (String)o[1] );
  }
  
  /**
   * Type of highlight, when such highlight exists.
   * Corresponds to the enumerators <code>HIGHLIGHT_SEARCH</code>
   * and <code>HIGHLIGHT_ERROR</code>
   * 
   * @return The type of highlight when such exists, otherwise
   * invalid value (-1)
   */
  public int getHighlightType() {
    Object[] o = (Object[])getProperty( PROPERTY_HIGHLIGHTED );
    return( o == null ? -1 : ((Integer)o[2]).intValue() );
  }
  
  /**
   * Returns the applicable view
   * 
   * @return The applicable view
   * @see WorkListHolder#getApplicableView()
   */
  public ICtgView getApplicableView()
  {
    // Requires the work list holder to be set.
    return( m_wWorkListHolder.getApplicableView() );
  }
  
  /**
   * Get the unique ID that identifies the provided
   * entry node <b>within the context of this holder</b>.
   * 
   * @param entryNode The EntryNode to get the UID of
   * 
   * @return The unique ID, constant for a given work entry holder and
   * for an entry node contained in its hierarchy.
   */
  public String getUID( EntryNode entryNode ) {
    // UIDs are handed out in the order they are first requested: 0 for the first node asked about,
    // 1 for the next, and so on. The key is the node's hashCode, so repeated calls for the same
    // node return the same UID. Nothing in this class clears the map.
    Integer code = new Integer( entryNode.hashCode() );
    Integer uid = (Integer)m_hmEntryNodeUIDs.get( code );
    
    if ( uid == null ) {
      // The map size before the put is the next free id. For example, after three nodes the size
      // is 3, so the fourth node gets "3".
      uid = new Integer( m_hmEntryNodeUIDs.size() );
      m_hmEntryNodeUIDs.put( code, uid );
    }
    return( uid.toString() );
  }
  
  /**
   * Returns true if the entry passed in
   * and the provided path indicate that
   * this is the display name category attribute
   */
  public static boolean isCategoryDisplayName(
    IEntry entry, 
    String sAttribPath
  ) {
    
    // Common attribute paths are never the display name and are not looked up as nodes.
    if ( isCategoryCommonAttribute( sAttribPath ) ) {
      return( false );
    }
    INode node = entry.getNode( sAttribPath );

    // Nodes are compared by id, not by object identity.
    return( 
      ( node != null ) && 
      ( entry.getContainer().getDisplayAttribute().getId() == node.getId() )
    );
  }
  
  /**
   * <pre>
   * checks to see if this is a "category common attribute" or not.</pre> 
   * 
   * @param sAttribPath
   * @return boolean flag as to whether this is a "category common attribute" or not
   */
  public static boolean isCategoryCommonAttribute( String sAttribPath ) {
    CategoryCommonAttrsEnum enAttr =
      CategoryCommonAttrsEnum.getEnumFromDbName( sAttribPath );  
    return( enAttr != null );
  }

  /**
   * Returns the locale registered for the provided fake attribute path.
   * 
   * @param sAttribPath
   * @return the locale that should be used for the in-memory "attribute" and
   * it's in-memory value, null if none is registered.
   */  
  public static Locale getLocaleFromFakeAttribPath( String sAttribPath ) {
    // Returns null for any path that was not registered in the shared map.
    Locale loc = (Locale)m_hmLocFakeAttribPath.get ( sAttribPath );    
    return loc;
  }
  
  /**
   * Sets the value of the node as specified by the model's path.
   * 
   * This will mark the worklist holder dirty if the set change the value.
   * 
   * @param sAttribPath The model's path of the node to apply the new value
   * @param newValue The new value to apply to the node
   * 
   * @return true if the value was actually changed, false otherwise
   * 
   * @throws AustinException In Austin domain problems
   * 
   * @see #setEntryNodeValue(EntryNode, Object)
   */
  public boolean setEntryNodeValue( String sAttribPath, Object newValue )
      throws AustinException
  {
    return( setEntryNodeValue( sAttribPath, newValue, true ) );
  }
  
  /**
   * Sets the value of the node as specified by the model's path.
   * 
   * @param sAttribPath The model's path of the node to apply the new value
   * @param newValue The new value to apply to the node
   * @param mark Ignored if setting the value does not change entry node's
   * value.<br/>
   * If true, marks the worklist holder dirty if the set change the value,
   * does nothing otherwise.<br/>
   * If false, the holder is not marked dirty even if set operation would
   * mark it dirty normally.
   * 
   * 
   * @return true if the value was actually changed, false otherwise
   * 
   * @throws AustinException In Austin domain problems
   */
  public boolean setEntryNodeValue( 
    String sAttribPath, 
    Object newValue, 
    boolean mark 
  )
    throws AustinException
  {
    return(
      setEntryNodeValue( m_entry, sAttribPath, newValue, this, m_workEntry, mark ) 
    );
  }
  
  /**
   * Helper for setEntryNodeValue( String, Object )
   * 
   * @see #setEntryNodeValue(String, Object)
   */
  public static boolean setEntryNodeValue(
    IEntry entry,
    String sAttribPath, 
    Object newValue, 
    WorkEntryHolder workEntryHolder,
    IWorkEntry workEntry
  ) throws AustinException {
    return(
      setEntryNodeValue( entry, sAttribPath, newValue, workEntryHolder, workEntry, true )
    );
  }
  
  /**
   * Sets the value of the node as specified by the model's path.
   * 
   * @param mark Ignored if setting the value does not change entry node's
   * value.<br/>
   * If true, marks the worklist (if not null) holder dirty if the set 
   * change the value,
   * and does nothing otherwise.<br/>
   * If false, the holder is not marked dirty even if set operation would
   * mark it dirty normally.
   * 
   * @return true if the value was actually changed, false otherwise
   * 
   * @throws AustinException In Austin domain problems
   * 
   * @see #setEntryNodeValue(String, Object, boolean)
   */
  private static boolean setEntryNodeValue(
    IEntry entry,
    String sAttribPath, 
    Object newValue, 
    WorkEntryHolder workEntryHolder,
    IWorkEntry workEntry,
    boolean mark
  )
    throws AustinException
  {
    boolean bChanged = false;
    EntryNode modifiedEntryNode = entry.getMasterNode();

    // A path that has no entry node yields null. The inner overload then returns false without any
    // side effect.
    bChanged = setEntryNodeValue( 
      entry.getMasterNode().getEntryNode( sAttribPath ), 
      newValue,
      workEntryHolder, 
      workEntry, 
      mark 
    );
    modifiedEntryNode = entry.getMasterNode().getEntryNode( sAttribPath );
    
    // When a holder is given, the inner call has already marked and notified once on a change, and
    // this block repeats both. Each notification takes a fresh counter value.
    if ( bChanged ) {
      if ( workEntryHolder != null ) {
        workEntryHolder.markDirty( mark );
        workEntryHolder.notifyEntryChanged( modifiedEntryNode );
      }
      else if ( workEntry != null ) {
        workEntry.markEntryDirty();
      }
    }
    return( bChanged );
  }

  
  
  /**
   * Sets the value of the provided node
   * 
   * If <code>entryNode.getUsedInSearch()</code>, 
   * then <code>newValue</code> is assumed to be neutral, 
   * and no localization is applied.

   * If the type conversion succeeds and the 
   * value is set successfully, marks the worklist 
   * holder dirty.
   * If the value was not set, marks the holder dirty if the type
   * conversion failed: the invalid value needs to propagate to the client side.
   * 
   * @param entryNode The node to apply the value to
   * @param newValue The new value to apply to the node
   * 
   * @return true if the value was actually set, false otherwise, does not mark
   * holder dirty in this case. If the type conversion failed, the value is
   * not set, but the holder is marked dirty and this method returns false.
   * 
   * @throws AustinException In Austin domain problems
   * 
   * @see #setEntryNodeValue(String, Object)
   */
  public boolean setEntryNodeValue( EntryNode entryNode, Object newValue )
      throws AustinException
  {
    return( setEntryNodeValue( entryNode, newValue, this, m_workEntry ) );
  }
  
  /**
   * Helper for setEntryNodeValue( EntryNode, Object )
   * 
   * @see #setEntryNodeValue(EntryNode, Object)
   */
  private static boolean setEntryNodeValue( 
    EntryNode entryNode, 
    Object newValue,
    WorkEntryHolder workEntryHolder,
    IWorkEntry workEntry
  ) throws AustinException {
    return( setEntryNodeValue( entryNode, newValue, workEntryHolder, workEntry, true ) );
  }
  
  /**
   * Sets the value of the provided node
   * 
   * If <code>entryNode.getUsedInSearch()</code>, 
   * then <code>newValue</code> is assumed to be neutral, 
   * and no localization is applied.

   * If the type conversion succeeds and the 
   * value is set successfully, marks the worklist holder dirty.
   * If the value was not set, marks the holder dirty if the type
   * conversion failed: the invalid value needs to propagate to the client side.
   * 
   * @param entryNode The node to apply the value to, false is returned if null
   * @param newValue The new value to apply to the node
   * @param mark When true, marks the holder dirty, does nothing otherwise.
   * 
   * @return true if the value was actually set, false otherwise, does not mark
   * holder dirty in this case. If the type conversion failed, the value is
   * not set, but the holder is marked dirty and this method returns false.
   * 
   * @throws AustinException In Austin domain problems
   * 
   * @see #setEntryNodeValue(String, Object)
   */
  private static boolean setEntryNodeValue( 
    EntryNode entryNode, 
    Object newValue,
    WorkEntryHolder workEntryHolder,
    IWorkEntry workEntry,
    boolean mark
  )
    throws AustinException
  {
    if ( entryNode == null ) {
      return( false );
    }

    Object convertedValue;
    
    try {
      // Nodes used in search take the raw value, which is assumed to be locale neutral. All other
      // nodes go through localized input conversion, which may throw TypeConversionException.
      if ( entryNode.getUsedInSearch() ) {
        convertedValue = newValue;
      } else {
        convertedValue = G11NHelper.convertLocalizedDataInput(
          entryNode,
          newValue
        );
      }
    } catch ( TypeConversionException e ) {
      logger.error(
        MessageUtils.getErrorMessage(
          ResourceList.CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE,
          new Object[] { newValue }
        ),
        e
      );
      // When conversion fails, the node value stays unchanged. The node is queued for validation,
      // and the raw input is kept as text so the invalid value can reach the client. Concatenating
      // a null input gives the text "null".
      entryNode.getEntryNodeManager().addToEntryNodesToValidate( entryNode );
      entryNode.setFailedTypeConversionLastSetAttempt( newValue + "" );
            
      // The holder is marked dirty even though false is returned, so the client refreshes. No
      // entry-change notification is sent here. Without a holder, the work entry is not marked at
      // all.
      if ( workEntryHolder != null ) {
        workEntryHolder.markDirty( mark );
      }
      return( false );
    }
    
    // setValue returns 1 when the value changed
    int res = entryNode.setValue( convertedValue );
    // Any other result, including an unchanged value, returns false with no marking or
    // notification.
    if ( res == 1 ) {
      if ( workEntryHolder != null ) {
        workEntryHolder.markDirty( mark );
        workEntryHolder.notifyEntryChanged( entryNode );
      }
      else if ( workEntry != null ) {
        workEntry.markEntryDirty();
      }
    }
    
    return( res == 1 );
  }
  
  /**
   * Returns true if the entry represented by 
   * this holder carries a work entry referencing
   * a collaboration area
   * 
   * @return True if the entry represented by 
   * this holder carries a work entry referencing
   * a collaboration area, false otherwise, including
   * non-collaboration work entry holder.
   */
  public boolean isCollaborationAreaEntry() {
    // The result depends only on the type of the owning work list holder; a null holder gives
    // false.
    return( m_wWorkListHolder instanceof WorkflowWorkListHolder );
  }
  
  /**
   * Returns the list of existing errors due
   * to entry locks, as obtained at the time
   * the work entry was set on this holder.
   * 
   * @return The list of existing errors, locks on the 
   * entry. Null if the lock status was not initialized.
   */
  public List getLockingErrs() {
    return( m_entryLockingErrs );
  }
  
  /**
   * This will provide the latest locking data that exists in
   * the DB for this entry, and refreshes the reservation flags.
   * @return the latest locking data for this entry and step
   */  
  public GenWflCelCollEntryLock getActiveLockingInfo() throws AustinException {
    // Returns null when there is no work entry, the holder is not a workflow holder, or no
    // collaboration area is set.
    GenWflCelCollEntryLock entryLockInfo = null;
    IWorkEntry workEntry = getWorkEntry();
    if ( workEntry != null ) {
      int entryId = workEntry.getId();
      if ( m_wWorkListHolder instanceof WorkflowWorkListHolder ) {
        WorkflowWorkListHolder wflWorkListHolder =
          (WorkflowWorkListHolder)m_wWorkListHolder ;
        ICollaborationArea colArea = (ICollaborationArea)wflWorkListHolder
          .getProperty( WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA );
        if ( colArea != null ) {
          IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
          // This refreshes the flags that isEntryReserved and isEntryReservedByAnotherUser return.
          // Until this runs they are false, and on any early exit they keep their previous values.
          m_isEntryReserved = colArea.isEntryReserved(
          	entryId, stepAtPath
          );
          m_isEntryReservedByAnotherUser = colArea.isEntryReservedByAnotherUser(
          	entryId, stepAtPath, AustinContext.getCurrentContext().getSecurityContext().getUserId()
          );  
          entryLockInfo = colArea.getEntryLockInfo(
            entryId, stepAtPath
          );
        }
      }
    }
    return entryLockInfo;
  }
  
  /**
   * Returns true if the entry is reserved by current step.
   * 
   * @return true if the entry is reserved by currentstep.
   */
  public boolean isEntryReserved() {
    return( m_isEntryReserved );
  }
  
  /**
   * Returns true if the entry is reserved by another user.
   * 
   * @return true if the entry is reserved by another user.
   */
  public boolean isEntryReservedByAnotherUser() {
    return( m_isEntryReservedByAnotherUser );
  }

  /**
   * Returns the boolean flag which 
   * indicates whether there are existing locks or not.
   * 
   * @return boolean flag indicating whether there are existing locks on this entry.
   */
  public boolean isEntryLocked() {
    return( m_isEntryLocked );
  }
  
  /**
   * Returns extra messages <b>that should just be shown</b>.  The messages should be fully
   * resolved including and substitution.
   */
  public Object[] getExtraMessages() {
    return extraMessages;
  }
  
  /**
   * Indicates whether an entry node identified by the provided path is read only 
   * or not.  The check is run by using the entrys node.
   * @return true if the entry node is read only
   * @see #isReadOnly( EntryNode )
   */
  public boolean isReadOnly( String sAttribPath ) {
    boolean bReadOnly;
    
    // Only category entries have these common attributes. The first two (num 0 and 1) are always
    // read only because getEntryValue computes them as parent path and level instead of storing
    // them. The remaining ones fall through to the node check.
    if ( m_entry instanceof ICategory && isCategoryCommonAttribute( sAttribPath ) ) {
      CategoryCommonAttrsEnum enAttr =
        CategoryCommonAttrsEnum.getEnumFromDbName( sAttribPath );
      switch (enAttr.num) {
        case CategoryCommonAttrsEnum.PARENT_PATH:
        case CategoryCommonAttrsEnum.LEVEL:
          bReadOnly = true;
          break;
        default:
          EntryNode entryNode = m_entry.getEntryNode( sAttribPath );
          // A path with no entry node counts as read only.
          bReadOnly = entryNode == null ? true : isReadOnly( entryNode );
          break;
      }
    } else {
      EntryNode entryNode = m_entry.getEntryNode( sAttribPath );
      bReadOnly = entryNode == null ? true : isReadOnly( entryNode );
    }
    
    return bReadOnly;
  }

  /**
   * Indicates whether an entry node that is read only 
   * or not.  The check is run by using the entrys node.
   * @return true if the entry node is read only
   * @see #isReadOnly( IEntry, String, WorkListHolder, boolean, boolean, EntryNode )
   * 
   * @throws AustinException
   */
  public boolean isReadOnly( EntryNode entryNode )
    throws AustinException
  {
    boolean bNew,
      readOnly;
    
    m_entry.getContainer().isCollaborationArea();
    // A null work entry is treated as not new.
    bNew = m_workEntry != null ? m_workEntry.isMarkedNew() : false; 

    readOnly = isReadOnly(
      m_entry,
      getPropertyAsString( PROPERTY_WORKENTRY_STATE ),
      m_wWorkListHolder,
      bNew,
      m_isEntryLocked,
      entryNode
    );
    
    return( readOnly );
  }
  
  /**
   * Indicates whether an entry node is read only or not, taking
   * the reservations of the collaboration area step into account
   * when the work list holder is a workflow work list holder.
   * 
   * @param entry
   * @param sState
   * @param workListHolder
   *          May be null
   * @param bNew
   * @param bIsEntryLocked
   * @param entryNode
   * @return true if the entry node is read only
   * @throws AustinException
   */
  private static boolean isReadOnly(
    IEntry entry,
    String sState,
    WorkListHolder workListHolder, //may be null
    boolean bNew,
    boolean bIsEntryLocked,
    EntryNode entryNode
  )
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // active pane 2 uses the multi view
    ICtgView view = workListHolder != null ? 
      workListHolder.getPropertyAsInt( 
        WorkListHolder.PROPERTY_ACTIVE_PANE 
      ) == 2 ?
      workListHolder.getMultiView() :
      workListHolder.getSingleView() :
        null;
    ICollaborationArea ca = workListHolder != null 
      ? (ICollaborationArea)workListHolder.getProperty( WorkListHolder.PROPERTY_COLLABORATION_AREA )
      : null;
    boolean bReadOnly;
    boolean bIsEntryReservedByAnotherUser = false;
    
    // Non-workflow holders, and workflow holders without a collaboration area, skip the
    // reservation logic. bIsEntryReservedByAnotherUser then stays false.
    if ( workListHolder != null && workListHolder instanceof WorkflowWorkListHolder ) {
      int entryId = entry.getId();
      WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder)workListHolder; 
      if ( ca != null ) {
        IStepAtPath stepAtPath = wflWorkListHolder.getWorkflowStep();
        AbstractStep wflStep = (AbstractStep)stepAtPath.getStep();
        // a new entry is only treated as new for nodes accessible by the step
        if( wflStep != null && bNew ){
          // The entry stays new only for nodes the step exposes. For example, with step node ids
          // [10, 12], node 12 stays new, while node 11 is treated as existing and is therefore
          // subject to the reservation check.
          int curNodeId = entryNode.getNode().getId();
          ArrayList alNodeIds = wflStep.getNodeIds();
          if( alNodeIds.contains( new Integer( curNodeId ) ) ){
            bNew = true;
          }
          else{
            bNew = false;
          }
        }
        bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(
          entryId, stepAtPath, ctx.getSecurityContext().getUserId()
        );
        if ( wflStep != null ) {
          // If the step reserves entries, an existing entry not reserved by this step is read only
          // regardless of every other check.
          if ( wflStep.getReserveEntriesFlag() &&
            !bNew &&
            !ca.isEntryReserved( entryId, stepAtPath ) )
          {
            bReadOnly = true;
          } else {
            // If the step does not reserve entries, another user's reservation is ignored.
            if ( !wflStep.getReserveEntriesFlag() ) {
              bIsEntryReservedByAnotherUser = false;
            }
            bReadOnly = isReadOnly(
                entry,
                sState,
                workListHolder,
                view,
                ca,
                bNew,
                bIsEntryLocked,
                bIsEntryReservedByAnotherUser,
                entryNode
              );
          } 
        } else {
          bReadOnly = isReadOnly(
            entry, 
            sState, 
            workListHolder, 
            view, 
            ca, 
            bNew, 
            bIsEntryLocked, 
            bIsEntryReservedByAnotherUser, 
            entryNode 
          );
        }
      } else {
        bReadOnly = isReadOnly(
          entry,
          sState,
          workListHolder,
          view,
          ca,
          bNew,
          bIsEntryLocked,
          bIsEntryReservedByAnotherUser,
          entryNode
        );
      }
    } else {
      bReadOnly = isReadOnly(
        entry,
        sState,
        workListHolder,
        view,
        ca,
        bNew,
        bIsEntryLocked,
        bIsEntryReservedByAnotherUser,
        entryNode
      );
    }
    
    return( bReadOnly );
  }

  /**
   * Indicates whether an entry node identified by the provided state and 
   * sAttribPath is read only or not. The first two category common
   * attributes are always read only, as is a path without entry node.
   * 
   * @param entry
   * @param sState
   * @param workListHolder
   * @param view
   * @param ca
   * @param bNew
   * @param bIsEntryLocked
   * @param bIsEntryReservedByAnotherUser
   * @param sAttribPath
   * @return true if the entry node is read only
   * @throws AustinException
   */
  public static boolean isReadOnly(
    IEntry entry,
    String sState,
    WorkListHolder workListHolder, //may be null
    ICtgView view, //may be null
    ICollaborationArea ca, //may be null      
    boolean bNew,
    boolean bIsEntryLocked,
    boolean bIsEntryReservedByAnotherUser,
    String sAttribPath
  )
    throws AustinException
  {
    boolean bReadOnly;

    // This follows the same common-attribute rule as isReadOnly(String): computed attributes are
    // read only, and so is a path without a node.
    if ( ( entry instanceof ICategory ) && isCategoryCommonAttribute( sAttribPath ) ) {
      CategoryCommonAttrsEnum enAttr =
        CategoryCommonAttrsEnum.getEnumFromDbName( sAttribPath );
      switch( enAttr.num ) {
      case CategoryCommonAttrsEnum.PARENT_PATH:
      case CategoryCommonAttrsEnum.LEVEL:
        bReadOnly = true;
        break;
      default:
        EntryNode entryNode = entry.getEntryNode( sAttribPath );
        bReadOnly = entryNode == null ? true : isReadOnly(
          entry, sState,
          workListHolder, view, ca,
          bNew,
          bIsEntryLocked,
          bIsEntryReservedByAnotherUser,
          entry.getEntryNode( sAttribPath )
        );
        break;
      }
    } else {
      EntryNode entryNode = entry.getEntryNode( sAttribPath );
      bReadOnly = entryNode == null ? true : isReadOnly(
        entry, sState,
        workListHolder, view, ca,
        bNew,
        bIsEntryLocked,
        bIsEntryReservedByAnotherUser,
        entry.getEntryNode( sAttribPath )
      );
    }
    return( bReadOnly );
  }

  /**
   * 
   * Indicates whether the provided entry node is read only or not.
   * 
   * The node is read only when any of these holds:
   * the work entry is processing, the entry is locked or reserved
   * by another user, the container is not latest, the user lacks
   * modify access, the node is missing, a value node is not editable
   * or calculated, or the view does not allow editing the node.
   * 
   * @param entry
   * @param sState
   * @param workListHolder
   *          May be null
   * @param view
   * @param area
   * @param bNew
   * @param bIsEntryLocked
   * @param bIsEntryReservedByAnotherUser
   * @param entryNode
   * @return true if the entry node is read only
   * @throws AustinException
   */
  public static boolean isReadOnly(
    IEntry entry,
    String sState, 
    WorkListHolder workListHolder, //may be null
    ICtgView view, //may be null
    ICollaborationArea area, //may be null
    boolean bNew,
    boolean bIsEntryLocked,
    boolean bIsEntryReservedByAnotherUser,
    EntryNode entryNode
  )
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bReadOnly;
    
    // A null entry is always read only.
    if ( entry == null ) {
      bReadOnly = true;
    } else {
      IContainer container = entry.getContainer();
      boolean bLatest = container.isLatest();
      
      // A container with id -1 or a lookup table bypasses access control, so bModifyACG starts out
      // true. bModifyAttributesACG starts out true and only hierarchy containers can set it false.
      boolean bIgnoreACG = container.getId() == -1 ||
        container.isLookupTable();
      boolean bModifyACG = bIgnoreACG;
      boolean bModifyAttributesACG = true;
      ICategory categoryForAdd = workListHolder != null
        ? workListHolder.getCategoryForAdd()
        : null;
      
      if ( !bIgnoreACG ) {
        // container type 0 is a catalog, 1 a hierarchy
        if ( container.getContainerType().num == ContainerTypeEnum.CATALOG ) {
          // For a catalog, either the group-level modify right or a per-entry selection-member
          // right is enough.
          bModifyACG =
            ctx.getSecurityContext().hasAccess(
              ObjectActionInfo.Catalog__modify_items,
              container.getObjectGroupId()
            ) || CtgView.doesEntryHaveAccess(
              entry,
              ObjectActionInfo.SelectionMembers__modify_items
            );
          // A new entry that lacks rights can take them from the category it is being added to.
          if ( bNew && !bModifyACG && categoryForAdd != null ) {
            bModifyACG = CtgView.doesEntryHaveAccess(
              categoryForAdd,
              ObjectActionInfo.SelectionMembers__modify_items
            );
          } 
        } else if ( container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE ) {
          // check that the user has rights to modify attribs only.
          int obgId = container.getObjectGroupId();
          bModifyAttributesACG =
            ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes,
                obgId )
              ||
              CtgView.doesEntryHaveAccess(
                entry,
                ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes
              );
          if ( bNew && !bModifyAttributesACG && categoryForAdd != null ) {
            bModifyAttributesACG =
              CtgView.doesEntryHaveAccess(
                categoryForAdd,
                ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes
              );
          }
          // For hierarchies, the general modify flag simply equals the attribute right.
          bModifyACG = bModifyAttributesACG;
        } else {
          // Any other container type passes the access-control check.
          bModifyACG = true;
        }
      }
      
      boolean isColArea = entry.getContainer().isCollaborationArea();
      // Collaboration-area containers always pass the modify check. bModifyAttributesACG is not
      // overridden here, so a failed hierarchy attribute check still makes the node read only.
      if ( bModifyACG == false && isColArea == true ) {
        bModifyACG = true;
      }

      // The state is compared with the database name of PROCESSING, and a null state is never
      // treated as processing.
      boolean bProcessing = sState != null &&
        sState.equals( WorkEntryStateEnum.PROCESSING_ENUM.db );
      bReadOnly = true;
      
        INode node1 = entryNode.getNode();
        // The editable and calculated checks apply only to value nodes; other nodes are judged
        // only by the remaining conditions and the view. entryNode must not be null here.
        bReadOnly = bProcessing ||
          bIsEntryLocked ||            
          bIsEntryReservedByAnotherUser ||  
          !bLatest ||
          !bModifyACG ||
          !bModifyAttributesACG ||
          node1 == null ||
          (
          (
            !node1.isEditable() ||
            node1.isCalculated()
          )
        && entryNode.isValue()
          ) ||
          (
            view != null && !view.isEditable( node1, entry )
          );
    }
    return( bReadOnly );
  }
  
  /**
   * Returns the wrapped entry attribute value, specified by its model's path.
   * 
   * @param sAttribPath The model's path of the attribute to get the value of
   * 
   * @return The attribute value, null if there is no such node
   * 
   * @throws AustinException The value get failed
   */
  public Object getEntryAttrValue( String sAttribPath )
    throws AustinException
  {
    return( getEntryValue( m_entry, sAttribPath ) );
  }

  /**
   * Returns the attribute value of the given entry as specified by the model's path.
   * For the category common attributes of a category, the parent path or the
   * level message is returned.
   * 
   * @param entry The entry to get the value of
   * @param sAttribPath The model's path of the attribute to get the value of
   * 
   * @return The attribute value, null if there is no such node
   * 
   * @throws AustinException The value get failed
   */
  public static Object getEntryValue( IEntry entry, String sAttribPath )
    throws AustinException
  {
    Object value;
    
    // For a category, the common attributes are computed from its full paths rather than read from
    // a node.
    if ( ( entry instanceof ICategory ) && isCategoryCommonAttribute( sAttribPath ) ) {
      CategoryCommonAttrsEnum enAttr = CategoryCommonAttrsEnum.getEnumFromDbName( sAttribPath );
      ICategory category = (ICategory)entry;

      // The paths are sorted and the first one is used, so with several paths the
      // lexicographically smallest wins. A category with no paths uses "".
      ArrayList alPaths = category.getFullPaths( "\uf8ff", true );
      Collections.sort( alPaths );
      String sPath = alPaths.size() > 0 ? (String)alPaths.get( 0 ) : "";
      String sParentPath = StringUtils.getParentFromDelimitedPath( sPath, "\uf8ff" );
      // The level is the number of delimiters in the chosen path. For example, a path of three
      // segments holds two delimiters, giving level "2".
      String sLevel = AustinContext.getCurrentContext().getMessage(
        ResourceList.CONTENT_INFO_LEVEL1, new Object[] {
          String.valueOf( StringUtils.countOccurences( sPath, "\uf8ff" ) )
        }
      );
  
      switch( enAttr.num ) {
      case CategoryCommonAttrsEnum.PARENT_PATH:
        value = sParentPath;
        break;
      case CategoryCommonAttrsEnum.LEVEL:
        value = sLevel;
        break;
      default:
        // Any other common attribute has no computed value and yields null.
        value = null;
        break;
      }
    }
    else {
        // Every other path is read from the master node, and a missing node gives null.
        EntryNode en = entry.getMasterNode().getEntryNode( sAttribPath );
        value = en != null ? en.getValue() : null;
    }
    return( value );
  }
  
  /**
   * The embedded work entry
   * 
   * @return The embedded work entry
   */
  public IWorkEntry getWorkEntry() {
    return( m_workEntry );
  }
  
  /**
   * The embedded entry
   * 
   * @return The embedded entry
   */
  public IEntry getEntry() {
    return( m_entry );
  }
  
  /**
   * Returns the single view of the
   * owning worklist
   * 
   * @return The single view of the
   * owning worklist
   */
  public ICtgView getSingleView( ) {
    return( (ICtgView)getProperty( PROPERTY_SINGLE_VIEW ) );
  }
  
  /**
   * Returns the location view of the
   * owning worklist
   * 
   * @return The location view of the
   * owning worklist
   */
  public ICtgView getLocationView( ) {
    return( (ICtgView)getProperty( PROPERTY_LOCATION_VIEW ) );
  }
  
  /**
   * Returns the multi view of the
   * owning worklist
   * 
   * @return The multi view of the
   * owning worklist
   */
  public ICtgView getMultiView( ) {
    return( (ICtgView)getProperty( PROPERTY_MULTI_VIEW ) );
  }
  
  /**
   * Returns the search view of the
   * owning worklist
   * 
   * @return The search view of the
   * owning worklist
   */
  public ICtgView getSearchView( ) {
    return( (ICtgView)getProperty( PROPERTY_SEARCH_VIEW ) );
  }

  /**
   * Get the property name of the provided entry
   * node. Useful to notify the client that an 
   * entry node changed by calling the appropriate setProperty.
   * 
   * @param entryNode The EntryNode to get the property name of
   * 
   * @return The property for the provided entry node, carrying
   * the model path of the provided entry node.
   */
  public IPropertyName getPropertyForEntryNode( EntryNode entryNode ) {
    // Each model path gets its own property name, so changes to different nodes are reported
    // separately.
    return( new PropertyName( PROPERTY_ENTRYNODE_CHANGED, entryNode.getModelPath() ) );
  }
  
  /**
   * Sets whether the work entry is selected or not
   * 
   * @param bMarked True for selected, false for not selected
   */
  public void setMarked( boolean bMarked ) {
    // m_workEntry must be set. The property mirrors the work entry's value after the set, not the
    // argument.
    m_workEntry.setMarked( bMarked );
    setProperty( PROPERTY_WORKENTRY_MARKED, m_workEntry.isMarked() );
  }

  /**
   * Deletes an entry node from this holder.
   * 
   * Notifies the holder is dirty and its entry changed.
   * 
   * @param entryNode The EntryNode
   * @throws AustinException
   */
  public void delEntryNode( EntryNode entryNode ) throws AustinException {
    // The parent is captured before removal, and it is the parent that gets notified.
    EntryNode parentEntryNode = entryNode.getParent();
    
    entryNode.remove();
    markDirty();
    notifyEntryChanged( parentEntryNode );
  }
  
  /**
   * Adds an occurrence to the provided, plural entry node
   * and populates it.
   * 
   * Notifies the holder is dirty and its entry changed
   */
  public EntryNode addEntryNode( EntryNode parentEntryNode )
      throws AustinException
  {
    // The new occurrence is populated before notification, so listeners see it already filled.
    EntryNode newEntryNode = parentEntryNode.addOccurrence();

    // Populate the newly added occurrence
    EntryPopulator entryPopulator = new EntryPopulator(
      false,
      false,
      false,
      false,
      true,
      true
    );
    entryPopulator.populateEntryNode( newEntryNode );

    markDirty();
    notifyEntryChanged( parentEntryNode );
    
    return( newEntryNode );
  }
  
  /** 
   * Returns the worklist holder associated to this work entry
   * 
   * @return the worklist holder  which 
   * contains this workentry
   */
  public WorkListHolder getWorkListHolder() {
    return( m_wWorkListHolder );
  }

  /**
   * Resets the work entry property, forcing listeners
   * to update, when the state of the work entry differs
   * from the state property of this holder.
   */
  public void refreshIfStateChanged() {
    // The same work entry object is set again, so only the FORCE flag makes listeners run.
    // _setProperty then re-reads the entry, lock status, marked flag and state.
    if( m_workEntry != null && !m_workEntry.getState().db.equals( getPropertyAsString( PROPERTY_WORKENTRY_STATE ) ) ) {
       // force an update so that listeners can update etc....
       setProperty( PROPERTY_WORKENTRY, m_workEntry, IWidget.FORCE );
    }
  }

  /**
   * 
   * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
   */
  @Override
  protected void _init() throws Exception {
    setProperty( PROPERTY_WORKLIST_HOLDER, null );
    // The indexes start as the string "-1" until the owning list assigns them.
    setProperty( PROPERTY_RELATIVE_INDEX, "-1" );
    setProperty( PROPERTY_ABSOLUTE_INDEX, "-1" );
    setProperty( PROPERTY_WORKENTRY, null );
    setProperty( PROPERTY_WORKENTRY_STATE, "" );
    setProperty( PROPERTY_WORKENTRY_MARKED, false );
    setProperty( PROPERTY_ENTRY, null );
    setProperty( PROPERTY_ENTRYNODE_CHANGED, m_nEntryNodeChanged, IWidget.CANCEL );
    setProperty( PROPERTY_SINGLE_VIEW, null );
    setProperty( PROPERTY_LOCATION_VIEW, null );
    setProperty( PROPERTY_MULTI_VIEW, null );
    setProperty( PROPERTY_SEARCH_VIEW, null );
    setProperty( PROPERTY_SEARCH_MODE, false );

    // Each view, and the list size, is pulled from the matching property of the widget held in
    // PROPERTY_WORKLIST_HOLDER.
    pullPropertyFromWidget( 
      PROPERTY_SINGLE_VIEW,
      PROPERTY_WORKLIST_HOLDER,
      WorkListHolder.PROPERTY_SINGLE_VIEW
    );
    pullPropertyFromWidget( 
      PROPERTY_LOCATION_VIEW,
      PROPERTY_WORKLIST_HOLDER,
      WorkListHolder.PROPERTY_LOCATION_VIEW
    );
    pullPropertyFromWidget( 
      PROPERTY_SEARCH_VIEW,
      PROPERTY_WORKLIST_HOLDER,
      WorkListHolder.PROPERTY_SEARCH_VIEW
    );
    pullPropertyFromWidget( 
      PROPERTY_MULTI_VIEW,
      PROPERTY_WORKLIST_HOLDER,
      WorkListHolder.PROPERTY_MULTI_VIEW
    );
    pullPropertyFromWidget( 
      PROPERTY_WORKLIST_SIZE,
      PROPERTY_WORKLIST_HOLDER,
      WorkListHolder.PROPERTY_WORKLIST_SIZE
    );
  }
  
  /**
   * 
   * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(IPropertyName, Object, IWidget.ISetPropertyFlag)
   */
  @Override
  protected void _setProperty(
    IPropertyName pn,
    Object oValue,
    IWidget.ISetPropertyFlag f
  ) throws Exception {
    if ( pn.equals( PROPERTY_WORKENTRY ) ) {
      // Setting a null work entry clears m_workEntry but leaves the entry, state, marked and
      // highlight properties as they were.
      m_workEntry = (IWorkEntry)oValue;
      if ( m_workEntry != null ) {
        // Any highlight belongs to the previous work entry, so it is cleared.
        setProperty( PROPERTY_HIGHLIGHTED, null );
        // The PROPERTY_ENTRY branch below updates m_entry from this value.
        setProperty( PROPERTY_ENTRY, m_workEntry.getEntry(), f );
        initEntryLockStatus();
        setProperty( PROPERTY_WORKENTRY_MARKED, m_workEntry.isMarked(), f );
        // A work entry without a state leaves the previous state string in place.
        if ( m_workEntry.getState() != null ) {
          setProperty( PROPERTY_WORKENTRY_STATE, m_workEntry.getState().db, f );
        }
      }
    }
    else if ( pn.equals( PROPERTY_ENTRY ) ) {
      m_entry = (IEntry)oValue;
    }
    else if ( pn.equals( PROPERTY_WORKLIST_HOLDER ) ) {
      setWorkListHolder ( oValue );
    }
  }
  
  // A value that is not a WorkListHolder throws ClassCastException here.
  protected void setWorkListHolder( Object oValue ) {
    m_wWorkListHolder = (WorkListHolder)oValue;
  }

  /**
   * Initializes the lock info for the enclosed 
   * work entry
   */
  public void initEntryLockStatus() throws AustinException {
    // m_workEntry must be set before this is called. An entry-less work entry leaves the lock
    // fields as they were.
    IEntry entry = m_workEntry.getEntry();

    if ( entry != null ) {
      // New entries are checked for insert and existing entries for update.
      DatabaseActionEnum action =
        m_workEntry.isMarkedNew() ? DatabaseActionEnum.INSERT_ENUM
        : DatabaseActionEnum.UPDATE_ENUM;
      String cache_key = "LCK_KEY";
      // The key combines the thread hash, entry id and entry type, so a result is reused for the
      // same entry on the same thread.
      String key = 
    	"LCK" + Thread.currentThread().hashCode()
        + "::" + entry.getId() +
    	"::" + entry.getType();

      AustinContext currentContext = AustinContext.getCurrentContext();
      HashMap map = (HashMap)currentContext.getSessionContext().getFromShortTermCache( cache_key );
      if ( map == null ) {
        map = new HashMap();
        currentContext.getSessionContext().putInShortTermCache( key, map );
      }
      // A cached result is reused without checking the database again.
      List l = (List)map.get( key );
      if ( l == null ) {
	    // The per-thread lock cache is tried first. Only when it gives nothing are locks checked
	    // directly, without obtaining any.
	    HashMap[] lckCache = (HashMap[]) currentContext.getSessionContext()
	      .getFromShortTermCache( "LCACHE"
	    	+ Thread.currentThread().hashCode() );
	    if ( lckCache != null ) {
		  l = entry.checkReqLockFromLckCache( action, lckCache );
		} 
        if ( l == null ) {
          l = entry.checkLocksForWithoutObtainingAnyLocks( action );
        }
        map.put( key, l );
      }
      
      this.m_entryLockingErrs = l;
      // The entry counts as locked when at least one locking error exists, and an empty list means
      // unlocked.
      this.m_isEntryLocked = this.m_entryLockingErrs.size() > 0;

      // The work entry is told the lock result as well.
      m_workEntry.onEntryIsLocked( m_isEntryLocked );
    }
  }

  /**
   * @see #markDirty(boolean)
   */
  protected void markDirty() {
    markDirty( true );
  }
  
  /**
   * Signals that this holder (its underlying entry) was modified.
   * Work entries in states 6, 5, 0 and 1 are left untouched.
   * 
   * @param mark When true, marks the underlying 
   * work entry as selected
   */
  protected void markDirty( boolean mark ) {
    // Work entries whose state number is 6, 5, 0 or 1 are left completely untouched: they are not
    // marked, not dirtied, and their state property is not refreshed. Every other state gets all
    // three. m_workEntry must be set before this is called.
    if (
      m_workEntry.getState().num != WorkEntryStateEnum.ENTRY_CEM_LOCKED &&
      m_workEntry.getState().num != WorkEntryStateEnum.ALREADY_CHECKEDOUT &&
      m_workEntry.getState().num != WorkEntryStateEnum.ATTRIBUTE_LOCKED &&
      m_workEntry.getState().num != WorkEntryStateEnum.ENTRY_LOCKED
    ) {
      if ( mark ) {
        setMarked( true );
      }
      m_workEntry.markEntryDirty();
      // The state property is re-read after markEntryDirty, so it follows whatever state
      // markEntryDirty leaves on the work entry.
      setProperty( PROPERTY_WORKENTRY_STATE, m_workEntry.getState().db );      
    }
  }
  
  /**
   * Calls setProperty of the corresponding entry node change
   * 
   * @param entryNode The changed entry node
   * 
   * @see IWidget#setProperty(IPropertyName, Object)
   */
  protected void notifyEntryChanged( EntryNode entryNode ) {
    // The pre-increment gives each notification a new value, so the property always changes. That
    // way listeners fire even when the same node changes twice in a row. The counter starts at 0,
    // so the first notification sends 1.
    setProperty( getPropertyForEntryNode( entryNode ), ++m_nEntryNodeChanged );
  }
}
