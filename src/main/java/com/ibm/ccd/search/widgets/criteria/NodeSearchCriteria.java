package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Search criterion on one attribute node of an entry. The query form depends on whether the node
 * is a link and on its basic type. Date values are kept as formatted strings in a list, so a range
 * can carry two of them.
 */
public class NodeSearchCriteria extends AbstractEntrySearchCriteria
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger =
            Logger.getLogger(NodeSearchCriteria.class.getName());

    // The node searched on; its basic type decides how the query is built.
    private INode m_node;

    // Search values by index.  The between operator needs two values, so
    // they are kept here besides m_sSearchData, which holds the first one.
    private ArrayList m_alSearchData;

    // Set by the caller.  Tells whether a date value is entered as a full
    // date and time.
    private boolean m_bIsFullDate;
    // Parsed date value; set by isSearchDataValid() and reset by setSearchData().
    private Object cachedDateObj =null;

    /**
     * Only stored and reported here; it is set and cleared through the three accessors below.
     */
    private boolean useRestoredValues = false;

    /**
     * Item id for a lookup table search; getValues() returns it as the first value in place of the
     * search data.
     */
    private String m_itmId;

    // Relationship node search data
    private String m_relationshipCatalog;

    /**
     * Set by the four-argument setRelationshipSearchData(); the catalog id is kept as its decimal
     * string, e.g. 42 becomes "42".
     */
    private String m_ctgId;
    private String m_relId;

    /**
     * Basic Constructor.
     * 
     */
    public NodeSearchCriteria(IContainer container, INode node )
    {
        // Set node path as search criteria's name
        super(container, "[" + node.getPath() + "]");
        // Starts empty; setSearchData() pads it so that an index exists before it is written.
        m_alSearchData = new ArrayList();
        m_node = node;
        m_bIsFullDate = false;
    }

    /**
     * Validates the search data by converting it to the node's basic type,
     * and stores the converted values in the form used for the query.
     */
    public boolean isSearchDataValid () throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        try
        {
            // do not do any conversion for a Lookup Table item
            if (BasicTypeEnum.LOOKUP_TABLE_ENUM != getNode().getBasicType()
                && BasicTypeEnum.RELATIONSHIP_ENUM != getNode().getBasicType()
                && !getPredicate().db.equals(SearchPredicateEnum.EMPTY_ENUM.db))
            {
                String dateTimeOutputFormat;
                if (m_bIsFullDate)
                    dateTimeOutputFormat = com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.dateTimeFormatString;
                else
                {
                    dateTimeOutputFormat = com.ibm.ccd.common.util.StringUtils.checkString(
                
                              ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
                }
                // The user's date output format, or the full date and time format, is used
                // together with the locale. A TypeConversionException from here is rethrown as an
                // AustinException, so callers see one exception type.
                Object obj = DBTypeUtility.convertStringToValueWithBasicTypeEnum( m_sSearchData, getNode().getBasicType(), false,
                           dateTimeOutputFormat, ctx.getLocaleContext().getLocale());

                if (obj instanceof Date)
                {
                    // Kept so getSearchData() can format the parsed date instead of returning the
                    // raw input. setSearchData() drops it, so it does not outlive the value it
                    // came from.
                    cachedDateObj = obj;
                    // Dates are rewritten in one fixed US-locale pattern, e.g. "Mon Jan 05
                    // 14:30:00 GMT 2015", whatever format the user typed.
                    String dateInJavaFormat = DateGlobalizationHelper.formatDate((Date)obj, "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                    // Only slot 0 of the list is replaced; m_sSearchData keeps the typed text, and
                    // getSearchData() formats from cachedDateObj instead.
                    m_alSearchData.set(0, dateInJavaFormat);

                    // check if date2 has value;
                    if (m_alSearchData.size() > 1 && m_alSearchData.get(1) != null && ((String)m_alSearchData.get(1)).trim().length() > 0)
                    {
                        // The second value is converted with the same type, format and locale as
                        // the first, and the result is cast to Date.
                        obj = DBTypeUtility.convertStringToValueWithBasicTypeEnum( ((String)m_alSearchData.get(1)).trim(), getNode().getBasicType(), false,
                               dateTimeOutputFormat, ctx.getLocaleContext().getLocale());
                        m_alSearchData.set(1, DateGlobalizationHelper.formatDate((Date)obj, "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US));
                    }
                }
                else if (obj instanceof Double)
                {
                    Locale locale = ctx.getLocaleContext().getLocale();
                    // Doubles are written back in fixed-point form for the user's locale rather
                    // than through Double.toString.
                    m_sSearchData = SearchUtils.doubleToFixedPoint(((Double)obj).doubleValue(), locale);
                }
                else
                {
                    // setting search data to empty string if it's null
                    // so we don't have string "null" in rendered page.
                    m_sSearchData = (obj != null) ? String.valueOf(obj) : "";
                }
            }
        }
        catch (AustinException ae)
        {
            throw ae;
        }
        catch (TypeConversionException tce)
        {
            throw new AustinException(tce);
        }
        // Every conversion failure has already thrown, so the result is true whenever the method
        // returns.
        return true;
    }

    /**
     * Stores the value as the first search value, not as a full date.
     *
     */
    public void setSearchData( Object oSearchData )
    {
        setSearchData( oSearchData, 0, false );
    }

    /**
     * Stores a value at a position of m_alSearchData. Index 0 is also mirrored into m_sSearchData;
     * index 1 is the end of a between range.
     */
    public void setSearchData(Object oSearchData, int index, boolean bIsFullDate )
    {
        // A new value invalidates any date parsed from the old one.
        cachedDateObj = null;
        m_bIsFullDate = bIsFullDate;
        // store it in arraylist
        String str = (oSearchData == null) ? null: oSearchData.toString();
        String searchString = com.ibm.ccd.common.util.StringUtils.checkString(str, "", true);

        if (m_alSearchData.size() > index)
            m_alSearchData.set(index, searchString);
        else
        {
            // Writing past the end pads the gap with "", e.g. index 2 on an empty list gives ["",
            // "", value], so later reads by index work.
            if (index > m_alSearchData.size())
            {
                for (int i =m_alSearchData.size(); i < index; i++)
                    m_alSearchData.add(i, "") ;
            }
            m_alSearchData.add(index, searchString);
        }

        // Only the first value goes to m_sSearchData, which getSearchData() and the single-value
        // queries read.
        if (index == 0 )
		{
			m_sSearchData = searchString;
		}
    }
    /**
     * Override this method so that the String representation
     * of the date can be used in generating the SQl query.
     */
    public String getSearchData( )
    {
        // For dates, the parsed value from isSearchDataValid() is preferred. Before validation, or
        // after a new setSearchData(), the raw text is returned.
        if (BasicTypeEnum.DATE_ENUM == getNode().getBasicType())
        {
            // use the date parsed by isSearchDataValid() when there is one
            if (cachedDateObj != null)
                return DateGlobalizationHelper.formatDate((Date)cachedDateObj, "EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            else
            {
                return m_sSearchData;
            }
        }
        else
            return m_sSearchData;
    }

    public void clear()
    {
        super.clear();
        m_bIsFullDate = false;
        // Empties the value list, so a later setSearchData() at index 1 pads index 0 with "".
        m_alSearchData.clear();
    }

    /**
     * Returns the two search values for this criterion, depending on
     * the node's basic type.
     */
    public String[] getValues()
    {
        // Always two slots; slots without a value stay null.
        String[] sArray = new String[2];

        // Need to handle the special cases here.
        BasicTypeEnum typeEnum = getNode().getBasicType();
        if (BasicTypeEnum.DATE_ENUM == typeEnum)
        {
            // toArray fills sArray in place when the list has at most two values and sets the slot
            // after the last value to null. With more values it returns a new, longer array.
            sArray = (String[])m_alSearchData.toArray(sArray);
        }
        else if (BasicTypeEnum.RELATIONSHIP_ENUM == typeEnum)
        {
            // the 2 values required for the relationship are the catalog name and the key
            sArray[0] = m_relationshipCatalog; 
            sArray[1] = m_sSearchData;
        }
        else if (BasicTypeEnum.LOOKUP_TABLE_ENUM == typeEnum)
        {
            sArray[0] = m_itmId;
            sArray[1] = null;
        }
        else
        {
            sArray[0] = m_sSearchData;
            sArray[1] = null;
        }
        return sArray;
    }

    public void setUseRestoredValues()
    {
        useRestoredValues = true;
    }

    public void clearUseRestoredValues()
    {
        useRestoredValues = false;
    }

    public boolean getUseRestoredValues()
    {
        return useRestoredValues;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        sb.append( "NODE=[" ).append( getNode().getPath() ).append( "]" ).append( "\n" );

        return sb.toString();
    }

    public String getPath()
    {
        return getNode().getPath();
    }

    public String getId()
    {
        StringBuffer sb = new StringBuffer();
        // Built as "<container id>_<node path>searchByNode", with no separator before the suffix.
        sb.append( getContainer().getId() ).append( "_" ).append( getNode().getPath() ).append( "searchByNode" );

        return sb.toString();
    }

    /**
     * Builds the query string for this node criterion.
     * Link, lookup table and relationship nodes are handled separately;
     * other nodes get date rounding and between handling where needed.
     *
     */
    public String getQuery()
    {
        // Subclasses can prefix every query through getExtraPredicate(); it is "" here.
        String extraPredicate = getExtraPredicate();

        String sLeftOperand = getLeftOperand();

        INode node = getNode();
        // Links are checked before the basic type, so a link node never takes the lookup or
        // relationship branch.
        if (node.isLink())
        {
            // consider this a special case
            return (extraPredicate + getQueryForLinkingNode(sLeftOperand));
        }
        else
        {
            // The switch is on the numeric value of the basic type. 10 goes to the lookup table
            // query, 14 to the relationship query, and all others to the general path.
            int type = node.getBasicType().num;

            switch( type )
            {
                case BasicTypeEnum.LOOKUP_TABLE:
                    return (extraPredicate + getQueryForLookupTable(sLeftOperand));

                case BasicTypeEnum.RELATIONSHIP:
                    return (extraPredicate + getQueryForRelationship(sLeftOperand));

                default:
                    // round to a day for date only nodes, or to a minute
                    // when the user's input format has no seconds
                    int dateRoundingValue = 0;
                    // A value of 0 skips the rounded equals range below, and lets equal between
                    // dates collapse to a plain equals.
                    if (node.isDateOnly())
                        dateRoundingValue = 86400;
                    else if (!userSettingSecondsPrecision())
                        dateRoundingValue = 60;

                    // use the rounded range only for basic type 3 with predicate 9
                    if (dateRoundingValue != 0 && type == 3
                            && getPredicate().num == SearchPredicateEnum.EQ)
                        return (extraPredicate + getQueryForDateEquals(sLeftOperand, dateRoundingValue));

                    // need to handle between dates.
                    if (getPredicate().num == SearchPredicateEnum.BETWEEN)
                        return (extraPredicate + getQueryForBetweenDates(sLeftOperand, dateRoundingValue));
                    else
                        return (extraPredicate + getQueryForRegularNode(sLeftOperand, dateRoundingValue));
            }
        }
    }

    protected String getExtraPredicate()
    {
        return "";
    }

    /**
     * Built as <query object>['<path>'].
     */
    protected String getLeftOperand()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( getObjectForQueryString() ).append( "['" ).append( getPath() ).append( "']" );

        return sb.toString();
    }

    protected String getQueryForRegularNode(String sLeftOperand, int dateRoundingValue)
    {
        // for content nodes
        String searchData = getSearchData();
 
        // For a case-insensitive search, upper-case both sides of the predicate.
		if ( !isLocationSearchCriteria()
		            && SearchUtils.doesSearchIgnoreCase()
		            && SearchUtils.canIgnoreCaseForBasicType( getNode().getBasicType()))
		{
		    // Both sides are upper-cased together; changing only one of them would break
		    // case-insensitive matching.
		    sLeftOperand = "upper(" + sLeftOperand + ")";
		    searchData = SearchUtils.toUpperCaseForSearchString(searchData);
		}

        String sOperator = SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), getPredicate() );
        SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());

        String sRightOperand = SearchCriteriaUtils.buildRightOperandFromSearchData( searchData, columnType,
                                                                                  getPredicate(), true, dateRoundingValue );
        StringBuffer sb = new StringBuffer();
        sb.append( sLeftOperand ).append( " " ).append( sOperator ).append( " " ).append( sRightOperand );

        return sb.toString();
    }
    
    protected String getQueryForDateEquals(String sLeftOperand, int dateRoundingValue)
    {
        // An equals with rounding becomes a range from the value to itself. realBetween is false,
        // so there is no swap and no plain-equals shortcut.
        String sDate = getSearchData();
        return doGetQueryForBetweenDates(sLeftOperand, sDate, sDate, dateRoundingValue, false);
    }

    protected String getQueryForBetweenDates(String sLeftOperand, int dateRoundingValue)
    {        
        String sStartDate = getSearchData();
        // The value is read at index 1 directly, so the list must hold two values.
        // isSearchDataSpecified() reports fewer as 0 or -1.
        String sEndDate = (String)m_alSearchData.get(1);
        
        return doGetQueryForBetweenDates(sLeftOperand, sStartDate, sEndDate, dateRoundingValue, true);
    }

    /**
     * True only when the input format, trimmed and lower-cased, ends in ":ss", e.g. "MM/dd/yyyy
     * HH:mm:ss". With no context or no setting it is false, so minute rounding applies.
     */
    private boolean userSettingSecondsPrecision() {
      AustinContext ctx = AustinContext.getCurrentContext();
      String userInputFormat = ctx == null ? null :
        ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");
      return userInputFormat != null && userInputFormat.trim().toLowerCase().endsWith(":ss");
    }
    
    /**
     * Generate the part of the query between the left and right dates.
     */
    private String doGetQueryForBetweenDates(String sLeftOperand, String sStartDate, String sEndDate,
                                            int dateRoundingValue, boolean realBetween)
    {
        StringBuffer sb = new StringBuffer();
        
        if (realBetween)
        {
            // Parsed only to compare the bounds; the strings themselves are still used as
            // operands.
            Date startDate = com.ibm.ccd.common.util.DateUtils.parseDate(sStartDate);
            Date endDate = com.ibm.ccd.common.util.DateUtils.parseDate(sEndDate);
          
            // Reversed bounds are swapped, so a range entered backwards, e.g. 5 to 1, is queried
            // as 1 to 5.
            if (startDate.after(endDate))
            {
                // flip the two dates around
                String sTempDate = sStartDate;
                sStartDate = sEndDate;
                sEndDate = sTempDate;
            }
            else if (startDate.equals(endDate) && dateRoundingValue == 0)
            {
                // just do a plain equals on the sStartDate
                sb.append(sLeftOperand);
                sb.append(" ");
        
                sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), SearchPredicateEnum.EQ_ENUM));
                sb.append(" ");
        
                SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());        
                sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData( sStartDate, columnType,
                                                SearchPredicateEnum.EQ_ENUM, true, 0));
                        
                return sb.toString();
            }
        }
        
        // The parentheses keep the OR of a negated range from binding to the extra predicate or to
        // neighbouring criteria.
        sb.append("(");
                
        sb.append(sLeftOperand);
        sb.append(" ");
    
        sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), SearchPredicateEnum.GE_ENUM));
        sb.append(" ");

        SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());        
        sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData( sStartDate, columnType,
                                        SearchPredicateEnum.GE_ENUM, true, dateRoundingValue));
                    
        // a negated range matches values outside either bound
        if(isNegated())
            sb.append(" OR ");
        else
            sb.append(" AND ");
    
        sb.append(sLeftOperand);
        sb.append(" ");
    
        sb.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), SearchPredicateEnum.LE_ENUM));
        sb.append(" ");

        sb.append(SearchCriteriaUtils.buildRightOperandFromSearchData( sEndDate, columnType,
                                        SearchPredicateEnum.LE_ENUM, true, dateRoundingValue));
    
        sb.append( ")" );
        
        return sb.toString();
    }

    protected String getQueryForLinkingNode( String sLeftOperand )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( sLeftOperand );
        // predicate 4, not negated: only check that the link is null
        SearchPredicateEnum predicateEnum = getPredicate();
        if ( ( predicateEnum.num == SearchPredicateEnum.EMPTY ) && ( isNegated() == false ) )
        {
            sb.append( " is null" );
            return sb.toString();
        }

        // otherwise, compare on the node that this link references

        try
        {
            // The container must be an ICatalog. Any failure here, including the cast, is reported
            // as the localized linked-node error for this path.
            ICatalog catLocal = (ICatalog) getContainer();
            INode nodeLinked = catLocal.getLinkedNode(getNode());
            // Ends with a space, so the operator follows directly.
            sb.append( "['" ).append( nodeLinked.getPath() ).append( "'] " );
        }
        catch ( Exception e )
        {
            LocalizedException parseException = new LocalizedException("Linked node for the linked attribute could not be found.", e);
            parseException.setMsg(ResourceList.SEARCH_ERROR_LINKED_NODE_NOT_FOUND.getIndex(), new Object[]{getPath()});
            throw parseException;
        }

        // next we need to insert the operator, which might be 'not'

        sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), getPredicate() ) );
        sb.append( " " );

        // now insert the right operand, typed by the node's column type

        SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());        
        sb.append( SearchCriteriaUtils.buildRightOperandFromSearchData( getSearchData(), columnType,
                                                                      getPredicate(), true, 0 ) );

        return sb.toString();
    }

    protected String getQueryForRelationship( String sLeftOperand )
    {
        StringBuffer sb = new StringBuffer();
        SearchPredicateEnum predicateEnum = getPredicate();

        // Needs only the operator, with no right operand.
        if ( predicateEnum.num == SearchPredicateEnum.EMPTY )
        {
            // simplest form
            sb.append( sLeftOperand );
            sb.append( " " );
            sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), predicateEnum ) );
        }
        else
        {
            // match the related catalog by name and the entry by its key
            sLeftOperand = sLeftOperand.trim();
            // Trimmed so the suffixes attach directly, e.g. "<operand>.catalog.name = ".
            sb.append(sLeftOperand).append(".catalog.name = ");
            // The catalog is always matched with equals; the chosen predicate and negation apply
            // only to the key.
            sb.append( SearchCriteriaUtils.buildRightOperandFromSearchData( this.m_relationshipCatalog,
                                                             SqlColumnType.STRING, SearchPredicateEnum.EQ_ENUM ) );
            sb.append(" and ");
            sb.append( sLeftOperand + ".pk " );
            sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), predicateEnum ) );
            sb.append( " " );

            // the key is compared as a string
            sb.append( SearchCriteriaUtils.buildRightOperandFromSearchData( getSearchData(),
                                                             SqlColumnType.STRING, predicateEnum, true, 0 ) );
        }

        return sb.toString();
    }

    /**
     * Builds the query for a lookup table node.
     */
    private String getQueryForLookupTable( String sLeftOperand )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( sLeftOperand );
        sb.append( " " );

        // Searching for the localized "none" value with predicate 9 is
        // turned into the empty predicate.
        SearchPredicateEnum predicateEnum = getPredicate();

        String searchData = getSearchData();
        String searchNO_VALUE = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NONE);

        // Exact, case-sensitive match against the localized "none" text.
        if ((searchData.equals(searchNO_VALUE)) && (predicateEnum.num == SearchPredicateEnum.EQ))
        {
            predicateEnum = SearchPredicateEnum.EMPTY_ENUM;
        }

        if ( predicateEnum.num == SearchPredicateEnum.EMPTY )
        {
            // simplest form
            sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), predicateEnum ) );
        }
        else
        {
            sb.append( SearchUtils.buildStringOperatorFromSearchPredicate( isNegated(), getPredicate() ) );
            sb.append( " " );

            SqlColumnType columnType = SearchUtils.getSqlColumnTypeForNode(getNode());        
            sb.append( SearchCriteriaUtils.buildRightOperandFromSearchData( getSearchData(), columnType,
                                                                  getPredicate(), true, 0 ) );
        }

        return sb.toString();
    }

    public INode getNode()
    {
        return m_node;
    }

    /**
     * Methods used to set/restored/get the data unique to the search of a lookup table item
     */
    public void setLookupSearchData(Object item, String itemId)
    {
        // Goes through setSearchData(), so the value becomes index 0, the cached date is dropped
        // and the full-date flag is cleared.
        setSearchData(item);
        m_itmId = itemId;
    }

    public void restoreLookupSearchData(  String itemId )
    {
        // Sets only the id; the search data is left as it is.
        m_itmId = itemId;
    }

    public boolean isLookup()
    {
        return BasicTypeEnum.LOOKUP_TABLE_ENUM == getNode().getBasicType();
    }

    /**
     * Methods used to set/restored/get the data unique to the search of a relationship
     */
    public void setRelationshipSearchData(String sCatalog, String sKey)
    {
        m_relationshipCatalog = sCatalog;
        // Written straight into m_sSearchData, not through setSearchData(), so the list, the
        // cached date and the full-date flag are untouched.
        m_sSearchData = sKey;
    }

    public String getRelationshipCatalog()
    {
        return m_relationshipCatalog;
    }

    public void setRelationshipSearchData(String sCatalog, String sKey, int ctgId, String relId)
    {
        setRelationshipSearchData(sCatalog, sKey);
        m_ctgId = Integer.toString(ctgId);
        m_relId = relId;
    }

    public void restoreRelationshipSearchData( String ctgName, String searchData)
    {
        // restore the key value and the catalog name
        m_sSearchData = searchData;
        m_relationshipCatalog = ctgName;
    }

    public boolean isRelationship()
    {
        return BasicTypeEnum.RELATIONSHIP_ENUM == getNode().getBasicType();
    }
    
    private static boolean isEmptyString(String s) {
        return (s == null || s.trim().length() == 0);
    }
    
    /**
     * True when the needed values are present; false when none are (0) or they are only partly
     * there (-1).
     */
    public boolean isSearchDataSpecified() {
      SearchPredicateEnum predicate = getPredicate();
      int result;
      if (m_node.getBasicType().num == BasicTypeEnum.DATE &&
          predicate != null && predicate.num == SearchPredicateEnum.BETWEEN) {
        // Special handling for the between predicate, which needs two values

        if (m_alSearchData.size() < 2) {
          // Size 0 gives 0 and size 1 gives -1, even when that single entry is blank.
          result = -m_alSearchData.size(); // -0 or -1
        } else {
          boolean haveD1 = !isEmptyString((String)m_alSearchData.get(0));
          boolean haveD2 = !isEmptyString((String)m_alSearchData.get(1));

          // Both flags are always computed; both set gives 1, exactly one gives -1.
          if (haveD1 & haveD2) {
             result = 1;
          } else if (haveD1 ^ haveD2) {
             result = -1;
          } else {
             result = 0;
          }
        }
      } else {
        result = super.isSearchDataSpecified() ? 1 : 0;
        
        // For basic type 10 with a predicate other than 4, a value equal to the localized "none"
        // text counts as not specified.
        if( result == 1 &&  m_node.getBasicType().num == BasicTypeEnum.LOOKUP_TABLE &&
            predicate != null && predicate.num != SearchPredicateEnum.EMPTY &&
            getSearchData() != null) {
          String searchNoneStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE); 
          if (searchNoneStr.equals(getSearchData())) {
            result = 0;
          }  
        }
      }
      return result == 1; 
    }
}
