package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.QueryXMLDB2;
import com.ibm.ccd.common.db.QueryXMLORACLE;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.FileListReader;
import com.ibm.ccd.common.util.LongVarcharForBitData;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class GenQueryExec
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static final int QUERY = 0;
    private static final int UPDATE = 1;
    private static final int PROC = 2;

    public static final int INT = 0;
    public static final String INT_STR = "INT";
    public static final int STRING = 1;
    public static final String STRING_STR = "STRING";
    public static final int BITDATA = 2;
    public static final String BITDATA_STR = "BITDATA";
    public static final int BLOBDATA = 3;
    public static final String BLOBDATA_STR = "BLOBDATA";
    public static final int XMLDATA = 4;
    public static final String XMLDATA_STR = "XMLDATA";

    protected static final String TAB = "    ";

    private int _descriptorCntOracle = 0;
    private int _descriptorCntDb2 = 0;
    private boolean _firstDescriptorDb2 = true;
    private boolean _firstDescriptorOracle = true;

    List<String> uniqueQueryList = new ArrayList<String>();

    /**
     * Map of schema table syn names to the appropriate node
     */
    private Map<String, Node> synTableMap = new HashMap<String, Node>();

    protected StringBuffer m_sbFileORACLE;
    protected StringBuffer m_sbFileDB2;
    private StringBuffer _descriptorsDb2 = new StringBuffer();
    private StringBuffer _descriptorsOracle = new StringBuffer();
    protected HashSet<String> m_interfaceSet = new HashSet<String>();
    protected HashSet<String> m_interfaceSetDB2 = new HashSet<String>();
    protected HashSet<String> m_interfaceSetORACLE = new HashSet<String>();

    /**
     * Reads the schema table list and populates the syn->table map
     * 
     * Needed for resolving column types in queries
     * 
     * @throws Exception
     */
    private void populateSynTableMap() throws Exception
    {
        String[] aXmlFiles = FileListReader.getListFromFile(Const.TOP + "/build/tmp/schema_files_list.txt");
        for (int i = 0; i < aXmlFiles.length; i++)
        {
            Document ddl = XMLUtils.read(new FileReader(aXmlFiles[i]), true);
            ddl.getDocumentElement().normalize();
            Node root = ddl.getDocumentElement();
            ArrayList tables = XMLUtils.findNodes(root, "table");
            for (int j = 0; j < tables.size(); j++)
            {
                Node table = (Node) tables.get(j);
                String syn = XMLUtils.getAttribute(table, "syn");
                synTableMap.put(syn.toLowerCase(), table);
            }
        }
    }

    public boolean isDuplicateEntry(String queryName)
    {
        if (uniqueQueryList.contains(queryName))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the fully formed statement of the named query for the given database,
     * or an empty string if the query is unknown.
     */
    protected String getFullFormedQryString(String sQueryName, String db_name)
    {
        String fullQryString = new String();

        if (sQueryName.equals("") || sQueryName.length() == 0)
        {
            System.err.println("Error! Query Name supplied is empty");
            System.exit(0);
        }

        int qryNum = -1;
        List qryNames = Arrays.asList(QueryXML.QueryName);

        /**
         * Retrieve the corresponding query number from QueryXML
         */
        if (qryNames.contains(sQueryName))
        {
            qryNum = qryNames.indexOf(sQueryName);
            if (qryNum == -1)
            {
                System.err.println("Error! Query Name supplied not found in QueryXML.java");
                System.exit(0);
            }
            else
            {

                if (isDb2Instance(db_name))
                    fullQryString = QueryXMLDB2.statements[qryNum];
                if (isOracleInstance(db_name))
                    fullQryString = QueryXMLORACLE.statements[qryNum];
            }
        }
        return fullQryString;
    }

    public void generate() throws Exception
    {
        String xmlFile = Const.TOP + "/build/tmp/query.xml";
        String xmlProcFile = Const.TOP + "/build/tmp/proc.xml";

        Document queryDoc = XMLUtils.read(new FileReader(xmlFile), false);
        queryDoc.getDocumentElement().normalize();
        Node ndQueryRoot = queryDoc.getDocumentElement();

        Document procDoc = XMLUtils.read(new FileReader(xmlProcFile), false);
        procDoc.getDocumentElement().normalize();
        Node ndProcRoot = procDoc.getDocumentElement();

        // Populates the table map so we can resolve columns
        populateSynTableMap();
        generateQuerytExecOracle();
        generateQueryExecDb2();
        generateMethods(ndQueryRoot, ndProcRoot);
        m_sbFileDB2 = handleMethodSignature(removeStatic(m_sbFileDB2));
        m_sbFileORACLE = handleMethodSignature(removeStatic(m_sbFileORACLE));
        generateInterface();
        appendDummyApis();
        generateQueryExec();
        m_sbFileDB2.append("\n}\n");
        m_sbFileORACLE.append("\n}\n");

        Writer db2Writer = new PrintWriter(new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryExecDB2.java"));
        db2Writer.write(m_sbFileDB2.toString());
        db2Writer.flush();

        Writer oracleWriter = new PrintWriter(new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryExecORACLE.java"));
        oracleWriter.write(m_sbFileORACLE.toString());
        oracleWriter.flush();
    }

    protected void generateMethods(Node ndQueryRoot, Node ndProcRoot) throws Exception
    {
        ArrayList aQueries = XMLUtils.findNodes(ndQueryRoot, "query");
        ArrayList db2Queries = XMLUtils.findNodeWithAttrValue(aQueries, "dbname", "db2");
        ArrayList oracleQueries = XMLUtils.findNodeWithAttrValue(aQueries, "dbname", "oracle");
        ArrayList dbNode = null;
        ArrayList oracleNode = null;
        String db_name = null;
        String sQueryName = null;
        Node ndQuery;
        for (int i = 0; i < aQueries.size(); i++)
        {
            ndQuery = (Node) aQueries.get(i);
            db_name = XMLUtils.getAttribute(ndQuery, "dbname");
            db_name = db_name.toUpperCase();
            sQueryName = XMLUtils.getAttribute(ndQuery, "name");
            if (!StringUtils.isEmpty(db_name))
            {
                dbNode = XMLUtils.findNodeWithAttrValue(db2Queries, "name", sQueryName);
                oracleNode = XMLUtils.findNodeWithAttrValue(oracleQueries, "name", sQueryName);
            }
            // skip queries that were already handled
            if (null != sQueryName)
            {
                if (isDuplicateEntry(sQueryName))
                {
                    continue;
                }
                uniqueQueryList.add(sQueryName);
            }
            if (StringUtils.isEmpty(db_name) || isDb2Instance(db_name) || isOracleInstance(db_name))
            {

                // Special queries only get a params descriptor, no generated
                // methods.
                String strTemp = "GEN_DOC";
                if (sQueryName.startsWith(strTemp) || sQueryName.startsWith("GEN_CTG_ITD") || sQueryName.startsWith("GEN_CTG_CAD")
                        || sQueryName.startsWith("GEN_RSS_SST") || sQueryName.startsWith("GEN_AUD_OBH"))
                {
                    String queryStringdb2 = null;
                    String queryStringOracle = null;

                    if (StringUtils.isEmpty(db_name))
                    {
                        queryStringdb2 = "" + XMLUtils.getNodeValue(ndQuery, "");
                        queryStringOracle = "" + XMLUtils.getNodeValue(ndQuery, "");
                    }
                    else
                    {
                        if (null != dbNode && dbNode.size() > 0)
                        {
                            queryStringdb2 = "" + XMLUtils.getNodeValue((Node) dbNode.get(0), "");
                        }
                        if (null != oracleNode && oracleNode.size() > 0)
                        {
                            queryStringOracle = "" + XMLUtils.getNodeValue((Node) oracleNode.get(0), "");
                        }
                    }

                    if (queryStringdb2.indexOf("DBConst") != -1)
                    {
                        System.err.println("queryStringdb2 = getFullFormedQryString(sQueryName); call " + sQueryName);
                        queryStringdb2 = getFullFormedQryString(sQueryName, "db2");

                        if (queryStringdb2 == null)
                        {
                            System.err.println("Error! Could not retrieve full formed query string for " + sQueryName);
                            System.exit(0);
                        }
                    }
                    List columns = parseQueryString(queryStringdb2, sQueryName, "db2");
                    generateMethodParamsDescriptorDb2(columns, sQueryName);
                    if (queryStringOracle.indexOf("DBConst") != -1)
                    {
                        System.err.println("queryStringOracle = getFullFormedQryString(sQueryName); call " + sQueryName);
                        queryStringOracle = getFullFormedQryString(sQueryName, "oracle");

                        if (queryStringOracle == null)
                        {
                            System.err.println("Error! Could not retrieve full formed query string for " + sQueryName);
                            System.exit(0);
                        }
                    }
                    columns = parseQueryString(queryStringOracle, sQueryName, "oracle");
                    generateMethodParamsDescriptorOracle(columns, sQueryName);
                    continue;
                }
                else if (StringUtils.isEmpty(db_name))
                {
                    generateQueryMethod(ndQuery, sQueryName, "db2");
                    generateQueryMethod(ndQuery, sQueryName, "oracle");
                }
                else
                {
                    if (null != dbNode && dbNode.size() > 0)
                        generateQueryMethod((Node) dbNode.get(0), sQueryName, "db2");
                    if (null != oracleNode && oracleNode.size() > 0)
                        generateQueryMethod((Node) oracleNode.get(0), sQueryName, "oracle");
                }
            }
        }

        // Generate the descriptor
        m_sbFileDB2.append("\n\n    static public int[][] paramsDescriptors = new int[][] {");
        m_sbFileDB2.append(_descriptorsDb2.toString());
        m_sbFileDB2.append("\n    };\n\n");

        m_sbFileORACLE.append("\n\n    static public int[][] paramsDescriptors = new int[][] {");
        m_sbFileORACLE.append(_descriptorsOracle.toString());
        m_sbFileORACLE.append("\n    };\n\n");

        List<Node> procs = new LinkedList<Node>();
        List packages = XMLUtils.findNodes(ndProcRoot, "package");
        for (Iterator packIt = packages.iterator(); packIt.hasNext();)
        {
            Node ndPackage = (Node) packIt.next();
            procs.addAll(XMLUtils.findNodes(ndPackage, "procedure"));
        }
        for (Iterator procIt = procs.iterator(); procIt.hasNext();)
        {
            Node ndProc = (Node) procIt.next();
            if (!"GEN_".equals(XMLUtils.getAttribute(ndProc, "name").substring(0, 4)))
            {
                generateProcMethod(ndProc, "db2");
                generateProcMethod(ndProc, "oracle");
            }
        }
    }

    protected void generateQueryMethod(Node ndQuery, String sQueryName, String db_name) throws Exception
    {
        String sQueryString = "" + XMLUtils.getNodeValue(ndQuery, "");
        String type = XMLUtils.getAttribute(ndQuery, "typeresult");

        String strIsCount = XMLUtils.getAttribute(ndQuery, "iscount");
        boolean isCount = false; // default

        if (strIsCount != null)
            isCount = new Boolean(strIsCount).booleanValue();

        String checkUniqueStr = XMLUtils.getAttribute(ndQuery, "iscount");
        boolean checkUnique = false;

        if (sQueryString.indexOf("DBConst") != -1)
        {
            sQueryString = getFullFormedQryString(sQueryName, db_name);
            if (sQueryString == null)
            {
                System.err.println("Error! Could not retrieve full formed query string for " + sQueryName);
                System.exit(0);
            }
        }

        int cArgs = countArguments(sQueryString);
        List columns = parseQueryString(sQueryString, sQueryName, db_name);

        Class[] resultTypes = null;
        if (type != null && !"".equals(type))
        {
            resultTypes = parseSelect(sQueryString);
            if (resultTypes == null)
                throw new RuntimeException("failed to determine the types of the results of this select query");
        }

        if (columns.size() != cArgs)
        {
            System.err.println(sQueryString);
            System.err.println("Sanity check failed.[cArgs=" + cArgs + ":columns.size()=" + columns.size() + "]");

            System.exit(1);
        }

        boolean bSelect = false;
        if (0 == sQueryString.trim().toLowerCase().indexOf("select"))
        {
            bSelect = true;
        }
        else if (0 == sQueryString.trim().toLowerCase().indexOf("with"))
        {
            bSelect = true;
        }

        // The return type is:
        // if isCount then int
        // if resultTypes.length == 1 then int[]
        // if resultTypes.length > 1 then int[][]
        // if resultTypes == null then String[][]
        // for non-select statements int

        String returnTypeStr = "";
        if (isCount)
            returnTypeStr = "int";
        else if (bSelect)
        {
            if (resultTypes != null)
            {
                if (resultTypes.length == 1)
                    returnTypeStr = "int[]";
                else
                    returnTypeStr = "int[][]";
            }
            else
                returnTypeStr = "String[][]";
        }
        else
            returnTypeStr = "int ";

        if (bSelect)
        {
            String processor = null;
            if (resultTypes != null)
            {
                for (int i = 0; i < resultTypes.length; i++)
                    if (resultTypes[i] != int.class)
                        throw new RuntimeException("only select queries that return int columns are supported for result typing at the moment");
                if (resultTypes.length == 1)
                {
                    processor = "Int1DProcessor";
                }
                else
                {
                    processor = "Int2DProcessor";
                }
            }

            if (isCount)
                processor = "Int1DProcessor";

            if (checkUniqueStr != null && checkUniqueStr.length() != 0 && processor != null && processor.equals("Int1DProcessor"))
                checkUnique = new Boolean(checkUniqueStr).booleanValue();

            // generate the executing wrapper method for select queries
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append(TAB + "public static " + returnTypeStr + " ");
            }
            else
            {
                m_sbFileORACLE.append(TAB + "public static " + returnTypeStr + " ");
            }
            generateMethodName(sQueryName, db_name);
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append("(IDBContext dbCtx");
            }
            else
            {
                m_sbFileORACLE.append("(IDBContext dbCtx");
            }

            try
            {
                generateMethodArguments(columns, true, db_name);
            }
            catch (Exception e)
            {
                System.out.println(" -- Error with Query: " + sQueryName);
                throw e;
            }
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append(") throws AustinException");
                m_sbFileDB2.append("\n" + TAB + "{");
                m_sbFileDB2.append("\n" + TAB + TAB + "return " + (isCount ? "((int[])" : "(" + returnTypeStr + ") "));
            }
            else
            {
                m_sbFileORACLE.append(") throws AustinException");
                m_sbFileORACLE.append("\n" + TAB + "{");
                m_sbFileORACLE.append("\n" + TAB + TAB + "return " + (isCount ? "((int[])" : "(" + returnTypeStr + ") "));
            }
            generateMethodName(sQueryName, db_name);
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append("Q(dbCtx");
            }
            else
            {
                m_sbFileORACLE.append("Q(dbCtx");
            }
            generateMethodArguments(columns, false, db_name);

            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append(").execute(" + (processor == null ? "" : processor + ".inst(" + (checkUnique ? processor + ".CHECK_UNIQUE" : "") + ")")
                        + ") " + (isCount ? ")[0]" : "") + ";");
                m_sbFileDB2.append("\n" + TAB + "}\n\n");
            }
            else
            {
                m_sbFileORACLE.append(").execute(" + (processor == null ? "" : processor + ".inst(" + (checkUnique ? processor + ".CHECK_UNIQUE" : "") + ")")
                        + ") " + (isCount ? ")[0]" : "") + ";");
                m_sbFileORACLE.append("\n" + TAB + "}\n\n");
            }
        }

        // generate query or update method
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(TAB + "public static " + (bSelect ? "IQuery " : returnTypeStr));
        }
        else
        {
            m_sbFileORACLE.append(TAB + "public static " + (bSelect ? "IQuery " : returnTypeStr));
        }
        generateMethodName(sQueryName, db_name);

        if (bSelect)
        {
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append("Q");
            }
            else
            {
                m_sbFileORACLE.append("Q");
            }
        }
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append("(IDBContext dbCtx");
        }
        else
        {
            m_sbFileORACLE.append("(IDBContext dbCtx");
        }
        generateMethodArguments(columns, true, db_name);

        if (isOracleInstance(db_name))
        {
            generateMethodParamsDescriptorOracle(columns, sQueryName);
        }
        else if (isDb2Instance(db_name))
        {
            generateMethodParamsDescriptorDb2(columns, sQueryName);
        }

        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(")" + (bSelect ? "" : " throws AustinException"));
            m_sbFileDB2.append("\n" + TAB + "{\n");
        }
        else
        {
            m_sbFileORACLE.append(")" + (bSelect ? "" : " throws AustinException"));
            m_sbFileORACLE.append("\n" + TAB + "{\n");
        }
        generateMethodBody(sQueryName, bSelect ? QUERY : UPDATE, columns, resultTypes, db_name);
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append("\n" + TAB + "}\n\n");
        }
        else
        {
            m_sbFileORACLE.append("\n" + TAB + "}\n\n");
        }
    }

    private void generateMethodParamsDescriptorOracle(List columnTypes, String sQueryName)
    {
        if (_firstDescriptorOracle)
        {
            _firstDescriptorOracle = false;
        }
        else
        {
            _descriptorsOracle.append(", ");
        }
        _descriptorsOracle.append("\n        // " + _descriptorCntOracle + " " + sQueryName + "\n");
        if (columnTypes.size() > 0)
        {
            _descriptorsOracle.append(TAB + TAB + "new int[]{  ");
            Iterator it = columnTypes.iterator();
            Class type;
            boolean isFirstToken = true;
            while (it.hasNext())
            {
                type = (Class) it.next();
                if (type == int.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsOracle.append(", ");
                    }
                    _descriptorsOracle.append(INT_STR);
                    isFirstToken = false;
                }
                else if (type == LongVarcharForBitData.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsOracle.append(", ");
                    }
                    _descriptorsOracle.append(BITDATA_STR);
                    isFirstToken = false;
                }
                else if (type == Blob.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsOracle.append(", ");
                    }
                    _descriptorsOracle.append(BLOBDATA_STR);
                    isFirstToken = false;
                }
                else if (type != Blob.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsOracle.append(", ");
                    }
                    _descriptorsOracle.append(STRING_STR);
                    isFirstToken = false;
                }
            }

            _descriptorsOracle.append("}");
        }
        else
        {
            _descriptorsOracle.append(TAB + TAB + "null");
        }
        _descriptorCntOracle++;
    }

    private void generateMethodParamsDescriptorDb2(List columnTypes, String sQueryName)
    {
        if (_firstDescriptorDb2)
        {
            _firstDescriptorDb2 = false;
        }
        else
        {
            _descriptorsDb2.append(", ");
        }
        _descriptorsDb2.append("\n        // " + _descriptorCntDb2 + " " + sQueryName + "\n");
        if (columnTypes.size() > 0)
        {
            _descriptorsDb2.append(TAB + TAB + "new int[]{  ");
            Iterator it = columnTypes.iterator();
            Class type;
            boolean isFirstToken = true;
            while (it.hasNext())
            {
                type = (Class) it.next();
                if (type == int.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsDb2.append(", ");
                    }
                    _descriptorsDb2.append(INT_STR);
                    isFirstToken = false;
                }
                else if (type == LongVarcharForBitData.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsDb2.append(", ");
                    }
                    _descriptorsDb2.append(BITDATA_STR);
                    isFirstToken = false;
                }
                else if (type == Blob.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsDb2.append(", ");
                    }
                    _descriptorsDb2.append(BLOBDATA_STR);
                    isFirstToken = false;
                }
                else if (type != Blob.class)
                {
                    if (!isFirstToken)
                    {
                        _descriptorsDb2.append(", ");
                    }
                    _descriptorsDb2.append(STRING_STR);
                    isFirstToken = false;
                }
            }

            _descriptorsDb2.append("}");
        }
        else
        {
            _descriptorsDb2.append(TAB + TAB + "null");
        }
        _descriptorCntDb2++;
    }

    private final void generateProcMethod(Node ndProc, String db_name) throws Exception
    {
        String sProcName = XMLUtils.getAttribute(ndProc, "name");

        AustinNode procNode = new AustinNode(ndProc);
        AustinNode params[] = procNode.getNodes("params/param");
        int count = 0;
        for (int i = 0; i < params.length; i++)
        {
            AustinNode node = params[i];
            String semantics = node.getValue("@semantics");
            if (!semantics.equals("out"))
            {
                count++;
            }
        }
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(TAB + "public static ");
            m_sbFileDB2.append("StoredProcRes ");
        }
        else
        {
            m_sbFileORACLE.append(TAB + "public static ");
            m_sbFileORACLE.append("StoredProcRes ");
        }
        generateMethodName(sProcName, db_name);
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append("(IDBContext dbCtx");
        }
        else
        {
            m_sbFileORACLE.append("(IDBContext dbCtx");
        }
        generateProcMethodArguments(count, db_name);

        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(") throws AustinException");
            m_sbFileDB2.append("\n" + TAB + "{\n");
        }
        else
        {
            m_sbFileORACLE.append(") throws AustinException");
            m_sbFileORACLE.append("\n" + TAB + "{\n");
        }
        generateProcMethodBody(sProcName, PROC, count, db_name);

        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append("\n" + TAB + "}\n\n");
        }
        else
        {
            m_sbFileORACLE.append("\n" + TAB + "}\n\n");
        }
    }

    private boolean isDb2Instance(String db_name)
    {
        if (db_name.equalsIgnoreCase("db2"))
        {
            return true;
        }
        return false;
    }

    private boolean isOracleInstance(String db_name)
    {
        if (db_name.equalsIgnoreCase("oracle"))
        {
            return true;
        }
        return false;
    }

    protected void generateMethodName(String sQueryName, String db_name) throws Exception
    {
        char[] achMethod = sQueryName.toLowerCase().toCharArray();
        int j = 0;
        for (int i = 0; i < achMethod.length; i++)
        {
            if ('_' == achMethod[i])
            {
                i++;
                if (i >= achMethod.length)
                    break;
                achMethod[i] = Character.toUpperCase(achMethod[i]);
            }
            achMethod[j] = achMethod[i];
            j++;
        }
        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(new String(achMethod, 0, j));
        }
        if (isOracleInstance(db_name))
        {
            m_sbFileORACLE.append(new String(achMethod, 0, j));
        }
    }

    protected void generateMethodArguments(List columnTypes, boolean showType, String db_name) throws Exception
    {
        Class type;
        int intCnt = 0;
        int otherTypesCnt = 0;
        Iterator it = columnTypes.iterator();
        while (it.hasNext())
        {
            type = (Class) it.next();
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append("," + (showType ? type.getName() + " " : ""));
            }
            if (isOracleInstance(db_name))
            {
                m_sbFileORACLE.append("," + (showType ? type.getName() + " " : ""));
            }
            if (type == int.class)
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append(" i" + intCnt);
                }
                if (isOracleInstance(db_name))
                {
                    m_sbFileORACLE.append(" i" + intCnt);
                }
                intCnt++;
            }
            else
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append(" s" + otherTypesCnt);
                }
                if (isOracleInstance(db_name))
                {
                    m_sbFileORACLE.append(" s" + otherTypesCnt);
                }
                otherTypesCnt++;
            }
        }
    }

    protected void generateProcMethodArguments(int cArgs, String db_name) throws Exception
    {
        for (int i = 0; i < cArgs; i++)
        {
            if (isDb2Instance(db_name))
                m_sbFileDB2.append(", String s" + i);
            if (isOracleInstance(db_name))
                m_sbFileORACLE.append(", String s" + i);
        }
    }

    protected void generateProcMethodBody(String sQueryName, int select, int cArgs, String db_name) throws Exception
    {
        if (cArgs > 0)
        {
            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append(TAB + TAB + "String[] asParams = new String[]{");
            } else
            {
                m_sbFileORACLE.append(TAB + TAB + "String[] asParams = new String[]{");
            }
            for (int i = 0; i < cArgs; i++)
            {
                if (i != 0)
                {
                    if (isDb2Instance(db_name))
                    {
                        m_sbFileDB2.append(",");
                    } else
                    {
                        m_sbFileORACLE.append(",");
                    }
                }
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("s" + i);
                } else
                {
                    m_sbFileORACLE.append("s" + i);
                }
            }

            if (isDb2Instance(db_name))
            {
                m_sbFileDB2.append("};\n");
            } else
            {
                m_sbFileORACLE.append("};\n");
            }
        }

        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(TAB + TAB + "return dbCtx.");
        } else
        {
            m_sbFileORACLE.append(TAB + TAB + "return dbCtx.");
        }

        switch (select)
        {
            case UPDATE:
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("executeUpdate");
                    m_sbFileDB2.append("(QueryXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                } else
                {
                    m_sbFileORACLE.append("executeUpdate");
                    m_sbFileORACLE.append("(QueryXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                }
            }
            break;
            case QUERY:
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("executeQuery");
                    m_sbFileDB2.append("(QueryXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                } else
                {
                    m_sbFileORACLE.append("executeQuery");
                    m_sbFileORACLE.append("(QueryXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                }
            }
            break;
            case PROC:
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("executeStoredProc");
                    m_sbFileDB2.append("(ProcXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                } else
                {
                    m_sbFileORACLE.append("executeStoredProc");
                    m_sbFileORACLE.append("(ProcXML." + sQueryName + (cArgs > 0 ? ", asParams" : ", null") + ");");
                }
                break;
            }
            default:
                throw new RuntimeException("got invalid switch arg:" + select);
        }
    }

    protected void generateMethodBody(String sQueryName, int select, List columnTypes, Class[] resultTypes, String db_name) throws Exception
    {
        int cArgs = columnTypes.size();
        Class type;
        int intParamCnt = 0;
        int otherTypesCnt = 0;
        if (cArgs > 0)
        {
            List<Class> otherTypes = new ArrayList<Class>();
            Iterator it = columnTypes.iterator();
            while (it.hasNext())
            {
                type = (Class) it.next();
                if (type == int.class)
                {
                    intParamCnt++;
                } else
                {
                    otherTypes.add(type);
                }
            }
            otherTypesCnt = otherTypes.size();
            if (otherTypesCnt > 0)
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append(TAB + TAB + "String[] asParams = new String[]{");
                } else
                {
                    m_sbFileORACLE.append(TAB + TAB + "String[] asParams = new String[]{");
                }
                for (int i = 0; i < otherTypesCnt; i++)
                {
                    if (i != 0)
                    {
                        if (isDb2Instance(db_name))
                        {
                            m_sbFileDB2.append(", ");
                        } else
                        {
                            m_sbFileORACLE.append(", ");
                        }
                    }
                    String varName = "s" + i;

                    if (otherTypes.get(i) == double.class)
                    {
                        if (isDb2Instance(db_name))
                        {
                            m_sbFileDB2.append(varName + " == Double.MIN_VALUE ? null : ");
                        } else
                        {
                            m_sbFileORACLE.append(varName + " == Double.MIN_VALUE ? null : ");
                        }
                    }

                    if (isDb2Instance(db_name))
                    {
                        m_sbFileDB2.append(Utils.getStringConversionMtdForType(otherTypes.get(i)) + "(");
                        m_sbFileDB2.append(varName + ")");
                    } else
                    {
                        m_sbFileORACLE.append(Utils.getStringConversionMtdForType(otherTypes.get(i)) + "(");
                        m_sbFileORACLE.append(varName + ")");
                    }

                }
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("};\n");
                } else
                {
                    m_sbFileORACLE.append("};\n");
                }
            }
            if (intParamCnt > 0)
            {
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append(TAB + TAB + "int[] aiParams = new int[]{");
                } else
                {
                    m_sbFileORACLE.append(TAB + TAB + "int[] aiParams = new int[]{");
                }

                for (int i = 0; i < intParamCnt; i++)
                {
                    if (i != 0)
                    {
                        if (isDb2Instance(db_name))
                        {
                            m_sbFileDB2.append(", ");
                        } else
                        {
                            m_sbFileORACLE.append(", ");
                        }
                    }
                    if (isDb2Instance(db_name))
                    {
                        m_sbFileDB2.append("i" + i);
                    } else
                    {
                        m_sbFileORACLE.append("i" + i);
                    }
                }
                if (isDb2Instance(db_name))
                {
                    m_sbFileDB2.append("};\n");
                } else
                {
                    m_sbFileORACLE.append("};\n");
                }
            }

        }
        StringBuffer returnStmt = new StringBuffer();
        String tail = sQueryName + (intParamCnt > 0 ? ", aiParams" : ", null") + (otherTypesCnt > 0 ? ", asParams" : ", null") + ")";

        switch (select)
        {
            case UPDATE:
                returnStmt.append("dbCtx.executeUpdate(QueryXML." + tail);
                break;
            case QUERY:
                returnStmt.append("dbCtx.newQuery(QueryXML." + tail);
                break;
            case PROC:
                returnStmt.append("dbCtx.executeStoredProc(ProcXML." + tail);
                break;
            default:
                throw new RuntimeException("got invalid switch arg:" + select);
        }

        if (isDb2Instance(db_name))
        {
            m_sbFileDB2.append(TAB + TAB + "return " + returnStmt + ";");
        } else
        {
            m_sbFileORACLE.append(TAB + TAB + "return " + returnStmt + ";");
        }
    }

    /**
     * 
     * @param table
     *            the full name of the DB column: a prefix, '_', the three letter
     *            table syn, a separator and the column name
     * @throws Exception
     */
    Class getTypeFromFullName(String table) throws Exception
    {
        int index = table.indexOf("_");
        String syn = table.substring(index + 1, index + 4);
        System.err.println("syn: " + syn);
        String columnName = table.substring(index + 5);
        Node tableNode = synTableMap.get(syn.toLowerCase());
        System.err.println(synTableMap);

        List columns = XMLUtils.findNodes(tableNode, "columns", true);
        columns = XMLUtils.findNodes((Node) columns.get(0), "column", true);
        Iterator it = columns.iterator();
        while (it.hasNext())
        {
            Node columnNode = (Node) it.next();
            String colName = XMLUtils.getAttribute(columnNode, "name");
            String length = XMLUtils.getAttribute(columnNode, "length");
            if (colName.toUpperCase().equals(columnName.toUpperCase()))
            {
                String typeStr = XMLUtils.getAttribute(columnNode, "type");
                return Utils.getJavaTypeFromDbType(typeStr, length);
            }
        }
        return null;
    }

    /**
     * Determine the type of the columns selected by a given select query
     * 
     */
    Class[] parseSelect(String sQueryString) throws Exception
    {
        StringTokenizer st = new StringTokenizer(sQueryString, "(), \n\t\r");
        String first = st.nextToken().toUpperCase();

        if (!first.equals("SELECT"))
        {
            if (!first.equals("WITH"))
                return null;
            else if (first.equals("WITH"))
            {
                String tempQueryString = sQueryString.substring(sQueryString.toUpperCase().lastIndexOf("SELECT") + 6);
                st = new StringTokenizer(tempQueryString, "(), \n\t\r");
            }
        }

        List<Class> returnTypes = new LinkedList<Class>();

        while (st.hasMoreTokens())
        {
            String token = st.nextToken().toUpperCase();
            if (token.equals("FROM"))
                break;

            if (token.equals("COUNT"))
                throw new RuntimeException("COUNT and/or DISTINCT not yet supported in typed result query");

            if (token.equals("DISTINCT"))
                continue;

            Class type = getTypeForColumn(token);
            if (type == null)
                throw new RuntimeException("couldn't resolve type for [" + token + "]");

            returnTypes.add(type);
        }

        return returnTypes.toArray(new Class[0]);
    }

    /**
     * Determines the Java types of the '?' parameters of a query, in order.
     */
    List parseQueryString(String sQueryString, String sQueryName, String db_name) throws Exception
    {
        List<Class> types = new ArrayList<Class>();
        try
        {
            StringTokenizer st = new StringTokenizer(sQueryString);
            String first = st.nextToken().toUpperCase();
            if (first.equals("INSERT"))
            {
                // Find the table name and list of columns
                int cnt = 0;
                boolean foundValues = false;
                String tableName = null;
                while (st.hasMoreTokens())
                {
                    String token = st.nextToken();
                    if (cnt == 2)
                    { // Captures the token after "INSERT INTO table_pkg.table" -
                        // skipping INTO.
                        if (token.toUpperCase().equals("VALUES"))
                            foundValues = true;
                        break;
                    }
                    else if (cnt == 1)
                    { // Captures the token table_pkg.table
                        tableName = token;
                    }
                    cnt++;
                }
                if (foundValues)
                    return getTypesForInsertQuery(tableName, db_name);
            }
            else if (first.equals("MERGE"))
            {
                st.nextToken();
                String tableName = st.nextToken();
                return getTypesForInsertQuery(tableName, db_name);
            }
            List<String> tokens = new ArrayList<String>();
            int tokCount = 0;
            Class _lastType = null;

            // pad parentheses and '=' operators with spaces to help with
            // tokenization
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < sQueryString.length(); i++)
            {
                char c = sQueryString.charAt(i);
                if (c == '(' || c == ')')
                {
                    buf.append(" " + c + " ");
                }
                else if (c == '=')
                {
                    int length = buf.length();
                    char prev = buf.charAt(length - 1);
                    if (Character.isLetterOrDigit(prev))
                    {
                        buf.append(' ');
                    }
                    else if (prev == '<' || prev == '>')
                    {
                        buf.insert(length - 1, ' ');
                    }
                    buf.append("= ");
                }
                else
                {
                    buf.append(c);
                }
            }
            sQueryString = buf.toString();

            StringTokenizer st1 = new StringTokenizer(sQueryString, " .\n\t,");
            while (st1.hasMoreTokens())
            {
                String token = st1.nextToken();
                if (token.equals("?"))
                {
                    boolean saveType = false;
                    int tokenIndex = tokCount - 2;
                    Class currentType;
                    // Now look for the type of this ?
                    if (_lastType != null)
                    {
                        types.add(_lastType);
                        _lastType = null;
                        continue;
                    }
                    else if (tokens.get(tokCount - 1).toUpperCase().equals("BETWEEN"))
                    {
                        // the second parameter of BETWEEN has the same type as
                        // the first - we need to remember this!
                        saveType = true;
                    }
                    else if (tokens.get(tokCount - 1).equals("("))
                    {
                        // checking for IN statement
                        if (tokens.get(tokCount - 2).toUpperCase().equals("IN"))
                        {
                            // this is an IN clause with one or more ? parameters;
                            // all of them get the column's type until we reach a )

                            // usual "column IN (" or "column NOT IN ("
                            String _columnName = tokens.get(tokCount - 3);
                            if (_columnName.toUpperCase().equals("NOT"))
                                _columnName = tokens.get(tokCount - 4);

                            Class _type = getTypeForColumn(_columnName);
                            types.add(_type);

                            token = st1.nextToken();
                            while (!token.equals(")"))
                            {
                                if (!token.equals("?"))
                                    throw new RuntimeException();

                                types.add(_type);
                                token = st1.nextToken();
                            }
                            continue;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TO_DATE") && tokens.get(tokCount - 3).toUpperCase().equals("BETWEEN"))
                        {
                            // TO_DATE ( ? , 'YYYY-MM-DD HH24:MI:SS.FF' )"
                            tokenIndex = tokCount - 4;
                            saveType = true;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TIMESTAMP") && tokens.get(tokCount - 3).toUpperCase().equals("BETWEEN"))
                        {
                            // BETWEEN TIMESTAMP(?, '00:00:00') AND ?
                            tokenIndex = tokCount - 4;
                            saveType = true;
                        }
                        else
                        {
                            tokenIndex = tokCount - 4;
                        }
                    }
                    String columnName = tokens.get(tokenIndex);
                    if (columnName.equals("not"))
                    {
                        tokenIndex--;
                        columnName = tokens.get(tokenIndex);
                    }
                    if (columnName.equals(""))
                    {
                        tokenIndex--;
                        columnName = tokens.get(tokenIndex);
                        if (columnName.equals("not"))
                        {
                            tokenIndex--;
                            columnName = tokens.get(tokenIndex);
                        }
                    }
                    if (columnName.equals(")"))
                    {
                        columnName = tokens.get(tokenIndex - 1);
                    }
                    if (columnName.equals("+"))
                    {
                        columnName = tokens.get(tokenIndex - 3);
                    }
                    // check if BETWEEN
                    if (tokens.get(tokCount - 1).toUpperCase().equals("BETWEEN"))
                    {
                        if (columnName.toUpperCase().equals("POS"))
                        {
                            currentType = int.class;
                        }
                        else
                        {
                            currentType = getTypeForColumn(columnName);
                        }
                    }
                    else
                    {
                        // We have some additional logic here to make sure we get the
                        // type as String even where the actual column is the right
                        // operand of the comparison.
                        if (tokens.get(tokCount - 2).toUpperCase().equals("SUBSTR"))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals(DBConst.INSTR))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 4).toUpperCase().equals(DBConst.INSTR))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TIMESTAMP"))
                        {
                            // TIMESTAMP(?, ?)
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TO_DATE") && !tokens.get(tokCount - 4).equals("(")
                                && !tokens.get(tokCount - 3).equals("(") && !tokens.get(tokCount - 3).equals(">=") && !tokens.get(tokCount - 3).equals("<="))
                        {
                            // this is how oracle does data conversions
                            // TO_DATE ( ? )
                            currentType = java.util.Date.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TO_DATE") && (tokens.get(tokCount - 3).equals(">=") || tokens.get(tokCount - 3).equals("<=")))
                        {
                            // this is how oracle does data conversions using
                            // greater than and less-than clauses
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("TO_DATE") && tokens.get(tokCount - 4).equals("(") && tokens.get(tokCount - 3).equals("("))
                        {
                            // this is how oracle does data conversions
                            // TO_DATE ( ( ? ), 'YYYY-MM-DD HH24:MI:SS.FF' )
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 3).toUpperCase().equals("86400"))
                        {
                            // Case sec-num/(1000*24*60*60) between ? and ? -- we want
                            // 86400 to be an int parameter
                            currentType = int.class;
                        }
                        else if (columnName.equals("-1") || columnName.equals("1") || columnName.equals("?"))
                        {
                            // TODO - The code cannot depend on hardcoded strings like
                            // '-1, 1, ?'
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("CAST"))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 3).toUpperCase().equals("POSSTR"))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 2).toUpperCase().equals("LENGTH"))
                        {
                            currentType = String.class;
                        }
                        else if ((tokCount > 8) && (tokens.get(tokCount - 6).toUpperCase().equals("CHAR")) && (tokens.get(tokCount - 8).toUpperCase().equals("RTRIM")))
                        {
                            currentType = String.class;
                        }
                        else if (tokens.get(tokCount - 5).toUpperCase().equals("DATE"))
                        {
                            // DATE(...) comparisons: a Date for '=', a String otherwise
                            if (tokens.get(tokCount - 1).toUpperCase().equals("="))
                            {
                                currentType = java.util.Date.class;
                            }
                            else
                            {
                                currentType = String.class;
                            }
                        }
                        else if (tokens.get(tokCount - 5).toUpperCase().equals("TIMESTAMP"))
                        {
                            // TIMESTAMP(...) comparisons are passed as strings
                            currentType = String.class;
                        }
                        else
                        {
                            if (columnName.equals(")"))
                            {
                                if ((tokCount > 24) && (tokens.get(tokCount - 24).toUpperCase().equals("TIMESTAMPDIFF")))
                                {
                                    currentType = int.class;
                                }
                                else
                                {
                                    currentType = getTypeForColumn(columnName);
                                }
                            }
                            else
                            {
                                currentType = getTypeForColumn(columnName);
                            }
                        }
                    }
                    types.add(currentType);
                    if (saveType)
                    {
                        _lastType = currentType;
                    }
                }
                tokens.add(token);
                tokCount++;
            }

            return types;
        }
        catch (Exception ee)
        {
            throw new AustinException("error in parsing query " + sQueryName, ee);
        }
    }

    List getTypesForInsertQuery(String table, String dbname) throws Exception
    {
        int index = table.indexOf("_");
        String syn = table.substring(index + 1, index + 4);
        Node tableNode = synTableMap.get(syn.toLowerCase());
        List<Class> types = new ArrayList<Class>();
        List columns = XMLUtils.findNodes(tableNode, "columns", true);
        columns = XMLUtils.findNodes((Node) columns.get(0), "column", true);
        Iterator it = columns.iterator();
        Class type = null;
        while (it.hasNext())
        {
            Node columnNode = (Node) it.next();
            String db_name = XMLUtils.getAttribute(columnNode, "dbname");

            // skip columns that belong to another database only
            if (!db_name.equals("") && !db_name.equalsIgnoreCase(dbname))
                continue;

            String typeStr = XMLUtils.getAttribute(columnNode, "type");
            String length = XMLUtils.getAttribute(columnNode, "length");
            type = Utils.getJavaTypeFromDbType(typeStr, length);
            types.add(type);
        }
        return types;
    }

    /**
     * Turn a "db2" style type into a java Class type
     * 
     * @param tableAndColumn
     *            the full db name of the column, e.g. 'own_ownNum'
     */
    Class getTypeForColumn(String tableAndColumn) throws Exception
    {
        // Shortcut for string literals
        if (tableAndColumn.startsWith("'"))
        {
            return String.class;
        }

        String syn = tableAndColumn.substring(0, 3);
        Node tableNode = synTableMap.get(syn.toLowerCase());
        String column = tableAndColumn.substring(4);

        List columns = XMLUtils.findNodes(tableNode, "columns", true);
        columns = XMLUtils.findNodes((Node) columns.get(0), "column", true);
        Iterator it = columns.iterator();
        Class type = null;
        while (it.hasNext())
        {
            Node columnNode = (Node) it.next();
            String colName = XMLUtils.getAttribute(columnNode, "name");

            if (column.toUpperCase().equals(colName.toUpperCase()))
            {
                String typeStr = XMLUtils.getAttribute(columnNode, "type");
                String length = XMLUtils.getAttribute(columnNode, "length");
                type = Utils.getJavaTypeFromDbType(typeStr, length);
                break;
            }
        }

        if (type == null)
        {
            System.err.println("Error: Couldn't not resolve column: '" + tableAndColumn + "' in schema.");
        }

        return type;
    }

    protected StringBuffer handleMethodSignature(String str)
    {
        String strTemp = Pattern.compile("private").matcher(str).replaceAll("public");
        return new StringBuffer(strTemp);
    }

    protected String removeStatic(StringBuffer sb1)
    {
        return Pattern.compile("static").matcher(sb1.toString()).replaceAll("");
    }

    protected void generateQueryExecDb2() throws Exception
    {
        m_sbFileDB2 = new StringBuffer(256000);
        String xmlFile = Const.TOP + "/build/tmp/query.xml";
        m_sbFileDB2.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileDB2.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileDB2.append("package com.ibm.ccd.common.db;\n\n");
        m_sbFileDB2.append("/** \n");
        m_sbFileDB2.append("*  This file is auto-generated by GenSchema. DO NOT EDIT!!!\n");
        m_sbFileDB2.append("*  \n");
        m_sbFileDB2.append("*  generated by GenQueryExec from file: " + xmlFile + "\n");
        m_sbFileDB2.append("*  at " + new Date() + "\n");
        m_sbFileDB2.append("*/\n\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.context.ThreadResource;\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.context.interfaces.*;\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.error.AustinException;\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.logger.*;\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.locale.ResourceList;\n");
        m_sbFileDB2.append("import com.ibm.ccd.common.logger.utils.MessageUtils;\n\n");
        m_sbFileDB2.append("import java.util.ArrayList;\n");
        m_sbFileDB2.append("public class QueryExecDB2 implements IQueryExec \n{\n\n");
        m_sbFileDB2.append(TAB + "private static Logger logger = Logger.getLogger(QueryExecDB2.class.getName());\n");
        m_sbFileDB2.append("    \n\n    public static String[] getParamsAsStringArray(int iStatement, int[] aiParams, String[] asParams) {\n"
                + "        int[] descriptor = paramsDescriptors[iStatement];\n"
                + "    \n"
                + "        String[] res = new String[(descriptor == null ? 0:descriptor.length)];\n"
                + "        int j = 0, k = 0;\n"
                + "     \n"
                + "        if (descriptor != null) {\n"
                + "            for(int i = 0; i < descriptor.length; i++) {\n"
                + "                switch(descriptor[i]) {\n"
                + "                case INT:\n"
                + "                    res[i] = aiParams[j++]+\"\";\n"
                + "                    continue;\n"
                + "                case STRING:\n"
                + "                    res[i] = asParams[k++];\n"
                + "                    continue;\n"
                + "                }\n"
                + "            }\n"
                + "        }\n"
                + "        return res;\n"
                + "    }\n\n");
        m_sbFileDB2.append("    \n\n    public static ArrayList getParamsAsSqlStringArrayList(int iStatement, int[] aiParams, String[] asParams) {\n"
                + "        int[] descriptor = paramsDescriptors[iStatement];\n"
                + "    \n"
                + "        ArrayList<String> res = new ArrayList<String>();\n"
                + "        int j = 0, k = 0;\n"
                + "     \n"
                + "        if (descriptor != null) {\n"
                + "            for(int i = 0; i < descriptor.length; i++) {\n"
                + "                switch(descriptor[i]) {\n"
                + "                case INT:\n"
                + "                     res.add(aiParams[j++]+\"\");\n"
                + "                    continue;\n"
                + "                case STRING:\n"
                + "                    res.add(\"'\" + asParams[k++] + \"'\");\n"
                + "                    continue;\n"
                + "                }\n"
                + "            }\n"
                + "        }\n"
                + "        return res;\n"
                + "    }\n");
        m_sbFileDB2.append(TAB + "\n\n" + TAB + "private static String blobDummyToString(java.sql.Blob b){return \"\";}\n");
        m_sbFileDB2.append(TAB + "\n\n" + TAB + "public  void logError() throws Exception {\n\t throw new Exception();\n");
        m_sbFileDB2.append(TAB + "}\n");

        BufferedReader reader = new BufferedReader(new FileReader(Const.TOP + "/core/src/java/com/ibm/ccd/common/generate/GenQueryExec.include"));
        String line;
        while ((line = reader.readLine()) != null)
        {
            m_sbFileDB2.append(line + "\n");
        }
        m_sbFileDB2.append("\n");
    }

    protected void generateQuerytExecOracle() throws Exception
    {
        m_sbFileORACLE = new StringBuffer(256000);
        String xmlFile = Const.TOP + "/build/tmp/query.xml";
        m_sbFileORACLE.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileORACLE.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileORACLE.append("package com.ibm.ccd.common.db;\n\n");
        m_sbFileORACLE.append("/** \n");
        m_sbFileORACLE.append("*  This file is auto-generated by GenSchema. DO NOT EDIT!!!\n");
        m_sbFileORACLE.append("*  \n");
        m_sbFileORACLE.append("*  generated by GenQueryExec from file: " + xmlFile + "\n");
        m_sbFileORACLE.append("*  at " + new Date() + "\n");
        m_sbFileORACLE.append("*/\n\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.context.ThreadResource;\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.context.interfaces.*;\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.error.AustinException;\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.logger.*;\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.locale.ResourceList;\n");
        m_sbFileORACLE.append("import com.ibm.ccd.common.logger.utils.MessageUtils;\n\n");
        m_sbFileORACLE.append("import java.util.ArrayList;\n");
        m_sbFileORACLE.append("public class QueryExecORACLE implements IQueryExec \n{\n\n");
        m_sbFileORACLE.append(TAB + "private static Logger logger = Logger.getLogger(QueryExecORACLE.class.getName());\n");
        m_sbFileORACLE.append("    \n\n    public static String[] getParamsAsStringArray(int iStatement, int[] aiParams, String[] asParams) {\n"
                + "        int[] descriptor = paramsDescriptors[iStatement];\n"
                + "    \n"
                + "        String[] res = new String[(descriptor == null ? 0:descriptor.length)];\n"
                + "        int j = 0, k = 0;\n"
                + "     \n"
                + "        if (descriptor != null) {\n"
                + "            for(int i = 0; i < descriptor.length; i++) {\n"
                + "                switch(descriptor[i]) {\n"
                + "                case INT:\n"
                + "                    res[i] = aiParams[j++]+\"\";\n"
                + "                    continue;\n"
                + "                case STRING:\n"
                + "                    res[i] = asParams[k++];\n"
                + "                    continue;\n"
                + "                }\n"
                + "            }\n"
                + "        }\n"
                + "        return res;\n"
                + "    }\n\n");
        m_sbFileORACLE.append("    \n\n    public static ArrayList getParamsAsSqlStringArrayList(int iStatement, int[] aiParams, String[] asParams) {\n"
                + "        int[] descriptor = paramsDescriptors[iStatement];\n"
                + "    \n"
                + "        ArrayList<String> res = new ArrayList<String>();\n"
                + "        int j = 0, k = 0;\n"
                + "     \n"
                + "        if (descriptor != null) {\n"
                + "            for(int i = 0; i < descriptor.length; i++) {\n"
                + "                switch(descriptor[i]) {\n"
                + "                case INT:\n"
                + "                     res.add(aiParams[j++]+\"\");\n"
                + "                    continue;\n"
                + "                case STRING:\n"
                + "                    res.add(\"'\" + asParams[k++] + \"'\");\n"
                + "                    continue;\n"
                + "                }\n"
                + "            }\n"
                + "        }\n"
                + "        return res;\n"
                + "    }\n");
        m_sbFileORACLE.append(TAB + "\n\n" + TAB + "private static String blobDummyToString(java.sql.Blob b){return \"\";}\n");
        m_sbFileORACLE.append(TAB + "\n\n" + TAB + "public  void logError() throws Exception {\n\t throw new Exception();\n");
        m_sbFileORACLE.append(TAB + "}\n");
        BufferedReader reader = new BufferedReader(new FileReader(Const.TOP + "/core/src/java/com/ibm/ccd/common/generate/GenQueryExec.include"));
        String line;
        while ((line = reader.readLine()) != null)
        {
            m_sbFileORACLE.append(line + "\n");
        }
        m_sbFileORACLE.append("\n");
    }

    protected void generateInterface() throws Exception
    {
        StringBuffer m_sbFileInterface = new StringBuffer(256000);
        StringBuffer sb_temp_interfaceApis = new StringBuffer();
        constructInterfaceMethods("db2");
        constructInterfaceMethods("oracle");
        String xmlFile = Const.TOP + "/build/tmp/query.xml";
        m_sbFileInterface.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileInterface.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbFileInterface.append("package com.ibm.ccd.common.db;\n\n");
        m_sbFileInterface.append("/** \n");
        m_sbFileInterface.append("*  This file is auto-generated by GenSchema. DO NOT EDIT!!!\n");
        m_sbFileInterface.append("*  \n");
        m_sbFileInterface.append("*  generated by GenQueryExec from file: " + xmlFile + "\n");
        m_sbFileInterface.append("*  at " + new Date() + "\n");
        m_sbFileInterface.append("**/");
        m_sbFileInterface.append("\n\n");
        m_sbFileInterface.append("import com.ibm.ccd.common.context.interfaces.*;\n");
        m_sbFileInterface.append("import com.ibm.ccd.common.error.AustinException;\n");
        // ArrayList import needed for the getParamsAsSqlStringArrayList() API
        m_sbFileInterface.append("import java.util.ArrayList;\n");
        m_sbFileInterface.append("public interface IQueryExec\n{\n");
        m_sbFileInterface.append("    public static final int INT = 0;\n" + "    public static final int STRING = 1;\n");
        m_sbFileInterface.append("    public static final int BITDATA = 2;\n" + "    public static final int BLOBDATA = 3;\n" + "    public static final int XMLDATA = 4;\n\n\n");

        for (String str : m_interfaceSet)
        {
            // logError is kept out of the interface
            if (str.indexOf("logError") > 0)
            {
                continue;
            }
            else
            {
                sb_temp_interfaceApis.append(str);
            }
        }
        m_sbFileInterface.append(sb_temp_interfaceApis);
        m_sbFileInterface.append("\n\n");
        m_sbFileInterface.append("// Getter method for the instance variables 'paramsDescriptors'\n");
        m_sbFileInterface.append("public int[][] getParamsDescriptors();\n");
        m_sbFileInterface.append("\n}\n");
        Writer writer_Interface = new PrintWriter(new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/IQueryExec.java"));
        writer_Interface.write(m_sbFileInterface.toString());
        writer_Interface.flush();
        writer_Interface.close();
    }

    private void constructInterfaceMethods(String dbType)
    {

        String regex = "private|public";
        Pattern p = Pattern.compile(regex);
        Matcher matcher = null;
        StringBuffer m_sbFile = null;
        if (isDb2Instance(dbType))
        {
            matcher = p.matcher(m_sbFileDB2);
            m_sbFile = m_sbFileDB2;
        }
        else if (isOracleInstance(dbType))
        {
            matcher = p.matcher(m_sbFileORACLE);
            m_sbFile = m_sbFileORACLE;
        }
        int startIndex_public;
        int LastIndex;
        while (matcher.find())
        {
            String subString = "";
            startIndex_public = matcher.start();
            LastIndex = m_sbFile.indexOf("{", startIndex_public);
            if (LastIndex > 0)
            {
                subString = m_sbFile.substring(startIndex_public, LastIndex);
            }

            String InnerRegex = "final|class|Loggger|paramsDescriptors";
            Pattern pattern = Pattern.compile(InnerRegex);
            Matcher innerMatcher = pattern.matcher(subString);
            if (innerMatcher.find())
            {
            }
            else
            {
                if (!m_interfaceSet.contains(subString))
                {
                    m_interfaceSet.add(subString.trim().concat(";\n"));
                }
                if (isDb2Instance(dbType))
                {
                    if (!m_interfaceSetDB2.contains(subString))
                    {
                        m_interfaceSetDB2.add(subString.trim().concat(";\n"));
                    }
                }
                else if (isOracleInstance(dbType))
                {
                    if (!m_interfaceSetORACLE.contains(subString))
                    {
                        m_interfaceSetORACLE.add(subString.trim().concat(";\n"));
                    }
                }
            }
        }
    }

    protected void appendDummyApis()
    {
        int startIndex_public;
        int LastIndex;
        String subString = "";
        StringBuffer sbTemp = new StringBuffer();
        StringBuffer sbDummyApis = new StringBuffer();

        HashSet<String> hsDummyImplementInDB2 = new HashSet<String>(m_interfaceSet);
        HashSet<String> hsDummyImplementInORACLE = new HashSet<String>(m_interfaceSet);
        hsDummyImplementInDB2.removeAll(m_interfaceSetDB2);
        for (String str : hsDummyImplementInDB2)
        {
            sbTemp.append(str);
        }

        String regex = "public";
        Pattern p = Pattern.compile(regex);
        Matcher matcher_db2 = p.matcher(sbTemp);
        while (matcher_db2.find())
        {
            startIndex_public = matcher_db2.start();
            LastIndex = sbTemp.indexOf(";", startIndex_public);
            if (LastIndex > 0)
            {
                subString = sbTemp.substring(startIndex_public, LastIndex);
            }
            sbDummyApis.append(TAB + subString + "{\n");
            sbDummyApis.append(TAB + TAB + "try{\n");
            sbDummyApis.append(TAB + TAB + TAB + "logError();\n");
            sbDummyApis.append(TAB + TAB + "}\n");
            sbDummyApis.append(TAB + TAB + "catch(Exception e){\n");
            sbDummyApis.append(TAB + TAB + TAB + "logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);\n");
            sbDummyApis.append(TAB + TAB + TAB + "throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());\n");
            sbDummyApis.append(TAB + TAB + "}\n");
            sbDummyApis.append(TAB + TAB + "return " + ("int".equals(subString.trim().split("\\s+")[1]) ? "0" : "null") + ";\n");
            sbDummyApis.append(TAB + "}\n");
        }
        m_sbFileDB2.append(sbDummyApis);
        m_sbFileDB2.append("    \n"
                + "     public int getBITDATA() {\n"
                + "        return BITDATA;\n"
                + "     }\n"
                + "     public int getBLOBDATA() {\n"
                + "        return BLOBDATA;\n"
                + "     }\n"
                + "     public int getINT() {\n"
                + "        return INT;\n"
                + "     }\n"
                + "     public int[][] getParamsDescriptors() {\n"
                + "        return paramsDescriptors;\n"
                + "     }\n"
                + "     public int getSTRING() {\n"
                + "        return STRING;\n"
                + "     }\n");
        sbTemp.setLength(0);
        sbDummyApis.setLength(0);

        hsDummyImplementInORACLE.removeAll(m_interfaceSetORACLE);
        for (String str : hsDummyImplementInORACLE)
        {
            sbTemp.append(str);
        }

        String regexp = "public";
        Pattern pattern = Pattern.compile(regexp);
        Matcher matcher_oracle = pattern.matcher(sbTemp);
        while (matcher_oracle.find())
        {
            startIndex_public = matcher_oracle.start();
            LastIndex = sbTemp.indexOf(";", startIndex_public);
            if (LastIndex > 0)
            {
                subString = sbTemp.substring(startIndex_public, LastIndex);
            }
            sbDummyApis.append(TAB + subString + "{\n");
            sbDummyApis.append(TAB + TAB + "try{\n");
            sbDummyApis.append(TAB + TAB + TAB + "logError();\n");
            sbDummyApis.append(TAB + TAB + "}\n");
            sbDummyApis.append(TAB + TAB + "catch(Exception e){\n");
            sbDummyApis.append(TAB + TAB + TAB + "logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);\n");
            sbDummyApis.append(TAB + TAB + TAB + "throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());\n");
            sbDummyApis.append(TAB + TAB + "}\n");
            sbDummyApis.append(TAB + TAB + "return " + ("int".equals(subString.trim().split("\\s+")[1]) ? "0" : "null") + ";\n");
            sbDummyApis.append(TAB + "}\n");
        }
        m_sbFileORACLE.append(sbDummyApis);
        m_sbFileORACLE.append("    \n"
                + "     public int getBITDATA() {\n"
                + "        return BITDATA;\n"
                + "     }\n"
                + "     public int getBLOBDATA() {\n"
                + "        return BLOBDATA;\n"
                + "     }\n"
                + "     public int getINT() {\n"
                + "        return INT;\n"
                + "     }\n"
                + "     public int[][] getParamsDescriptors() {\n"
                + "        return paramsDescriptors;\n"
                + "     }\n"
                + "     public int getSTRING() {\n"
                + "        return STRING;\n"
                + "     }\n");

    }

    protected void generateQueryExec() throws Exception
    {
        StringBuffer m_sbQueryExecFile = new StringBuffer(256000);
        String xmlFile = Const.TOP + "/build/tmp/query.xml";
        m_sbQueryExecFile.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbQueryExecFile.append("//This file is generated by GenQueryExec!! DO NOT EDIT!!!\n");
        m_sbQueryExecFile.append("package com.ibm.ccd.common.db;\n\n");
        m_sbQueryExecFile.append("/** \n");
        m_sbQueryExecFile.append("*  This file is auto-generated by GenSchema. DO NOT EDIT!!!\n");
        m_sbQueryExecFile.append("*  \n");
        m_sbQueryExecFile.append("*  generated by GenQueryExec from file: " + xmlFile + "\n");
        m_sbQueryExecFile.append("*  at " + new Date() + "\n");
        m_sbQueryExecFile.append("*/\n\n");
        m_sbQueryExecFile.append("import java.util.ArrayList;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.logger.Logger;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.util.Configuration;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.util.Const;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.error.AustinException;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.context.interfaces.IDBContext;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.locale.ResourceList;\n");
        m_sbQueryExecFile.append("import com.ibm.ccd.common.logger.utils.MessageUtils;\n\n");
        m_sbQueryExecFile.append("public class QueryExec\n\n");
        m_sbQueryExecFile.append("{\n\n");
        m_sbQueryExecFile.append(TAB + "private static Logger logger = Logger.getLogger( QueryExec.class.getName());\n");
        m_sbQueryExecFile.append(TAB + "private static IQueryExec m_instance = null;\n\n");

        m_sbQueryExecFile.append(TAB + "//Jane Doe \n");
        m_sbQueryExecFile.append(TAB + "//deveoper Comment : Below is the list of all the instance variables, extracted from both the Db specific QueryExec class and\n");
        m_sbQueryExecFile.append(TAB + "//                   initialized to their default value. \n\n");
        m_sbQueryExecFile.append(TAB + "public static int[][] paramsDescriptors = null;\n");
        m_sbQueryExecFile.append(TAB + "public static final int INT = 0;\n");
        m_sbQueryExecFile.append(TAB + "public static final int STRING = 1;\n");
        m_sbQueryExecFile.append(TAB + "public static final int BITDATA = 2;\n");
        m_sbQueryExecFile.append(TAB + "public static final int BLOBDATA = 3;\n");
        m_sbQueryExecFile.append(TAB + "public static final int XMLDATA = 4;\n\n");

        m_sbQueryExecFile.append(TAB + "static\n");
        m_sbQueryExecFile.append(TAB + "{\n");
        m_sbQueryExecFile.append(TAB + TAB + "//initialize m_instance variable based on db type\n");
        m_sbQueryExecFile.append(TAB + TAB + "getInstance();\n");
        m_sbQueryExecFile.append(TAB + "}\n\n");
        m_sbQueryExecFile.append(TAB + "// m_Instance Variable is initialized to either QueryExecORACLE/QueryExecDB2 based on the configured DB type\n");
        m_sbQueryExecFile.append(TAB + "private static IQueryExec getInstance()\n");
        m_sbQueryExecFile.append(TAB + "{\n");
        m_sbQueryExecFile.append(TAB + TAB + "String dbType = null;\n");
        m_sbQueryExecFile.append(TAB + TAB + "if(m_instance == null)\n");
        m_sbQueryExecFile.append(TAB + TAB + "{\n");
        m_sbQueryExecFile.append(TAB + TAB + "    synchronized(IQueryExec.class)\n");
        m_sbQueryExecFile.append(TAB + TAB + "{\n");
        m_sbQueryExecFile.append(TAB + TAB + "        if(m_instance == null)\n");
        m_sbQueryExecFile.append(TAB + TAB + "        {\n");
        m_sbQueryExecFile.append(TAB + TAB + "            try\n");
        m_sbQueryExecFile.append(TAB + TAB + "            {\n");
        m_sbQueryExecFile.append(TAB + TAB + "                if(Const.DB2_INSTANCE)\n");
        m_sbQueryExecFile.append(TAB + TAB + "                {\n");
        m_sbQueryExecFile.append(TAB + TAB + "                    dbType = Const.DB2;\n");
        m_sbQueryExecFile.append(TAB + TAB + "                    m_instance = new com.ibm.ccd.common.db.QueryExecDB2();\n");
        m_sbQueryExecFile.append(TAB + TAB + "                }\n");
        m_sbQueryExecFile.append(TAB + TAB + "                else if(Const.ORACLE_INSTANCE)\n");
        m_sbQueryExecFile.append(TAB + TAB + "                {\n");
        m_sbQueryExecFile.append(TAB + TAB + "                    dbType = Const.ORACLE;\n");
        m_sbQueryExecFile.append(TAB + TAB + "                    m_instance = new com.ibm.ccd.common.db.QueryExecORACLE();\n");
        m_sbQueryExecFile.append(TAB + TAB + "                }\n");
        m_sbQueryExecFile.append(TAB + TAB + "                else \n" + TAB + TAB + "                {\n");
        m_sbQueryExecFile.append(TAB + TAB + "                    throw new RuntimeException(\"Please use the correct Database type\");\n");
        m_sbQueryExecFile.append(TAB + TAB + "                }\n");
        m_sbQueryExecFile.append(TAB + TAB + "                }\n" + TAB + TAB + "                catch (RuntimeException e)\n" + TAB + TAB + "                {\n");
        m_sbQueryExecFile.append(TAB + TAB
                + "                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE,new Object[] {dbType }), e);\n");
        m_sbQueryExecFile.append(TAB + TAB + "                e.printStackTrace();\n");
        m_sbQueryExecFile.append(TAB + TAB + "            }\n");
        m_sbQueryExecFile.append(TAB + TAB + "            catch (Exception e)\n");
        m_sbQueryExecFile.append(TAB + TAB + "            {\n");
        m_sbQueryExecFile.append(TAB + TAB
                + "                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE,new Object[] {dbType }), e);\n");
        m_sbQueryExecFile.append(TAB + TAB + "                e.printStackTrace();\n");
        m_sbQueryExecFile.append(TAB + TAB + "            }\n");
        m_sbQueryExecFile.append(TAB + TAB + "        }\n");
        m_sbQueryExecFile.append(TAB + TAB + "    }\n");
        m_sbQueryExecFile.append(TAB + TAB + "    //Initialize Database variables : This is one time activity.\n");
        m_sbQueryExecFile.append(TAB + TAB + "    initDBVariables();\n" + TAB + TAB + "}\n");
        m_sbQueryExecFile.append(TAB + TAB + " return m_instance;\n");
        m_sbQueryExecFile.append(TAB + "}\n\n");

        m_sbQueryExecFile.append(TAB + "private static void initDBVariables()\n" + TAB + "{\n");
        m_sbQueryExecFile.append(TAB + TAB + "paramsDescriptors = m_instance.getParamsDescriptors ();\n");
        m_sbQueryExecFile.append(TAB + "}\n\n");

        for (String str : m_interfaceSet)
        {
            // logError is kept out of the delegating methods
            if (str.indexOf("logError") > 0)
            {
                continue;
            }
            else
            {
                m_sbQueryExecFile.append(TAB + generateMethodBody(str));
            }
        }
        m_sbQueryExecFile.append(TAB + "\n}\n");

        Writer writer_Interface = new PrintWriter(new FileWriter(Const.TOP + "/core/src/java/com/ibm/ccd/common/db/QueryExec.java"));
        writer_Interface.write(m_sbQueryExecFile.toString());
        writer_Interface.flush();
        writer_Interface.close();
    }

    public StringBuffer generateMethodBody(String methodString)
    {
        String methodname = "";
        String parameterToken = "";
        List<String> parameterList = new ArrayList<String>();
        StringTokenizer strToken = new StringTokenizer(methodString);

        methodString = methodString.replaceFirst("public", "public static");

        while (strToken.hasMoreTokens())
        {
            String tempToken = strToken.nextToken();
            if (tempToken.indexOf("(") > 0)
            {
                int Count = tempToken.indexOf("(");
                methodname = tempToken.substring(0, Count);
                break;
            }
        }
        int startCount = methodString.indexOf("(");
        int endCount = methodString.indexOf(")");
        parameterToken = methodString.substring(startCount + 1, endCount);
        parameterList = storeMethodArguments(parameterToken);
        StringBuffer sb = new StringBuffer();

        if (methodString.indexOf(";") > 0)
        {
            methodString = methodString.replace(';', ' ');
        }
        sb.append(methodString);
        sb.append(TAB + "{\n");
        sb.append("        return m_instance.").append(methodname).append("(");
        for (String str : parameterList)
        {
            sb.append(str);
            sb.append(",");
        }
        int lastCount = sb.lastIndexOf(",");
        if (lastCount > 0)
        {
            sb.deleteCharAt(lastCount);
        }
        sb.append(");\n");
        sb.append(TAB + "}\n");

        return sb;
    }

    public List<String> storeMethodArguments(String parameterToken)
    {
        StringTokenizer strToken = new StringTokenizer(parameterToken, ",");
        List<String> parameterList = new ArrayList<String>();
        while (strToken.hasMoreTokens())
        {
            String tempToken = strToken.nextToken();
            String paramToken = "";
            StringTokenizer strParamToken = new StringTokenizer(tempToken);
            while (strParamToken.hasMoreTokens())
            {
                paramToken = strParamToken.nextToken();
            }
            parameterList.add(paramToken);
        }
        return parameterList;
    }

    /**
     * Counts the '?' placeholders in the query string.
     */
    protected int countArguments(String sQueryString)
    {
        int cArgs = 0;
        int i = -1;
        while (true)
        {
            i = sQueryString.indexOf('?', i + 1);
            if (-1 == i)
            {
                return cArgs;
            }
            cArgs++;
        }
    }

    public static void main(String[] argv)
    {
        GenQueryExec gcq = new GenQueryExec();
        try
        {
            gcq.generate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
}
