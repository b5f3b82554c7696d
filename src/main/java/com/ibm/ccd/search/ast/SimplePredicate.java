package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A SimplePredicate could be a comparison predicate or a special predicate (e.g. contains, starts-with).
 * <p>
 * For simple predicate of the form [lhs] [operator] [rhs],
 * the lhs is a SearchAttribute and rhs is ConstAttribute;
 * <p>
 * For special predicate of the form [operator] [attribute] [rhs], the rhs is ConstAttribute, but there is no lhs.
 */
public class SimplePredicate extends AtomicPredicate
{

    //Properties.
    // between = 0  : default behaviour
    // between > 0  : this is specific to generation of lower_cnst and upper_cnst
    //                join predicates, for which we need extra parentheses around
    //                the queries when we have a range (e.g. "between") expression
    //                in a condition (to express something like
    //               ((cnst.cfp_value >= 1) and (cnst.cfp_value <= 100))
    //
    //               between = 1  : the upper_cnst and lower_cnst predicates.
    //
    // between = -1 : special case for the one upper_cnst predicate that unfortunately has
    //                less than instead of less than and equal. This is a special case of
    //                between where we don't want to lead with and but rather with or.
    protected int m_between = 0;
    /**
     * Set through setOr and read through isInOr; nothing in this class branches on it.
     */
    private boolean m_isOr = false;
    /**
     * When set, getLhsString returns this text as given instead of looking the column up by path.
     */
    private String m_installedLhsSql = null;
    /**
     * Used as the first WHERE condition of the subquery built for operators OP_MEQ and OP_MNE.
     */
    private String m_specialPredicatesForMultiValue = null;       // This is a special predicate for join operation on multi-value node.
    /**
     * Filled in call order by putSpecialPredicatesForMultiValue. For operator OP_EQM the entries are
     * joined with no separator.
     */
    private ArrayList<String> m_specialPredicatesForEQM = new ArrayList<String>();

    /**
     * Constructor.
     * 
     * @param lhs    the left hand side of the operator.
     * @param op     the type of operator.
     * @param rhs    the right hand side of the operator.
     * @param notOp  whether the predicate is negated.
     */
    public SimplePredicate(SearchAttribute lhs, int op, ConstAttribute rhs, boolean notOp)
    {
        super(lhs,op,rhs,notOp);
    }
    
    public int getBetween()
    {
        return m_between;
    }

    public void setBetween(int between)
    {
        m_between = between;
    }
    
    public boolean isInOr()
    {
        return m_isOr;
    }
    
    public void setOr(boolean isOr)
    {
        m_isOr = isOr;
    }

    public void setLhsString(String lhsString)
    {
    	m_installedLhsSql = lhsString;
    }
    /**
     * Returns the LHS of the operator.
     * 
     * @return  the LHS of the operator.
     */
    public SearchAttribute getLhs()
    {
        return (SearchAttribute)m_lhs;
    }
    /**
     * An installed lhs string always wins. Otherwise the path must map to a SqlInfo in
     * pathToSqlInfo.
     */
    public String getLhsString(QueryAttributePathSqlInfoMap pathToSqlInfo, boolean hasXMLAttribs)
    {
    	String lhsStr = null;
        if( m_installedLhsSql == null )
        {
	        String attrPath = getLhs().getPath();
			SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
			lhsStr = sqlInfo.getFullColumnName(true,true,hasXMLAttribs);
        }
        else
        	lhsStr = m_installedLhsSql;
    	return lhsStr;
    }
    
