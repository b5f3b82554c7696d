package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** 
  This utility reads a query.xml file and generate a java class.
  <p>
  QueryXML loads all defined queries into memory.
  A query is referred by Constant integers in other classes.
  Query names are placed in QueryName[].
  <p>
  <pre>
  GenQuery
  read xml from query.xml ->
                             (write) statements[]  -> QueryXML.statements
                             (write) QueryName[]   -> QueryXML.QueryName[] 
                             (write) QueryIndices  -> QueryXML
  </pre>
 */


public class GenQuery {



  /**
   * "final " is generated only when production_code is set to true.
   */
  private static String sFinalOrNot = "true".equals(Configuration.getValue("production_code")) ? "final " : "";
  int nbQueries = 0;

  /** tab value */

  final static String TAB = "  ";   // 2 spaces
  StringBuffer m_sbQueryName;
  StringBuffer m_sbQueryNameDB2;
  StringBuffer m_sbQueryNameORACLE;
  StringBuffer m_sbQueryString;
  StringBuffer m_sbQueryStringDB2;
  StringBuffer m_sbQueryStringORACLE;
  StringBuffer m_sbQueryNum;
  StringBuffer m_sbQueryNumDB2;
  StringBuffer m_sbQueryNumORACLE;
  List<String> m_uniqueQueryName;

  /* 
   * Returns true when the token names a public method or field of the given DBConst class
   * 
   */
  public boolean checkMethodField(String locString, Class ipClass) {
    Method[] m = null;
    Method gm = null;
    Field[] f = null;
    Field gf = null;
    String cmpm = null;
    String cmpf = null;
    boolean retVal = false;

    if ((locString.indexOf("(") != -1) && (locString.indexOf(")") != -1)) {
      m = ipClass.getMethods();
      for (int mCnt = 0; mCnt < m.length; mCnt++) {
        gm = m[mCnt];
        cmpm = "DBConst." + gm.getName();
        if (locString.substring(0, locString.indexOf("(")).equals(cmpm)) {
          retVal = true;
          break;
        }
      }
    }
    else if ((locString.indexOf("(") == -1) && (locString.indexOf(")") == -1)) {
      f = ipClass.getFields();
      for (int fCnt = 0; fCnt < f.length; fCnt++) {
        gf = f[fCnt];
        cmpf = "DBConst." + gf.getName();
        if (locString.equals(cmpf)) {
          retVal = true;
          break;
        }
      }
    }
    else if (locString.indexOf("(") != -1) {
      m = ipClass.getMethods();
      for (int mCnt = 0; mCnt < m.length; mCnt++) {
        gm = m[mCnt];
        cmpm = "DBConst." + gm.getName();
        if (locString.substring(0, locString.indexOf("(")).equals(cmpm)) {
          retVal = true;
          break;
        }
      }
    }
    else
      retVal = false;

    return retVal;

  } //checkMethodField()


  /**
   * Turns a query into Java string concatenation source, one line per query line.
   * Lines referring to DBConst are emitted as expressions instead of literals.
   */
  public StringBuffer formatQuery(String query) {
    StringBuffer s = new StringBuffer();


    // check the longest line of query
    int maxLength = 0;
    
    // we use the delimiter symbol 'newline'
    StringTokenizer st = new StringTokenizer(query, "\n");
    while (st.hasMoreElements()) {
      int length = StringUtils.checkString(st.nextToken(), "").length();
      if (length > maxLength)
        maxLength = length;
    }

    st = new StringTokenizer(query, "\n");
    //For DBConstants
    int dbConstIndex = 0;
    int dbConstTokenIndex = 0;
    StringTokenizer dbConst = null;
    String dbConstToken = null;
    Class dbConstClass = null;
    String dbConstLine = null;
    String line = null;
    try {
      dbConstClass = Class.forName("com.ibm.ccd.common.util.DBConst");

    }
    catch (ClassNotFoundException cne) {
      cne.printStackTrace();
    }
    boolean isDBFirstToken = true;
    while (st.hasMoreElements()) {
      isDBFirstToken = true;
      line = StringUtils.checkString(st.nextToken(), "", true);
      dbConstIndex = line.indexOf("DBConst");
      if (dbConstIndex != -1) {
        s.append("\n      ");
        dbConstLine = new String(line);
        dbConst = new StringTokenizer(dbConstLine);
        while (dbConst.hasMoreElements()) {
          dbConstToken = dbConst.nextToken();
          dbConstTokenIndex = dbConstToken.indexOf("DBConst");
          if (dbConstTokenIndex != -1) {
            if (!checkMethodField(dbConstToken.trim(), dbConstClass)) {
              System.err.println("Error parsing DB Constants in Query String");
              System.err.println("Token : " + dbConstToken);
              System.err.println("ConstClass : " + dbConstClass);
              System.exit(1);
            }
            else
              s.append("+ " + dbConstToken);
          }
          else {
            if (isDBFirstToken)
              s.append("+ \"");
            else
              s.append(" + \"");
            s.append(dbConstToken + " \"");
          } //else
          isDBFirstToken = false;
        } //while
        s.append(" + \"\\n\"");
      } //if
      else {
        s.append("\n      + \"");
        s.append(StringUtils.padRight(line, maxLength + 1, ' '));
        s.append("\\n\"");
      } //else
    } //while

    return s;
  } //formatQuery

