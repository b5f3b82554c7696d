/*
 * Works on an unzipped archive directory. parseControlFile records the directory and builds the
 * type-to-files map that listing and createFile depend on, and a UserSelection accumulates the
 * user's choices. createFile overwrites the control file in that directory with only the selected
 * entries, and zipFile then packs the whole directory tree, including the rewritten control file.
 * The expected order is unZip, parseControlFile, the selection calls, createFile, zipFile, and
 * finally getZipFilePath.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Explorer of an exported environment archive: lists the types and objects (one file each) that
 * its control file names, keeps the user's selection of them, and packs the selection into a new
 * archive whose control file names only the selected files.
 */
public class ImportExplorerImpl implements IExplorer
{
    /**
     * Written by createFile at the top of the working directory, where zipFile picks it up.
     */
    private static final String CONTROL_FILE = "ImportEnvControl.xml";

    /**
     * Holds every choice saved through this explorer, and both listing and createFile read it
     * back.
     */
    private final UserSelection sel = new UserSelection();

    /** Type to the files of the archive, as paths within the unzip directory. */
    private HashMap m_hmFileList = new HashMap();

    private String m_sDir = null;
    /**
     * Docstore directory used for docstore selections until setDocstoreDir changes it.
     */
    private String m_sDocstoreDir = "/";
    private String m_sZipFilePath = null;

    /**
     * Unzips the archive into sDir and returns the names at the top of it.
     */
    public String[] unZip(String sZipFile, String sDir) throws IOException
    {
        // Creates the directory if it is missing; an existing directory is reused, and the archive
        // is unpacked over its contents.
        new File(sDir).mkdirs();
        FileUtils.unzip(sZipFile, sDir);
        m_sDir = sDir;
        return new File(sDir).list();
    }

