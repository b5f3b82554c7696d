/*
 * Turns a date piece of a conversion pattern into a regex that matches its timestamps and into a
 * date format string. The piece's brace text picks the kind: no text gives ISO08601, the names
 * DATE and ABSOLUTE give those kinds, and any other text gives CUSTOM. The three named kinds have
 * fixed regexes and format strings. CUSTOM has no regex, and its format string is the brace text
 * itself.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.HashMap;
import java.util.regex.Pattern;

///////////////////////////////////////////////////////////////

public class DatePatternParser extends PatternParser
{
   public enum DateFormatSpecifierType
   {
      ISO08601,
      DATE,
      ABSOLUTE,
      CUSTOM
      ;
   }

   private DateFormatSpecifierType mDateFormatSpecifierType = DateFormatSpecifierType.ISO08601;
   private Pattern                 mDateTransformerRegexPattern = null;

   /**
    * Both maps are filled once in the static block and are only read afterwards; CUSTOM is absent
    * from both, so lookups for it return null.
    */
   private static HashMap<String, DateFormatSpecifierType>  smDateTypeLookupByName = new HashMap<String, DateFormatSpecifierType>(6);
   private static HashMap<DateFormatSpecifierType, String>  smDateTypeRegexTransformerLookup = new HashMap<DateFormatSpecifierType, String>(6);

   static
   {
      smDateTypeLookupByName.put("ISO08601", DateFormatSpecifierType.ISO08601);
      smDateTypeLookupByName.put("DATE", DateFormatSpecifierType.DATE);
      smDateTypeLookupByName.put("ABSOLUTE", DateFormatSpecifierType.ABSOLUTE);

      // Each regex matches the fixed layout of its kind; ABSOLUTE, for instance, matches two-digit
      // hours, minutes and seconds separated by ':', then ',' and three digits of milliseconds.
      smDateTypeRegexTransformerLookup.put(DateFormatSpecifierType.ISO08601,
                                           "[0-9]{4}\\-[0-9]{2}\\-[0-9]{2}\\s[0-9]{2}\\:[0-9]{2}:[0-9]{2},[0-9]{3}");
      smDateTypeRegexTransformerLookup.put(DateFormatSpecifierType.DATE,
                                           "[0-9]{2}\\s\\w{3}\\s[0-9]{4}\\s[0-9]{2}\\:[0-9]{2}:[0-9]{2},[0-9]{3}");
      smDateTypeRegexTransformerLookup.put(DateFormatSpecifierType.ABSOLUTE,
                                           "[0-9]{2}\\:[0-9]{2}:[0-9]{2},[0-9]{3}");
   }

/////////////////////////////////////////////////////////

   static DateFormatSpecifierType getFormatSpecifierType(String typeName)
   {
      // Null or blank text gives ISO08601; other text is trimmed and looked up, so " ABSOLUTE "
      // gives ABSOLUTE and "HH:mm" gives CUSTOM.
      if (typeName==null || typeName.trim().length() == 0)
         return DateFormatSpecifierType.ISO08601;

      DateFormatSpecifierType type = smDateTypeLookupByName.get(typeName.trim());

      if (type == null)
         return DateFormatSpecifierType.CUSTOM;

      return type;
   }

////////////////////////////////////////////////////////////////////////////

   DatePatternParser(FormatPattern pattern)
   {
      mFormatPattern = pattern;
      mDateFormatSpecifierType = DateFormatSpecifierType.ISO08601;

      compile();
   }

/////////////////////////////////////////////////////////

   DatePatternParser(FormatPattern pattern, DateFormatSpecifierType dateFormatType)
   {
      mFormatPattern = pattern;
      mDateFormatSpecifierType = dateFormatType;

      compile();
   }

/////////////////////////////////////////////////////////

   private void compile()
   {
      // The kind is recomputed here from the piece's own brace text, which replaces the value set
      // by either constructor.
      String customSpecifierOption = mFormatPattern.getOptionSpecifier();
      mDateFormatSpecifierType = getFormatSpecifierType(customSpecifierOption);
      String regex =  smDateTypeRegexTransformerLookup.get(mDateFormatSpecifierType);
      // No Pattern is compiled for CUSTOM, since it has no regex.
      if (regex != null)
         mDateTransformerRegexPattern = Pattern.compile(regex);
   }


//////////////////////////////////////////////////////////////////////////////////

   public FormatPattern getFormatPattern()
   {
      return mFormatPattern;
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getRegexString()
   {
      // Looked up again on each call; for CUSTOM the result is null, so callers must handle a
      // missing regex.
      return smDateTypeRegexTransformerLookup.get(mDateFormatSpecifierType);
   }

//////////////////////////////////////////////////////////////////////////////////


   public DateFormatSpecifierType getDateFormatSpecifierType()
   {
      return mDateFormatSpecifierType;
   }

////////////////////////////////////////////////////////////////////////////////

   public String getFormatPatternString()
   {
      String formatPattern;

      switch(mDateFormatSpecifierType)
      {
         case ABSOLUTE :
            formatPattern = "HH:mm:ss,SSS";
            break;
         case DATE:
            formatPattern = "dd MMM yyyy HH:mm:ss,SSS";
            break;
         case ISO08601 :
            formatPattern =  "yyyy-MM-dd HH:mm:ss,SSS";
            break;
         case CUSTOM:
            // The brace text is used as the date format, so "%d{HH:mm}" yields "HH:mm".
            formatPattern = mFormatPattern.getOptionSpecifier();
            break;
         default:
            formatPattern =  "yyyy-MM-dd HH:mm:ss,SSS";
            break;
      }

      return formatPattern;
   }
}
