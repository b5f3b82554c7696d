package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.search.javaquery.LikePredicate;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.SqlQuery;
import com.ibm.ccd.search.sql.Version;
import com.ibm.ccd.search.util.SearchUtils;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A literal operand. Its type code and list flag are fixed when it is constructed.
 */
public class ConstAttribute implements ISearchNode
{

	
	public static final String		copyright	= "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private int						m_type;
	private Object					m_obj;
	private boolean					m_isList;
	/** This is a marker Object to indicate what needs to be processed vs. which needs to be left alone while working through the AST. 
	 * Initially the same object as the value. */
	private Object					m_processingObject;

	public ConstAttribute(Object obj)
	{
		m_obj = obj;
		// The processing marker starts as the value itself.
		m_processingObject = m_obj;
		m_isList = obj instanceof List;
		// getObjectType throws for any unsupported value, so construction fails for those values.
		// setValue later updates neither the type code nor the list flag.
		m_type = getObjectType();
	}

	/**
	 * Returns true if the object is a list (as opposed to a single value).
	 */
	public boolean isList()
	{
		return m_isList;
	}

	public int getType()
	{
		return m_type;
	}

	public Object getValue()
	{
		return m_obj;
	}
	
	public void setValue(Object obj)
	{
		m_obj = obj;
	}

