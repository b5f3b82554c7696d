package com.ibm.ccd.ui.portlets.download;

import com.ibm.ccd.ui.dataobjects.CategoryHierarchy;
import com.ibm.ccd.ui.dataobjects.attributes.Attribute;
import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the catalog item, the selected item keys and the header list shown by the download view.
 * It lives in the session under DOWNLOAD_PORTLET_BEAN.
 */
public class DownloadPortletBean {
	
	private CategoryHierarchy hierarchy;
	private ICatalogItem catalogItem;
	private String[] itemSelectedPrimaryKey;
	private ArrayList downloadPortletHeader;
	
	public DownloadPortletBean(ICatalogItem catalogItem, String[] itemPrimaryKey){
		this(null, catalogItem, itemPrimaryKey);
	}
	
	public DownloadPortletBean( CategoryHierarchy hierarchy,	 
								ICatalogItem catalogItem, 
								String[] itemPrimaryKey){
		
		this.hierarchy 			   = hierarchy;
		this.catalogItem 		   = catalogItem;
		this.itemSelectedPrimaryKey= itemPrimaryKey;
		
		// The header list is built once, here. Later changes to the catalog item's attributes are
		// not reflected.
		setDownloadPorletHeader();
	}
	
	
	/**
	 * 
	 * @param itemSelectedPrimaryKey The itemSelectedPrimaryKey to set.
	 */
	public void setItemSelectedPrimaryKey(String[] itemSelectedPrimaryKey) {
		this.itemSelectedPrimaryKey = itemSelectedPrimaryKey;
	}

	
	
	
	/**
	 * @return Returns the itemSelectedPrimaryKey.
	 */
	public String[] getItemSelectedPrimaryKey() {
		return itemSelectedPrimaryKey;
	}

	/**
	 * Builds the header list from the download attributes of the catalog item.
	 */
	protected void setDownloadPorletHeader(){
			
		// With a null catalog item, downloadPortletHeader stays null.
		if(catalogItem != null){
			Map downloadMap = catalogItem.getDownloadAttributeMap();
			// get the Primary Item Name
			String primaryTagName = 
				catalogItem.getPrimaryKeyAttr(catalogItem.getAttributes()).getName();
			
			Iterator iterator = downloadMap.keySet().iterator();
			String attributeName = null;
			Attribute localAttribute = null;
			String headerName = null;
			downloadPortletHeader = new ArrayList();		
			
			while(iterator.hasNext()){
				attributeName = (String)iterator.next();
				localAttribute = (Attribute)downloadMap.get(attributeName);
				
				headerName = localAttribute.getDisplayLabelName();
				// if header name contains "/" then keep only the part after the last "/"
				int index = headerName.lastIndexOf('/');
				if(index != -1)
					headerName = headerName.substring(index + 1);
				
				// if localized is true then use header display name
				if(localAttribute.isLocalized())
					headerName = localAttribute.getDisplayLabelName();
			
				// check if its a primary field
				if(attributeName.equals(primaryTagName))
					downloadPortletHeader.add(
						new DownloadHeaderInfo(attributeName, headerName, true));
				else					
					downloadPortletHeader.add(
						new DownloadHeaderInfo(attributeName, headerName));				
			}
		}	
	}
	
	/**
	 * 
	 * @param selectedHeader
	 */
	public void setSelectedHeader(String[] selectedHeader){
		// A null array leaves the current selection unchanged. Otherwise all headers are cleared
		// first, so the selection matches exactly the given names; an empty array clears
		// everything.
		if(selectedHeader != null){
			deSelectHeader();
			for(int i=0; i< selectedHeader.length; i++)
				setSelectedHeader(selectedHeader[i]);
		}				
	}
	
	/**
	 * 
	 * @param selectedHeader
	 */
	private void setSelectedHeader(String selectedHeader){
		// Matches against the attribute key from getName. Unknown names are ignored and duplicate
		// names are harmless.
		Iterator iterator = downloadPortletHeader.iterator();
		DownloadHeaderInfo info = null;
		
		while(iterator.hasNext()){
			info = (DownloadHeaderInfo)iterator.next();
			
			if(info.getName().equals(selectedHeader))
				info.setSelected(true);
		}		
	}
	
	private void deSelectHeader(){
		Iterator iterator = downloadPortletHeader.iterator();
		DownloadHeaderInfo info = null;
		
		while(iterator.hasNext()){
			info = (DownloadHeaderInfo)iterator.next();			
			info.setSelected(false);
		}		
	}
	
	/**
	 * @return Returns the catalogItem.
	 */
	public ICatalogItem getCatalogItem() {
		return catalogItem;
	}

	/**
	 * @return Returns the downloadPortletHeader.
	 */
	public ArrayList getDownloadPortletHeader() {
		return downloadPortletHeader;
	}

	/**
	 * @return Returns the hierarchy.
	 */
	public CategoryHierarchy getHierarchy() {
		return hierarchy;
	}

	/**
	 * @param hierarchy The hierarchy to set.
	 */
	public void setHierarchy(CategoryHierarchy hierarchy) {
		this.hierarchy = hierarchy;
	}

}
