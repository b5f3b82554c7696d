/*
 * Defines a closed set of 30 script types, each pairing a stored database name, a message-resource
 * index for its display text and an integer code. During class initialization three parallel
 * arrays are combined index by index into the enums array. The int constants, the *_ENUM constants
 * and two lookup maps all point into that array, so index i means the same type everywhere.
 * Callers get an instance from its db name or int value through the maps, or from its translated
 * text by scanning the current context's messages. newDropDown builds a select control from the
 * translated texts and the db names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances exist only in the enums array, because the constructor is private and the class is
 * final, so every accessor and lookup hands out those same objects.
 */
@SuppressWarnings("unused")
public final class ScriptTypeEnum extends com.ibm.ccd.common.enums.Enum {
	// this array must exactly mirror the order of the enums below
	public static final String[] dbNames = 
	{ "CTG_IMPORT", "CTG_EXPORT", "CTG_DIFF_EXPORT", "CATALOG", "CATEGORY_TREE", "ENTRY_PREVIEW", "CATALOG_PREVIEW", "ENTRY_BUILD", "ENTRY_MACRO", "PO_IMPORT", "PO_EXPORT", "PO_STATUS_UPDATE_IMPORT", "IMG_EXPORT", "IMG_DIFF_EXPORT", "CTR_IMPORT", "LKP_IMPORT", "DISTRIBUTION", "REPORT", "WBS", "TRIGGER", "SECURE_TRIGGER", "WORKFLOW_STEP", "QMSG_PROCESSOR", "CTLG_CTLG_EXPORT", "TRIGO_APP", "LOGIN", "LOGOUT", "LDAP_USR_FETCH", "SEARCH_RESULT_REPORT", "CMS_SCRIPT" };

	// this array must exactly identify the message properties that mirror the order of the enums below
	public static final int[] strIndices = 
	{ ResourceList.SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CATALOG, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE, ResourceList.SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW, ResourceList.SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD, ResourceList.SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO, ResourceList.SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION, ResourceList.SCRIPTTYPEENUM_ENUM_STR_REPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_WBS, ResourceList.SCRIPTTYPEENUM_ENUM_STR_TRIGGER, ResourceList.SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER, ResourceList.SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP, ResourceList.SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP, ResourceList.SCRIPTTYPEENUM_ENUM_STR_LOGIN, ResourceList.SCRIPTTYPEENUM_ENUM_STR_LOGOUT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH, ResourceList.SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT, ResourceList.SCRIPTTYPEENUM_ENUM_STR_CMS_SCRIPT };

	// this array must exactly mirror the order of the enums below
    public static final int[] intValues = 
    { 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29   };

    /**
     * Declared ahead of the *_ENUM constants because Java runs static initializers in textual
     * order, so those constants can index this array. It in turn needs dbNames, strIndices and
     * intValues to be filled first. Entry i combines element i of all three arrays, so the arrays
     * must all have 30 entries.
     */
    private static final ScriptTypeEnum[] enums =
    { 
		new ScriptTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new ScriptTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new ScriptTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new ScriptTypeEnum(dbNames[3], strIndices[3], intValues[3]),
		new ScriptTypeEnum(dbNames[4], strIndices[4], intValues[4]),
		new ScriptTypeEnum(dbNames[5], strIndices[5], intValues[5]),
		new ScriptTypeEnum(dbNames[6], strIndices[6], intValues[6]),
		new ScriptTypeEnum(dbNames[7], strIndices[7], intValues[7]),
		new ScriptTypeEnum(dbNames[8], strIndices[8], intValues[8]),
		new ScriptTypeEnum(dbNames[9], strIndices[9], intValues[9]),
		new ScriptTypeEnum(dbNames[10], strIndices[10], intValues[10]),
		new ScriptTypeEnum(dbNames[11], strIndices[11], intValues[11]),
		new ScriptTypeEnum(dbNames[12], strIndices[12], intValues[12]),
		new ScriptTypeEnum(dbNames[13], strIndices[13], intValues[13]),
		new ScriptTypeEnum(dbNames[14], strIndices[14], intValues[14]),
		new ScriptTypeEnum(dbNames[15], strIndices[15], intValues[15]),
		new ScriptTypeEnum(dbNames[16], strIndices[16], intValues[16]),
		new ScriptTypeEnum(dbNames[17], strIndices[17], intValues[17]),
		new ScriptTypeEnum(dbNames[18], strIndices[18], intValues[18]),
		new ScriptTypeEnum(dbNames[19], strIndices[19], intValues[19]),
		new ScriptTypeEnum(dbNames[20], strIndices[20], intValues[20]),
		new ScriptTypeEnum(dbNames[21], strIndices[21], intValues[21]),
		new ScriptTypeEnum(dbNames[22], strIndices[22], intValues[22]),
		new ScriptTypeEnum(dbNames[23], strIndices[23], intValues[23]),
		new ScriptTypeEnum(dbNames[24], strIndices[24], intValues[24]),
		new ScriptTypeEnum(dbNames[25], strIndices[25], intValues[25]),
		new ScriptTypeEnum(dbNames[26], strIndices[26], intValues[26]),
		new ScriptTypeEnum(dbNames[27], strIndices[27], intValues[27]),
		new ScriptTypeEnum(dbNames[28], strIndices[28], intValues[28]),
		new ScriptTypeEnum(dbNames[29], strIndices[29], intValues[29])
	};
	