	// Literal type codes: 39 date, 40 timestamp, 41 SQL query, 42 version, 50 number, 52 string, 53 boolean
	private int getObjectType()
	{
		Object obj = m_obj;

		// Order matters: java.sql.Timestamp extends java.util.Date, so the Timestamp check must
		// come before the Date check, or timestamps would get DATE. A LikePredicate counts as a
		// string.
		if (obj instanceof String) {
			return sym.LITERAL_STRING;
		}

		if (obj instanceof LikePredicate) {
			return sym.LITERAL_STRING;
		}

		if (obj instanceof Boolean) {
			return sym.LITERAL_BOOLEAN;
		}

		if (obj instanceof Number) {
			return sym.LITERAL_NUMBER;
		}

		if (obj instanceof Timestamp) {
			return sym.TIMESTAMP;
		}

		if (obj instanceof SqlQuery) {
			return sym.SQL;
		}
		
		if (obj instanceof Version) {
			return sym.VERSION;
		}

		if (obj instanceof Date) {
			return sym.DATE;
		}

		if (obj instanceof int[]) {
			return sym.LITERAL_NUMBER;
		}

		// A list must be non-empty, and its elements must all share one type code, which becomes
		// the list's type. For example, [1, 2] gives LITERAL_NUMBER, while [1, "a"] throws. Elements must be
		// ConstAttribute.
		if (obj instanceof List) {
			List<ConstAttribute> values = (List<ConstAttribute>)obj;
			int currentType = -1;
			if (values.isEmpty())
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_LIST, new Object[] { values }));
			for (Iterator<ConstAttribute> i = values.iterator(); i.hasNext();) {
				ConstAttribute attr = i.next();
				int newType = attr.getObjectType();
				if (currentType == -1) {
					currentType = newType;
				} else if (newType != currentType) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_LIST, new Object[] { values }));
				}
			}
			return currentType;
		}

		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE_FOR_OBJ, new Object[] { obj }));
	}

	/**
	 * Return the SQL representation of this Value
	 */
	public String toSql()
	{
		// A list renders as its element SQL, comma-separated and wrapped in parentheses. For
		// example, 'x' and 'y' give ('x', 'y').
		if (isList()) {
			StringBuffer sb = new StringBuffer(100);
			boolean first = true;
			List<ConstAttribute> values = (List<ConstAttribute>)m_obj;
			for (Iterator<ConstAttribute> i = values.iterator(); i.hasNext();) {
				ConstAttribute attr = i.next();
				String simpleSql = attr.toSql();
				if (first) {
					first = false;
				} else {
					sb.append(", ");
				}
				sb.append(simpleSql);
			}
			return "(" + sb.toString() + ")";
		}

		switch (m_type) {
			case sym.LITERAL_BOOLEAN: // boolean
				// Booleans become quoted lowercase text, so true becomes 'true'.
				return "'" + m_obj.toString().toLowerCase() + "'";
			case sym.LITERAL_NUMBER: // number
				// Numbers are converted through double before they are formatted as fixed point.
				return numberToSql(m_obj);
			case sym.TIMESTAMP: // timestamp
				Timestamp timeStamp = (Timestamp) m_obj;
				return (DBConst.getTimestampBindStr(ThreadResource.getResourceForCurrentThread().getDateContext().
						formatJava4DBDateTime(timeStamp)));
			case sym.DATE: // date
				// Dates are written unquoted, as epoch milliseconds.
				return "" + ((Date)m_obj).getTime();
			case sym.LITERAL_STRING: // string
				if (m_obj instanceof String) {
					// Single quotes are doubled, so it's becomes 'it''s'.
					return "'" + escapeStringForSql((String)m_obj) + "'";
				} else if (m_obj instanceof LikePredicate) {
					LikePredicate lp = getLikePredicate();
					Character escape = lp.getEscape();
					// A LIKE pattern gets an escape clause only when an escape character is set.
					return "'" + escapeStringForSql(lp.getPattern()) + "'" +
						(escape == null ? "" : " escape '" + escapeStringForSql(escape + "") + "'");
				}
				break;
			case sym.SQL: // SQL query
				return "(" + ((SqlQuery)m_obj).getSql() + ")";
			case sym.VERSION: // version
				return "" + ((Version)m_obj).getId() + "";
			default:
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
		}
		return "" + ((Date)m_obj).getTime();
	}
	
	private String escapeStringForSql(String str)
	{
		// Escape single quotes in the literal
		return StringUtils.replaceString(str, "'", "''");
	}

	private String numberToSql(Object obj)
	{
		// An int array renders like a list of numbers, for example (1, 2)
		if (!(obj instanceof int[])) {
			return SearchUtils.doubleToFixedPoint(((Number)obj).doubleValue());
		}
		int[] values = (int[])obj;
		StringBuffer sb = new StringBuffer(100);
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(SearchUtils.doubleToFixedPoint(values[i]));
		}
		return "(" + sb.toString() + ")";
	}

	public void accept(ISearchNodeVisitor visitor)
	{
		visitor.visit(this);
	}

	/**
	 * @return the marker Object to indicate what needs to be processed vs. which needs to be left alone while working through the AST
	 */
	public Object getProcessingObject()
	{
		return m_processingObject;
	}

	/**
	 * @param processingObject Some marker Object to indicate what needs to be processed vs. which needs to be left alone while working through the AST
	 */
	public void setProcessingObject(Object processingObject)
	{
		this.m_processingObject = processingObject;
	}

	public LikePredicate getLikePredicate()
	{
		return (LikePredicate)m_obj;
	}

	@Override
	public String toString()
	{
		return "ConstAttribute{" +
				toSql() +
				", m_type=" + SearchUtils.convertLiteralTypeToString(m_type) +
				", m_obj=" + m_obj +
				", m_isList=" + m_isList +
				", m_processingObject=" + m_processingObject +
				'}';
	}

	public void validate()
	{
	}

  public String toWQL()
  {
    // WQL supports only boolean, number, string and date literals. Timestamps, SQL queries,
    // versions and lists all throw. The LIKE escape character is not written.
    String wql = "";
    
    switch (m_type) { 
    	case sym.LITERAL_BOOLEAN: // boolean
        wql = "'" + m_obj.toString().toLowerCase() + "'";
        break;
    	case sym.LITERAL_NUMBER: // number
        wql = numberToSql(m_obj);
        break;
      case sym.LITERAL_STRING: // string
        if (m_obj instanceof LikePredicate) {
	        LikePredicate lp = getLikePredicate();
	        wql = "'" + escapeStringForSql(lp.getPattern()) + "'";
        } else {
	        wql = "'" + escapeStringForSql((String)m_obj) + "'";
        }
        break;
      case sym.DATE: // date
        wql = "" + ((Date)m_obj).getTime();
        break;
      default: 
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_TYPE));
        
    }
    
    return(wql);
  }

	/**
	 * @return the xs type that we can cast a node in xpath/xpath 2.0 to get a boolean result, or null for strings and SQL queries
	 */
	public String getCastableType()
	{
		String result = null;
		// The type is recomputed from the current value, so unlike getType it reflects setValue.
		int objectType = getObjectType();
		switch (objectType)
		{
		// Numbers, timestamps, dates and versions are all compared as xs:double.
		case sym.LITERAL_NUMBER: // number
		case sym.TIMESTAMP: // timestamp
		case sym.DATE: // date
		case sym.VERSION: // version
			result = "xs:double";
			break;
		case sym.LITERAL_BOOLEAN: // boolean
			result = "xs:boolean";
			break;
		case sym.LITERAL_STRING: // string
		case sym.SQL: // SQL query
			break;
		default:
			throw new IllegalArgumentException("getObjectType returned invalid type");
		}
		return result;
	}

}
