package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;
import com.ibm.pim.system.ScriptStatistics;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.Map;

/**
 * This interface defines the arguments passed to the Import rule.
 */
public interface ImportFunctionArguments {

    /**
     * Implicitly public, static and final, and inherited by implementations. getOutput is a
     * PrintWriter while getErrors and getWarnings are PIMWriter, so the three cannot be handled as
     * one type. getCollaborationArea may return null, so code serving both catalog and
     * collaboration imports must check it. getContentLength is a long and can exceed
     * Integer.MAX_VALUE (2147483647), so narrowing it to int would overflow. getInputs returns a
     * raw Map, so reading its values needs casts the compiler does not check.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Returns the PrintWriter to use for standard output.
     *
     * @return the PrintWriter to use for standard output.
     */
    public PrintWriter getOutput();

    /**
     * Returns the PIMWriter to use for standard errors.
     *
     * @return the PIMWriter to use for standard errors.
     */
    public PIMWriter getErrors();

    /**
     * Returns the PIMWriter used to write warnings.
     *
     * @return the PIMWriter used to write warnings.
     */
    public PIMWriter getWarnings();

    /**
     * The PIMProgress for this import.
     *
     * @return the PIMProgress for this import.
     */
    public PIMProgress getProgress();
    
    /**
     * Returns the ScriptStatistics for this import.
     *
     * @return the ScriptStatistics for this import.
     */
    public ScriptStatistics getScriptStats();

    /**
     * Returns the workflow step path.
     *
     * @return the workflow step path.
     */
    public String getWorkflowStepPath();
    
    /**
     * The CollaborationArea associated with the import.
     * @return CollaborationArea or null.
     */
    public CollaborationArea getCollaborationArea();

    /**
     * The Catalog associated with the import.
     *
     * @return the Catalog associated with the import.
     */
    public Catalog getCatalog();

    /**
     * The Hierarchy associated with the import.
     *
     * @return the Hierarchy associated with the import.
     */
    public Hierarchy getHierarchy();

    /**
     * The Delimiter to use in concatenating a hierarchy's path into a string.
     *
     * @return the Delimiter to use in concatenating a hierarchy's path into a string.
     */
    public String getCatalogDelimiter();

    /**
     * The Reader containing the raw import data.
     *
     * @return the Reader containing the raw import data.
     */
    public Reader getInput();
 
    /**
     * Provides the length of the entire data.
     * @return The length of the data being imported.
     */
    public long getContentLength();

    /**
     * The Document in which the import data lives.
     *
     * @return  the Document in which the import data lives.
     */
    public Document getDocstoreDataDoc();

    /**
     * The SpecMap associated with the import.
     *
     * @return the SpecMap associated with the import.
     */
    public SpecMap getSpecMap();

    /**
     * Any custom inputs passed to the function.
     *
     * @return the Map of any custom inputs passed to the function.
     */
    public Map getInputs();
}
