package com.ibm.ccd.loader;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.docstore.DocstoreManager;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

/**
 * <p/>
 * Description: <br>
 * This class is a utility class. It contains one function for taking in a String representing
 * a FileStream path or a Docstore path and converting it into a Reader object.
 * It also contains a utility method for updating a prepared-statement.
 */

public class ProcessorUtils {
	
	private static Context context;
	private static Logger logger;

	private static final String DB_CLASSNAME = "db_class_name";
	private static final String DB_URL = "db_url";
	private static final String DB_USERNAME = "db_userName";
	private static final String DB_PASSWORD = "db_password";

	
	
	// This function reads the data from the specified file-path or the document 
	// depending on the kind of input given.
    public static Reader getReader(String path) throws FileNotFoundException ,Exception  {
    	  String handlerName = "file://";
    	  Reader reader;
    	  if( path.startsWith( handlerName) ) {
    	   reader = new FileReader( path.substring( handlerName.length() ) );
    	  }
    	  else {
    		context = PIMContextFactory.getCurrentContext();
    	    DocstoreManager docstoreManager = context.getDocstoreManager();
    	    Document document = docstoreManager.getDocument( path );
    	    // A missing document raises IllegalArgumentException, so this method never returns
    	    // null.
    	    if ( document == null ) {
    	     throw new IllegalArgumentException( "Document at path " + path + " is not found in the docstore" );
    	    }
    	   reader = document.getContentReader();
    	  }
    	  return reader;
    }
    


    
    /**
     * This method is used to read the JDBC properties of the system where the process is running.
     * @return
     * @throws FileNotFoundException
     * @throws IOException
     */
	private static ProcessorUtils.DBProperties readDatabaseProperties() throws FileNotFoundException, IOException, Exception{
		
		ProcessorUtils.DBProperties dbProperties = new ProcessorUtils.DBProperties();
		// The file read is CCD_ETC_DIR/svc_name/common.properties, falling back to
		// CCD_ETC_DIR/default/common.properties when svc_name is unset or its file does not exist.
		String serviceName = System.getProperty("svc_name");
		String defaultService = "default";
		String etcDirProperty = "CCD_ETC_DIR";
		String commonPropertiesPathPostfix = "/common.properties";
	    
		context = PIMContextFactory.getCurrentContext();
		logger = context.getDefaultLogger();

		if (serviceName == null) {
			serviceName = defaultService;
		}
	    String commonPropertiesFile = System.getProperty(etcDirProperty)
                + "/" + serviceName + commonPropertiesPathPostfix;

	    // The fallback path is not checked; if it is missing too, the load below throws
	    // FileNotFoundException.
	    if (!(new File(commonPropertiesFile)).exists()) {
	    	commonPropertiesFile = System.getProperty(etcDirProperty)
                + "/" + defaultService + commonPropertiesPathPostfix;
	    }
	    
	    Properties jdbcProp = new Properties();

	    try {
	    	jdbcProp.load(new FileInputStream(commonPropertiesFile));
		} catch (FileNotFoundException e) {
			logger.logError("Common.Properties file not identified");
			throw e;
		} catch (IOException e) {
			logger.logError("IO Exception loading JDBC properties from Common.properties");
			throw e;			
		}

	    
	    // A key absent from the file leaves its field null.
	    dbProperties.dbDriver = jdbcProp.getProperty(DB_CLASSNAME);
	    dbProperties.dbURL = jdbcProp.getProperty(DB_URL);
	    dbProperties.dbUsername = jdbcProp.getProperty(DB_USERNAME);
	    dbProperties.dbPassword = jdbcProp.getProperty(DB_PASSWORD);
		
		return dbProperties;
	}

	
	/**
	 * This method returns the connection from the database provided by the JDBC properties.
	 * @return
	 * @throws ClassNotFoundException
	 * @throws SQLException
	 */
    public static Connection getConnection() throws ClassNotFoundException, 
									SQLException, FileNotFoundException, IOException , Exception {
	    
	    Connection con;
	    // Properties are read again on every call, and each call opens a new connection that the
	    // caller must close.
	    DBProperties dbProperties = ProcessorUtils.readDatabaseProperties(); 
        String dbURL  = dbProperties.dbURL;
	 
		// Loading the driver class by name registers it with DriverManager before connecting.
		Class.forName(dbProperties.dbDriver);
       
        con = DriverManager.getConnection(dbURL,dbProperties.dbUsername,dbProperties.dbPassword);
        return con;
    }

    
    
    /**
     * The statement's first four parameters must be status, sub-status, error text and date, in
     * that order; currTime is in epoch milliseconds.
     */
    public static void updateItemStatus(PreparedStatement pStmt, int recordStatus, int recordSubStatus,
                                       String errString, long currTime) throws SQLException {

	    pStmt.setInt(1,recordStatus);
		pStmt.setInt(2,recordSubStatus);
		pStmt.setString(3,errString);
		pStmt.setDate(4, new Date(currTime));
		
		pStmt.execute();
    }
    
	 /**
	  * This methos is used to retrieve the collaboration area for the item.
	  * It instantiates the named WorkflowIdentifier class and asks it for the area.
	  * @param class_name
	  * @return
	  * @throws Exception
	  */
	    public static String getCollaborationAreaforItem(Item item,String class_name) throws Exception{
	    	
	    	// Class lookup and instantiation failures are logged and give null; a class not
	    	// implementing WorkflowIdentifier throws ClassCastException, which propagates with any
	    	// exception from the identifier.
	    	String loggerName = "JavaAPI_Exception";
	    	String ret_val = null;
			context = PIMContextFactory.getCurrentContext();
			logger=context.getLogger(loggerName);

			try {
	    		// A new instance is made on every call, so class_name needs an accessible
	    		// no-argument constructor.
	    		Class<?> defined = Class.forName(class_name);
	    		WorkflowIdentifier _temp = (WorkflowIdentifier) defined
			    		.newInstance();
					ret_val = 	_temp.getCollaborationAreaForItem(item);
					
					

				} catch (ClassNotFoundException e1) {
					logger.logError( e1);
				} catch (IllegalAccessException e1) {
					logger.logError( e1);
				} catch (InstantiationException e1) {
					logger.logError( e1);
				}

		return ret_val;
	    	
	    }
    

	public static class DBProperties {
		public String dbDriver;
		public String dbURL;
		public String dbUsername;
		public String dbPassword;
	}
    
    
}
