/*
 * Splits a log4j-style conversion pattern into an ordered list of FormatPattern pieces, each
 * either one conversion specifier with its modifiers and optional brace text, or a run of literal
 * text. The constructor runs compile once, and the list is then read through getFormatPatterns.
 * compile scans one character at a time into a buffer while tracking the current piece type and
 * two flags; terminate turns the buffer into a FormatPattern and clears it. For "%d{ABSOLUTE}
 * %m%n" the pieces are "%d{ABSOLUTE}" (Date), " " (Literal), "%m" (AssociatedMessage) and "%n"
 * (LineSeparator).
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.ArrayList;

import com.ibm.ccd.common.loganalyzer.FormatPattern.FormatPatternType;

///////////////////////////////////////////////////////////////

public class ConversionPatternAnalyzer
{
   private String               mConversionPatternString;
   private ArrayList<FormatPattern> mPatterns  = null;

/////////////////////////////////////////////////////////

   public ConversionPatternAnalyzer(String conversionPatternString)
   {
      mConversionPatternString = conversionPatternString;
      // The list must exist before compile, which fills it through terminate.
      mPatterns = new ArrayList<FormatPattern>();
      compile();
   }

/////////////////////////////////////////////////////////

   private void compile()
   {
      String conversionPatternString = mConversionPatternString;
      int index = 0;
      int patternLength = conversionPatternString.length();
      StringBuffer buffer = new StringBuffer();
      FormatPatternType processingType = FormatPatternType.Unknown;
      // True from a '%' until its specifier ends; startedOptionalSpecifier is true between a '{'
      // and its closing '}'.
      boolean startedPatternMarker = false;
      boolean startedOptionalSpecifier = false;

      while (index < patternLength)
      {
         char currentChar = conversionPatternString.charAt(index++);
         buffer.append(currentChar);

         // special case %%

         if (currentChar == '%')
         {
            if (startedPatternMarker)
            {
               // specially for case like %%, %%
               if (processingType == FormatPatternType.Unknown)
               {
                  char lastChar = buffer.charAt(buffer.length() - 1);
                  if (lastChar == '%')
                     terminate(buffer, FormatPatternType.PercentSign, false);
                  else
                     terminate(buffer, FormatPatternType.Literal, false);

                  startedPatternMarker = false;
                  processingType = FormatPatternType.Unknown;

                  buffer.append(currentChar);
                  continue;
               }

               // A '%' right after a complete specifier, as in "%m%n", ends that specifier: the
               // buffer is "%m%", and terminate drops the trailing '%' before storing "%m". The
               // '%' is then re-added to begin the next piece.
               terminate(buffer, processingType, false);
               startedPatternMarker = true;
               processingType = FormatPatternType.Unknown;

               // start a new pattern - (%\d.\d+format-specifier)
               buffer.append(currentChar);
               continue;
            }

            // encounter a new pattern

            if (buffer.length() > 1)
            {
               // Literal text ran up to this '%'. The '%' is removed so that the literal is stored
               // on its own, then put back to start the specifier.
               int bufferLength = buffer.length();
               buffer.delete(bufferLength - 1, bufferLength);
               terminate(buffer, processingType, true);
               buffer.append(currentChar);
            }

            startedPatternMarker = true;
            processingType = FormatPatternType.Unknown;
            continue;
         }

         // ignore none pattern characters
         if (!startedPatternMarker)
         {
            processingType = FormatPatternType.Literal;
            continue;
         }

         // start of the character following %

         if (processingType == FormatPatternType.Unknown)
         {
            // Modifier characters such as '-', digits and '.' are not in the lookup table and map
            // to Unknown. The type is therefore looked up again on each following character until
            // a conversion letter appears, so "%-5p" becomes one PriorityLevel piece.
            processingType = FormatPattern.lookupForFormatPatterType("" + currentChar);
            continue;
         }

         // Inside braces, characters are gathered until '}', which ends the piece with the braces
         // kept, as in "%d{ABSOLUTE}".
         if (startedOptionalSpecifier)
         {
            if (currentChar == '}')
            {
               terminate(buffer, processingType, true);
               startedPatternMarker = false;
               startedOptionalSpecifier = false;
               processingType  = FormatPatternType.Unknown;
            }

            continue;
         }

         // is there an optional specifier e.g. date format specifier ABSOLUTE, DATE and custom etc.
         if (currentChar == '{')
         {
            if (allowOptionalSpecifier(processingType))
            {
               startedOptionalSpecifier = true;
               continue;
            }

            // For a type that takes no option, such as "%p{", the specifier "%p" is stored and the
            // '{' begins literal text.
            terminate(buffer, processingType, false);
            startedPatternMarker = false;
            processingType = FormatPatternType.Literal;
            buffer.append(currentChar);
            continue;
         }

         // the format pattern ends and start the Literal type pattern
         terminate(buffer, processingType, false);
         // The buffer held the specifier plus this character, so the terminate call above stored
         // only the specifier; the character is re-added below as the start of literal text.
         startedPatternMarker = false;
         processingType = FormatPatternType.Literal;
         buffer.append(currentChar);
      }

      // Input that ends while the type is still Unknown, such as an empty pattern or a trailing
      // "%-5", is stored as a Literal piece; an empty pattern gives one empty Literal.
      if (processingType == FormatPatternType.Unknown)
         terminate(buffer, FormatPatternType.Literal, true);
      else
         terminate(buffer, processingType, true);
   }

////////////////////////////////////////////////////////

   public static boolean allowOptionalSpecifier(FormatPatternType processingType)
   {
      // Only these four types accept brace text; FormatPattern.getOptionSpecifier applies the same
      // test.
      if (processingType == FormatPatternType.Category ||
          processingType == FormatPatternType.ClassName ||
          processingType == FormatPatternType.Date ||
          processingType == FormatPatternType.MDContext)
         return true;

      return false;
   }

/////////////////////////////////////////////////////////

   private void terminate(StringBuffer buffer,
                          FormatPatternType asType,
                          boolean fullBuffer)
   {
      String formatPatternStr = null;
      int bufferLength = buffer.length();
      if (bufferLength > 0)
      {
         int copyLength = bufferLength;
         // With fullBuffer false, the last character (the one that ended the piece) is left out;
         // the whole buffer is cleared either way.
         if (!fullBuffer)
            copyLength--;

         formatPatternStr = buffer.substring(0, copyLength);
         buffer.delete(0, bufferLength);
      }
      else
         formatPatternStr = "";

      FormatPattern pattern = new FormatPattern(formatPatternStr,
                                                 asType);

      mPatterns.add(pattern);
   }

//////////////////////////////////////////////////////////////////////////////////

   public ArrayList<FormatPattern> getFormatPatterns()
   {
      // The internal list itself is returned, so changes made by a caller affect this analyzer's
      // result.
      return mPatterns;
   }

}
