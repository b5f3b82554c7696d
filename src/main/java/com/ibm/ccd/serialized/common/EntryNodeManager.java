package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches EntryNodes for one entry through weak references, keyed by the pointer to the final index
 * of their index path. It also tracks changed nodes for validation, changed non-persisted nodes,
 * nodes with earlier validation errors and failed type conversions. As an IndexPathChangeListener
 * it moves cache keys when pointers move.
 */
public class EntryNodeManager implements IndexPathChangeListener
{
    public static final String copyright =
            "Acme Confidential " +
            "OCO Source Materials, 5725-E59. " +
            "Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
            "The source code for this program is not " +
            "published or otherwise divested of its trade " +
            "secrets, irrespective of what has been " +
            "deposited with the U.S. Copyright Office.";
    
    private static Logger m_logger = Logger.getLogger(EntryNodeManager.class.getName());

    IEntry m_entry;

    /**
     * Return codes of setValue.
     */
    public static final int SET_VALUE_NOTHING_DONE               =  0; 
    public static final int SET_VALUE_SUCCESSFUL                 =  1;
    public static final int SET_VALUE_TYPE_CONVERSION_ERROR      = -1;
    
    //Map of pointer to final index value to weak reference to ENs for it
    Map m_pointerToFinalIndexToEntryNode = new ConcurrentHashMap();

    /**
     * Keyed by the last index of the node's index path, not by the pointer used as the cache key.
     */
    private FastIntObjectHashMap m_dirIndexToFailedTypeConversionErrorEntryNode = new FastIntObjectHashMap();
    private Set                  m_changedEntryNodesSinceLastSave; 
    /**
     * Null until first requested or set; direct readers check for null.
     */
    private Set                  m_entryNodesWithPreviousValidationErrors;
    private Set                  m_changedNonPersistedEntryNodes; //changed entry nodes of non-persisted nodes
                                                                  //transient only   
    private EntryPathManager     m_entryPathManager;
    private List                 m_removedSecSpecList;

    /////////////////////////////////////////////////////////////////////////
    void addChangedNonPersistedEntryNode( EntryNode entryNode )
    {
        if ( m_changedNonPersistedEntryNodes == null )
        {
            m_changedNonPersistedEntryNodes = new HashSet();
        }
        m_changedNonPersistedEntryNodes.add( entryNode );
    }

    /////////////////////////////////////////////////////////////////////////
    /*
     * Return the list of non-persisted entry nodes
     *
     */
    //////////////////////////////////////////////////////////////////// 
    public Set getChangedNonPersistedEntryNodes ()
    {
        // May return null if no non-persisted node has changed since construction.
        return m_changedNonPersistedEntryNodes;
    }

    /////////////////////////////////////////////////////////////////////////
    /*
     * Return the list of removed secondary spec
     *
     */
    //////////////////////////////////////////////////////////////////// 
    public List getRemovedSecSpecList()
    {
       if ( m_removedSecSpecList == null )
       {
           m_removedSecSpecList = new ArrayList();
       }
       return m_removedSecSpecList;
    }

    public void flushRemovedSecSpecList()
    {
        // A new list is assigned rather than clearing the old one, so a list a caller already
        // received keeps its contents.
        m_removedSecSpecList = new ArrayList();
    }

    /**
     * The entry path manager is not set here. setEntryPathManager must be called before anything
     * that reaches getModelBasedSerializedTree.
     */
    public static EntryNodeManager createEntryNodeManager(IEntry entry)
    {
        EntryNodeManager enm = new EntryNodeManager(entry);
        return enm;
    }
    private EntryNodeManager(IEntry entry)
    {
        m_entry = entry;
    }
    
    /**
     * 
     * @param step workflow step whose required nodes we want. if null,
     * then use global specs required nodes
     * @return a Set of EntryNodes that correspond to required nodes 
     * for spec(s) for the given step
     */
    public Set getRequiredEntryNodesForValidation(IWorkflowStep step)
    {
        // With no step, collects from the global specs and from each location container's spec.
        // With a step, collects only that step's non-grouping nodes wherever they appear in the
        // tree. Nodes at the same cached pointer collapse into one set element.
        Set requiredEntryNodes = new HashSet();
        
        if ( step == null )
        {                
            // first, deal with global & category spec required nodes
            
            List globalSpecs = getModelBasedSerializedTree().getGlobalSpecs();
            { // processing spec 
                 Iterator itSpec = globalSpecs.iterator();
                 while ( itSpec.hasNext() )
                 {
                     ISpec spec = (ISpec)itSpec.next();
                     List specRequiredNodes = spec.getRequiredNodes(true /* isForGlobal */);
    
                     if ( m_logger.isDebugEnabled() )
                     {
                         m_logger.debug( "getRequiredEntryNodesForValidation required spec nodes = " + specRequiredNodes );
                     }

                     addGlobalEntryNodesFromSpecNodes(specRequiredNodes, requiredEntryNodes); 
                 }
            } // processing spec
            
            // second, get required nodes for the location specs
            // on each of the category containers
            
            { // get required specs for location containers
                RelationContainer[] rcs = getModelBasedSerializedTree().getLocationContainers();
                for(int i = 0; i < rcs.length; i++)
                {
                    ISpec spec = rcs[i].getSpec();
                    List specRequiredNodes = spec.getRequiredNodes(false /* not for global */);

                    if ( m_logger.isDebugEnabled() )
                    {
                        m_logger.debug( "getRequiredEntryNodesForValidation "+ rcs[i].toString() +" required location nodes = " + specRequiredNodes );
                    }

                    addLocationEntryNodesFromSpecNodes(specRequiredNodes, requiredEntryNodes); 
                }
            } // get required specs for location containers
        } // no step - using global & category & location specs
        else                                   
        {             
            //in this case just get required nodes for the one spec for that step 
        	ArrayList requiredNodes = step.getRequiredNodes();
        	// Grouping nodes are left out, as they are when persisted validation nodes are
        	// restored.
        	List trimmedStepRequiredNodes = new ArrayList();
            Iterator iterator = requiredNodes.iterator();
            while ( iterator.hasNext() )
            {
                INode iNode = (INode)iterator.next();
                boolean isGrouping = iNode.isGrouping();
                if ( isGrouping  )
                {
                    continue;
                }
                else
                    trimmedStepRequiredNodes.add( iNode );
            }
            addAllEntryNodesFromSpecNodes( trimmedStepRequiredNodes, requiredEntryNodes );
        }
        
        return requiredEntryNodes;
    }
    
    ////////////////////////////////////////////////////////////////////////////////
    private final void addAllEntryNodesFromSpecNodes(List requiredSpecNodes, final Set requiredEntryNodes)
    {
        Iterator itNode = requiredSpecNodes.iterator();
        while ( itNode.hasNext() )
        {
            final INode node = (INode)itNode.next();
            int nodeId = node.getId();
             
            getModelBasedSerializedTree().forEachTreeNodeFilteredByNodeId(nodeId, // lvalue for closure
                                                                            new SerializedTree.PosPathProcedure()
                                                                                {
                                                                                    public boolean execute(PosPath posPath, IndexPath indexPathForPosPath)
                                                                                        {
                                                                                            // Returning true keeps visiting every tree position
                                                                                            // with this node id.
                                                                                            requiredEntryNodes.add(getEntryNode(posPath, node, indexPathForPosPath));
                                                                                            return true;
                                                                                        }
                                                                                }
                                                                         ,
                                                                         false, 
                                                                         true); // followSquashing
        }
    }
    ////////////////////////////////////////////////////////////////////////////////
    // only add if global spec nodes, ie. not config 
    private final void addGlobalEntryNodesFromSpecNodes(List requiredSpecNodes, final Set requiredEntryNodes)
    {
        Iterator itNode = requiredSpecNodes.iterator();
        while ( itNode.hasNext() )
        {
            final INode node = (INode)itNode.next();
            int nodeId = node.getId();
             
            getModelBasedSerializedTree().forEachGlobalTreeNodeFilteredByNodeId(nodeId, // lvalue for closure
                                                                            new SerializedTree.PosPathProcedure()
                                                                                {
                                                                                    public boolean execute(PosPath posPath, IndexPath indexPathForPosPath)
                                                                                        {
                                                                                            requiredEntryNodes.add(getEntryNode(posPath, node, indexPathForPosPath));
                                                                                            return true;
                                                                                        }
                                                                                }
                                                                         ,
                                                                         false, 
                                                                         true); // followSquashing
        }
    }
    ////////////////////////////////////////////////////////////////////////////////
    private final void addLocationEntryNodesFromSpecNodes(List requiredSpecNodes, final Set requiredEntryNodes)
    {
    	Iterator itNode = requiredSpecNodes.iterator();
        while ( itNode.hasNext() )
        {
            final INode node = (INode)itNode.next();
            int nodeId = node.getId();
             
            getModelBasedSerializedTree().forEachLocationTreeNodeFilteredByNodeId(nodeId, // lvalue for closure
																					new SerializedTree.PosPathProcedure()
																					{
																						public boolean execute(PosPath posPath, IndexPath indexPathForPosPath)
																						{
																							requiredEntryNodes.add(getEntryNode(posPath, node, indexPathForPosPath));
																							return true;
																						}
																					}
										                							,
								                                                    false, 
								                                                    true); // followSquashing
        }
    }
    
