/*
 * Drives environment export and import by wrapping one IExplorer, chosen once in the constructor
 * as an export or an import implementation, and forwarding most calls to it. Selection strings
 * from the UI bean are parsed into name-to-mode maps, hierarchy-map names are turned into
 * one-entry {from=to} maps, and docstore paths update the current directory held in sDocstoreDir,
 * which is pushed to the explorer before listing or saving. Selections must be saved first,
 * because resolveDependency and generateScript both read the explorer's stored user selection: the
 * first trims the dependency map down to what is still unresolved, the second writes an export
 * script and stores it in the docstore. resolveAllDependenciesAndExport casts the explorer to
 * ExportExplorerImpl and runs an export directly, while the import helpers either check for or
 * cast to ImportExplorerImpl. Translated type names and save messages come from switches on
 * ExportTypeEnum.num.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This is a controller class which initiates export or import explorer classes. 
 * It also performs necessary intermediate actions such as getting object 
 * types and names, setting user selection, resolving dependencies etc.
 */
public class ImpExpExplorer {

  /**
   * Set only by a constructor and never replaced, so every later call goes to the same export or
   * import implementation. createZip and unZip cast it to ImportExplorerImpl without checking, and
   * resolveAllDependenciesAndExport casts it to ExportExplorerImpl, so on an explorer of the other
   * kind those calls throw ClassCastException.
   */
  private IExplorer explorer = null;
  /**
   * Separates the entries of a selection string, so "a=CREATE~~~~~b=DELETE" parses into two
   * entries. split() treats it as a regular expression, but '~' has no special meaning there.
   */
  public static final String SEPARATOR = "~~~~~";
  /**
   * Joins the two hierarchy names of a hierarchy map in selection keys, as in "H1------H2", which
   * getHierMapNameAsHashMap turns into {H1=H2}.
   */
  public static final String HIERMAP_NAME_SEPARATOR = "------";
  /**
   * Action-mode value given to an object when saveObjSelection(HashMap) receives a plain String
   * name instead of an ObjNameAndActionMode.
   */
  private static final String CHECKED = "yes";
  /**
   * Current docstore directory. It is null until a docstore listing or a docstore selection sets
   * it, and it is passed to the explorer each time it changes.
   */
  private String sDocstoreDir = null;
  
