/*
 * Holds one piece of a conversion pattern, its text and its type, as produced by
 * ConversionPatternAnalyzer. Three static tables tie each type to its marker letter, each marker
 * letter back to its type, and some types to a regex for their output. From its text a piece
 * yields its brace option and its width modifiers, and getParser picks the parser that supplies
 * its regex.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.HashMap;

///////////////////////////////////////////////////////////////

public class FormatPattern
{
   public static final int FORMAT_MODIFIER_MIN = 0;
   public static final int FORMAT_MODIFIER_MAX = 1;

   public static enum FormatPatternType
   {
      Category,
      ClassName,
      Date,
      FileName,
      Location,
      LineNumber,
      AssociatedMessage,
      Method,
      LineSeparator,
      PriorityLevel,
      LapsedTime,
      Thread,
      NDContext,
      MDContext,
      PercentSign,
      Literal,
      Unknown;
   }

   public static enum FormatModifierDirection
   {
      Left,
      Right,
      Undefined;
   }

   private String mPatternString;
   private FormatPatternType mConversionPatterType;

   /**
    * Literal and Unknown map to an empty marker, so getFormatModifier, which reads the marker's
    * first character, throws StringIndexOutOfBoundsException for them.
    */
   private static HashMap<FormatPatternType, String> smFormatPatternTypeMarker            = new HashMap<FormatPatternType, String>();
   private static HashMap<String, FormatPatternType> smFormatPatternTypeLookupTable        = new HashMap<String, FormatPatternType>(); //key is the pattern letter
   /**
    * Types with no entry here (AssociatedMessage, Thread, NDContext, MDContext, PercentSign,
    * Literal and Unknown) give null from lookupForRegex; Date and LineSeparator map to empty text.
    */
   private static HashMap<FormatPatternType, String> smFormatPatternTransformerPattern    = new HashMap<FormatPatternType, String>();


   static
   {
      smFormatPatternTypeMarker.put(FormatPatternType.Category, "c");
      smFormatPatternTypeMarker.put(FormatPatternType.ClassName, "C");
      smFormatPatternTypeMarker.put(FormatPatternType.Date, "d");
      smFormatPatternTypeMarker.put(FormatPatternType.FileName, "F");
      smFormatPatternTypeMarker.put(FormatPatternType.Location, "l");
      smFormatPatternTypeMarker.put(FormatPatternType.LineNumber, "L");
      smFormatPatternTypeMarker.put(FormatPatternType.AssociatedMessage, "m");
      smFormatPatternTypeMarker.put(FormatPatternType.Method, "M");
      smFormatPatternTypeMarker.put(FormatPatternType.LineSeparator, "n");
      smFormatPatternTypeMarker.put(FormatPatternType.PriorityLevel, "p");
      smFormatPatternTypeMarker.put(FormatPatternType.LapsedTime, "r");
      smFormatPatternTypeMarker.put(FormatPatternType.Thread, "t");
      smFormatPatternTypeMarker.put(FormatPatternType.NDContext, "x");
      smFormatPatternTypeMarker.put(FormatPatternType.MDContext, "X");
      smFormatPatternTypeMarker.put(FormatPatternType.PercentSign, "%");
      smFormatPatternTypeMarker.put(FormatPatternType.Literal, "");
      smFormatPatternTypeMarker.put(FormatPatternType.Unknown, "");

      smFormatPatternTypeLookupTable.put("c", FormatPatternType.Category);
      smFormatPatternTypeLookupTable.put("C", FormatPatternType.ClassName);
      smFormatPatternTypeLookupTable.put("d", FormatPatternType.Date);
      smFormatPatternTypeLookupTable.put("F", FormatPatternType.FileName);
      smFormatPatternTypeLookupTable.put("l", FormatPatternType.Location);
      smFormatPatternTypeLookupTable.put("L", FormatPatternType.LineNumber);
      smFormatPatternTypeLookupTable.put("m", FormatPatternType.AssociatedMessage);
      smFormatPatternTypeLookupTable.put("M", FormatPatternType.Method);
      smFormatPatternTypeLookupTable.put("n", FormatPatternType.LineSeparator);
      smFormatPatternTypeLookupTable.put("p", FormatPatternType.PriorityLevel);
      smFormatPatternTypeLookupTable.put("r", FormatPatternType.LapsedTime);
      smFormatPatternTypeLookupTable.put("t", FormatPatternType.Thread);
      smFormatPatternTypeLookupTable.put("x", FormatPatternType.NDContext);
      smFormatPatternTypeLookupTable.put("X", FormatPatternType.MDContext);
      smFormatPatternTypeLookupTable.put("%", FormatPatternType.PercentSign);

      // Matches one or more word runs, each followed by optional dots, such as a dotted class or
      // category name.
      smFormatPatternTransformerPattern.put(FormatPatternType.Category, "([\\w_]{1,}[\\.]*){1,}");
      smFormatPatternTransformerPattern.put(FormatPatternType.ClassName, "([\\w_]{1,}[\\.]*){1,}");
      smFormatPatternTransformerPattern.put(FormatPatternType.Date, "");
      smFormatPatternTransformerPattern.put(FormatPatternType.FileName, "([\\w_]{1,}[\\.]*){1,}");
      // Matches runs of word characters and dots, followed by a parenthesised file name with one
      // dot, a colon and a line number.
      smFormatPatternTransformerPattern.put(FormatPatternType.Location,  "([\\w_]{1,}[\\.]*[\\w_]{1,}){1,}\\([\\w_]{1,}\\.[\\w_]{1,}\\:[0-9]+\\)");
      smFormatPatternTransformerPattern.put(FormatPatternType.LineNumber, "[0-9]+");
      smFormatPatternTransformerPattern.put(FormatPatternType.Method, "[\\w\\_]{1,}");
      smFormatPatternTransformerPattern.put(FormatPatternType.LineSeparator, "");
      // Exactly one of the six level names.
      smFormatPatternTransformerPattern.put(FormatPatternType.PriorityLevel, "(FATAL|ERROR|WARN|INFO|DEBUG|TRACE){1}");
      smFormatPatternTransformerPattern.put(FormatPatternType.LapsedTime, "[0-9]+");
   }


