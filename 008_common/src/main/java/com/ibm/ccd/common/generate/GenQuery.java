package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class GenQuery {
  public  static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  protected static String sFinalOrNot = "true".equals(Configuration.getValue("production_code"))? "final " : "";
  protected final static String TAB = "  ";

  protected StringBuffer query_name = new StringBuffer(5000);
  protected StringBuffer query_string = new StringBuffer(100000);
  protected int nbQueries = 0;
  protected StringBuffer query_num = new StringBuffer(5000);

  private GenConfig genConfig = new GenConfig();

  public GenQuery(GenConfig gConfig) {
    this.genConfig = gConfig;
  }
  
  public boolean checkMethodField(String locString,Class ipClass){ 
      Method[] m = null;  
      Method gm = null;
      Field[] f = null;
      Field gf = null; 
      boolean retVal = false;

      if(locString.indexOf("(") != -1 && locString.indexOf(")") != -1){   
        //Pick up Method
        m = ipClass.getMethods();
        String cmpm = null;
        for(int mCnt=0;mCnt<m.length;mCnt++){
          gm = m[mCnt];	
          cmpm = "DBConst."+gm.getName();
          if(locString.substring(0,locString.indexOf("(")).equals(cmpm)){     
             retVal = true;
             break;
          }
        }	// end for
      }
      else if(locString.indexOf("(") == -1 && locString.indexOf(")") == -1){ 
        //Pick up Fields
        f = ipClass.getFields();
        String cmpf = null;
        for(int fCnt=0;fCnt<f.length;fCnt++){
          gf = f[fCnt];		
          cmpf = "DBConst."+gf.getName();
          if(locString.equals(cmpf)){
             retVal = true;
             break;
          }
        } // end for
      }
      else if(locString.indexOf("(") != -1) { 
        m = ipClass.getMethods();
        String cmpm = null;
        for(int mCnt=0;mCnt<m.length;mCnt++){
          gm = m[mCnt];
          cmpm = "DBConst."+gm.getName();
          if(locString.substring(0,locString.indexOf("(")).equals(cmpm)){
             retVal = true;
             break;
          }
        } // end for 
      }
      else retVal = false; 
      return retVal;
  }

  public StringBuffer formatQuery(String query) {
    StringBuffer s = new StringBuffer(500);
    int maxLength = 0;
    StringTokenizer st = new StringTokenizer(query, "\n");
    while (st.hasMoreElements()) {
      int length = StringUtils.checkString(st.nextToken(),"").length();
      if (length > maxLength)
        maxLength = length;
    }
    st = new StringTokenizer(query, "\n"); 
    int dbConstIndex = 0;
    String line = null;
    int dbConstTokenIndex = 0;
    StringTokenizer dbConst = null;
    String dbConstToken = null;
    String dbConstLine = null;    
    Class dbConstClass = null;
    try {
        dbConstClass = Class.forName("com.ibm.ccd.common.util.DBConst"); 
    }
    catch(ClassNotFoundException cne){
        cne.printStackTrace();
    }
      
    String dbConstLoc = null;    
    boolean isDBFirstToken = true;
    while (st.hasMoreElements()) {
        isDBFirstToken = true;
        line = StringUtils.checkString(st.nextToken(), "" , true);
        dbConstIndex = line.indexOf("DBConst");
        if (dbConstIndex != -1) { 
         s.append("\n      ");
         dbConstLine = new String(line);
         dbConst = new StringTokenizer(dbConstLine);
         while(dbConst.hasMoreElements()){
             dbConstToken = dbConst.nextToken();
             dbConstTokenIndex = dbConstToken.indexOf("DBConst");
               if (dbConstTokenIndex != -1) { 
                 if(checkMethodField(dbConstToken,dbConstClass)){
                     s.append("+ "+dbConstToken);
                 }
                 else{
                     System.err.println("Error parsing DB Constants in Query String");
	             System.err.println("Token : "+dbConstToken);
 	             System.err.println("ConstClass : "+dbConstClass);	     	    
	             System.exit(1);
                 }  
               }	  			
               else{
	            if (isDBFirstToken) {
	                s.append("+ \"");
        	    } else {
	                s.append(" + \"");
        	    }
           	    s.append(dbConstToken+" \"");
               }
             isDBFirstToken = false;
         }
         s.append(" + \"\\n\""); 
         continue;
      }
      else { 
          s.append("\n      + \"");
          s.append(StringUtils.padRight(line, maxLength + 1, ' '));
          s.append("\\n\"");
      }
    } 
    return s;
  }

  public void generateQuery(Node root) throws Exception {
    ArrayList queries = XMLUtils.findNodes(root, "query");
    nbQueries = queries.size();
    Node query = null;
    String qry_string = null;
    String qry_name = null;
    String db_name = null;
    int qryCount = genConfig.getQuerySize();
    for (int i = 0; i < nbQueries; i++) {
      query = (Node) queries.get(i);
      qry_name = XMLUtils.getAttribute(query, "name");
      db_name = XMLUtils.getAttribute(query, "dbname");
      db_name = db_name.toUpperCase();
      if ( (StringUtils.isEmpty(db_name)
          || db_name.equalsIgnoreCase("db2"))) {
        qry_string = "" + XMLUtils.getNodeValue(query, "");
        query_name.append("  public static " +  sFinalOrNot  + "int ");
        query_name.append(qry_name);
        query_name.append("=");
        query_name.append(++qryCount);
        query_name.append(";\n");
        // generate numeric query names and numbers for query.
        query_num.append("    QueryName.add(" + qryCount + ",\"" +  qry_name + "\");\n");
        
        query_string.append("    statements.add(");
        query_string.append(qry_name);
        query_string.append(", \"\"");
        query_string.append(formatQuery(qry_string));
        query_string.append(");\n\n");
      }
    }
    query_name.append("  public static " +  sFinalOrNot  + "int LAST = ");
    query_name.append(++qryCount);
    query_name.append(";\n");
    query_num.append("    QueryName.add(" + qryCount + ",\"" +  "LAST" + "\" );\n");
  }

  public void start() throws Exception {
    Node root = buildQueryTree();
    generateQuery(root);
    StringBuffer s = new StringBuffer(100000);

    s.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    s.append("//This file is generated by GenQuery!! DO NOT EDIT!!!\n");
    s.append("package " + genConfig.getQueryPackageName() + ";\n\n");
    s.append("//Alex Sample  20-SEPT-2002.\n");
    s.append("//Developer Comment : DBConst pickup\n");
    s.append("import java.util.*;\n");
    s.append("import com.ibm.ccd.common.util.DBConst;\n\n");    
    s.append("/** \n");
    s.append("*  This file is auto-generated by GenQuery. DO NOT EDIT!!!\n");
    s.append("*  \n");
    s.append("*  generated by GenQuery from file. \n");
    s.append("*  at " + new Date() + "\n*/\n\n");
    s.append("public class QueryXML"+genConfig.getGDSExtend()+"{\n");
    s.append("  public static " +sFinalOrNot+ "ArrayList statements = new ArrayList(");
    s.append(nbQueries);
    s.append(");\n");
    s.append(query_name);
    // generate QueryName for integers.
    s.append("  public static ArrayList QueryName = new ArrayList(" + nbQueries + ");\n");
    s.append("\n  static {\n");
    s.append(query_num);
    s.append("  }\n");
    s.append("\n  static {\n");
    s.append(query_string);
    s.append("  }\n}\n");

    FileWriter queryXML = new FileWriter(genConfig.getQueryXML());
    queryXML.write(s.toString());
    queryXML.flush();
    queryXML.close();
  }

  public Node buildQueryTree() throws AustinException, FileNotFoundException {
    String xmlFile = genConfig.getTmpQueryXML();
    try {
      Document doc = XMLUtils.read(new FileReader(xmlFile), false);
      doc.getDocumentElement().normalize();
      return doc.getDocumentElement();
    } catch (Exception e) {
      System.out.println(" -- Error with file:  " + xmlFile);
      throw new AustinException(e);
    }
  }

  public static void main(String[] argv) {
    GenConfig genConfig = new GenConfig();
    GenQuery gq = new GenQuery(genConfig);
    try {
      gq.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
