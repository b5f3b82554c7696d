/*
 * Checks that an entry node's value is one its attribute allows, and builds the allowed-value sets
 * for other callers. isValid chooses a source by basic type: a string enumeration rule script, the
 * node's string or number enumeration facet, or the keys of the linked lookup table. The
 * enumeration or lookup set is kept in an instance field between calls, and a ValidationError is
 * recorded when the value is not in it. The static getPossibleValues and getPossibleValuesAsString
 * build the same sets for display, add timezone names, and can localize number and flag labels.
 * Rule results can be kept in the session per node and entry when the rule is configured not to
 * rerun for each occurrence.
 */
package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.Collator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Instances keep state between calls, so getValidationError reports only the outcome of the most
 * recent isValid call on the same instance.
 */
public class PossibleValueValidator implements IEntryValidator {

  private static Logger logger = Logger.getLogger( PossibleValueValidator.class.getName() );
		
  /** 
   * Contains the cached values for a string or number enumeration. Or contains a keys for lookup
   */
  private Set m_cachedValues = null;


  /**
   * Null after a passing isValid call. It is set to an INVALID_VALUE_FOR_TYPE_ENUM error when the
   * value is rejected or when an AustinException escapes.
   */
  private ValidationError m_validErr;

  /**
   * @see com.ibm.ccd.element.interfaces.IEntryValidator#getValidationError()
   */
  public ValidationError getValidationError() {
    return m_validErr;
  }

