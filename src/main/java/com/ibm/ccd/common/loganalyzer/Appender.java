/*
 * Exposes one log appender's settings, stored as String values in a Properties object under fixed
 * keys. LogFileAnalyzer reads the conversion pattern and the last key pattern position from the
 * appender chosen for each log file, and uses them to build that file's parser.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.Properties;

///////////////////////////////////////////////////////////////

public class Appender
{
   /**
    * Values are cast to String when read, so a non-String value under any of these keys throws
    * ClassCastException.
    */
   private Properties mProperties;

//////////////////////////////////////////////////////////////////////////////////

   public Appender(Properties properties)
   {
      mProperties = properties;
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getName()
   {
      return (String) mProperties.get("name");
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getLogFilePathSpecifier()
   {
      return (String) mProperties.get("fileName");
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getLogFileName()
   {
      String filePath = getLogFilePathSpecifier();

      // A missing fileName key yields null rather than an exception.
      if (filePath == null)
         return null;

      int lastFileSeparatorIndex = filePath.lastIndexOf(LogParserConfig.FILE_SEPARATOR_CHARACTER);

      if (lastFileSeparatorIndex == -1)
         return filePath;

      // The name after the last directory separator, the key that getAppenderByLogFileName looks
      // up. A path with no separator is returned unchanged.
      return filePath.substring(lastFileSeparatorIndex + 1, filePath.length());
   }

//////////////////////////////////////////////////////////////////////////////////

   public String getConversionPattern()
   {
      // The key joins the log4j PatternLayout class name with its ConversionPattern property; the
      // value is what ConversionPatternAnalyzer compiles.
      return (String) mProperties.get("layout_org.apache.log4j.PatternLayout_ConversionPattern");
   }

//////////////////////////////////////////////////////////////////////////////////

   public int getLastKeyPatternPosition()
   {
      // A missing key gives 1; otherwise the value is trimmed and parsed, so " 3 " gives 3 and
      // non-numeric text throws NumberFormatException.
      String lastKeyPatternPositionStr = (String) mProperties.get("LastKeyPatternPosition");

      if (lastKeyPatternPositionStr == null)
         return 1;

      return Integer.parseInt(lastKeyPatternPositionStr.trim());
   }


}