  /** generate SQL statements.
  */
  
  public void generateQuery(Node root) throws Exception {
    StringBuffer sbQueryStringDbConst = new StringBuffer();
    m_sbQueryNum = new StringBuffer();
    m_sbQueryNumDB2 = new StringBuffer();
    m_sbQueryNumORACLE = new StringBuffer();
    m_sbQueryName = new StringBuffer();
    m_sbQueryString = new StringBuffer();

    m_sbQueryNameDB2 = new StringBuffer();
    m_sbQueryNameORACLE = new StringBuffer();
    m_sbQueryStringDB2 = new StringBuffer();
    m_sbQueryStringORACLE = new StringBuffer();

    m_uniqueQueryName = new ArrayList<String>();

    ArrayList queries = null;
    Node query = null;

    queries = XMLUtils.findNodes(root, "query");
    nbQueries = queries.size();

    m_sbQueryNum.append("  public static String[] QueryName = { \n");
    m_sbQueryNumDB2.append("  public static String[] QueryName = { \n");
    m_sbQueryNumORACLE.append("  public static String[] QueryName = { \n");

    String qryName, dbName, qryString, qryStringDB2, qryStringORACLE;
    int qryCount, qryCountDB2, qryCountORACLE;
    qryString = qryStringDB2 = qryStringORACLE = dbName = null;
    qryCount = qryCountDB2 = qryCountORACLE = -1;

    for (int i = 0; i < nbQueries; i++) {
      query = (Node) queries.get(i);
      qryName = XMLUtils.getAttribute(query, "name");
      dbName = XMLUtils.getAttribute(query, "dbname");
      dbName = dbName.toUpperCase();
      if (StringUtils.isEmpty(dbName) || isDb2Instance(dbName) || isOracleInstance(dbName)) {
        boolean isDupliRecord = isDuplicateEntry(qryName);
        if (!isDupliRecord) {
      	  m_uniqueQueryName.add(qryName);
      	  m_sbQueryName.append("  public static " + sFinalOrNot + "int ");
          m_sbQueryName.append(qryName);
          m_sbQueryName.append("=");
          m_sbQueryName.append(++qryCount);
          m_sbQueryName.append(";\n");
          m_sbQueryNum.append("    \"" + qryName + "\", \n");
        }
      }	
      if (StringUtils.isEmpty(dbName)) {
        qryString = "" + XMLUtils.getNodeValue(query, "");
        StringBuffer temp = formatQuery(qryString);
        if(null!=temp.toString() && temp.toString().length()>0 && temp.toString().indexOf("DBConst.") >1) {
           sbQueryStringDbConst.append("    statements[");
           sbQueryStringDbConst.append(qryName);
           sbQueryStringDbConst.append("] = \"\"");
           sbQueryStringDbConst.append(temp);
           sbQueryStringDbConst.append(";\n\n");
        }
        else {
          m_sbQueryString.append("    statements[");
          m_sbQueryString.append(qryName);
          m_sbQueryString.append("] = \"\"");
          m_sbQueryString.append(temp);
          m_sbQueryString.append(";\n\n");
        }
      }
      if (isDb2Instance(dbName)) {
        qryStringDB2 = "" + XMLUtils.getNodeValue(query, "");
        m_sbQueryNameDB2.append("  public static " + sFinalOrNot + "int ");
        m_sbQueryNameDB2.append(qryName);
        m_sbQueryNameDB2.append("=");
        m_sbQueryNameDB2.append(++qryCountDB2);
        m_sbQueryNameDB2.append(";\n");
        m_sbQueryNumDB2.append("    \"" + qryName + "\", \n");
        m_sbQueryStringDB2.append("    statements[");
        m_sbQueryStringDB2.append(qryName);
        m_sbQueryStringDB2.append("] = \"\"");
        m_sbQueryStringDB2.append(formatQuery(qryStringDB2));
        m_sbQueryStringDB2.append(";\n\n");
      }
      else if (isOracleInstance(dbName)) {
        qryStringORACLE = "" + XMLUtils.getNodeValue(query, "");
        m_sbQueryNameORACLE.append("  public static " + sFinalOrNot + "int ");
        m_sbQueryNameORACLE.append(qryName);
        m_sbQueryNameORACLE.append("=");
        m_sbQueryNameORACLE.append(++qryCountORACLE);
        m_sbQueryNameORACLE.append(";\n");
        m_sbQueryNumORACLE.append("    \"" + qryName + "\", \n");
        m_sbQueryStringORACLE.append("    statements[");
        m_sbQueryStringORACLE.append(qryName);
        m_sbQueryStringORACLE.append("] = \"\"");
        m_sbQueryStringORACLE.append(formatQuery(qryStringORACLE));
        m_sbQueryStringORACLE.append(";\n\n");
      }
    }
    m_sbQueryStringORACLE.insert(0, sbQueryStringDbConst);
    m_sbQueryStringDB2.insert(0, sbQueryStringDbConst);
    m_sbQueryName.append("  public static " + sFinalOrNot + "int LAST = ");
    m_sbQueryName.append(++qryCount);
    m_sbQueryName.append(";\n");
    m_sbQueryNum.append("    \"LAST\" }; \n");

    m_sbQueryNameDB2.append("  public static " + sFinalOrNot + "int LAST = ");
    m_sbQueryNameDB2.append(++qryCountDB2);
    m_sbQueryNameDB2.append(";\n");
    m_sbQueryNumDB2.append("    \"LAST\" }; \n");

    m_sbQueryNameORACLE.append("  public static " + sFinalOrNot + "int LAST = ");
    m_sbQueryNameORACLE.append(++qryCountORACLE);
    m_sbQueryNameORACLE.append(";\n");
    m_sbQueryNumORACLE.append("    \"LAST\" }; \n");

  } //generateQuery
  
