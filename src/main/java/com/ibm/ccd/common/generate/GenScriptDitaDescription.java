package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Gets the description of the script operation from the .dita files
 * <p>
 */
public class GenScriptDitaDescription {

    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";
    
	//Variables
	private HashMap<String, ArrayList> ditaLocaleFiles = new HashMap<String, ArrayList>();
	private DocumentBuilderFactory docFactory = null;
	private String ditaPathPrefix =
            new String(Const.TOP + "/dita/");
	private String shortDesc = null;

    /**
	 * Creates the document builder factory
	 */
    public GenScriptDitaDescription() {
        docFactory = DocumentBuilderFactory.newInstance();
    }

    /**
     * Rebuilds the list of .dita files for one locale. Entries from both component directories go
     * into a single list, each stored relative to the locale's User_goals/Reference directory.
     */
    public void initDitaLocale(String loc) {

        ArrayList<String> tempFiles = new ArrayList<String>();

        // Dropping the old entry first means a repeated call starts from an empty list instead of
        // appending duplicates.
        if( ditaLocaleFiles.containsKey( loc ) ) {
            ditaLocaleFiles.remove( loc );
        }

        String[] components = {"gdsscripts", "scripts"}; //dita dir: common script components
        for (int k = 0; k < components.length; k++) {

            String localeDirSet =
                    new String(ditaPathPrefix + loc + "/"
                            + "User_goals/Reference"
                            + "/" + components[k]);

            // Gets all of the directories for the script
            File ditaDir = new File(localeDirSet);
            if (ditaDir.exists()) {
                String[] listDitaDirs = ditaDir.list();

                if (listDitaDirs.length != 0) {
                    for (int i = 0; i < listDitaDirs.length; i++) {
                        // Move onto the next directory
                        File ditaFilesDir =
                                new File(localeDirSet + "/" + listDitaDirs[i]);
                        if (ditaFilesDir.exists()) {
                            if (ditaFilesDir.isDirectory()) {
                                // Gets all of the .dita files from within
                                // current directory
                                FilenameFilter ditaFilter = new FilenameFilter() {
                                    public boolean accept(File dir, String name) {
                                        // Only the name prefix is tested, not the extension.
                                        // getDitaFile later assumes every match ends in the five
                                        // characters ".dita".
                                        return name.startsWith("pim_ref_scr");
                                    }
                                };

                                String[] dirFiles = ditaFilesDir.list(ditaFilter);

                                if (dirFiles == null)
                                    System.out.println("GenScriptDitaDescription - Dita file filter did not return any files");
                                else {
                                    // Add each file to the list of files for
                                    // that locale
                                    if( ditaLocaleFiles.containsKey( loc ) )
                                        tempFiles = ditaLocaleFiles.get(loc);     

                                    for (int j = 0; j < dirFiles.length; j++){
                                        // For example, "scripts/someDir/pim_ref_scr_getFoo.dita".
                                        // getDitaDescription prepends the en_US Reference path to
                                        // it.
                                        tempFiles.add(components[k] + "/" + listDitaDirs[i]
                                                + "/" + dirFiles[j]);
                                    }

                                    ditaLocaleFiles.put(loc, tempFiles);
                                }
                            }

                        } else {
                            System.out.println("GenScriptDitaDescription - Dita directory " + listDitaDirs[i] + " does not exist");
                        }
                    }

                } else {
                    System.out.println("GenScriptDitaDescription - List of Dita directories not found");
                }

            } else {
                System.out.println("GenScriptDitaDescription - Dita directory not found at " + localeDirSet);
            }
        }
    }

    /**
	 * Gets a particular dita file based on the script operation
	 * 
	 * @param scriptOp The script operation to get the Dita file for
	 * @return The dita file associated with the script operation
	 */
    public String getDitaFile(String scriptOp) {
        // Replace $ in script operation if used
        String cleanedScriptOp = scriptOp.replace("$", "-");
        
        // Only en_US is searched, whatever locale was passed to initDitaLocale. Without
        // initDitaLocale("en_US") first, every lookup returns null.
        ArrayList ditaFiles = ditaLocaleFiles.get("en_US");
        // Search all the files for one whose name ends with the operation name
        // (the part after the last "_", without the ".dita" extension)

        if( ditaFiles != null && ditaFiles.size() != 0 ){
            for (int i = 0; i < ditaFiles.size(); i++) {
            String nextFile = (String)ditaFiles.get(i);
            int fileName = nextFile.lastIndexOf("_");
            // Compares the text between the last "_" and the trailing ".dita". For example,
            // "scripts/x/pim_ref_scr_getFoo.dita" yields "getFoo". An operation whose name
            // contains "_" cannot match, because only the last segment is compared.
            if (nextFile.substring(fileName + 1, nextFile.length() - 5).equals(cleanedScriptOp)) {
                    return (String)ditaFiles.get(i);
            }
        }
        } else {
            System.out.println("GenScriptDitaDescription - The dita files for the locale were not found");
        }

        return null;
    }

