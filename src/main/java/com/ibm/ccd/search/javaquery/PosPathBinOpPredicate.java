package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.view.NewUiHelper;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Evaluates one binary search predicate against a serialized value tree by walking its position
 * path and expanding wildcard positions over the children found.
 */
public class PosPathBinOpPredicate
{
    private static Logger logger = Logger.getLogger(PosPathBinOpPredicate.class.getName());

public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	// Original SimplePredicate.
	SimpleBinOpPredicate m_simplePredicate;

	// PosPath derived from the original SimplePredicate.
	PosPath m_posPath;

	// True when the predicate's processing expression does not evaluate to true
	boolean m_nothingToProcess = false;

	boolean isRichText = false;
	String richTextEditorName = "Default Rich Text Editor";

	public static final int TYPE_UNKNOWN = -1;
	public static final int TYPE_GLOBAL_INDEXED = 0;
	public static final int TYPE_GLOBAL_NON_INDEXED = 1;
	public static final int TYPE_LOCATION = 2;


	public PosPathBinOpPredicate(SimpleBinOpPredicate simplePredicate,
			ISearchDataSource searchDataSource)
	{
		m_simplePredicate = simplePredicate;
		
		// Convert the SimplePredicate to a PosPath.
		// In the case of lookup tables the path returned here can refer
		// to the lookup table itself rather than the contained element.
		m_posPath = simplePredicate.getPath().getPosPath(searchDataSource);

		// Get the operator of this predicate
		int iOperator = m_simplePredicate.getiOp();
		
		// Operators OP_ISNULL and OP_EXISTS skip the type and operator checks, and isRichText stays false for
		// them, so their values are read without plain-text conversion.
		if(!isUnaryOpNullOrExists(iOperator))
		{
			int iExprType = m_simplePredicate.getExpr().getType();
			int iAttrType = m_simplePredicate.getPath().getiAttrType();
			BasicTypeEnum basicType = m_simplePredicate.getPath().getNode().getBasicType();
			
			
				// Relationships and lookup tables may have an expression type different from the
				// attribute type; lookup tables are then held to a String expression below.
				if(iExprType != iAttrType
					&& basicType!=BasicTypeEnum.RELATIONSHIP_ENUM
					&& basicType!=BasicTypeEnum.LOOKUP_TABLE_ENUM)
				{
					throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
																		new Object[]{m_simplePredicate,
																		Integer.valueOf(iExprType),
																		Integer.valueOf(iAttrType)}));
				}
			
			
			// lookup tables require that the expression is String typed
			if(basicType == BasicTypeEnum.LOOKUP_TABLE_ENUM)
			{
				if(iExprType != JavaSearchUtils.convertBasicTypeToSymType(BasicTypeEnum.STRING_ENUM))
				{
					throw new AustinException(
							AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE,
																				new Object[]{m_simplePredicate,
																				Integer.valueOf(iExprType),
																				Integer.valueOf(iAttrType)}));
				}
			}
			
			if (!JavaSearchUtils.isSymOperatorValidForSymType(iOperator, iExprType))
			{
				throw new AustinException(
						AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE,
		                                                                                                                                                        new Object[]{m_simplePredicate}));
			}
			if (basicType == BasicTypeEnum.RICH_TEXT_ENUM)
			{
				isRichText = true;
				// Uses the same default editor name as the field initializer when the schema gives
				// none.
				richTextEditorName = StringUtils.checkString(
						m_simplePredicate.getPath().getNode().getAttributeValue(SchemaFacetEnum.RICH_TEXT_ENUM.db), "Default Rich Text Editor");
			}	
		}

		// Computed after the checks, so an invalid predicate throws before its processing
		// expression is evaluated.
		m_nothingToProcess = !simplePredicate.evaluateProcessingExpression(searchDataSource);

	} // end constructor

	/**
	 * Returns true for the unary operators OP_ISNULL and OP_EXISTS (is null / exists).
	 * @param iOp
	 * @return
	 */
	private boolean isUnaryOpNullOrExists(int iOp)
	{
		if(sym.OP_ISNULL == iOp || sym.OP_EXISTS == iOp)
		{
			return true;
		}
		return false;
	}

	private static boolean isMarkerValue(Object value)
	{
		return value == null
				|| SerializedTreeMissingObject.COLLAPSED_SUB_TREE == value
				|| SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND == value
				|| SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE == value
				|| value instanceof UnsetObject
				|| value instanceof NullOverrideObject;
	}

	@Override
	public String toString()
	{
		return m_simplePredicate + " (pp: "+ m_posPath + "}";
	}

	/**
	 * 
	 * @param vt
	 * @return
	 */
	public boolean evaluate(IValueTree vt)
	{
		// Passing false for bCanInherit means no branch returns null, so unboxing the result
		// cannot see null.
		Boolean evaluationResult = evaluateWithNull(vt,m_posPath,0,false);
		return evaluationResult;
	}

	public int getType()
	{
		return m_simplePredicate.getPath().getPredicateType();
	}

	public boolean nothingToProcess()
	{
		return m_nothingToProcess;
	}

	public Boolean evaluateWithNull(IValueTree vt, PosPath posPath, int iStartIndex, boolean bCanInherit)
	{
		// See if there is a wild card, starting at index iStartIndex
		boolean bFoundStar = false;
		int iEnd = posPath.length();
		int iIndex;
		for (iIndex = iStartIndex; iIndex < iEnd; iIndex++)
		{
			// Integer.MAX_VALUE marks a wildcard position; only the first one at or after
			// iStartIndex is handled per call.
			if (posPath.posAt(iIndex) == Integer.MAX_VALUE)
			{
				bFoundStar = true;
				break;
			}
		} // end for each position

		if (bFoundStar)
		{
			// Compute the children ids of the sub-path leading up to iIndex
			int[] iChildrenIds = vt.getChildrenIds(posPath, iIndex, 4);
			// With no child list at this point, the rest of the path is not walked and the leaf is
			// evaluated on the path cut after iIndex.
			if (iChildrenIds == null)
			{
				// Evaluate the current path, using the optimization of trimming all
				// remaining indices off
				PosPath trimmedPosPath = posPath.subPosPath(0, iIndex+1);
				return evaluateLeafPredicateWithNull(vt, trimmedPosPath, bCanInherit);
			}
			
			// The child list exists but is empty, so there is nothing to expand.
			if(iChildrenIds.length == 0)
			{
				// No elements: operator OP_ISNULL without override yields true (unless negated);
				// the contained predicate negation setting is applied here.
				if(sym.OP_ISNULL == m_simplePredicate.getiOp() && !m_simplePredicate.isbOverride())
				{
					return m_simplePredicate.isbNegated() ? Boolean.FALSE : Boolean.TRUE;
				}
				else
				// otherwise return false: no elements found so predicate fails
				{
					return Boolean.FALSE;
				}
			}
			else if(m_simplePredicate.getiOp() == sym.OP_ISNULL)
			{
				// Evaluating each element is turned on with the config switch
				// nonindexed_search_like_indexed (default false).
				boolean likeIndexed = "true".equalsIgnoreCase(Configuration.getValue("nonindexed_search_like_indexed", "false"));
				boolean bNegated = m_simplePredicate.isbNegated();
				
				// When negated, the result starts false and becomes true on the first child that
				// evaluates true; otherwise it starts true and becomes false on the first child
				// that does not.
				if(likeIndexed){
					Boolean bRet = null;
					boolean result = !bNegated;
					for (int i = 0; i < iChildrenIds.length; i++)
					{
						// The star at iIndex is replaced by each child position in turn, and the
						// recursion scans only from iIndex+1, so later stars are expanded inside
						// each branch; stars at positions 1 and 3 with 2 and 3 children give 6
						// leaf evaluations.
						posPath = posPath.replacePos(iIndex, i);
						bRet = evaluateWithNull(vt,posPath,iIndex+1, bCanInherit);
						if (bNegated)
						{
							result = result || bRet;
							if (result)
							{
								break;
							}
						}
						else
						{
							result = result && bRet;
							if (!result)
							{
								break;
							}
						}
					}
					return result?Boolean.TRUE:Boolean.FALSE;
				}
				else{
					// Without the switch the children are not inspected: a non-empty set yields
					// only the negation flag.
					return bNegated?Boolean.TRUE:Boolean.FALSE;
				}
			}
			else
			{
				// For other operators (e.g.equals):
				// At least one of the predicates must be satisfied for cartesian product result to be true
				for (int i = 0; i < iChildrenIds.length; i++)
				{
					posPath = posPath.replacePos(iIndex, i);
					Boolean bRet = evaluateWithNull(vt,posPath,iIndex+1, bCanInherit);
					// Identity comparison works because every path returns the Boolean.TRUE or
					// Boolean.FALSE constants; a null (inherit) result counts as no match.
					if (bRet == Boolean.TRUE)
					{
						return Boolean.TRUE;
					}
				}
	
				// At this point, none of the elements in the cartesian product matched the predicate
				return Boolean.FALSE;
			}
		}
		else
		{
			// There is no star in the attribute: evaluate the predicate on the current attribute value.
			return evaluateLeafPredicateWithNull(vt,posPath, bCanInherit);
		}
	}

	/**
	 * 
	    * @param bCanInherit If true, unset values return null so that the value can be inherited
	    */
	private Boolean evaluateLeafPredicateWithNull(IValueTree vt, PosPath posPath, boolean bCanInherit)
	{
		boolean result = false;

		// Get the value from the Serialized Value Tree
		Object testValue = null;
		if(isRichText){
			// If anything in the reflective plain-text conversion throws, testValue stays null and
			// the value is treated as missing, so only operators OP_ISNULL and OP_EXISTS can match it.
			try{

				String implClass = NewUiHelper.getImplClassForRichText(richTextEditorName);
				Class<?> implClassType = Class.forName(implClass);
				Method method = implClassType.getDeclaredMethod("getPlainTextContent",String.class);
				Object instance = implClassType.newInstance();

				Object rawValue = vt.get(posPath);
				testValue = isMarkerValue(rawValue) ? rawValue : method.invoke(instance,rawValue.toString());
			}
			catch(Exception e){
				
				logger.error("Message COMMON_ERROR_RTE_IMPL_CLASS_NOT_FOUND removed!!!",e);
			}
		}
		else{
			testValue = vt.get(posPath);
		}
		
		
		
		boolean unsetValue = SerializedTreeMissingObject.COLLAPSED_SUB_TREE == testValue
				|| testValue instanceof UnsetObject;

		// Check for non-existent cases
		if (null == testValue
		|| SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND == testValue
		|| SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE == testValue)
		{
			// Only the is-null / exists operators match a missing value
			if (!isUnaryOpNullOrExists(m_simplePredicate.getiOp()))
			{
				return Boolean.FALSE;
			}
			else
			{
				result = true;
			}
		} // end test missing values
		else
		{
			// If bCanInherit is true, then inherit the testValue
			if (bCanInherit && unsetValue)
			{
				return null;
			}

			// TRUE if the property is missing or the property is defined with a value of null
			boolean bEmpty =bCanInherit
		                ? testValue instanceof NullOverrideObject
                		: (unsetValue || testValue instanceof NullOverrideObject);

			if(sym.OP_ISNULL == m_simplePredicate.getiOp())
			{
				// Ignore the expression and just compute the result
				result = bEmpty;
			}
			else if (bEmpty)
			{
				// Values are missing, so they do not match other predicates
				return Boolean.FALSE;
			}
			else
			{
				int op = m_simplePredicate.getiOp();

				ConstAttribute expr = m_simplePredicate.getExpr();
				if(expr == null)
				{
				return Boolean.FALSE;
				}

				if(op == sym.OP_LIKE)
				{
					ConstAttribute ca = expr;
					LikePredicate lp = ca.getLikePredicate();
					// The test value must be a String here; when the predicate is not case
					// sensitive it is upper-cased before matching.
					testValue = m_simplePredicate.isCaseSensitive()?testValue:((String)testValue).toUpperCase();
					System.out.println("test value" + testValue);
					result = lp.match((String)testValue);
				}
				else
				{
					Object comparisonValue = expr.getProcessingObject();

					switch (m_simplePredicate.getPath().getProcessingAttrType())
					{
						case sym.DATE:
							// Operator OP_BETWEEN expects a list of two ConstAttributes and tests the
							// inclusive range [first, second]; with bounds 1 and 5, both 1 and 5
							// match.
							if (op == sym.OP_BETWEEN)
							{
								result = evaluateDate(sym.OP_GE,
		                                             (Date)testValue,
		                                             (Date)((ConstAttribute)((List)comparisonValue).get(0)).getProcessingObject())
		                    &
		                     evaluateDate(sym.OP_LE,
		                                             (Date)testValue,
		                                             (Date)((ConstAttribute)((List)comparisonValue).get(1)).getProcessingObject());
							}
							else
							{
								result = evaluateDate(op, (Date)testValue, (Date)comparisonValue);
							}
							break;
						case sym.LITERAL_NUMBER:
							if (op == sym.OP_BETWEEN)
							{
								result = evaluateNumber(sym.OP_GE,
				                                        (Number)testValue,
				                                        (Number)((ConstAttribute)((List)comparisonValue).get(0)).getProcessingObject())
				            &
				            evaluateNumber(sym.OP_LE,
				                                        (Number)testValue,
				                                        (Number)((ConstAttribute)((List)comparisonValue).get(1)).getProcessingObject());
							}
							else if (comparisonValue instanceof ArrayList)
							{
								result = evaluateNumber(op,(Number)testValue, (ArrayList)comparisonValue);
							}
							else if (comparisonValue instanceof int[])
							{
								// The id comparison below casts to Integer, so a String value is
								// parsed first.
								if(testValue instanceof String)
								{
									testValue = new Integer((String)testValue);
								}
								result = evaluateNumber(op,(Number)testValue, (int[])comparisonValue);

							}
							else
							{
								result = evaluateNumber(op,(Number)testValue, (Number)comparisonValue);
							}
							break;
						case sym.LITERAL_STRING:
							if (comparisonValue instanceof ArrayList)
							{
								result = evaluateString(op,(String)testValue, (ArrayList)comparisonValue);
							}
							else
							{
								result = evaluateString(op,(String)testValue, (String)comparisonValue);
							}
							break;
						case sym.LITERAL_BOOLEAN:
							result = evaluateBoolean(op,(Boolean)testValue, (Boolean)comparisonValue);
							break;
						default:
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.SEARCH_ERROR_INVALID_TYPE));
					} // end switch on the result type
				} // end other operators
			}
		} // end test values that exist
			// negate if requested
		if (m_simplePredicate.isbNegated())
		{
			result = !result;
		}
		return result?Boolean.TRUE:Boolean.FALSE;
	}

	/**
	 * Compares an integer id against a list of ids. Only operator OP_IN allows more than one id.
	 * @param op
	 * @param testValue
	 * @param ints
	 * 
	 * @return
	 */
	private static boolean evaluateNumber(int op, Number testValue, int[] ints)
	{
		// The test value must be an Integer here, since it is cast rather than converted.
		int lkpId = (Integer)testValue;
		
		// Only operator OP_IN accepts several ids; operators OP_EQ and OP_NE use the first element alone.
		if(ints.length>1 && op != sym.OP_IN)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM,
					                                                                   new Object[]{Integer.valueOf(op)}));
		}

		if (op == sym.OP_IN)
		{
			for(int i=0; i<ints.length; i++){
				int comparisonValue = ints[i];
				if(comparisonValue == lkpId)
				{
					return true;
				}
			}
			return false;
		}
		else if (op == sym.OP_NE)
		{
			// only a single value is allowed, so it must be the first index
			return lkpId != ints[0];
		}
		else if (op == sym.OP_EQ)
		{
			// only a single value is allowed, so it must be the first index
			return lkpId == ints[0];
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM,
					 new Object[]{Integer.valueOf(op)}));
		}
	
	}

	/**
	 * Returns true if the test value equals any of the given values. Only operator OP_IN is allowed.
	 * @param operator
	 * @param testValue
	 * @param comparisonValues
	 * 
	 * @return
	 */
	public boolean evaluateString(int operator, String testValue, ArrayList comparisonValues)
	{
		if (operator == sym.OP_IN)
		{
			for (Iterator iterator = comparisonValues.iterator(); iterator.hasNext();)
			{
				ConstAttribute constAttr = (ConstAttribute) iterator.next();
				// Each list entry is compared with operator OP_EQ, so case sensitivity follows the
				// predicate.
				boolean stringsMatch = evaluateString(sym.OP_EQ, testValue, (String) constAttr.getValue());
				if(stringsMatch)
				{
					return true;
				}
			}
			return false;
		}
		else
		{
			throw new AustinException(
					AustinContext
							.getCurrentContext()
							.getErrorMessage(
									ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR,
									new Object[]
									{ Integer.valueOf(operator)}));
		}
	}

	public boolean evaluateString(int operator, String testValue, String comparisonValue)
	{
		switch (operator)
		{
			case sym.OP_NE:
				return !m_simplePredicate.isCaseSensitive()? !testValue.equalsIgnoreCase(comparisonValue) : !testValue.equals(comparisonValue);
			case sym.OP_GT:
				// Ordering comparisons always ignore case; only operators OP_EQ and OP_NE honour
				// isCaseSensitive.
				return testValue.compareToIgnoreCase(comparisonValue) > 0;
			case sym.OP_LT:
				return testValue.compareToIgnoreCase(comparisonValue) < 0;
			case sym.OP_GE:
				return testValue.compareToIgnoreCase(comparisonValue) >= 0;
			case sym.OP_LE:
				return testValue.compareToIgnoreCase(comparisonValue) <= 0;
			case sym.OP_EQ:
			return !m_simplePredicate.isCaseSensitive()? testValue.equalsIgnoreCase(comparisonValue): testValue.equals(comparisonValue);
			default:
				throw new AustinException(
						AustinContext
								.getCurrentContext()
								.getErrorMessage(
										ResourceList.SEARCH_ERROR_UNEXPECTED_EVAL_STR,
										new Object[]
										{ Integer.valueOf(operator)}));
		}
	} // end evaluateString

	/**
	 * 
	 * @param operator
	 * @param testValue
	 * @param comparisonValues
	 * @return
	 */
	public static boolean evaluateNumber(int operator, Number testValue, ArrayList comparisonValues)
	{
		if (operator != sym.OP_IN)
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM,
					 new Object[]{Integer.valueOf(operator)}));
		}
		Number comparisonValue;
		for (Iterator iterator = comparisonValues.iterator(); iterator.hasNext();)
		{
			ConstAttribute comparisonValueConstAttr = (ConstAttribute) iterator.next();
			comparisonValue = ((Number) comparisonValueConstAttr.getValue());
			// Each list entry's value must be a Number and is compared with operator OP_EQ, so
			// numeric value decides the match, not type.
			boolean numberMatches = evaluateNumber(sym.OP_EQ,testValue, comparisonValue);
			if(numberMatches)
			{
				return true;
			}
		}
		return false;
	}

	public static boolean evaluateNumber(int operator, Number testValue, Number comparisonValue)
	{
		// Both sides go through their string form into BigDecimal, so mixed Number types compare
		// by value; Integer 5 and Double 5.0 become "5" and "5.0", and compareTo treats them as
		// equal.
		BigDecimal testValueBD = new BigDecimal(testValue + "");
		BigDecimal comparisonValueBD = new BigDecimal(comparisonValue + "");
		switch (operator)
		{
			case sym.OP_NE:
				return testValueBD.compareTo(comparisonValueBD) != 0;
			case sym.OP_GT:
				return testValueBD.compareTo(comparisonValueBD) > 0;
			case sym.OP_LT:
				return testValueBD.compareTo(comparisonValueBD) < 0;
			case sym.OP_GE:
				return testValueBD.compareTo(comparisonValueBD) >= 0;
			case sym.OP_LE:
				return testValueBD.compareTo(comparisonValueBD) <= 0;
			case sym.OP_EQ:
				return testValueBD.compareTo(comparisonValueBD) == 0;
			default:
				throw new AustinException(
						AustinContext
								.getCurrentContext()
								.getErrorMessage(
										ResourceList.SEARCH_ERROR_UNEXPECTED_EVAL_NUM,
										new Object[]
										{ Integer.valueOf(operator)}));
		}
	} // end evaluateNumber

	public static boolean evaluateDate(int operator, Date testDate, Date comparisonDate)
	{
		long testTime = testDate.getTime();
		long comparisonTime = comparisonDate.getTime();
		switch (operator)
		{
			case sym.OP_NE:
				return testTime != comparisonTime;
			case sym.OP_GT:
				return testTime > comparisonTime;
			case sym.OP_LT:
				return testTime < comparisonTime;
			case sym.OP_GE:
				return testTime >= comparisonTime;
			case sym.OP_LE:
				return testTime <= comparisonTime;
			case sym.OP_EQ:
				return testTime == comparisonTime;
			default:
				// Unknown operators yield false here instead of throwing, unlike the number and
				// string evaluators.
				return false;
		}
	}

	public static boolean evaluateBoolean(int operator, Boolean testBool, Boolean comparisonBool)
	{
		boolean testBoolean = testBool.booleanValue();
		boolean comparisonBoolean = comparisonBool.booleanValue();
		switch (operator)
		{
			case sym.OP_NE:
				return testBoolean != comparisonBoolean;
			case sym.OP_EQ:
				return testBoolean == comparisonBoolean;
			default:
				// Only operators OP_EQ and OP_NE apply to booleans; any other yields false.
				return false;
		}
	}

	public boolean getOverride()
	{
		return m_simplePredicate.isbOverride();
	}

	public boolean isNegated()
	{
		return m_simplePredicate.isbNegated();
	}
}