    /**
     * Reads the enabled types of the control file and their files; returns type to list of file
     * paths.
     */
    public HashMap parseControlFile(String dirPath, String sControlFile) throws AustinException
    {
        // Replaces the working directory and drops any earlier file list, so a second parse never
        // mixes in types from a previous one.
        m_sDir = dirPath;
        m_hmFileList = new HashMap();
        try {
            AustinNode root = new AustinNode(XMLUtils.read(new AustinReader(sControlFile), false).getDocumentElement());
            AustinNode[] anImports = root.getNodes("Import", false);
            for (int i = 0; anImports != null && i < anImports.length; i++) {
                // An Import whose enable attribute is missing or not "true" (in any case) is
                // skipped, so its type never appears in getObjectTypes.
                if (!"true".equalsIgnoreCase(anImports[i].getValue("@enable", false)))
                    continue;
                ArrayList al = new ArrayList();
                AustinNode[] anFiles = anImports[i].getNodes("File", false);
                for (int j = 0; anFiles != null && j < anFiles.length; j++)
                    al.add(anFiles[j].getValue());
                // A later Import of the same type replaces the earlier file list.
                m_hmFileList.put(anImports[i].getValue("@type"), al);
            }
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
        return m_hmFileList;
    }

    public ArrayList getObjectTypes()
    {
        ArrayList al = new ArrayList(m_hmFileList.keySet());
        // Sorted for display, and createFile writes the types in this order.
        Collections.sort(al);
        return al;
    }

    public void setDocstoreDir(String sDocstoreDir)
    {
        m_sDocstoreDir = sDocstoreDir;
    }

    /**
     * The objects of the type, named after their files, each with the mode selected for it or for
     * all objects of the type.
     */
    public ArrayList getObjectNamesByType(String sObjectType)
    {
        List alFiles = (List) m_hmFileList.get(sObjectType);
        // Null for types that were not parsed or were disabled.
        if (alFiles == null)
            return null;
        List alSel = sel.getSelectionForType(sObjectType);
        // A "*" entry gives every object of the type that mode. Otherwise each object takes its
        // own mode, or null when it is not selected, and null makes its status false.
        String sAllMode = ObjNameAndActionMode.getActionModeForObjectName(alSel, "*");
        ArrayList al = new ArrayList();
        for (int i = 0; i < alFiles.size(); i++) {
            // For example, "specs/MySpec.xml" is listed as MySpec.
            String sName = objectName((String) alFiles.get(i));
            String sMode = sAllMode != null ? sAllMode : ObjNameAndActionMode.getActionModeForObjectName(alSel, sName);
            al.add(new ObjNameModeAndStatus(sName, sMode, sMode != null));
        }
        return al;
    }

    public boolean saveTypeSelection(HashMap hmTypeSelection)
    {
        return sel.updateTypeSelection(hmTypeSelection);
    }

    public boolean saveObjSelection(String sObjType, HashMap hmObjSelection)
    {
        // Docstore choices are keyed by path, so they also need the directory currently browsed.
        if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db))
            return sel.updateDocstoreSelection(this, hmObjSelection, m_sDocstoreDir);
        return sel.updateObjectSelection(this, sObjType, hmObjSelection);
    }

    /**
     * An archive records no dependencies between its objects, so there are none to resolve.
     */
    public HashMap getDependentObjects()
    {
        return null;
    }

    public HashMap getUserSelection()
    {
        return sel.getUserSelection();
    }

    /**
     * Writes the control file anew with only the selected types and objects; returns type to the
     * selected files.
     */
    public HashMap createFile()
    {
        HashMap hmSelected = new HashMap();
        Document doc = XMLUtils.createDocument("ImportList");
        // Only parsed types are visited, in sorted order, so a selection for a type that is not in
        // the archive is never written.
        for (Iterator it = getObjectTypes().iterator(); it.hasNext(); ) {
            String sType = (String) it.next();
            List alSel = sel.getSelectionForType(sType);
            if (alSel == null)
                continue;
            boolean bAll = ObjNameAndActionMode.contains(alSel, "*");
            ArrayList alFiles = new ArrayList();
            List al = (List) m_hmFileList.get(sType);
            for (int i = 0; i < al.size(); i++) {
                String sFile = (String) al.get(i);
                // Matching is by object name, so files that differ only in extension are kept or
                // dropped together.
                if (bAll || ObjNameAndActionMode.contains(alSel, objectName(sFile)))
                    alFiles.add(sFile);
            }
            // A type whose selection matches none of its files gets neither an Import element nor
            // an entry in the result.
            if (alFiles.isEmpty())
                continue;
            Node node = XMLUtils.addElement(doc.getDocumentElement(), "Import", null, new String[] {"type", "enable"},
                    new String[] {sType, "true"}, new boolean[] {true});
            for (int i = 0; i < alFiles.size(); i++)
                XMLUtils.addElement(node, "File", (String) alFiles.get(i));
            hmSelected.put(sType, alFiles);
        }
        try {
            // Overwrites the archive's own control file in the working directory, which zipFile
            // later packs.
            AustinWriter writer = new AustinWriter(StringUtils.concatPath(m_sDir, CONTROL_FILE));
            XMLUtils.write(doc, writer);
            writer.close();
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
        return hmSelected;
    }

    /**
     * Packs the unzip directory, with the control file of the selection, into a new archive.
     */
    public void zipFile()
    {
        // Named after the working directory; for example, "/tmp/env" gives
        // "/tmp/env_selection.zip".
        String sZip = m_sDir + "_selection.zip";
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(sZip));
            try {
                zip(out, new File(m_sDir), "");
            }
            finally {
                out.close();
            }
        }
        catch (IOException e) {
            throw new AustinException(e);
        }
        // Recorded only after the archive is written and closed, so getZipFilePath stays empty if
        // zipping fails.
        m_sZipFilePath = sZip;
    }

    /** The archive made by zipFile, none before. */
    public String[] getZipFilePath()
    {
        return m_sZipFilePath == null ? new String[0] : new String[] {m_sZipFilePath};
    }

    /**
     * Recurses with entry names relative to the top, such as "specs/A.xml". Directories get no
     * entries of their own, so empty directories are left out.
     */
    private static void zip(ZipOutputStream out, File dir, String sPrefix) throws IOException
    {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String sEntry = sPrefix.length() == 0 ? files[i].getName() : sPrefix + "/" + files[i].getName();
            if (files[i].isDirectory()) {
                zip(out, files[i], sEntry);
                continue;
            }
            out.putNextEntry(new ZipEntry(sEntry));
            InputStream in = new FileInputStream(files[i]);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; )
                    out.write(buf, 0, n);
            }
            finally {
                in.close();
            }
            out.closeEntry();
        }
    }

    /** An object is named after its file, without folder and extension. */
    private static String objectName(String sFile)
    {
        String sName = StringUtils.getNameFromPath(sFile);
        int i = sName.lastIndexOf('.');
        // i > 0 leaves a leading-dot name such as ".profile" whole; "a.b.xml" becomes "a.b".
        return i > 0 ? sName.substring(0, i) : sName;
    }
}