/////////////////////////////////////////////////

   public static String getFormatPatterTypeMarker(FormatPatternType patternType)
   {
      return smFormatPatternTypeMarker.get(patternType);
   }

/////////////////////////////////////////////////

   public static FormatPatternType lookupForFormatPatterType(String typeMarker )
   {
      // Any text not in the table, including modifier characters and text of more than one
      // character, gives Unknown, never null.
      FormatPatternType converstionPatternType = smFormatPatternTypeLookupTable.get(typeMarker);

      if (converstionPatternType == null)
         converstionPatternType = FormatPatternType.Unknown;

      return converstionPatternType;
   }

/////////////////////////////////////////////////

   public static String lookupForRegex(FormatPatternType conversionPatternType )
   {
      return smFormatPatternTransformerPattern.get(conversionPatternType);
   }

/////////////////////////////////////////////////

   public FormatPattern(String patternStr,
                         FormatPatternType type)
   {
      mPatternString = patternStr;
      mConversionPatterType = type;
   }


//////////////////////////////////////////////////////

   public String getPatternString()
   {
      return mPatternString;
   }


//////////////////////////////////////////////////////
   // %d{ABSOLUTE} : ABSOLUTE
   // %X{clientHostname} : clientHostname

   public String getOptionSpecifier()
   {
      StringBuffer buffer = new StringBuffer();

      // Only the four types that ConversionPatternAnalyzer.allowOptionalSpecifier accepts are
      // scanned. Every other type, and text with no '{', gives an empty string, which
      // DatePatternParser reads as ISO08601.
      if (ConversionPatternAnalyzer.allowOptionalSpecifier(mConversionPatterType))
      {
         boolean startCurlyBracket = false;
         for (int index=0; index < mPatternString.length(); index++)
         {
            char currentChar = mPatternString.charAt(index);

            // Scanning stops at the first '}', so only the text of the first brace pair is
            // returned.
            if (currentChar == '}')
               break;

            if (startCurlyBracket)
               buffer.append(currentChar);
            else if (currentChar == '{')
               startCurlyBracket = true;
         }
      }

      return buffer.toString();
   }

