package com.ibm.ccd.element.validators;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntryValidator;
import com.ibm.ccd.serialized.common.EntryNode;

/**
 * The AttrTypeValidator class verifies that the value of an EntryNode is valid for the basic type of its node.
 */
public class AttrTypeValidator implements IEntryValidator {

    /**
     * The copyright notice
     */
    public static final String copyright = 
        "Example Confidential OCO Source Materials, 5725-E59." +
        " Copyright Example Corp. 2000, 2020 " +
        "All Rights Reserved. The source code for this program is not " +
        "published or otherwise divested of its trade secrets, irrespective " +
        "of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * m_validationError stores error message
     */
    private ValidationError m_validErr;
  
    /**
     * Build an AttrTypeValidator instance.
     */
    public AttrTypeValidator() {
    
    }
    
    /**
     * Return the Error associated with this check. 
     * 
     * @return ValidationError including any details
     */
    @Override
    public ValidationError getValidationError() {
        // The error from the latest isValid(EntryNode) call, or null if that call passed;
        // isValid(String, BasicTypeEnum) never sets it.
        return m_validErr;
    }
    
    /**
     * Ensure that the tiemzone is a valid member of our Enum of timezones.
     * @param sValue  entered value to check if it's Un-support timezone value
     * @return boolean true if validatoin is passed
     */      
    private boolean isTimezoneValid(String sValue) {
        
        // Case-sensitive exact match against TimezoneEnum.getDbNames(); sValue must be non-null,
        // which both callers ensure by returning early on null.
        boolean foundtz = false; //No match
        String[] tzValues = TimezoneEnum.getDbNames(); 
        for (int i=0;i<tzValues.length;i++) {
           if (sValue.equals(tzValues[i])) {
               foundtz=true; //It matched one of our allowed timezones
               break;
           } 
           
        }
        return foundtz;
    }
    
    /**
     * Validate the sValue against the provided enAttrType.
     * @param sValue  entered value
     * @param enAttrType attribute type enum
     * @return boolean true if validation is passed
     */
    public boolean isValid(String sValue, BasicTypeEnum enAttrType) {
        
        // Null or empty passes for every type, so this validator never enforces that a value is
        // present.
        if (sValue == null || (StringUtils.isEmpty(sValue))) {
            return true;
        }

        try {
            // Only the numbers handled below are checked here; every other number passes,
            // including 4 and 14, which isValid(EntryNode) does check.
            switch (enAttrType.num) {
    
                case BasicTypeEnum.BINARY: {
                    //The value must not contain any of these special characters.
                    if (StringUtils.checkValidChars(sValue, "!@$%^&()=+")) {
                        return true;
                      } else {
                        return false;
                      }
                }

                case BasicTypeEnum.FLAG: {
                    // Case-insensitive whole-value match: "true" and "False" pass, while " true",
                    // "1" and "yes" fail.
                    if (sValue.equalsIgnoreCase("TRUE") || sValue.equalsIgnoreCase("FALSE")) {
                        return true;
                    } else {
                       return false;
                    }
                }
    
                case BasicTypeEnum.IMAGE:
                case BasicTypeEnum.THUMBNAIL_IMAGE: {
                      try {
                          // We want to make sure that the value is an image that we support.
                          boolean validType = FileUtils.isValidImageType(sValue);
                          if (!validType) {
                              return false;
                          }
                          //The value is a valid image type 
                          return true;
                      } catch (IndexOutOfBoundsException noExt) {
                            //No extension, invalid file type
                          return false;
                      }        
                }

                case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE: {    
                    //Verify that the URI form of the external content reference is valid
                    try {
                      if (!sValue.matches("vbr:/.*/.*/.*/.*")) {
                         return false;
                      } else {
                         return true;
                      }
                    } catch (IndexOutOfBoundsException noExt) {
                        return false;
                    }
                }

                default: {
                    return true;
                }
             }
            }  catch (AustinException e) {
                e.printStackTrace();
            return false;
        }
    }

