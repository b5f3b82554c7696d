/*
 * Runs log parsing over every non-empty file under a log directory and writes each file's results
 * to a matching path under an analysis directory in the same parent. getAnalyzer is the only way
 * to get an instance; it configures LogParserConfig and checks the directory first. analyze then
 * collects files recursively. For each file it picks an appender by file name, compiles that
 * appender's conversion pattern into a LogParser, and drives the shared event handler, which gets
 * a new result writer per file. Result files left empty are deleted.
 */
package com.ibm.ccd.common.loganalyzer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;

///////////////////////////////////////////////////////////////

public class LogFileAnalyzer
{
   private File   mLogFilesDirectory = null;
   private String mAnalysisFilesDirectoryName = null;

   private ConversionPatternAnalyzer mConversionPatternAnalyzer;

///////////////////////////////////////////////////////////////

   private LogFileAnalyzer(File logFileDirectory,
                           String analysisFileDirectoryName)
   {
      mLogFilesDirectory = logFileDirectory;
      mAnalysisFilesDirectoryName = analysisFileDirectoryName;
   }

//////////////////////////////////////////////////////

   public static LogFileAnalyzer getAnalyzer(String logFileDirectoryPath,
                                             String analysisFileDirectoryName) throws Exception
   {
      // Configuration is loaded before any appender lookup; anaylze depends on it through
      // getAppenderByLogFileName and getDefaultAppender.
      LogParserConfig.configure();

      File sourceDir = new File(logFileDirectoryPath);

      // Existence and readability are checked here; validate then rejects a path that is a plain
      // file, so getLogFiles can rely on listing a directory.
      if (!sourceDir.exists() || !sourceDir.canRead())
         throw new Exception("log file directory '" + logFileDirectoryPath + "' doesn't exist or is not accessible");

      LogFileAnalyzer analyzer = new LogFileAnalyzer(sourceDir, analysisFileDirectoryName);

      validate(analyzer);

      return analyzer;
   }

//////////////////////////////////////////////////////////////////////

   private static void validate(LogFileAnalyzer analyzer) throws Exception
   {
      File file = analyzer.getLogFilesDirectory();

      if (!file.isDirectory())
         throw new Exception("File directory [" + file.getPath() + "] doesn't exist");
   }

///////////////////////////////////////////////////////////////

   public File getLogFilesDirectory()
   {
      return mLogFilesDirectory;
   }

//////////////////////////////////////////////////////////////////////

   protected File getAnalysisResultFile(File logFile) throws Exception
   {
      String logFilePath = logFile.getAbsolutePath();
      String logFileDirectoryName = mLogFilesDirectory.getName();
      // Only the log directory's own name in the absolute path is replaced. For
      // example, with "logs" and "out", "/data/logs/a/x.log" becomes "/data/out/a/x.log". A
      // repeated name elsewhere in the path is kept.
      String logDirectoryPath = mLogFilesDirectory.getAbsolutePath();
      String analysisFilePath = logDirectoryPath.substring(0, logDirectoryPath.length() - logFileDirectoryName.length())
                                + mAnalysisFilesDirectoryName
                                + logFilePath.substring(logDirectoryPath.length());

      File analysisFile = new File(analysisFilePath);

      // An existing result file is deleted and recreated empty, so a rerun replaces earlier
      // results; otherwise any missing parent directories are created first.
      if (analysisFile.exists())
         analysisFile.delete();
      else
      {
         File parentDir = analysisFile.getParentFile();
         if (!parentDir.exists())
           parentDir.mkdirs();
      }

      analysisFile.createNewFile();

      return analysisFile;
   }

//////////////////////////////////////////////////////////////////////

   public void analyze(LogParserEventHandler eventHandler)
   {
      // One try covers the whole loop, so an exception from one file ends processing of all files
      // after it. The exception is printed to standard error and not rethrown.
      try
      {
         ArrayList<File> logFiles = getLogFiles();
         Iterator<File> iLogFile = logFiles.iterator();

         while (iLogFile.hasNext())
         {
            File logFile = iLogFile.next();
            anaylze(logFile, eventHandler);
         }
      }
      catch (Exception e)
      {
         e.printStackTrace(System.err);
      }

      return;
   }

//////////////////////////////////////////////////////////////////////

   protected ArrayList<File> getLogFiles()
   {
      // log directory

      File[] logFiles = mLogFilesDirectory.listFiles();
      ArrayList<File> results = new ArrayList<File>();
      // Only files of nonzero length are collected, and subdirectories are searched through
      // getAllFiles at any depth. Files come in the order listFiles returns, which the platform
      // does not fix.
      int count = logFiles.length;

      for (int index = 0 ; index < count ; index++)
      {
         File file = logFiles[index];

         if (file.isDirectory())
         {
            ArrayList<File> subLogFiles = getAllFiles(file);
            results.addAll(subLogFiles);
         }
         else if (file.length() > 0)
            results.add(file);
      }

      return results;
   }

/////////////////////////////////////////////////////////

   private ArrayList<File> getAllFiles(File subDir)
   {
      // Applies the same rule as getLogFiles, recursing into each subdirectory.
      File[] logFiles = subDir.listFiles();
      ArrayList<File> results = new ArrayList<File>();
      int count = logFiles.length;

      for (int index = 0 ; index < count ; index++)
      {
         File file = logFiles[index];

         if (file.isDirectory())
         {
            ArrayList<File> subLogFiles = getAllFiles(file);
            results.addAll(subLogFiles);
         }
         else if (file.length() > 0)
            results.add(file);
      }

      return results;
   }

//////////////////////////////////////////////////////////////////////

   protected void anaylze(File logFile,
                          LogParserEventHandler eventHandler) throws Exception
   {
      String logFileName = logFile.getName();
      // The lookup uses only the file name, so files with the same name in different
      // subdirectories get the same appender.
      Appender appender = LogParserConfig.getAppenderByLogFileName(logFileName);

      if (appender == null)
         appender = LogParserConfig.getDefaultAppender();

      InputStreamReader logInputStream = new InputStreamReader(new FileInputStream(logFile));
      BufferedReader logReadeader = new BufferedReader(logInputStream);

      File analysisResultsFile = getAnalysisResultFile(logFile);
      OutputStreamWriter analysisResultsOutputStream = new OutputStreamWriter(new FileOutputStream(analysisResultsFile));
      BufferedWriter logAnalysisResultWriter = new BufferedWriter(analysisResultsOutputStream);
      String conversionPatternString = appender.getConversionPattern();

      // A blank or missing pattern ends this file before any parsing; by this point the result
      // file has already been created.
      if (conversionPatternString == null || conversionPatternString.trim().length() == 0)
         return;

      // Rebuilt for each file from that file's appender, so the field holds the analyzer for the
      // latest file processed.
      mConversionPatternAnalyzer = new ConversionPatternAnalyzer(conversionPatternString);
      LogParser logParser = new LogParser(mConversionPatternAnalyzer,
                                          appender.getLastKeyPatternPosition());

      // The handler is shared across files. It receives this file's writer before parsing starts,
      // and finishParsing is called after parse returns and before the streams are closed.
      eventHandler.setAnalysisResultsWriter(logAnalysisResultWriter);
      logParser.addHandler(eventHandler);
      logParser.parse(logReadeader);
      eventHandler.finishParsing();

      logInputStream.close();
      analysisResultsOutputStream.close();

      // A result file that the handler wrote nothing to is removed.
      if (analysisResultsFile.length() == 0)
         analysisResultsFile.delete();

      return;

   }

}
