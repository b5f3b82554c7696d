/*
 * Builds DB2-specific SQL text for a larger system that executes it elsewhere; no method here
 * opens a connection or runs a statement. Most builders check their arguments first, print an
 * error and return null on invalid input, and otherwise concatenate the pieces into one string.
 * The quoteLiteral helper escapes only the free-text values that land inside single-quoted
 * literals. Table, column, condition and select fragments are inserted verbatim, so callers must
 * supply valid SQL for them. The blob-distribution methods work as a group: the query is built
 * once with a marker and then has position expressions substituted into it.
 */
package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.ISQLConstJSP;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

public class SQLConstJSP implements ISQLConstJSP {

	public final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 "
			+ "All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";
    public static Logger logger = Logger.getLogger(com.ibm.ccd.common.util.oracle.SQLConstJava.class.getName());

    /**
     * Reads the table catalog, so each table name appears once.
     */
    private final String SYS_TABLE_STMT = "SELECT TABNAME FROM SYSCAT.TABLES WHERE TYPE = 'T' ORDER BY TABNAME";
    /**
     * Lists every index name from the catalog in name order; getSYS_INDEX_STMT returns it.
     */
    private final String SYS_INDEX_STMT = "SELECT INDNAME FROM SYSCAT.INDEXES ORDER BY INDNAME";
 
    /*
     * Returns the SQL for EXPLAIN PLAN statement.
     * 
     */
    @Override
    public String getExplainPlanSQL(String columnName, String columnValue,String selectString) {
        // An empty columnValue is allowed because only null is rejected, but columnName and
        // selectString must both be non-empty.
        if(columnName == null || columnName.length() <=0 || columnValue == null || selectString == null || selectString.length() <= 0) {
            System.out.println("Error: Invalid arguments..."
                    + "columnName:"+columnName+
                    "..columnValue:"+columnValue+
                    "..selectString:"+selectString);
            return null;
        
        }
        // Only columnValue is escaped; the select text follows FOR unchanged, so it must be a
        // complete statement.
        return "EXPLAIN PLAN SET " + columnName + " = '"+quoteLiteral(columnValue)+"'"+ " FOR "+selectString+ " ";
    }

    /*
     * Doubles single quotes so the value stays inside its SQL string literal.
     */
    private static String quoteLiteral(String value) {
        // For example, it's becomes it''s, which DB2 reads back as a single quote inside the
        // literal.
        return value == null ? null : value.replace("'", "''");
    }
    
    @Override
    public String getDeleteSQL(String tableName, String condition) {
    	// A non-null condition is placed after WHERE as given, and a null condition deletes every
    	// row of the table.
    	if(condition != null && tableName != null && tableName.length() > 0) {
    		return "DELETE FROM "+tableName+" WHERE "+condition+" ";
    	}
    	else if(tableName != null && tableName.length() > 0 && condition == null) {
    		return "DELETE FROM "+tableName;
    	}

    	else {
    		System.out.println("Error : Table Name is not valid.....");
    		return null;
    	}
	}

    /*
     * Returns the RUNSTATS statement for the given table.
     */
    @Override
    public String getAnalyzeTableSQL(String tableName)
    {
    	if(tableName != null && tableName.length() > 0) {
    		return " RUNSTATS ON TABLE "+ tableName;
    	} else {
    		System.out.println("Error: Table Name is not valid :"+tableName);
    		return null;
    	}
    }

    /*
     * Returns the RUNSTATS statement for the given index of a table.
     */
    @Override
    public String getAnalyzeIndexSQL(String tableName, String indexName)
    {
    	
    	if(indexName!= null && indexName.length() >0) {
    		// Only indexName is validated here, so tableName is inserted as passed.
    		return "RUNSTATS ON TABLE "+ tableName + " WITH DISTRIBUTION FOR INDEX " + indexName;
    	} else {
    		System.out.println("Error: IndexName is not valid..indexName:"+indexName);
    		return null;
    	}
    }
    