  /**
   * @see com.ibm.ccd.element.interfaces.IEntryValidator#isValid(com.ibm.ccd.serialized.common.EntryNode)
   */
  public boolean isValid( EntryNode entryNode ) {
    // Cleared first so a failure from an earlier call does not carry over into this call's result.
    m_validErr = null;
    try {
      // An entry with no value is accepted without loading any value set.
      if ( !entryNode.hasValue() ) return true;
      BasicTypeEnum enAttrType = entryNode.getNode().getBasicType();
      Object value = entryNode.getValue();
      // A rule applies only to string enumerations that carry the rule facet, and it then takes
      // precedence over the static list.
      boolean hasStringEnumerationRule = enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM && null != entryNode.getNode().getAttributeValue( SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db );

      AustinContext ctx = AustinContext.getCurrentContext();
      
      if ( hasStringEnumerationRule )
      {
    	  // Rule values are fetched on every call, either from the session or by running the
    	  // script, and never stored in m_cachedValues, so they can differ per entry. If the
    	  // script fails, the set holds only an error message.
    	  Set ruleset = getStringEnumerationRuleValues( entryNode.getNode(), entryNode );
			if ( !ruleset.contains( value ) )
			{
				m_validErr = new ValidationError( NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
				return false;
			}
			else
				return true;
      }

        // if cache is empty or current value not in cache, get possible values
        if ( (m_cachedValues == null || m_cachedValues.size() == 0) || ( !m_cachedValues.contains( value ) ) ) {
     	  
	        // The set is reloaded when it is empty or lacks the value, so values added since the
	        // last load are picked up before rejecting. For lookup tables the cache holds keys,
	        // not item ids.
	        if ( enAttrType == BasicTypeEnum.LOOKUP_TABLE_ENUM ) {
	        	m_cachedValues = PossibleValueValidator.getLookupKeyValues( entryNode.getNode() );
	        } else if (  enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM ||
	              enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM ) {
	        	m_cachedValues = PossibleValueValidator.getEnumerationValues( entryNode.getNode() );
	        } 
             
        } 
          
        // check for valid value
        if ( value == null || m_cachedValues == null ) {
          // With no set ever loaded, for example a type that is neither lookup nor enumeration on
          // a fresh instance, the value is accepted.
          return true;
        }

        // if type enumeration, check value in set
        boolean foundValue = false;
        if ( enAttrType == BasicTypeEnum.STRING_ENUMERATION_ENUM ||
            enAttrType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM ) {
          // For number enumerations the set holds Doubles parsed from the facet, so the match
          // depends on equals between the value and those Doubles.
          foundValue = m_cachedValues.contains( value);
        }
        else if ( String.valueOf( Checks.ITEM_ID_DEFAULT_VALUE ).equals( value.toString() ) ) {
            // The default item id placeholder is accepted without consulting the lookup table.
            foundValue = true;
        }
        else {
          // if not enum, it is lookup convert id to key and check in set
          String lkpItemKeyFromLkpItemId = LookupTable.getKeyFromIdIfLookupTable( entryNode.getNode(), value );
		// The stored value is an item id while the cache holds lookup keys, so it is mapped to its
		// key before the membership test.
		foundValue = m_cachedValues.contains( lkpItemKeyFromLkpItemId );
        }

        if ( foundValue ) {
          return true;
        }
        else {
          m_validErr = new ValidationError( NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
          return false;
        }
  
    } 
    catch ( AustinException e ) {
      // The error is recorded before rethrowing, so callers that catch the exception still see a
      // failure from getValidationError.
      e.printStackTrace();
      m_validErr = new ValidationError( NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode );
      throw e;
    }
    
  }

  /**
   * @param node
   * @return A set of possible values for the node passed in, as strings 
   * @throws AustinException
   */
  static public Set<String> getPossibleValuesAsString( INode node, EntryNode entryNode ) throws AustinException {
 
	// Delegates with isNumericLabel false, so number enumeration values come back as plain
	// toString text.
	return getPossibleValuesAsString( node, entryNode, false );
  
  }

  static public Set<String> getPossibleValuesAsString( INode node, boolean isNumericLabel ) throws AustinException {
    // With a null entry node, a rule-based string enumeration does not run its script, so only
    // session-stored values saved under entry id -1, or an empty set, come back.
    return getPossibleValuesAsString( node, null, isNumericLabel );
  }
  
  /**
   * @param node
   * @return A set of possible values for the node passed in, as strings 
   * @throws AustinException
   */
  static public Set<String> getPossibleValuesAsString( INode node, EntryNode entryNode, boolean isNumericLabel ) throws AustinException {
 
    Set possibleValues = getPossibleValues( node, entryNode );
    // For numbers we must do this if a number enum or flag 
    AustinContext ctx = AustinContext.getCurrentContext();
    if ( node.getBasicType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM ) {
      Set<String> stringPossibleValues = new ArraySet( possibleValues.size() );
      Iterator it = possibleValues.iterator();
      while ( it.hasNext() ) {
        Object next = it.next();
        if ( next != null ) {
        	if(isNumericLabel) {
        		// The value is reparsed as a Double and formatted with the node's precision and
        		// the session locale, so 1234.5 is shown with that locale's separators.
        		stringPossibleValues.add( NumberGlobalizationHelper.formatNumberToLocalizedString( new Double(next.toString()), node.getPrecision(), ctx.getLocaleContext().getLocale() ) );
        	}else {
        		stringPossibleValues.add( next.toString() );
        	}
        }
      }  
      return stringPossibleValues;
    }
    else if ( node.getBasicType() == BasicTypeEnum.FLAG_ENUM ) {
      Set<String> stringPossibleValues = new ArraySet( possibleValues.size() );
      Iterator it = possibleValues.iterator();
      while ( it.hasNext() ) {
        Object next = it.next();
        if ( next != null ) {
          // Only Boolean.TRUE and Boolean.FALSE become localized labels; any other non-null value
          // is left out.
          if (next.equals( Boolean.TRUE ))
            stringPossibleValues.add( ctx.getMessage( ResourceList.COMMON_INFO_TRUE) );
          else if (next.equals( Boolean.FALSE ))
            stringPossibleValues.add( ctx.getMessage( ResourceList.COMMON_INFO_FALSE) );
        }
      }  
      return stringPossibleValues;
    }

    // Other types are returned as built: lookup tables yield Integer item ids, and timezones yield
    // names.
    return possibleValues;
  }
  
  /**
   * @param node
   * @return A set of possible values for the node passed in
   * @throws AustinException
   */
  static public Set getPossibleValues( INode node, EntryNode entryNode ) throws AustinException {
  	
    Set sret = null;
    switch( node.getBasicType().num )
    {
    case BasicTypeEnum.LOOKUP_TABLE:

      // Lookup nodes yield item ids here, whereas isValid compares lookup keys.
      sret = getLookupValues( node );
      break;
      
    case BasicTypeEnum.NUMBER_ENUMERATION:
    case BasicTypeEnum.STRING_ENUMERATION:

        sret = getEnumerationValues( node );
        
        // An empty static list falls back to the rule. For number enumerations the rule helper
        // checks the type and returns an empty set.
        if ( sret.size() == 0 )
        {
        	sret = getStringEnumerationRuleValues( node, entryNode );
        }
        
        break;
    

    case BasicTypeEnum.TIMEZONE:

      TimezoneEnum[] timezones = TimezoneEnum.getEnums();
      sret = new ArraySet( timezones.length );
      for ( int i = 0; i < timezones.length; i++ )
      {
        TimezoneEnum timezone = timezones[i];
        sret.add( timezone.toString() );
      }
      break;
      
    default:

      // The shared immutable empty set, so callers must not add to the result.
      sret = Collections.EMPTY_SET;
      break;
    }
    return sret;
  }
  
  
  /**
   * Runs a node's string enumeration rule script for one entry and returns the strings it
   * produced. Results can be saved in the session under a key built from the node id and tagged
   * with the entry id, and are reused only for that same entry. Returns an empty set when no entry
   * node is given and nothing matching is stored.
   */
  private static Set getStringEnumerationRuleValues(INode node, EntryNode entryNode) throws AustinException
  {
	  BasicTypeEnum nodeType = node.getBasicType();
	  String enumRule = node.getAttributeValue( SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db );
	  Set values = new HashSet();
	  AustinContext ctx = AustinContext.getCurrentContext();
	  if ( BasicTypeEnum.STRING_ENUMERATION_ENUM == nodeType &&
		   null != enumRule )
	  {
		  boolean compute = true;
		  // For node id 42 the key is the rerun constant followed by "_42", and the owning entry
		  // id is stored under that key plus "_ENTRY_ID".
		  String key = ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db + "_" + node.getId();
		  String entry_id_str = (String) ctx.getSessionContext().getFromSession( key + "_ENTRY_ID" );
		  IEntry entry = null;
		  // -1 marks the absence of an entry, so a null entry node can reuse only values saved
		  // under entry id "-1".
		  int entry_id = -1;
		  
		  if ( entryNode != null )
		  {
			  entry = entryNode.getEntry();
			  entry_id = entry.getId();
		  }
		  
		  // Reuse needs both a matching entry id and a stored set; if the set is missing, the
		  // values are recomputed.
		  if ( null != entry_id_str && entry_id_str.equals( entry_id + "" ) )
		  {
			  values = (Set) ctx.getSessionContext().getFromSession( key );
			  
			  if ( null != values )
				  compute = false;
			  
		  }

		  if ( entryNode != null && compute )
		  {
			  Script sc = ScriptCache.getInstance().getScriptFromNode( enumRule, null, node, Script.NodeScriptType.STRING_ENUMERATION_RULE, true );

			  HashMap env = EntryPopulator.buildBaseScriptEnv( entry, null, null, null );
			  env = EntryPopulator.buildRuleScriptEnv( entry, env, entryNode.getNode().getPath(), "STRING ENUMERATION RULE", entryNode );
			  
			  // Will hold the array of values from the script execution... the key is not
			  // relevant here since we will loop over the values.
			  env.put( ScriptContextEnum.RULE_RESULT_ENUM.db, new HashMap() );
			  
			  // Defaults to "true" when the setting is unset, and only the exact string "true"
			  // enables rerunning for each occurrence.
			  String austinSetting = StringUtils.checkString( Configuration.getValue( ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db ), "true" );
			  Boolean run_rule_per_occurrence = austinSetting.equals( "true" );
			  env.put( ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db, run_rule_per_occurrence );
			  
			  try 
			  {
				  // Instantiate the rule arguments class by name
				  Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.StringEnumerationValueRuleFunctionArgumentsImpl");  
				  // The arguments class is loaded by name at run time and installed as the
				  // script's exit point.
				  sc.setExitPoint( env, cls.getConstructor().newInstance() );
				  sc.preventTxnCompletion( false );
				  sc.run( "STRING ENUMERATION RULE []", env );
			  }
			  catch (Throwable e) 
				{
					// Any failure, including reflection errors, is logged. It yields a one-element
					// set holding a localized error message, which is not saved to the session.
					logger.error( MessageUtils.getErrorMessage( ResourceList.ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES ), e );
					ArraySet arraySet = new ArraySet();
					arraySet.add( ctx.getMessage( ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR ) );
					return arraySet;
				}
			 
			  HashMap res = (HashMap) env.get( ScriptContextEnum.RULE_RESULT_ENUM.db );
			  // Read back after the run, so the script itself can change whether its results are
			  // cached.
			  run_rule_per_occurrence = (Boolean) env.get( ScriptContextEnum.RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM.db );
			  ArrayList res_values = ScriptUtils.buildStringArrayListFromHashMap( res );
			  // Keys of the result map are ignored; only its values form the set.
			  values = new ArraySet( res_values );
			  
			  if ( !run_rule_per_occurrence )
			  {
				  // Results are saved for this entry only when the rule need not rerun. Otherwise
				  // any stored values are flushed so the next call recomputes them.
				  ctx.getSessionContext().saveIntoSession( key + "_ENTRY_ID", entry_id + "" );
				  ctx.getSessionContext().saveIntoSession( key, values );
			  }
			  else
			  {
				  ctx.getSessionContext().flushSessionCacheByType( key + "_ENTRY_ID" );
				  ctx.getSessionContext().flushSessionCacheByType( key );
			  }
		  }
	  }

	  return values;
  }
  
  /**
   * Returns the static facet values. Strings are sorted with the session locale's collator;
   * numbers are sorted numerically and converted to Doubles.
   */
  private static Set getEnumerationValues( INode node ) throws AustinException {

    BasicTypeEnum nodeType = node.getBasicType();
    
    if ( nodeType != BasicTypeEnum.STRING_ENUMERATION_ENUM && nodeType != BasicTypeEnum.NUMBER_ENUMERATION_ENUM ) {
      return Collections.EMPTY_SET;
    }

    if ( nodeType == BasicTypeEnum.STRING_ENUMERATION_ENUM ) {

        ArrayList<String> alAttribList = null;
        
        Set<String> values = new ArraySet();
        
        // A string enumeration with no facet values yields an empty set.
        Collection<String> alAttribValues = (Collection) node.getAttributes().get( SchemaFacetEnum.STRING_ENUMERATION_ENUM.db );
        if ( alAttribValues != null ) {
        	AustinContext ctx = AustinContext.getCurrentContext();
          // cvt collection to list to allow sorting
          alAttribList = new ArrayList<String>( alAttribValues );
          // Use the collator for the current session for sorting
          Collator collator = SortingHelper.getCollator( ctx.getLocaleContext().getLocale() );
          Collections.sort( alAttribList, collator );
          values = new ArraySet( alAttribList.size() );
          Iterator<String> it = alAttribList.iterator();
          while ( it.hasNext() ) {
            String val = it.next();
            values.add( val );
          }
        }
        return values;

    } else if ( nodeType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM ) {

      // get strings into a sorted list
      List numberStrings = (List) node.getAttributeValues( SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db );
      // sort strings as if numbers
      Collections.sort( numberStrings,
        new Comparator() {
          // Compares numerically. If either string is not a number, it logs and falls back to a
          // case-insensitive string comparison.
          public int compare( Object o1, Object o2 ) {
            try {
              double d1 = Double.parseDouble( ( String )o1 );
              double d2 = Double.parseDouble( ( String )o2 );
              // "9" sorts before "10" here, although plain string order would put "10" first.
              return ( d1 < d2 ? -1 : ( d1 == d2 ? 0 : 1 ) );
            }
            catch ( NumberFormatException e ) {
              logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {o1 + " or " + o2 } ), e );
              return ( ( String )o1 ).compareToIgnoreCase( ( String )o2 );
            }
          }
      } );
      Set values = new ArraySet( numberStrings.size() );
      Iterator it = numberStrings.iterator();
      while ( it.hasNext() ) {
        String val = ( String )it.next();
        // convert to Number object so comparison uses object's equals()
        try {
          double d = Double.parseDouble( val );
          Double dobj = new Double( d );
          values.add( dobj );
        }
        catch ( NumberFormatException e ) {
          // Unparseable entries are logged and left out, so such a value can never be found valid.
          logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_INVALID_NUMBER, new Object[] {val } ), e );
        }
      }
      return values;
    } else {
      return Collections.EMPTY_SET;
    }
  }
  
  /**
   * @param node
   * @return The item ids of the values of the lookup table
   * associated with the node.
   * @throws AustinException
   */
  public static Set getLookupValues( INode node ) throws AustinException {
   
    // Returns the Integer item ids of the lookup table's rows. A non-lookup node or an unresolved
    // table gives an empty set.
    if ( node.getBasicType().num != BasicTypeEnum.LOOKUP_TABLE ) {
      return Collections.EMPTY_SET;
    }

    Set values = new ArraySet();
    
    ILookupTable lkp = getLookupTableFromNode( node );
    
    if ( lkp != null ) {
      // run through the list of values
      // and add their item ids to the set
      ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
      if ( lkpValues != null && lkpValues.length > 0 ) {
        for ( int i = 0; i < lkpValues.length; i++ ) {
          // Boxed as Integer so contains matches Integer item id values.
          values.add( new Integer( lkpValues[i].getItemId() ) );
        }
      }
    }

    return values;
  }
  
  
  public static Set getLookupKeyValues( INode node ) {
	 
	  return innerGetLookupKeyValues( node, false );
	  
  }
  
  
  /**
   * @param node
   * @return The lookup keys of the lookup table associated
   * with the node, converted to their UI values.
   * @see getLookupKeyValues
   */
  public static Set getLookupKeyG11NValues( INode node ) {
	 
	  // Each key is converted through the lookup spec's primary key node into its UI form.
	  return innerGetLookupKeyValues( node, true );
	  
  }
  
  
  /**
   * Shared body for both key methods: it returns raw keys, or UI-converted keys when g11n is true.
   */
  private static Set innerGetLookupKeyValues( INode node, boolean g11n ) throws AustinException {
    BasicTypeEnum basicTypeIdent = node.getBasicType();
    
    if ( basicTypeIdent != BasicTypeEnum.LOOKUP_TABLE_ENUM ) {
      return Collections.EMPTY_SET;
    }

    Set values = new ArraySet();
    
    ILookupTable lkp = getLookupTableFromNode( node );
    
    if ( lkp != null ) {
      // run through the list of keys
      // and add to the lookup values Set<String>
      String[] keys = lkp.getKeys();
      if ( keys != null && keys.length > 0 ) {
        for ( int i = 0; i < keys.length; i++ ) {
        	if (g11n) {
	          values.add( G11NHelper.convertDBValueToUIValue( lkp.getSpec().getPrimaryKeyNode(), keys[i] ) );
	        } else {
	          values.add( keys[i] ); 	
	        }
		}
	  }
    }  

    return values;

  }
  
  
  public static ILookupTable getLookupTableFromNode(INode node)
  {
    BasicTypeEnum basicTypeIdent = node.getBasicType();
    if ( basicTypeIdent != BasicTypeEnum.LOOKUP_TABLE_ENUM ) {
      return null;
    }

    // The table id comes from the lookup facet; a missing or non-numeric value becomes -1.
    int lkp_table_id = StringUtils.checkInt( node.getAttributeValue( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db ), -1 );
    AustinContext ctx = AustinContext.getCurrentContext();
    ILookupTable lkp;
    try {
    		lkp = ctx.getLkpMgr().getById( lkp_table_id, Const.MAX_VERSION );
    }
    catch ( AustinException e ) {
   		// A failed lookup only produces a warning. Callers get null and treat the node as having
   		// no values.
   		logger.warn( MessageUtils.getWarnMessage( ResourceList.ELEMENT_WARN_ATTRIBUTE_IS_ASSOCIATED_WITH_AN_INVALID_LOOKUP_TABLE ), e );
    	lkp = null;
    }
    
    return lkp;
    
  }
  
  

}