  /*
   * filter duplicate query
   */
  public boolean isDuplicateEntry(String queryName) {
    if(m_uniqueQueryName.contains(queryName))
      return true;
    return false;
  }
  
  /**
   * Reads query.xml and writes the generated QueryXML classes.
   */
  public void start() throws Exception {
    Node root = buildQueryTree();
    generateQuery(root);
    generateAbstractQueryXmlFile();
    generateOracleQueryXmlFile();
    generateDb2QueryXmlFile();

  }
  
  /**
   * Abstract generated file
   * @throws Exception
   */
  public void generateAbstractQueryXmlFile() throws Exception {
    StringBuffer sbClassBody = new StringBuffer();
    StringBuffer sbStaticInitialization = new StringBuffer();

    sbClassBody.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbClassBody.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbClassBody.append("package com.ibm.ccd.common.db;\n\n");
    sbClassBody.append("//Developer Comment : DBConst pickup\n");
    sbClassBody.append("import com.ibm.ccd.common.util.Const;\n\n");

    sbClassBody.append("/** ");
    sbClassBody.append("\n*  This file is auto-generated by GenQuery. DO NOT EDIT!!!\n*  ");
    sbClassBody.append("\n*  generated by GenQuery from file. \n*  at ").append(new Date());
    sbClassBody.append("\n*/\n");

    sbClassBody.append("\npublic abstract class QueryXML {\n\n");
    sbClassBody.append("  ").append("public static ").append(sFinalOrNot).append("String[] statements = new String["); 
    sbClassBody.append(nbQueries);
    sbClassBody.append("];\n");//String[] statements = new String[2]
    sbClassBody.append(m_sbQueryName);
    sbClassBody.append(m_sbQueryNum);

    // static block loading the database specific subclass
    sbStaticInitialization.append("      try \n      { \n");

    sbStaticInitialization.append("        if(Const.ORACLE_INSTANCE)\n");
    sbStaticInitialization.append("            Class.forName(\"com.ibm.ccd.common.db.QueryXMLORACLE\").newInstance();\n");
    sbStaticInitialization.append("        else if(Const.DB2_INSTANCE)\n");
    sbStaticInitialization.append("            Class.forName(\"com.ibm.ccd.common.db.QueryXMLDB2\").newInstance();\n");

    sbStaticInitialization.append("      }\n");
    sbStaticInitialization.append("      catch(Exception e) \n      {\n");
    sbStaticInitialization.append("        e.printStackTrace();\n      }\n");

    // the generic statements first, so that those of the database specific subclass replace them
    sbClassBody.append("\n  static {\n");
    sbClassBody.append(m_sbQueryString);
    sbClassBody.append("  }\n\n");

    sbClassBody.append("\n  static \n");
    sbClassBody.append("\n  {\n");
    sbClassBody.append(sbStaticInitialization);

    sbClassBody.append("  }\n}\n");

    FileWriter queryXML = new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryXML.java");
    queryXML.write(sbClassBody.toString());
    queryXML.flush();
    queryXML.close();      
  }
  