    /**
     * Returns the SQL expression for the length of a BLOB column.
     * @param blobColumn
     * @return
     */
    @Override
    public String getBlobLength(String blobColumn){
    	return "LENGTH(" + blobColumn +")";
    }
    
    /*
     * Returns the SSLPAD expression for padding a string.
     */
    @Override
    public String getLpad(String chars, int length, String str){
    	// All three values are inserted raw, and chars and str are wrapped in quotes without
    	// escaping.
    	return "SSLPAD('" + chars + "'," + length + ",'" + str +"')";
    }
    
    /**
     * Builds a SELECT query without GROUP BY and ORDER BY clauses.
     */
    @Override
    public String getSelectQuery(String[] columnName, String tableName, boolean whereClause, boolean 
    		isCount, String countRow, String[] conditions, boolean asClause, String[] asClauseColumns){
    	// Passes false and null for the grouping and ordering options, so neither clause is
    	// appended.
    	return getSelectQuery(columnName, tableName, whereClause, isCount, countRow, conditions, asClause, asClauseColumns, 
    			false, null, false, null);
    }

    /*
     * Builds a SELECT query from the given columns, table, conditions and clauses.
     */
 @Override
 public String getSelectQuery(String[] columnName, String tableName, boolean whereClause, boolean 
		 isCount, String countRow, String[] conditions, boolean asClause, String[] asClauseColumns, 
		 boolean groupBy, String[] groupByColumns, boolean orderBy, String[] orderByColumns){
	 
	 
	 // Parts are appended in this order: columns, COUNT, FROM, WHERE conditions, AS, GROUP BY,
	 // ORDER BY.
	 StringBuffer sQueryString = new StringBuffer("SELECT ");
	 boolean where_flag = false;
	 
	 if(columnName != null) {
		 for(int i = 0 ; i < columnName.length; ++i) {
			if(columnName[i] != null) {
				// Each column adds " name ,", so columns a and b give "SELECT  a , b ,".
				sQueryString.append(" " + columnName[i]);
				sQueryString.append(" ,");
			}
			else {
				System.out.println("Error: ColumnName is null");
			}

		 }
	 }
	 
	 // The trailing comma is kept when a COUNT follows, so a and b produce "SELECT  a , b ,
	 // COUNT(x) ".
	 if (!isCount) {
		 // Remove the last ,
		 sQueryString.delete(sQueryString.length() - 1,sQueryString.length());
	 }
	 if(isCount) {
		 // the count argument must not be empty
		 if(countRow != null && countRow.length() > 0) {
			 sQueryString.append(" COUNT(" + countRow+ ") ");
		 }
		 else {
			 System.out.println("Error: The argument passed to the count() function is invalid..argument :" + countRow);
		 }
	 } 
	 // A blank table name only logs an error, so the query is returned without a FROM clause.
	 if (tableName != null && tableName.trim().length() > 0) {
		   sQueryString.append(" FROM " + tableName + " ");
	 }
	 else {
		 System.out.println("Error : Table name is null or invalid..tableName: " + tableName);
	 }
	 
	 if(whereClause) {
		 sQueryString.append(" WHERE ");
		 where_flag = true;
	 }
	 
	 // Conditions are joined by spaces alone, so each string must carry its own AND or OR.
	 if (where_flag && conditions != null) {
		 for (int i = 0; i < conditions.length; ++i) {
			 if (conditions[i] == null) {
				 System.out.println("Error : condition cannot be null");
				 // Stops at the first null condition, and the conditions before it stay in the
				 // query.
				 break;
			 }
			 sQueryString.append(" " + conditions[i]);
		 }
	 }

	 if(asClause) {
		 sQueryString.append(" AS ");
		if (asClauseColumns != null) {
			for (int i = 0; i < asClauseColumns.length; ++i) {
				sQueryString.append(asClauseColumns[i] + " ,");
			}
		} else {
			System.out.println("Error :columns for as clause cannot be null");
		}
		// Remove the last ,
		sQueryString.delete(sQueryString.length() - 1, sQueryString.length());
	 }


	 if(groupBy) {
		 sQueryString.append(" GROUP BY ");
		 // groupByColumns must be non-null when groupBy is true because it is read without a
		 // check.
		 for (int i = 0; i < groupByColumns.length; ++i) {
				sQueryString.append(groupByColumns[i] + " ,");
		 }
		 // Remove the last ,
		 sQueryString.delete(sQueryString.length() - 1, sQueryString.length());
	 }
	 
      if(orderBy) {       
		 sQueryString.append(" ORDER BY ");   
		 // orderByColumns must also be non-null when orderBy is true.
		 for (int i = 0; i < orderByColumns.length; ++i) {
				sQueryString.append(orderByColumns[i] + " ,");
		 }   
		 // Remove the last ,
		 sQueryString.delete(sQueryString.length() - 1, sQueryString.length());
	 }	 
	 
	 return sQueryString.toString();
 }

/**
 * Builds the recursive query for the category hierarchy below the given categories.
 * @param companyId
 * @param maxVersion
 * @param inList
 * @return
 */
@Override
public String getHeirarchicalQuery(int 	companyId, int maxVersion, ArrayList inList) {
    String query;

    // The anchor selects the mappings whose source category is in inList for the company. The
    // recursive branch then follows each destination category as the next source, so the whole
    // subtree below the given categories is collected.
    query = " \t\tWITH TEMP_TABLE (ccm_dst_cat_tree_id,ccm_dst_category_id) AS " +  
        				" \t\t( " +
        				"\t\t\tSELECT ccm_dst_cat_tree_id,ccm_dst_category_id " +
        				"\t\t\tFROM tctg_ccm_category_category_map PARENT" +
        				" \t\t\tWHERE PARENT.ccm_company_id = " + companyId + 
        				"\t\t    AND " + DelimitedStringTools.fixInStatementMaxExpression("PARENT.ccm_src_category_id in", inList, false) +
        				"\t        AND ccm_version_id <= " + maxVersion +
        	            "\t        AND ccm_next_version_id >= " + maxVersion +

        				"\t\t\t\t\t\tUNION ALL " + 
        				"\t\t     \t\t   SELECT CHILD.ccm_dst_cat_tree_id,CHILD.ccm_dst_category_id " +
        				"\t\t   FROM TEMP_TABLE PARENT, tctg_ccm_category_category_map CHILD " +
        				"\t\t   WHERE ccm_company_id = " + companyId +
        									"\t\t   AND CHILD.ccm_src_category_id = PARENT.ccm_dst_category_id " +
        							        "\t\t   AND ccm_version_id <= " + maxVersion +
    							   	        "\t\t   AND ccm_next_version_id >= " + maxVersion +
        								"\t\t) " + 
        								" SELECT DISTINCT ccm_dst_cat_tree_id,ccm_dst_category_id FROM TEMP_TABLE ";
    return query;
}


/**
 * Builds the query reading the explain plan for the given statement id.
 * @param hashCode
 * @return
 */

