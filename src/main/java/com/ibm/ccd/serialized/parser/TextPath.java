/*
 * Holds a parsed path. Its first element names a spec and the rest name attributes with optional
 * occurrence indexes, optionally followed by "@" and a category tree name. getPosPath resolves it
 * against the spec's model into an absolute PosPath. While doing so it fills the leaf node,
 * attribute type, primary-key flag, predicate type, container id and multi-occurrence flags, which
 * getProcessingAttrType and the predicate classes read afterwards. getCategoryId is independent of
 * any instance: it resolves a tree name plus path elements to a category id through a full-path
 * lookup.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;

public class TextPath
{
  /**
   * PathElement objects in order; index 0 is the spec and each later element is one attribute
   * step.
   */
  ArrayList m_alPath = new ArrayList();

  /**
   * Stays -1 until getPosPath sets it to 2, 3 or 4.
   */
  int m_iPredicateType = -1;

  /**
   * Set by getPosPath from the leaf's basic type; getProcessingAttrType falls back to this value.
   */
  int m_iAttrType = -1;

  boolean m_bPrimaryKey = false;

  /**
   * Non-null marks a location path; toString prints it after "@".
   */
  String m_sCtrName = null;

  /**
   * Id of the named category tree, set only for location paths.
   */
  int m_iCtrId = -1;

  /**
   * Leaf node, null until getPosPath succeeds; getProcessingAttrType throws while it is null.
   */
  INode m_node;

  /**
   * Set only on location paths, when a step before the first explicit occurrence can occur more
   * than once.
   */
  boolean m_bIsMulti = false;

  /**
   * Set when a step that can repeat has an explicit occurrence instead of the '*' form.
   */
  boolean m_bIsMultiWithOcc = false;

  /**
   * Returns this so that calls can be chained while the parser builds the path.
   */
  public TextPath add( PathElement pe )
  {
    m_alPath.add( pe );
    return this;
  }

  public void setCtrName( String sCtrName )
  {
    m_sCtrName = sCtrName;
  }

  boolean isLocationPath()
  {
    return m_sCtrName != null;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer( 200 );

    // Elements are joined with "/" and the tree name is appended after "@". For example, elements
    // printing as Spec and Attr with tree Tree give "Spec/Attr@Tree".
    for ( int i = 0; i < m_alPath.size(); i++ )
    {
      PathElement pe = (PathElement)m_alPath.get( i );

      if ( 0 != i )
        sb.append( "/" );
      sb.append( pe.toString() );
    }

    if ( null != m_sCtrName )
    {
      sb.append( new StringBuffer().append( "@" ).append( m_sCtrName ).toString() );
    }

    return sb.toString();
  }

  public PosPath getPosPath( AustinContext ctx ) throws AustinException
  {
    // The message is built before resolution so that the wrapped exception names the whole path.
    String sError = new StringBuffer().append( "Error parsing path '" ).append( this ).append( "'" ).toString();

    // Only errors raised in this method set this flag and get their text appended;
    // AustinExceptions from called code are wrapped with the bare prefix, with the cause kept.
    boolean bSearchError = false;

    try
    {
      PathElement peSpec = (PathElement)m_alPath.get( 0 );
      // The spec element may carry only index 0 or -1.
      if ( 0 != peSpec.getIndex() && -1 != peSpec.getIndex() )
      {
        bSearchError = true;
        throw new AustinException( "occurence number should not be specified for spec" );
      }

      ISpec spc = ctx.getCatalogMgr().getSpecByName( peSpec.getName(), ctx.getCompanyId() );

      if ( null == spc )
      {
        bSearchError = true;
        throw new AustinException( "spec not found" );
      }

      // Number of attribute steps after the spec; it must be at least one.
      int iSize = m_alPath.size() - 1;

      if ( iSize <= 0 )
      {
        bSearchError = true;
        throw new AustinException( "need at least one attrib after spec name" );
      }

      IModelNode model = spc.getRootNode();

      String[] aNames = new String[iSize];
      int[] aOccs = new int[iSize];

      // Names and occurrences are split into parallel arrays, as ModelNode.getPosPath takes them.
      for ( int i = 0; i < iSize; i++ )
      {
        PathElement pe = (PathElement)m_alPath.get( i + 1 );
        aNames[i] = pe.getName();
        aOccs[i] = pe.getIndex();
      }

      PosPath posPath = ((ModelNode)model).getPosPath( aNames, aOccs, true );
      PosPath absolutePosPath = null;
      
      int iRootNodeId = spc.getRootNode().getId();
      // The leaf is the node at the last position of the relative PosPath.
      int iLeafNodeId = posPath.idAt( posPath.length() - 1 );
      m_node = spc.getINode( iLeafNodeId );
      m_iAttrType = SearchUtils.convertBasicTypeToSymType( m_node.getBasicType() );

      if ( !isLocationPath() )
      {
        m_bPrimaryKey = m_node.isPrimaryKey();
        boolean bLeafRuntimeSearchable = m_node.isRuntimeSearchable();
        // since we have leaf search info now anyway, we do leaf search if
        // possible; we dont know yet if this is multi and/or with occs
        m_iPredicateType = (bLeafRuntimeSearchable ? 2 : 3);
        // i counts path steps and j counts PosPath entries. A node with max occurrence above 1
        // owns an extra entry, so j advances once more and posAt(j) reads that entry. For Spec/A/B
        // with A repeating, A's occurrence comes from entry 1 and B's from entry 2.
        // Integer.MAX_VALUE is the '*' case.
        for ( int i = 0, j = 0; i < iSize; i++, j++ )
        {
          int iNodeId = posPath.idAt( j );
          INode node = spc.getINode( iNodeId );

          if ( node.getMaxOccurrence() > 1 )
            j++; // skip an occ elem

          int iOcc = posPath.posAt( j );

          if ( node.getMaxOccurrence() > 1 && iOcc != Integer.MAX_VALUE )
          {
            // we have an occ number in path -> treat the path as hybrid
            // (non-leaf search)
            if ( bLeafRuntimeSearchable )
            {
              bSearchError = true;
              throw new AustinException( "use '*' with runtime searchable attribute" );
            }

            m_bIsMultiWithOcc = true;
          }
        }

        // Prepends the fixed header entries this non-location form uses, ending with the spec's
        // root node id.
        absolutePosPath = posPath.prepend(new int[]{0, 0}, new int[]{ -1000, iRootNodeId});
        
        return absolutePosPath;
      }

      // this is a location search - need a ctr Id
      m_iPredicateType = 4;

      // The tree is looked up by name within the context's company.
      DbContainer dbCtr = GenCtgCtrCategoryTreeTable.getByName( ctx, ctx.getCompanyId(), m_sCtrName );

      if ( null == dbCtr )
      {
        bSearchError = true;
        throw new AustinException( "category tree not found" );
      }

      // This is the same walk as above, except that every repeating step sets m_bIsMulti and the
      // loop stops at the first explicit occurrence, so later steps are not inspected.
      for ( int i = 0, j = 0; i < iSize; i++, j++ )
      {
        int iNodeId = posPath.idAt( j );
        INode node = spc.getINode( iNodeId );

        if ( node.getMaxOccurrence() > 1 )
          j++; // skip an occ

        int iOcc = posPath.posAt( j );
        if ( node.getMaxOccurrence() > 1 )
        {
          m_bIsMulti = true;
          if ( iOcc != Integer.MAX_VALUE )
          {
            // we have an occ number in path -> treat the path as hybrid
            // (non-leaf search)
            m_bIsMultiWithOcc = true;
            break;
          }
        }
      }

      m_iCtrId = dbCtr.getId();

      // The location form's header carries the tree id with position Integer.MAX_VALUE, followed
      // by the root node id.
      absolutePosPath = posPath.prepend(new int[]{2, 0, 0, 0}, new int[]{ -1002, m_iCtrId, Integer.MAX_VALUE, iRootNodeId});
      
      return absolutePosPath;
    }
    catch ( AustinException e )
    {
      // The cause is kept and the message is prefixed with the path text.
      throw new AustinException(
          new StringBuffer().append( sError ).append( bSearchError ? new StringBuffer().append( " : " ).append( e.getMessage() ).toString() : "" ).toString(), e );
    }
  }

  /**
   * Requires getPosPath to have set m_node. Basic type numbers 9 and 13 map to the number and
   * string literal types; every other type returns m_iAttrType.
   */
  public int getProcessingAttrType()
  {
    if( null != m_node )
    {
      switch ( m_node.getBasicType().num )
      {
        case 9:
          {
            return sym.LITERAL_NUMBER;
          }
        case 13:
          {
            return sym.LITERAL_STRING;
          }
      }
      
      return m_iAttrType;
    }
    else
      throw new AustinException( "This method can not be called before making a call to getPosPath()" );
  }

  /**
   * Builds the full path as the tree name followed by the separator and each element name. For
   * example, "Tree" with elements A and B gives "Tree", separator, "A", separator, "B"; a null
   * list looks up the tree name alone.
   */
  public static int getCategoryId( AustinContext ctx, String sCtrName, ArrayList alPath ) throws AustinException
  {
    StringBuffer sbCtrPath = new StringBuffer( 100 );
    sbCtrPath.append( sCtrName );

    if ( null != alPath )
    {
      int iSizeCat = alPath.size();

      for ( int i = 0; i < iSizeCat; i++ )
      {
        sbCtrPath.append( '\uF8FF' ); // append path separator

        PathElement pe = (PathElement)alPath.get( i );
        sbCtrPath.append( pe.getName() );
      }
    }

    GenCtgCfpCatFullPaths cfp = GenCtgCfpCatFullPathsTable.getByFullPath( ctx, ctx.getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
        sbCtrPath.toString(), 999999999, 999999999 );

    // A missing category throws with the full path text in the message.
    if ( null == cfp )
    {
      throw new AustinException( new StringBuffer().append( "Category '" ).append( sbCtrPath ).append( "' not found" ).toString() );
    }

    return cfp.getCategoryId();
  }
}
