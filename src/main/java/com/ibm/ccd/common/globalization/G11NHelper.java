/*
 * Converts attribute values between their stored DB form and their localized UI form, choosing the
 * conversion by the node's basic type. convertLocalizedDataInput and convertUIValueToDBValue turn
 * user strings into numbers, Booleans, dates or timezone DB names, while convertDBValueToUIValue
 * goes the other way. Number work goes to NumberGlobalizationHelper, dates to DateInputCtrl and
 * DateGlobalizationHelper.parseDate, and true/false labels come from the current context's
 * messages. formatDbValueForPKAndDisplayNode formats a primary key string by its DB type, and
 * getDisplayValueForEntry applies it to an entry. Every converter reads
 * AustinContext.getCurrentContext(), so a current context must exist when they are called.
 */
package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.AttrTypeValidator;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.Locale;

/**
 * <p>
 * This class converts values between their DB form and their localized UI form.
 * </p>
 */
public class G11NHelper
{
   /**
    * copyright statement
    */
   public final static String copyright = "Acme Corp Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
   /**
    * This method ensures that data is localized in alignment with well known 
    * behavior from applications. This methods helps avoiding the inconsistent
    * behaviour that can be originating from arbitrary directions.
    * If the input is not a string; this will return without applying any
    * transfromation.
    * 
    * @param entryNode
    * @param newValue
    * @return
    * @throws TypeConversionException 
    * 
    */
   public static Object convertLocalizedDataInput(EntryNode entryNode, Object newValue)
      throws TypeConversionException
   {
      // The context is read once and supplies both the locale for number parsing and the localized
      // true/false labels used below.
      AustinContext ctx = AustinContext.getCurrentContext();

      // This method will only apply to String objects.
      if ((newValue instanceof String) && (null != entryNode))
      {
         String sNewValue = (String) newValue;
         // Most cases return directly; RELATIONSHIP and default break out, so a string that passes
         // their checks is returned unchanged at the end.
         switch (entryNode.getNode().getBasicType().num)
         {
            case BasicTypeEnum.CURRENCY:
            case BasicTypeEnum.NUMBER_ENUMERATION:
            {
               // Currency and number enumerations are parsed with the node's precision as the
               // digit count.
               return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue, entryNode.getNode()
                        .getPrecision(), ctx.getLocaleContext().getLocale());
            }               

            case BasicTypeEnum.NUMBER:
            {
               // When the node declares both total and fraction digits, the fraction digits bound
               // the parse instead of the precision; the same rule is used when formatting for
               // display.
               if (entryNode.getNode().hasTotalDigits() && entryNode.getNode().hasFractionDigits())
               {
                  return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue, entryNode.getNode()
                           .getFractionDigits(), ctx.getLocaleContext().getLocale());
               }
               return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue, entryNode.getNode()
                        .getPrecision(), ctx.getLocaleContext().getLocale());
            }