	// this map simply converts the array above to a map more easily searchable by name
	private static Map dbNameToEnum = null; 
	/**
	 * Both maps stay null until the static block after the *_ENUM constants runs. After that they
	 * are only read, by getEnumFromDbName and getEnumFromIntValue.
	 */
	private static Map intValueToEnum = null;

    // these constants make usage of enums more readable
    public static final int CTG_IMPORT = 0;
    /**
     * Each constant must equal its position in enums and intValues. For example, CMS_SCRIPT = 29
     * selects enums[29], whose db name is dbNames[29], "CMS_SCRIPT".
     */
    public static final int CTG_EXPORT = 1;
    public static final int CTG_DIFF_EXPORT = 2;
    public static final int CATALOG = 3;
    public static final int CATEGORY_TREE = 4;
    public static final int ENTRY_PREVIEW = 5;
    public static final int CATALOG_PREVIEW = 6;
    public static final int ENTRY_BUILD = 7;
    public static final int ENTRY_MACRO = 8;
    public static final int PO_IMPORT = 9;
    public static final int PO_EXPORT = 10;
    public static final int PO_STATUS_UPDATE_IMPORT = 11;
    public static final int IMG_EXPORT = 12;
    public static final int IMG_DIFF_EXPORT = 13;
    public static final int CTR_IMPORT = 14;
    public static final int LKP_IMPORT = 15;
    public static final int DISTRIBUTION = 16;
    public static final int REPORT = 17;
    public static final int WBS = 18;
    public static final int TRIGGER = 19;
    public static final int SECURE_TRIGGER = 20;
    public static final int WORKFLOW_STEP = 21;
    public static final int QMSG_PROCESSOR = 22;
    public static final int CTLG_CTLG_EXPORT = 23;
    public static final int TRIGO_APP = 24;
    public static final int LOGIN = 25;
    public static final int LOGOUT = 26;
    public static final int LDAP_USR_FETCH = 27;
    public static final int SEARCH_RESULT_REPORT = 28;
    public static final int CMS_SCRIPT = 29;

