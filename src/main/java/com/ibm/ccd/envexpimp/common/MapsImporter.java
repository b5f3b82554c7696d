/*
 * Reads spec map files and stores each map through SpecMapBridge. importEnv first gathers file
 * paths, either from the lines of the given control files or, when alFiles is null, from the maps
 * left pending by an earlier pass, and then imports them one by one. The header of each file names
 * the map, its type, its two ends and its action. ends decides whether a map can be stored now,
 * and getDependentsForImport tells the caller which specs and catalogs it waits for. A failing
 * file is logged and does not stop the others.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.impexp.SpecMapBridge;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Imports the spec maps that MapsExporter wrote: each control file lists one map file a line. A
 * map whose source or destination is missing waits among the pending objects.
 */
public class MapsImporter implements IEnvImporter
{
    private static Logger logger = Logger.getLogger(MapsImporter.class.getName());

    /**
     * Counts stored maps over every importEnv call on this instance; nothing resets it.
     */
    private int successCount = 0;

    public void importEnv(ArrayList alFiles, EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sType = ExportTypeEnum.MAPS_ENUM.db;
        List<String> mapFiles = new ArrayList<String>();
        try {
            // A null list means a retry of pending maps: their stored file paths are used and no
            // control file is read.
            if (alFiles == null) {
                List pending = pendingObjects.getObjList(sType);
                for (int i = 0; i < pending.size(); i++)
                    mapFiles.add(((PendingImportObjInfo) pending.get(i)).sFilePath);
            }
            else {
                // The control file names the maps where they were exported; they lie beside it.
                for (int i = 0; i < alFiles.size(); i++) {
                    String sDir = new File((String) alFiles.get(i)).getParent();
                    BufferedReader reader = new AustinReader((String) alFiles.get(i));
                    // Blank lines are skipped, and only the file name part of each line is joined
                    // to the directory of the control file, e.g. a line "/old/x/map1.xml" in
                    // "/imp/maps.txt" gives "/imp/map1.xml".
                    for (String sLine; (sLine = reader.readLine()) != null; )
                        if (sLine.trim().length() > 0)
                            mapFiles.add(StringUtils.concatPath(sDir, new File(sLine.trim()).getName()));
                    reader.close();
                }
            }
        }
        catch (IOException e) {
            // A control file that cannot be read aborts the whole import before any map is
            // processed.
            throw new AustinException(e);
        }
        impLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_MAPS).toString());
        for (int i = 0; i < mapFiles.size(); i++) {
            String sFile = mapFiles.get(i);
            // Starts as the path, so the error message still names something when the file or its
            // header cannot be read.
            String sName = sFile;
            try {
                AustinNode root = read(sFile);
                AustinNode header = root.getNode("Header");
                sName = header.getValue("MapName");
                PendingImportObjInfo info = new PendingImportObjInfo(sFile, sName);
                // A map with a missing end is skipped; it is added to the pending objects only on
                // a first pass, while on a retry it is already among them.
                if (!ends(ctx.getCatalogMgr(), header)) {
                    if (alFiles != null)
                        pendingObjects.addObject(sType, info);
                    continue;
                }
                new SpecMapBridge(root, false, true, false).toDB();
                successCount++;
                // Removed from the pending list once stored, so a later retry does not import it
                // again.
                pendingObjects.removeObjectFromList(sType, info);
                // The progress position i + 1 counts all files, skipped ones included.
                impLogger.logMessage(ctx.getMessage(AbstractExporterImporter.getMessageIndexForImportInActionMode(action(header)),
                    new Object[] {sName}), i + 1, mapFiles.size());
            }
            catch (Exception e) {
                // Any failure of one file, a parse error included, is logged under sName and the
                // loop goes on with the next file.
                impLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP, new Object[] {sName}).toString());
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP, new Object[] {sName}), e);
            }
        }
        impLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_MAPS).toString());
    }

    public int getSuccessCount()
    {
        return successCount;
    }

    /**
     * The specs and catalogs at the two ends of the map of the file sPath.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        // Only the header is needed; each end goes to specs or catalogs by map type, and an empty
        // set adds no entry, so a map between two specs returns one SPEC entry with both names.
        AustinNode header = read((String) sPath).getNode("Header");
        SpecMapType type = SpecMapType.getEnumFromDbName(header.getValue("MapType"));
        Set specs = new ArraySet();
        Set catalogs = new ArraySet();
        (srcIsSpec(type) ? specs : catalogs).add(header.getValue("SrcObjectName"));
        (dstIsSpec(type) ? specs : catalogs).add(header.getValue("DstObjectName"));
        List list = new ArrayList();
        if (!specs.isEmpty())
            list.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specs));
        if (!catalogs.isEmpty())
            list.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, catalogs));
        return list;
    }

    /** Whether the source and the destination of the map exist, or the map is to be deleted. */
    private static boolean ends(ICatalogMgr catalogMgr, AustinNode header)
    {
        // A delete needs neither end, so it never waits.
        if ("Delete".equals(header.getValue("Action", false)))
            return true;
        SpecMapType type = SpecMapType.getEnumFromDbName(header.getValue("MapType"));
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        String sSrc = header.getValue("SrcObjectName");
        String sDst = header.getValue("DstObjectName");
        // Specs are looked up within the current company, catalogs by name alone.
        return (srcIsSpec(type) ? catalogMgr.getSpecByName(sSrc, cmpId) != null : catalogMgr.getCatalogByName(sSrc) != null)
            && (dstIsSpec(type) ? catalogMgr.getSpecByName(sDst, cmpId) != null : catalogMgr.getCatalogByName(sDst) != null);
    }

    /** Map types 0 to 2 map from a spec, 0, 1 and 3 to a spec; the other ends are catalogs. */
    private static boolean srcIsSpec(SpecMapType type)
    {
        return type.num <= SpecMapType.__FILE_SPEC_CATALOG_MAP;
    }

    private static boolean dstIsSpec(SpecMapType type)
    {
        return type.num <= SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP || type.num == SpecMapType.__CATALOG_MARKET_SPEC_MAP;
    }

    /** The action mode of the map, as the export wrote it in the header. */
    private static String action(AustinNode header)
    {
        // A missing Action reads as Create_or_Update, and any value other than Create, Update or
        // Delete also gives CREATE_OR_UPDATE.
        String sAction = StringUtils.checkString(header.getValue("Action", false), "Create_or_Update");
        return "Create".equals(sAction) ? "CREATE" : "Update".equals(sAction) ? "UPDATE" : "Delete".equals(sAction) ? "DELETE"
            : "CREATE_OR_UPDATE";
    }

    private static AustinNode read(String sFile) throws IOException
    {
        // Parses the whole file each time; importEnv and getDependentsForImport each read it
        // separately.
        return new AustinNode(XMLUtils.read(new AustinReader(sFile), false).getDocumentElement());
    }
}
