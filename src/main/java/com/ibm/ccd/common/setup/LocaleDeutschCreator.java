/*
 * Builds a de_DE locale directory by copying the default locale's lang.xml and layout.xml and
 * swapping selected English texts for German ones. main creates the target directory first, then
 * calls doLang and then doLayout. Each of those reads one source file fully into memory, runs a
 * fixed sequence of edits in which each step works on the previous step's output, and writes the
 * result under the same file name in the new directory. Literal edits go through replace. Edits
 * that must locate or span lines go through replaceRE, which keeps the pattern's captured groups
 * and interleaves them with the supplied texts. A text that is not found is only logged, so the
 * run continues and leaves that text as it was.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import org.apache.regexp.RE;

/**
 *
 * This class creates a de (Deutsch) locale
 * as a translated mirror copy of the default locale.
 *
 */

public class LocaleDeutschCreator
{

  public static final String copyright =
    "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 " +
    "All Rights Reserved. " +
    "The source code for this program is not published or " +
    "otherwise divested of its trade secrets, irrespective of what has " +
    "been deposited with the U.S. Copyright Office.";

  /**
   * Used only as the directory name of the new locale. The locale attribute written into lang.xml
   * is hard-coded separately in doLang, so changing this value alone does not change the file
   * content.
   */
  private static final String LOCALE_CODE = "de_DE";

  /**
   * Both file names serve as the source name in the default locale and as the target name in the
   * new locale.
   */
  private static final String LANG_FILE_NAME = "lang.xml";
  private static final String LAYOUT_FILE_NAME = "layout.xml";

  /**
   * Joins Const.TOP with the configured locale root and the configured default locale code. No
   * separator is inserted, so the configured values must carry their own slashes. The leading
   * empty string forces string concatenation whatever the type of Const.TOP.
   */
  private static String getOrigLocalePath()
    throws AustinException
  {
    return "" + Const.TOP +
      Configuration.getValue("locale_xml_top", true) +
      Configuration.getValue("default_locale", true);
  }

  /**
   * Built the same way as the source path, but ends in LOCALE_CODE instead of the configured
   * default locale, so both directories are siblings under the same root.
   */
  private static String getNewLocalePath()
    throws AustinException
  {
    return "" + Const.TOP +
      Configuration.getValue("locale_xml_top", true) + LOCALE_CODE;
  }

  /**
   * Must run before doLang and doLayout, since FileWriter does not create missing directories.
   */
  private static void createLocaleDir()
    throws AustinException
  {
    File fNewLocaleDir = new File( getNewLocalePath() );
    // The boolean result is ignored. If the directory already exists, the run reuses it and
    // overwrites its two files. If a parent directory is missing, nothing is created here and the
    // later FileWriter call fails instead.
    fNewLocaleDir.mkdir();
  }  

