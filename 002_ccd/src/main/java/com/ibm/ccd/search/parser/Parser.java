package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.GroupByClause;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SearchFunction;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.exceptions.SearchFunctionException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingGenericException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingObjectModelException;
import com.ibm.ccd.search.exceptions.internal.SearchQueryParsingParserException;
import com.ibm.ccd.search.sql.SqlQuery;
import com.ibm.ccd.search.sql.Version;
import com.ibm.ccd.search.util.SearchUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends java_cup.runtime.lr_parser {

	// Constructors
	public Parser() {
		super();
	}

	public Parser(Scanner s) {
		super(s);
	}

	// Production table
	protected static final short[][] _production_table = unpackFromStrings(new String[] { "" });

	public short[][] production_table() {
		return _production_table;
	}

	// Parse-action table
	protected static final short[][] _action_table = unpackFromStrings(new String[] { "" });

	public short[][] action_table() {
		return _action_table;
	}

	// Reduce-goto table
	protected static final short[][] _reduce_table = unpackFromStrings(new String[] { "" });

	public short[][] reduce_table() {
		return _reduce_table;
	}

	// Action encapsulation object initializer
	protected void init_actions() {
		action_obj = new CUPParseractions(this);
	}

	// Action object dispatch code
	public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
		/* call code in generated class */
		return action_obj.CUPParserdo_action(act_num, parser, stack, top);
	}

	// Indicates start state
	public int start_state() {
		return 0;
	}

	// Indicates start production
	public int start_production() {
		return 1;
	}

	// Indicates end-of-file symbol
	public int EOF_sym() {
		return 0;
	}

	// Indicates error symbol
	public int error_sym() {
		return 1;
	}

	/** Cup generated class to encapsulate user supplied action code. */
	protected CUPParseractions action_obj;

	private QuerySchemaObject m_currObj;
	private int m_lastLine;
	private int m_lastChar;

	public static void main(String args[]) throws Exception {
		try {
			SearchLexer lexer = SearchLexer.newSearchLexer(args[0]);
			Parser p = new Parser(lexer);

			SearchAST q = (SearchAST) p.parse().value;
			System.err.println(q);
		} catch (SearchQueryParsingException e) {
			SimpleSearchQueryParsingErrorFormater formater = new SimpleSearchQueryParsingErrorFormater();
			System.err.println(formater.formatError(e));
		}
	}

	public Symbol scan() throws Exception {
		// remember the position before the next token is read
		m_lastLine = getLine();
		m_lastChar = getChar();
		return super.scan();
	}

	public int getLine() {
		return ((SearchLexer) getScanner()).getLine();
	}

	public int getChar() {
		return ((SearchLexer) getScanner()).getChar();
	}

	public String getQueryString() {
		return ((SearchLexer) getScanner()).getQueryString();
	}

	public void report_error(String sError, Object info) {
		throw new SearchQueryParsingParserException(getQueryString(), getLine(), getChar(), (Symbol) info);
	}

	public static SearchAttribute qaFromAa(List atomicAttributes) {
		int size = atomicAttributes.size();
		AtomicAttribute[] aa = new AtomicAttribute[size];
		aa = (AtomicAttribute[]) atomicAttributes.toArray(aa);
		return new SearchAttribute(aa);
	}

	public void checkExpectSetInSubQuerySelectClause(SelectClause selectClause, GroupByClause groupByClause) {
		if (selectClause.hasFunction()) {
			if (groupByClause == null) {
				errorGeneric(9, null);
			}
		}

	}

	public void checkExpectSetInSubQuerySQL(SqlQuery subQuerySql) {
		if (subQuerySql.validate(true, false)) {

			errorGeneric(9, null);
		}

	}

	public void checkExpectSingleTupleInSubQuerySelectClause(SelectClause select, GroupByClause groupByClause) {

		if (!select.hasFunction()) {
			errorGeneric(10, null);
		} else {
			if (groupByClause != null) {
				errorGeneric(10, null);
			}
		}

	}

	public void checkExpectSingleTupleInSubQuerySQL(SqlQuery subQuerySql) {

		if (subQuerySql.validate(false, false)) {

			errorGeneric(10, null);
		} else {
			if (subQuerySql.validate(true, true))
				errorGeneric(10, null);

		}

	}

	public void errorNotSpecDriven(QuerySchemaObject obj) {
		int type = 1;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, obj, null);
	}

	public void errorInvalidObject(String ident) {
		int type = 3;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, null, ident);
	}

	public void errorNotAnObject(String ident) {
		int type = 2;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, null, ident);
	}

	public void errorInvalidProperty(QuerySchemaObject obj, String ident) {
		int type = 0;
		throw new SearchQueryParsingObjectModelException(getQueryString(), m_lastLine, m_lastChar, type, obj, ident);
	}

	public void errorGeneric(int type, Throwable rootCause) {
		throw new SearchQueryParsingGenericException(getQueryString(), getLine(), getChar(), type, rootCause);
	}

	public List addSpecDriven(List l, Object sd) {
		if (!m_currObj.isSpecDriven()) {
			errorNotSpecDriven(m_currObj);
		}
		l.add(sd);
		m_currObj = QuerySchema.getInstance().getObject("item");
		return l;
	}

	public List addNamedAttribute(List l, String ident) {
		if (l == null) {
			l = new ArrayList<>();
			m_currObj = QuerySchema.getInstance().getObject(ident);
			if (m_currObj == null) {
				errorInvalidObject(ident);
			}
		} else {
			if (m_currObj == null) {
				errorNotAnObject(ident);
			} else {
				QuerySchemaProperty property = m_currObj.getProperty(ident);
				if (property != null) {
					m_currObj = property.getSchemaObject();
				} else {
					errorInvalidProperty(m_currObj, ident);
				}
			}
		}
		l.add(NamedAttribute.newNamedAttribute(ident));
		return l;
	}

	/**
	 * Gets the rhs equivalent constant attribute from a date, timestamp, path, sql or version function expression.
	 * 
	 * @param fc
	 * @return
	 */
	public ConstAttribute makeConstAttribute(SearchFunction fc) {
		String fcName = fc.getQuerySchemaFunction().getName();
		if (fcName.equals("date")) {
			Object[] args = fc.getArgs();
			String sDate = (String) args[0];
			String sFormat = (String) args[1];

			SimpleDateFormat formatObj = null;

			try {
				formatObj = new SimpleDateFormat(sFormat);
			} 
			catch (IllegalArgumentException e) 
			{ 
				errorGeneric(6, null);
			}

			Date d = null;
			
			try {
				// First try to parse the date with the US locale
				SimpleDateFormat JavaToString = new SimpleDateFormat("", Locale.US);
				d = JavaToString.parse(sDate);
			} catch (Exception e) {
			}

			if (d == null) {

				try {
					d = formatObj.parse(sDate);
				} 
				catch (java.text.ParseException e) 
				{ 
					errorGeneric(7, null);			
				}
			}

			return new ConstAttribute(d);
		} else if (fcName.equals("timestamp")) {
			Object[] args = fc.getArgs(); 
			String sDate = (String) args[0];
			String sFormat = (String) args[1];

			SimpleDateFormat formatObj = null;
			Timestamp t = null;

			try {
				formatObj = new SimpleDateFormat(sFormat);
			} catch (IllegalArgumentException e) { 
				errorGeneric(6, null);
			}

			try {
				Date d = formatObj.parse(sDate);
				t = new Timestamp(d.getTime());
			} catch (java.text.ParseException e) { 	
				errorGeneric(7, null);
			}

			return new ConstAttribute(t);
		} else if (fcName.equals("path")) {
			Object[] args = fc.getArgs(); 
			String path = (String) args[0];
			char pathDelim = '/';

			if (args.length > 1) {
				String delim = (String) args[1];

				if (delim.equals("") || ((delim.length() > 1))) {
					errorGeneric(3, null); // Error: bad delimiter
				} else {
					pathDelim = delim.charAt(0);
				}
			}

			String wpcPath = SearchUtils.internalPathFromPath(path, pathDelim);
            return new ConstAttribute(wpcPath);
		}
		
		else if (fcName.equals("sql")) {
			Object[] args = fc.getArgs(); 
			SqlQuery sql = new SqlQuery((String) args[0]);
			if (!sql.isValid()) {
				errorGeneric(8, null);
			}
			return  new ConstAttribute(sql);
		}
		else if (fcName.equals("version")) {
			Object[] args = fc.getArgs(); 
			Version version = new Version((String) args[0]);
			if (!version.isValid()) {
				errorGeneric(8, null);
			}
			return  new ConstAttribute(version);
		}
		errorGeneric(1, null);
		return null;
		}

	public List makeSearchableFunction(List l, String ident) {
		if (null == l) {
			
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equalsIgnoreCase("upper")) {
			
			int size = l.size();
			AtomicAttribute aa = (AtomicAttribute) l.get(size - 1);
			
			if (aa instanceof SpecDrivenAttribute) {
				SpecDrivenAttribute sda = (SpecDrivenAttribute) aa;
				sda.setCaseSensitive(false);
			} else {
				errorGeneric(8, new SearchFunctionException(2, ident));
			}
		} else {
			
			errorGeneric(1, new SearchFunctionException(0, ident));
		}
		
		return l;
	}

	public List makeSelectableFunction(List l, String ident) {
		ident = ident.toLowerCase();
		if (null == l) {
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equals("inner_join")) {
			
			// mark every attribute in l as part of an inner join
			AtomicAttribute[] aa = (AtomicAttribute[]) l.toArray(new AtomicAttribute[0]);
		
			for (int i = 0; i < aa.length; i++) {
				aa[i].setJoinOp(JoinClauseTypeEnum.INNER_JOIN_ENUM);
			}
		}
		else {
			
			QuerySchemaFunction fct = QuerySchema.getInstance().getFunction(ident);
			
			if (fct == null) {
				
				errorGeneric(1, new SearchFunctionException(0, ident));
			} else {
				
				AtomicAttribute aa = (AtomicAttribute) l.get(l.size() - 1);
				
				if (fct.isSpecDriven() && (!(aa instanceof SpecDrivenAttribute))) {
					errorGeneric(8, new SearchFunctionException(2, ident));
				}
				aa.setFunction(new SearchFunction(ident, new Object[] { aa }));
			}
			}
		return l;
	}

	public List makeOrderableFunction(List l, String ident) {
		if (null == l) {
			
			errorGeneric(8, new SearchFunctionException(2, ident));
		} else if (ident.equalsIgnoreCase("upper")) {
			
			int size = l.size();
			AtomicAttribute aa = (AtomicAttribute) l.get(size - 1);
			
			if (aa instanceof SpecDrivenAttribute) {
				SpecDrivenAttribute sda = (SpecDrivenAttribute) aa;
				sda.setCaseSensitive(false);
			} else {
				
				errorGeneric(8, new SearchFunctionException(2, ident));		}
		} else {
			errorGeneric(1, new SearchFunctionException(0, ident));
		}
		return l;
	}

	static SelectClause buildSelectClause(List selectables, Integer position, Integer count, boolean reverse) {
		int size = selectables.size();
		SearchAttribute[] qa = new SearchAttribute[size];
		qa = (SearchAttribute[]) selectables.toArray(qa);
		int positionValue = position.intValue();
		int countValue = count.intValue();
		return new SelectClause(qa, positionValue, countValue, reverse);
	}

	static SelectClause buildSelectClause(List selectables) {
		return buildSelectClause(selectables, new Integer(1), Integer.valueOf(Integer.MAX_VALUE), false);
	}
	
	 public JoinClause getCombinedJoinClause(JoinClause left, JoinClause right)
	 {
			JoinClause jc = null;	
	        ISearchPredicate ic = (null != right) ? right.getSearchPredicate() : null; 
	        if (null != ic)
	        {       
	        	JoinCompoundPredicate sp = new JoinCompoundPredicate(left.getSearchPredicate(), 24, ic);
	        	jc = new JoinClause(sp);   
	        }
	        else {       
	            jc = left;
	        }   
	        
	        return jc;
	  }

	 public JoinClause getJoinClausePart(ISearchPredicate queryPredicate, JoinClauseTypeEnum joinClauseType)
	 {
		 
			JoinClause jc = null;
			JoinCompoundPredicate ijcp = null;
			ISearchPredicate sp = null;

			if ( queryPredicate instanceof JoinPredicate ) {

				/* wrap the JoinPredicate into a JoinCompoundPredicate object */
				JoinPredicate jcp = (JoinPredicate) queryPredicate;
				jcp.setJoinOp(true);
				jcp.setJoinClauseType(joinClauseType);
				ijcp = new JoinCompoundPredicate(queryPredicate, 24, sp);
				ijcp.setJoinClauseType(joinClauseType);

			} else if ( queryPredicate instanceof CompoundPredicate ) {

				/* - wrap the CompoundPredicate into a JoinCompoundPredicate object
				 * - set JoinOp in its lhs to true if the lhs is a JoinPredicate */
				CompoundPredicate cp = (CompoundPredicate)queryPredicate;
				ISearchPredicate lhs = cp.getLhs();
				if (lhs instanceof JoinPredicate) {
					((JoinPredicate) lhs).setJoinOp(true);
				}
				ijcp = new JoinCompoundPredicate(queryPredicate, 24, sp);
				ijcp.setJoinClauseType(joinClauseType);
			}

			jc = new JoinClause(ijcp);

		return jc;
	 }

	 public JoinPredicate getJoinClauseInnerPart_isNotOp(List s, Boolean notOp, Integer unaryOp, JoinClauseTypeEnum joinClauseType)
	 {
		 JoinPredicate jp = null;
		 SearchAttribute lhs = qaFromAa(s);
		 ConstAttribute rhs = null;
		 int op = unaryOp.intValue();
		 boolean not = notOp.booleanValue();

		 jp = new JoinPredicate(lhs, op, rhs, not);
		 jp.setJoinClauseType(joinClauseType);

		 return jp;
     }

	 public JoinPredicate getJoinClauseInnerPart_notOp(List s, Boolean notOp, Integer unaryOp, JoinClauseTypeEnum joinClauseType)
	 {    
		 	return getJoinClauseInnerPart_isNotOp(s,notOp,unaryOp,joinClauseType);
    }

	 public JoinPredicate getJoinClauseInnerPart_binOp(List s, Integer binOp, ConstAttribute e, JoinClauseTypeEnum joinClauseType)
 	{
         JoinPredicate jp = null;
         SearchAttribute lhs = qaFromAa(s);
         ConstAttribute rhs = e;
         int op = binOp.intValue();
         boolean not = false;

         jp = new JoinPredicate(lhs, op, rhs, not);
         jp.setJoinClauseType(joinClauseType);

         return jp;
 	}
	 
	 public JoinPredicate getJoinClauseInnerPart_likeOp(List s, Boolean notOp, ConstAttribute rhs, JoinClauseTypeEnum joinClauseType)
	 {
         JoinPredicate jp = null;
         SearchAttribute lhs = qaFromAa(s);
         int op = 37;
         boolean not = notOp.booleanValue();

         jp = new JoinPredicate(lhs, op, rhs, not);
         jp.setJoinClauseType(joinClauseType);

         return jp;
	 }    
	 
	 public JoinPredicate getJoinClauseInnerPart_inOp(List s, Boolean notOp, List el, JoinClauseTypeEnum joinClauseType)
	    {
	        JoinPredicate jp = null;
	        SearchAttribute lhs = qaFromAa(s);
	        ConstAttribute rhs = new ConstAttribute(el);
	        int op = 23;
	        boolean not = notOp.booleanValue();

	        jp = new JoinPredicate(lhs, op, rhs, not);
	        jp.setJoinClauseType(joinClauseType);

	        return jp;
	    }
 
	 public CompoundPredicate getJoinClauseCombinedInnerPart(ISearchPredicate left, int op, ISearchPredicate right, JoinClauseTypeEnum joinClauseType)
	    {
		    	
		        CompoundPredicate cp = null;
		            
		        if ( left instanceof JoinPredicate ) {  	  
			        	       	
		        	/* lhs is a JoinPredicate: set its JoinOp to true */
		        	JoinPredicate lhsjp = (JoinPredicate) left;
					lhsjp.setJoinOp(true);
				}
		        
		        cp = new CompoundPredicate(left, op, right);
		            
		        return cp;
		    }
}
