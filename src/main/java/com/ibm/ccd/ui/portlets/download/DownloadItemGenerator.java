/*
 * Builds the XML fragment that describes a download request. The fragment holds a catalog name
 * element, an optional hierarchy element, one trade item element per item ID and a list of the
 * selected attribute names, all with the wpc: prefix. prepareDownloadItemRequestXML appends these
 * parts in that fixed order and gets the attribute list from prepareGeneratorHeader, which in turn
 * calls generateItemHeader. Every value placed into the XML passes through escapeXml first. The
 * methods are static and keep no state, and the fragment has no root element or namespace
 * declaration of its own.
 */
package com.ibm.ccd.ui.portlets.download;

import com.ibm.ccd.ui.dataobjects.CategoryHierarchy;
import com.ibm.ccd.ui.dataobjects.attributes.Attribute;
import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;

import java.util.HashMap;
import java.util.Iterator;

public class DownloadItemGenerator 
{

	/**
	 *
	 * @param searchCategoryHierarchy
	 * @param currentObject
	 * @param selectedHeaders
	 * @param itemIds
	 * @return
	 */
	public static String prepareDownloadItemRequestXML(CategoryHierarchy searchCategoryHierarchy, 
										  ICatalogItem currentObject, 
										  String[] selectedHeaders,
										  String[] itemIds){
							    		  
		// currentObject must be non-null, and its catalog ID becomes the text of the first
		// element, so the fragment always opens with the catalog name.
		String catalogName 		= currentObject.getCatalogID();							    		  
		boolean isHierarchyViewed = false;
		
		// Only the non-null check decides whether the hierarchy element is written, and the
		// hierarchy's arrays are not checked for length here.
		if(searchCategoryHierarchy != null)
			isHierarchyViewed = true;					    		  
	
		// Preparing the objects
		StringBuffer downloadBuffer 	= new StringBuffer();
	
		downloadBuffer.append("<wpc:")
					  .append("wpcCatalogName")
					  .append(">")
					  .append(escapeXml(catalogName))
					  .append("</wpc:")
					  .append("wpcCatalogName")
					  .append(">");
		
		// Only index 0 of the name and type arrays is used, so hierarchy name H with type T yields
		// the empty element <wpc:wpcHierarchyName name="H" type="T" />.
		if(isHierarchyViewed)
			downloadBuffer.append("<wpc:")
					  .append("wpcHierarchyName" + " ")
					  .append("name" + "=")
					  .append("\"" + escapeXml(searchCategoryHierarchy.getHierarchy()[0]) + "\" ")
					  .append("type" + "=")
					  .append("\"" + escapeXml(searchCategoryHierarchy.getHierarchyType()[0]) + "\" ")
					  .append("/>");				  	  
						  
		 // A null or empty itemIds array writes no trade item elements. Otherwise each ID,
		 // duplicates included, gives one element in array order; for example, 42 yields
		 // <wpc:wpcTradeItem ID="42"/>.
		 if(itemIds != null){
			int length = itemIds.length;
		 
			for(int i=0; i< length; i++){
				downloadBuffer.append("<wpc:")
							  .append("wpcTradeItem" + " ")
							  .append("ID" + "=")
							  .append("\"" + escapeXml(itemIds[i]) + "\"")
							  .append("/>");
			}
		}
						  
	
		// The attribute list is always appended last, after the catalog, hierarchy and item
		// elements.
		downloadBuffer.append(prepareGeneratorHeader(currentObject, 
														selectedHeaders));
	
		return downloadBuffer.toString();
	}
	
	/**
	 * 
	 * @param currentObject
	 * @param selectedHeaders
	 * @return
	 */
	private static String prepareGeneratorHeader(ICatalogItem currentObject, 
													String[] selectedHeaders){
		
			StringBuffer itemHeader = new StringBuffer();
			Iterator iterator     = null;
			Object attributeName  = null;
			Attribute localAttribute = null;
			int attributeCounter = 0;
			
			// Each value in the flat attribute map is cast to Attribute, so a value of another
			// type fails here with a ClassCastException.
			HashMap flatAttributeHashMap = currentObject.getFlatAttributeMap();
			
 			iterator = flatAttributeHashMap.keySet().iterator();
			while(iterator.hasNext()){
				attributeName  = iterator.next();
				localAttribute = (Attribute)flatAttributeHashMap.get(attributeName);
				
				if(!localAttribute.isCategorySpecificAttribute())
					attributeCounter++;
				
			} // End while
			
			// the attribute list is always written with the selected headers
			int emptyHeaderCount = 0;
				// For headers SKU and Name this yields <wpc:wpcAttributeList ><wpc:attribute
				// name="SKU"/><wpc:attribute name="Name"/></wpc:wpcAttributeList>, and the space
				// before the first closing bracket comes from the appended element name.
				itemHeader.append("<wpc:")
						  .append("wpcAttributeList" + " ");
				if(emptyHeaderCount == 0){
					itemHeader.append(">")
							  .append(generateItemHeader(selectedHeaders))
							  .append("</wpc:")
							  .append("wpcAttributeList")
							  .append(">");
				}			
				else
					itemHeader.append("/>");
			
			return itemHeader.toString();
		}

	private static String generateItemHeader( String[] selectedHeaders){
		StringBuffer itemHeaders = new StringBuffer();
		
		// selectedHeaders must be non-null, and an empty array produces no attribute elements,
		// which leaves the list body empty.
		int length = selectedHeaders.length;
		
		for(int i=0; i<length; i++){
			itemHeaders.append("<wpc:")
						.append("attribute" + " ")
						.append("name" + "=")
						.append("\"" + escapeXml(selectedHeaders[i]) +"\"")
						.append("/>");
		}					
			
		return itemHeaders.toString();
	}	

	/**
	 * Escapes the five XML special characters so a value can go into element text or a
	 * double-quoted attribute. For example, a&"b becomes a&amp;&quot;b. A null value becomes the
	 * text "null".
	 */
	private static String escapeXml(Object value){
		String text = String.valueOf(value);
		// The buffer starts at the input length and grows whenever an entity makes the result
		// longer.
		StringBuffer escaped = new StringBuffer(text.length());
		for(int i=0; i<text.length(); i++){
			char c = text.charAt(i);
			switch(c){
				case '&':  escaped.append("&amp;");  break;
				case '<':  escaped.append("&lt;");   break;
				case '>':  escaped.append("&gt;");   break;
				case '"':  escaped.append("&quot;"); break;
				case '\'': escaped.append("&apos;"); break;
				default:   escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