    /**
	 * Gets a description for a script operation from reference dita
	 * 
	 * @param scriptOp The script operation to get the description for
	 * @return The generated description for the script operation
	 */
    public String getDitaDescription(String scriptOp) {
        // The result is "Not Found" when no file matches. If a file matched but could not be
        // parsed, or has no shortdesc, the result stays an empty string (a null from findDesc
        // makes replaceAll throw, which the outer catch handles).
        String scriptOpDesc = new String("");
        String stripScriptOpDesc = new String("");

        String scriptOpDitaFile = getDitaFile(scriptOp);

        try {
            if (scriptOpDitaFile != null) {
                try {

                    DocumentBuilder builder = docFactory.newDocumentBuilder();
                     
                    // Get the operation's page to parse
                    FileInputStream fileIn = new FileInputStream(ditaPathPrefix
                            + "/" + "en_US" + "/" + "User_goals/Reference"
                            + "/" + scriptOpDitaFile);

                    Document ditaDocument = builder.parse( fileIn, "" );             

                    // Parse the dita document for the description
                    shortDesc = null;
                    // shortDesc is the stop flag for findDesc and carries over between calls.
                    // Resetting it here keeps the previous operation's description from being
                    // returned.
                    stripScriptOpDesc = findDesc( ditaDocument );

                } catch (Exception e) {
                    // if the file cannot be read or parsed
                    System.out.println("GenScriptDitaDescription document builder creation failed " + e.getMessage());
                    e.printStackTrace();
                }

                // Strip out newline characters to keep everything on one line
                scriptOpDesc = stripScriptOpDesc.replaceAll("\n", " ");

            } else {
                scriptOpDesc = "Not Found";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scriptOpDesc;
    }

    /**
     * Depth-first search that stops once shortDesc is set. It tests currNode's name inside the
     * child loop, so a shortdesc element is only recognised if it has at least one child. It keeps
     * state in a field, so one instance must not search two documents at once.
     */
    public String findDesc(Node currNode) {

        // as long as we have node values and do not have the short desc yet, search all children
        for (Node child = currNode.getFirstChild(); (child != null && shortDesc == null); child = child.getNextSibling()) {
            if (currNode.getNodeName() == "shortdesc") {
                shortDesc = getShortDescContent( currNode );
            } else {
                //go to next level
                findDesc( child );
            }

        }
        //if no shortdesc was found, this is null
        return shortDesc;
    }

    /**
     * Joins the non-ignorable text children with the text of inline codeph and tm children.
     * Returns "Not Found" when the node has no children or nothing was collected.
     */
    public String getShortDescContent( Node shortdescNode ) {
      //shortdescNode is the actual shortdesc node
      Node shortDescChild = shortdescNode.getFirstChild();
      if( shortDescChild != null ) {
        
          //There may be more than 1 text node to write out as the short description, so collect them in a buffer.

          StringBuffer accumulate = new StringBuffer();

        while ( shortDescChild != null ) {
            //Make sure if we have a pi or some other type of node that we don't actually print it out
              if( shortDescChild.getNodeType() != Node.PROCESSING_INSTRUCTION_NODE ) {
                  // Only text nodes are written out

                  if( shortDescChild.getNodeType() == Node.TEXT_NODE  ) {
                    // This cast requires the factory to produce Xerces DOM nodes. Text nodes from
                    // another DOM implementation would throw ClassCastException.
                    TextImpl currChild = (TextImpl) shortDescChild;
                    if( !currChild.isIgnorableWhitespace() ) {
                        String childText = shortDescChild.getNodeValue();
                        if (childText != null)
                            accumulate.append(childText);
                    }
                  }
                  
                  
              }

            // After advancing, a codeph or tm sibling is appended here. The loop then visits it
            // again, but being an element it is not appended a second time by the text branch.
            shortDescChild = shortDescChild.getNextSibling();

            // Inline codeph and tm elements also contribute their text to the description
            if ( shortDescChild != null && shortDescChild.getNodeName().equals("codeph") ) {
                  accumulate.append(shortDescChild.getTextContent());

            }else if ( shortDescChild != null && shortDescChild.getNodeName().equals("tm") && shortDescChild.hasChildNodes()) {
                  Node tmChild = shortDescChild.getFirstChild();
                  // Only the first child's value is taken from a tm element.
                  accumulate.append(tmChild.getNodeValue());

            }

        }


      if ( accumulate.length() > 0 ) {
          return accumulate.toString();
      }
        
    }
     
    
    return "Not Found";
  }    

}