  /**
   * Oracle generate QueryXML
   * @throws Exception
   */
  public void generateOracleQueryXmlFile()  throws Exception {
    StringBuffer sbCreateClass = new StringBuffer();
    sbCreateClass.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbCreateClass.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbCreateClass.append("package com.ibm.ccd.common.db;\n\n");

    sbCreateClass.append("import com.ibm.ccd.common.util.DBConst;\n\n");
    sbCreateClass.append("/** ");
    sbCreateClass.append("\n*  This file is auto-generated by GenQuery. DO NOT EDIT!!!\n*  ");
    sbCreateClass.append("\n*  generated by GenQuery from file. \n*  at ").append(new Date());
    sbCreateClass.append("\n*/\n");

    sbCreateClass.append("\npublic class QueryXMLORACLE extends QueryXML {\n\n");

    sbCreateClass.append("\n  static {\n");
    sbCreateClass.append("\n");

    sbCreateClass.append(m_sbQueryStringORACLE);

    sbCreateClass.append("  }\n}\n");

    FileWriter queryXML = new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryXMLORACLE.java");
    queryXML.write(sbCreateClass.toString());
    queryXML.flush();
    queryXML.close();  
  }
  
  /**
   * Db2 generated QueryXML
   * @throws Exception
   */
  public void generateDb2QueryXmlFile()  throws Exception {
    StringBuffer sbCreateClass = new StringBuffer();
    sbCreateClass.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbCreateClass.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    sbCreateClass.append("package com.ibm.ccd.common.db;\n\n");

    sbCreateClass.append("import com.ibm.ccd.common.util.DBConst;\n\n");

    sbCreateClass.append("/** ");
    sbCreateClass.append("\n*  This file is auto-generated by GenQuery. DO NOT EDIT!!!\n*  ");
    sbCreateClass.append("\n*  generated by GenQuery from file. \n*  at ").append(new Date());
    sbCreateClass.append("\n*/\n");

    sbCreateClass.append("\npublic class QueryXMLDB2  extends QueryXML  {\n\n");

    sbCreateClass.append("\n  static {\n");
    sbCreateClass.append("\n");

    sbCreateClass.append(m_sbQueryStringDB2);

    sbCreateClass.append("  }\n}\n");

    FileWriter queryXML = new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryXMLDB2.java");
    queryXML.write(sbCreateClass.toString());
    queryXML.flush();
    queryXML.close();
  }//generateDb2QueryXmlFile 

  /**
   * Reads query.xml and returns its document element.
   */
  public static Node buildQueryTree() throws AustinException, FileNotFoundException {
    String xmlFile = Const.TOP + "/build/tmp/query.xml";
    try {
      Document doc = XMLUtils.read(new FileReader(xmlFile), false);
      doc.getDocumentElement().normalize();
      return doc.getDocumentElement();
    }
    catch (Exception e) {
      System.out.println(" -- Error with file:  " + xmlFile);
      throw new AustinException(e);
    }
  }
  
  private boolean isDb2Instance(String dbName){
    return dbName.equalsIgnoreCase("db2");
  }
  
  private boolean isOracleInstance(String dbName){
    return dbName.equalsIgnoreCase("oracle");
  }

  public static void main(String[] argv) 
  {
    GenQuery gq = new GenQuery();
    try 
    {
      gq.start();
    }
    catch (Exception e) 
    {
      e.printStackTrace();
    }
  }
}
