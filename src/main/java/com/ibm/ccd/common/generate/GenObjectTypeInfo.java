package com.ibm.ccd.common.generate;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* This class reads object types and their actions from an XML file and generates the
* ObjectTypeInfo and ObjectActionInfo Java files, which update their ids from the DB at load time.
*/

public class GenObjectTypeInfo
{
    public static final String copyright = "Northwind Confidential "
        + "OCO Source Materials, 5725-E59. "
        + "Copyright Northwind Systems 2000, 2020 "
        + "All Rights Reserved. "
        + "The source code for this program is not published or "
        + "otherwise divested of its trade secrets, irrespective of what "
        + "has been deposited with the U.S. Copyright Office.";

    static final String TAB = "  ";

    protected int m_iPrvId;
    
    protected StringBuffer m_sGenJavaOacIds = null;
    protected StringBuffer m_sGenJavaObtIds = null;
    protected StringBuffer m_sGenJavaOacNames = null;
    protected StringBuffer m_sGenJavaDecl1 = null;
    protected StringBuffer m_sGenJavaDecl2 = null;
    protected StringBuffer m_sGenJavaObjectActions = null;
    protected StringBuffer m_sGenJavaObjectTypes = null;

    int iObtId, iBuObtId;
    int iOacId, iBuOacId;

    Hashtable ht_object_actions = null;
    Hashtable ht_object_types = null;

    int min_oac_id = Integer.MAX_VALUE;
    Hashtable cmp_priv_ht = null;
    int cmpID = -1;
    
    String xmlFile;

    public GenObjectTypeInfo()
    {
        m_sGenJavaOacIds = new StringBuffer("");
        m_sGenJavaObtIds = new StringBuffer("");
        m_sGenJavaOacNames = new StringBuffer("");
        m_sGenJavaDecl1 = new StringBuffer("");
        m_sGenJavaDecl2 = new StringBuffer("");
        m_sGenJavaObjectActions = new StringBuffer("");
        m_sGenJavaObjectTypes = new StringBuffer("");
    }

    public void processObjectType(Node objtNode, int objectTypeId, String objectTypeName, String default_obg_for_obt) throws Exception
    {
      ArrayList obacNodes = XMLUtils.findNodes(objtNode, "action");
      if (obacNodes.size() == 0) return;

      String name, desc, cmp_type, default_obg;

      String s = "";
      for (int i = 0; i < obacNodes.size(); i++)
      {
        Node obacNode1 = (Node) obacNodes.get(i);
        name = XMLUtils.getAttribute(obacNode1, "name", true);
        default_obg = XMLUtils.getAttribute(obacNode1, "default").trim();
        name = removeSpaces(name);
        
        // append the object type name to the action name
        name = objectTypeName + "__" + name;
        
        // if default is yes for this oac use it irrespective of whatever the obt says
        if (default_obg.equals("yes")) default_obg = "Y"; else default_obg = default_obg_for_obt;
        
		desc = XMLUtils.getNodeValue(obacNode1, "desc", "").trim();
		if (desc.equals("null")) desc = name;
        cmp_type = XMLUtils.getAttribute(obacNode1, "company_type").trim();

        GenSecOacObjectAction object_action = new GenSecOacObjectAction();
        if (name.contains("PAGE_OBJ_BUSINESS_UI")) { iBuOacId++; object_action.setId(iBuOacId); }
        else { iOacId++; object_action.setId(iOacId); }
        object_action.setName(name);
        object_action.setDesc(desc);
        object_action.setObjectTypeId(objectTypeId);
        object_action.setCompanyType(cmp_type);
        object_action.setDefaultObg(default_obg);
        
        if (name.contains("PAGE_OBJ_BUSINESS_UI")) ht_object_actions.put(new Integer(iBuOacId), object_action);
        else ht_object_actions.put(new Integer(iOacId), object_action);

        if (iOacId < min_oac_id) min_oac_id = iOacId;
        if (iBuOacId < min_oac_id) min_oac_id = iBuOacId;
      }
    }
    
    private NodeList getObjectTypes() throws Exception
    {
        xmlFile = SvcUtils.findFileInEtc("gen/object_types.xml", false);
        Document doc = null;
        try {
            doc = XMLUtils.read(new FileReader(xmlFile), false);
        } catch(Exception e) {
            System.err.println("Error with file : "+xmlFile);
            throw e;
        }

        return doc.getElementsByTagName("object_type");
    }

