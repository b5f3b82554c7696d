/*
 * Holds attribute and element names used to mark default objects in exported XML, plus the display
 * names of a company's predefined objects. The names are looked up once, at class initialisation,
 * from the message texts of the default locale. They therefore follow the default locale in effect
 * when the class is first loaded, not the locale of any later caller.
 */
package com.ibm.ccd.envexpimp.utils;

import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.util.Const;

/**
 * Names shared by the exporters and importers: the XML markers of default objects, and the names
 * of the predefined objects of a company, which are the texts of the default locale.
 */
public class ExpImpConstants
{
    /** Attributes and values that mark a default object in the exported XML. */
    public static final String XML_NAME = "@name";
    public static final String XML_DEFAULT_FLAG = "@isDefault";
    public static final String XML_DEFAULT_FIELD = "@defaultField";
    public static final String XML_DEFAULT_HIERARCHY = "@defaultHierarchy";
    public static final String XML_SPEC_NAME = "@specName";
    /**
     * Names that mark the default hierarchy spec's name, display-name and path fields, and the
     * default lookup table and spec.
     */
    public static final String XML_DEFAULT_NAME_ATTR = "NAME";
    public static final String XML_DEFAULT_DISPNAME_ATTR = "DISPNAME";
    public static final String XML_DEFAULT_PATH_ATTR = "PATH";
    public static final String XML_DEFAULT_LKT = "DEFAULT_LKT";
    public static final String XML_DEFAULT_SPEC = "DEFAULT_SPEC";

    /** Names of the predefined objects. */
    public static final String defaultACG = msg(Const.DEFAULT_ACG_NAME_INDEX);
    /**
     * Name of the default hierarchy spec. The three constants that follow are the names of its
     * primary key, display name and path fields.
     */
    public static final String defaultSpec = msg(Const.DEFAULT_HIERARCHY_SPEC_NAME_INDEX);
    public static final String defaultName = msg(Const.DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME_INDEX);
    public static final String defaultDispName = msg(Const.DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME_INDEX);
    public static final String defaultPath = msg(Const.DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME_INDEX);
    public static final String defaultOrgHierarchy = msg(Const.DEFAULT_ORGANIZATION_HIERARCHY_NAME_INDEX);
    public static final String defaultOrg = msg(Const.DEFAULT_ORGANIZATION_NAME_INDEX);
    public static final String defaultLktHierarchy = msg(Const.DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX);

    /** Marker in the names of the specs that a feed generates. */
    public static final String GEN_DURING_FEED_TXT = msg(Const.GEN_DURING_FEED_TXT_MSG_INDEX);

    /**
     * Resolves a message index key to its text in the default locale; every localised constant of
     * the class goes through here.
     */
    private static String msg(String sIndex)
    {
        return LocaleContext.getMessage(sIndex, LocaleContext.getDefaultLocale());
    }
}