    ////////////////////////////////////////////////////////////////////////////////
    private final EntryNode
      getEntryNode(PosPath posPath, INode node, IndexPath indexPath)
    {
        return getEntryNode(indexPath, node, posPath.getLocationId(), true);
    }

    private final EntryNode
      getEntryNode(IndexPath indexPath, INode node, int locationId, boolean createIfNeeded )
    {
        // A miss here may only mean the weak reference was collected. A new node is then built for
        // the same index path and replaces the stale cache entry.
        EntryNode entryNode = getEntryNodeForPointerToFinalIndex(indexPath.getPointerToFinalIndex());
        if ( entryNode == null && createIfNeeded )
        {
            entryNode = createAndCacheEntryNode( node, indexPath, locationId );
            
        }
        return entryNode;
    }

    /**
     * 
     * @return the root entry node (for global attr tree)
     */
    public EntryNode getGlobalRootEntryNode()
    { 
        EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath("/");
        return getEntryNode(ep,/* createIfNeeded */ true, /* followInheritance */false ); 
    }
    /**
     * 
     * @param attributePath e.g. "MySpecName/someFolder1#3/MySpec2Name/MyDir2"
     * @return the Entry Node for the given global attribute (or null) if none
     */ 
    public EntryNode getGlobalEntryNode(String attributePath)
    { 
        EntryPath ep = getGlobalEntryPath(attributePath);
        return getEntryNode(ep,/* createIfNeeded */ true, /* followInheritance */true ); 
    }

    /**
     * Gets the entry node for the specified entry path.
     *
     * @param entryPath EntryPath of the desired entry node.
     * @param createIfNeeded boolean set to true if node should be created if not found
     * @param bFollowInheritance true if inheritance should be followed
     * @return EntryNode
     */
    EntryNode getEntryNode(EntryPath entryPath, 
    		                boolean createIfNeeded,
    		                boolean bFollowInheritance)
    {
    	return getEntryNode(entryPath,createIfNeeded,bFollowInheritance,false);
    }
    /**
     * Gets the entry node at the given entry path, creating it and it's occurrences
     * if so requested.
     * 
     * @param entryPath entryPath
     * @param createIfNeeded boolean, true if nodes should be created when needed
     * @param bFollowInheritance true if inheritance should be followed
     * @param createOccurrencesIfNeeded boolean, true if occurrences should be created
     * 
     * @return the entry node, or null if no such node exists and createIfNeeded is false
     */
    public EntryNode getEntryNode(EntryPath entryPath, 
    		                      boolean createIfNeeded,
    		                      boolean bFollowInheritance,
    		                      boolean createOccurrencesIfNeeded)
    {
    	EntryPath entryPathProcessed;
        entryPathProcessed = entryPath; 

        IndexPath indexPath = entryPathProcessed.getDirIndexPath( getModelBasedSerializedTree() );
        boolean bValid = indexPath.isValid();
        // Without followInheritance a missing path is left invalid here. If there is no
        // inheritance source, the invalid original index path is kept.
        if ( !bValid && bFollowInheritance ) // if not followinheritance just return null
        {
            entryPathProcessed = m_entry.getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryPath);
            if ( entryPathProcessed != null )
            {
                indexPath = entryPathProcessed.getDirIndexPath(getModelBasedSerializedTree());
                bValid = indexPath.isValid();
            }
        }

        // When the path does not exist, even after following inheritance, nothing is created
        // unless both createIfNeeded and createOccurrencesIfNeeded are true. In that case one
        // missing level of occurrences is added and the lookup runs again. Each pass makes one
        // more level valid, so the recursion depth equals the number of missing levels. It ends
        // either with a valid path or with the exception thrown by addNeededOccurrencesOneLevel.
        if ( !bValid ) //inheritance source not on disk, return without creating (unless requested)
        {
        	if (createIfNeeded && createOccurrencesIfNeeded)
        	{
        		addNeededOccurrencesOneLevel(entryPath, indexPath);
        		//do it again... probably should validate what we did worked...
        		return getEntryNode(entryPath,createIfNeeded,bFollowInheritance,createOccurrencesIfNeeded);
        	}
        	else
        	{
        		return null;
        	}
        }
        /* else exists so fall through to look...*/