    /**
     * Lookup, link and relation tables compare against a variable named after the final table
     * type, not against the constant. That variable only matches isLkpLinkRel when the type name
     * is itm or cat.
     */
    public String getRhsString(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
    	String rhsStr = null;
    	String attrPath = getLhs().getPath();
		SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
		// The link or relation SqlInfo replaces the original before the table type test, so the
		// test sees the linked table.
		if( sqlInfo.hasLinkOrRelationSqlInfo(sqlInfo) )
			sqlInfo = sqlInfo.getLinkOrRelationSqlInfo(sqlInfo);
		if( sqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP ||
			sqlInfo.getTableType() == SqlTableType.CAX_FOR_LKP || 
            sqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK || 
            sqlInfo.getTableType() == SqlTableType.ITX_FOR_REL ) 
			rhsStr = "$" + sqlInfo.getFinalSqlInfo().getTableType().getType() + "_id"  ; 
		else
		    rhsStr = null == m_rhs ? "" : getRhs().toSql();
    	return rhsStr;
    }




    /**
     * Returns the RHS of the operator.
     * 
     * @return  the RHS of the operator.
     */
    public ConstAttribute getRhs()
    {
        return (ConstAttribute)m_rhs;
    }
    
    /**
     * Visitor Implementation
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        // Children are visited before the predicate itself, so a visitor has seen both operands by
        // the time visit(this) runs.
        if( null != m_lhs ) { m_lhs.accept(visitor); }
        if( null != m_rhs ) { m_rhs.accept(visitor); }
        visitor.visit(this);
    }
    
    /**
     * Determine if this SimplePredicate is valid for the given column mapping.
     */
    public boolean isValid(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        // A comparison predicate (i.e. not a special predicate) has a SearchAttribute lhs.
        if( null != m_lhs )
        {
            String attrPath = getLhs().getPath();
            SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
            SqlColumnType columnType = sqlInfo.getColumnType();
            // If operator is NOT valid for the given Column type, return false...
            if( ! SearchUtils.isOperatorValidForColumnType(getOp(), columnType) ) 
                return false;
       
            // If the RHS type is NOT compatible with Column type, return false...
            if( null != m_rhs )
            {
                int type = getRhs().getType();
                // The constant type check only applies to SQL-based atomic attributes, and rhs
                // type SQL is exempt from it.
                if((sqlInfo.getAtomicAttribute().isSqlBased()) && (type != sym.SQL))
                {
                    if( ! SearchUtils.isConstTypeValidForColumnType(type,columnType) )
                    {
                        return false;
                    }
                }
            }
        }
        // Everything passed, return true!
        return true;
    }

    /**
     * Exact string match only; other variables such as $ctr_id do not count.
     */
    private boolean isLkpLinkRel( String rhsString )
    {
    	return rhsString.equals("$itm_id") || rhsString.equals("$cat_id");
    }
    
	/**
	 * The rhs's own castable type takes precedence. The xs:double fallback applies only to the two
	 * lookup variables; otherwise the result stays null and callers take the uncast branch.
	 */
	private String getCastableType( String rhsString )
	{
	    String castableType = getRhs() == null ? null : getRhs().getCastableType();
		// Hack to handle a lookup node case. We allow a number or string to be used as a 
	    // lookup id, but the representation in the database is double.  So, we need a cast
	    // from whatever this value type is into the double used in the database.
		if( castableType == null )
		{
		    if( isLkpLinkRel(rhsString) )
		    {
		        castableType = "xs:double";
		    }
		}
		return castableType;
	}
	
	/**
	 * For the two lookup variables, operator OP_EQ replaces this predicate's own operator
	 * whatever it was.
	 */
	private int getOp( SqlInfo sqlInfo, String rhsString )
	{
		// Lookup, link and relation nodes are compared against the variable $itm_id or $cat_id
		// with a fixed operator.
		return isLkpLinkRel(rhsString) ? sym.OP_EQ : m_op;		
	}
    