    @Override
    public String getExplainPlanQueryStmt(String hashCode){
        // Joins the explain tables on EXPLAIN_REQUESTER. Level numbers the rows by explain time,
        // and position ranks them by statement number.
        String sql = "\n WITH TEMP_EXPLN (id, Level, position, Operation, object_name, options, cost, cardinality, bytes ) as \n        "
        + "(select EXPLAIN_STATEMENT.QUERYNO id, \n                rownumber() over (order by explain_statement.EXPLAIN_TIME) as Level,\n                rank() over (order by explain_statement.STMTNO) as position, \n                "
        + "EXPLAIN_STATEMENT.STATEMENT_TYPE Operation, \n                EXPLAIN_OBJECT.OBJECT_NAME object_name, \n                "
        + "EXPLAIN_OPERATOR.OPERATOR_TYPE || ' - ' || EXPLAIN_ARGUMENT.ARGUMENT_TYPE || ' - ' || EXPLAIN_ARGUMENT.ARGUMENT_VALUE options, \n                "
        + "EXPLAIN_OPERATOR.TOTAL_COST cost, \n                EXPLAIN_OPERATOR.FIRST_ROW_COST cardinality, \n                "
        + "EXPLAIN_OPERATOR.IO_COST bytes\n                FROM EXPLAIN_STATEMENT, EXPLAIN_OBJECT, EXPLAIN_OPERATOR, EXPLAIN_ARGUMENT\n                "
        + "WHERE EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_STATEMENT.EXPLAIN_REQUESTER\n                "
        + "AND   EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_OPERATOR.EXPLAIN_REQUESTER\n                "
        + "AND   EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_ARGUMENT.EXPLAIN_REQUESTER\n        )\n    SELECT"
        +" id,  \n        char(SSLPAD(char(' '), (1 + (18*(INT(Level)-1))), char('&nbsp;'))) || ' ' || " 
        + "char(Level)" +" || '.' || char(COALESCE(position,0)) || ' ' ||  operation Operation, \n        object_name, \n        options, \n        "
        + "cost, \n        cardinality, \n        bytes\n    FROM TEMP_EXPLN\n    "
        + "WHERE id = '" + quoteLiteral(hashCode) +"'";
        return sql;

    }



