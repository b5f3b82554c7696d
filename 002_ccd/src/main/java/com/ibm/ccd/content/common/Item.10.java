package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.w3c.dom.Document;

public class Item extends AbstractEntry implements IItem {

   private static Logger logger = Logger.getLogger(Item.class.getName());

   private static String NAME_ATTR_NAME = "primaryKey";

   public String getXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat) throws AustinException {
      StringBuffer result = new StringBuffer();
      INode specRootNode = spec.getRootNode();
      EntryNode rootEntryNode = getMasterNode();

      boolean isCtgSpec = false;
      String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
      // Names are compared trimmed, so trailing spaces do not hide the catalog's own spec.
      if (this.getCatalog().getSpec().getName().trim().equals(spec.getName().trim())) {
         // the spec is the catalogs.
         isCtgSpec = true;
      }
      getXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);
      if (addNameSpace) {
         // The wrapper declares the wpc prefix so the fragment can be read on its own.
         return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
      } else {
         return result.toString();
      }
   }

   /**
    * The dateFormat pattern must match the dates in the XML; parsing starts at the document root.
    */
   public void setItemAttributesFromXMLRepresentation(String xmlStr, String dateFormat) throws AustinException {
      Reader reader = new StringReader(xmlStr);
      Document document = XMLUtils.read(reader, false);

      // One formatter serves every DATE and PERIOD value, including those inside groupings.
      SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);

      AustinNode anode = new AustinNode(document);

      setXMLRepresentationRecursive(anode, dateFormater);

   }

   /**
    * Applies every wpc:attribute under the node to this item, recursing into groupings.
    */
   public void setXMLRepresentationRecursive(AustinNode anode, SimpleDateFormat dateFormater) {

      AustinNode[] nodes = anode.getNodes("wpc:attribute");

      logger.debug("Loop size " + nodes.length + " for " + anode);

      for (int i = 0; i < nodes.length; i++) {
         String attrName = nodes[i].getValue("@name");
         String current_value = this.getAttributeValue(attrName);

         // An attribute that has no current value ends this level at once; attributes after it are
         // not applied, and values already set stay set.
         if (null == current_value) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERROR, new Object[] { attrName }));
            return;
         }

         String attrType = nodes[i].getValue("@type");
         AustinNode[] valueNodes;
         int j;
         Date dte = null;
         // Each group value is applied with the same rules, recursively.
         if (attrType.equals("GROUPING")) {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:groupvalue");
            for (j = 0; j < valueNodes.length; j++) {
               setXMLRepresentationRecursive(valueNodes[j], dateFormater);
            }
         } else if (attrType.equals("PERIOD")) {

            valueNodes = nodes[i].getNodes("wpc:sub-attribute");

            for (j = 0; j < valueNodes.length; j++) {
               String periodType = valueNodes[j].getValue("@name");
               // Sub-attribute names are reduced to their suffix, so "validity/START_DATE" becomes
               // "/START_DATE" and any other name adds nothing to the path.
               periodType = periodType.endsWith("START_DATE") ? "/START_DATE" : (periodType.endsWith("END_DATE") ? "/END_DATE" : "");
               dte = null;

               AustinNode[] dateValueNodes = valueNodes[j].getNodes("wpc:values/wpc:value");
               // Only the first value under each sub-attribute is read.
               String date_string = dateValueNodes[0].getValue("");
               try {
                  if (null != date_string && date_string.length() > 0) {
                     // An empty or missing date leaves nothing written for that value.
                     dte = dateFormater.parse(date_string);
                  }
               } catch (ParseException e) {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_PERIOD, new Object[] { date_string }), e);
                  // A bad period date stops this level; earlier attributes keep the values already
                  // written.
                  return;
               }

               if (null != dte) {
                  // With more than one sub-attribute, the path carries the occurrence, as
                  // "Period#1/START_DATE"; with one it is "Period#/START_DATE".
                  if (valueNodes.length > 1) {
                     // The stored value is Date.toString() of the parsed date, not the input text.
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(
                           attrName + "#" + dateValueNodes[0].getValue("@occurrence") + periodType, dte.toString());
                  } else {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + periodType, dte.toString());
                  }
               }

            }

         } else if (attrType.equals("RELATIONSHIP")) {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:relation");

            for (j = 0; j < valueNodes.length; j++) {

               String relatedCatalog = StringUtils.checkString(valueNodes[j].getValue("@to"), "");
               int catId = Catalog.getIdByName(relatedCatalog);
               String id = StringUtils.checkString(valueNodes[j].getValue(""), "");
               int iItmId = RelationshipCtrl.getItmId(catId, id);
               // An unknown catalog or primary key gives an invalid id, and the attribute is then
               // set to null.
               String sItemAttribValue = Checks.isItemIdValid(iItmId) ? iItmId + "" : null;

               // Several relations are written per occurrence, as "Link#2"; a single one goes to
               // the plain attribute name.
               if (valueNodes.length > 1) {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                        sItemAttribValue);
               } else {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, sItemAttribValue);
               }

            }

         } else if (attrType.equals("DATE")) {

            valueNodes = nodes[i].getNodes("wpc:values/wpc:value");

            for (j = 0; j < valueNodes.length; j++) {
               dte = null;
               String date_string = valueNodes[j].getValue("");
               try {
                  if (null != date_string && date_string.length() > 0) {
                     // Empty or missing text leaves the attribute unchanged.
                     dte = dateFormater.parse(date_string);
                  }
               } catch (ParseException e) {
                  logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_DATE, new Object[] { date_string }), e);
                  return;
               }

               if (null != dte) {
                  // Several values are written per occurrence, e.g. "Date#3"; one value goes to
                  // the plain name.
                  if (valueNodes.length > 1) {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                           dte.toString());
                  } else {
                     this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, dte.toString());
                  }
               }
            }
         } else {
            valueNodes = nodes[i].getNodes("wpc:values/wpc:value");

            for (j = 0; j < valueNodes.length; j++) {
               // Several values are written per occurrence; a single value goes to the plain
               // attribute name.
               if (valueNodes.length > 1) {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName + "#" + valueNodes[j].getValue("@occurrence"),
                        valueNodes[j].getValue(""));
               } else {
                  this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, valueNodes[0].getValue(""));
               }
            }

         }

      }

   }

   @Override
   public String getXMLRepresentation() throws AustinException {
      String prefix = getXMLRepresentationPrefix();
      String entryNodesRepresentation = getXMLItemRepresentation();
      String associationsRepresentation = getAssociationsXMLRepresentation();
      // The prefix comes first and the associations precede the node tree.
      return prefix + associationsRepresentation + "\n" + entryNodesRepresentation;
   }

   /**
    * Writes one Node per top-level entry node, with its spec children nested below.
    */
   public String getXMLItemRepresentation() throws AustinException {
      StringBuffer result = new StringBuffer();

      EntryNode rootEntryNode = getMasterNode();

      EntryNode[] spcEntryNodes = rootEntryNode.getChildren();

      result.append("\n<Nodes>\n");

      for (int i = 0; i < spcEntryNodes.length; i++) {

         // Fixed pattern for every date; values are upper-cased when written, so "Jan" appears as
         // "JAN".
         String dateFormat = "dd-MMM-yyyy hh:mm:ss";
         // Depth is the number of "/" in the exact path; each level adds 3 spaces, so "/a/b" is
         // padded by 6.
         int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
         String PADDING = StringUtils.padLeft("", 3 * depth, ' ');
         result.append("\n" + PADDING + "<Node>\n");
         // The leading "/" of the exact path is dropped.
         result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>\n");
         result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>\n");
         result.append(PADDING + PADDING + "<Value></Value>\n" + PADDING + PADDING + "<Nodes>\n");
         getItemXMLRepresentationRecursive(spcEntryNodes[i].getNode(), spcEntryNodes[i], result, dateFormat);
         result.append(PADDING + PADDING + "</Nodes>\n" + PADDING + "</Node>\n");
      }
      result.append("</Nodes>\n");
      return result.toString();
   }

   /**
    * Appends one Node per value of each child of the spec node; empty values are left out.
    */
   void getItemXMLRepresentationRecursive(INode specNode, EntryNode entryNode, StringBuffer result, String dateFormat) {
      try {
         INode[] specChildNodes = specNode.getChildren();
         for (int i = 0; i < specChildNodes.length; i++) {
            INode node = specChildNodes[i];
            String nodeName = node.getName();
            String nodePath = node.getPath();
            // Only the part from the first "/" is counted, so a path "Spec/a/b" gives "/a/b",
            // depth 2, and 6 spaces of padding.
            int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"), nodePath.length()), "/");

            String PADDING = StringUtils.padLeft("", 3 * depth, ' ');
            String CHILDPADDING = StringUtils.padLeft("", 3 * (depth + 1), ' ');

            BasicTypeEnum type = node.getBasicType();
            ArrayList entryNodesForPath = entryNode.getEntryNodes(nodePath.substring(nodePath.indexOf("/"), nodePath.length()));
            // Values are printed only while this flag stays true.
            boolean bPrintNode = true;

            // type 6 is a grouping node
            if (type.num != 6) {
               switch (type.num) {

               case 14: // relationship-id
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String relationID = "";
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        relationID = (String) currEntryNode.getValue();
                     }
                     if (relationID != null && relationID.trim().length() > 0) {
                        HashMap relationInfo = getXMLRelatedItemInfo(relationID);
                        if (relationInfo != null) {
                           // Only a non-empty related item info yields a value.
                           if (relationInfo.size() != 0) {
                              // Position "0" holds the catalog name and "1" the primary key,
                              // giving e.g. "RELATIONSHIP_INFO|Products|A100".
                              value = "RELATIONSHIP_INFO|" + relationInfo.get("0") + "|" + relationInfo.get("1");
                              // Skip the node when neither catalog nor primary key was found.
                              if (relationInfo.get("0") == null && relationInfo.get("1") == null) {
                                 bPrintNode = false;
                              }
                           }
                        }
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + "</Node>\n");
                     }
                  }

                  break;
               case 5: // boolean
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        value = ((Boolean) currEntryNode.getValue()).toString();
                     }
                     if (StringUtils.isEmpty(value)) {
                        bPrintNode = false;
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
                  break;

               case 3: // date
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String formatedDateValue = "";
                     if (currEntryNode.getValue() != null) {
                        Date value = (Date) currEntryNode.getValue();
                        if (value != null) {
                           SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
                           formatedDateValue = dateFormater.format(value);
                        }
                     }
                     if (StringUtils.isEmpty(formatedDateValue)) {
                        bPrintNode = false;
                     }
                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        // Upper-casing keeps month names in one case whatever the locale gives.
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + formatedDateValue.toUpperCase() + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
                  break;
               default:
                  for (int j = 0; j < entryNodesForPath.size(); j++) {
                     EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
                     String value = "";
                     if (currEntryNode.getValue() != null) {
                        value = currEntryNode.getValue().toString();
                     }
                     if (StringUtils.isEmpty(value)) {
                        bPrintNode = false;
                     }

                     if (bPrintNode) {
                        result.append(PADDING + PADDING + PADDING + "<Node>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
                        result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>\n");
                        result.append(PADDING + PADDING + PADDING + "</Node>\n");
                     }
                  }
               }

            } else {
               // A grouping has no value of its own; its children are written inside a nested
               // Nodes element.
               result.append("\n" + PADDING + PADDING + PADDING + "<Node>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>\n");
               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>\n");
               for (int j = 0; j < entryNodesForPath.size(); j++) {
                  getItemXMLRepresentationRecursive(node, entryNode, result, dateFormat);
               }

               result.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>\n" + PADDING + PADDING + PADDING + "</Node>\n");

            }

         }
      } catch (Exception e) {
         // A failure is printed and swallowed, so the caller gets whatever was appended before it.
         e.printStackTrace();
      }

   }

   /**
    * Looks up the related item's catalog name and primary key in this container's version; returns
    * null when not found.
    */
   public HashMap getXMLRelatedItemInfo(Object oItemId) {
      int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
      // Only Integer and Long ids are read, a Long narrowed to int; any other type keeps the
      // default id, which fails the check below and yields null.
      if (oItemId instanceof Integer) {
         itmId = ((Integer) oItemId).intValue();
      }
      if (oItemId instanceof Long) {
         itmId = ((Long) oItemId).intValue();
      }
      HashMap retVal = null;
      int iVersionId = this.getContainer().getVersionId();

      if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
         AustinContext currentContext = AustinContext.getCurrentContext();

         // The company id and the version id are each passed twice.
         String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),
               currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId);
         // Only a single matching row gives a result; no row or several rows leave the map null.
         if (dbRes != null && dbRes.length == 1) {
            String sPrimKey = dbRes[0][0];
            // Column 1 of the row is not used; column 0 is the primary key, column 2 the catalog
            // name.
            String sCtgName = dbRes[0][2];
            // catalog name and primary key, keyed by their position
            retVal = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
         }
      }
      return retVal;
   }

   public static IBaseObject getById(int containerId, int id, int versionId) {
      // The catalog is resolved for the given version, then the lookup is delegated.
      IContainer ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(containerId, versionId);
      return getById(ctg, id, versionId);
   }

   public static IBaseObject getById(IContainer container, int id, int versionId) {
      // The container must be a catalog, or the cast throws.
      ICatalog ctg = (ICatalog) container;
      IItem item = ctg.getItemById(id);
      // The primary key is copied into the core "primaryKey" attribute before the item is
      // returned.
      item.setAttributeValue(BaseObject.AttributeNameSpace.Core.toString(), NAME_ATTR_NAME, null, item.getPrimaryKeyValue());
      return item;

   }

   private void setErrorsFromLastSave(EntryValidationErrors evErrs) {
      m_lastSaveErrors = evErrs;
   }

}
