/*
 * Turns a result set of related-entry rows into a two-level map: the outer key is the source entry
 * id as a string, the inner key is the related item id as a string, and the value is the
 * RelatedEntry built from that row. Each row's display value comes from either the string column
 * or the numeric column. The choice depends on the database type of the node that the row's
 * catalog spec defines.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

class GetRelatedEntriesByItemIdProcessor implements IRsProcessor
{
  /**
   * Looked up by the catalog id column (7) as a string, not by name. It must hold every catalog id
   * that appears in a row with a non-null node id.
   */
  HashMap<String, ICatalog> hmCtgNameToCatalog = null; 
  
  private static final int ID_DEFAULT_VALUE = 0;
  private static final String PRIMARY_KEY_DEFAULT_VALUE = null;
  /**
   * Used when column 3 is SQL NULL, so a numeric node then displays as "4.9E-324".
   */
  private static double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;
  
  /**
   * 
   * @param hmCtgs - the catalogs keyed by catalog id, used to look up the node type of each related value.
   */
  public GetRelatedEntriesByItemIdProcessor(HashMap<String, ICatalog> hmCtgs)
  {
    hmCtgNameToCatalog = hmCtgs;
  }
  
  public Object process(ResultSet rs) throws AustinException, SQLException
  {  
    HashMap<String, HashMap<String, RelatedEntry>> hmSrcEntryIdToRelatedEntries = new HashMap<String, HashMap<String, RelatedEntry>>();
    HashMap<String, RelatedEntry> hmRelatedEntries = null;
    
    while (rs.next())
    {
      RelatedEntry relEntry = processRecord(rs);
      
      // Column 8 holds the source entry id. SQL NULL reads as 0, so those rows group under key
      // "0".
      int iSrcEntryId = rs.getInt(8);
      if (0 == iSrcEntryId)
      {
        iSrcEntryId = (rs.wasNull()) ? 0 : iSrcEntryId;
      }

      hmRelatedEntries = hmSrcEntryIdToRelatedEntries.get(iSrcEntryId+"");
      if (hmRelatedEntries == null)
      {
        hmRelatedEntries = new HashMap<String, RelatedEntry>();
      }
      // A repeated item id under the same source replaces the earlier entry, so the last row wins.
      hmRelatedEntries.put(relEntry.getItemId()+"", relEntry);
      hmSrcEntryIdToRelatedEntries.put(iSrcEntryId+"", hmRelatedEntries);
    }

    return hmSrcEntryIdToRelatedEntries;
  }
  
  /**
   * Reads columns 1 to 7 in order: item id, primary key, numeric value, string value, node id,
   * catalog name, catalog id.
   */
  private RelatedEntry processRecord(ResultSet rs) throws SQLException
  {
    int itemId = rs.getInt(1);
    if (0 == itemId)
    {
      itemId = (rs.wasNull()) ? 0 : itemId;
    }
    
    String strValue = "";
    String itmPk = ((strValue = rs.getString(2)) == null) ? PRIMARY_KEY_DEFAULT_VALUE : strValue;
    // The value is parsed from text, so a non-numeric value throws NumberFormatException out of
    // process.
    double valueNumeric = ((strValue = rs.getString(3)) == null) ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble(strValue+"");
    String valueString = ((strValue = rs.getString(4)) == null) ? PRIMARY_KEY_DEFAULT_VALUE : strValue;
    String nodeId = ((strValue = rs.getString(5)) == null) ? ((rs.wasNull()) ? PRIMARY_KEY_DEFAULT_VALUE : strValue) : strValue;
    String ctgName = ((strValue = rs.getString(6)) == null) ? PRIMARY_KEY_DEFAULT_VALUE : strValue;

    int iCtgId = rs.getInt(7);
    if (0 == iCtgId)
    {
      iCtgId = (rs.wasNull()) ? 0 : iCtgId;
    }
    
    String displayValue = "";
    
    // Since the default is null, this skips the node lookup only when the node id column is SQL
    // NULL, leaving the display value empty.
    if (nodeId != PRIMARY_KEY_DEFAULT_VALUE)
    {
      INode node = hmCtgNameToCatalog.get(iCtgId+"").getSpec().getINode(Integer.parseInt(nodeId));

        DbTypeEnum nodeDBType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
        // String nodes show the string column. Every other type shows the numeric column as text,
        // so 12.5 becomes "12.5".
        if (nodeDBType.num == DbTypeEnum.VARCHAR2)
        {
          displayValue = valueString;
        }
        else
        {
          displayValue = valueNumeric+"";
        }
       
    }
    
    RelatedEntry relEntry = new RelatedEntry(itemId, itmPk, iCtgId, ctgName, displayValue);
    
    return relEntry;
  }
}
