/*
 * Builds Oracle SQL as plain strings: explain plans, table and index statistics, deletes, general
 * selects, a CONNECT BY category hierarchy and a per-path breakdown of document blob sizes, plus
 * two fixed data-dictionary listings. Each builder concatenates its arguments straight into the
 * text; only the explain-plan values and the document path filter get their single quotes doubled.
 * Builders that reject their input print to standard output and return null rather than throw, so
 * callers must check for null. The blob distribution query keeps a placeholder in its text, which
 * a later getBlobDistQueryToExecute call replaces before the query can run.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.ISQLConstJSP;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

/**
 * This Class implements the ISQLConstJSP interface. 
 * It has methods which implement the methods defined for 
 * explain plan SQL's support.
 */

public class SQLConstJSP  implements ISQLConstJSP 
  {

  	public final String copyright = "Example Confidential OCO Source Materials, " +
                                             "5725-E59. Copyright Example Corp." +
                                             " 2000, 2020 All Rights Reserved. The source code for " +
                                             "this program is not published or otherwise divested of " +
                                             "its trade secrets, irrespective of what has been " +
                                             "deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(SQLConstJava.class.getName());
   
    /**
     * Lists the connected schema's own tables through Oracle's USER_TABLES view, sorted by name;
     * the index statement below does the same through USER_INDEXES.
     */
    private final String SYS_TABLE_STMT  = "SELECT TABLE_NAME FROM USER_TABLES ORDER BY TABLE_NAME";
	private final String SYS_INDEX_STMT  = "SELECT INDEX_NAME FROM USER_INDEXES ORDER BY INDEX_NAME";

	//Implementation of the method of the Interface ISQLConstJSP
	@Override
	public String getExplainPlanSQL(String columnName,String columnValue,String selectString)
	{

		// columnName and selectString are rejected when null or empty, but columnValue only when
		// null, so an empty value still yields SET column = ''.
		if ((  (columnName == null)	|| (columnName.length()<=0)	)
				|| (columnValue == null)
					|| (selectString == null)||(selectString.length() <= 0)	)
		{
			System.out.println("Error: Invalid arguments..."
			                  +"columnName:"+columnName
			                  +"..columnValue:"+columnValue
			                  +"..selectString:"+selectString);
		}
		else
		{
			// Doubling quotes keeps columnValue inside its literal, so a'b becomes 'a''b'. Called
			// with STATEMENT_ID, x and SELECT 1, it returns EXPLAIN PLAN SET STATEMENT_ID = 'x'
			// FOR SELECT 1 followed by a space.
			return ("EXPLAIN PLAN SET "	+ columnName
					                    + " = '"+ columnValue.replace("'", "''")
					                    + "' FOR "	+ selectString + " ");
		}
		return null;
	}

	public void logError() throws Exception
	{
			throw new Exception();
	}
	//Implementation of the method of the Interface ISQLConstJSP

	@Override
	public String getDeleteSQL(String tableName, String condition)
	{

		// Only a null condition drops the WHERE clause; any other condition, even an empty one, is
		// appended after WHERE as written.
		if ((condition != null) && (tableName != null)&& (tableName.length() > 0))
		{
		   return "DELETE FROM " + tableName
				                 + " WHERE " + condition + " ";
		}
		else if ((tableName != null) && (tableName.length() > 0)
				        && (condition == null))
		{
			 return "DELETE FROM " + tableName;
		}
		else
		{
			System.out.println("Error : Table Name is not valid.....");
		}
		return null;
	}
	//Implementation of the method of the Interface ISQLConstJSP
	@Override
	public String getAnalyzeTableSQL(String tableName)
	{
	  if ((tableName != null)&& (tableName.length()>0) )
	  {
		 // ESTIMATE STATISTICS has Oracle sample the table rather than compute exact statistics.
		 return (" ANALYZE TABLE "+tableName+" ESTIMATE STATISTICS");

	  }
	  else
	  {
		  System.out.println("Error: Table Name is not valid :"+tableName);
	  }
	  return null;
	}

	@Override
	public String getAnalyzeIndexSQL(String tableName, String indexName)
	{
	  if (indexName != null&& indexName.length()>0  )
	  {
		 return ("ANALYZE INDEX "+indexName+" ESTIMATE STATISTICS");

	  }
	  else
	  {
		  System.out.println("Error: IndexName is not valid..indexName:"
				  		+indexName);
	  }
	  return null;
	}

    @Override
    public String getBlobLength(String blobColumn) {
		// Wraps the column expression in DBMS_LOB.GETLENGTH, so dbl_blob gives
		// DBMS_LOB.GETLENGTH(dbl_blob).
		return new StringBuffer("DBMS_LOB.GETLENGTH(").append(blobColumn).append(")").toString();
	}
    
	@Override
	public String getLpad(String chars, int length, String str) {
		// chars and str are each wrapped in single quotes while length stays bare; getLpad("0", 5,
		// "7") yields LPAD('0',5,'7').
		return new StringBuffer("LPAD('")
		.append(chars).append("'").append(",")
		.append(length).append(",'")
		.append(str).append("'")
		.append(")").toString();
	}
    
	@Override
	public String getSelectQuery(String [] columnName,String tableName,boolean whereClause,
			boolean isCount, String countRow,  String[] conditions,
			boolean asClause, String[] asClauseColumns)
	{
	  // Delegates to the full builder with GROUP BY and ORDER BY switched off.
	  return getSelectQuery(columnName, tableName, whereClause, isCount, 
	        countRow, conditions, asClause, asClauseColumns, false, null,
	        false, null);
	}	
	@Override
	public String getSelectQuery(String [] columnName,String tableName,boolean whereClause,
			boolean isCount, String countRow,  String[] conditions,
			boolean asClause, String[] asClauseColumns, boolean groupBy,
			String groupByColumns[], boolean orderBy, String[] orderByColumns)
	{
		StringBuffer sQueryString = new StringBuffer("SELECT ");
		boolean where_flag = false;
		if (columnName != null)
		{
			for (int i =0; i < columnName.length;i++)
			{
				// Each non-null column is followed by a comma; null entries are reported and
				// skipped.
				if (columnName[i] != null)
				{
					sQueryString.append(" "+columnName[i]);
					sQueryString.append(" ,");
				}
				else
				{
					System.out.println("Error: ColumnName is null");
				}
			}
		}
		if (!isCount)
		{
			// Without a count the trailing comma is cut, so columns a and b give SELECT  a , b
			// plus a space. With a count the comma stays to separate the last column from COUNT,
			// giving SELECT  a , COUNT(x).
			sQueryString.delete((sQueryString.length()-1),sQueryString.length());
		}
		if (isCount)
		{
			if (countRow != null && countRow.length() > 0)
			{
			   sQueryString.append(" COUNT("+countRow+") ");
			}
			else
			{
	           System.out.println("Error: The argument passed to the count() "+
	        	                	         "function is invalid..argument :"
	        		                          +countRow);
			}
		}
		if (((tableName != null) && (tableName.trim().length() >0)))
		{
			sQueryString.append(" FROM "+tableName+" ");
		}
		else
		{
			System.out.println("Error : Table name is null or invalid..tableName: "+tableName);
		}
		if (whereClause)
		{
			sQueryString.append(" WHERE ");
			where_flag = true;
		}
		if (where_flag && conditions != null)
		{
			// Conditions are joined by spaces only, so callers must put AND or OR inside the
			// strings; the first null ends the loop and drops every later condition.
			for (int i = 0; i<conditions.length; i++)
			{
				if (conditions[i] != null)
				{
				sQueryString.append(" "+conditions[i]);
				}
				else
				{
					System.out.println("Error : condition cannot be null");
					break;
				}
			}
		}
		if (asClause)
		{
			// The as list comes after WHERE and its conditions; each column gets a trailing comma,
			// and the last character is cut as in the select list.
			sQueryString.append(" as ");
			if (asClauseColumns != null)
			{
			 for (int i =0;i<asClauseColumns.length ;i++)
			 {
				 sQueryString.append(asClauseColumns[i]+ " ,");
			 }
			}
			else
			{
				System.out.println("Error :columns for as clause cannot be null");
			}
			sQueryString.delete((sQueryString.length()-1),sQueryString.length());

		}
		if (groupBy)
		{
			sQueryString.append(" GROUP BY ");
			// groupByColumns must be non-null whenever groupBy is true, or this loop throws
			// NullPointerException; the same holds for orderByColumns below.
			for (int i =0; i < groupByColumns.length; i++)
			{
				sQueryString.append(groupByColumns[i]+ " ,");
			}
			sQueryString.delete((sQueryString.length()-1),sQueryString.length());
		}
		if (orderBy)
		{
			sQueryString.append(" ORDER BY ");
			for (int i = 0; i < orderByColumns.length; i++)
			{
				sQueryString.append(orderByColumns[i] + " ,");
			}
			sQueryString.delete((sQueryString.length()-1),sQueryString.length());
		}
		return sQueryString.toString();
	}	
	
	@Override
	public String getHeirarchicalQuery(int companyId, int maxVersion,
			ArrayList inList) {

		StringBuffer heirarchicalQuery = new StringBuffer();

		// Starts from the rows whose source category is in inList and repeatedly follows each
		// destination category as the next source. Every step stays within companyId and within
		// rows where ccm_version_id <= maxVersion <= ccm_next_version_id. DISTINCT collapses
		// categories that several paths reach.
		heirarchicalQuery
				.append("\n  SELECT DISTINCT\n         ccm_dst_cat_tree_id,\n")
				.append("         ccm_dst_category_id\n")
				.append("    FROM tctg_ccm_category_category_map\n")
				.append(" CONNECT BY ccm_company_id = ").append(companyId).append("\n")
				.append("     AND ccm_src_category_id = prior ccm_dst_category_id\n")
				.append("     AND ccm_version_id <= ").append(maxVersion).append("\n")
				.append("     AND ccm_next_version_id >= ").append(maxVersion).append("\n")
				.append("   START WITH ccm_company_id = ").append(companyId).append("\n")
				.append("     AND ")
				.append(DelimitedStringTools
						.fixInStatementMaxExpression("ccm_src_category_id in",
								inList, false)).append("\n")
				.append("     AND ccm_version_id <= ").append(maxVersion).append("\n")
				.append("     AND ccm_next_version_id >= ").append(maxVersion);
		return heirarchicalQuery.toString();
	}
	
	@Override
	public String getExplainPlanQueryStmt(String hashCode){
		// String.valueOf turns a null hashCode into the text null, and doubling quotes keeps the
		// id inside its literal.
		String statementId = String.valueOf(hashCode).replace("'", "''");
		// Indents each plan row with 1+18*(Level-1) characters of '&nbsp;' padding, so level 1
		// gets 1 and level 3 gets 37. The walk starts at the root row with id 0 and goes down
		// through parent_id, kept to this statement_id at every step.
		return new StringBuffer(" SELECT id,  LPad(' ', 1+(18*(Level-1)), '&nbsp;') ")
		.append("|| ' ' ")
		.append("|| Level || '.' || nvl(position,0) || ' ' ||")
		.append("  operation Operation, object_name, options, cost, cardinality, bytes ")
		.append("FROM plan_table ")
		.append(" START with id = 0 and statement_id = '")
		.append(statementId).append("'")
		.append(" connect by prior id = parent_id AND statement_id = '")
		.append(statementId).append("'").toString();
	}
	
	/*
	* Assemble the 'blob distribution' query.
	* @param String PLACEHOLDER Text put in as the directory level of the INSTR calls.
	* @param String sCmpIdsList SQL numeric 'in' clause of company ids; "-1" is used if it is not valid.
	* @param String sDocPathLike Optional extra predicate, not present if zero-length
	*/
	@Override
	public String getBlobDistQueryString (String PLACEHOLDER,
										  String sCmpIdsList,
										  String sDocPathLike) {
		String sql;
		// A company list that fails the numeric IN check becomes -1, so both IN clauses stay well
		// formed.
		if (!DBUtils.validNumericSqlInClause(sCmpIdsList)) {
			sCmpIdsList = "-1";
		}
		// PLACEHOLDER serves as the occurrence number of INSTR. Once it is replaced by 2, the path
		// /a/b/c.txt is cut at its second slash to /a/, and for each such prefix the query sums
		// blob lengths, counts documents and takes their average truncated to two decimals.
		sql = "SELECT  distinct SUBSTR(dhi_doc_path, 1, INSTR(dhi_doc_path, '/', 1, "+PLACEHOLDER+")), "+ 
		    "SUM(DBMS_LOB.GETLENGTH(dbl_blob))," +
		    "COUNT(dbl_doc_id), "+
		    "TRUNC(SUM(DBMS_LOB.GETLENGTH(dbl_blob))/COUNT(dbl_doc_id), 2) ";
		sql = sql + " FROM    dhi, dbl";
		sql = sql + " WHERE   dhi_cmp_id in (" + sCmpIdsList + ")";
        sql = sql + "         and dbl_cmp_id in (" + sCmpIdsList + ")";
		sql = sql + "         and dhi_doc_id = dbl_doc_id ";

		//Filter on the doc path only when one was given
			if (!sDocPathLike.equals("")) {
	            sql = sql + "        and dhi_doc_path like '%"+sDocPathLike.replace("'", "''")+"%' ";
			}
		// The GROUP BY repeats the SELECT expression, so the placeholder has to be replaced in
		// both places for rows to group by the chosen prefix.
		sql = sql + "GROUP   BY SUBSTR(dhi_doc_path, 1, INSTR(dhi_doc_path, '/', 1, "+PLACEHOLDER+")) ";
		return sql;
	}

	@Override
	public String getBlobDistQueryToExecute(String prevPlaceHolder, String sql, String plMarker, String replacement) {
		// Returns whatever StringUtils.replaceString makes of sql with plMarker and replacement;
		// with the text given as PLACEHOLDER as plMarker, this is the step that sets a concrete
		// directory level.
		return StringUtils.replaceString(sql, plMarker, replacement);
	}

	@Override
	public String getCurrentPlaceHolder(String prevPlaceHolder) {
		// Always returns null.
		return null;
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
    // End of File SQLConstJSP.java