//////////////////////////////////////////////////////

   public int[] getFormatModifier()
   {
      // Index 0 receives the number before '.', or before the type letter when there is no '.';
      // index 1 receives the number after '.'. Both stay 0 when absent. Traced: "%-5p" gives {-5,
      // 0}, "%20.30c" gives {20, 30} and "%p" gives {0, 0}.
      int[] formatModifiers = new int[]{0,0};

      StringBuffer buffer = new StringBuffer();
      int markIndex = -1;
      int index = 0;
      int length = mPatternString.length();
      // Scanning stops at the first occurrence of this letter, so brace text after it, as in
      // "%d{DATE}", is never read.
      char typeMarker = getFormatPatterTypeMarker(mConversionPatterType).charAt(0);

      while (index < length)
      {
         char currentChar = mPatternString.charAt(index++);

         if (currentChar == '%')
         {
            markIndex = 0;
            continue;
         }

         // A '.' closes the first number and sets markIndex to 1, so the digits after it go to
         // index 1.
         if (currentChar == '.')
         {
            // min length is not set, then the default value. e.g %-.40m
            if (buffer.length() > 0 && !"-".equals(buffer.toString()))
            {
               formatModifiers[0] = Integer.parseInt(buffer.toString());
               buffer.delete(0, buffer.length());
            }
            else
            {
               formatModifiers[0] = 0;
               buffer.delete(0, buffer.length());
            }

            markIndex = 1;
            continue;
         }

         // With markIndex 1, the digits gathered since '.' become index 1; if none were gathered,
         // as in "%5.p", parseInt of empty text throws NumberFormatException.
         if (currentChar == typeMarker)
         {
            if (markIndex == 0)
            {
               if (buffer.length() > 0)
               {
                  formatModifiers[0] = Integer.parseInt(buffer.toString());
                  formatModifiers[1] = 0;

                  buffer.delete(0, buffer.length());
               }
               else if (markIndex == 1)
               {
                  formatModifiers[1] = Integer.parseInt(buffer.toString());
               }
            }
            else
               formatModifiers[1] = Integer.parseInt(buffer.toString());

            break;
         }

         // Any other character, including '-' and digits, is gathered so that the sign stays with
         // the number; "-5" parses to -5.
         buffer.append(currentChar);
      }

      return formatModifiers;
   }

///////////////////////////////////////////////////////////////

   public FormatPatternType getPatternType()
   {
      return mConversionPatterType;
   }

///////////////////////////////////////////////////////////////

   public PatternParser getParser()
   {
      // Returns null for LineSeparator and for each type with no regex entry (AssociatedMessage,
      // Thread, NDContext, MDContext, PercentSign, Unknown), so callers must check the result. A
      // Literal piece still gets a DefaultParser, although its regex lookup returns null.
      PatternParser result = null;

      if (mConversionPatterType == FormatPatternType.Date)
      {
         String optionString = getOptionSpecifier();

         result = new DatePatternParser(this,
                                        DatePatternParser.getFormatSpecifierType(optionString));
      }
      else if (mConversionPatterType == FormatPatternType.Literal)
         result = new DefaultParser(this);
      else
      {
         String regex = lookupForRegex(mConversionPatterType);

         // LineSeparator has an entry, with empty text, but is excluded here by name.
         if  (regex != null &&
              mConversionPatterType != FormatPatternType.LineSeparator)
            result = new DefaultParser(this);
      }

      return result;
   }

///////////////////////////////////////////////////////////////

   public static FormatModifierDirection getDirection(int modiferField)
   {
      // A positive field gives Left, zero gives Undefined and a negative field gives Right. For
      // the -5 that "%-5p" yields, the result is Right, with length 5 from
      // getFormatModifierFieldLength.
      if (modiferField > 0)
         return FormatModifierDirection.Left;

      if (modiferField == 0)
         return FormatModifierDirection.Undefined;

      return FormatModifierDirection.Right;
   }

///////////////////////////////////////////////////////////////

   public static int getFormatModifierFieldLength(int modiferField)
   {
      return Math.abs(modiferField);
   }

}
