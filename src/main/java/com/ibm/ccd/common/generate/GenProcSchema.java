package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Takes an xml file as input and generates a .sql file with create/replace
 * statements for all of its stored procedures.
 */
public class GenProcSchema {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " + "(C) Copyright Example Corp. 2000, 2004 - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure"
            + " restricted by GSA ADP Schedule Contract with Example Corp.";

    /** the line separator for the OS running the build */
    private static final String newline = System.getProperty("line.separator");

    /** hash table to look up queries by name */
    private final Map queryMap = new HashMap();

    /** stores generated code that will be written to the .sql file */
    private final StringBuffer content = new StringBuffer(1024 * 32);

    /**
     * generates the definitions for all stored procedures
     * 
     * @param root
     *            the top of the xml tree
     * @throws AustinException
     */
    private final void gen(final Node root) throws AustinException {
        final List procs = XMLUtils.findNodes(root, "procedure");
        final int nbProcs = procs.size();
        for (int i = 0; i < nbProcs; ++i) {
            final Node procNode = (Node) procs.get(i);
            final String procName = XMLUtils.getAttribute(procNode, "name");
            makeProcDef(procNode, procName);
        }
    }

    private final void makeProcDef(final Node procNode, final String procName) throws AustinException {
        content.append("create or replace procedure " + procName + "(");

        // parameters
        final AustinNode[] params = new AustinNode(procNode).getNodes("params/param");
        for (int i = 0; i < params.length; ++i) {
            final AustinNode param = params[i];
            if (i != 0)
                content.append(", ");
            content.append(param.getValue(""));
            content.append(" ");
            content.append(param.getValue("@semantics"));
            content.append(" ");
            content.append(param.getValue("@type"));
        }
        content.append(") as " + newline);

        // body
        final NodeList bodyItems = procNode.getChildNodes();
        for (int i = 0; i < bodyItems.getLength(); ++i) {
            final Node item = bodyItems.item(i);
            if (item.getNodeName().equals("query"))
                content.append(resolveQuery(item));
            else if (item instanceof CharacterData)
                content.append(((CharacterData) item).getData());
        }

        content.append(";" + newline + "/" + newline);
    }

    private final String resolveQuery(final Node item) throws AustinException {
        final AustinNode queryRef = new AustinNode(item);
        final AustinNode[] params = queryRef.getNodes("queryparam");
        final String queryName = queryRef.getValue("@ref");
        final String queryString = (String) queryMap.get(queryName);
        if (queryString == null) {
            System.err.println("Couldn't resolve query referenced in input file: " + queryName);
            System.exit(1);
        }
        char query[] = null;
        query = queryString.toCharArray();

        // build parametrized query
        final StringBuffer parametrizedQuery = new StringBuffer(64);
        int placeholderCnt = 0;
        for (int i = 0; i < query.length; ++i)
            if (query[i] != '?')
                parametrizedQuery.append(query[i]);
            else
                parametrizedQuery.append(params[placeholderCnt++].getValue());

        // check
        if (placeholderCnt != params.length)
            throw new RuntimeException();
        // terminate the resolved query
        return parametrizedQuery.toString() + ";" + newline;
    }

    private final void hashQueries() throws AustinException, java.io.FileNotFoundException {
        GenConfig genConfig = null;
        genConfig = new GenConfig();

        GenQuery gq = new GenQuery();
        final AustinNode queryDocRoot = new AustinNode(gq.buildQueryTree());
        final AustinNode queries[] = queryDocRoot.getNodes("query");

        for (int i = 0; i < queries.length; ++i) {
            final AustinNode query = queries[i];
            queryMap.put(query.getValue("@name"), query.getValue());
        }
    }

    private final void start(final String inFile, final String outFile) throws Exception {
        final Document doc = XMLUtils.read(new java.io.FileReader(inFile), false);
        doc.getDocumentElement().normalize();
        final Node root = doc.getDocumentElement();

        content.append("-- This file is generated by GenProcSchema!! DO NOT EDIT!!!" + newline + "-- This file is generated by GenProcSchema!! DO NOT EDIT!!!" + newline + "-- (generated " + new java.util.Date() + " from " + inFile + ")" + newline + newline);

        gen(root);
        new PrintWriter(new FileOutputStream(outFile), true).println(content);
    }

    private static final void usage() {
        System.err.println("Usage: GenProcSchema INPUTFILE OUTPUTFILE" + newline
                + "   INPUTFILE:  the name of an xml file conforming to storedProcs.dtd" + newline
                + "   OUTFILE:    the name of the .sql file to be generated" + newline);
        System.exit(1);
    }

    public static void main(final String[] argv) {
        if (argv.length != 2)
            usage();

        final GenProcSchema generator = new GenProcSchema();
        try {
            generator.hashQueries();
            generator.start(argv[0], argv[1]);
        } catch (final Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
}