            case BasicTypeEnum.INTEGER:
            {
               return NumberGlobalizationHelper.parseLocalizedIntegarString(sNewValue, ctx.getLocaleContext()
                        .getLocale());
            }               
            case BasicTypeEnum.DATE:
            {
               try
               {
                  // The node's date-only flag chooses between DATE_ONLY and DATE_TIME, and any
                  // exception from parsing is wrapped with the offending string in the message.
                  return DateInputCtrl.parseDateByFormatType((entryNode.getNode().isDateOnly() ? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME),
                        sNewValue, DateInputCtrl.FORMAT_TYPE_FULL);
                  
               }
               catch (Exception e)
               {
                  throw new TypeConversionException(
                     AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO_DATE, 
                        new Object[]{sNewValue}), e);
               }                     
            }               
            // For boolean values; it needs to traslate the UI value to the DB value.
            case BasicTypeEnum.FLAG:
            {
               // The input is compared with the localized labels, so only the exact label text
               // maps to a Boolean; any other string is returned as it is rather than rejected.
               if (newValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE)))
               {
                  return Boolean.FALSE;
               }
            	else if (newValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE)))
               {
                  return Boolean.TRUE;
               }
               return newValue;
            }
            
            case BasicTypeEnum.TIMEZONE:
            {
            	Object convertedValue = sNewValue;
            	
            	// The display string is looked up as a timezone; when no timezone matches, the
            	// original string is kept.
            	TimezoneEnum timeZone = TimezoneGlobalizationHelper.getEnumFromStrValue(sNewValue);
            	
            	if(timeZone != null)
            	{
            		convertedValue = timeZone.db;
            	}
            	
            	return convertedValue;
            }
            // Relation types 11 and 2 carry numeric values.
            case BasicTypeEnum.RELATIONSHIP:
            	// Numeric relationships are parsed with the entry's relation precision rather than
            	// the node's precision.
            	if(entryNode.getEntry().getRelationType() == BasicTypeEnum.NUMBER || entryNode.getEntry().getRelationType() == BasicTypeEnum.CURRENCY)
            	{	
            		return NumberGlobalizationHelper.parseLocalizedNumberString(sNewValue, entryNode.getEntry().getRelationPrecsion(), ctx.getLocaleContext().getLocale());            		
            	}else if(sNewValue.startsWith("INVALID RELATIONSHIP SPECIFIED")){
            		throw new TypeConversionException(
                            AustinContext.getCurrentContext().getMessage(
                               ResourceList.COMMON_ERROR_ERROR_FORMAT, 
                               new Object[]{sNewValue}));
            	}
            	
            	break;
            
            default:
            {
               // Other types are only checked, not converted: a failing check throws a
               // TypeConversionException that carries no message, and a passing value is kept as
               // the same string.
               AttrTypeValidator validater = new AttrTypeValidator();
               
               boolean valid = validater.isValid(sNewValue, entryNode.getNode().getBasicType());
               if(!valid)
               {
                  TypeConversionException tcException = new TypeConversionException();
                  throw tcException;
               }
               break;
            }
         }
      }

      // Reached for non-string values, a null entry node, and the cases that break out of the
      // switch.
      return newValue;
   }
   
   public static String convertDBValueToUIValue(INode node, Object dbValue)
   {
      // Passes formatForWidget as false, so currency values take the plain number formatting path.
      return convertDBValueToUIValue(node,dbValue,false);
   }
   
   public static String convertDBValueToUIValue(INode node, Object dbValue, boolean formatForWidget)
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // NULL and empty string values need no conversion.
      if (dbValue == null || dbValue.toString().equals(""))
         return ("");
      
      // A null or empty dbValue has already returned an empty string, so each case can call
      // toString() on it.
      switch(node.getBasicType().num)
      {
         // Lookup values are shown through the primary key of the lookup table entry.
         case BasicTypeEnum.LOOKUP_TABLE:
         {
            // A lookup value holds an item id; the matching key is converted again by the type of
            // the lookup table's primary key node, so a key on a number node is shown as a
            // localized number.
            ILookupTable lkp = LookupTable.getLookupTable(node);
            if (lkp != null)
            {
               int itemId;
               if (dbValue instanceof Integer)
                  itemId = (Integer) dbValue;
               else
                  itemId = Integer.parseInt(dbValue.toString());
               String key = lkp.getKeyForId(itemId);
               return convertDBValueToUIValue(lkp.getSpec().getPrimaryKeyNode(), key);
            }
            return (dbValue.toString()); 
         }
         
         case BasicTypeEnum.INTEGER:
         {
            Number intNumber;
            if (dbValue instanceof Number)
               intNumber = (Number) dbValue;
            else
               intNumber = new BigInteger(dbValue.toString());
            return NumberGlobalizationHelper.formatIntegerToLocalizedString(intNumber, ctx.getLocaleContext().getLocale());                  
         }
         
         // Without formatForWidget this falls through to the number formatting below.
         case BasicTypeEnum.CURRENCY:
         {
            // Only widget formatting returns here; otherwise control continues into the NUMBER
            // case.
            if (formatForWidget)
               return CurrencyHelper.formatCurrencyForWidget(dbValue.toString(), node.getPrecision(), ctx
                     .getLocaleContext().getLocale());
         }
         
         case BasicTypeEnum.NUMBER:
         {
        	 Number doubleNumber;
        	 if (dbValue instanceof Number)
        		 doubleNumber = (Number) dbValue;
        	 else
        		 doubleNumber = new Double(dbValue.toString());
        	 
        	 if (node.hasTotalDigits() && node.hasFractionDigits())
        		 return NumberGlobalizationHelper.formatNumberToLocalizedString(doubleNumber, node.getFractionDigits(), ctx.getLocaleContext().getLocale()); 
        	 else
        		 return NumberGlobalizationHelper.formatNumberToLocalizedString(doubleNumber, node.getPrecision(), ctx.getLocaleContext().getLocale()); 
         }
         
         case BasicTypeEnum.NUMBER_ENUMERATION:
         {
        	 Number doubleNumber;
        	 if (dbValue instanceof Number)
        		 doubleNumber = (Number) dbValue;
        	 else
        		 doubleNumber = new Double(dbValue.toString());
        	 
        	 return NumberGlobalizationHelper.formatNumberToLocalizedString(doubleNumber, node.getPrecision(), ctx.getLocaleContext().getLocale()); 
         }
         
         case BasicTypeEnum.DATE:
         {
        	 Date date;
        	 if (dbValue instanceof Date)
        		 date = (Date) dbValue;
        	 else
        	 {
                // TODO: May check the different date formats encountered and see if we should
                // TODO: be passing a format or not?
        		 date = DateGlobalizationHelper.parseDate(dbValue.toString());
	          }
        	 // The node's date-only flag again chooses between date and date-time display.
        	 return DateInputCtrl.formatDate((node.isDateOnly() ? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME), date);
         }

         case BasicTypeEnum.FLAG:
         {
            String value = "";
            // Only the exact lowercase strings "true" and "false" map to labels, which Boolean
            // values also produce through toString(); anything else, such as "TRUE", is shown as
            // an empty string.
            if ("true".equals(dbValue.toString()))
            {
               value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
            }
            else if ("false".equals(dbValue.toString()))
            {
               value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
            }
            return value;
         }         
         case BasicTypeEnum.TIMEZONE:
         {
            return TimezoneEnum.getEnumFromDbName(dbValue.toString()).toString();
         }
         default:
            // Types without a case are shown as their plain string form.
            return dbValue.toString(); 
      }
   }

   public static Object convertUIValueToDBValue(INode node, String uiValue)
      throws TypeConversionException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      
      // There is neothing to do on NULL values; return asap. 
      if (uiValue == null) 
         return null;
      
      // Unlike the DB-to-UI direction, empty strings are not short-circuited here and reach the
      // type-specific parsers.
      switch (node.getBasicType().num)
      {

         case BasicTypeEnum.NUMBER_ENUMERATION:
            return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue, node.getPrecision(), ctx
                  .getLocaleContext().getLocale());
            
         case BasicTypeEnum.NUMBER:
         {
        	 if (node.hasTotalDigits() && node.hasFractionDigits())
        		 return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue, node.getFractionDigits(), ctx.getLocaleContext().getLocale()); 
        	 else
        		 return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue, node.getPrecision(), ctx.getLocaleContext().getLocale()); 
         }
         
         case BasicTypeEnum.CURRENCY:
            return NumberGlobalizationHelper.parseLocalizedNumberString(uiValue, node.getPrecision(), ctx
                  .getLocaleContext().getLocale());

         case BasicTypeEnum.INTEGER:
         // Sequence values are parsed like integers.
         case BasicTypeEnum.SEQUENCE:
            return NumberGlobalizationHelper.parseLocalizedIntegarString(uiValue, ctx.getLocaleContext()
                  .getLocale());

         case BasicTypeEnum.DATE:
         {
            // Parsed without a format type, unlike convertLocalizedDataInput, which passes
            // FORMAT_TYPE_FULL.
            return DateInputCtrl.parseDate((node.isDateOnly() ? DateInputCtrl.DATE_ONLY : DateInputCtrl.DATE_TIME), uiValue);
            
         }
         
         case BasicTypeEnum.FLAG:
         {
            // A string matching neither localized label breaks out and is returned unchanged.
            if (uiValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE)))
            {
               return Boolean.FALSE;
            }
            else if (uiValue.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE)))
            {
               return Boolean.TRUE;
            }
            break;
         }
         
         case BasicTypeEnum.TIMEZONE:
         {
        	 Object convertedValue = uiValue;
        	 TimezoneEnum timeZone = TimezoneGlobalizationHelper.getEnumFromStrValue(uiValue);

        	 // A string with no matching timezone is kept as the UI string.
        	 if(timeZone != null)
        	 {
        		 convertedValue = timeZone.db;
        	 }

        	 return convertedValue;
         }

      }
      // Types without a case, and unmatched flag labels, keep the UI string as the DB value.
      return uiValue;
   }

   public static String getDefaultEncoding()
   {
      // A reader built without a charset uses the platform default, so its encoding name is
      // returned; nothing is read from the empty stream.
      InputStream is = new ByteArrayInputStream(new byte[0]);
      InputStreamReader reader = new InputStreamReader(is);
      return reader.getEncoding() ;
   }
   
   /**
    * This function is useful for all locale specific formatting when
    * handling a value which can be used both for displaying and as the
    * primary key.
    * 
    * @param sValue
    * @param node
    * @param locale
    * @return
    */
   public static String formatDbValueForPKAndDisplayNode(String sValue, 
                                                         INode node,
                                                         Locale locale) 
   {
      String sRes = sValue;
      
      // The DB type, not the basic type, decides whether the key is formatted as a decimal number,
      // an integer, or left as it is.
      DbTypeEnum dbEnum = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
      
      // Null or empty input skips formatting; a null then becomes an empty string at the end.
      if (null == sValue || 0 == sValue.length())
      {
         // do nothing
      }
      else if (dbEnum.num == DbTypeEnum.NUMBER)
      {
         // The key text is parsed as a Double, so non-numeric text throws NumberFormatException.
         Double sResAsDouble = new Double(sRes);
         // Fraction digits are used only when the node has total and fraction digits and its basic
         // type equals NUMBER_ENUM; otherwise the precision is used.
         if (node.hasTotalDigits() && node.hasFractionDigits() && node.getBasicType() == BasicTypeEnum.NUMBER_ENUM)
            sRes = NumberGlobalizationHelper.formatNumberToLocalizedString(sResAsDouble, node.getFractionDigits(), locale); 
         else 
            sRes = NumberGlobalizationHelper.formatNumberToLocalizedString(sResAsDouble, node.getPrecision(), locale);
      }
      else if ( dbEnum.num == DbTypeEnum.INTEGER )
      {
         // Exponent forms are expanded first, so "1.5E3" becomes "1500.0" before the fraction is
         // cut off.
         if(sValue.contains("E"))
            sValue = BigDecimal.valueOf(Double.valueOf(sValue)).toPlainString();
         // The fraction part is dropped rather than rounded: "12.9" becomes "12".
         int iIndex = sValue.indexOf(".");
         if (iIndex > 0)
            sRes = sValue.substring(0, iIndex);
         else
            sRes = sValue;
         BigInteger sResAsBigInteger = new BigInteger(sRes);
         sRes = NumberGlobalizationHelper.formatIntegerToLocalizedString(sResAsBigInteger, locale);
      }
      
      // sRes can only be null when the input was null, so callers always get a non-null string.
      if (null == sRes) sRes = "";
      return sRes; 
   }
   
   /** This function returns text representation of the display value of the passed entry
    * @param entry The entry for which display value is to be returned
    * @param locale Locale used for formatting the number, if the display value represents a number.
    * @return Text representation of the display value for the entry.
    */   
	public static String getDisplayValueForEntry(IEntry entry, Locale locale) {
	    // A missing entry shows as an empty display value.
	    if (entry == null) {
	        return "";
	    }
	    // The entry's primary key is formatted by the primary key node of its container's spec, so
	    // a numeric key is shown in the given locale.
	    return formatDbValueForPKAndDisplayNode(entry.getPrimaryKey(), entry
	            .getContainer().getSpec().getPrimaryKeyNode(), locale);
	}
}
