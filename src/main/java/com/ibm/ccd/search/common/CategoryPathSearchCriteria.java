package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

import java.util.List;

/**
 * This class is responsible for building a search criteria bundle
 * for category path.
 */

public class CategoryPathSearchCriteria extends AbstractEntrySearchCriteria {

   public final static String copyright =
           "Licensed Material - Property of Examplesoft , 5724-I68. " +
           "(C) Copyright Examplesoft Inc. 2000, 2006 - " +
           "All Rights Reserved. US Government Users Restricted Rights " +
           "- Use, duplication or disclosure restricted by GSA ADP " +
           "Schedule Contract with Examplesoft Inc.";

   private static com.ibm.ccd.common.logger.Logger logger =         com.ibm.ccd.common.logger.Logger.getLogger(CategoryPathSearchCriteria.class.getName());

   private AustinContext m_ctx;
   private com.ibm.ccd.content.interfaces.ICategoryTree m_ctr = null;
   private int m_ctrId;
   

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Creates an instance of CategoryPathSearchCriteria.
    * 
    * @param container com.ibm.ccd.element.interfaces.IContainer
    * @param ctr com.ibm.ccd.content.interfaces.ICategoryTree
    * @param ctx com.ibm.ccd.common.context.AustinContext
    */

   public CategoryPathSearchCriteria(IContainer container, com.ibm.ccd.content.interfaces.ICategoryTree ctr, AustinContext ctx) {

      // The container must not be null. Without a context the label reads e.g. "[Shoes: : Full
      // path]".
      super(container, "[" + container.getName() + ": " + ((ctx == null) ? ": Full path" : CategoryAttributeEnum.PATH_FULL_PATH_ENUM.toString(ctx)) + "]");


      m_ctx = ctx;
      m_ctr = ctr;
      
      // With a null tree m_ctrId stays 0, and getQuery later looks the tree up by that id.
      if ( ctr != null )
         m_ctrId = ctr.getId();
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    *  CategoryPathSearchCriteria constructor comment.
    * @param container com.ibm.ccd.element.interfaces.IContainer
    * @param ctrId int
    * @param ctx com.ibm.ccd.common.context.AustinContext
    */

   public CategoryPathSearchCriteria(IContainer container, int ctrId, AustinContext ctx) {

      super(container, "[" + container.getName() + ": " + ((ctx == null) ? ": Full path" : CategoryAttributeEnum.PATH_FULL_PATH_ENUM.toString(ctx)) + "]");


      m_ctx = ctx;
      m_ctrId = ctrId;

   }
   
   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns an Austin SQL92 representation of the category path,
    * e.g. path = path('entire path value') or path = path('path value', '<literal>')
    * 
    * @return java.lang.String
    */

   public String getQuery() {
      StringBuffer sb = new StringBuffer();

      // check for category tree
      if (getCtr() == null) {

         // A tree known only by id is loaded once and kept in m_ctr.
         m_ctr = com.ibm.ccd.content.common.CategoryTree.getById(m_ctrId);
      }

      // determine if the container is a category of the selected tree or root category of category
      // tree
      if (((getContainer().getContainerType().num == getCtr().getContainerType().num) && (getContainer().getId() == (((getCtr() != null) ? getCtr().getId() : m_ctrId))))) {

         // item/category belongs to selected tree
         // -query format = item.path = 'some path'
         // -query format = category.path = 'some path'
         sb.append(getObjectForQueryString() + ".path");
      } else {

         // item/category does not belong to selected tree
         sb.append(getObjectForQueryString() + ".category.hierarchy.name = '" + getCtr().getName() + "' and ");
         // -query format = item.category.path = 'some path'
         // -query format = category.category.path = 'some path'
         sb.append(getObjectForQueryString() + ".category.path");
      }

      // assemble query
      sb.append(" ");
      sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
      sb.append(" ");

      String rightOperand = "";
      String strRightOperand = null;

      // depending on the search data we may call the UDF 'path'
      // If so:
      // the search criteria format will be:
      // <predicate> path( 'rightOperand' )
      // or
      // <predicate> path( 'rightOperand', <literal> )
      
      // get search data of literal
      strRightOperand = getSearchData();
      // With null search data no right operand is appended, and the query ends after the operator.
      if (strRightOperand != null) {
         java.util.List arguments = new java.util.ArrayList();
         // the search data may be a 'path( ... )' construct with an optional
         // second argument, so parse it to extract the arguments
         if (parsePathConstruct(strRightOperand, arguments)) {
            // the first argument should be the right operand
            String firstArgument = (String) arguments.get(0);
            // remove the quotes enclosing the right operand
            firstArgument = firstArgument.substring(1, firstArgument.length() - 1);            
            boolean bTwoArguments = arguments.size() == 2;
            boolean bBackslashAsPathSeparator = false;
            // The Java literal is the three characters quote, backslash, quote, meaning a
            // backslash separator.
            if (bTwoArguments && ((String)arguments.get(1)).equals("'\\'")) {
               // if it's a backslash, then we have to temporarily replace that character
               // with something
               bBackslashAsPathSeparator = true;
               // Separator backslashes are swapped for U+F8FF so that neither the operand builder
               // nor the escape check below treats them as escape characters. They are swapped
               // back before the operand is assembled.
               firstArgument = firstArgument.replace('\\', '\uf8ff');
            }
            // Doubled quotes in the literal are undone, e.g. O''Brien becomes O'Brien.
            firstArgument = firstArgument.replaceAll("''", "'");
            firstArgument = SearchCriteriaUtils.buildRightOperandFromSearchData(firstArgument, com.ibm.ccd.search.sql.SqlColumnType.STRING, getPredicate(), false);
            
            // check if any occurence of the escape character is found at all
            // (i.e back slash)
            boolean firstArgumentConatinsEscapeChar = firstArgument.indexOf('\\') != -1;
            // if two arguments are used, then the first one contains the path and the second one contains
            // the path separator
            if (bTwoArguments) {

               if (bBackslashAsPathSeparator) {
                  firstArgument = firstArgument.replace('\uf8ff', '\\');
               }
            
               // The separator argument is appended exactly as parsed, quotes included.
               rightOperand = "path(" + firstArgument + ", " + (String) arguments.get(1) + ")";
            } else {
                  rightOperand = "path(" + firstArgument + ")";
            }
           
            // The ESCAPE clause is added only when the built operand holds a backslash and the
            // predicate's num is 1, 2 or 3.
            if (firstArgumentConatinsEscapeChar && ((getPredicate().num == SearchPredicateEnum.CONTAINS) || (getPredicate().num == SearchPredicateEnum.BEGINS_WITH) || (getPredicate().num == SearchPredicateEnum.ENDS_WITH))) {
                  // if escape character 'chosen', append appropriate sql keywords 
                  rightOperand = rightOperand + " ESCAPE \'\\\'";
            }

         } else {
            // Search data not in path(...) form is used as a plain string operand.
            rightOperand = SearchCriteriaUtils.buildRightOperandFromSearchData(strRightOperand, com.ibm.ccd.search.sql.SqlColumnType.STRING, getPredicate(), true);
         }
         // assemble query
         sb.append(rightOperand);
      }
      return sb.toString();
   }
   
   
   //////////////////////////////////////////////////////////////////////////// 
   /**
    *If searchData is in the form of path( 'path', <literal> ) where path can contain escaped quotes within
    *and the optional <literal> is a single quoted character
    * 
    * @return boolean
    * @param searchData java.lang.String
    * @param arguments java.util.List
    */

   private boolean parsePathConstruct( String searchData, List arguments )
   {
      // Lower-casing serves only the keyword check, so "PATH('a')" is accepted too.
      String s = searchData.trim().toLowerCase();
      // check first and last character of construct
      if ( ( ! s.startsWith("path") ) || ( ! s.endsWith(")") ) ) 
         return false;
         
      // Restart from the untouched text so the path value keeps its case.
      s = searchData.trim();
      // Drops the four characters of the keyword and the closing parenthesis.
      s = s.substring(4,s.length()-1);      
      s = s.trim();
      
      // check that the '(' is included
      if ( ! s.startsWith("(") )
         return false;
      s = s.substring(1,s.length());   
      s = s.trim();
      
      // path value is enclosed in single quotes
      // first check if starting quote is there and ending quote is there
      if ( ( ! s.startsWith("'") ) || ( ! s.endsWith("'") ) )
         return false;
      
      // now get the comma that separates the first argument from the second
      int indexOfComma = s.indexOf(",");
      // Without a comma, the quoted path, quotes included, is the only argument.
      if ( indexOfComma == -1 ) {
         arguments.add(s);
         return true;
      }
      
      // get the arguments, start by tokenizing it
      java.util.StringTokenizer st = new java.util.StringTokenizer( s, "," );
      // Only the text after the last comma counts as the separator, so commas inside the path
      // survive. For example, "'a,b', '/'" splits into "'a,b'" and "'/'", where the first argument
      // is everything before that last comma.
      String lastToken = "";
      while ( st.hasMoreTokens()) {
         lastToken = st.nextToken();
      } 
      // get first argument and add it to the list
      String allButLastToken = s.substring( 0, s.length()-lastToken.length() - 1 );      
      
      // get second argument and add it to the list
      lastToken = lastToken.trim();
      
      // The separator must be exactly quote, one character, quote after trimming, and '' is
      // rejected. A path with a comma but no separator also fails here, since 'a,b' leaves b' as
      // the last token.
      if ( lastToken.length() != 3 )
         return false;
      
      // the path separator must be a single character enclosed in single quotes
      if ( lastToken.charAt(0) != '\'' || lastToken.charAt(2) != '\'' || lastToken.charAt(1) == '\'' )
         return false;
      
      // double check last charcter of the first argument as a path literal
      allButLastToken = allButLastToken.trim();
      if ( ! allButLastToken.endsWith("'") )
         return false;   
            
      // Order matters: getQuery reads index 0 as the quoted path and index 1 as the separator.
      arguments.add( allButLastToken );
      arguments.add( lastToken );
      
      // returns true if we have passed all the changes within this
      // method
      return true;
   }

   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns the m_ctr.
    * 
    * @return com.ibm.ccd.content.interfaces.ICategoryTree
    */

   public com.ibm.ccd.content.interfaces.ICategoryTree getCtr() {
      return m_ctr;
   }
   
   //////////////////////////////////////////////////////////////////////////// 
   /**
    * Returns the m_ctrId.
    * 
    * @return int
    */

   public int getCtrId() {
      return m_ctrId;
   }
   
}