  /**
   * Translates lang.xml. The file is read into one string, each replace or replaceRE step receives
   * the previous step's result, and the final string is written to the new locale directory.
   */
  private static void doLang()
    throws AustinException
  {

    try {

      StringBuffer sbLangFile = new StringBuffer();

      // FileReader decodes with the platform default charset, and FileWriter below encodes with it
      // too, so the umlauts in the replacement texts are stored in that charset.
      BufferedReader brOrigLangFile = new BufferedReader( new FileReader( getOrigLocalePath() + "/" + LANG_FILE_NAME ) );
   
      String sLine = "";
      while ( (sLine = brOrigLangFile.readLine()) != null )
      {
        // readLine strips the line terminator, so appending a newline rebuilds the text with LF
        // line ends only. A source file that lacks a final newline gains one.
        sbLangFile.append( sLine + "\n" );
      }

      brOrigLangFile.close();

      String sLangFile = sbLangFile.toString();

      /** do string and regexp replacements here */
      String from = "";
      String to = "";

      // The root element's locale and description attributes are rewritten first, so the produced
      // file declares itself as de_DE. Like every other literal edit, this only matches if the
      // source holds exactly this text, including attribute order and the version value.
      from = "<trigoResources locale=\"en_US\" description=\"English (US)\" version=\"1.0\">";
      to = "<trigoResources locale=\"de_DE\" description=\"Deutsch (Deutschland)\" version=\"1.0\">";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[All Items Syndicated]]></alt>";
      to = "<alt><![CDATA[Alle Ausgegebenen Elemente]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[Differences between two versions syndicated]]></alt>";
      to = "<alt><![CDATA[Unterschiede zwischen zwei ausgegebene Versionen]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[Differences between current and last syndication]]></alt>";
      to = "<alt><![CDATA[Unterschiede zwischen Auktueller und letzter Ausgabe]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[All Binary Files Syndicated]]></alt>";
      to = "<alt><![CDATA[Alle ausgegenene Bin\u00e4rdateien]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[Binary File updates between two versions syndicated]]></alt>";
      to = "<alt><![CDATA[Bin\u00e4rdateien aktualisiert zwischen zwei Ausgabeversionen]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      from = "<alt><![CDATA[Binary File updates between current and last syndication]]></alt>";
      to = "<alt><![CDATA[Bin\u00e4rdateien aktualisiert zwischen aktueller und vorletzter Ausgabeversion]]></alt>";
      sLangFile = replace( sLangFile, from, to );

      // The search text is built with Const.SUPPORT_EMAIL_ADDRESS, so it matches only when the
      // source file contains that same address in the same markup. The German text keeps the
      // address and the {0} colour placeholder in place.
      from = "<message id=\"LOOK_INFO_EMAIL_AND_COPYRIGHT\"><![CDATA[Send email to <a href=\"mailto:" + Const.SUPPORT_EMAIL_ADDRESS + "\"><font color=\"{0}\">" + Const.SUPPORT_EMAIL_ADDRESS + "</font></a> with questions or comments about this web site.  Copyright &copy; 2000-2002 Trigo Technologies, Inc.]]></message>";
      to = "<message id=\"LOOK_INFO_EMAIL_AND_COPYRIGHT\"><![CDATA[Email mit Fragen oder Anregungen \u00fcber diese Webseite bitte an <a href=\"mailto:" + Const.SUPPORT_EMAIL_ADDRESS + "\"><font color=\"{0}\">" + Const.SUPPORT_EMAIL_ADDRESS + "</font></a>.  Copyright &copy; 2000-2002 Trigo Technologies, Inc.]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_SEARCH_GENERATED_FILES\"><![CDATA[Search Generated Files]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SEARCH_GENERATED_FILES\"><![CDATA[Erzeugte Dateien]]></message>";
      sLangFile = replace( sLangFile, from, to );

      // The empty group () exists so replaceRE has a group 1 to prepend. Since it is empty, the
      // replacement is just the new message element. Each .* stops at a line end, so the whole
      // source line holding this id and the English sentence start is replaced, including its
      // indentation.
      from = "().*SYNDICATION_INFO_GEN_FILES_SEARCH_INSTRUCTIONS.*Enter the search.*";
      to = "<message id=\"SYNDICATION_INFO_GEN_FILES_SEARCH_INSTRUCTIONS\"><![CDATA[Tragen Sie die Suchkriterien ein und bet\u00e4tigen Sie die Suchtaste, um alle Dateien auszudrucken, die innerhalb des gegebenen Datumbereiches f\u00fcr den spezifizierten Dateiart festgelegt werden.]]></message>";
      sLangFile = replaceRE( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_DATE_FROM\"><![CDATA[Date From]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_FROM\"><![CDATA[Datum von]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_DATE_TO\"><![CDATA[Date To]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_TO\"><![CDATA[Datum bebauen]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_DATE_CREATED\"><![CDATA[Date Created]]></message>";
      to = "<message id=\"SYNDICATION_INFO_DATE_CREATED\"><![CDATA[Datum erstellt]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_SELECT_SPECIFICATION\"><![CDATA[Select Specification]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SELECT_SPECIFICATION\"><![CDATA[W\u00e4hlen Sie Zielspez Aus]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_SEARCH_RESULTS\"><![CDATA[Search Results]]></message>";
      to = "<message id=\"SYNDICATION_INFO_SEARCH_RESULTS\"><![CDATA[Suche Resultiert]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_NO_FILES_FOUND\"><![CDATA[No Files Found]]></message>";
      to = "<message id=\"SYNDICATION_INFO_NO_FILES_FOUND\"><![CDATA[Keine Dateien Gefunden]]></message>";
      sLangFile = replace( sLangFile, from, to );

      // The same empty-group pattern as the search instructions. It replaces the entire line
      // holding this message id. The German text keeps the {0}, {1} and {2} placeholders so
      // callers can fill in the same arguments.
      from = "().*SYNDICATION_INFO_OUTCOME_STATEMENT.*The syndication of catalog.*";
      to = "<message id=\"SYNDICATION_INFO_OUTCOME_STATEMENT\"><![CDATA[Die Ausgabe des Kataloges <b>{0}</b> f\u00fcr <b>{1}</b> produzierte die <a href=\"{2}\">folgenden Dateien</a>:]]></message>";
      sLangFile = replaceRE( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_INFO_NO_FILES_PRODUCED\"><![CDATA[The syndication produced no files.]]></message>";
      to = "<message id=\"SYNDICATION_INFO_NO_FILES_PRODUCED\"><![CDATA[Die Ausgabe produzierte keine Dateien]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_TYPE\"><![CDATA[Type]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_TYPE\"><![CDATA[Art]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_CATALOG_ITEMS\"><![CDATA[Catalog: Items]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_CATALOG_ITEMS\"><![CDATA[Katalog: Elemente]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_MAPPING\"><![CDATA[Mapping]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_MAPPING\"><![CDATA[Abbildung]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_DESTINATION_SPEC\"><![CDATA[Destination Spec]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_DESTINATION_SPEC\"><![CDATA[Zielspez]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_FILE_TYPE\"><![CDATA[File Type]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_FILE_TYPE\"><![CDATA[Dateiart]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_CATEGORY_TREE\"><![CDATA[Hierarchy]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_CATEGORY_TREE\"><![CDATA[Kategorienbaum]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_JOB_INFO\"><![CDATA[Job Info]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_JOB_INFO\"><![CDATA[Auftraginfo]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_APPROVAL\"><![CDATA[Approval]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_APPROVAL\"><![CDATA[Genehmigung]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_ALERTS\"><![CDATA[Alerts]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_ALERTS\"><![CDATA[Alarme]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"SYNDICATION_LEXICON_DESTINATION\"><![CDATA[Destination]]></message>";
      to = "<message id=\"SYNDICATION_LEXICON_DESTINATION\"><![CDATA[Ziel]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"CATALOG_INFO_NO_WARNINGS_LOGGED\"><![CDATA[<li><b>No</b> warnings were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_NO_WARNINGS_LOGGED\"><![CDATA[<li><b>Keine</b> WARNING wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"CATALOG_INFO_NO_ERRORS_LOGGED\"><![CDATA[<li><b>No</b> errors were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_NO_ERRORS_LOGGED\"><![CDATA[<li><b>Keine</b> Fehler wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"CATALOG_INFO_WARNINGS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>warnings</a> were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_WARNINGS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>WARNING</a> wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile, from, to );

      from = "<message id=\"CATALOG_INFO_ERRORS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>errors</a> were logged.</li>]]></message>";
      to = "<message id=\"CATALOG_INFO_ERRORS_LOGGED\"><![CDATA[<li><b>{0}</b> <a href=\"{1}\" target=_new>Fehler</a> wurden protokolliert.</li>]]></message>";
      sLangFile = replace( sLangFile, from, to );

      /** write out our new lang.xml file */

      PrintWriter pwNewLangFile = new PrintWriter( new BufferedWriter(new FileWriter( getNewLocalePath() + "/" + LANG_FILE_NAME ) ) );
      // print adds no trailing newline, so the file ends with the newline appended after the last
      // read line. toString on a String returns the same string.
      pwNewLangFile.print( sLangFile.toString() );
      // close flushes the BufferedWriter. Without it, the buffered tail of the file would never
      // reach the disk.
      pwNewLangFile.close();

    }
    catch ( Exception e )
    {
      // Any failure, whether in reading, a replacement or writing, is logged and rethrown as
      // AustinException. That exception stops main before doLayout runs.
      System.err.println(e);
      e.printStackTrace();
      throw new AustinException(e);
    }
    
  }