	// these constants make usage of enums more readable
	public static final ScriptTypeEnum CTG_IMPORT_ENUM = enums[ScriptTypeEnum.CTG_IMPORT];
	/**
	 * Each *_ENUM constant is the same object stored at that index in enums and put into both
	 * maps. For example, getEnumFromDbName("WBS") returns the very instance held in WBS_ENUM.
	 */
	public static final ScriptTypeEnum CTG_EXPORT_ENUM = enums[ScriptTypeEnum.CTG_EXPORT];
	public static final ScriptTypeEnum CTG_DIFF_EXPORT_ENUM = enums[ScriptTypeEnum.CTG_DIFF_EXPORT];
	public static final ScriptTypeEnum CATALOG_ENUM = enums[ScriptTypeEnum.CATALOG];
	public static final ScriptTypeEnum CATEGORY_TREE_ENUM = enums[ScriptTypeEnum.CATEGORY_TREE];
	public static final ScriptTypeEnum ENTRY_PREVIEW_ENUM = enums[ScriptTypeEnum.ENTRY_PREVIEW];
	public static final ScriptTypeEnum CATALOG_PREVIEW_ENUM = enums[ScriptTypeEnum.CATALOG_PREVIEW];
	public static final ScriptTypeEnum ENTRY_BUILD_ENUM = enums[ScriptTypeEnum.ENTRY_BUILD];
	public static final ScriptTypeEnum ENTRY_MACRO_ENUM = enums[ScriptTypeEnum.ENTRY_MACRO];
	public static final ScriptTypeEnum PO_IMPORT_ENUM = enums[ScriptTypeEnum.PO_IMPORT];
	public static final ScriptTypeEnum PO_EXPORT_ENUM = enums[ScriptTypeEnum.PO_EXPORT];
	public static final ScriptTypeEnum PO_STATUS_UPDATE_IMPORT_ENUM = enums[ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT];
	public static final ScriptTypeEnum IMG_EXPORT_ENUM = enums[ScriptTypeEnum.IMG_EXPORT];
	public static final ScriptTypeEnum IMG_DIFF_EXPORT_ENUM = enums[ScriptTypeEnum.IMG_DIFF_EXPORT];
	public static final ScriptTypeEnum CTR_IMPORT_ENUM = enums[ScriptTypeEnum.CTR_IMPORT];
	public static final ScriptTypeEnum LKP_IMPORT_ENUM = enums[ScriptTypeEnum.LKP_IMPORT];
	public static final ScriptTypeEnum DISTRIBUTION_ENUM = enums[ScriptTypeEnum.DISTRIBUTION];
	public static final ScriptTypeEnum REPORT_ENUM = enums[ScriptTypeEnum.REPORT];
	public static final ScriptTypeEnum WBS_ENUM = enums[ScriptTypeEnum.WBS];
	public static final ScriptTypeEnum TRIGGER_ENUM = enums[ScriptTypeEnum.TRIGGER];
	public static final ScriptTypeEnum SECURE_TRIGGER_ENUM = enums[ScriptTypeEnum.SECURE_TRIGGER];
	public static final ScriptTypeEnum WORKFLOW_STEP_ENUM = enums[ScriptTypeEnum.WORKFLOW_STEP];
	public static final ScriptTypeEnum QMSG_PROCESSOR_ENUM = enums[ScriptTypeEnum.QMSG_PROCESSOR];
	public static final ScriptTypeEnum CTLG_CTLG_EXPORT_ENUM = enums[ScriptTypeEnum.CTLG_CTLG_EXPORT];
	public static final ScriptTypeEnum TRIGO_APP_ENUM = enums[ScriptTypeEnum.TRIGO_APP];
	public static final ScriptTypeEnum LOGIN_ENUM = enums[ScriptTypeEnum.LOGIN];
	public static final ScriptTypeEnum LOGOUT_ENUM = enums[ScriptTypeEnum.LOGOUT];
	public static final ScriptTypeEnum LDAP_USR_FETCH_ENUM = enums[ScriptTypeEnum.LDAP_USR_FETCH];
	public static final ScriptTypeEnum SEARCH_RESULT_REPORT_ENUM = enums[ScriptTypeEnum.SEARCH_RESULT_REPORT];
	public static final ScriptTypeEnum CMS_SCRIPT_ENUM = enums[ScriptTypeEnum.CMS_SCRIPT];

    static {
    	// set up the database name map
    	dbNameToEnum = new HashMap();
    	// This block runs last among the static initializers because it comes last in the text, so
    	// enums and all three arrays are already filled when it reads them.
    	intValueToEnum = new HashMap();
    	// The bound is dbNames.length, and enums and intValues are read at the same i, so those
    	// arrays must be at least as long as dbNames or this loop throws during class loading.
    	for (int i = 0; i < dbNames.length; i++) {
    		// Keys are matched case-sensitively. If two db names were equal, HashMap.put would
    		// keep only the later instance under that name.
    		dbNameToEnum.put(dbNames[i], enums[i]);
    		// The key is the decimal string of the value (for example "29" for CMS_SCRIPT), not an
    		// Integer, so lookups must build the same string form.
    		intValueToEnum.put(""+intValues[i], enums[i]);
    	}
    }

