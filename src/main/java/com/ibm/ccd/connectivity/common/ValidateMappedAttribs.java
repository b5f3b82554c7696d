package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.regexp.RE;

/**
 * Validate attribute-values before storing them in the database
 * <p/>
 * Explanation of function:
 * <p/>
 * {@link #validate(HashMap, Writer, Writer, Writer, String, Integer, ISpecMap, ScriptStats)} : basic validation function.
 */
public class ValidateMappedAttribs {
    private static Logger logger = Logger.getLogger(ValidateMappedAttribs.class.getName());

    /**
     * When an item-id was not able to be determined, an artificial itemid will be assigned
     * to the item by this routine.
     */
    private final static String sNULL_ITEM_ID = "????";

    /**
     * Validates one input row against the terminal spec and returns its values converted to typed
     * objects, or null if the item was rejected. All per-item state is kept in instance fields,
     * which this call overwrites. So one instance must not validate two items at the same time.
     */
    public Object validate(
        HashMap hmAttribs,
        Writer err,
        Writer wrn,
        Writer errLines,
        String sOriginalLine,
        Integer iFileRowNo,
        ISpecMap spcmap,
        ScriptStats stats)
        throws AustinException {
        String sTmpItemId;
        Object o_sItemId;
        /* Go through hashmap and validate each key with Spec and get the field value and put in the hashmap. */
        HashMap hmReturnAttribs = new HashMap();
        HashMap typedReturnAttribs = new HashMap();
        m_err = err;
        m_wrn = wrn;
        m_errLines = errLines;
        m_sOriginalLine = sOriginalLine;
        // A missing row number becomes "0". The log methods treat "0" as "no row known" and then
        // print only the item id.
        m_sFileRowNo = "" + (null == iFileRowNo ? 0 : iFileRowNo.intValue());
        m_spcmap = spcmap;
        // The spec map type decides which side is the terminal (master) spec and which is the
        // catalog spec. Both lookups below depend on it.
        m_spcmapType = SpecMapType.getEnumFromDbName(m_spcmap.getType());
        // Get master terminal spec according to the spec map type.
        m_trmSpec = getTerminalSpecFromSpecMap();
        // Get secondary spec (catalog spec), according to the spec map type.
        m_ctgSpec = getCatalogSpecFromSpecMap();
        // Get attribute map
        m_hmAttrMap = m_spcmap.getAttributeMap();
        m_stats = stats;
        // Get the itemId in the terminal spec.
        sTmpItemId = getItemIdPathInTrmSpc();
        // If no attribute of the terminal spec is mapped to the catalog primary key, messages for
        // this item carry the placeholder id "????".
        if (null == sTmpItemId) {
            // Here just set null item id here (itemId not found).
            m_sItemId = sNULL_ITEM_ID;
        } else {
            // Set the current item id
            o_sItemId = hmAttribs.get(sTmpItemId);
            if (o_sItemId != null) {
                m_sItemId = o_sItemId.toString();
            } else {
                m_sItemId = sNULL_ITEM_ID;
            }
        }
        // Clear error flag when entering this item.
        m_errItem = false;
        
        try {
            // Retrieve the ordered attribute paths of the master (terminal) spec
            ArrayList alSpcAttribs = m_trmSpec.getOrderedAttributePathList();
            
            String sAttribPath = "";
            String sAttribValue = "";
            String sAttribValidatedValue = "";
            
            /* 
             * Check if the value particular key is valid or not; based on the length, formatting etc. 
             */
            for (int i = 0; i < alSpcAttribs.size() && !m_errItem; i++) {
                sAttribPath = (String) alSpcAttribs.get(i);                
                Object oAttribValue = hmAttribs.get(sAttribPath);
                // A missing or null value becomes "" so that the length and type checks can call
                // length() without a null check.
                sAttribValue = null != oAttribValue ? ("" + oAttribValue) : "";
                /*
                 * Call the validate Attributes method for the particular Key.
                 * The Method will retrieve the corresponding spec attribute for the Key from
                 * the Spec in the context (which is the Master Spec). Further all the validations
                 * will be made over the value of the key in the reference of the Master Spec.
                 */
                
                /**
                 * Validate the attribute and the corresponding value.  Note, this MAY change the value as it
                 * puts in default values if none supplied. Note, the method may also encounter serious errors which
                 * will cause the item to be completely discarded from further processing (ie. the error flag
                 * will be set which will ensure the item isn't loaded into the db).
                 *
                 * Some of the errors may not be serious and these will log warnings (eg. truncate
                 * the value to the maximum length etc.).
                 */
                sAttribValidatedValue = validateAttribs(m_trmSpec, sAttribPath, sAttribValue);
                hmReturnAttribs.put(sAttribPath, StringUtils.checkString(sAttribValidatedValue, ""));
            }        

            // Second pass: turns each validated string into its typed value. Every key comes from
            // the terminal spec's own path list, so getINode(key) finds a node for each one.
            typedReturnAttribs = new HashMap(hmReturnAttribs.size());
            for (Iterator it = hmReturnAttribs.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                final String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                BasicTypeEnum attribType = m_trmSpec.getINode(key).getBasicType();
                Object val = value;
                // values of type 10 are kept as strings
                if (attribType.num != BasicTypeEnum.LOOKUP_TABLE) {
                    val = DBTypeUtility.convertStringToValueWithBasicTypeEnum(value, attribType, null);
                }
                // A value the conversion reports as unset is stored as null, not as the marker
                // object.
                if (val instanceof UnsetObject) {
                    val = null;
                }
                typedReturnAttribs.put(key, val);
            }
        } catch (TypeConversionException tce) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), tce); 
            logError(" An error occured when reading the data for that item. This item has been ignored and will not be processed.");
        }
        finally{
            // Writes the original input line to the error-lines writer exactly once per rejected
            // item, whether the rejection came from validation or from conversion.
            if (m_errItem)
            {
                logErrorLine();
            }
        }

        // null tells the caller the item must not be loaded. A partly filled map is never
        // returned.
        return (m_errItem ? null : typedReturnAttribs);
    }
    /* *******************************************************************************
     * *******************************************************************************
     * Helper Methods
     * *******************************************************************************
     * *******************************************************************************
     */
    protected ISpec getTerminalSpecFromSpecMap() throws AustinException {
        // Types 1 and 3 take the destination object's spec as the terminal spec, and types 0 and 2
        // take the source's. Type 4 has no terminal spec. Any other type is an error.
        ISpec spc;
        switch (m_spcmapType.num) {
            case SpecMapType.__CATALOG_CATALOG_MAP :
                spc = null;
                break;
            case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP :
            case SpecMapType.__CATALOG_MARKET_SPEC_MAP :
                spc = m_spcmap.getDstObject().getSpec();
                break;
            case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP :
            case SpecMapType.__FILE_SPEC_CATALOG_MAP :
                spc = m_spcmap.getSrcObject().getSpec();
                break;
            default :
                throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
        }
        return spc;
    } // end of protected method getTerminalSpecFromSpecMap()

    /**
     * Mirror of getTerminalSpecFromSpecMap: the catalog spec is always on the opposite side of the
     * map from the terminal spec.
     */
    protected ISpec getCatalogSpecFromSpecMap() throws AustinException {
        ISpec spc;
        switch (m_spcmapType.num) {
            case SpecMapType.__CATALOG_CATALOG_MAP :
                spc = null;
                break;
            case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP :
            case SpecMapType.__FILE_SPEC_CATALOG_MAP :
                spc = m_spcmap.getDstObject().getSpec();
                break;
            case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP :
            case SpecMapType.__CATALOG_MARKET_SPEC_MAP :
                spc = m_spcmap.getSrcObject().getSpec();
                break;
            default :
                throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
        }
        return spc;
    } // end of protected method getCatalogSpecFromSpecMap()

    /**
     * Returns the terminal spec path of the attribute mapped to the catalog spec's primary key, or
     * null if there is no such mapping.
     */
    protected String getItemIdPathInTrmSpc() throws AustinException {
        Integer sObjId;
        Integer sPKAttribId;
        String sObjIdPipeAttribId;
        // Needs m_ctgSpec, so validate() must set the catalog spec before calling this method.
        int iPKAttribIdCtgSpec = m_ctgSpec.getPrimaryKeyNodeId();
        String key;
        Object[] hsObjIdPipeAttribId;
        switch (m_spcmapType.num) {
            case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP :
            case SpecMapType.__FILE_SPEC_CATALOG_MAP :
                /* Catalog spec is the destination: look up the source attribute mapped to its primary key. */
                key = m_spcmap.getDstObject().getId() + "|" + iPKAttribIdCtgSpec;
                // this is a 1-1 lookup
                sObjIdPipeAttribId = (String) m_hmAttrMap.get(key);
                if (null != sObjIdPipeAttribId) {
                    // now use sObjIdPipeAttribId to break out sObjId and sPKAttrib
                    Separator sepPipe1 = new Separator(sObjIdPipeAttribId, "|");
                    sObjId = new Integer(sepPipe1.sBefore);
                    sPKAttribId = new Integer(sepPipe1.sAfter);
                } else {
                    sObjIdPipeAttribId = null;
                    sObjId = null;
                    sPKAttribId = null;
                }
                break;
            case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP :
            case SpecMapType.__CATALOG_MARKET_SPEC_MAP :
                /* Catalog spec is the source: look up the destination attribute mapped to its primary key. */
                // reverse lookup for the catalog attribute
                hsObjIdPipeAttribId =
                    m_hmAttrMap.reverseGet(m_spcmap.getSrcObject().getId() + "|" + iPKAttribIdCtgSpec);
                if (hsObjIdPipeAttribId != null && hsObjIdPipeAttribId.length > 0) {
                    sObjIdPipeAttribId = (String) hsObjIdPipeAttribId[0];
                    // now use sObjIdPipeAttribId to break out sObjId and sPKAttrib
                    Separator sepPipe2 = new Separator(sObjIdPipeAttribId, "|");
                    sObjId = new Integer(sepPipe2.sBefore);
                    sPKAttribId = new Integer(sepPipe2.sAfter);
                } else {
                    sObjIdPipeAttribId = null;
                    sObjId = null;
                    sPKAttribId = null;
                }
                break;
            case SpecMapType.__CATALOG_CATALOG_MAP :
                /* No mapped primary key: the item id stays unknown.                      */
                sObjIdPipeAttribId = null;
                sObjId = null;
                sPKAttribId = null;
                break;
            default :
                throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE));
        }

        if (null == sPKAttribId) {
            return null;
        }
        // The node id is resolved in the terminal spec. If it is not found there, the item id
        // stays unknown, just as with no mapping.
        INode node = m_trmSpec.getINode(sPKAttribId.intValue());
        if (node != null) {
            return node.getPath();
        }
        return null;
    }

    /**
     * Writes an error for the current item and marks the item as failed.
     *
     * @param sMsg
     */
    protected void logError(String sMsg) throws AustinException {
        // Example: item "A1" from row 5 is logged as "A1 (Row Number: 5)". With row "0" it is
        // logged as just "A1".
        String sItemIdAndRow = (!m_sFileRowNo.equals("0") ?
                                StringUtils.checkString(m_sItemId) + " (Row Number: " + m_sFileRowNo + ")"
                                : StringUtils.checkString(m_sItemId));
        ScriptLog.writeError(m_stats, m_err, sItemIdAndRow, sMsg);
        m_errItem = true;
    }

    /**
     * Writes the original line of the current item to the error lines and marks the item as failed.
     */
    protected void logErrorLine() throws AustinException {

        // Without a row number, the item id is added instead, so that the rejected line can still
        // be identified.
        String sRow =
            (!m_sFileRowNo.equals("0") ? " (Row Number: " + m_sFileRowNo + ")"
             : " (Row Number: 0), ItemId=" + StringUtils.checkString(m_sItemId));

        ScriptLog.writeErrorLine(m_stats, m_errLines, sRow + " " + m_sOriginalLine);
        m_errItem = true;

    }
    /**
     * Writes a warning for the current item.
     *
     * @param sMsg
     */
    protected void logWarning(String sMsg) throws AustinException {
        String sItemIdAndRow = (!m_sFileRowNo.equals("0") ?
                                StringUtils.checkString(m_sItemId) + " (Row Number: " + m_sFileRowNo + ")"
                                : StringUtils.checkString(m_sItemId));
        ScriptLog.writeWarning(m_stats, m_wrn, sItemIdAndRow, sMsg);
    }

    /**
     * Check the value of an attribute in the context of the MinOccurrence
     * setting. If the value is empty/null and the MinOccurrence is >0 and there is a default value,
     * the target value will be set to this default and a WARNING is logged. Without a default value
     * it is an ERROR and the item's error flag is set.
     *
     * @param spc    Spec for the item
     * @param sAttribPath    Path of the attribute in the spec
     * @param sAttribUnValidatedValue    Value of the attribute, prior to validation
     * @return the default value if no value supplied but the MinOccurrence is met by the default.
     */
    protected String validateMinOccurence(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) {
        INode node = spc.getINode(sAttribPath);
        // A MinOccurrence of -1 means unset and is treated as 0, i.e. optional.
        int iAttribMinOccurrence = (node.getMinOccurrence() == -1 ? 0 : node.getMinOccurrence());
        String sAttribDefaultValue = node.getDefaultValue();
        String sAttribValidatedValue = sAttribUnValidatedValue;
        // Sequence attributes are never required here, even with a MinOccurrence above 0.
        if (BasicTypeEnum.SEQUENCE_ENUM != node.getBasicType() && iAttribMinOccurrence > 0 && (null == sAttribUnValidatedValue || sAttribUnValidatedValue.equals(""))) {
            if (sAttribDefaultValue != null && !sAttribDefaultValue.equals("")) {
                logWarning("" + sAttribPath + " has a MinOccurrence of " + iAttribMinOccurrence + ". However, an empty value was received " + "for the attribute.  The attribute value has been set to the default value of '" + sAttribDefaultValue + "'.");
                sAttribValidatedValue = sAttribDefaultValue;
            } else {
                logError("" + sAttribPath + " has a MinOccurrence of " + iAttribMinOccurrence + ". However, an empty value was received " + "for the attribute, and the default value was empty as well.  This item has been ignored and will not be processed.");
                // null is returned only together with a set error flag. validateAttribs relies on
                // this to skip the later checks.
                sAttribValidatedValue = null;
            }
        } // end if iAttribMinOccurrence > 0

        return sAttribValidatedValue;
    } // end of method validateMinOccurence()

    /**
     * Check the value of an attribute in the context of the Length setting. If the length is less than the minimum
     * then it is an ERROR and the item's error flag is set. If too long, the value will be
     * truncated and a WARNING is logged.
     *
     * @param spc    Spec for the item
     * @param sAttribPath    Path of the attribute in the spec
     * @param sAttribUnValidatedValue    Value of the attribute, prior to validation
     * @return the valid attribute value
     * @throws AustinException
     */
    protected String validateLength(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) throws AustinException {
        INode node = spc.getINode(sAttribPath);
        // -1 means no bound. The bound is replaced by MIN_VALUE or MAX_VALUE so that the
        // comparisons below can never fail on it.
        int iAttribMinLength = (node.getMinLength() == -1 ? Integer.MIN_VALUE : node.getMinLength());
        int iAttribMaxLength = (node.getMaxLength() == -1 ? Integer.MAX_VALUE : node.getMaxLength());
        int iAttribUnValidatedValueLength = sAttribUnValidatedValue.length();
        String sAttribValidatedValue = sAttribUnValidatedValue;
        BasicTypeEnum attribType = spc.getINode(sAttribPath).getBasicType();
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(attribType);
        /*
         * NOTE: The length is only validated for db types 3 and 1.
         */
        if (dbType.num == DbTypeEnum.VARCHAR2 || dbType.num == DbTypeEnum.NUMBER) {

            if (iAttribUnValidatedValueLength < iAttribMinLength) {
                logError("" + sAttribPath + " has a length of " + iAttribUnValidatedValueLength + ". However a minimum length of " + iAttribMinLength + " was set in the spec as the minimum length of " + "this attribute.  This item has been ignored and will not be processed.");
                sAttribValidatedValue = null;
            } else if (iAttribUnValidatedValueLength > iAttribMaxLength) {
                logWarning("" + sAttribPath + " has a max length of " + iAttribMaxLength + " as set in the spec. However, the length of the value received for this " + "attribute was " + iAttribUnValidatedValueLength + ".  The attribute value has been truncated to the attribute " + "length from the spec.");
                // Example: with a max length of 5, "abcdefg" is stored as "abcde" and only a
                // warning is logged.
                sAttribValidatedValue = sAttribValidatedValue.substring(0, iAttribMaxLength);
            }
        } // end if

        return sAttribValidatedValue;
    } // end of method validateLength()

    /**
     * Check the value of an attribute in the context of the Pattern setting. If the Pattern is set
     * and the value doesn't match the given pattern, or the pattern is not a legal regular expression,
     * then it is an ERROR and the item's error flag is set.
     *
     * @param spc    Spec for the item
     * @param sAttribPath    Path of the attribute in the spec
     * @param sAttribUnValidatedValue    Value of the attribute
     * @throws AustinException
     */
    protected void validatePattern(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) throws AustinException {
        INode node = spc.getINode(sAttribPath);
        String sPattern = node.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
        // Only a spec that sets a pattern is checked. An invalid pattern rejects the item in the
        // same way as a value that does not match.
        if (sPattern != null) {
            try {
                RE rePattern = new RE(sPattern);
                // RE.match searches for a match anywhere in the value. Unless the pattern anchors
                // itself with ^ and $, a partial match passes.
                if (!rePattern.match(sAttribUnValidatedValue)) {
                    logError("" + sAttribPath + " has a pattern of [" + sPattern + "]. However, the value received did not match the " + "pattern that was set in the spec for this attribute.  This item has been ignored and will not be processed.");
                }
            } catch (Exception e) {
                logError("" + sAttribPath + " has a pattern of [" + sPattern + "]. However, the pattern string was not a legal regular expression.  " + "This item has been ignored and will not be processed.");
            }
        }
    } // end of protected method validatePattern()

    /**
     * Check the value of an attribute in the context of the type setting; this must match the spec definition.
     * If the value doesn't conform to the given type it is an ERROR and the item's error flag is set.
     *
     * @param spc    Spec for the item
     * @param sAttribPath    Path of the attribute in the spec
     * @param sAttribUnValidatedValue    Value of the attribute
     * @throws AustinException
     */
    protected void validateType(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) throws AustinException {
        AustinContext.getCurrentContext();
        BasicTypeEnum attribType = spc.getINode(sAttribPath).getBasicType();
        switch (attribType.num) {
            case BasicTypeEnum.BINARY:
            case BasicTypeEnum.CATEGORY:
            case BasicTypeEnum.GROUPING:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.PASSWORD:
            case BasicTypeEnum.SEQUENCE:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
                // no checking for these sorts of fields.
                break;
            case BasicTypeEnum.CURRENCY:
                // The caller only passes non-empty values, so substring(0, 1) cannot fail here. A
                // leading "$" is allowed: "$12.50" is checked as "12.50".
                String s = sAttribUnValidatedValue;
                if (s.substring(0, 1).equals("$")) {
                    s = s.substring(1);
                }
                try {
                    Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            case BasicTypeEnum.INTEGER:
                try {
                    Long.parseLong(sAttribUnValidatedValue);
                } catch (NumberFormatException e) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            case BasicTypeEnum.NUMBER:
                try {
                    // An integer form is tried first, then a decimal one. For example, "3.5"
                    // passes through Double.parseDouble.
                    Integer.parseInt(sAttribUnValidatedValue);
                } catch (NumberFormatException e) {
                    try {
                        Double.parseDouble(sAttribUnValidatedValue);
                    } catch (NumberFormatException ex) {
                        logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                    }
                }
                break;
            case BasicTypeEnum.DATE:
                try {
                    DateGlobalizationHelper.parseDate(sAttribUnValidatedValue);
                } catch (Exception e) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            case BasicTypeEnum.TIMEZONE:
                try {
                    // Surrounding whitespace is trimmed before the time zone is parsed.
                    TimezoneGlobalizationHelper.parseTimeZoneValue(sAttribUnValidatedValue.trim());
                } catch (AustinException ace) {
                    logError("Can't parse the value [" + (sAttribUnValidatedValue) + "] of " + sAttribPath + " to a time zone.");
                }
                break;
            case BasicTypeEnum.FLAG:
                // Only TRUE, FALSE, yes or no are accepted, in any case.
                if (!sAttribUnValidatedValue.equalsIgnoreCase("TRUE") && !sAttribUnValidatedValue.equalsIgnoreCase("FALSE") && !sAttribUnValidatedValue.equalsIgnoreCase("no") && !sAttribUnValidatedValue.equalsIgnoreCase("yes")) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                } // end if
                break;
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
                try {
                    boolean validType = FileUtils.isValidImageType(sAttribUnValidatedValue);
                    if (!validType) {
                        logError(sAttribPath + " was not of type " + attribType.toString() + " (*.JPG, *.JPEG, *.GIF - case insensitive).");
                    }
                } catch (IndexOutOfBoundsException e) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + " (*.JPG, *.JPEG, *.GIF - case insensitive).");
                } // end try
                break;
            case BasicTypeEnum.LOOKUP_TABLE:
                // the value must be one of the keys of the lookup table.
                Collection alPossibleValues = PossibleValueValidator.getLookupKeyValues(spc.getINode(sAttribPath));
                ILookupTable lookupTable = PossibleValueValidator.getLookupTableFromNode(spc.getINode(sAttribPath));
                if (null != lookupTable) {
                    final int pkNum = lookupTable.getSpec().getPrimaryKeyNode().getBasicType().num;
                    // If the lookup table's key is numeric, the value is brought into Double's
                    // string form before the comparison. For example, "5" becomes "5.0".
                    if (pkNum == BasicTypeEnum.NUMBER
                        || pkNum == BasicTypeEnum.CURRENCY
                        || pkNum == BasicTypeEnum.NUMBER_ENUMERATION) {
                        // numeric keys are compared in their Double string form
                        try {
                            sAttribUnValidatedValue = new Double(sAttribUnValidatedValue).toString();
                        } catch (NumberFormatException e) {
                            logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                            break;
                        }
                    }
                }
                final boolean found = alPossibleValues.contains(sAttribUnValidatedValue);
                if (!found)
                {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            
            

            case BasicTypeEnum.NUMBER_ENUMERATION :
                // the numeric value must be one of the possible values
                double dUnValidatedValue = StringUtils.checkDouble(sAttribUnValidatedValue, Double.MIN_VALUE);
                boolean bFound = false;
                if (Double.MIN_VALUE != dUnValidatedValue) {
                    double dValue;

                    Collection alPossibleValueSet = new HashSet();
                    try {
                        alPossibleValueSet =
                            PossibleValueValidator.getPossibleValuesAsString(spc.getINode(sAttribPath), null);
                    } catch (Throwable ex) {
                        new AustinException("getPossibleValuesAsString failed", ex);
                    }

                    // validate that the value is one of the choices.
                    String sValue;
                    for (Iterator cit = alPossibleValueSet.iterator(); cit.hasNext();) {
                        sValue = (String) cit.next();
                        dValue = StringUtils.checkDouble(sValue, Double.MIN_VALUE);
                        // The comparison is numeric, so "5" matches a possible value of "5.00". An
                        // empty set of possible values always rejects the value.
                        if (dValue == dUnValidatedValue) {
                            bFound = true;
                            break;
                        } // end if
                    } // end foreach
                } // end if
                if (!bFound) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            case BasicTypeEnum.STRING_ENUMERATION:
                boolean foundStr;
                Collection alStrPossibleValues = PossibleValueValidator.getPossibleValuesAsString(spc.getINode(sAttribPath), null);
                // Unlike type 12, the comparison is an exact string match, including case and
                // whitespace.
                foundStr = alStrPossibleValues.contains(sAttribUnValidatedValue);
                if (!foundStr) {
                    logError(sAttribPath + " was not of type " + attribType.toString() + ".");
                }
                break;
            // Type 23 is accepted without a check. Types not listed anywhere in this switch throw
            // instead of only flagging the item.
            case BasicTypeEnum.RICH_TEXT:
                break;
            default :
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_ATTRIBUTE_TYPE));
        }
    } // end of protected method validateType()

    /**
     * Verify that all of the attribute values meet the requirements with respect to the MinOccurrence setting, the
     * length, the type, the Pattern setting and the precision of associated attributes.
     *
     * @param spc    Fully instantiated spec for this item
     * @param sAttribPath    String path of the current attribute to be validated
     * @param sAttribUnValidatedValue    Raw value of the attribute
     * @return the validated value for the string
     * @throws AustinException
     */
    protected String validateAttribs(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) throws AustinException {
        // The order matters. A default value is filled in before its length is checked, and a
        // too-long value is truncated before type, pattern and precision see it. Each step runs
        // only while the item has no error.
        String sAttribValidatedValue;
        sAttribValidatedValue = sAttribUnValidatedValue;
        if (!m_errItem) {
            sAttribValidatedValue = validateMinOccurence(spc, sAttribPath, sAttribValidatedValue);
        }
        // This guard is what keeps a null value from validateMinOccurence out of validateLength.
        // On that error path the flag is already set, so length() is never called on null.
        if (!m_errItem) {
            sAttribValidatedValue = validateLength(spc, sAttribPath, sAttribValidatedValue);
        }
        // Empty values skip the type, pattern and precision checks. An optional attribute left
        // blank therefore passes, while the MinOccurrence check has already handled required ones.
        if (!m_errItem && sAttribValidatedValue.length() > 0) {
            validateType(spc, sAttribPath, sAttribValidatedValue);
        }
        if (!m_errItem && sAttribValidatedValue.length() > 0) {
            validatePattern(spc, sAttribPath, sAttribValidatedValue);
        }
        if (!m_errItem && sAttribValidatedValue.length() > 0) {
            validatePrecision(spc, sAttribPath, sAttribValidatedValue);
        }
        return sAttribValidatedValue;
    } // end of protected method validateAttribs()

    /**
     * Check the precision (or fraction digits) of a numeric attribute value against the spec.
     *
     * @param spc
     * @param sAttribPath
     * @param sAttribUnValidatedValue
     */
    protected void validatePrecision(ISpec spc, String sAttribPath, String sAttribUnValidatedValue) {

        // Only types 2 and 11 are checked. The value's precision, as NumberUtils.getPrecision
        // reports it, must not exceed the facet taken from the spec.
        BasicTypeEnum attribType = spc.getINode(sAttribPath).getBasicType();
        switch (attribType.num) {
            case BasicTypeEnum.CURRENCY :
                String precison = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
                // A missing precision facet means no limit.
                if (StringUtils.checkString(precison, null) != null && NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(precison)) {
                    logError("The precison of value \'" + sAttribUnValidatedValue + "\' can't be bigger than the precison of " + sAttribPath);
                }
                break;
            case BasicTypeEnum.NUMBER :
                // use total/fraction digits when both are set, otherwise the precision.
                if (spc.getINode(sAttribPath).hasTotalDigits() && spc.getINode(sAttribPath).hasFractionDigits()) {
                    String fractiondigits = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.FRACTION_DIGITS_ENUM.db);
                    if (StringUtils.checkString(fractiondigits, null) != null && NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(fractiondigits)) {
                        logError("The Fraction digits of value '" + sAttribUnValidatedValue + "' can't be greater than the Fraction digits of " + sAttribPath);
                    }
                } // end if
                else {
                    // not using totalDigits/FractionDigits, just precision
                    precison = spc.getINode(sAttribPath).getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db);
                    if (StringUtils.checkString(precison, null) != null && NumberUtils.getPrecision(sAttribUnValidatedValue) > Integer.parseInt(precison)) {
                        logError("The precison of value \'" + sAttribUnValidatedValue + "\' can't be bigger than the precison of " + sAttribPath);
                    }

                }
                break;
        }

    }

    /* *******************************************************************************
     * *******************************************************************************
     * Member variables
     * *******************************************************************************
     * *******************************************************************************
     */
    /**
     * Copyright message
     */
    public static final String copyright = "IBM Confidential "
        + "OCO Source Materials, 5725-E59. "
        + "Copyright IBM Corp. 2000, 2020 "
        + "All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested of "
        + "its trade secrets, irrespective of what has been deposited with the U.S."
        + " Copyright Office.";

    /**
     * Writer for the errors of the item.
     */
    Writer m_err;

    /**
     * Writer for the warnings of the item.
     */
    Writer m_wrn;

    /**
     * Writer object for the error lines in the file
     */
    Writer m_errLines;

    /**
     * Original line to be written to the error file when there's an error.
     */
    String m_sOriginalLine;
    /**
     * Row number of the item in the file.
     */
    String m_sFileRowNo;

    /**
     * Reference to the specmap that was fetched.
     */
    ISpecMap m_spcmap;
    /**
     * the type of the specmap.
     */
    SpecMapType m_spcmapType;

    /**
     * The terminal spec, the master spec for this item.
     */
    ISpec m_trmSpec;

    /**
     * The catalog spec.
     */
    ISpec m_ctgSpec;

    /**
     * error flag for current item parsing errors.
     */
    boolean m_errItem;

    /**
     * Attribute map of the spec map.
     */
    TwoWayMap m_hmAttrMap;
    /**
     * Statistics of the running script.
     */
    ScriptStats m_stats;

    /**
     * current itemid.
     */
    String m_sItemId;
}
