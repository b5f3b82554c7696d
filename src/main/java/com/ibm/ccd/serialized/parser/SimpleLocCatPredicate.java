/*
 * Holds one location or category tree filter: a filter type code, a name, a list of Integer filter
 * options and a list of TextPath values. toString writes them back as filter text. The constructor
 * replaces null lists with empty ones, so the printing methods never check for null. It also
 * rejects UNASSIGNED and NOUNASSIGNED options on a location filter.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Location or category tree filter predicate
 */

public class SimpleLocCatPredicate implements ISimplePredicate
{
  int m_iFilterType;

  String m_sCtrName;

  ArrayList m_alFilterOptions; // Integers

  ArrayList m_alPaths; // TextPath

  public SimpleLocCatPredicate( int iFilterType, String sCtrName, ArrayList alFilterOptions, ArrayList alPaths )
  {
    m_iFilterType = iFilterType;
    m_sCtrName = sCtrName;
    // A non-null list is kept by reference, so later changes the caller makes to it show up in
    // this predicate.
    m_alFilterOptions = (null == alFilterOptions ? new ArrayList() : alFilterOptions );
    m_alPaths = (null == alPaths ? new ArrayList() : alPaths );
    
    if( sym.FILTER_LOC == m_iFilterType &&
        (m_alFilterOptions.contains( ISimplePredicate.UNASSIGNED ) ||
         m_alFilterOptions.contains( ISimplePredicate.NOUNASSIGNED ))
      )
      throw new AustinException( "Cannot use UNASSIGNED or NOUNASSIGNED filters with location filters." );
  }

  public String toString()
  {
    String paths = getPathsString();
    // For example, a category filter prints as filter_cat({name}, subtree + level(2), {p1} +
    // {p2}). The paths part and its comma are left out when there are no paths.
    return new StringBuffer().append( getFilterTypeString() ).append( "(" ).append( "{" ).append( m_sCtrName )
        .append( "}, " ).append( this.getFilterOptionsString() ).append( null != paths ? ", " + paths : "" ).append( ")" ).toString();
  }

  String getFilterTypeString()
  {
    // Any type code other than FILTER_CAT prints as filter_loc.
    return m_iFilterType == sym.FILTER_CAT ? "filter_cat" : "filter_loc";
  }

  String getPathsString()
  {
    // Returning null, not an empty string, is the signal toString uses to leave out the paths
    // section.
    if ( m_alPaths.size() == 0 )
      return null;

    StringBuffer sbPaths = new StringBuffer( 1000 );

    boolean bFirst = true;

    Iterator i = m_alPaths.iterator();
    while ( i.hasNext() )
    {
      if ( !bFirst )
        sbPaths.append( " + " );
      bFirst = false;

      TextPath tp = (TextPath)i.next();
      sbPaths.append( new StringBuffer().append( "{" ).append( tp.toString() ).append( "}" ).toString() );
    }

    return sbPaths.toString();
  }

  String getFilterOptionsString()
  {
    // With no options the result is empty, and toString then prints nothing between "}, " and the
    // paths or the closing parenthesis.
    StringBuffer sbFilterOptions = new StringBuffer( 1000 );

    boolean bFirst = true;

    Iterator i = m_alFilterOptions.iterator();
    while ( i.hasNext() )
    {
      if ( !bFirst )
        sbFilterOptions.append( " + " );
      bFirst = false;

      Integer filterOption = (Integer)i.next();
      sbFilterOptions.append( filterOptionToString( filterOption ) );
    }

    return sbFilterOptions.toString();
  }

  public String filterOptionToString( Integer filterOption )
  {
    // Each option is checked against the named constants in turn. Anything that matches none of
    // them is printed as a level number, for example 3 becomes level(3).
    if ( ISimplePredicate.LEVEL_ALL == filterOption )
      return "level(all)";
    else if ( ISimplePredicate.SUBTREE == filterOption )
      return "subtree";
    else if ( ISimplePredicate.NOSUBTREE == filterOption )
      return "nosubtree";
    else if ( ISimplePredicate.UNASSIGNED == filterOption )
      return "unassigned";
    else if ( ISimplePredicate.NOUNASSIGNED == filterOption )
      return "nounassigned";
    else
      // it is a number
      return new StringBuffer().append( "level(" ).append( filterOption.intValue() ).append( ")" ).toString();
  }
}