    /**
     * Return if given entryNode is valid
     * @param entryNode - the entry node
     * @return true if the value of this element is valid for its type; false otherwise
     */
    @Override
    public boolean isValid(EntryNode entryNode) {

        // Initialize method variables
        m_validErr = null;

        try {
            
            Object value = entryNode.getValue();
            String failedTypeConversionLastSetAttempt = entryNode.getFailedTypeConversionLastSetAttempt();
            AustinContext currentContext = AustinContext.getCurrentContext();
            
            // A failed type conversion on the last set attempt fails the node before the stored
            // value is looked at, so even an empty or otherwise valid value is rejected. The
            // message depends on the basic type: special characters for binary nodes, an invalid
            // URN for external content references, otherwise the rejected text with the type's db
            // name.
            if (failedTypeConversionLastSetAttempt != null) {
                // A binary node whose rejected text has none of the listed characters gets the
                // generic conversion message from the last branch.
                if (entryNode.getNode().getBasicType() == BasicTypeEnum.BINARY_ENUM &&
                          !StringUtils.checkValidChars(failedTypeConversionLastSetAttempt, "!@$%^&()=+")) {
                    m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, 
                    entryNode, currentContext.getMessage(ResourceList.ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS, new String[] {failedTypeConversionLastSetAttempt,"!@$%^&()=+"}));
                    return false;
                } else if (entryNode.getNode().getBasicType() == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM) {
                    m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, 
                    entryNode, currentContext.getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN));
                    return false;                    
                }  else {
                    m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, 
                    entryNode, currentContext.getMessage(ResourceList.ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE, new Object[] {failedTypeConversionLastSetAttempt, entryNode.getNode().getBasicType().db}));
                    return false;
                }
            }
            
            String sValue = value != null ? value.toString() : null;
            // Reached only when no conversion failed; a null or empty value then passes for every
            // type.
            if (sValue == null || (StringUtils.isEmpty(sValue))) {
                return true;
            }
    
            // Verify the entered value is valid for the enAttrType passed in
            BasicTypeEnum enAttrType = entryNode.getNode().getBasicType();
    
            // Unlike isValid(String, BasicTypeEnum), a type number not listed below fails with
            // TYPE_ENUM, so a new basic type number must be added to one of the cases to be
            // accepted.
            switch (enAttrType.num) {
    
                  case BasicTypeEnum.BINARY: {
                    //The value must not contain any of these special characters.
                    if (StringUtils.checkValidChars(sValue, "!@$%^&()=+")) {
                        return true;
                    } else {
                        // The message gets the rejected value and the forbidden character list as
                        // its two arguments.
                        m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, 
                              entryNode, currentContext.getMessage(ResourceList.ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS, new String[] {sValue,"!@$%^&()=+"}));
                        return false;
                    }
                }
          
                case BasicTypeEnum.FLAG: {
                    if ((sValue).equalsIgnoreCase("TRUE") || (sValue).equalsIgnoreCase("FALSE")) {
                        return true;
                    } else {
                        m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
                        return false;
                    }
                }
    
                case BasicTypeEnum.TIMEZONE: {
                    // Timezone values are checked only by this overload, and they fail with
                    // INVALID_VALUE_FOR_TYPE_ENUM rather than TYPE_ENUM.
                    if (!isTimezoneValid(sValue)) {
                        m_validErr = new ValidationError(NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE_ENUM, entryNode);
                            return false;
                    } else {
                        return true;
                    }                                 
                }

                case BasicTypeEnum.IMAGE:
                case BasicTypeEnum.THUMBNAIL_IMAGE: {
                      try {
                          // We want to make sure that the value is an image that we support.
                          boolean validType = FileUtils.isValidImageType(sValue);
                          if (!validType) {
                            m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
                              return false;
                          }
                      //The value is a valid image type 
                      return true;
                      } catch (IndexOutOfBoundsException noExt) {
                          //No extension, invalid file type
                            m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
                          return false;
                      }    
                }
                   
                case BasicTypeEnum.RELATIONSHIP: {
                    // Case-sensitive prefix match on the marker text; any value not starting with
                    // it passes, and a failure is reported as RELATIONSHIP_ENUM.
                    if (sValue.startsWith("INVALID RELATIONSHIP SPECIFIED")) {
                            m_validErr = new ValidationError(NodeValidationErrEnum.RELATIONSHIP_ENUM, entryNode);
                        return false;
                    } else {
                        // Valid relationship
                        return true;
                    }
                }

                case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE: {    
                    //Verify that the URI form of the external content reference is valid
                    try {
                      // Same pattern as in isValid(String, BasicTypeEnum); the two overloads
                      // accept the same values only while the patterns match.
                      if (!sValue.matches("vbr:/.*/.*/.*/.*")) {
                         m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, 
                              entryNode, currentContext.getMessage(ResourceList.INTEGRATION_ERROR_INVALID_URN));
                         return false;
                      } else {
                         return true;
                      }
                    } catch (IndexOutOfBoundsException noExt) {
                      m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
                      return false;
                    }
                }
                
                case BasicTypeEnum.CATEGORY:
                case BasicTypeEnum.CURRENCY:
                case BasicTypeEnum.DATE:
                case BasicTypeEnum.GROUPING:
                case BasicTypeEnum.IMAGE_URL:
                case BasicTypeEnum.INTEGER:
                case BasicTypeEnum.LOOKUP_TABLE:
                case BasicTypeEnum.NUMBER:
                case BasicTypeEnum.NUMBER_ENUMERATION:
                case BasicTypeEnum.PASSWORD:
                case BasicTypeEnum.SEQUENCE:
                case BasicTypeEnum.STRING:
                case BasicTypeEnum.STRING_ENUMERATION:
                case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
                case BasicTypeEnum.URL:
                case BasicTypeEnum.RICH_TEXT:
                  //All of these are valid.
                  return true;
    
                default: {
                    m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
                    return false;
                }
            }
        } catch (AustinException e) {
            // An AustinException here is reported as a TYPE_ENUM error with no message text.
            e.printStackTrace();
            m_validErr = new ValidationError(NodeValidationErrEnum.TYPE_ENUM, entryNode);
            return false;
        }
   }




}
