/*
 * Moves the category mappings between pairs of hierarchies. Selections arrive as single-entry maps
 * of source to destination name and are turned into "source:destination" strings by name before
 * the inherited export and dependency code sees them; trees splits such a string back into the two
 * trees. getNames builds those strings from the stored maps of the company. writeFields writes
 * each mapped source category by its full path with its destination paths. build resolves every
 * path first and only then clears the map and applies the file, so an unknown path leaves the map
 * unchanged.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Exports and imports the maps between hierarchies: for each source category, by path, the
 * destination categories it maps to. A map is selected as a map of source to destination
 * hierarchy name and named "source:destination" in the file. It waits for both hierarchies and
 * their categories; on import the mappings of the file replace those of the map.
 */
public class HierarchyMapsExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_SOURCE = "Source";
    private static final String XML_DESTINATION = "Destination";
    private static final String XML_MAPPING = "Mapping";
    private static final String XML_FROM = "From";
    private static final String XML_TO = "To";

    /** Separates the levels of a category path. */
    private static final String DELIMITER = "~~~~~";

    protected String getExportImportType()
    {
        return "HierarchyMaps";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.HIERARCHYMAPS_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERMAP;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIERMAP;
    }

    protected String[][] getDependencies()
    {
        // Both ends are hierarchy dependencies, so a map is imported only after the source and
        // destination hierarchies it names.
        return new String[][] {{XML_SOURCE, ExportTypeEnum.HIERARCHY_ENUM.db}, {XML_DESTINATION, ExportTypeEnum.HIERARCHY_ENUM.db}};
    }

    /** "source:destination" for a map of source to destination name; "*" for all maps. */
    private static Object name(Object objName)
    {
        // Strings pass through unchanged, so a name already in "source:destination" form stays as
        // it is when converted again.
        if (!(objName instanceof Map))
            return objName;
        // Only the first entry is used, so a map with several entries selects a single pair; an
        // empty map makes next() throw NoSuchElementException.
        Map.Entry e = (Map.Entry) ((Map) objName).entrySet().iterator().next();
        // For example {HierA=HierB} becomes "HierA:HierB", while a "*" key selects all maps
        // whatever its value.
        return "*".equals(e.getKey()) ? "*" : e.getKey() + ":" + e.getValue();
    }

    protected void _export(Writer writer, Collection objList, ExportImportLogger expLogger) throws AustinException
    {
        List names = new ArrayList();
        for (Iterator it = objList.iterator(); it.hasNext(); ) {
            ObjNameAndActionMode obj = (ObjNameAndActionMode) it.next();
            // The action mode travels with the converted name, so the superclass sees the same
            // selection in string form.
            names.add(new ObjNameAndActionMode(name(obj.getObjName()), obj.getActionMode()));
        }
        super._export(writer, names, expLogger);
    }

    public List getDependentsForExport(String sObjType, Object objName)
    {
        // Converted as in _export, so dependencies are looked up under the same name form the
        // export uses.
        return super.getDependentsForExport(sObjType, name(objName));
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        // Each row carries the source and destination tree ids as strings in columns 0 and 1; rows
        // can repeat a pair, which the contains check below reduces to one name.
        String[][] maps = QueryExec.getCcmByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId(), Const.MAX_VERSION, Const.MAX_VERSION);
        for (int i = 0; maps != null && i < maps.length; i++) {
            String sName = catalogMgr().getCategoryTreeNameById(Integer.parseInt(maps[i][0])) + ":"
                + catalogMgr().getCategoryTreeNameById(Integer.parseInt(maps[i][1]));
            if (!names.contains(sName))
                names.add(sName);
        }
        return names;
    }

    /** The source and the destination hierarchy of the name, null for one that does not exist. */
    private static ICategoryTree[] trees(String sName)
    {
        // Splits at the first colon: "A:B:C" gives source "A" and destination "B:C".
        int i = sName.indexOf(':');
        return new ICategoryTree[] {catalogMgr().getCategoryTreeByName(sName.substring(0, i)),
                                    catalogMgr().getCategoryTreeByName(sName.substring(i + 1))};
    }

    protected boolean exists(String sName)
    {
        ICategoryTree[] ctrs = trees(sName);
        // True only when both trees exist and the destination is among the trees mapped from the
        // source; trees are compared by id, not by object.
        for (Iterator it = ctrs[0] == null || ctrs[1] == null ? null : ctrs[0].getMappedCategoryTreeList().iterator(); it != null && it.hasNext(); )
            if (((ICategoryTree) it.next()).getId() == ctrs[1].getId())
                return true;
        return false;
    }

    private static String path(ICategoryTree ctr, int iCatId)
    {
        // The first of the full paths is used, with levels joined by DELIMITER, the same delimiter
        // build uses to resolve it.
        return (String) ctr.getCategory(iCatId).getFullPaths(DELIMITER, false).get(0);
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        ICategoryTree[] ctrs = trees(sName);
        writeEntityAttribute(writer, XML_SOURCE, ctrs[0].getName());
        writeEntityAttribute(writer, XML_DESTINATION, ctrs[1].getName());
        ICategoryTreeMap map = ctrs[0].getCategoryTreeMap(ctrs[1]);
        // Each mapped source becomes one Mapping group with one From and one To per destination,
        // so a source with three destinations writes four elements.
        for (Iterator it = map.getSrcCategoryIdSet().iterator(); it.hasNext(); ) {
            int iSrc = ((Integer) it.next()).intValue();
            writeGroupHeader(writer, XML_MAPPING);
            writeEntityAttribute(writer, XML_FROM, path(ctrs[0], iSrc));
            MultiTypeList dsts = map.getDstCategoryIdList(iSrc);
            for (int i = 0; i < dsts.size(); i++)
                writeEntityAttribute(writer, XML_TO, path(ctrs[1], dsts.getInt(i)));
            writeGroupFooter(writer, XML_MAPPING);
        }
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // The trees come from the Source and Destination values of the file, not from sName.
        ICategoryTree src = catalogMgr().getCategoryTreeByName(an.getValue(XML_SOURCE));
        ICategoryTree dst = catalogMgr().getCategoryTreeByName(an.getValue(XML_DESTINATION));
        if (src == null || dst == null)
            return false;
        AustinNode[] anMappings = an.getNodes(XML_MAPPING, false);
        List<ICategory> srcCats = new ArrayList<ICategory>();
        List<ArrayList> dstCats = new ArrayList<ArrayList>();
        // Every path is resolved before the map is touched; a negative id for any From or To path
        // returns false with the existing mappings unchanged.
        for (int i = 0; i < anMappings.length; i++) {
            int iSrc = src.getCategoryIdByPath(anMappings[i].getValue(XML_FROM), DELIMITER);
            String[] to = anMappings[i].getValues(XML_TO, false);
            ArrayList cats = new ArrayList();
            for (int j = 0; j < to.length; j++) {
                int iDst = dst.getCategoryIdByPath(to[j], DELIMITER);
                if (iDst < 0)
                    return false;
                cats.add(dst.getCategory(iDst));
            }
            // The source path is checked after its destinations; either failure returns false.
            if (iSrc < 0)
                return false;
            srcCats.add(src.getCategory(iSrc));
            dstCats.add(cats);
        }
        ICategoryTreeMap map = src.getCategoryTreeMap(dst);
        // The source id set is copied before iterating because setMappings changes the map; every
        // currently mapped source is given an empty destination list.
        for (Iterator it = new ArrayList(map.getSrcCategoryIdSet()).iterator(); it.hasNext(); )
            map.setMappings(src.getCategory(((Integer) it.next()).intValue()), new ArrayList());
        // The mappings of the file are then applied in file order.
        for (int i = 0; i < srcCats.size(); i++)
            map.setMappings(srcCats.get(i), dstCats.get(i));
        return true;
    }
}