    public void start() throws Exception
    {
        ht_object_actions = new Hashtable();
        ht_object_types = new Hashtable();

        m_iPrvId = 0;
        
        String sObjectTypeInfoPath = "";
        String sObjectActionInfoPath = "";

        try {	
			// read the xml file
			NodeList object_types = getObjectTypes();

			// paths of the generated files
			sObjectTypeInfoPath = Const.TOP + "/core/src/java/com/ibm/ccd/common/security/ObjectTypeInfo.java";
			sObjectActionInfoPath = Const.TOP + "/core/src/java/com/ibm/ccd/common/security/ObjectActionInfo.java";

			iObtId = -1;
			iOacId = -1;

			iBuObtId = 1000;
			iBuOacId = 1000;

			String objectTypeName, desc, default_obg, temp_str;

			for (int i = 0; i < object_types.getLength(); i ++)
			{
			    Node root = object_types.item(i);
			
				objectTypeName = XMLUtils.getAttribute(root, "name", true);
				temp_str = XMLUtils.getAttribute(root, "company_type").trim();
				desc = XMLUtils.getNodeValue(root, "desc", "").trim();
				default_obg = XMLUtils.getAttribute(root, "default").trim();

				if (desc.equals("null")) desc = "";
				if (default_obg.equals("yes")) default_obg = "Y"; else default_obg = "N";

                objectTypeName = removeSpaces(objectTypeName);

                GenSecObtObjectType object_type = new GenSecObtObjectType();
                if (objectTypeName.contains("PAGE_OBJ_BUSINESS_UI")) { iBuObtId++; object_type.setId(iBuObtId); }
                else { iObtId++; object_type.setId(iObtId); }
                
                object_type.setName(objectTypeName);
                object_type.setDesc(desc);
                object_type.setDefaultObg(default_obg);
                
                if (objectTypeName.contains("PAGE_OBJ_BUSINESS_UI"))
                {
                    ht_object_types.put(new Integer(iBuObtId), object_type);
				    processObjectType(root, iBuObtId, objectTypeName, default_obg);
                }
                else
                {
                    ht_object_types.put(new Integer(iObtId), object_type);
				    processObjectType(root, iObtId, objectTypeName, default_obg);
                }

			} //end for (int i = 0; i < object_types.getLength(); i ++)

            // declarations of the lookup tables
            int size = ht_object_actions.size();
            m_sGenJavaDecl2.append(TAB + "public static Hashtable object_actions_db  = new Hashtable(" + size + ");\n");
            m_sGenJavaDecl2.append(TAB + "public static ArrayList object_actions_sorted_ids = new ArrayList(" + size + ");\n");

            m_sGenJavaDecl1.append(TAB + "public static Hashtable object_types_db  = new Hashtable(" + object_types.getLength() + ");\n");
            m_sGenJavaDecl1.append(TAB + "public static Hashtable object_types_actions_map  = new Hashtable(" + object_types.getLength() + ");\n");
            m_sGenJavaDecl1.append(TAB + "public static Hashtable object_types_actions_map_db  = new Hashtable(" + object_types.getLength() + ");\n");

            // sort the object types in ht by id
            Set obt_keySet = ht_object_types.keySet();
            Vector v_obt_keys = new Vector(obt_keySet);
            Collections.sort(v_obt_keys);

            Enumeration obt_keys = v_obt_keys.elements();
            int obt_id;
            while (obt_keys.hasMoreElements())
            {
                Object obt_key = obt_keys.nextElement();
                GenSecObtObjectType obt = (GenSecObtObjectType) ht_object_types.get(obt_key);
                obt_id = ((Integer) obt_key).intValue();

                m_sGenJavaObtIds.append(TAB + "public static int " + obt.getName() + " = " + obt_id + ";\n");
                
                m_sGenJavaObjectTypes.append(TAB + TAB + "ArrayList al_" + obt_id + " = new ArrayList();\n");
                m_sGenJavaObjectTypes.append(TAB + TAB + "object_types_actions_map.put(new Integer(" + obt_id + "), al_" + obt_id + ");\n");
            }

            // sort the object actions in ht by id
            Set oac_keySet = ht_object_actions.keySet();
            Vector v_oac_keys = new Vector(oac_keySet);
            Collections.sort(v_oac_keys);

            Enumeration oac_keys = v_oac_keys.elements();
            int prev_obt_id = -1;
            int oac_id = -1;
            int max_oac_id = -1;
            while (oac_keys.hasMoreElements())
            {
                Object oac_key = oac_keys.nextElement();
                GenSecOacObjectAction oac = (GenSecOacObjectAction) ht_object_actions.get(oac_key);
                oac_id = ((Integer) oac_key).intValue();

                if (oac_id > max_oac_id) max_oac_id = oac_id;

                // write out the id of the object action
                m_sGenJavaOacIds.append(TAB + "public static int " + oac.getName() + " = " + oac_id + ";\n");
                
                if (prev_obt_id != oac.getObjectTypeId()) m_sGenJavaObjectTypes.append("\n");
                m_sGenJavaObjectTypes.append(TAB + TAB + "al_" + oac.getObjectTypeId() + ".add(\"" + oac.getName() + "\");\n");
                prev_obt_id = oac.getObjectTypeId();
            }

            m_sGenJavaObjectActions.append(TAB + TAB + "// updates the ids from database\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "String[][] res = null;\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "try\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "Query.setByPassPerfMeasurement(true);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "res = QueryExec.getObjectActions(ThreadResource.getResourceForCurrentThread().getDBContext());\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "}\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "catch (Exception e)\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "}\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "finally\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "Query.setByPassPerfMeasurement(false);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "}\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "if (res != null)\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "for (int j = 0; j < res.length; j ++)\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "int oac_id = Checks.checkObjectTypeId(res[j][0]);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "String oac_name = res[j][1];\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "String oac_desc = res[j][2];\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "int oac_object_type_id = Checks.checkObjectTypeId(res[j][3]);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "String oac_company_type = res[j][4];\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "String default_obg = res[j][5];\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "GenSecOacObjectAction oac_db = new GenSecOacObjectAction();\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setId(oac_id);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setName(oac_name);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setDesc(oac_desc);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setObjectTypeId(oac_object_type_id);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setCompanyType(oac_company_type);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "oac_db.setDefaultObg(default_obg);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "if (ObjectActionInfo.getObjectActionId(oac_name) != -1)\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "{\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "ObjectActionInfo.setObjectActionId(oac_name, oac_id);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "Integer oac_id_Int = new Integer(oac_id);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "object_actions_db.put(oac_id_Int, oac_db);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "object_actions_sorted_ids.add(oac_id_Int);\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "}\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + TAB + TAB + "if (max_oac_id < oac_id) max_oac_id = oac_id;\n");
            m_sGenJavaObjectActions.append(TAB + TAB + TAB + TAB + "}\n");
            m_sGenJavaObjectActions.append(TAB + TAB + "}\n");

            m_sGenJavaObjectTypes.append(TAB + TAB + "String[][] res = null;\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "try\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "Query.setByPassPerfMeasurement(true);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "res = QueryExec.getObjectTypes(ThreadResource.getResourceForCurrentThread().getDBContext());\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "catch (Exception e)\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "finally\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "Query.setByPassPerfMeasurement(false);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "if (res != null)\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "for (int i = 0; i < res.length; i ++)\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "int obt_id = Checks.checkObjectTypeId(res[i][0]);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "String obt_name = res[i][1];\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "String obt_desc = res[i][2];\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "String default_obg = res[i][3];\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "GenSecObtObjectType obt_db = new GenSecObtObjectType();\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "obt_db.setId(obt_id);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "obt_db.setName(obt_name);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "obt_db.setDesc(obt_desc);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "obt_db.setDefaultObg(default_obg);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "if (ObjectTypeInfo.getObjectTypeId(obt_name) != -1)\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "ArrayList al_object_actions_for_type = (ArrayList) object_types_actions_map.get(new Integer(ObjectTypeInfo.getObjectTypeId(obt_name)));\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "int a_t_size = 0;\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "if (null != al_object_actions_for_type) a_t_size = al_object_actions_for_type.size();\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "ArrayList al_object_actions_for_type_db = new ArrayList(a_t_size);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "for (int j = 0; j < a_t_size; j++)\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "{\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "String oac_name = (String) al_object_actions_for_type.get(j);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "int oac_id = ObjectActionInfo.getObjectActionId(oac_name);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "al_object_actions_for_type_db.add(new Integer(oac_id));\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "object_types_actions_map_db.put(new Integer(obt_id), al_object_actions_for_type_db);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "ObjectTypeInfo.setObjectTypeId(obt_name, obt_id);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + TAB + TAB + "object_types_db.put(new Integer(obt_id), obt_db);\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + TAB + TAB + "}\n");
            m_sGenJavaObjectTypes.append(TAB + TAB + "}\n");

            m_sGenJavaOacIds.append("\n" + TAB + "public static int max_oac_id = " + max_oac_id + ";\n");

        //##############################################################################
        // Write out the file

            StringBuffer s1 = new StringBuffer(
            "//" +"This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n" + 
            "//" +"This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n" +

           "package com.ibm.ccd.common.security;\n\n"+

            "import com.ibm.ccd.common.context.ThreadResource;\n" +
            "import com.ibm.ccd.common.db.QueryExec;\n" +
            "import com.ibm.ccd.common.db.Query;\n" +
            "import com.ibm.ccd.common.error.AustinException;\n" +
            "import com.ibm.ccd.common.gendb.GenSecObtObjectType;\n" +
            "import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;\n" +
            "import com.ibm.ccd.common.util.Checks;\n\n" +

            "import java.util.ArrayList;\n" +
            "import java.util.Collection;\n" +
            "import java.util.Collections;\n" +
            "import java.lang.reflect.Field;\n"+
            "import java.util.Hashtable;\n" +
            "import java.util.Set;\n\n"+

            "/** \n" +
            "*  This file is auto-generated by GenObjectTypeInfo.\n" +
            "*  \n" +
            "*  " +"generated by GenObjectTypeInfo from file: "+xmlFile.replace('\\','/')+"\n" +
            "*  " +"on " + new Date() + "\n*/\n\n" +
  
            "public class ObjectTypeInfo \n{\n" +
            
              m_sGenJavaObtIds + "\n" + m_sGenJavaDecl1 + "\n\n" +
            
            TAB + "static {\n" +
            m_sGenJavaObjectTypes + "\n" +
            TAB + "}\n\n" +
              
            TAB + "public static int getObjectTypeId(String objectTypeName)\n" +
            TAB + "{\n" +
            TAB + "    try {\n" +
            TAB + "       Class c = ObjectTypeInfo.class;\n" +
            TAB + "       Field f = c.getDeclaredField(objectTypeName);\n" +
            TAB + "       return f.getInt(c);\n" +
            TAB + "    } catch (Exception e) {}\n" +
            TAB + "    return -1;\n" +
            TAB + "}\n\n" +

            TAB + "private static void setObjectTypeId(String objectTypeName, int value)\n" +
            TAB + "{\n" +
            TAB + "    try {\n" + 
            TAB + "       Class c = ObjectTypeInfo.class;\n" +
            TAB + "       Field f = c.getDeclaredField(objectTypeName);\n" +
            TAB + "       f.setInt(c, value);\n" + 
            TAB + "    } catch (Exception e) {}\n" +
            TAB + "}\n\n" +

			TAB + "public static GenSecObtObjectType getObjectType(int obtId)\n" +
			TAB + "{\n" +
			TAB + "    return (GenSecObtObjectType) object_types_db.get(new Integer(obtId));\n" +
			TAB + "}\n\n" +

            TAB + "public static ArrayList getObjectActionsForObjectType(int obtId)\n" +
            TAB + "{\n" +
            TAB + "    return (ArrayList) object_types_actions_map_db.get(new Integer(obtId));\n" +
            TAB + "}\n\n" +

			TAB + "public static ArrayList getObjectTypeIds()\n" +
			TAB + "{\n" +
			TAB + "    ArrayList al_object_type_ids = new ArrayList();\n" +
			TAB + "    Set keySet = object_types_db.keySet();\n" +
			TAB + "    if (null != keySet && keySet.size() > 0)\n" +
			TAB + "    {\n" +
			TAB + "       al_object_type_ids = new ArrayList(keySet);\n" +
			TAB + "    }\n" +
			TAB + "    Collections.sort(al_object_type_ids);\n" +
			TAB + "    return al_object_type_ids;\n" +
			TAB + "}\n\n" + 
              
            "}"
              );

            StringBuffer s2 = new StringBuffer(
            "//" +"This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n" + 
            "//" +"This file is generated by GenObjectTypeInfo!! DO NOT EDIT!!!\n" +

           "package com.ibm.ccd.common.security;\n\n"+

            "import com.ibm.ccd.common.context.ThreadResource;\n" +
            "import com.ibm.ccd.common.db.Query;\n" +
            "import com.ibm.ccd.common.db.QueryExec;\n" +
            "import com.ibm.ccd.common.error.AustinException;\n" +
            "import com.ibm.ccd.common.gendb.GenSecOacObjectAction;\n" +
            "import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;\n" +
            "import com.ibm.ccd.common.util.Checks;\n\n" +

            "import java.util.ArrayList;\n" +
            "import java.lang.reflect.Field;\n" +
            "import java.util.Collections;\n" +
            "import java.util.Hashtable;\n" +
            "import java.util.Set;\n\n"+

            "/** \n" +
            "*  This file is auto-generated by GenObjectTypeInfo.\n" +
            "*  \n" +
            "*  " +"generated by GenObjectTypeInfo from file: "+xmlFile.replace('\\','/')+"\n" +
            "*  " +"on " + new Date() + "\n*/\n\n" +

            "public class ObjectActionInfo \n{\n" +
            
              m_sGenJavaOacIds + "\n" + m_sGenJavaDecl2 + "\n\n" +
              
            TAB + "static {\n" +
            m_sGenJavaObjectActions + "\n" +
            TAB + "}\n\n" +
              
            TAB + "public static int getObjectActionId(String objectActionName)\n" +
            TAB + "{\n" +
            TAB + "    try {\n" +
            TAB + "       Class c = ObjectActionInfo.class;\n" +
            TAB + "       Field f = c.getDeclaredField(objectActionName);\n" +
            TAB + "       return f.getInt(c);\n" +
            TAB + "    } catch (Exception e) {}\n" +
            TAB + "    return -1;\n" +
            TAB + "}\n\n" +

            TAB + "private static void setObjectActionId(String objectActionName, int value)\n" +
            TAB + "{\n" +
            TAB + "    try {\n" + 
            TAB + "       Class c = ObjectActionInfo.class;\n" +
            TAB + "       Field f = c.getDeclaredField(objectActionName);\n" +
            TAB + "       f.setInt(c, value);\n" + 
            TAB + "    } catch (Exception e) {}\n" +
            TAB + "}\n\n" +

              TAB + "public static int getMaxObjectActionId()\n" +
              TAB + "{\n" +
              TAB + "    return max_oac_id;\n" +
              TAB + "}\n\n" +

              TAB + "public static String getObjectActionName(int oacId)\n" +
              TAB + "{\n" +
              TAB + "    GenSecOacObjectAction oac = getObjectAction(oacId);\n" +
              TAB + "    if (null != oac)\n" +
              TAB + "       return (getObjectAction(oacId)).getName();\n" +
              TAB + "    return \"\";\n" +
              TAB + "}\n\n" +

            TAB + "public static GenSecOacObjectAction getObjectAction(int oacId)\n" +
            TAB + "{\n" +
            TAB + "    return (GenSecOacObjectAction) object_actions_db.get(new Integer(oacId));\n" +
            TAB + "}\n\n" +

			TAB + "public static ArrayList getObjectActionIds()\n" +
			TAB + "{\n" +
            TAB + "    return object_actions_sorted_ids;\n" +
			TAB + "}\n\n" +

			TAB + "public static GenSecOacObjectAction[] getObjectActions()\n" +
		    TAB + "{\n" +
		    TAB + "   ArrayList al_object_action_ids = ObjectActionInfo.getObjectActionIds();\n" +
		    TAB + "   int size = 0;\n" +
		    TAB + "   if (null != al_object_action_ids) size = al_object_action_ids.size();\n" +
		    TAB + "   ArrayList al_object_actions = new ArrayList(size);\n" +
		    TAB + "   for (int i = 0; i < size; i++)\n" +
		    TAB + "   {\n" +
		    TAB + "       int oac_id = ((Integer) al_object_action_ids.get(i)).intValue();\n" +
		    TAB + "       GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);\n" +
		    TAB + "       if (null != object_action) al_object_actions.add(object_action);\n" +
		    TAB + "   }\n" +
		    TAB + "   return (GenSecOacObjectAction[]) al_object_actions.toArray(new GenSecOacObjectAction[0]);\n" +
		    TAB + "}\n\n" +

            "}"
              );

            File objectTypeInfoFile = new File(sObjectTypeInfoPath);
            GenUtils.writeFileCheckingFileChanged(objectTypeInfoFile, s1.toString(), false);

            File objectActionInfoFile = new File(sObjectActionInfoPath);
            GenUtils.writeFileCheckingFileChanged(objectActionInfoFile, s2.toString(), false);

        }
        catch (Exception e) { e.printStackTrace(); }

    }

    public static String removeSpaces(String str)
    {
      StringTokenizer st = new StringTokenizer(str);

      // if more than one token then join the tokens with _
      // if not just return the string as it is
      if (st.countTokens() > 1)
      {
        StringBuffer sBuf = new StringBuffer("");
        sBuf.append(st.nextToken());
        while (st.hasMoreTokens())
          sBuf.append("_" + st.nextToken());

        return sBuf.toString();
      }

      return str;
    }

    public static void  main(String argv[])
    {
        GenObjectTypeInfo gp = new GenObjectTypeInfo();
        try { gp.start(); }
        catch (Exception e) { e.printStackTrace(); }
        System.exit(0);
    }

}