    /**
     * This hands the three parallel-array values to the base Enum constructor. The only callers
     * are the 30 entries of enums.
     */
    private ScriptTypeEnum (String dbNameArg, int strIndexArg, int intValueArg) {
    	super(dbNameArg, strIndexArg, intValueArg);
    }
    
	public static final SelectInputCtrl newDropDown(String name) {
		// Passing null makes the two-argument version skip setValue.
		return newDropDown(name, null);
	}

	/**
	 * Returns a dropdown of the ScriptTypeEnums
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Both arrays are built in the same index order, so entry i of the translated strings and
		// entry i of the db names both belong to enums[i]. The strings come from the context
		// current at this call.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, ScriptTypeEnum.getStrValues(), ScriptTypeEnum.getDbNames());
		// A null value skips setValue, which is the path the one-argument overload takes.
		if (value!=null) {
			ctrl.setValue(value);
		}
		return ctrl;
	}
	
	/**
	 * This returns the array the constants and maps point into, not a new one, so element i is the
	 * instance whose int constant is i.
	 */
	public static final ScriptTypeEnum[] getEnums() {
		return ScriptTypeEnum.enums;
	}
	
	/**
	 * This returns the dbNames array itself. Position i is the db name of enums[i], the same array
	 * newDropDown passes as its second argument.
	 */
	public static final String[] getDbNames() {
		return ScriptTypeEnum.dbNames;
	}
	
	/**
	 * Element i equals i here, so getIntValues()[i] and getEnumFromIntValue(i) agree for 0 through
	 * 29.
	 */
	public static final int[] getIntValues() {
		return ScriptTypeEnum.intValues;
	}
	
	/**
	 * HashMap.get returns null for any name not stored, including a different case. For example,
	 * "ctg_import" finds nothing while "CTG_IMPORT" gives CTG_IMPORT_ENUM. A null name also gives
	 * null, since no null key is stored.
	 */
	public static final ScriptTypeEnum getEnumFromDbName(String dbName) {
		return (ScriptTypeEnum)dbNameToEnum.get(dbName);
	}

	/**
	 * The int is turned into the same decimal string used as the map key. For example, 7 becomes
	 * "7" and returns ENTRY_BUILD_ENUM.
	 */
	public static final ScriptTypeEnum getEnumFromIntValue(int intValue) {
		// Gives null when no entry has this value, for example -1 or 30.
		return (ScriptTypeEnum)intValueToEnum.get(""+intValue);
	}

	/**
	 * Because this method is translated, it needs to looked up, so context is needed.
	 */
	public static final String[] getStrValues() {
		// The texts depend on the context current at call time, so they are fetched again on every
		// call and never cached.
		AustinContext context = AustinContext.getCurrentContext();
		// A new array is made on each call, sized to strIndices, so index i always holds the text
		// of enums[i].
		String[] strValues = new String[strIndices.length];
		// Each message is fetched with a null argument array, so the texts are looked up without
		// substitution values.
		for (int i = 0; i < strIndices.length; i++)
			strValues[i] = context.getMessage(strIndices[i], null);
		return strValues;
	}

	/**
	 * This reverses getStrValues by linear search. It fetches each message from the current
	 * context and compares it with strName by exact, case-sensitive equals. A text matched under
	 * one context may not match after the context changes.
	 */
	public static final ScriptTypeEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext context = AustinContext.getCurrentContext();
		// The scan costs one message lookup per entry, up to 30 when nothing matches.
		for (int i = 0; i < strIndices.length; i++) {
			// The first match wins. If two entries had the same translated text, the lower index
			// is returned. A null strName never matches, because equals(null) is false, so it ends
			// in the exception below.
			if (context.getMessage(strIndices[i], null).equals(strName))
				return enums[i];
		}
		// When nothing matched, the error text is built from the context with strName as its only
		// argument, and it is thrown as an AustinException rather than returning null.
		throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,new Object[] {strName}));
	}	
}
