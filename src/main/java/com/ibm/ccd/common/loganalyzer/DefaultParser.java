/*
 * Supplies the regex for a non-date piece from FormatPattern's type table, returning null for
 * types without an entry, such as Literal and AssociatedMessage.
 */
package com.ibm.ccd.common.loganalyzer;

///////////////////////////////////////////////////////////////

public class DefaultParser extends PatternParser
{
/////////////////////////////////////////////////////////

   DefaultParser(FormatPattern pattern)
   {
      mFormatPattern = pattern;
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getRegexString()
   {
      return FormatPattern.lookupForRegex(mFormatPattern.getPatternType());
   }

}
