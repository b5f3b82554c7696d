package com.ibm.ccd.loader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

/**
 * This class reads the property file and populates the PropertyFile instance
 * with the values parsed in the file.
 *
 */
public class PropertyLoader{


	
	
	
	public static final String PROP_CATALOG = "Catalog";
	public static final String PROP_COLLABORATION_AREA = "CollaborationArea";
	public static final String PROP_PROCESSING_OPTIONS = "DisableProcessingOptions";
	public static final String PROP_ITEM_CHECKOUT_SIZE = "ItemCheckoutSize";
	public static final String PROP_ITEM_SAVE_BATCH_SIZE = "ItemSaveBatchSize";
    
	
	public PropertyLoader() {	
		
	}
	
	
	
	public class PropertyFileProperties{

		
		public String defaultCatalog;
		public String collaborationAreaName;
		public boolean disableProcessingOptions;
		public int checkoutItemSize;
		public int itemSaveBatchSize;
	}

	/**
	 * This method is used to read the properties from the property file.
	 * It assumes a certain fixed format; the first line is skipped.
	 * 
	 * @param propertyFile
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public PropertyFileProperties readPropertyFile(String propertyFile) throws FileNotFoundException, IOException, Exception{

		String[] rprops;
		PropertyFileProperties propFileInst = new PropertyFileProperties();
		
		boolean finished = false;

		
		Reader reader = ProcessorUtils.getReader(propertyFile);
		// The properties doc does not exist in the docstore
		if(reader == null) return null;
	
		SimpleCSVParser scsvp_props = new SimpleCSVParser(reader);
		
		// The first line is treated as a header and dropped.
		scsvp_props.skipLine();

		while (!finished) {

			rprops = scsvp_props.splitLine();
			
			finished = (rprops == null);
			
			if(rprops != null && rprops.length > 0) {
				// Each line is name,value. A line holding only a name throws
				// ArrayIndexOutOfBoundsException, unknown names are ignored, and a repeated name
				// keeps its last value.
				if (rprops[0].equals(PROP_CATALOG)) {
					propFileInst.defaultCatalog = rprops[1];
				}
				if (rprops[0].equals(PROP_COLLABORATION_AREA)) {
					propFileInst.collaborationAreaName = rprops[1];
				}
				if (rprops[0].equals(PROP_PROCESSING_OPTIONS)) {
					propFileInst.disableProcessingOptions = Boolean.valueOf(rprops[1]);
				}
				if (rprops[0].equals(PROP_ITEM_CHECKOUT_SIZE)) {
					// Non-numeric sizes throw NumberFormatException. Sizes not given stay 0, and
					// DisableProcessingOptions stays false unless its value is "true" in any case.
					propFileInst.checkoutItemSize = Integer.valueOf(rprops[1]);
				}
				if (rprops[0].equals(PROP_ITEM_SAVE_BATCH_SIZE)) {
					propFileInst.itemSaveBatchSize = Integer.valueOf(rprops[1]);
				}

			}	
		}
		return propFileInst;
	}

	
	
	
	
}
