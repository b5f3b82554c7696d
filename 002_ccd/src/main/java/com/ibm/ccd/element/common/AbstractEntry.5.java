package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.IRelationshipDataProvider;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Base for entries. Renders an entry as wpc XML against a spec and keeps a lazily loaded cache of
 * related items keyed by item id.
 */
public abstract class AbstractEntry extends BaseObject implements IEntry, IRelationshipDataProvider
{

	/** flag to indicate whether relationship info has been populated */
    protected boolean m_bRelationshipPopulated = false;

	
//-------------------------------------------------------------------------------
// Class Variables
//-------------------------------------------------------------------------------

    /**
     * HashMap<String, RelatedEntry> - key is not BaseDataObject.name, but is
     * instead id: key is String(i itemId)
     **/
    protected HashMap<String, RelatedEntry> m_hmRelatedItemInfo = new HashMap<>();


    /**
     * Used to return the Category name and Entry primary key value from a
     * given itemId and versionId.
     *
     * The item and version should already be known to ensure the values being
     * returned are valid.
     */
    @Override
    public String[] getRelatedItemCtgNamePK(Object itemId, int versionId)
    {
        // Both ids must pass their checks before the DB is queried; otherwise the result is null.
        int intItemId = Checks.ITEM_ID_DEFAULT_VALUE;
        boolean validatedInput = false;
        // A Long is narrowed with intValue, so ids outside the int range wrap. Any other type,
        // including null, leaves the default for the validity check to judge.
        if (itemId instanceof Integer) intItemId = (Integer.valueOf(itemId.toString())).intValue();
        if (itemId instanceof Long) intItemId = (Long.valueOf(itemId.toString())).intValue();
        if (Checks.isItemIdValid(intItemId) && Checks.isVersionIdValid(versionId))
            validatedInput = true;
        
        if (validatedInput)
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(
		                                ThreadResource.getResourceForCurrentThread().getDBContext(),
		                                currentContext.getCompanyId(),
		                                currentContext.getCompanyId(),
		                                intItemId,
		                                versionId,
		                                versionId);
            // Exactly one row is required. Zero rows or several rows both give null.
            if (dbRes == null || dbRes.length != 1) return null;
            // Column 0 is the primary key and column 2 the catalog name; column 1 is not read. The
            // result puts the catalog name first and the primary key second.
            String sPrimKey = dbRes[0][0];
            String sCtgName = dbRes[0][2];
            return new String[] { sCtgName, sPrimKey };
        }
        return null;
    } //getRelatedItemCtgNamePK()
    

    @Override
    public String getHierarchyName(int categoryTreeId)
    {
        String treeCatName = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeNameById(categoryTreeId);
		return treeCatName;
	}


    @Override
    public String getLocationPk(int catId)
    {
        // Looks up the category at the entry's current version. No row throws; with several rows
        // the first one is used.
        String[][] pkForCategoryIdArray = QueryExec.getPkForCategoryId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        catId, getCurrentVersion(), getCurrentVersion());
        if (pkForCategoryIdArray.length == 0)
        {
            throw new AustinException("Called getLocationPk with category id that has no category: " + catId);
        }
        return pkForCategoryIdArray[0][0];
    }

	
    /**
     * Same lookup as getRelatedItemCtgNamePK, but it uses the container's version id and returns
     * the pair as a map. Invalid input gives null.
     */
    @Override
    public HashMap getRelatedItemInfo(Object oItemId) {
    	
    	int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
    	
    	if (oItemId instanceof Integer) itmId = (Integer.valueOf(oItemId.toString())).intValue();
        if (oItemId instanceof Long) itmId = (Long.valueOf(oItemId.toString())).intValue();
    	
        HashMap retVal = null;
        int iVersionId = this.getContainer().getVersionId();
        if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId)) {
            AustinContext currentContext = AustinContext.getCurrentContext();
            String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),
            							currentContext.getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId) ;
            if (dbRes == null || dbRes.length != 1) return null;
            String sPrimKey = dbRes[0][0];
            String sCtgName = dbRes[0][2];
            retVal = ScriptUtils.buildHashMapFromArray( new String[] { sCtgName, sPrimKey });
        }
        return retVal;
    }

 


    /**
     * Writes empty attribute elements for a spec node. A group node gets a single empty groupvalue
     * holding its children. A localized node's children follow as sibling elements.
     */
    void getEntryXMLRepresentationForEmptyAtttribute(
         INode specNode, EntryNode entryNode, boolean includePrimaryKeyValue, 
         boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, 
         String dateFormat, Collection cLocales, int iSpecId, Collection cSpecNodeIds){

         boolean isCheckedOutItem = this.isCheckedOut();
         String isAttrCheckedOut = "";

         String parentNodePath = specNode.getPath();
         BasicTypeEnum parentType = specNode.getBasicType();

        
        try
        {
        
            // type 6 is a group node
            if (parentType.num != 6)
            {
                if (isCheckedOutItem)
                {
                     isAttrCheckedOut =" editable=\"" + !this.isAttributeCheckedOut(specNode.getId()) + "\" ";
                }
                else
                {
                     isAttrCheckedOut = "";
                }
                
                result.append("<wpc:attribute name=\"" + parentNodePath + "\" type=\"" + parentType.db + "\"" + isAttrCheckedOut + ">");
                result.append("</wpc:attribute>");
                
                //if node is localized, then iterate throug all the children
                
                if(specNode.isLocalized()){
	                INode[] specChildNodes = specNode.getChildren();
	                for (int i = 0; i < specChildNodes.length; i++) { 
	                    INode node = specChildNodes[i];
	                    this.getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
	                }
                
                }
                
                
            }
            else
            {
                result.append("<wpc:attribute name=\"" + parentNodePath + "\" type=\"" +
                     parentType.db + "\"><wpc:values>");
                     
                
                result.append("<wpc:groupvalue>");
                INode[] specChildNodes = specNode.getChildren();
                for (int i = 0; i < specChildNodes.length; i++) { 
                    INode node = specChildNodes[i];

                    this.getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                    
                }
                result.append("</wpc:groupvalue>");
    
                result.append("</wpc:values></wpc:attribute>");
    
            }
        
        }
        
        catch(Exception e){
            e.printStackTrace();
        }           
  
         
    }

    /**
     * Walks the spec node's children and appends an attribute element for each one that has stored
     * values, filtered by locale, attribute group and primary key rules.
     */
    void getEntryXMLRepresentationRecursive(
         INode specNode, EntryNode entryNode, boolean includePrimaryKeyValue, 
         boolean isCtgSpec, String pkAttributeNodePath, StringBuffer result, 
         String dateFormat, Collection cLocales, int iSpecId, Collection cSpecNodeIds){

         boolean isCheckedOutItem = this.isCheckedOut();
         String isAttrCheckedOut = "";

        
        try
        {
        
        INode[] specChildNodes = specNode.getChildren();
                for (int i = 0; i < specChildNodes.length; i++) { 
    
                    INode node = specChildNodes[i];
                    String nodePath = node.getPath();
                    BasicTypeEnum type = node.getBasicType();
                    // At the root, entry nodes are looked up by the full spec path; below it, by
                    // the node name relative to the current entry node.
                    ArrayList entryNodesForPath = entryNode.getEntryNodes(((entryNode.isRoot() ? nodePath : node.getName())));

                    String sLocaleAttr = "";
                    // With no stored value, an empty skeleton is written only for a checked-out
                    // item so the attribute can still be edited. Otherwise the attribute is left
                    // out.
                    if (entryNodesForPath.size() == 0) { //ie current specnode path does not exists at current level (specNode)
                        
                        if(isCheckedOutItem)
                            getEntryXMLRepresentationForEmptyAtttribute(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                        
                    } 
                    else 
                    { 
                        // ie specNode path does exists at current level
                        if (node.isLocaleNode())
                        {
                            // A null or empty locale collection means all locales. A locale node
                            // outside the collection is skipped together with its values.
                            if (cLocales == null || cLocales.isEmpty() || cLocales.contains(node.getLocale()))
                            {
                                sLocaleAttr = " locale=\"" + node.getLocale() +"\"";
                            }
                            else
                            {
                                continue;
                            }
                        }
                        
                        //do a filter if attrgrpNodeids were provided
                        if (cSpecNodeIds == null || cSpecNodeIds.contains(new SpecNodeId(iSpecId, node.getId())))
                        {
                            // type 6 is a group node
                            if (type.num != 6)
                            {
                                // The primary key attribute of the container's own spec is written
                                // only when includePrimaryKeyValue is set. For any other spec it
                                // is always written.
                                if (includePrimaryKeyValue || !isCtgSpec || !pkAttributeNodePath.equals(nodePath) ) 
                                {
                       
                                    // The same entry node is passed down, so the locale children
                                    // are looked up at this level.
                                    if (node.isLocalized())
                                    {            
                                        //It is a localized node - so go down another level
                                        this.getEntryXMLRepresentationRecursive(node, entryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                                        
                                    }
                                    else
                                    {
                                        // This is not a localized node so
                                        // We can write out attribute - and if it is multivalued - all its values
                                        
                                        if (isCheckedOutItem)
                                        {
                                            // editable is the negation of isAttributeCheckedOut
                                            // and is written only for a checked-out item.
                                            isAttrCheckedOut = " editable=\"" + !this.isAttributeCheckedOut(node.getId()) + "\" ";
                                        }
                                        else
                                        {
                                             isAttrCheckedOut = "";
                                        }
                       
                                        result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" +
                                             type.db + "\"" + isAttrCheckedOut + sLocaleAttr + ">");
                                        
                                        switch (type.num) {
                       
                                            // Each value must be a Date. A null value is written
                                            // as an empty string. Others are formatted with the
                                            // caller's pattern.
                                            case 3:
                                                // date values are written in the requested format
                               
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String formatedDateValue = null;
                                                    Date value = (Date)currEntryNode.getValue();
                       
                                                    if(value == null){
                       
                                                        formatedDateValue = "";
                                                    }else{
                       
                                                        SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
                                                        formatedDateValue = dateFormater.format(value);
                                                    }
                       
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + wrapInCData(formatedDateValue) + "</wpc:value>");                            
                                                }
                                                
                                                result.append("</wpc:values>");
                                                
                                                break;
                       
                                            // Type 5 values are lower-cased and written without
                                            // CDATA wrapping.
                                            case 5:
                       
                           
                                                result.append("<wpc:values>");
                                             
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString()  : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + value.toLowerCase() + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                                                
                                                break;
                        
                                            case 9: 
                        
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                        
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value) + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                                                
                                                break;
                       
                                            case 11:
                       
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value) + "</wpc:value>");
                                                }
                                                result.append("</wpc:values>");
                       
                                                break;
                                            
                                            // A missing value, or a related item that cannot be
                                            // resolved, gives a self-closing wpc:relation element.
                                            // The value is parsed as a Long id.
                                            case 14:
                                                // relationship values hold the id of the related item
                                                    
                                                result.append("<wpc:values>");
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                                                    
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    String strRelID = currEntryNode.getValue() != null?currEntryNode.getValue().toString():"";
                                                    // Must be an item, create new Object
                                                    Long relationID = null;
                                                    if( strRelID != "" )
                                                        relationID = new Long(strRelID);
	
                                                    result.append("<wpc:relation occurrence=\"" + j + "\"");
                                                     
                                                            
                                                    if (relationID != null)
                                                    {
                                                        HashMap relationInfo = this.getRelatedItemInfo(relationID);
                                                        
                                                        if(relationInfo == null || relationInfo.size() == 0){
                                                            result.append("/>");
                                                        }else{
                                                            // The keys "0" and "1" are array positions from
                                                            // getRelatedItemInfo: the catalog name goes into
                                                            // "to" and the primary key into the element body.
                                                            // The name is escaped because it sits inside a
                                                            // double-quoted attribute.
                                                            result.append( " to=\"" + escapeAttributeValue(String.valueOf(relationInfo.get("0"))) + "\""  + "> " + wrapInCData(String.valueOf(relationInfo.get("1"))) + "</wpc:relation>");
                                                            }
                                                    }
                                                    else
                                                    {
                                                        result.append( "/>" );
                                                    }
                                                }
                                                
                                                result.append("</wpc:values>");
							                            
							                                    break;
                       
                                            default :
                       
                                                result.append("<wpc:values>");
                       
                                                for (int j = 0; j < entryNodesForPath.size(); j++) {
                       
                                                    EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                                    Object objValue = getLookupTableSafeValue(currEntryNode, currEntryNode.getValue());
                                                    String value = objValue != null ? objValue.toString() : "";
                                                    result.append("<wpc:value occurrence=\"" + j + "\">" + 
                                                                   wrapInCData(value)  + "</wpc:value>");
                       
                                                }
                                                result.append("</wpc:values>");
                       
                                                break;
                                                
                                          } //End Switch statement
                                          
                                        // Write closing tag for attribute value   
                                        result.append("</wpc:attribute>");
                                    }
                                }
                            }
                            else //else from : if (type.num != 6)
                            {
                               // normal path  writes atrribute entries that are GROUP Typye and have values
                               result.append("<wpc:attribute name=\"" + nodePath + "\" type=\"" +type.db + "\"");
                               result.append("><wpc:values>");
                                              
                               // One groupvalue per stored occurrence. The recursion gets that
                               // occurrence's entry node, so child lookups go by name under it.
                               for (int j = 0; j < entryNodesForPath.size(); j++) {
                           
                                   result.append("<wpc:groupvalue>");
                           
                                   EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
                                              
                                   this.getEntryXMLRepresentationRecursive(node, 
                                       currEntryNode, includePrimaryKeyValue, isCtgSpec, 
                                       pkAttributeNodePath, result, dateFormat, cLocales, iSpecId, cSpecNodeIds);
                           
                                   result.append("</wpc:groupvalue>");
                                }
                           
                               result.append("</wpc:values></wpc:attribute>");
                            }
                        }
                    }
                }
        }
        catch(Exception e){
            e.printStackTrace();
        }           
  
         
    }
    
    
    
      private String wrapInCData(String value){
          String text = String.valueOf(value);
          // Splits any "]]>" inside the text so it cannot end the CDATA section early. For example
          // "a]]>b" becomes "<![CDATA[a]]]]><![CDATA[>b]]>", which reads back as "a]]>b". A null
          // argument is written as the text "null".
          return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
      }

      /**
       * Escapes the five XML special characters so the value can sit in a double-quoted attribute.
       * The argument must not be null.
       */
      private String escapeAttributeValue(String value){
          StringBuilder sb = new StringBuilder(value.length());
          for (int i = 0; i < value.length(); i++) {
              char c = value.charAt(i);
              switch (c) {
                  case '&': sb.append("&amp;"); break;
                  case '<': sb.append("&lt;"); break;
                  case '>': sb.append("&gt;"); break;
                  case '"': sb.append("&quot;"); break;
                  case '\'': sb.append("&apos;"); break;
                  default: sb.append(c);
              }
          }
          return sb.toString();
      }
      
     /**
      * Builds the XML for this entry against the given spec. dateFormat is used for every date
      * value.
      */
     @Override
     public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat, Collection cLocales, Collection cAttrGroups) throws AustinException{

          StringBuffer result = new StringBuffer();
          // Call a method that will recursively drill down through spec and entry.
          INode specRootNode = spec.getRootNode();
          EntryNode rootEntryNode = this.getMasterNode();
          boolean isCtgSpec = false;
          String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
          Collection cSpecNodeIds = null;
          
          // The spec counts as the container's own spec when the trimmed names match; ids are not
          // compared.
          if (this.getContainer().getSpec().getName().trim().equals(spec.getName().trim()))
          {
             isCtgSpec = true;
          }
          
          // A non-null cAttrGroups turns on node filtering. Every element must be an AttrGroup.
          // The ids are joined with commas and the leading comma is dropped, so groups 4 and 7
          // give "4,7".
          if (cAttrGroups != null)
          {
              String alAttrGroupIds = "";
              Iterator it = cAttrGroups.iterator();
              while (it.hasNext())
              {
                  alAttrGroupIds += "," + ((AttrGroup)it.next()).getId();
              }
              if (alAttrGroupIds != "")
                  alAttrGroupIds = alAttrGroupIds.substring(1);
              
              cSpecNodeIds = new Vector(AttrGroup.getSpecNodeIdSetForIds(alAttrGroupIds, 999999999, false));
          }
          
          getEntryXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, spec.getId(), cSpecNodeIds);
         
          // Without the wrapper, the output is a fragment that uses the wpc prefix without
          // declaring it.
          if(addNameSpace)   
                return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
          else
              return result.toString();
        }



    /**
     * Gets the RelatedEntry info for the given itemId. The RelatedEntry
     * contains the containerId and the display name for the given item. This is
     * used by the callers to validate the item. The display name is also useful
     * for the callers.
     * 
     * @param relatedEntryId
     * @return
     */
    @Override
    public RelatedEntry getRelatedEntryInfo(int relatedEntryId)
    {
        // the related item info is loaded once and then looked up in the cache
        populateRelationshipInfo();

        // Cache keys are the item id as a string, the same form used by addRelatedEntryInfo.
        RelatedEntry relEntry = (RelatedEntry) m_hmRelatedItemInfo.get(relatedEntryId + "");
        
        if (relEntry == null)
        {
            // not cached: the related item may be in a different container,
            // so look it up in the db
            relEntry = getRelatedEntryFromDB(relatedEntryId);
        }
        
        return relEntry;
    }

	@Override
	public void setRelationshipPopulated(boolean bRelationshipPopulated)
    {
		m_bRelationshipPopulated = bRelationshipPopulated;
	}

	/**
	 * Loads the relationship cache at most once per entry. The flag is set only after
	 * setRelationshipInfo returns, so a load that throws is tried again next time.
	 * setRelationshipPopulated(false) forces a reload.
	 */
	protected void populateRelationshipInfo()
    {
		if (!m_bRelationshipPopulated)
        {
		    setRelationshipInfo();
			m_bRelationshipPopulated = true;
		}
	}

    /**
     * Add an additional RelatedEntry to the list of related items in the item.
     * 
     * @param relEntry
     */
    @Override
    public void addRelatedEntryInfo(RelatedEntry relEntry)
    {
        // Load the cache before adding. Otherwise a later lazy load would replace the map and lose
        // this entry.
        populateRelationshipInfo();
        m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
    }

    /**
     * Sets the relationship information for the entry.
     */
    @Override
    public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo)
    {
        // The given map is used as is, not copied, and the populated flag is left alone. If the
        // flag is still false, the next lookup reloads from the DB and replaces this map.
        m_hmRelatedItemInfo = hmRelatedEntryInfo;
    }

	/**
	 * Loads m_hmRelatedItemInfo from the DB -
	 * maps the related item id to its RelatedEntry and sets each entry's display name.
	 */
	public void setRelationshipInfo()
	{
		// An id of -1 marks an entry that has not been saved; the cached map is then left
		// unchanged.
		if (this.getId() != -1) // skip entries that have not been saved
		{
			int currentVersion 			= getCurrentVersion();
		
			AustinContext ctx			= AustinContext.getCurrentContext();
			// Parameters needed by the queries
			int[] 	aiParams = {
								ctx.getCompanyId(),
								getId(),
								getContainerId(),
								currentVersion,
								currentVersion,
								currentVersion,
								currentVersion,
							};
			
			// Parameters need to be set for queries -
			String[] 	asParams = null;
			// String that appears in the log file. Be more specific, not more generic
			String error = "Failed to execute 'setRelationshipInfo' on 'AbstractEntry.java'.";
			// The error message is set on the query so a failure logs where it came from.
			IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.SET_RELATIONSHIP_INFO, aiParams, asParams);
			//Set the error message.
			qry.setErrMsg(error);
			// The entries in this map are the same objects that get a display name further down,
			// so the cache is complete only after this method returns.
			HashMap hmRelatedItems = (HashMap)qry.execute(HmRelatedResultsetProcessor.inst());

			// On return from the execute, the related entries contain containerId and itemId
			m_hmRelatedItemInfo = hmRelatedItems;
			//
			// We now have the itemids and containerId of all related items. Next, find an
			// appropriate attribute value to display as the related item Name. There could be many
			// related items and they could be in different containers. To avoid firing many queries
			// for each related item, collect the containerId to items Id. ItemIds for the same containerID will be in
			// an arrayList  
			//
			Iterator iterRelatedEntries = hmRelatedItems.values().iterator();
			// Groups related item ids by catalog id so each catalog needs one clause. For example,
			// items 10 and 11 in catalog 3 and item 12 in catalog 5 give {"3": ["10","11"], "5":
			// ["12"]}.
			HashMap hmCtgIdToRelatedItems = new HashMap();

			while(iterRelatedEntries.hasNext())
			{
				RelatedEntry element = (RelatedEntry)iterRelatedEntries.next();
				String sCtgId = element.getCtgId() +"";
				List lsItems = (List)hmCtgIdToRelatedItems.get(sCtgId );
				
				if(lsItems == null)
				{
					lsItems = new ArrayList();
					hmCtgIdToRelatedItems.put(sCtgId, lsItems);
				}
				
				lsItems.add(element.getItemId() +"");
			}
			
			// Find all displayable attributes of the different containerIds
			// Construct a query to fetch the values of these attributes of the related items
			// Get the display name for the related attributes.
			// If the attribute doesnt exist, set the value to empty
			Iterator iter = hmCtgIdToRelatedItems.keySet().iterator();
            
            int sizeOfRelatedItems = hmCtgIdToRelatedItems.size();				
            StringBuilder sb = new StringBuilder();
            
            int counterForOR = 0;
            
            if(hmCtgIdToRelatedItems.size() > 0)
			{
				HashMap<String, ICatalog> hmCatalogs =  ctx.getCatalogMgr().getAllCatalogs();
				
				// Selects the attribute rows valid at currentVersion, that is ita_version_id <= v
				// <= ita_next_version_id.
				sb.append("select ita_item_id, ITA_CATALOG_ID, ita_value_string, ita_value_numeric from ita where  ");					
				sb.append(" ita_version_id <= ").append(currentVersion).append(" \n");
				sb.append(" and ita_next_version_id  >= ").append(currentVersion).append(" \n");
				sb.append(" and ita_company_id = ").append(this.getCompanyId() +   " and (");					
				
				while(iter.hasNext())
				{
					String ctgId = (String)iter.next();
					counterForOR++;

					List lsItems = (List)hmCtgIdToRelatedItems.get(ctgId);
					// Every related catalog id must be a key of getAllCatalogs, which is keyed by
					// the id as a string.
					ICatalog ctg = (ICatalog)hmCatalogs.get(ctgId);
					INode dispNode = ctg.getDisplayAttributeForViewing();
					
					int nodeId = dispNode.getId();
				
                    // use the fixInStatement util function to build the item id list
                    sb.append(" ( " + DelimitedStringTools.fixInStatementMaxExpression("ITA_ITEM_ID in", lsItems, false));
                    sb.append(" AND ITA_NODE_ID = ").append(nodeId).append(" ) \n");

					// OR goes between catalog clauses, never after the last. With two catalogs the
					// result is "( ... ) OR ( ... )".
					if (counterForOR < sizeOfRelatedItems)
						sb.append(" OR ");
				}
				sb.append(")");
                
                String sDisplayQuery = sb.toString();
                if (!StringUtils.isEmpty(sDisplayQuery) )
                {
  					String[][] strRelatedItems = (String[][]) new Query(sb.toString()).execute(String2DProcessor.inst());
					
					// iterate through resultset, set the display name of each related item
					
					for(int i =0; i< strRelatedItems.length; i++)
					{
						// Result columns are item id, catalog id, string value, numeric value, as
						// selected above.
						String itemId = strRelatedItems[i][0];
						String containerId = strRelatedItems[i][1];
	
						ICatalog ctg = (ICatalog)hmCatalogs.get(containerId);
						INode dispNode = ctg.getDisplayAttributeForViewing();
						int nodeId = dispNode.getId(); 
						
						String displayValue = "";						
						// A display attribute id of -1 leaves the display name empty.
						if(nodeId != -1){
							DbTypeEnum nodeDBType = DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
							double dblDispName;
							String strVal;
							
							// db type 3 is read from the string column, type 2 as an integer, others as a number
							if (nodeDBType.num == 3)
								displayValue = strRelatedItems[i][2];
							else if (nodeDBType.num == 2)
							{
								strVal = strRelatedItems[i][3];
								dblDispName = ((strVal == null) ? Double.MIN_VALUE : Double.parseDouble(strVal));
								displayValue = (int)dblDispName + "";
							}
							else
							{
								strVal = strRelatedItems[i][3];
								dblDispName = ((strVal == null) ? Double.MIN_VALUE : Double.parseDouble(strVal));
								displayValue = dblDispName + "";
							}
						}
								
						// The item id string from the query must match a key loaded into
						// m_hmRelatedItemInfo.
						m_hmRelatedItemInfo.get(itemId).setDisplayName(displayValue);						
					}
				}
			}			
		}
	}



}