        EntryNode entryNode = getEntryNodeForPointerToFinalIndex(indexPath.getPointerToFinalIndex());
        if ( entryNode == null && createIfNeeded )
        {
        	INode node = null;
        	// For the "/" path the node stays null. A null INode is what marks a root entry node
        	// elsewhere, for example in getParentEntryNode and NodeInstComparator.
        	if ( ! "/".equals(entryPath.getAttrPath()) )
        	{
        		// The node id, index path and location id all come from entryPathProcessed. When
        		// inheritance was followed, the returned node therefore points at the source
        		// location's data and carries the source's location id, not the requested one.
        		node = m_entry.getNode(entryPathProcessed.getNodeId());
        	}  
            entryNode = createAndCacheEntryNode( node, indexPath, entryPathProcessed.getLocationId() );
            
        }
        return entryNode;
    }
    
    /**
     * add the deepest child occurrences of the path that don't already exist,
     * assuming that only the deepest occurrences don't exist in that way.
     * 
     * @param entryPath original PosPath
     * @param indexPath best IndexPath representation of the entryPath 
     */
    private void addNeededOccurrencesOneLevel(EntryPath entryPath, IndexPath indexPath)
    {
    	// Fills the missing occurrences directly under the deepest existing node. For example, a
    	// node whose index path has 2 parent indices gives level 3. A pos path asking for position
    	// 4 at that level needs 5 occurrences; with 2 existing, 3 are added. If enough already
    	// exist, the loop adds nothing. Asking for more than getMaxOccurrence throws before
    	// anything is added.
    	EntryNode deepestValidEntryNode = getDeepestValidEntryNodeForEntryPathIndexPath(indexPath,entryPath);
    	
    	//how many occurrences are needed?
    	int existingChildOccurrences = deepestValidEntryNode.getNumOwnChildren();
    	int levelOfRequestedOccurrences = deepestValidEntryNode.getIndexPath().getParentIndices().length + 1;
    	int occurrencesRequested = entryPath.getPosPath().posAt(levelOfRequestedOccurrences) + 1;
    	int maxOccurrences = deepestValidEntryNode.getNode().getMaxOccurrence();
    	
    	if ( occurrencesRequested > maxOccurrences )
    	{
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE,
											                        		new Object[]{Integer.valueOf(occurrencesRequested),
																						 Integer.valueOf(maxOccurrences),
																						 deepestValidEntryNode.getNode()} ));
    	}
    	
    	int occurrencesToAdd = occurrencesRequested - existingChildOccurrences;
    	for(int i = 0; i < occurrencesToAdd; ++i)
    	{
    		deepestValidEntryNode.addOccurrence();
    	}
    }
    
    EntryNode getDeepestValidEntryNodeForEntryPathIndexPath(IndexPath indexPath, EntryPath entryPath)
    {
    	//level is 0 based, so +1 for the number of valid levels.
    	int levelsUp = indexPath.getLastValidLevel()+1;
    	IndexPath parentIndexPath = indexPath.getLastValidParentIndexPath();
        PosPath parentPosPathValid = entryPath.getPosPath().subPosPath(0, levelsUp);
        int nodeId = parentPosPathValid.lastId();
        INode nodeForParentIndexPath = getModelBasedSerializedTree().getNodeProvider().getNode(nodeId);
        EntryNode validParentEntryNode = getEntryNode(parentPosPathValid, nodeForParentIndexPath, parentIndexPath);
        return validParentEntryNode;
    }
    
    /**
     * 
     * @param attributePath
     * @param locationId
     * @param createIfNeeded
     * @return
     */
    public EntryNode getEntryNode(String attributePath, int locationCategoryId, boolean createIfNeeded)
    {
    	return getEntryNode(attributePath,locationCategoryId,createIfNeeded,false);
    }
    
    /**
     *
     * @param attributePath e.g. "MySpec2Name/MyDir2"
     * @param locationCategoryId int categoryId
     * @param createIfNeeded 
     * @param createOccurrencesIfNeeded if true, less deep child occurrences required will be implicitly 
     * created
     * @return the Entry Node for the given attribute (or null) if none
     */
    public EntryNode getEntryNode(String attributePath, int locationCategoryId, boolean createIfNeeded,
    		                      boolean createOccurrencesIfNeeded)
    {
        return getEntryNode(getLocationEntryPath(attributePath, locationCategoryId), createIfNeeded,/*followingInheritance*/true,createOccurrencesIfNeeded); 
    }
    
    /**
     * 
     * @param attributePath e.g. "MySpec2Name/MyDir2"
     * @param locationCategoryId int categoryId
     * @return EntryPath
     */
    public EntryPath getLocationEntryPath(String attributePath, int locationCategoryId)
    {
        if ( locationCategoryId != -1 ) // locationCategory
        { 
        	// Maps the location category id to its category tree id; -1 means global attributes
        	// instead.
        	int locationCategoryTreeId = m_entry.getModelBasedSerializedTree().getLocationIdToCategoryTreeId().get(locationCategoryId);
        	EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributePath, locationCategoryTreeId, locationCategoryId);
            return ep;
        }
        else // global attrs
        {
            EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath(attributePath);
            return ep;
        }
    }
    
    /**
     * 
     * @param attributePath e.g. "MySpec2Name/MyDir2"
     * @return EntryPath
     */
    public EntryPath getGlobalEntryPath(String attributePath)
    {
	    return getEntryPathManager().getEntryPathFromGlobalAttrPath(attributePath);
	}

    /**
     * 
     *
     * @return the parent entry node, or null if the given node has no parent node
     * 
     */
    EntryNode getParentEntryNode(EntryNode entryNode)
    {
        IndexPath indexPath = entryNode.getIndexPath();
        IndexPath parentIndexPath = indexPath.getParentIndexPath();
        EntryNode parentEntryNode=null;

        // Only root entry nodes have a null INode, and they have no parent.
        if ( entryNode.getNode() == null) // when requesting the parent of unlocatedRootNode
        { 
            return null; // entryNode.getNode()===null if the entry node is the root node.
        }    

        if ( parentIndexPath != null)
        {
            int pointerToParentLastIndex = parentIndexPath.getPointerToFinalIndex();
            parentEntryNode = getEntryNodeForPointerToFinalIndex(pointerToParentLastIndex);
            if ( parentEntryNode == null )
            {
                RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree = 
                	                                       m_entry.getModelBasedSerializedTree();
                // A parent slot holding multiple occurrences represents the same spec node as its
                // children, so it reuses the child's INode. Otherwise the parent gets the INode's
                // parent. The location id is taken from the child.
                boolean bMultiOccChild = modelBasedSerializedTree.isMulti(modelBasedSerializedTree.readIntAt(pointerToParentLastIndex));
                INode node = bMultiOccChild ? entryNode.getNode() : entryNode.getNode().getParent();
                parentEntryNode = createAndCacheEntryNode( node, parentIndexPath, entryNode.getLocationCategoryId() );
            } 
        }
        
        return parentEntryNode;
    }

    /////////////////////////////////////////////////////////////////////////
    void cacheEntryNode(EntryNode entryNode)
    {
        // Replaces any earlier mapping for the same pointer.
        m_pointerToFinalIndexToEntryNode.put(new Integer(entryNode.getIndexPath().getPointerToFinalIndex()), 
                                           new WeakReference(entryNode));
    }

    /////////////////////////////////////////////////////////////////////////
    public IEntry getEntry()
    {
        return m_entry;
    }
    
    /////////////////////////////////////////////////////////////////////////
    public final ModelBasedSerializedTree getModelBasedSerializedTree()
    {
        return getEntryPathManager().getModelBasedSerializedTree();
    }

    /////////////////////////////////////////////////////////////////////////
    /*
     * Get value at given index
     */
    //////////////////////////////////////////////////////////////////// 
    Object getValueAtIndex(int index, boolean processRawValue)
    {
        Object valueAtIndex = getModelBasedSerializedTree().getValueAtIndex(index);
        return processRawValue ? processRawValue( valueAtIndex) : valueAtIndex ;
    }
    ////////////////////////////////////////////////////////////
    /*
     * 
     * @returns one of:
     *    SET_VALUE_NOTHING_DONE
     *    SET_VALUE_SUCCESSFUL
     *    SET_VALUE_TYPE_CONVERSION_ERROR
     */
    ////////////////////////////////////////////////////////////
    public int setValue(EntryPath entryPath, Object value)
    {   
        // Looked up without creating. Any earlier failed attempt is cleared before the set, so a
        // successful set leaves no stale failure text behind.
        EntryNode en = getEntryNode( entryPath,/* createIfNeeded */false,/*followInheritance*/true );
        if ( en != null )
        {
        	en.setFailedTypeConversionLastSetAttempt( null );
        }
        
        boolean valueWasSet = false;
        // The index path is computed before set() runs. It is used after the set to find or create
        // the entry node when it was already valid.
        IndexPath originalIndexPath  = getModelBasedSerializedTree().getIndexPathForPosPath( entryPath.getPosPath(), 4 );
        try
        {
			valueWasSet = getModelBasedSerializedTree().set(entryPath, value, originalIndexPath);
        }
        catch ( TypeConversionException e )
        {
        	
        	// On a failed conversion the node is created if needed and keeps the raw value. It is
        	// queued for validation and records value+"" as the failed attempt, so a null value is
        	// stored as "null". Returning here skips doAfterSetValue, so no location data is
        	// recorded and prepareForAttributeUpdate is not called.
        	en = getEntryNode(entryPath, /*create if needed */ true, true);
        	en.setValue(value);
        	
        	//Put the EN on the list of ENs to validate
        	addToEntryNodesToValidate( en );
        	
            en.setFailedTypeConversionLastSetAttempt( value+"" );
        	
            return SET_VALUE_TYPE_CONVERSION_ERROR;
        }
        
        if ( valueWasSet ) // something was done
        {

	        //Notify entry to prepare any end task for notifying attribute update
	        int nodeId = entryPath.getNodeId() ;
	        INode node = m_entry.getNode(nodeId);
	        boolean isNonPersistedNode = node.isNonPersisted();
	        boolean validationOn = m_entry.getContainer().bAnyValidation();
	        
	        // if we had no entry node globally, retrieve or create one.
	        //  it's a good idea to know about it.
	        if ( en == null
	        		&& (validationOn || isNonPersistedNode))
	        {
                // A valid original index path is used directly. Otherwise the node is resolved
                // without following inheritance, so it belongs to this path's own location.
                if ( originalIndexPath.isValid() )
	            	en = getEntryNode(originalIndexPath, node, entryPath.getLocationId(), /* createIfNeeded*/ true);
                else
	              en = getEntryNode(entryPath, /*create if needed */ true, false);
	        }
	        
	        //--------------------------------------------------
	        // note location has data
	        int locationCategoryId = entryPath.getLocationId();
	
	        doAfterSetValue(isNonPersistedNode, en, validationOn, node, value, locationCategoryId);
	        
	        return SET_VALUE_SUCCESSFUL;
        }
		return SET_VALUE_NOTHING_DONE;
    }

    void doAfterSetValue(boolean nonPersistedNode, EntryNode en, boolean validationOn, INode node, Object value,
            int locationCategoryId)
    {
        if ( nonPersistedNode )
        {
            if ( m_changedNonPersistedEntryNodes == null )
            {
                m_changedNonPersistedEntryNodes = new HashSet();          		
            }
        	m_changedNonPersistedEntryNodes.add(en);
        }
        
        if ( validationOn )
        {
        	addToEntryNodesToValidate( en );
        }

        // An UnsetObject value records 0 for the location; any other value records 1.
        getModelBasedSerializedTree().rememberLocationHasData( locationCategoryId, value instanceof UnsetObject ? 0 : 1 );
        
    	m_entry.prepareForAttributeUpdate(node, value);
    }

    ////////////////////////////////////////////////////////////
    /*
     * This method will look up its inheritance hierarchy and
     * retrieve the value for the first non-empty/non-null field.
     * For example it may look like a child node has no value
     * or is suppressing a parent value. However, it inherits the
     * value of a grandparent, so we don't return the node or
     * parent node, we return the grandparent value.
     */
    ////////////////////////////////////////////////////////////
    public InheritanceValue getInheritedValueForEntryPath( EntryPath entryPath)
    {
    	return getModelBasedSerializedTree().getInheritedValue(entryPath);
    }

    /////////////////////////////////////////////////////////////////////////
    public static Object processRawValue( Object val )
    {
        //Todo move this code that only handles the value case into the entry node class.
        return ((val instanceof UnsetObject) || (val instanceof NullOverrideObject))
               ? null : val;
    }

    ////////////////////////////////////////////////////////////
    /*
     * @return a map from the location category ids of the
     * available location spaces, to the category tree id 
     * (or if, which is the same, to the category container
     *  id)
     */
    ////////////////////////////////////////////////////////////
    public FastIntIntHashMap getAvailableLocationIdToCategoryTreeId()
    {
        return getModelBasedSerializedTree().getLocationIdToCategoryTreeId();
    }
    
    ////////////////////////////////////////////////////////////
    /*
     * @return a fastIntIterator over the location category ids  of the
     * available location spaces
     */
    ////////////////////////////////////////////////////////////
    FastIntIterator getAvailableLocationIdsIterator()
    {
        return getModelBasedSerializedTree().getLocationIdToCategoryTreeId().keySetIterator();
    }

    ////////////////////////////////////////////////////////////
    /*
     * @param categoryId - the location category id
     * @param doCreate - if set to true, then the location root entry node will be created if not yet existing
     * @return the EntryNode representing the corresponding root location in the serialized tree (i.e. it is the "/" dir)
     *         or null
     */
    ////////////////////////////////////////////////////////////
    public EntryNode getLocationRootEntryNode( int categoryId, boolean doCreate )
	{
    	ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
    	int ctrId = mbst.getLocationIdToCategoryTreeId().get(categoryId);
    	// Integer.MIN_VALUE from the map means the location is not available for this entry.
    	if ( ctrId == Integer.MIN_VALUE )
    	{
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE,
                                                                                        new Object[]{Integer.valueOf(categoryId),
                                                                                                     getModelBasedSerializedTree()}));
    	}
        EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath("/", ctrId, categoryId);
        return getEntryNode(ep, doCreate, /* followingInheritance */false);
    }
    
    /////////////////////////////////////////////////////////////////////////
    /*
     * Get inherited children for the given entry node
     */
    //////////////////////////////////////////////////////////////////// 
    public InheritanceValue getInheritedChildrenForEntryNode( EntryNode entryNode )
    {   
        EntryPath entryPath = entryNode.getEntryPath();
        
        //If the entry node does not support inheritance
        //return null, there can not be any inherited values
        if ( ! entryNode.supportsInheritance() )
        {
            return null;
        }
        
        EntryPath entryPathAtSourceLocation = getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryPath);
        if (entryPathAtSourceLocation != null)
        {
        	// Created if needed and followed through inheritance.
        	EntryNode entryNodeAtSourceLocation = getEntryNode(entryPathAtSourceLocation);
            EntryNode[] ownChildren = entryNodeAtSourceLocation.getOwnChildren();
            // An inheritance source is expected to list children; a null list throws.
            if ( ownChildren == null )
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_EXPECTED_TO_FIND_CHILDREN,
                                            new Object[]{entryNodeAtSourceLocation,/* implied this */  getModelBasedSerializedTree()}));
            }
            return new InheritanceValue(ownChildren,entryPathAtSourceLocation.getLocationId(),entryPathAtSourceLocation.getLocationCategoryTreeId());
        }
        return null;

    }
    ////////////////////////////////////////////////////////////
    /*
     * @return true if any squashed positions were deleted
     */
    ////////////////////////////////////////////////////////////
    public boolean delete(EntryPath ep)
    { 
    	// The node is created if not cached, so that it and its descendants can be invalidated.
    	// The parent is taken before invalidation. The serialized tree is changed only after the
    	// walk, while the children being invalidated still exist.
    	EntryNode en = getEntryNode( ep,/* createIfNeeded */true,/*followInheritance*/false );
    	m_entry.notifyUpdate(en.getNode());

        //--------------------------------------------------
        //Remove the entry node from the list of changed entry nodes
        //and put the parent entry node on there because it will be 
        //invalidated if it is on there
        EntryNode parentEntryNode = en.getParent();

        // remove en and descendants from validation list
        removeAndInvalidateEntryNodeAndDescendantsFromValidationSet( en );

    	if ( m_entry.getContainer().bAnyValidation() )
    	{
    		// The parent is queued because removing a child changes what the parent must validate.
    		addToEntryNodesToValidate( parentEntryNode );
    	}
    	return getModelBasedSerializedTree().delete(ep);
    }


    void removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(EntryNode en)
    {
        if ( m_changedNonPersistedEntryNodes != null )
        {
        	m_changedNonPersistedEntryNodes.remove(en);
        }
        // Children of a node that is already invalid are not walked. A node is removed from every
        // tracking set and from the cache before it is invalidated.
        if ( !en.isInvalid() )
        {
        	EntryNode[] children = en.getChildren(false);
	        if ( children != null )
	        {
	            for( int i = 0; i < children.length; i++ )
	            {
	            	removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(children[i]);
	            }
	        }
        }
        
        Set changedEntryNodesSinceLastSave = getChangedEntryNodesSinceLastSave();
		changedEntryNodesSinceLastSave.remove( en );

		if ( m_entryNodesWithPreviousValidationErrors != null )
		{
			m_entryNodesWithPreviousValidationErrors.remove(en);
		}
		
        // Without this removal, a later lookup at the same pointer would return the invalidated
        // node instead of building a new one.
        m_pointerToFinalIndexToEntryNode.remove(new Integer(en.getIndexPath().getPointerToFinalIndex()));
		
        //Invalidate the entry node.
        en.invalidate();
	}
    
    
    /****************************************************************************
     * @param spec 
     * 
     * Invalidate entry nodes that belongs to the spec when it's detached
     * 
     ****************************************************************************/
    public void removeAndInvalidateEntryNodesBelongingToSecondarySpec( ISpec spec )
    { 
    	//Remove the EntryNodes belonging to that spec
        removeEntryNodesBelongingToThatSpec( spec, m_entryNodesWithPreviousValidationErrors );
        removeEntryNodesBelongingToThatSpec( spec, m_changedEntryNodesSinceLastSave );
        removeEntryNodesBelongingToThatSpec( spec, m_changedNonPersistedEntryNodes );
    }
    
    /****************************************************************************
     * 
     * @param spec
     * @param entryNodeSet
     * 
     * Invalidate entry nodes that belongs to the spec passed in and remove them from the set
     * 
     ****************************************************************************/
    private void removeEntryNodesBelongingToThatSpec(ISpec spec,
                                                     Set   entryNodeSet)
    { 
     
      if ( entryNodeSet != null )
      { 
          int specId = spec.getId();
          
          Iterator iterator = entryNodeSet.iterator();
          while ( iterator.hasNext() )
          {
              EntryNode entryNode = (EntryNode)iterator.next();
              
              // Uses iterator.remove so the set can be changed while it is being iterated.
              if ( entryNode.getNode().getSpec().getId() == specId )
              { 
                  entryNode.invalidate();
                  iterator.remove();
              } 
          }
       }
     
    }

    /*****************************************************************************
     * 
     * @param entryNode
     * @return the own children for the give entry node
     *
     -----------------------------------------------------------------------------*/
    
    EntryNode[] getOwnChildrenForEntryNode(EntryNode entryNode)
    {
        if (entryNode.isValue())
        {
            return null;
        }
        IndexPath dirIndexPath = entryNode.getIndexPath();
        int lastIndex = dirIndexPath.getLastIndex();
        boolean isDirectory = getModelBasedSerializedTree().isDirectory(lastIndex);
        int dirCount = getModelBasedSerializedTree().readRawDirCount(lastIndex);
        // A negative raw count means the slot has no child list, so there are no own children to
        // return.
        if ( dirCount < 0 )
        {
            return null;
        }
        EntryNode[] result = new EntryNode[dirCount];
        int resultPosition = 0;
        for (int childPosition = 0; childPosition < dirCount; childPosition++)
        {
            int childIndexOfPointerToFinalIndex = getModelBasedSerializedTree().getPointerToIndexForChild(lastIndex, childPosition);
            EntryNode child = getEntryNodeForPointerToFinalIndex(childIndexOfPointerToFinalIndex);
            if (child == null)
            {
                // In a directory each child position has its own node id. Otherwise the parent
                // holds occurrences, which all share the parent's node id.
                int childNodeId = isDirectory ? getModelBasedSerializedTree().readDirChildIdForChildPosition(lastIndex, childPosition) :
                                                entryNode.getNode().getId();
                IndexPath childIndexPath = dirIndexPath.getChildIndexPath(childIndexOfPointerToFinalIndex);
                INode node = m_entry.getNode(childNodeId);
                child = createAndCacheEntryNode(node, childIndexPath, entryNode.getLocationCategoryId());
            }
            result[childPosition] = child;
        }
        return result;
    }

    ////////////////////////////////////////////////////////////
    /*
     * @param index - index value of dir array within mbst 
     * 
     * return entrynode for the given directory    (weakly cached )
     */
    ////////////////////////////////////////////////////////////
    public EntryNode getEntryNodeForPointerToFinalIndex(int index)
    {
        // The valid range is 0 through getTrailingCursor(), inclusive; anything else throws. Null
        // means either nothing was cached or the weak reference has been cleared.
        if ( index >= 0 && index <= getModelBasedSerializedTree().getTrailingCursor() )
        {
            WeakReference sr = (WeakReference)m_pointerToFinalIndexToEntryNode.get(new Integer(index));
            return sr == null ? null : (EntryNode)sr.get();
        }
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID,
                                                                                    new Object[]{Integer.valueOf(index),
                                                                                                 getModelBasedSerializedTree()}));
    }
    
    /////////////////////////////////////////////////////////////////////////
    /*
     * @param EntryNode
     * @param boolean if true the entry node is tracked as having a failed type conversion,
     *                if false it is no longer tracked
     */
    void trackFailedTypeConversion( EntryNode entryNode, boolean entryNodeHasTypeConversionError )
    {
    	// Keyed by the last index, the same key used when removing.
    	int lastIndex = entryNode.getIndexPath().getLastIndex();
        if ( entryNodeHasTypeConversionError )
        {
        	getDirIndexToFailedTypeConversionErrorEntryNode().put(lastIndex, entryNode);
        }
        else
        {
        	getDirIndexToFailedTypeConversionErrorEntryNode().remove(lastIndex);
        }
    }
    
    public EntryPathManager getEntryPathManager()
    {
        return m_entryPathManager;
    }

    void setEntryPathManager(EntryPathManager entryPathManager)
    {
        this.m_entryPathManager = entryPathManager;
    }

	public Object getValue(EntryPath entryPath) {
		// Reads from the inheritance source when one exists; getOwnValue never follows
		// inheritance.
		EntryPath entryPathProcessed = getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryPath);
		return getModelBasedSerializedTree().getValue(entryPathProcessed != null ? entryPathProcessed : entryPath);
	}

	public Object getOwnValue(EntryPath entryPath) {
		return getModelBasedSerializedTree().get(entryPath);
	}

    public EntryNode addOccurrence(EntryNode parentEntryNode)
    {
    	EntryPath entryPath = parentEntryNode.getEntryPath();
    	int pointerToNewChildIndex = getModelBasedSerializedTree().addChildOccurrence(entryPath);
    	IndexPath childIndexPath = parentEntryNode.getIndexPath().getChildIndexPath(pointerToNewChildIndex);
    	INode node = parentEntryNode.getNode();
    	m_entry.notifyUpdate(node);
    	int locationCategoryId = parentEntryNode.getLocationCategoryId();
    	EntryNode child = createAndCacheEntryNode( node, childIndexPath, locationCategoryId );

        //Set the default value if the node has one
        String defaultValue;
        // Occurrences share the parent's INode. A default value on that node is applied to the new
        // child.
        if ( (defaultValue = node.getDefaultValue() )!= null )
        {
            child.setValue( defaultValue );
        }
        
    	addToEntryNodesToValidate( child );
		// Location data is recorded only for location nodes; -1 means global.
		if (locationCategoryId != -1)
		{
			getModelBasedSerializedTree().rememberLocationHasData( locationCategoryId, 1 );
		}
    	return child;
    }

    EntryNode createAndCacheEntryNode(INode node, IndexPath indePath, int locationCategoryId)
    {
        EntryNode child = new EntryNode(node,/* Entrynodemanager (this) */this, indePath, locationCategoryId);
        cacheEntryNode(child);
        return child;
    }

    public EntryNode getEntryNode(EntryPath entryPath)
    {
        return getEntryNode(entryPath,/* createIfNeeded */ true,/*followInheritance*/true);
    }

	/**
	 * @return Set of EntryNodes
	 */
	public final Set getChangedEntryNodesForValidation() 
	{
		Set entryNodesWithPreviousValidationErrors = getEntryNodesWithPreviousValidationErrors();
		// The changed set is cloned so adding the nodes with earlier errors does not change it.
		// The cast holds because this class only ever assigns a HashSet to that field.
		Set result = (Set)((HashSet)getChangedEntryNodesSinceLastSave()).clone();
		result.addAll(entryNodesWithPreviousValidationErrors);
		return result;
	}
	
	/**
	 * flush the list of changed entry nodes since last save
	 */
	public final void flushChangedEntryNodesSinceLastSave()
	{
		// Cleared in place, so callers holding this set see it empty.
		getChangedEntryNodesSinceLastSave().clear(); // get rid of all entry nodes processed
	}

	public String readableToString()
	{
		return m_entry.readableToString();
	}

	///Return the changed entry nodes since last save
    ///this does not include the entry nodes that failed validation during
    ///previous operations.
	public Set getChangedEntryNodes()
	{ 
		return getChangedEntryNodesSinceLastSave();
	}
	private void addEntryNodeWithDescendantsToSet(EntryNode en, HashSet results)
	{
		if ( null != en )
		{
			results.add(en);

			EntryNode[] children = en.getChildren();
	        
	        if ( children != null )
	        {
	            for( int i = 0; i < children.length; i++ )
	            {
	            	addEntryNodeWithDescendantsToSet(children[i], results);
	            }
	        }
		}
	}

    public TreeSet<EntryNode> getAllLocationEntryNodeSet()
    {
        List categoryList = new ArrayList();   
        // Nodes that NodeInstComparator treats as equal are kept only once.
        TreeSet<EntryNode> ts = new TreeSet<EntryNode>(getNodeInstComparator());
        FastIntIterator locationIterator = getAvailableLocationIdsIterator();

        while ( locationIterator.hasNext() )
        {
            int locationId = locationIterator.next();
            // The category id list is loaded once, from the category tree of the first location
            // iterated, and reused for every later location.
            if ( categoryList.size()==0 )
            {
                //There is a possible performance issue with calling getCategoryTreeById when there are bulk of categories for this query.
                int categoryTreeId =  getModelBasedSerializedTree().getLocationIdToCategoryTreeId().get(locationId);
                ICategoryTree categoryTree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById( categoryTreeId );
                int aiParams[] = {categoryTree.getCompanyId(), categoryTreeId, Const.MAX_VERSION, Const.MAX_VERSION, categoryTree.getRootCategoryId()};
                String asParams[] = null;
                IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS_WITHOUT_DUPLICATES_AND_ROOT_CATEGORY_TREE, aiParams, asParams);
                int[] nIds = (int[])qry.execute( Int1DProcessor.inst() );
                for ( int id : nIds )
                {
                    categoryList.add(id);
                }

            }

            // A location is included if its id is in that list or if the tree reports the category
            // exists. Its root is created if needed.
            if (categoryList.contains(locationId) || getModelBasedSerializedTree().categoryExists( locationId ))
            {
                EntryNode locationRoot = getLocationRootEntryNode(locationId, /* create if needed */ true);
    
                // ensure we can retrieve root fast with a simple contains() call, and all children efficiently too.
                ts.add(locationRoot);
                
                // add all descendants of the location root
                getEntryNodeSetWorkerAddChildrenRecursively(ts, locationRoot);
            }
        }
        return ts;
    }
	/**
     *
     * @param boolean to return location EntryNodes
     * @return TreeSet of EntryNodes
     */
    public TreeSet<EntryNode> getAllEntryNodeSet(boolean includeLocationEntryNodes)
    {
        TreeSet<EntryNode> ts = new TreeSet<EntryNode>(getNodeInstComparator());
        EntryNode globalRoot = getGlobalRootEntryNode();
        
        // ensure we can retrieve root fast with a simple contains() call, and all children efficiently too.
        ts.add(globalRoot);
        
        // add all descendants of the global root
        getEntryNodeSetWorkerAddChildrenRecursively(ts, globalRoot);

        if ( includeLocationEntryNodes )
        {
             ts.addAll(getAllLocationEntryNodeSet());
        }

        return ts;
    }

	private void getEntryNodeSetWorkerAddChildrenRecursively(TreeSet<EntryNode> ts, EntryNode entryNodeParent)
    {
        EntryNode[] children = entryNodeParent.getChildren();
        
        if ( children != null )
        {
            for( int i = 0; i < children.length; i++ )
            { 
                EntryNode child = children[i];
                ts.add(child);
                getEntryNodeSetWorkerAddChildrenRecursively(ts, child);
            }
        }
    }
	
    /*package*/ NodeInstComparator getNodeInstComparator()
    {
        return NodeInstComparator.instance();
    }
	
	public Set getFailedTypeConversionEntryNodes()
	{
	    final Set entryNodes = new HashSet();  
	        getDirIndexToFailedTypeConversionErrorEntryNode().forEachEntry( new FastIntObjectProcedure()
                {
                    public boolean execute(final int key, final Object value) 
                    {
                        entryNodes.add(value);
                        return true;
                    }
                 } );
	    
	    return entryNodes;
	}
    
    /**************************************************************************
     *
     * to be called from the Entry when first instantiated, initializes
     * the list of persisted entryNodesToValidate, and chops them
     * off the end of the serialized form
     *
     **************************************************************************/
    public void initializePersistedEntryNodesToValidate()
    {
    	// reset current list with what is persisted in serialized form
        Set     persistedEntryNodes = getPersistedEntryNodesToValidate();
        // The persisted set is read before it is deleted from the serialized form; in the opposite
        // order it would be lost. The previous set is replaced, not merged.
        setEntryNodesWithPreviousValidationErrors( persistedEntryNodes );

        // now remove the disk copy from serialized form
        getModelBasedSerializedTree().deletePersistedEntryNodesToValidateFromSerializedForm();
    }
    
    /**
     * Null when no conversion is pending; holds entry paths while the cache is flushed.
     */
    List m_entryNodesWithPreviousValidationErrorsEntryPaths = null;
    
    /**
     * The cache is keyed by index pointers, which do not survive serialization, so nodes with
     * earlier validation errors are kept as entry paths instead. This runs only when no conversion
     * is pending and the set is non-empty. A node whose path cannot be computed is logged and
     * dropped. The set is cleared rather than nulled, so repopulate can refill it. The whole cache
     * is flushed, so every node obtained later is a new instance.
     */
    public void convertEntryNodesWithPreviousValidationErrorsToPosPaths()
    {
    	if ( m_entryNodesWithPreviousValidationErrorsEntryPaths == null 
    			&& m_entryNodesWithPreviousValidationErrors != null
    			&& m_entryNodesWithPreviousValidationErrors.size() != 0  )
    	{
    		m_entryNodesWithPreviousValidationErrorsEntryPaths = new ArrayList( m_entryNodesWithPreviousValidationErrors.size() );
    		
			Iterator iterator = m_entryNodesWithPreviousValidationErrors.iterator();
			while ( iterator.hasNext() )
			{
				EntryNode entryNode = (EntryNode) iterator.next();
				try
				{
					EntryPath ep = entryNode.getEntryPath();
					m_entryNodesWithPreviousValidationErrorsEntryPaths.add( ep );
				}
				catch(Exception e)
				{
					m_logger.error(MessageUtils.getErrorMessage(ResourceList.SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE,
										new Object[] { entryNode, getModelBasedSerializedTree().toString() }), e);
				}
			}
			
			// the cache (hence index path pointer) must be flushed right now since the index path pointer is not part of the serial form
			m_entryNodesWithPreviousValidationErrors.clear();
			
			m_pointerToFinalIndexToEntryNode.clear();
    	}
    }
    
    /**
     * Runs only after convertEntryNodesWithPreviousValidationErrorsToPosPaths has stored paths.
     * Setting the path list back to null at the end lets the next conversion run.
     */
    public void repopulateEntryNodesWithPreviousValidationErrorsFromPosPaths()
    {
    	if ( m_entryNodesWithPreviousValidationErrors != null 
    			&& m_entryNodesWithPreviousValidationErrorsEntryPaths != null  )
    	{
    		Iterator iterator = m_entryNodesWithPreviousValidationErrorsEntryPaths.iterator();
    		while ( iterator.hasNext() )
    		{
    			EntryPath entryPath = (EntryPath) iterator.next();
    			
    			// a single-occurrence node with a multi pos path gets its last level trimmed
    			INode iNode = getEntry().getNode( entryPath.getNodeId() );
    			if ( ! iNode.isMultiOccurrence() )
    			{
    				PosPath posPath = entryPath.getPosPath();
    				if ( posPath.isMulti() )
    				{
    					// Drops the last level. For example, a pos path of length 5 becomes
    					// subPosPath(0, 4), which addresses the single-occurrence node itself.
    					PosPath posPathTooLong = posPath;
    					PosPath correctPosPath = posPathTooLong.subPosPath( 0, posPathTooLong.length() -1 );
    					String path = entryPath.getAttrPath();
						entryPath = new EntryPath( path, correctPosPath  );
    				}
    			}

    			// groupings are not added for validation, just continue with the next entry here
    			if ( iNode.isGrouping() )
    			{
    				continue;
    			}
    			
    			EntryNode en = getEntryNode( entryPath );
    	    	m_entryNodesWithPreviousValidationErrors.add( en );
    		        	    	
    		    addEntryNodeFirstChildToValidationListIfMultiDir( en, m_entryNodesWithPreviousValidationErrors );
    		}
    		m_entryNodesWithPreviousValidationErrorsEntryPaths = null;
    	}
    }
    
    private void addEntryNodeFirstChildToValidationListIfMultiDir(EntryNode en, Set entryNodesToValidate)
    {
		// For a multi-occurrence directory, its first occurrence is queued too, when one exists.
		if ( en.isMultiDir() &&  en.getNode() != null && en.getNode().getModelNodeType() != 103 )
		{
    		EntryNode[] children = en.getChildren();
    		if (  children != null && children.length > 0 )
    		{
    			entryNodesToValidate.add( children[0] );
    		}
		}
    }
    
    /**
     * Static, so turning it on affects every EntryNodeManager in the process.
     */
    private static boolean m_saveRawBlob = false;
    private ModelBasedSerializedTree m_rawMbst = null;

    //Turn on/off saving of raw blob.  
    public static void setSaveRawBlob( boolean value)
    {
    	m_saveRawBlob = value;
    }
    public SerializedTree getRawBlob()
    {
        // The saved copy is handed out once; the field is always cleared, so a second call returns
        // null. With the flag off, null is returned and any earlier copy is still discarded.
        SerializedTree result = m_saveRawBlob ? m_rawMbst : null;
        m_rawMbst = null;
        return result;
    }
    
    public Set getPersistedEntryNodesToValidate()
    {
    	ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
    	if(m_saveRawBlob) //Copy the mbst if we are in RawBlob mode;
    	{
            // The copy is taken before the persisted validation list is read and then deleted by
            // initializePersistedEntryNodesToValidate, so the raw blob keeps the pre-deletion
            // state.
            m_rawMbst = new ModelBasedSerializedTree(mbst);
            
    	}
    	
    	int indexForEntryNodes = mbst.getIndexForPosPath(
                ModelBasedSerializedTree.META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH
        ,        4
        , /*create*/ false );
    	// A negative index means no persisted list exists, which gives an empty set.
    	if ( indexForEntryNodes < 0 )
    	{
    		return new HashSet(0);
    	}
    	
    	int countEntryNodes = mbst.readDirCount(indexForEntryNodes);
    	
    	Set persistedEntryNodesToValidate = new HashSet(countEntryNodes);
    	
    	for ( int entryNodePosition = 0; entryNodePosition < countEntryNodes; entryNodePosition++)
    	{
    		PosPath ppOccurrence = ModelBasedSerializedTree.META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH.append(
                    entryNodePosition,/*node id*/
                    PosPath.CHILD_MULTI_ID);
    	    String enSerForm = (String)mbst.get(ppOccurrence);
    	    EntryNode en = null;
    	    try
    	    {
    	    	// Entries that fail to deserialize are logged and skipped, so one bad entry does
    	    	// not stop the rest from loading.
    	    	en = EntryNode.getEntryNodeFromSerializedForm(this, enSerForm);
    	    } catch( AustinException ae )
    	    {
	            m_logger.error(MessageUtils.getErrorMessage(ResourceList.SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE)
	    					,ae);
    	    }
    	    if (en != null) 
	    	{
		    	// Entries whose node id no longer resolves to a node are dropped.
		    	INode node = en.getNode();	// null if the node became invalid
				if (node != null) 
				{   
                	persistedEntryNodesToValidate.add(en);
				} 
				else
				{
			            m_logger.debug("Attempt to create entry node for validation with invalid node id , likely because the spec node was deleted");
                }
    	    }
    	}
    	
    	return persistedEntryNodesToValidate;
    }

    public void setPersistedEntryNodesToValidate(Set entryNodesToValidate)
    {
    	getModelBasedSerializedTree().persistEntryNodesToValidate(entryNodesToValidate);
    }
    //Add the entry node to watch if it is changed. That entry node will be validated
    //in later phase
    public final void addToEntryNodesToValidate(EntryNode en)
    {
    	// With validation off the changed set is left untouched.
    	boolean validationOn = getEntry().getContainer().bAnyValidation();	
    	if ( validationOn )
    	{
    		getChangedEntryNodesSinceLastSave().add(en);
    	}
    }
    
	public final Set getChangedEntryNodesSinceLastSave()
	{
		if ( m_changedEntryNodesSinceLastSave == null )
		{
			m_changedEntryNodesSinceLastSave = new HashSet();	
		}
		return m_changedEntryNodesSinceLastSave;
	}
	
	private FastIntObjectHashMap getDirIndexToFailedTypeConversionErrorEntryNode()
	{
		if ( m_dirIndexToFailedTypeConversionErrorEntryNode == null )
		{
			m_dirIndexToFailedTypeConversionErrorEntryNode = new FastIntObjectHashMap();
		}
		return m_dirIndexToFailedTypeConversionErrorEntryNode;
	}


	public Set getEntryNodesWithPreviousValidationErrors()
	{
		if ( m_entryNodesWithPreviousValidationErrors == null )
		{ 
			m_entryNodesWithPreviousValidationErrors = new HashSet();
		}
		return m_entryNodesWithPreviousValidationErrors;
	}

	public void setEntryNodesWithPreviousValidationErrors(Set entryNodesWithPreviousValidationErrors)
	{
		this.m_entryNodesWithPreviousValidationErrors = entryNodesWithPreviousValidationErrors;
		
	}

	/**
	 * The cache key moves to the new pointer, and the cached node's own IndexPath is updated in
	 * place, so the node and its key keep agreeing. If the weak reference was already cleared, the
	 * stale key is only removed.
	 */
	public void notifyPointerToFinalIndexMoved(int oldPointerToFinalIndex, int newPointerToFinalIndex)
	{
		// update cache with the correct final index locator...
		WeakReference wr = (WeakReference)m_pointerToFinalIndexToEntryNode.remove(new Integer(oldPointerToFinalIndex));
		if ( wr != null ) 
		{
			EntryNode en = (EntryNode) wr.get();
			if ( en != null )
			{
				IndexPath indexPath = en.getIndexPath();
				indexPath.setPointerToFinalIndex( newPointerToFinalIndex );
				m_pointerToFinalIndexToEntryNode.put(new Integer(newPointerToFinalIndex), new WeakReference(en));
			}
		}
	}

	public void flushCachedEntryNodes() 
	{
		flushChangedEntryNodesSinceLastSave();
		if ( m_entryNodesWithPreviousValidationErrors != null )
		{
			m_entryNodesWithPreviousValidationErrors.clear();
		}
		// The cache and the non-persisted set are replaced with new instances; the changed set is
		// cleared in place.
		m_pointerToFinalIndexToEntryNode = new HashMap();
		m_changedNonPersistedEntryNodes = new HashSet();
	}

	public void copyNonPersistedEntryNodes(EntryNodeManager sourceEntryNodeManager) 
	{
		if ( sourceEntryNodeManager.m_changedNonPersistedEntryNodes == null ) { 
			return; 
		}
		if ( m_changedNonPersistedEntryNodes == null ) { 
			m_changedNonPersistedEntryNodes = new HashSet(); 
		}
		Iterator iterator = sourceEntryNodeManager.m_changedNonPersistedEntryNodes.iterator();
		while ( iterator.hasNext() )
		{
			EntryNode sourceEntryNode = (EntryNode)iterator.next();
			// Counterpart nodes are resolved by entry path in this manager, without following
			// inheritance, and created if needed.
			EntryNode destinationEntryNode = getEntryNode(sourceEntryNode.getEntryPath(), /* createIfNeeded */ true, /*followInheritance*/ false);
			m_changedNonPersistedEntryNodes.add( destinationEntryNode ); 
		}
	}
	public void copyChangedEntryNodesSinceLastSave(EntryNodeManager sourceEntryNodeManager) 
	{
		if ( sourceEntryNodeManager.m_changedEntryNodesSinceLastSave == null ) { 
			return; 
		}
		if ( m_changedEntryNodesSinceLastSave == null ) { 
			m_changedEntryNodesSinceLastSave = new HashSet(); 
		}
		Iterator iterator = sourceEntryNodeManager.m_changedEntryNodesSinceLastSave.iterator();
		while ( iterator.hasNext() )
		{
			EntryNode sourceEntryNode = (EntryNode)iterator.next();
			// Invalidated source nodes are not carried over. The failed conversion text is copied
			// so the pending error survives the copy.
			if ( !sourceEntryNode.isInvalid() )
			{
				EntryNode destinationEntryNode = getEntryNode(sourceEntryNode.getEntryPath(), /* createIfNeeded */ true, /*followInheritance*/ false);
				destinationEntryNode.setFailedTypeConversionLastSetAttempt(sourceEntryNode.getFailedTypeConversionLastSetAttempt());
				m_changedEntryNodesSinceLastSave.add( destinationEntryNode ); 
	    	}
		}
	}

	/**
	 * see if we can find this entry node using the ids and indeces given.
	 * @param nodeIdArray
	 * @param itArray
	 * @param bFollowInheritance
	 * @param bCreateOccurrences
	 * @return the found or created EntryNode, (may still be null if the match did not occur!)
	 */
	public EntryNode getEntryNode(int[] nodeIdArray, 
			                               int[] itArray, /* iterator index for multioccurrence of the corresponding nodes*/
			                               boolean bFollowInheritance,
			                               boolean bCreateOccurrences)
	{	
		// Always creates the node if missing; occurrences are created only when bCreateOccurrences
		// is set.
		EntryPath ep = getEntryPathFromNodeIdsAndIndexes(nodeIdArray, itArray);
    	return getEntryNode(ep,/* createIfNeeded */true,bFollowInheritance,bCreateOccurrences); 
	}

    /**
     * Put together an entry path based on the node ids and "indexes" (in truth these are occurrences...)
     * provided in target arrays.
     * 
     * @param nodeIdArray
     * @param itArray
     * @return
     */
    private EntryPath getEntryPathFromNodeIdsAndIndexes(int[] nodeIdArray, int[] itArray)
    {
        StringBuffer sb  = new StringBuffer();
		for(int i = 0; i < nodeIdArray.length; i++)
		{
			int nodeId = nodeIdArray[i];
			INode iNode = getEntry().getNode(nodeId);
			if ( sb.length() == 0 )
			{
				sb.append(iNode.getSpec().getName());
			}
			sb.append("/");
			if ( iNode.isGrouping() && iNode.getMaxOccurrence() == 1 )
			{
				sb.append(iNode.getName()+"#0");
			}
			else
			{
			    // For example, spec "S", a single-occurrence grouping A and node B with index 2
			    // give "S/A#0/B#2". A negative index leaves the "#" suffix off. The spec name is
			    // taken from the first node only. itArray must be at least as long as nodeIdArray.
			    sb.append(iNode.getName()+(itArray[i] < 0 ? "" : "#"+itArray[i]));
			}
		}
		EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath(sb.toString());
        return ep;
    }

	/**
	 * Stateless singleton. It orders by location id, then root nodes (null INode) first, then by
	 * occurrence id for equal node ids, then by pos path. Two nodes that compare as 0 are treated
	 * as one in a TreeSet.
	 */
	static class NodeInstComparator implements Comparator
	{
		private static NodeInstComparator m_instance = new NodeInstComparator();
		/**
		 * Orders by location, then by node, then by position in the tree.
		 */
        public int compare(Object o1, Object o2) 
        {
        	EntryNode en1 = (EntryNode) o1;
        	EntryNode en2 = (EntryNode) o2;

			if ( en1.getLocationCategoryId() != en2.getLocationCategoryId() )
			{	// no spec
				//	ext spec
				//	   ext spec entries
				//		loc1
				//		   loc1 entries
			    // 		loc2
				//		   loc1 entries
				return en1.getLocationCategoryId() - en2.getLocationCategoryId();
			}
        	
        	// same location or no location
        	/*
        	 * terminology: 
        	 * 
        	 *         (spec)
				2 levels found in posPath, except for unlocated or spec root (1 level)
				
				(main)-01audit a.
				modelPath main//
				posPath 	/NodeId:PosId:NodeId:PosId

				
				 * at a given level, the node positions are equal but the actual positions are different:
				 *    - so return difference between actual positions.
				 *    - if sublevel is same, but one entry has no sublevel, give that precedence.
				 *    - do same thing if node id is the same...they actually represent two positions...
				 *    - otherwise, if node id is unique, compare node ids, to create a tree ordering
				 *       
				 * could also use ordinality or provide real compare to node...
        	 */        	
        	
        	if ( en1.getNode() == null && en2.getNode() == null )
        	{
        		return 0;
        	}
        	else if ( en1.getNode() == null )
        	{
        		return -1;
        	}
        	else if ( en2.getNode() == null )
        	{
        		return 1;
        	}
        	else if ( en1.getNode().getId() == en2.getNode().getId()  )
        	{
            	return en1.getMultiOccurrenceId() - en2.getMultiOccurrenceId();
        	}
        	else // TREE
        	{
              return comparePosPaths(en1, en2);
            }
		}
        
		private static int comparePosPaths(EntryNode en1, EntryNode en2)
        {
            // Comparison starts at level 1 for global nodes (location -1) and at level 3 for
            // location nodes.
            int posPathStartLevel = en1.getLocationCategoryId() == -1 ? 1 : 3; // spec or troika
        	PosPath en1PosPath = en1.getEntryPath().getPosPath();
        	PosPath en2PosPath = en2.getEntryPath().getPosPath();
        	
        	// the compare is done from lower to higher levels:
        	// if there is a difference at a level, we return it,
        	// otherwise we move on to the next level
        	int lastCommonPosPathLevel = Math.min(en1PosPath.length(),en2PosPath.length());
        	int posPathTestLevel = posPathStartLevel; // posPathTestLevel order found is important here...
        	while ( posPathTestLevel < lastCommonPosPathLevel )
        	{
        		int id1 = en1PosPath.rawIdAt(posPathTestLevel);
        		int id2 = en2PosPath.rawIdAt(posPathTestLevel);
        		
        		int pos1 = en1PosPath.posAt(posPathTestLevel);
        		int pos2 = en2PosPath.posAt(posPathTestLevel);
        		
        		// -69 marks a multi occurrence id in the pos path
        		if ( id1 == PosPath.CHILD_MULTI_ID && id2 == PosPath.CHILD_MULTI_ID )
        		{
        			// resolve the real node ids of the multi occurrences
        			id1 = getMultiIdFromPosPathAtLevel(en1.getEntryNodeManager(),en1PosPath,posPathTestLevel);
        			id2 = getMultiIdFromPosPathAtLevel(en2.getEntryNodeManager(),en2PosPath,posPathTestLevel);
        		}
        		else if ( id1 == PosPath.CHILD_MULTI_ID || id2 == PosPath.CHILD_MULTI_ID )
        		{
        			//throw the AustinException
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_COMPAREPOSPATHS_FOUND_ONE_MULTI_ID,
                                                                                                new Object[]{en1, en2}));
        		}

        		if ( id1 == id2 ) // same node at this level
        		{
        			// continue to next level;
        			posPathTestLevel++;
        		}
        		else
        		{
        			// At the first level where the node ids differ, position decides first and the
        			// node id only breaks a tie.
        			if ( pos1 != pos2 )
        			{
        				return pos1 - pos2; // position distance
        			}
        			// same position, so return id distance
        			return id1 - id2;
        		}
        	}
        	
        	// must use length to distinguish
        	return en1PosPath.length() - en2PosPath.length(); // parent has shorter length return negative , child greater positive.
        }

        private static int getMultiIdFromPosPathAtLevel(EntryNodeManager entryNodeManager,
                                                        PosPath posPath, 
                                                        int posPathLevel)
        {
            // For level 3, the parent is levels 0 through 2, and the child id is read from that
            // parent's directory at the position stored at level 3.
            PosPath parentPosPath           = posPath.subPosPath(0, posPathLevel);
            int         positionAtPosPathLevel = posPath.posAt(posPathLevel);
            int         indexParentPartPosPath = entryNodeManager.getModelBasedSerializedTree().getIndexForPosPath(parentPosPath, 
            		                                                                      4,
            		                                                                      false);
            return entryNodeManager.getModelBasedSerializedTree().readDirChildIdForChildPosition(indexParentPartPosPath, positionAtPosPathLevel); 
        }

        public static NodeInstComparator instance() {
			return m_instance;
		}
	}
	
	public void dumpFailedTypeConversionEntryNodes()
	{
		getDirIndexToFailedTypeConversionErrorEntryNode().forEachEntry( 
				 new FastIntObjectProcedure()
				 {
				     public boolean execute(final int key, final Object value) 
				     {
				     	EntryNode entryNode = (EntryNode)value;
				     	entryNode.setFailedTypeConversionLastSetAttempt( null );
				         return true;
				     }
				 } );
		getDirIndexToFailedTypeConversionErrorEntryNode().clear();
	}
}