      /**
       * Builds the query for the BLOB size distribution by document path.
       * @param PLACEHOLDER
       * @param sCmpIdsList
       * @param sDocPathLike
       * @return
       */
      @Override
      public String getBlobDistQueryString(String PLACEHOLDER, String sCmpIdsList, String sDocPathLike){
        String sql ="";
        // non-numeric company id lists are replaced with -1
        if(!DBUtils.validNumericSqlInClause(sCmpIdsList)){
          sCmpIdsList = "-1";
        }
        
        // LOCATE searches for '/' starting at the position in PLACEHOLDER, and SUBSTR keeps the
        // path up to that slash. Rows are therefore grouped by path prefix to one level.
        sql = "\nSELECT  distinct SUBSTR(dhi_doc_path, 1, LOCATE('/', dhi_doc_path," + PLACEHOLDER + ")),"
                + "\n                 SUM(LENGTH(dbl_blob)), \n                 COUNT(dbl_doc_id), \n                 TRUNC(SUM(LENGTH(dbl_blob))/COUNT(dbl_doc_id), 2) \n "
                + "FROM   dhi, dbl \n WHERE  dhi_cmp_id in (" + sCmpIdsList + ") \n        and dbl_cmp_id in (" + sCmpIdsList +") \n        "
                + "and dhi_doc_id = dbl_doc_id ";
          // sDocPathLike must be non-null because equals is called on it; an empty value adds no
          // path filter.
          if(!sDocPathLike.equals(""))
              sql +="\n        and dhi_doc_path like '%" + quoteLiteral(sDocPathLike) + "%' ";
          
          // The GROUP BY must repeat the exact SELECT expression, so it embeds the same
          // PLACEHOLDER.
          sql +="\n GROUP  BY SUBSTR(dhi_doc_path, 1, LOCATE('/', dhi_doc_path, " + PLACEHOLDER +")) " ;
          
          return sql;
      }
      
      /*
       * Replaces the placeholder marker in the query with the previous placeholder.
       */
      
      @Override
      public String getBlobDistQueryToExecute(String prevPlaceHolder, String sql, String plMarker, String replacement){
          // Replaces the marker in a query built by getBlobDistQueryString with prevPlaceHolder;
          // the replacement argument is not read.
          return StringUtils.replaceString(sql, plMarker, prevPlaceHolder);
      }
      
      /*
       * Returns the position expression following the previous placeholder.
       */
      @Override
      public String getCurrentPlaceHolder(String prevPlaceHolder){
          // Produces the position just past the next slash after prevPlaceHolder. Starting from 1,
          // it gives "LOCATE('/', dhi_doc_path, 1) +  1 ", and feeding that result back in moves
          // one path level deeper.
          return "LOCATE('/', dhi_doc_path, " + prevPlaceHolder + ") +  1 ";
      }

	@Override
	public String getSYS_INDEX_STMT() {
		return SYS_INDEX_STMT;
	}

	@Override
	public String getSYS_TABLE_STMT() {
		return SYS_TABLE_STMT;
	}
	

}