  /**
   * Translates layout.xml. Unlike doLang, it uses only line-oriented regular expressions that find
   * a page or tab id and then replace the lines that follow it.
   */
  private static void doLayout()
    throws AustinException
  {

    try {

      StringBuffer sbLayoutFile = new StringBuffer();

      BufferedReader brOrigLayoutFile = new BufferedReader( new FileReader( getOrigLocalePath() + "/" + LAYOUT_FILE_NAME ) );
   
      String sLine = "";
      while ( (sLine = brOrigLayoutFile.readLine()) != null )
      {
        sbLayoutFile.append( sLine + "\n" );
      }

      brOrigLayoutFile.close();

      String sLayoutFile = sbLayoutFile.toString();

      /** do regexp replacements here */
      String from = "";
      String[] to2 = null;

      // Group 1 keeps the line holding the page id together with its line break. .*name.* then
      // consumes the whole next line. Group 2 is the line break after it, because the greedy .*
      // before it already took the rest of that line. .*title.* consumes the title line. The
      // result is the id line, then to2[0], a newline and to2[1].
      from = "(.*PAGE_OBJ_CHANGE_LOOK.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      // The replacement carries its own indentation because .*name.* consumed the original leading
      // spaces along with the tag.
      to2[0] = "      <name><![CDATA[Ausgabestil]]></name>";
      to2[1] = "      <title><![CDATA[Ausgabestil]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_SITE_MAP.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[\u00dcbersicht]]></name>";
      to2[1] = "      <title><![CDATA[\u00dcbersicht]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      // Three groups. Group 3 keeps the three lines between the title and the description sentence
      // unchanged. The final .*Your one stop.* consumes the whole description line, which to2[2]
      // then replaces with its own indentation.
      from = "(.*PAGE_OBJ_SYNDICATION_MAIN.*\n).*name.*(.*\n).*title.*(.*\n.*\n.*\n).*Your one stop.*";
      // The array length must equal the number of groups in the pattern, because replaceRE reads
      // one group per array entry.
      to2 = new String[3];
      to2[0] = "      <name><![CDATA[Konsole]]></name>";
      to2[1] = "      <title><![CDATA[Ausgabenkonsole]]></title>";
      to2[2] = "        Ihr ein Anschlag f\u00fcr das Handhaben des Inhalts, der an M\u00e4rkte und Kunden geliefert wird.";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      // The same three-group layout as the syndication main page. The id line, a line break, three
      // untouched lines and the description sentence line are located, and only the name, title
      // and description lines are rewritten.
      from = "(.*PAGE_OBJ_GENERATED_FILES.*\n).*name.*(.*\n).*title.*(.*\n.*\n.*\n).*You can list and search.*";
      to2 = new String[3];
      to2[0] = "      <name><![CDATA[Erzeugte Dateien]]></name>";
      to2[1] = "      <title><![CDATA[Erzeugte Dateien]]></title>";
      to2[2] = "        Sie k\u00f6nnen alle Kataloge ausdrucken und suchen, die Sie f\u00fcr die unterschiedlichen M\u00e4rkte festgelegt haben.";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_SYNDICATION_HELP.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Seitenliste]]></name>";
      to2[1] = "      <title><![CDATA[Ausgabe Seitenliste]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_ADM_SCRIPT_SANDBOX.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Skript Sandkasten]]></name>";
      to2[1] = "      <title><![CDATA[Skript Sandkasten]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_ADM_SYSTEM_STATUS.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Systemstatus]]></name>";
      to2[1] = "      <title><![CDATA[Systemstatus]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_ADM_DB_ADMIN.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Datenbankadministration]]></name>";
      to2[1] = "      <title><![CDATA[Datenbankadministration]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_CONSOLES.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Konsolen]]></name>";
      to2[1] = "      <title><![CDATA[Konsolen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_SCH_SCHEDULE_STATUS.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Planstatus]]></name>";
      to2[1] = "      <title><![CDATA[Planstatus]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_ADM_USR_PROFILE.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Mein Profil]]></name>";
      to2[1] = "      <title><![CDATA[Mein Profil]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_USER_SETTINGS.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Benutzereinstellungen]]></name>";
      to2[1] = "      <title><![CDATA[Benutzereinstellungen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_TAIL_LOG.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Ende der Systemlog anzeigen]]></name>";
      to2[1] = "      <title><![CDATA[Ende der Systemlog anzeigen]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*PAGE_OBJ_ADM_BROWSE_DOCSTORE.*\n).*name.*(.*\n).*title.*";
      to2 = new String[2];
      to2[0] = "      <name><![CDATA[Dokumentenlager]]></name>";
      to2[1] = "      <title><![CDATA[Dokumentenlager]]></title>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      // tabs

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_HOME_TAB.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Start]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_CONTENT_MGMT.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Inhalt Verwaltung]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_SYNDICATION.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Ausgabe]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_ORDER_MANAGEMENT.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Bestellungstor]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_CHANNEL_MANAGEMENT.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Analyse]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );

      from = "(.*top_layout_page id.*DEFAULT_LAYOUT_ADMIN_TAB.*\n).*name.*";
      to2 = new String[1];
      to2[0] = "      <name><![CDATA[Verwaltung]]></name>";
      sLayoutFile = replaceRE( sLayoutFile, from, to2 );


      /** write out our new layout.xml file */

      PrintWriter pwNewLayoutFile = new PrintWriter( new BufferedWriter( new FileWriter( getNewLocalePath() + "/" + LAYOUT_FILE_NAME ) ) );
      // Written under the same name as the source, in the new locale directory created by
      // createLocaleDir.
      pwNewLayoutFile.print( sLayoutFile.toString() );
      pwNewLayoutFile.close();

    }
    catch ( Exception e )
    {
      System.err.println(e);
      e.printStackTrace();
      throw new AustinException(e);
    }
    
  }

  /********************
   *    UTILITIES 
   ********************/

  /**
   * Replace all occurrences of something in a string by something else. Behaves
   * like <code>String.replace(char, char)</code>
   *
   * @param  str            The source string to modify
   * @param  fromString     The string to replace
   * @param  toString       The string to replace with
   * @return                The newly modified string
   */
  private static String replace( String str, String fromString, String toString )
    throws AustinException
  {
    // When nothing matches, the original string is returned unchanged. The indexOf check only
    // decides which message gets logged, and StringUtils.replaceString does the actual
    // substitution.
    String sNewStr= str;
    try {
      int startIndex = str.indexOf( fromString );
      if ( startIndex != -1 )
      {
        sNewStr =
          StringUtils.replaceString( str, fromString,
            toString );
        System.out.println("Modified.");
      }
      else
        System.out.println("Nothing was modified for match string=[" + fromString + "]");
    }
    catch ( Exception e )
    {
      System.err.println(e);
      e.printStackTrace();
      throw new AustinException(e);
    }

    return sNewStr;
  }

  /**
   * Compiles the pattern, then builds one literal replacement string by alternating captured
   * groups with the given texts. For example, with groups g1 and g2 and texts t0 and t1, it builds
   * g1+t0+g2+t1. That string then replaces the matched text, and anything after the match keeps
   * its place.
   */
  private static String replaceRE( String str, String sRE, String[] toStrings )
    throws AustinException
  {
    String sNewStr= str;

    try {

      // Compiled on every call, so each caller's pattern string is checked here. A syntax error
      // surfaces as an exception that is wrapped in AustinException.
      RE re = new RE ( sRE );

      // match finds the first match and fills the groups from it. Those first-match groups form
      // the replacement text used in subst below.
      boolean bMatched = re.match( str ); 
      if ( bMatched )
      {
        // getParenCount counts group 0, the whole match, too, so a two-group pattern reports 3.
        System.out.println("Modified. RE Paren Count=" + re.getParenCount());
        // keep each captured group and follow it with the matching replacement text
        StringBuffer sbToString = new StringBuffer();
        for (int i=0; i < toStrings.length; i++)
        {
          // Group numbering starts at 1 because group 0 is the whole match. toStrings[i] is
          // therefore paired with group i+1, and each pattern must supply one group per
          // replacement text.
          sbToString.append( re.getParen(i + 1) + toStrings[i] );
        }
        // subst with no flags replaces every match with the string taken literally, without
        // expanding back-references. That is why the groups are copied in by hand above rather
        // than referenced with $1-style markers.
        sNewStr = re.subst( str, sbToString.toString() );
      }
      else
        System.out.println("Nothing was modified for RE=[" + sRE + "]");

    }
    catch ( Exception e )
    {
      System.err.println(e);
      e.printStackTrace();
      throw new AustinException(e);
    }

    return sNewStr;

  }
  
  /**
   * Convenience form for a single replacement text. Its pattern needs exactly one group, which
   * doLang's patterns meet with a leading empty ().
   */
  private static String replaceRE( String str, String sRE, String toString )
    throws AustinException
  {
    String[] toStrings = new String[1];
    toStrings[0] = toString;
    return replaceRE(str, sRE, toStrings);
  }


  /**
   * Runs the three steps in the order they depend on each other. If any step throws, the later
   * steps are skipped.
   */
  public static void main( String[] argv )
  {
    try {
      createLocaleDir();

      doLang();

      doLayout(); 

    }
    catch ( Exception e )
    {
      System.err.println(e);
      e.printStackTrace();
    }

    // Exits with status 0 whether or not generation succeeded, so a calling script cannot detect
    // failure from the exit code. The error is only visible in the printed output.
    System.exit(0);
  }
}
