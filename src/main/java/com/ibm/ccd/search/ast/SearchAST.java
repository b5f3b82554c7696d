/*
 * Holds one parsed search query as a required select and from clause plus optional where, order-by
 * and group-by clauses, and renders it as debug text, WQL or SQL. Every traversal goes through
 * accept, which visits the clauses present in a fixed order and then the tree itself. generateSql
 * runs five visitor passes in a fixed sequence; the last one takes the path-to-SQL map built by
 * the attribute pass and yields both the SQL text and its column types. The column types are kept
 * on the instance, so getSqlColumnTypes reflects only the most recent generateSql call and is an
 * empty array before any call.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.visitors.PathVisitor;
import com.ibm.ccd.search.ast.visitors.PopulateFromDBVisitor;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.ast.visitors.SqlAttributeVisitor;
import com.ibm.ccd.search.ast.visitors.SqlGenerationVisitor;
import com.ibm.ccd.search.ast.visitors.SqlPredicateVisitor;
import com.ibm.ccd.search.sql.SqlColumnType;

public class SearchAST implements ISearchAST
{
   public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS$

   /**
    * Select and from must be non-null: accept, validate, toWQL, isOnlySqlBased and getContainer
    * dereference them without checks, while the other three clauses may be null and are then
    * skipped everywhere.
    */
   private SelectClause m_selectClause;

   private FromClause m_fromClause;

   private WhereClause m_whereClause;

   private OrderByClause m_orderByClause;

   private GroupByClause m_groupByClause;
   
   /**
    * Indicates if this is the SearchAST for the search scope selection
    */
   private boolean isSearchScopeSelection = false;
   
   public boolean isSearchScopeSelection()
   {
      return isSearchScopeSelection;
   }
   
   public void setSearchScopeSelection(boolean isSearchScopeSelection)
   {
      this.isSearchScopeSelection = isSearchScopeSelection;
   }

   /**
    * Stores the columnTypes returned after the calling the generateSql method.
    */
   private SqlColumnType[] m_metaData = new SqlColumnType[0];

   /**
    * Where, order-by and group-by all end up null through the chain of delegating constructors.
    */
   public SearchAST(SelectClause selectClause, FromClause fromClause)
   {
      this(selectClause, fromClause, null, null);
   }

   public SearchAST(SelectClause selectClause, FromClause fromClause,
         WhereClause whereClause)
   {
      this(selectClause, fromClause, whereClause, null);
   }

   /**
    * Overloads this with the WhereClause variant by parameter type, so calling the three-argument
    * form with a bare null literal is ambiguous and will not compile without a cast.
    */
   public SearchAST(SelectClause selectClause, FromClause fromClause,
         OrderByClause orderByClause)
   {
      this(selectClause, fromClause, null, orderByClause);
   }

   public SearchAST(SelectClause selectClause, FromClause fromClause,
         WhereClause whereClause, OrderByClause orderByClause)
   {
      this(selectClause, fromClause, whereClause, orderByClause, null);
   }

   /**
    * Stores the clauses as given without checking them; call validate separately before generating
    * SQL.
    */
   public SearchAST(SelectClause selectClause, FromClause fromClause,
         WhereClause whereClause, OrderByClause orderByClause,
         GroupByClause groupByClause)
   {
      m_selectClause = selectClause;
      m_fromClause = fromClause;
      m_whereClause = whereClause;
      m_orderByClause = orderByClause;
      m_groupByClause = groupByClause;
   }

   /**
    * Debug form built from each clause's toString; each optional clause gets its own line only
    * when set, and the whole text is wrapped in braces, unlike toWQL.
    */
   public String toString()
   {
      return "{select " + m_selectClause + "\n" + "from " //$NON-NLS$
            + m_fromClause
            + (m_whereClause != null ? "\n" + " where " + m_whereClause //$NON-NLS$
                  : "") //$NON-NLS$
            + (m_orderByClause != null ? "\n" + " order by " + m_orderByClause //$NON-NLS$
                  : "") //$NON-NLS$
            + (m_groupByClause != null ? "\n" + " group by " + m_groupByClause //$NON-NLS$
                  : "") + "}"; //$NON-NLS$
   }

   /**
    * Same layout as toString but uses each clause's WQL form and no braces; group by, when
    * present, is emitted after order by.
    */
   public String toWQL()
   {
      return "select " + m_selectClause.toWQL() + "\n" + "from " //$NON-NLS$ 
            + m_fromClause.toWQL()
            + (m_whereClause != null ? "\n" + " where " //$NON-NLS$
                  + m_whereClause.toWQL() : "") //$NON-NLS$
            + (m_orderByClause != null ? "\n" + " order by " //$NON-NLS$
                  + m_orderByClause.toWQL() : "") //$NON-NLS$
            + (m_groupByClause != null ? "\n" + " group by " //$NON-NLS$
                  + m_groupByClause.toWQL() : "");
   }

   public FromClause getFromClause()
   {
      return m_fromClause;
   }

   public GroupByClause getGroupByClause()
   {
      return m_groupByClause;
   }

   public OrderByClause getOrderByClause()
   {
      return m_orderByClause;
   }

   public SelectClause getSelectClause()
   {
      return m_selectClause;
   }

   public WhereClause getWhereClause()
   {
      return m_whereClause;
   }

   /**
    * Post-order traversal in the order select, from, where, order by, group by, with the root
    * visited last, so a visitor reaching visit(this) has already seen every clause.
    */
   public void accept(ISearchNodeVisitor visitor)
   {
      m_selectClause.accept(visitor);
      m_fromClause.accept(visitor);
      if (m_whereClause != null)
      {
         m_whereClause.accept(visitor);
      }
      if (m_orderByClause != null)
      {
         m_orderByClause.accept(visitor);
      }
      if (m_groupByClause != null)
      {
         m_groupByClause.accept(visitor);
      }

      visitor.visit(this);
   }

   /**
    * True when select, where and order-by have no XML attributes, with a missing where or order-by
    * counting as none; the group-by clause is not consulted here, unlike hasXMLAttributes.
    */
   public boolean isOnlySqlBased()
   {
      return !m_selectClause.hasXMLAttributes()
            && (m_whereClause == null || (m_whereClause != null && !m_whereClause
                  .hasXMLAttributes()))
            && (m_orderByClause == null || (m_orderByClause != null && !m_orderByClause
                  .hasXMLAttributes()));
   }

   /**
    * Order-by is validated before where, and select last, receiving whether any of the four
    * clauses has XML attributes; any exception a clause raises propagates and stops the remaining
    * checks.
    */
   public void validate()
   {
      if (m_orderByClause != null)
      {
         m_orderByClause.validate();
      }
      if (m_whereClause != null)
      {
         m_whereClause.validate();
      }
      m_selectClause.validate(hasXMLAttributes());
   }

   /**
    * True if any present clause reports XML attributes; null clauses count as having none.
    */
   public boolean hasXMLAttributes()
   {
      return ((m_whereClause != null && m_whereClause.hasXMLAttributes())
            || (m_selectClause != null && m_selectClause.hasXMLAttributes())
            || (m_orderByClause != null && m_orderByClause.hasXMLAttributes()) || (m_groupByClause != null && m_groupByClause
            .hasXMLAttributes()));
   }

   public IContainer getContainer()
   {
      return m_fromClause.getContainer();
   }

   /**
    * Runs only the generation pass with a caller-built path map and no initializer; it skips the
    * path, population, predicate and attribute passes and leaves the stored column types
    * unchanged.
    */
   public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo)
   {
     SqlGenerationVisitor sqlGenerationVisitor = new SqlGenerationVisitor(pathToSqlInfo,null);
      accept(sqlGenerationVisitor);
      return sqlGenerationVisitor.toSQL();
   }

   /**
    * The passes must run in this order because the generation pass consumes the map the attribute
    * pass produces; sqlInitializer goes only to the generation pass and keepTableNumberCounter
    * only to the attribute pass.
    */
   public String generateSql(ISearchDataSource datasource, String sqlInitializer, boolean keepTableNumberCounter)
   {

      PathVisitor pathVisitor = new PathVisitor();
      accept(pathVisitor);

      // Both the population pass and the attribute pass receive the from clause, so its container
      // shapes their results.
      PopulateFromDBVisitor populateFromDbVisitor = new PopulateFromDBVisitor(datasource, getFromClause());
      accept(populateFromDbVisitor);

      SqlPredicateVisitor sqlPredicateVisitor = new SqlPredicateVisitor();
      accept(sqlPredicateVisitor);
      
      SqlAttributeVisitor sqlAttributeVisitor = new SqlAttributeVisitor(getFromClause(), keepTableNumberCounter);
      accept(sqlAttributeVisitor);

      // The path-to-SQL map filled by the attribute pass is what lets the generation pass resolve
      // each attribute path to a column.
      SqlGenerationVisitor sqlGenerationVisitor = new SqlGenerationVisitor(
            sqlAttributeVisitor.getPathToSqlInfo(), sqlInitializer);
      accept(sqlGenerationVisitor);
      

      // Overwrites the column types from any earlier call before returning the SQL.
      m_metaData = sqlGenerationVisitor.getMetaData();
      return sqlGenerationVisitor.toSQL();
   }
   
   public SqlColumnType[] getSqlColumnTypes()
   {
      return m_metaData;
   }

   /**
    * Replacing the clause changes all later output and traversals; passing null drops order by
    * from them.
    */
   public void setOrderByClause(OrderByClause newOrderByClause)
   {
      m_orderByClause = newOrderByClause;
   }
}
