package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Category extends AbstractEntry implements ICategory
  {  
  /**
   * Item spec ids (as strings) that should be pushed to any newly-created
   * cousin via a newly added parent.
   */
  private HashSet      m_itemSpecIdsToPushToCousins = new HashSet();  
  private HashSet      m_removedParents;
  /**
   * Set of parents added since the last save; null until the first add.
   */
  private HashSet      m_addedParents;
  ArrayList     m_itemSpecs;
  /**
   * Cache of secondary specs; null until first loaded.
   */
  ArrayList         m_categorySpecs  = null;
  // Tells whether a parent has already been taken care of for this category
  public boolean isParentAdded = false;
  /*
   * Attributes of Category table
   */
  private static String   NAME_ATTR_NAME         = "primaryKey";
  private static String   COLLAB_INFO_ATTR_NAME  = "collabInfo";

  /*
   * Begin Category interface
   */ 
  public void delete() throws AustinException
    {
    // checkCanDelete returns an error message, or null when deletion is allowed.
    String errMsg = checkCanDelete();
    if ( errMsg != null )
      {
      throw new AustinException ( errMsg );
      }

    // The parents are taken as an array before the loop, so the loop does not iterate over the
    // parent collection that removeChild changes.
    Object [] parents = getParents().values().toArray();
    for ( int i = 0; i < parents.length; ++i )
      {
      Category parent = getRealCategory( (ICategory)parents [ i ] );
      // blindly is true so the orphan check cannot stop the last parent from being removed during
      // delete.
      parent.removeChild( this, true );
      }

    // The category-to-spec map rows and mapping are removed before the category is marked for
    // delete.
    GenCtgCsmCategorySpecMapTable.delByCategory ( ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getCompanyId() );
    removeMappingAsSource ( BaseObject.MappingNameSpace.CatToSpecMap.toString(), new IdPair ( getId() ) );
    markForDelete();    
    }

/*
 * Add a parent to this Category. This method is for internal use only, and thus is private.
 */
  private void addParent ( ICategory parent )
    {
    if ( m_addedParents == null )
      {
      m_addedParents = new HashSet();
      }

    // Re-adding a parent whose removal is still pending cancels that removal instead of recording
    // an add. bAdded stays true, so the hierarchy link is restored either way.
    boolean bAdded = true;
    if ( m_removedParents != null && m_removedParents.contains ( parent )  )      
      {
      m_removedParents.remove( parent );
      }
    else
      {
      // A parent already pending as added makes add() return false, so the hierarchy link is not
      // made twice.
      bAdded = m_addedParents.add ( parent );      
      markParentsChanged();
      }

    if ( bAdded )
      {
      addToParent ( BaseObject.HierarchyNameSpace.Core.toString() , parent );
      }

    // The parents changed, so the attributes and the paths need to be updated
    markForAttribUpdate();
    markForPathUpdate(false);
    }

  /**
   * Adds a child to this Category and pushes this category's item specs to it.
   */
  public void addChild ( ICategory childCat ) throws AustinException
    {
    addChild ( childCat, true );
    }

/*
   * Add a child to this Category.
   * param pushSpecsToChild true if the item specs this parent has should be pushed to the child,
   * otherwise false 
   */
  public void addChild ( ICategory childCat, boolean bPushSpecs ) throws AustinException
    {
    final String this_function="Category::addChild()";
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration ( this_function );
    
    Category child = getRealCategory( childCat );

    // Guards against cycles: the child may be neither this category nor one of its ancestors.
    // Either case throws the add-into-itself error instead of linking.
    if ( !child.hasDescendant( getId() ) &&
        child.getId() != this.getId()
       )
      {
      /*
       * parent and child must be from the same category tree.
       */
      checkChildInSameCategoryTree ( child );
		if ( ( isParentAdded || !getChildrenIds().contains ( new Integer ( child.getId() ) ) ) &&
			!getParentIds().contains ( new Integer ( getId() ) ) )
		  {      
		  // The child records this parent before the hierarchy link is made, and its paths are
		  // recalculated only after the link and the spec push, because they depend on the new
		  // parent.
		  child.addParent ( this );
		  addChild ( BaseObject.HierarchyNameSpace.Core.toString(), child );		
		  if ( bPushSpecs)
		  {
		  	pushSpecsToChild ( child );
		  }
		  	child.calculateAndSetPaths(true);
		  	child.trackNewParent(this);
		  
		  }
      }
    else
      {
      throw new AustinException ( AustinContext.getCurrentContext().getMessage ( ResourceList.CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF ) );
      }
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration ( this_function );
    }

  /*
   * The default is to push item specs to a child when it is added. Subclasses can override
   * this behavior by implementing this method.
   */
  public void pushSpecsToChild( ICategory child )
    {
    ArrayList specsList = getItemSpecs();
    for ( int x = 0; x < specsList.size(); ++x )
      {
      ISpec spec = (ISpec)specsList.get( x );      
      // Each spec carries its ctg list under the attribute "spec_ctg_" plus the spec id, e.g. spec
      // 42 reads "spec_ctg_42".
      child.addItemSpec ( spec, getSysAttributeValues ( "spec_ctg_"+spec.getId() ) );      
      }
    }
  /*
   * End Category Interface
   */

  private static Category getRealCategory ( ICategory iCategory )
    {
    // A LazyCategory is unwrapped to its loaded Category; any other ICategory must already be a
    // Category or the cast throws ClassCastException.
    return (Category)(iCategory instanceof LazyCategory ? ((LazyCategory)iCategory).getCategory() : iCategory);
    }

  private int numberOfParents ()
    {
    return getParentIds().size();
    }
  
  /**
   * Remove this child from the parent and the parent from the child
   */
  private void removeParent ( Category parent, boolean blindly ) throws AustinException
    {
    // Removing the last parent is refused unless blindly is set, as delete() does, or
    // isParentAdded is set. Otherwise the category would be orphaned.
    if ( !blindly && numberOfParents() == 1 && !isParentAdded )
      {
      throw new AustinException ( AustinContext.getCurrentContext().getErrorMessage ( ResourceList.CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED, null ) );
      }

    if ( m_removedParents == null )
      {
      m_removedParents = new HashSet();
      }

    // Mirror of addParent: removing a parent that was only pending as added cancels the add
    // instead of recording a removal.
    if ( m_addedParents != null && m_addedParents.contains ( parent )  )
      {
      m_addedParents.remove( parent );
      }
    else
      {
      m_removedParents.add ( parent );
      markParentsChanged();
      }

    removeFromParent ( BaseObject.HierarchyNameSpace.Core.toString(), parent );

    // Look up the parent among the parent ids and remove it there too
    if ( !blindly )
      {
      int iRemoveIndex = -1;
      int [] ids = getParentIds ( BaseObject.HierarchyNameSpace.Core.toString() );
      for ( int p : ids )
        {
        if ( p == parent.getId() )
          {
          iRemoveIndex = p;
          }
        }
            
      removeFromParent ( BaseObject.HierarchyNameSpace.Core.toString(), iRemoveIndex );

      // The parents changed, so the attributes need to be updated
      markForAttribUpdate();

      // we're changing one of the PALs for this child - clear all of PALs
      markForPathUpdate(false);

       // We lost at least one parent, and therefore must recalculate
       // the category PAL.
      calculateAndSetPaths ( true );
      }
    trackOldParent( parent );
    }
  
  /*
   * Removes this child and removes the parent from the child.
   */
  public void removeChild ( ICategory child ) throws AustinException
    {
    removeChild ( getRealCategory( child ), false );
    }
  
  /*
   * Removes this child and removes the parent from the child.
   */
  public void removeChild ( Category child, boolean blindly ) throws AustinException
    {
    // Both categories must belong to the same tree before any link is touched.
    checkChildInSameCategoryTree ( child );

    child.removeParent ( this, blindly    );
    
    // Look up the child among the children ids and remove it there
    if ( getChildrenIds().contains ( new Integer(  child.getId() ) ) )
      {
      int iRemoveIndex = -1;
      int [] ids = getChildrenIds ( BaseObject.HierarchyNameSpace.Core.toString() );
      for ( int c : ids )
        {
        if ( c == child.getId() )
          {
          iRemoveIndex = c;
          }
        }
      
      removeChild ( BaseObject.HierarchyNameSpace.Core.toString(), iRemoveIndex );
      }
    }

  /*
   * Return the list of specs used by this category
   */
  public ArrayList getSecondarySpecsDefiningMyAttrs() throws AustinException {
    // The spec cache is loaded lazily and reloaded while it is null or empty, so a category with
    // no secondary specs queries again on every call.
    if ( m_categorySpecs == null || m_categorySpecs.size() <= 0 )
      {
      m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs ( getSecondarySpecIdsDefiningMyAttrs().toArrayInt() , getVersionId() );
      }
    return m_categorySpecs;
  }

  /*
   * Return the list of secondary spec ids whose attributes are used by this category
   */
  public MultiTypeList getSecondarySpecIdsDefiningMyAttrs() {
    MultiTypeList int_list = new MultiTypeList();
    List spec_list = getSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db );
    for ( int i = 0; i < spec_list.size(); i++ )
      {
      int spec_id = Checks.checkSpecId ( (String)spec_list.get( i ) );
      // Ids that fail the validity check are left out, so malformed stored values never reach the
      // spec lookup.
      if ( Checks.isSpecIdValid ( spec_id ) )
        {
        int_list.addInt ( spec_id );
        }
      }
    return int_list;
  }

  /*
   * Add a secondary spec to this category. 
   */
  public void addSecondarySpecDefiningMyAttr( ISpec spec ) throws AustinException
    {
    addSecondarySpecDefiningMyAttr ( spec, true );
    }
  
  /*
   * Add a secondary spec to this category.
   */
  public void addSecondarySpecDefiningMyAttr( ISpec spec, boolean bAddToPicture ) throws AustinException
    {
    // A spec id already listed is ignored, so adding the same spec twice has no effect.
    if ( !getSecondarySpecIdsDefiningMyAttrs().containsInt ( spec.getId() ) )
      {
      addToSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db, spec.getId() + "" );
      // The cached list is extended only if it is already loaded; otherwise it is filled on the
      // next read.
      if ( m_categorySpecs != null )
        {
        m_categorySpecs.add ( spec );
        }

      addSecondarySpec ( spec );
      }
    }

  /*
   * Add a secondary spec to this category by its id.
   */
  public void addSecondarySpecDefiningMyAttrById( int spec_id ) throws AustinException
    {
    addSecondarySpecDefiningMyAttrById( spec_id, true );
    }
  
  public void addSecondarySpecDefiningMyAttrById( int spec_id, boolean bAddToPicture ) throws AustinException
    {
    ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecByIdVersion ( spec_id, getVersionId() );
    addSecondarySpecDefiningMyAttr ( spec, bAddToPicture );
    }

  /*
   * Remove a secondary spec from this category. 
   */
  public void removeSecondarySpecDefiningMyAttrs( ISpec spec )  throws AustinException
    {
    removeSecondarySpecDefiningMyAttrsById( spec.getId() );
    }
  
  /*
   * Remove a secondary spec from this category. 
   */
  public void removeSecondarySpecDefiningMyAttrsById( int rem_spec_id )  throws AustinException
    {
    List spec_ids = getSysAttributeValues ( CategoryAttributeEnum.CATEGORY_SPEC_ID_ENUM.db );
    if ( spec_ids != null &&
        spec_ids.contains ( rem_spec_id + "" ) )
      {
      markForAttribUpdate();
      // The loop runs backwards so removing by index does not skip the following entry, and every
      // duplicate of the id is removed.
      for ( int i = spec_ids.size() - 1; i >= 0; i-- )
        {
        int spec_id = Checks.checkSpecId ( (String)spec_ids.get ( i ) );
        if ( rem_spec_id == spec_id )
          {
          spec_ids.remove ( i );
          }
        }

      if ( m_categorySpecs != null )
        {
        for ( int i = m_categorySpecs.size() - 1; i >= 0; i-- )
          {
          int spec_id = ((ISpec)m_categorySpecs.get ( i )).getId();
          if ( rem_spec_id == spec_id )
            {
            m_categorySpecs.remove ( i );
            }
          }
        }

      ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById ( rem_spec_id );
      removeSecondarySpec ( spec );
      }
    }
    
  /*
   * Add the item spec to this category. If the spec is valid for items in this
   * category, it means that items can have that spec applied to it
   */
  public void addItemSpec( ISpec spec_obj, List ctg ) throws AustinException {
    // The cache check must run before addItemSpecById, which adds the id and would make the spec
    // look present already.
    if ( m_itemSpecs != null && !getItemSpecIds().containsInt(
        spec_obj.getId() ) )
      {
      m_itemSpecs.add( spec_obj );
      }
    addItemSpecById( spec_obj.getId(), ctg );
  }

  /*
   * Add the item spec to this category. If the spec is valid for items in this
   * category, it means that items can have that spec applied to it
   * 
   * @throws AustinException
   */
  public void addItemSpecById( int spec_id, List ctg ) throws AustinException
    {
    if ( !getItemSpecIds().containsInt( spec_id ) )
      {
      addToSysAttributeValues( CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db, spec_id + "" );
      }

    // store the ctg list for the spec, or -3 when none is given
    if ( ctg != null && ctg.size() > 0 )
      {
      setSysAttributeValues( "spec_ctg_" + spec_id, ctg );
      }
    else
      {
      setSysAttributeValue( "spec_ctg_" + spec_id, "-3" );
      }
    }
  
  /*
   * Remove an item spec from this category. 
   */
  public void removeItemSpec( ISpec spec ) throws AustinException {
    removeItemSpecById( spec.getId() );
    // Cousin push entries are keyed by the spec id as a string, e.g. spec 42 is "42".
    m_itemSpecIdsToPushToCousins.remove ( "" + spec.getId() );
  }
  
  /*
   * Remove an item spec from this category. 
   * 
   * @throws AustinException
   */
  public void removeItemSpecById( int rem_spec_id ) throws AustinException
    {
    List spec_ids = getSysAttributeValues( CategoryAttributeEnum.ITEM_SPEC_ID_ENUM.db );
    if ( spec_ids != null && spec_ids.contains( rem_spec_id + "" ) ) {
      markForAttribUpdate();
      for ( int i = spec_ids.size() - 1; i >= 0; i-- )
        {
        int spec_id = Checks.checkSpecId( (String) spec_ids.get( i ) );
        if ( rem_spec_id == spec_id )
          {
          spec_ids.remove( i );
          }
        }

      if ( m_itemSpecs != null )
        {
        for ( int i = m_itemSpecs.size() - 1; i >= 0; i-- )
          {
          int spec_id = ( (ISpec) m_itemSpecs.get( i ) ).getId();
          if ( rem_spec_id == spec_id )
            {
            m_itemSpecs.remove( i );
            }
          }
        }
      
      // Also remove the spec ctg map stuff
      deleteSysAttribute( "spec_ctg_" + rem_spec_id );
    }
  }

  public void prepareForAttributeUpdate ( INode node, Object newValue) throws AustinException
    {
        
    INode pathNode = getCategoryTree().getPathAttribute();

    // A change to the tree's path attribute changes this category's paths, so they are
    // recalculated at once.
    if ( null!=node && null!=pathNode && pathNode.getPath().equals ( node.getPath() ) )
      {
      // Path attribute is changing and that will change the PAL
      markForPathUpdate(true);
      calculateAndSetPaths ( false );
      }

    // Don't mark the category for update for non-persisted nodes; their attributes are not saved on this category.
    if( null == node || !node.isNonPersisted()){
    	markForAttribUpdate();
    }
    
    // keep the name attribute updated if the primary key field changes
    if ( null!=node && getCategoryTree().getSpec().getPrimaryKeyNodeId() == node.getId() )
      {
      setCoreAttr( getNameAttrName(), newValue != null ? newValue.toString() : ""  );
      }
    }
  
  public int setGlobalAttribute ( String attrPath, Object value )
    {
    int result =  super.setGlobalAttribute ( attrPath, value );
    
    // Update bookkeeping runs only when the superclass call returns 1.
    if ( result == 1 )
      {
      INode node = getNode ( attrPath );
      prepareForAttributeUpdate ( node, value );
      }
    
    return result;
    }

  public void deleteAttributeValueUsingPath(String attr_path) throws AustinException{
		// The category is marked for update before the value is deleted.
		markForAttribUpdate();
		super.deleteAttributeValueUsingPath(attr_path);
  } 
 
  private void markForAppropriateUpdateForSysAttrib ( String sysAttribName )
    {
    // Only the full-path attribute triggers a path update; every other system attribute triggers
    // an attribute update.
    if ( sysAttribName.equals ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db ) )
      {
      markForPathUpdate(true);
      }
    else
      {
      markForAttribUpdate();
      }
    }

  // Differences between setSysAttributeValue and setSysAttributeValues is that 
  // SysAttributeValues expects an arraylist when getting the attrib value list,
  // and single value expects just a String to be returned.  However internally the 
  // values are all stored as an ArrayList so in both cases the value is simply
  // an ArrayList with 1 item in it.  The differences are just in internal code which
  // asks for the nodes in one way or another.
  public void setSysAttributeValue ( String attr_name, String attr_value )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );

    ArrayList al = new ArrayList();
    al.add ( attr_value );
    setSysAttributeValuesNoUpdate ( attr_name, al );
    }
  
  public void setSysAttributeValues ( String attr_name, List attr_values )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    setSysAttributeValuesNoUpdate ( attr_name, attr_values  );
    }
  
  public void addToSysAttributeValues ( String attr_name, String attr_value )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    addToSysAttributeValuesNoUpdate ( attr_name, attr_value );
    }
  
  public void deleteSysAttribute ( String attr_name )
    {
    markForAppropriateUpdateForSysAttrib ( attr_name );
    removeFreeFormAttr ( attr_name );
    }
  
  /**
   * Use this function to set sys attributes when the update is being handled by 
   * another function such as re-calculating PAL in which case we don't need to 
   * check for PAL attribute or mark for attribute update as those would already
   * be done.
   */
  private void setSysAttributeValuesNoUpdate ( String attr_name, List attr_values )
    {
    setFreeFormAttr ( attr_name, attr_values );
    }
  
  /**
   * Use this function to add sys attributes when the update is being handled by 
   * another function such as re-calculating PAL in which case we don't need to 
   * check for PAL attribute or mark for attribute update as those would already
   * be done.
   */
  private void addToSysAttributeValuesNoUpdate ( String attr_name, String attr_value )
    {
    // Adding a value that is already present is ignored, and the attribute is rewritten only when
    // the list actually changes.
    List al = getFreeFormAttrAsList ( attr_name );
    if ( al == null )
      {
      al = new ArrayList();
      }

    if ( !al.contains ( attr_value ) )
      {
      al.add ( attr_value );
      setFreeFormAttr ( attr_name, al );
      }
    }
  
  private Map<String, List<Object>> getSysAttributes()
    {
    return getFreeformAttributes();
    }
  
  /*
   * Return the list of values for this attribute
   */
  public List getSysAttributeValues ( String attr_name_or_path )
    {
    // Never returns null: a missing attribute yields a new empty list.
    List al = getFreeFormAttrAsList ( attr_name_or_path );
    if ( al == null )
      {
      al = new ArrayList();
      }
    return al;
    }
  
  /**
   * Returns a list of all attributes ordered according to specs
   * assigned to the category
   */
  public ArrayList getOrderedAttributeList() throws AustinException
    {
    ArrayList al = new ArrayList();
    ArrayList myspecs = getSpecsDefiningMyAttrs();
    for ( int i = 0; i < myspecs.size(); i++ )
      {
      al.addAll( ( (ISpec)myspecs.get( i ) ).getOrderedAttributeList() );
      }
    return al;
    }

  /**
   * Returns a list of all attribute nodes ordered according to specs
   * assigned to the category
   */
  public ArrayList getOrderedAttributeNodeList() throws AustinException
    {
    ArrayList al = new ArrayList();
    ArrayList myspecs = getSpecsDefiningMyAttrs();
    for ( int i = 0; i < myspecs.size(); i++ )
      {
      al.addAll( ( (ISpec)myspecs.get( i ) ).getOrderedAttributeNodeList() );
      }
    return al;
    }
  /*
   * Return the parent path list for this category
   */
  public ArrayList getParentPaths() throws AustinException
    {
    ArrayList paths = new ArrayList();

    MultiTypeList ids = new MultiTypeList();
    int [] pIds = getParentIds ( BaseObject.HierarchyNameSpace.Core.toString() );
    // Parents waiting in the tree's commit list are read from memory; all other parents are
    // fetched with one query.
    for ( int p : pIds )
      {
      // check if the category marked or not - if so, take directly from commit list
      if(isCategoryMarked(p)){
        paths.addAll(((Category) ((CategoryTree) getCategoryTree()).getFromCategoriesToCommit(p)).getPaths());
        }
      else{
        ids.addInt(p);
        }
      }
    // Parent ids go to the query in one batch; an empty batch returns no paths without querying.
    paths.addAll(getFullPaths( getVersionId(), ids, "\uf8ff", true));

    return paths;
    }
  
  /*
   * Get the paths for this category
   */
  protected List getPaths()
    {
    return getSysAttributeValues ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    }
  
  /*
   * returns the full paths for the category ids in the list provided
   * from the requested version.
   * @param versionId
   * @param category_ids
   * @param delimiter
   * @param bWithRoot 
   * @return
   * @throws AustinException
   */
  public static ArrayList getFullPaths ( int versionId, MultiTypeList category_ids, String delimiter, boolean bWithRoot ) throws AustinException
    {
    ArrayList lFullPaths = new ArrayList();
    // An empty id list returns at once without building or running a query.
    if ( category_ids.size() <= 0 )
      {
      return lFullPaths;
      }    

    // The ids are joined with commas for the query, e.g. 3 and 7 become "3,7".
    String inCatIds = DelimitedStringTools.arrayListToDelim ( category_ids, "," );
    String query = SQLCommonConst.getSelectFullPathStr ( inCatIds, versionId, AustinContext.getCurrentContext().getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    String [] [] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery ( query );
    for ( int i = 0; i < res.length; i++ )
      {
      if ( bWithRoot )
        {
        lFullPaths.add ( StringUtils.replaceString ( (String)res [ i ][ 0 ], "\uf8ff", delimiter ) );
        }
      else
        {
        lFullPaths.add( StringUtils.replaceString ( StringUtils.getRidOfRootNameInPath ( (String)res [ i ] [ 0 ], "\uf8ff" ), "\uf8ff", delimiter ) );
        }
      }
    return lFullPaths;
    }
  
  
  /*
   * Return the full paths for this category
   */
  public ArrayList getFullPaths( String delimiter, boolean bWithRoot ) throws AustinException
    {
    ArrayList returnFullPaths = new ArrayList();    
    List fullpaths = getSysAttributeValues ( CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db );
    for( int i = 0; i < fullpaths.size(); i++ )
      {
      if ( bWithRoot )
        {
        returnFullPaths.add ( StringUtils.replaceString ( (String)fullpaths.get( i ), "\uf8ff", delimiter ) );
        }
      else
        {
        returnFullPaths.add( StringUtils.replaceString ( StringUtils.getRidOfRootNameInPath ( (String)fullpaths.get( i ), "\uf8ff" ), "\uf8ff", delimiter ) );
        }
      }
    return returnFullPaths;
    }
  
  
  /*
   * Return the full display paths and raw paths for this category,
   * or for its parents when the category is new.
   */
  public List getFullDisplayPathsAndRawPathsSorted( String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter ) throws AustinException
    {
    Collection ids;
    // For a new category its parents' ids are used instead of its own id.
    if ( !isNewCategory() )
      {
      ids = new ArrayList(1);
      ids.add ( getId() + "" );
      }
    else
      {
      ids = getParentIds();
      }

    return getCategoryTree().getDisplayPathsForCategories( ids, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter );
    }
  
  /*
   * Return the full display paths and raw paths for this category's parents.
   */
  public List getFullParentDisplayPathsAndRawPathsSorted( String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter ) throws AustinException
    {
    Collection ids = getParentIds();
    return getCategoryTree().getDisplayPathsForCategories( ids, getVersionId(), displayPathDelimiter, rawPathDelimiter, idPathDelimiter );
    }
  
  
  /*
   * return the levels list for this category
   */
  public List<String> getLevels()
    {
  	List<String> result;
    // A root category always reports level "0" instead of reading the level attribute.
    if ( isRoot() )
      {
      result = new ArrayList( 1 );
      result.add ( "0" );
      }
    else
      {
      result = getSysAttributeValues ( CategoryAttributeEnum.LEVEL_ENUM.db );
      }
    return result;
    }
  
  public ScriptContextEnum getScriptContextType()
    {
    return ScriptContextEnum.CURRENT_CATEGORY_ENUM;
    }
  
  public ArrayList<ISpec> getSpecsDefiningMyAttrs()
    {
    ArrayList al = new ArrayList();
    al.add ( getCategoryTree().getSpec() );
    al.addAll( getSecondarySpecsDefiningMyAttrs() );
    return al;
    }
  
  public int getCategoryTreeId ()    
    {
    return getCategoryTree().getId();
    }
  
  public ICategoryTree getCategoryTree()
    {
    return (ICategoryTree)getContainer();
    }
  
  public String getCollabInfo()
    {
    return getCoreAttrString( COLLAB_INFO_ATTR_NAME );
    }
  
  public String getName()
    {
    try
      {      
      // The primary key value is preferred; the name core attribute is used only when it is null.
      if( null != getPrimaryKeyValue() )
        {
        return getPrimaryKeyValue() + "";
        }
      return getCoreAttrString( NAME_ATTR_NAME );
      }
    catch ( AustinException e )
      {
      e.printStackTrace();
      // When reading the primary key fails, a fixed text is returned instead of throwing.
      return "No Primary Key";
      }
    }
   
  /* But if this is a top-level category, return the category tree name instead of the name of the category just fetched. */
  @Override
  public String getDisplayValueForLocale ( Locale loc ) throws AustinException
    {
    // The root category shows the tree's name instead of its own display value.
    boolean isRootNode = ( getCategoryTree().getRootCategoryId() == this.getId() );
    if ( isRootNode )
      {
      return getCategoryTree().getName();
      }
    return super.getDisplayValueForLocale ( loc );
    }

  /* Top-level categories won't have a path attribute...they use the category tree name as the path. */
  @Override
  public String getPathAttributeValue()
    {
    // The root category has no path attribute, so the tree name serves as its path.
    boolean isRootNode = ( getCategoryTree().getRootCategoryId() == this.getId() );
    if ( isRootNode )
      {
      return getCategoryTree().getName();
      }

    INode pathAttribute = getCategoryTree().getLeafPathAttribute();
    return getGlobalAttribute ( pathAttribute.getPath() ).toString();
    }
  
  /*
   * Return the full paths of this category as HTML, with a separator image between levels
   */
  public String getPrettyName() throws AustinException
    {
    ArrayList fullpaths = getFullPaths ( "\uf8ff", true );
	String fullpath = "";
	
    for( int i = 0; i < fullpaths.size(); i++ )
       {
       // Each path is HTML-escaped before the separator is replaced with image markup, so the
       // image markup is not escaped.
       fullpath += (
    	  StringUtils.replaceString
    	    ( 
    		 StringUtils.escapeForHTML ( (String)fullpaths.get( i ) ),
    		 "\uf8ff",
    		 AustinContext.getCurrentContext().getImage( 6545 ).toString (-1, -1, "absmiddle")));
       }
    return fullpath;
    }
  /*
   * Return the id of this category
   */
  public int getId()
    {
    return getCoreAttrInt( getIdAttrName() );
    }

   /*
    * Return the name of this category
    */
   public String getCode()
     {
     return getCoreAttrString(getNameAttrName());
     }

   /*
   * Return the session bean type of this category
   */
  public String getType()
    {
    return SessionBeanEnum.CAT_ENUM.db;
    }
 }