    public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo, boolean[] needsParentheses, boolean enableIndexableFormat)
    {
        String sqlStr = "";
        String lhsSql = "";
        String rhsSql = "";
        String some_every_satisfies = "";
        // Out parameter in a one-element array, reset on every call. Only the factorizable() == 1
        // path with a quantifier sets it.
        needsParentheses[0] = false;
        // A comparison predicate (i.e. not a special predicate) has a SearchAttribute lhs.
        if( null != m_lhs )
        {            
            lhsSql = getLhsString(pathToSqlInfo,hasXMLAttributes());

	    String attrPath = getLhs().getPath();
            SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
            // The state lives on the shared SqlInfo and is advanced here. The SQL for one
            // predicate therefore depends on how many earlier predicates on the same path were
            // rendered, so call order matters.
            int xqueryState = sqlInfo.getXQueryState();
            
            if( hasXMLAttributes() )
            {
                // handle catid case
                if(xqueryState <= 1)
                {
	                if(getOp() == sym.OP_LIKE ||
	                   getOp() == sym.OP_EQ )
	                {
	                	// Advancing the state means later predicates on this path stop matching
	                	// this branch once the state passes 1.
	                	if( lhsSql.equals("@catid")) 
	                	{
							rhsSql = "$cat_id"; 
							sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsSql),m_notOp,lhsSql,rhsSql,"",null,enableIndexableFormat);
							sqlInfo.setXQueryState(xqueryState+1);
							return sqlStr;
		                }
		                else if( lhsSql.contains("@hierarchyid"))
		                {
		                	rhsSql = "$ctr_id";
		                	sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsSql),m_notOp,lhsSql,rhsSql,"",null,enableIndexableFormat);
							sqlInfo.setXQueryState(xqueryState+1);
							return sqlStr;
	                	}
	                }
                }
                
                // handle the location catid case
                if( xqueryState <= 2 && ( getOp() == sym.OP_LIKE || getOp() == sym.OP_EQ ) )
				{
                	if( lhsSql.equals("location/@catid"))
                	{
						rhsSql = "$cat_id"; 
						sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsSql),m_notOp,lhsSql,rhsSql,"",null,enableIndexableFormat);
						sqlInfo.setXQueryState(xqueryState+1);
						return sqlStr;
	                }
				}
                
                // The first predicate on an ITA or CTR path, the second on a CFP or CAT path, or a
                // state-2 path with no '@', 'location/s' or '/n' is rendered as plain "lhs op
                // rhs".
                if( (xqueryState <= 1 &&  sqlInfo.getTableType().equals(SqlTableType.ITA)) || 
                	(xqueryState <= 1 &&  sqlInfo.getTableType().equals(SqlTableType.CTR)) ||
            		(xqueryState == 1 && sqlInfo.getTableType().equals(SqlTableType.CFP)) || 
            		(xqueryState == 1 && sqlInfo.getTableType().equals(SqlTableType.CAT)) ||
            		(xqueryState == 2 && !lhsSql.contains("@") && !lhsSql.contains("location/s") && !lhsSql.contains("/n") ))
            	{
                    xqueryState++;
                    sqlStr += lhsSql +getSqlOp() + (null == m_rhs ? "" : " " + getRhs().toSql());
                    // For ITA the state goes 0 → 1 → -1 and then -1 → 0 on the next call. It never
                    // passes 1 here, so later ITA predicates on the path return through this
                    // branch too.
                    if(xqueryState == 1 && sqlInfo.getTableType().equals(SqlTableType.ITA)){
                    	xqueryState = -1;
                    }
                    sqlInfo.setXQueryState(xqueryState);
                    return sqlStr;                               		
            	}

                // A multi-occurrence spec attribute is wrapped in an "every" or
                // "some" quantifier, depending on the operator.
                AtomicAttribute[] atomicAttributes = getLhs().getAtomicAttributes();
                // Only the last atomic attribute of the lhs decides quantifying and case folding.
                AtomicAttribute atomicAttribute  = atomicAttributes[atomicAttributes.length-1];
                if(atomicAttribute instanceof SpecDrivenAttribute)
                {
                    SpecDrivenAttribute sda = (SpecDrivenAttribute)atomicAttribute;

                    // Operators OP_MEQ and OP_MNE never get a quantifier.
                    if (getOp() != sym.OP_MEQ
                        && getOp() != sym.OP_MNE)
                    {
                        // handle multi-instance attributes
                        if(sda.isMultiOccurrence()) 
                        {
                            // set up for every $x or some $x.
                            if( ( getOp() == sym.OP_NE) || 
                                    ( getOp() == sym.OP_NEM) || 
                                    ( ( getOp() == sym.OP_IN ) && m_notOp ) )
                            {
                                some_every_satisfies = "every $x in " + lhsSql + " satisfies ";
                            }
                            else
                            {
                                some_every_satisfies = "some $x in " + lhsSql + " satisfies ";
                            }
                            // The comparison now applies to the bound variable, not to the path.
                            lhsSql = "$x";
                        }
                    }
                    
                    // Applied after the $x substitution, so a multi-occurrence attribute yields
                    // fn:upper-case($x).
                    if(!sda.isCaseSensitive())
                    {
                        lhsSql = "fn:upper-case(" + lhsSql + ")";
                    }
                }

                // also need to check to see if this is a relation node with variables
				String rhsString = getRhsString(pathToSqlInfo);
				
               //handle constraints on the value of spec driven nodes
                // If the Node pointed to by the SearchAttribute is an instance
                // of Node, then we process it differently.  For this, we need
                // to explicitly foul up the typing here.
				String castableType = getCastableType(rhsString);

                if( castableType != null )
                {
                    // The path is split into a factor and a leaf, e.g. "a/b/c" gives factor "a/b"
                    // and leaf "c", rendered as a/b[...c...].
                    String[] lhsParts = lhsSql.split("/");
                    String lhsSqlLeaf = lhsParts[lhsParts.length - 1];
    				if( lhsParts.length < 1 )
    				    throw new IllegalStateException("lhs path is empty");
                    else if( lhsParts.length == 1 )
                    {
                    	// factorizable() == 1 keeps the quantifier and asks the caller for
                    	// parentheses. 2 drops it unless the indexable format is on. Any other
                    	// value passes it through unchanged.
                    	if(factorizable() == 1)
                    	{
                    		if( !some_every_satisfies.isEmpty() )
                    			needsParentheses[0] = true;
                    		sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsString),m_notOp,lhsSqlLeaf,rhsString, some_every_satisfies,castableType,enableIndexableFormat);
                    	}
                    	else
                    	{
	                        if(factorizable() == 2)
	                            some_every_satisfies = enableIndexableFormat ? some_every_satisfies : "";
	                        
	                        sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsString),m_notOp,lhsSqlLeaf,rhsString, some_every_satisfies,castableType,enableIndexableFormat);
                    	}
                    }
                    else
                    {
                        String[] factorParts = new String[lhsParts.length - 1];
                        System.arraycopy(lhsParts,0,factorParts,0,factorParts.length);
                        String factor = StringUtils.join(factorParts, "/");
                        sqlStr += factor + "[" +
                            SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsString),m_notOp,lhsSqlLeaf,rhsString,some_every_satisfies,castableType,enableIndexableFormat) + "]";
                    }
                }
                else
                {
					sqlStr += SearchUtils.convertOpTypeToXQueryPredicate(getOp(sqlInfo,rhsString),m_notOp,lhsSql,rhsString,some_every_satisfies,null,enableIndexableFormat);
					// The last step is moved into a bracket predicate by splitting at the final
					// '/' of the whole string, e.g. "location/s1/n2 = 5" becomes "location/s1[n2 =
					// 5]".
					if(sqlStr.startsWith("location/s"))
					{
						int idx = sqlStr.lastIndexOf('/');
						sqlStr = sqlStr.substring(0,idx) + '['+sqlStr.substring(idx+1)+"]";
					}
                }
            }
            else if( getOp() != sym.OP_MEQ && getOp() != sym.OP_MNE )
            {
            	// Operator OP_EQM emits only the collected special predicates and ignores lhs and rhs.
            	// An empty list yields "".
            	if(getOp() == sym.OP_EQM)
            	{
            		Iterator<String> it = m_specialPredicatesForEQM.iterator();
            		while(it.hasNext())
            		{
            			sqlStr+=it.next();
            		}
            	}
            	else
            	{
	                sqlStr += lhsSql + getSqlOp() + (null == m_rhs ? "" : " " + getRhs().toSql());
            	}
            }
            else
            {
                // Operators OP_MEQ and OP_MNE are turned into a subquery here,
                // since we have all the necessary information.
                sqlStr = ""+
                 sqlInfo.getTableName()
                 + (pathToSqlInfo.isItemQuery() ? ".ita_item_id" : ".cab_category_id")
                 + getSqlOp() + " (\n"
                 +"  select distinct "+sqlInfo.getTableType().getType()+sqlInfo.getTableNameCount()+(pathToSqlInfo.isItemQuery() ? ".ita_item_id" : ".cab_category_id")+" as c2\n"
                 +"    from "+sqlInfo.getTableType().getType()+" "+sqlInfo.getTableType().getType()+sqlInfo.getTableNameCount()+"\n"
                 +"   where "+m_specialPredicatesForMultiValue+"\n"
                 +"     and "+sqlInfo.getTableType().getType()+sqlInfo.getTableNameCount()+(pathToSqlInfo.isItemQuery() ? ".ita" : ".cab")+(SearchUtils.isNumericNode(sqlInfo.getNode()) ? "_value_numeric" : "_value_string") + (sqlInfo.isCaseSensitive() ? "" : "_ignorecase")
                 +(
                    getOp() == sym.OP_MEQ ? 
                            " "+SearchUtils.convertOpTypeToSqlString(getOp(),false)
                    :       " "+SearchUtils.convertOpTypeToSqlString(getOp(),true)
                  )+ " " + getRhs().toSql() + ")";
            }
        }
        else
        {
            // Special predicates don't have any LHS so we leave it as empty.
            sqlStr += 
                ""
                + (null == m_lhs ? "" : lhsSql)
                + getSqlOp()
                + (null == m_rhs ? "" : " " + getRhs().toSql());
        }
                
        return sqlStr;
    }

    /**
     * Special predicates (no lhs) use the special operator conversion and have no leading space.
     */
    public String getSqlOp()
    {
        if( null == m_lhs )
        {
            return SearchUtils.convertSpecialOpTypeToSqlString(getOp(),m_notOp);
        }
        SearchAttribute lhs = getLhs();
        // Category attributes accept only operators OP_ISNULL and OP_EXISTS, both compared against -3. Negation
        // swaps = and !=. Any other operator throws.
        if(lhs.isCategory())
        {
            //only allowed these operations
            switch(getOp())
            {
                case sym.OP_ISNULL:
                    return " " + (m_notOp ? "!=" : "=") + " " + -3;
                case sym.OP_EXISTS:
                    return " " + (m_notOp ? "=" : "!=") + " " + -3;
                default:
                    throw new SearchException("Unsupported operation", this.toWQL(), null);
            }
        }
        return " " + SearchUtils.convertOpTypeToSqlString(getOp(),m_notOp);
    }

    /** 
     * Check if this simple predicate contains an XML attribute. <p>
     * In other words, if this predicate contains a left hand side node which is 
     * XML-Based, instead of Relational Database (RDB) based.  For example, if 
     * the lhs node is 'item/location/n1' versus 'item/UPC' or 'item/a01'.
     * Remember, all XML (i.e. non-RDB based) attributes in search are under a
     * 'item/location' in the spec.
     * 
     * @return boolean -- true if the lhs of this predicate contains an XML attribute; false if it does not.
     */
    public boolean hasXMLAttributes()
    {
        // There is a lhs for this predicate and it is either a non-RDB path.
        return null != getLhs() 
            && ( ! getLhs().isSqlBased() 
                 || ( getLhs().startsWith(SearchAttribute.ITEM_LOCATION) 
                     && ! getLhs().startsWith(SearchAttribute.ITEM_LOCATION_LEVEL) ) 
                     || (getLhs().isSpecLocationAttribute() && ! getLhs().isSqlBased()) );
    }

    public boolean hasMultiOccurrenceAttributes()
    {
        return getLhs() != null ? getLhs().hasMultiOccurrenceAttributes() : false;
    }
    
    public boolean hasSpecLocationAttribute()
    {
        // Unlike hasMultiOccurrenceAttributes, there is no null check here, so this must not be
        // called on a special predicate.
        return getLhs().hasSpecLocationAttribute();
    }
    
    /**
     * If this predicate's lhs matches the given attribute,
     * its rhs is added to the results.
     * 
     * @param attr      The attribute whose terms are to be found.
     * @param results   The list of terms for the given attribute found in this ast.
     */
    public void find(SearchAttribute attr, List<ConstAttribute> results)
    {
        // Matching relies on the lhs's equals. A matching predicate without an rhs adds null to
        // results.
        if( null != m_lhs && m_lhs.equals(attr) )
            results.add(getRhs());
    }
    
    /**
     * @return  a string representation of this SearchAST.
     */
    public String toString() 
    {
        return          
            (m_notOp?" (not ":"")
            + "("
            + m_lhs 
            + " "+ SearchUtils.convertOpToString(getOp())+" "
            + m_rhs
            + " )"
            +(m_notOp?") ":"");
    }
    
    /**
     * Generates the wql representation of this predicate.
     */
    public String toWQL()
    {
        
        String toWQL = "";
        int op = getOp();
        if (m_notOp)
        {
            // A negated operator OP_ISNULL renders as "IS NOT NULL" with no rhs.
            if (op == sym.OP_ISNULL)
            {
                toWQL = ((SearchAttribute)m_lhs).toWQL() + " " + (m_notOp ? "IS NOT NULL" : "IS NULL");
            }
            else
            {
                // Other negated operators use prefix form: "(" + text of operator OP_NOT + operator +
                // lhs + rhs + ")".
                toWQL = ( m_notOp? "(" + SearchUtils.convertOpToString(sym.OP_NOT) + " " : "")
                        + SearchUtils.convertOpToString(op)
                        + " " 
                        + ((SearchAttribute)m_lhs).toWQL()
                        + " "
                        + (m_rhs != null ? ((ConstAttribute)m_rhs).toWQL() : "")
                        + ( m_notOp ? ")" : "" );
            }
        }
        else if (op == sym.OP_ISNULL)
        {
            toWQL = ((SearchAttribute)m_lhs).toWQL() + " IS NULL";
        }
        else
        {
            // Other non-negated predicates use infix form and require both lhs and rhs to be present.
            toWQL = ( m_notOp ? SearchUtils.convertOpToString(sym.OP_NOT) + "(" : "" )
                    + ((SearchAttribute)m_lhs).toWQL()
                    + " "
                    + SearchUtils.convertOpToString(op)
                    + " "
                    + ((ConstAttribute)m_rhs).toWQL()
                    + (m_notOp ? ")" : "");
        }
        
        return toWQL;
    }
    
    /**
     * ISearchAST implementations.
     */
    @Override
    public void validate()
    {
        // Only the lhs is validated; the rhs constant is not.
        if( null != m_lhs )
            m_lhs.validate();
    }

    /**
	 * @see com.ibm.ccd.search.ast.ISearchAST#hasLocationAttributes()
	 */
	public boolean hasLocationAttributes() 
	{
        SearchAttribute lhs = getLhs();
        return lhs == null ? false : 
        		lhs.startsWith( SearchAttribute.ITEM_LOCATION ) || lhs.hasSpecLocationAttribute();
	}
	
	/**
	 * Replaces the single join condition used by operators OP_MEQ and OP_MNE.
	 */
	public void setSpecialPredicatesForMultiValue(String specialPredicatesForJoinPredicate)
	{
		m_specialPredicatesForMultiValue = specialPredicatesForJoinPredicate;
	}
	
	/**
	 * Appends instead of replacing, so repeated calls accumulate conditions for operator OP_EQM.
	 */
	public void putSpecialPredicatesForMultiValue(String specialPredicatesForJoinPredicate)
	{
		m_specialPredicatesForEQM.add(specialPredicatesForJoinPredicate);
	}
}