  /** 
   * Constructor which initializes explorer either to be export or import 
   * based on whether sExpImp is EXPORT or IMPORT. 
   */
  public ImpExpExplorer(String sExpImp) {
    // Calling equals on the literal means a null sExpImp does not throw a NullPointerException
    // here. A null instead falls through to the AustinException branch.
    if ("EXPORT".equals(sExpImp)) {
      explorer = new ExportExplorerImpl();
    } else if ("IMPORT".equals(sExpImp)) {
      explorer = new ImportExplorerImpl();
    } else {
      // Any value other than the two exact upper-case strings, null included, is rejected with a
      // localized error message.
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR));
    }
  }

  /** 
   * Constructor which initializes export explorer. fromJavaAPI parameter 
   * differentiates whether it is called from Java or JavaScript API.
   */
  public ImpExpExplorer(String sExpImp, boolean fromJavaAPI) {
    // Only "EXPORT" is accepted here, so an import explorer can only be built through the
    // one-argument constructor.
    if ("EXPORT".equals(sExpImp)) {
      explorer = new ExportExplorerImpl(fromJavaAPI);
    } else {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENT_TO_IMPEXPEXPLORER_CONSTRUCTOR));
    }
  }
  
  /**
   * This method returns list of object types from the explorer. 
   */
  public ArrayList getObjectTypes() {
    return explorer.getObjectTypes();    
  }
  
  /** 
   * This method gets list of object names of the type selected in exportBean. 
   * For docstore it first moves to the directory requested in exportBean. 
   */
  public ArrayList getObjectNamesByType(SelImpExpBean exportBean) {
    
    // Only the docstore type moves through directories. The bean's object type must be non-null,
    // because equals is called on it.
    if (exportBean.getObjectType().equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
      // A null dir name resets to the root, "../" moves up one level from the stored directory,
      // and any other value is taken as the new directory just as it is.
      String sDocDir = exportBean.getDirName();
      if (sDocDir != null) {
        // Moving up needs a directory already stored by an earlier call. If this is the first
        // call, sDocstoreDir is still null and endsWith throws a NullPointerException.
        if (sDocDir.equals("../")) {
          System.out.println(sDocDir+"  "+sDocstoreDir);
          // The trailing "/" is stripped before asking for the parent, so "/a/b/" is passed as
          // "/a/b". A "/" is then appended to whatever StringUtils.getParentPath returns.
          if (sDocstoreDir.endsWith("/")) {
            sDocstoreDir = sDocstoreDir.substring(0, sDocstoreDir.length()-1);
          }
          sDocstoreDir = StringUtils.getParentPath(sDocstoreDir) + "/";
          // The resolved path is written back into the bean so that the caller sees the real
          // directory instead of "../".
          exportBean.setDirName(sDocstoreDir);
        } else {
          // The name is stored without normalising, so whether it ends in "/" depends on the
          // caller.
          sDocstoreDir = sDocDir;
        }
      } else {
        sDocstoreDir = "/";
      }
      // The explorer is told the directory before names are listed, so the listing comes from the
      // directory just chosen.
      explorer.setDocstoreDir(sDocstoreDir);
    }
    
    // For types other than docstore the listing does not depend on sDocstoreDir.
    return explorer.getObjectNamesByType(exportBean.getObjectType());
  }

  /**
   * Typed overload with no directory handling. For docstore it lists whatever directory the
   * explorer was last given.
   */
  public ArrayList<ObjNameModeAndStatus> getObjectNamesByType(String type) {
    return explorer.getObjectNamesByType(type);
  }
  
  
  /** This method gets user selection from exportBean and calls 
   * explorer's saveTypeSelection() to save it. */
  public boolean saveTypeSelection(SelImpExpBean exportBean) {
    System.out.println("Calling saveTypeSeleciton");
    // The selection string has the form "name=mode" entries joined by SEPARATOR, and here each
    // name is an object type.
    String sUserSelection = exportBean.getUserSelection();
    // For example, "SPEC=yes~~~~~ACG=yes" becomes {SPEC=yes, ACG=yes}, and a malformed entry
    // throws AustinException before the explorer is called.
    HashMap hmTypeSelection = formHashMapFromString(sUserSelection);
    return explorer.saveTypeSelection(hmTypeSelection);
  }
  
  /** This method gets user selection from parameter and calls 
   * explorer's saveTypeSelection() to save it. */
  public boolean saveTypeSelection(HashMap hmTypeSelection) {
    // The map is forwarded without parsing or validation, so the caller must build it in the form
    // the explorer expects.
    return explorer.saveTypeSelection(hmTypeSelection);
  }
  
  /** This method gets user selection from exportBean and calls explorer.saveObjSelection() 
   * to save it. */
  public boolean saveObjSelection(SelImpExpBean exportBean) {
    System.out.println("Calling saveObjSeleciton");
    // Each key is an object name and each value is its action mode, parsed the same way as in
    // saveTypeSelection.
    String sUserSelection = exportBean.getUserSelection();
    String sObjType = exportBean.getObjectType();
    HashMap hmObjSelection = formHashMapFromString(sUserSelection);
    
    // Hierarchy maps are stored with one-entry {from=to} maps as names. generateScript relies on
    // this when it reads getObjName() as a HashMap for this type.
    if (sObjType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
      HashMap hmHierSelection = new HashMap();
      Iterator it = hmObjSelection.keySet().iterator();
      while (it.hasNext()) {
        String sHierMapName = (String)it.next();
        String sActionMode = (String)hmObjSelection.get(sHierMapName);
        HashMap hmHierMapName = getHierMapNameAsHashMap(sHierMapName);
        // Keys must contain HIERMAP_NAME_SEPARATOR. A key without it makes getHierMapNameAsHashMap
        // throw ArrayIndexOutOfBoundsException.
        hmHierSelection.put(hmHierMapName, sActionMode);
      }
      // The parsed string-keyed map is replaced completely, so the explorer never sees the raw
      // "H1------H2" keys.
      hmObjSelection = hmHierSelection;
    }
    
    System.out.println("From ImpExpExplorer docstore dir: "+sDocstoreDir);
    
    // The directory is taken from the first key the HashMap iterator returns. With several names,
    // which one that is depends on hash order. The directory keeps everything up to and including
    // the last "/": "/a/b/file.xml" gives "/a/b/", and a name with no "/" gives "" because
    // lastIndexOf returns -1 and -1 + 1 = 0.
    if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
      String name = (String)hmObjSelection.keySet().iterator().next();
      if (name != null) {
        sDocstoreDir = name.substring(0, name.lastIndexOf("/") +1);        
      }
      // The explorer's directory is kept in step with sDocstoreDir before the selection is saved.
      explorer.setDocstoreDir(sDocstoreDir);
    }
    
    // Returns whatever the explorer returns. No result is checked here.
    return explorer.saveObjSelection(sObjType, hmObjSelection);
  }
  
  /** This method gets user selection from parameter and calls explorer.saveObjSelection() 
   * to save it. */
  public boolean saveObjSelection(HashMap hmObjSelections) {
    // Expects a map with one entry of the form type -> selection. Only the first key the iterator
    // returns is used, and any other entries are ignored.
    String sObjType = (String)hmObjSelections.keySet().iterator().next();
    
    HashMap hmObjSelection = new HashMap();
    // The value may be an ObjNameAndActionMode, which keeps its own mode, or a String, which gets
    // CHECKED. A value of any other kind leaves the selection map empty.
    Object obj = hmObjSelections.get(sObjType);
    if (obj instanceof ObjNameAndActionMode) {
      hmObjSelection.put(((ObjNameAndActionMode) obj).getObjName(), ((ObjNameAndActionMode) obj).getActionMode());
    }
    
    if (obj instanceof String) {
      hmObjSelection.put(obj.toString(), CHECKED);
    }
    
    // For docstore the value must be an ObjNameAndActionMode, since it is cast unconditionally.
    // The directory is then derived the same way as in the bean overload.
    if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
      String name = ((ObjNameAndActionMode) obj).getObjName().toString();
      if (name != null) {
        sDocstoreDir = name.substring(0, name.lastIndexOf("/") +1);
      }
      explorer.setDocstoreDir(sDocstoreDir);
    }
    
    return explorer.saveObjSelection(sObjType, hmObjSelection);
  }
  
  /**
   * This method gets dependencies of selected objects from explorer and removes the 
   * dependencies already covered by the user selection. Returns the remaining 
   * dependencies, or null if the explorer has none. 
   */
  public HashMap resolveDependency() {
    
    // Layout: type -> (object name -> ArrayList of ObjTypeAndNames), where each ObjTypeAndNames
    // holds a dependent type and a set of names of that type. The nested maps, lists and sets are
    // trimmed in place, and the same map object is returned.
    HashMap hmDependents = explorer.getDependentObjects();
    // Cache of the full object-name list for each dependent type, filled lazily only for types
    // selected as "*" with mode PARTIAL. This way the explorer is asked for each type at most once
    // per call.
    HashMap hmAllObjForImport = new HashMap();

    if (hmDependents == null) {
      return null;
    }

    // Layout: type -> ArrayList of ObjNameAndActionMode, as built by the saveTypeSelection and
    // saveObjSelection calls.
    HashMap hmUserSelection = explorer.getUserSelection();
    Iterator itTypes = hmDependents.keySet().iterator();
    // Types and names to drop are collected first and removed after the loops. Removing them from
    // the HashMaps while their key iterators are live would throw ConcurrentModificationException.
    Set setRmTypes = new ArraySet();
    
    // Iterate through each type in dependents 
    while (itTypes.hasNext()) {
      String sType = (String)itTypes.next();
      Set setRmNames = new ArraySet();
      
      // Get HashMap of names and dependents
      HashMap hmNameAndDeps = (HashMap)hmDependents.get(sType);
      Iterator itNames = hmNameAndDeps.keySet().iterator();
      
      // Iterate through each name in dependent on selected name
      while (itNames.hasNext()) {
        // The key is kept as an Object because hierarchy-map names are HashMaps rather than
        // Strings.
        Object sName = itNames.next();
        
        // Get list of dependant objects of selected name
        ArrayList alDepObjects = (ArrayList)hmNameAndDeps.get(sName);
        // Stays true only if every dependent entry of this name ends with no unresolved names.
        boolean allDependentsSelected = true;
        // Collects the dependent entries that became fully resolved. They are removed after the
        // index loop, because removing inside it would shift the remaining indices.
        Set setAllDepOfCurrTypeSel = new ArraySet();
        
        // Iterate through each dependent of selected name
        for (int i=0; i < alDepObjects.size(); i++) {
          
          // Each item in alDepObjects is ObjTypeAndNames
          ObjTypeAndNames depTypeAndName = (ObjTypeAndNames)alDepObjects.get(i);
          
          // Get type of dependent of selected name
          String sDepType = depTypeAndName.getType();
          
          // Get list of objects of type = sDepType in user selection
          ArrayList alObjsOfDepType = (ArrayList)hmUserSelection.get(sDepType);
          
          // For a PARTIAL selection of all objects, check against every object of that type
          if (ObjNameAndActionMode.contains(alObjsOfDepType, "*")
              && ObjNameAndActionMode.getActionModeForObjectName(alObjsOfDepType, "*").equals("PARTIAL")) {
            // A PARTIAL "*" selection does not resolve dependents by itself. Instead the list is
            // swapped for every existing object of that type, and the per-name checks below search
            // that list.
            alObjsOfDepType = (ArrayList)hmAllObjForImport.get(sDepType);
            if (alObjsOfDepType == null) {
              alObjsOfDepType = explorer.getObjectNamesByType(sDepType);
              hmAllObjForImport.put(sDepType, alObjsOfDepType);
            }
          }
          
          // Get names of the dependent
          Set depNames = depTypeAndName.getNames();
          // Collected first and subtracted afterwards, so the set being iterated is not changed
          // during iteration.
          Set selectedNames = new ArraySet();
          
          // Loop through dependent of selected name
          Iterator itDepNames = depNames.iterator();
          while (itDepNames.hasNext()) {
            String sDepName = (String)itDepNames.next();
            // Default objects always count as selected
            if(isDefault(sDepType, sDepName)) {
              selectedNames.add(sDepName);
            }
            // A dependent selected by name with a mode other than DELETE is resolved
            if (ObjNameAndActionMode.contains(alObjsOfDepType, sDepName)
                && !ObjNameAndActionMode.getActionModeForObjectName(alObjsOfDepType, sDepName).equals("DELETE")) {
              // For example, with a dependent SPEC entry {s1, s2} and a user selection SPEC
              // [s1=CREATE, s2=DELETE], s1 is added here. s2 is not, so it stays unresolved unless
              // isDefault or a "*" entry covers it.
              selectedNames.add(sDepName);
              // A name resolved by its own entry skips the "*" test.
              continue;
            }
            // Otherwise it is resolved if all objects of its type are selected with a mode other than DELETE 
            if (ObjNameAndActionMode.contains(alObjsOfDepType, "*")
                && !ObjNameAndActionMode.getActionModeForObjectName(alObjsOfDepType, "*").equals("DELETE")) {
              selectedNames.add(sDepName);
            }
          }
          
          // Keep only unresolved dependents
          depNames.removeAll(selectedNames);
          // One dependent entry with names left is enough to keep the selected name in the result.
          if (allDependentsSelected && depNames.size() != 0) {
            allDependentsSelected = false;
          }
          if (depNames.size() == 0){
            // A fully resolved dependent entry is marked so it can be removed from the list below.
            setAllDepOfCurrTypeSel.add(alDepObjects.get(i));
          }
        }
        // After this step, each name's list holds only entries that still have unresolved names.
        alDepObjects.removeAll(setAllDepOfCurrTypeSel);
        if (allDependentsSelected) {
          // A name whose dependents are all resolved is dropped from its type's map.
          setRmNames.add(sName);
        }
      }
      itNames = setRmNames.iterator();
      while (itNames.hasNext()) {
        hmNameAndDeps.remove(itNames.next());
      }
      // A type with no names left is dropped. If every type is dropped, the method returns an
      // empty map, not null. Null comes only from the explorer returning null.
      if (((HashMap)hmDependents.get(sType)).keySet().size() == 0) {
        setRmTypes.add(sType);
      }
    }
    
    itTypes = setRmTypes.iterator();
    while (itTypes.hasNext()) {
      hmDependents.remove(itTypes.next());
    }
    return hmDependents;
  }
  
  
  
  /**
   * This method gets dependencies of all objects from explorer and exports them 
   * together with the company attributes. 
   */
  public void resolveAllDependenciesAndExport() {
    
    // Layout: type -> set of object names. This works only on an export explorer, because of the
    // unchecked cast.
    HashMap<String,Set<String>> hmAllDependents = ((ExportExplorerImpl)explorer).getAllDependentObjects();
    
    if (hmAllDependents != null) {
      // The same context map and EnvObjectContainer are passed to every ScriptOperationsExport
      // call below, and together they collect the objects to export.
      HashMap context = new HashMap();
      EnvObjectContainer newEnvObjectList = (EnvObjectContainer) ScriptOperationsExport
          .newEnvObjectList(context);
     
      Iterator itTypes = hmAllDependents.keySet().iterator();
      
      // Iterate through each type in dependents 
      while (itTypes.hasNext()) {
        String sType = (String)itTypes.next();
        Set<String> objSet = hmAllDependents.get(sType);
        
        for (String objName : objSet) {
          // For catalog content the steps run for each name in this order: set the type, choose
          // the catalog by name, then add all of its objects with CREATE_OR_UPDATE and a null
          // type.
          if (sType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
            ScriptOperationsExport.setTypeToExport(context, newEnvObjectList,
                sType);
            ScriptOperationsExport.setCatalogByNameToExport(context,
                newEnvObjectList, objName);
            ScriptOperationsExport.addAllObjectsToExport(context,
                newEnvObjectList, null, "CREATE_OR_UPDATE");
          } else if (sType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) || sType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
            ScriptOperationsExport.setTypeToExport(context, newEnvObjectList,
                sType);
            ScriptOperationsExport.setHierarchyByNameToExport(context,
                newEnvObjectList, objName);
            ScriptOperationsExport.addAllObjectsToExport(context,
                newEnvObjectList, null, "CREATE_OR_UPDATE");
          } else if (sType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) || sType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
            // Lookup-table and UDL content set the type, then add each object by name with a null
            // type argument.
            ScriptOperationsExport.setTypeToExport(context, newEnvObjectList,
                sType);
            ScriptOperationsExport.addObjectByNameToExport(context,
                newEnvObjectList, objName, null, "CREATE_OR_UPDATE");
          } else if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
            // Hierarchy-map names here have the form "from:to", for example "H1:H2" gives from H1
            // and to H2. A name without ":" throws ArrayIndexOutOfBoundsException, and any part
            // after a second ":" is ignored.
            String[] hierarchyNames = objName.split(":");
            String fromHierarchy = hierarchyNames[0];
            String toHierarchy = hierarchyNames[1];
            ScriptOperationsExport.setHierarchyMapToExport(context,
                newEnvObjectList, fromHierarchy, toHierarchy, "CREATE_OR_UPDATE");
          } else {
            // Every other type is added by name with its type passed explicitly and mode
            // CREATE_OR_UPDATE.
            ScriptOperationsExport.addObjectByNameToExport(context, newEnvObjectList, objName, sType, "CREATE_OR_UPDATE");
          }
        }
      }
      
      // Export company attributes objects
      ScriptOperationsExport.addAllObjectsToExport(context,
          newEnvObjectList, ExportTypeEnum.COMPANYATTR_ENUM.db, "CREATE_OR_UPDATE");
      
      // The archive name uses the current thread's date context, giving "export_<formatted
      // date>.zip". generateScript builds its names the same way.
      String sDateTime = ThreadResource.getResourceForCurrentThread().getDateContext()
          .formatAustinFilename(new Date());
      String sDocFilePath = "export_" + sDateTime + ".zip";

      // Export the system based on objects added to EnvObjectList
      AustinContext ctx = AustinContext.getCurrentContext();
      // The method returns nothing, and when the explorer returns null for its dependency map,
      // nothing is exported.
      ScriptOperationsExport.exportEnv(context, newEnvObjectList, sDocFilePath, ctx, null, null);
    }
  }
  
  
  /**
   * This method generates wpcs script for the user selected objects and saves it to docstore . 
   * It also returns the generated script as a string.
   */
  public String generateScript() {

    // Reads the stored selection, so the selections must be saved before this is called.
    HashMap hmUserSelection = explorer.getUserSelection();
    StringBuffer sbScript = new StringBuffer();
    Iterator itTypeNames = hmUserSelection.keySet().iterator();
    String sObjName = null;
    String sActionMode = null;

    // With an empty selection the script stays empty, no docstore document is created, and "" is
    // returned.
    if (itTypeNames.hasNext()) {
      // Each type adds calls to this one script variable, and the export call at the end uses it.
      sbScript.append("\nvar envObjList = new EnvObjectList();\n");

      while (itTypeNames.hasNext()) {
        String sObjType = (String) itTypeNames.next();
        ArrayList alObjNameAndMode = (ArrayList)hmUserSelection.get(sObjType);
        // A "*" entry means the whole type, and any other entries of that type are then not
        // written.
        boolean bExportAll = ObjNameAndActionMode.contains(alObjNameAndMode,
            "*");

        if (bExportAll) {
          // For content types a whole-type selection is written without an action mode, for
          // example envObjList.addAllObjectsToExport("<type>"). Other types pass the mode of the
          // "*" entry as a second argument.
          if (sObjType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db) || sObjType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db) || sObjType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) 
              || sObjType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) || sObjType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
            sbScript.append("envObjList.addAllObjectsToExport(\"" + sObjType
                + "\");\n");
          } else {
            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(
                alObjNameAndMode, "*");
            sbScript.append("envObjList.addAllObjectsToExport(\"" + sObjType
                  + "\", \"" + sActionMode + "\");\n");
          }
        } else {
          if (sObjType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
            for (int i = 0; i < alObjNameAndMode.size(); i++) {
              // Each name is the one-entry {from=to} map built in saveObjSelection, and only its
              // first entry is read.
              HashMap hmObjName = (HashMap)((ObjNameAndActionMode)alObjNameAndMode.get(i)).getObjName();
              Map.Entry entry = (Map.Entry)hmObjName.entrySet().iterator().next();
              String sHierName1 = (String)entry.getKey();
              String sHierName2 = (String)entry.getValue();
              sActionMode = ((ObjNameAndActionMode)alObjNameAndMode.get(i)).getActionMode();
              // Writes one setHierarchyMapToExport call for each selected map, with its own action
              // mode.
              sbScript.append("envObjList.setHierarchyMapToExport(\""
                  + sHierName1 + "\", \"" + sHierName2 + "\", \"" + sActionMode
                  + "\");\n");
            }
          } else if (sObjType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
            // The type is set once, then each catalog gets a setCatalogByNameToExport call
            // followed by an addAllObjectsToExport() call. The action modes of these entries are
            // not written.
            sbScript.append("envObjList.setTypeToExport(\""
                + ExportTypeEnum.CTGCONTENT_ENUM.db + "\");\n");
            for (int i = 0; i < alObjNameAndMode.size(); i++) {
              sObjName = (String)((ObjNameAndActionMode)alObjNameAndMode.get(i)).getObjName();
              sbScript.append("envObjList.setCatalogByNameToExport(\""
                  + sObjName + "\");\n");
              sbScript.append("envObjList.addAllObjectsToExport();\n");
            }
          } else if (sObjType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db) || sObjType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)) {
            // Hierarchy content follows the catalog-content pattern, but with
            // setHierarchyByNameToExport.
            sbScript.append("envObjList.setTypeToExport(\"" + sObjType
                + "\");\n");
            for (int i = 0; i < alObjNameAndMode.size(); i++) {
              sObjName = (String)((ObjNameAndActionMode)alObjNameAndMode.get(i)).getObjName();
              sbScript.append("envObjList.setHierarchyByNameToExport(\""
                  + sObjName + "\");\n");
              sbScript.append("envObjList.addAllObjectsToExport();\n");
            }
          } else if (sObjType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) || sObjType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)) {
            // Lookup-table and UDL content add each object by name only, so their action modes are
            // not written either.
            sbScript.append("envObjList.setTypeToExport(\"" + sObjType
                + "\");\n");
            for (int i = 0; i < alObjNameAndMode.size(); i++) {
              sObjName = (String)((ObjNameAndActionMode)alObjNameAndMode.get(i)).getObjName();
              sbScript.append("envObjList.addObjectByNameToExport(\""
                  + sObjName + "\");\n");
            }
          } else {
            // All remaining types write each object with a null type argument and its own action
            // mode after a single setTypeToExport.
            sbScript.append("envObjList.setTypeToExport(\"" + sObjType
                + "\");\n");
            for (int i = 0; i < alObjNameAndMode.size(); i++) {
              sObjName = (String)((ObjNameAndActionMode)alObjNameAndMode.get(i)).getObjName();
              sActionMode = ((ObjNameAndActionMode)alObjNameAndMode.get(i)).getActionMode();
              if (sObjType.equals(ExportTypeEnum.DOCSTORE_ENUM.db)) {
                // Docstore objects with action mode PARTIAL are skipped
                if (!sActionMode
                    .equals("PARTIAL")) {
                  sbScript.append("envObjList.addObjectByNameToExport(\""
                      + sObjName + "\", null, \"" + sActionMode + "\");\n");
                }
              } else {
                sbScript.append("envObjList.addObjectByNameToExport(\""
                  + sObjName + "\", null, \"" + sActionMode + "\");\n");
              }
            }
          }
        }
      }
      // One timestamp names both the export zip and the saved script document, so the two can be
      // matched.
      String sDateTime = ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatAustinFilename(new Date());

      // The script ends by running the export and printing its result.
      sbScript.append("var result = exportEnv(envObjList, \"export_"
          + sDateTime + ".zip\");\n");
      sbScript.append("out.println(\"result: \" + result);\n");
      // The script is stored under generated_export_scripts with a .wpcs extension, named from the
      // same timestamp as the zip.
      IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().create("generated_export_scripts/export_script_" +sDateTime +".wpcs");
      doc.setContent(sbScript.toString());
    }
    // The same text that was stored is returned to the caller.
    return sbScript.toString();
  }

  /**
   * Reports whether a dependent is an object that counts as already present, so resolveDependency
   * treats it as resolved. Attribute collections match any name containing "[*]", ACGs match
   * ExpImpConstants.defaultACG, and users match exactly "Admin". Types not tested below return
   * false.
   */
  private boolean isDefault(String sType, String sName) {
    
    if (sType.equals(ExportTypeEnum.ATTR_COLS_ENUM.db)) {
      if (sName.indexOf("[*]") != -1) return true;
    } else if (sType.equals(ExportTypeEnum.ACG_ENUM.db)) {
      if(ExpImpConstants.defaultACG.equals(sName)) return true;
    } else if (sType.equals(ExportTypeEnum.USERS_ENUM.db)) {
      if(sName.equals("Admin")) return true;
    } else {
      AustinContext currentContext = AustinContext.getCurrentContext();
      if (sType.equals(ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db) ||
          sType.equals(ExportTypeEnum.ROLES_ENUM.db)) {
        // The admin role name is built from the effective company code, so a code "xyz" matches
        // the role "xyz_admin".
        String adminRoleName = (currentContext.getSecurityContext().getEffCmpCode()) + "_admin";
        if(adminRoleName.equals(sName)) return true;
      } else if (sType.equals(ExportTypeEnum.HIERARCHY_ENUM.db)) {
        String msgIndex = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
        // The default organization and lookup-table hierarchy names are looked up in the default
        // locale, not the user's locale, and compared exactly.
        String defaultOrgHierachyName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
        msgIndex = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
        String defaultLTHierachyName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
        if (sName.equals(defaultOrgHierachyName) || sName.equals(defaultLTHierachyName)) return true;
      } else if (sType.equals(ExportTypeEnum.SPEC_ENUM.db)) {
        String msgIndex = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
        String defaultSpecName = currentContext.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
        // A spec that is not found counts as not default. A found spec counts as default if it is
        // generated or has the default hierarchy spec name.
        ISpec spec = currentContext.getCatalogMgr().getSpecByName(sName, currentContext.getCompanyId());
        if (spec != null && (spec.isGenerated() || spec.getName().equals(defaultSpecName))) {
          return true;
        }
      }
    }
    
    return false;
  }

  /**
   * Calls createFile() in ImportExplorerImpl.
   */
  public HashMap createZip(){
    // Only valid on an import explorer, because of the unchecked cast.
    return ((ImportExplorerImpl)explorer).createFile();
  }
  
  /** 
   * This method calls unZip() from ImportExplorerImpl, unzipping into a directory 
   * named like the zip file without its extension.
   * @param sPath path of zip file
   * @return result of ImportExplorerImpl.unZip(), or null if sPath has no extension
   * @throws IOException if unzipping fails
   */
  public String[] unZip(String sPath) throws IOException {
    String m_dir = null;
    // The target directory is the path up to the last '.', so "/tmp/data.zip" is unzipped into
    // "/tmp/data".
    int iIndexExt= sPath.lastIndexOf('.');

    if (-1 != iIndexExt) { 
      m_dir = sPath.substring(0, iIndexExt);
      return ((ImportExplorerImpl)explorer).unZip(sPath, m_dir);
    }
    return null;  
  }

  public HashMap parseControlFile(String dirPath, String sControlFile) 
      throws AustinException {
    // Returns null instead of throwing when this is an export explorer.
    if (explorer instanceof ImportExplorerImpl) {
      return ((ImportExplorerImpl)explorer).parseControlFile(dirPath, sControlFile);
    }
    return null;
  }
  
  private HashMap formHashMapFromString(String sSelection) {
    // Each entry must split on "=" into exactly two tokens. StringTokenizer skips empty tokens, so
    // "a=" fails while "a==b" gives a and b. An empty string yields one entry with no tokens and
    // throws AustinException. For a repeated name the later entry wins.
    String[] sSelectionTokens = sSelection.split(SEPARATOR);
    HashMap hmSelection = new HashMap();
    for (int i=0; i<sSelectionTokens.length; i++) {
      StringTokenizer stNameAndMode = new StringTokenizer(sSelectionTokens[i], "=");
      if (stNameAndMode.countTokens() != 2) {
        throw new AustinException(AustinContext.getCurrentContext()
          .getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ONLY_TWO_TOKENS_EXPECTED));
      }
      hmSelection.put(stNameAndMode.nextToken(), stNameAndMode.nextToken());
    }
    
    return hmSelection;
  }
  
  /**
   * This method gets translated name of an object type. 
   * Cases are the num values of ExportTypeEnum.
   */
  public String getTranslatedObjectType(String sObjType) {    
    // The enum is resolved from its string value, and its num field picks the message. Some cases
    // use getMessage, which returns a String, and others use getInfoMessage followed by toString.
    ExportTypeEnum oObjType = ExportTypeEnum.getEnumFromStrValue(sObjType); 
    switch (oObjType.num) {
    
      case ExportTypeEnum.COMPANYATTR: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_COMPANYATTR).toString();
      case ExportTypeEnum.SPEC: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_SPEC);
      case ExportTypeEnum.LOOKUPTABLE: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_LOOKUP_TABLE);
      case ExportTypeEnum.ACG: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_ACG);
      case ExportTypeEnum.ROLES: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_GENERAL_ROLE);
      case ExportTypeEnum.ORG_HIERARCHY: 
        return AustinContext.getCurrentContext().getMessage(5946);
      case ExportTypeEnum.ORG_HIERARCHY_CONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ORGHIERCONTENT).toString();
      case ExportTypeEnum.USERS: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.DOCSTORE_INFO_USER);
      case ExportTypeEnum.ATTR_COLS: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.ELEMENT_INFO_ATTRIBUTE_COLLECTION);
      case ExportTypeEnum.HIERARCHY: 
        return AustinContext.getCurrentContext().getMessage(5974);
      case ExportTypeEnum.CATALOG: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_AUSTINBEANS_CATALOG);
      case ExportTypeEnum.CONTAINERACCESSPRV:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CONTAINERACCESSPRV).toString();
      case ExportTypeEnum.DOCSTORE: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_DOCUMENT_STORE);
      case ExportTypeEnum.WORKFLOW: 
        return AustinContext.getCurrentContext().getMessage(ResourceList.OBJECT_TYPES_INFO_WORKFLOW);
      case ExportTypeEnum.COLLABAREA:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.WORKFLOW_INFO_COLLABORATION_AREA);
      case ExportTypeEnum.MAPS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_MAPS).toString();
      case ExportTypeEnum.DATASOURCE:
        return AustinContext.getCurrentContext().getMessage(ResourceList.SELECTBEANS_INFO_DATA_SOURCE);
      case ExportTypeEnum.FEEDS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_FEEDS).toString();
      case ExportTypeEnum.LKPTBLCONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_LKPTBLCONTENT).toString();
      case ExportTypeEnum.HIERCONTENT:  
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERCONTENT).toString();
      case ExportTypeEnum.CTGCONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CTGCONTENT).toString();
      case ExportTypeEnum.HIERARCHYMAPS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERARCHYMAPS).toString();
      case ExportTypeEnum.JOBS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_JOBS).toString();
      case ExportTypeEnum.DISTRIB:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONNECTIVITY_INFO_DISTRIBUTION);
      case ExportTypeEnum.EXPORTS:
        return AustinContext.getCurrentContext().getMessage(4921);
      case ExportTypeEnum.REPORTS:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.REPORT_INFO_SCHEDULE_MESSAGE);
      case ExportTypeEnum.CATALOGVIEW: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.COMMON_INFO_HIERARCHY_VIEW);
      case ExportTypeEnum.HIERVIEW: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_CATALOG_VIEW);
      case ExportTypeEnum.MYSETTINGS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_MYSETTINGS).toString();
      case ExportTypeEnum.WEBSERVICE: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONNECTIVITY_INFO_WEB_SERVICE);
      case ExportTypeEnum.SELECTION:
        return AustinContext.getCurrentContext().getMessage(2676);
      case ExportTypeEnum.DISTRIB_GROUP:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_GROUP);
      case ExportTypeEnum.ALERT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ALERT).toString();
      case ExportTypeEnum.QUEUE:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONNECTIVITY_INFO_QUEUE);
      case ExportTypeEnum.SEARCH_TEMPLATES: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.SEARCH_INFO_SEARCH_TEMPLATE);
      case ExportTypeEnum.UDL: 
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_CATALOG_USER_DEFINED_LOGS);
      case ExportTypeEnum.UDL_CONTENT:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_UDL_CONTENT).toString();
      case ExportTypeEnum.ROLE_LOCALE_ACCESS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS).toString();
      case ExportTypeEnum.SAVED_SEARCHES:
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.SEARCH_INFO_SAVED_SEARCHES);
      case ExportTypeEnum.RULE:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_RULES).toString();
      // Types without a case here give null, so callers must handle a missing translation.
      default:
        return null;      
    }
  }

  /**
   * This method gets translated message that the selection of an object type was saved. 
   * Cases are the num values of ExportTypeEnum.
   */
  public String getTranslatedObjectSaveStatus(String sObjType) {    
    // Same dispatch as getTranslatedObjectType, but every case uses a "selection saved
    // successfully" info message.
    ExportTypeEnum oObjType = ExportTypeEnum.getEnumFromStrValue(sObjType); 
    switch (oObjType.num) {
    
      case ExportTypeEnum.COMPANYATTR: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_COMPANYATTR_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.SPEC: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_SPEC_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.LOOKUPTABLE: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_LOOKUPTABLE_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ACG: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ACG_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ROLES: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ROLES_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ORG_HIERARCHY: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ORG_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ORG_HIERARCHY_CONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ORG_HIERARCHY_CONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.USERS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_USERS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ATTR_COLS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ATTR_COLS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.HIERARCHY: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERARCHY_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.CATALOG: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CATALOG_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.CONTAINERACCESSPRV:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CONTAINERACCESSPRV_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.DOCSTORE: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_DOCSTORE_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.WORKFLOW: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_WORKFLOW_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.COLLABAREA:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_COLLABAREA_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.MAPS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_MAPS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.DATASOURCE:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_DATASOURCE_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.FEEDS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_FEEDS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.LKPTBLCONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_LKPTBLCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.HIERCONTENT:  
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.CTGCONTENT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CTGCONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.HIERARCHYMAPS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERARCHYMAPS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.JOBS: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_JOBS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.DISTRIB:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_DISTRIB_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.EXPORTS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_EXPORTS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.REPORTS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_REPORTS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.CATALOGVIEW: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_HIERVIEW_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.HIERVIEW: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_CATALOGVIEW_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.MYSETTINGS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_MYSETTINGS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.WEBSERVICE: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_WEBSERVICE_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.SELECTION: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_SELECTION_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.DISTRIB_GROUP:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_DISTRIB_GROUP_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ALERT: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ALERT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.QUEUE:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_QUEUE_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.SEARCH_TEMPLATES: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_SEARCH_TEMPLATES_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.UDL: 
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_UDL_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.UDL_CONTENT:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_UDL_CONTENT_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.ROLE_LOCALE_ACCESS:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_ROLE_LOCALE_ACCESS_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.SAVED_SEARCHES:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_SAVED_SEARCHES_SELECTION_SAVED_SUCCESSFULLY).toString();
      case ExportTypeEnum.RULE:
        return AustinContext.getCurrentContext().getInfoMessage(
            ResourceList.ENVEXPIMP_INFO_RULES_SELECTION_SAVED_SUCCESSFULLY).toString();
      // Types without a case here give null.
      default:
        return null;      
    }
  }
  
  private HashMap getHierMapNameAsHashMap(String sHierMapName) {
    // Splits "H1------H2" into {H1=H2}. Parts after a second separator are ignored, and a missing
    // separator throws ArrayIndexOutOfBoundsException.
    String[] sHierNames = sHierMapName.split(HIERMAP_NAME_SEPARATOR);
    String sHier1 = sHierNames[0];
    String sHier2 = sHierNames[1];
    HashMap hmHierMap = new HashMap();
    hmHierMap.put(sHier1, sHier2);
    return hmHierMap;    
  }


  /**
   * Calls zipFile() of ImportExplorerImpl when this is an import explorer.
   */
  public void zipFile() {
    // Does nothing when this is an export explorer.
    if (explorer instanceof ImportExplorerImpl) {
      ((ImportExplorerImpl)explorer).zipFile();
    }
  }


  /**
   * This method returns zip file paths from the import explorer, or null for an export explorer.
   */
  public String[] getZipFilePath() {
    // Gives null instead of throwing when this is an export explorer.
    if (explorer instanceof ImportExplorerImpl) {
      return ((ImportExplorerImpl)explorer).getZipFilePath();
    }
    return null;
  }

  
  /** 
   * This method gets user selection from explorer and returns it. 
   */
  public HashMap getUserSelection() {
    // Returns the explorer's map, the same one resolveDependency and generateScript read.
    return explorer.getUserSelection();
  }

  
}
