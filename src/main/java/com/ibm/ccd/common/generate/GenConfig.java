package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;

/**
 * Configuration class for Generator
 * 
 */

public class GenConfig {
    /**
     * This must stay declared above gdsQueryExecVariable, because that field's initializer reads
     * TAB and instance initializers run in declaration order.
     */
    private String TAB = "    ";
    
    //the input dir for xml files
    private String inputDir = Const.TOP + "/src/db/schema/xml/";
    
    //output dir for generated queries
    private String queryOutputDir = Const.TOP + "/src/java/com/ibm/ccd/common/db/query/";
    
    //the output dir for database files
    private String sqlOutputDir = Const.TOP + "/src/db/schema/gen/";
    
    //output dir for generated java files 
    private String gendbOutputDir = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/";

    //the output directory for generated check code
    private String genChecksAndIndexLocation = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/";

    //the checks directory
    private String checksDirectory = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/checks/";
    
    //the system index list directory
    private String  indexSanityDirectory = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/indexes/";    
    	
	//Util Directory Location
	private String utilDirLocation = Const.TOP + "/src/java/com/ibm/ccd/common/util/";
	
    //the output file for generated checks code
    private String checksFile = Const.TOP + "/src/java/com/ibm/ccd/common/util/Checks.java";

    //the output file for generated system index list code
    private String  indexFile = Const.TOP + "/src/java/com/ibm/ccd/common/util/RequiredSystemIndexes.java";                                              
      
    //the cleanup directory
    private String  cleanupDirectory = Const.TOP + "/src/java/com/ibm/ccd/common/gendb/cleanup/";  
    
    //the output QueryXML.java file
    private String queryXML = Const.TOP
    + "/src/java/com/ibm/ccd/common/db/QueryXML.java";

    //the temp query.xml file
    private String tmpQueryXML = Const.TOP + "/build/tmp/query.xml";
    
    //the temp proc.xml file
    private String tmpProcXML = Const.TOP + "/build/tmp/proc.xml";
    
    // the schema_files_list.txt 
    private String tmpSchemaXML = Const.TOP + "/build/tmp/schema_files_list.txt";
    
    //package name for generated Java classes
    private String packageName = "com.ibm.ccd.common.gendb";
    
    //package name in the query.java class
    private String queryPackageName = "com.ibm.ccd.common.db";

    //package for generated checks and index classes
    private String checksAndIndexPackageName = "com.ibm.ccd.common.util";

    //package name of the enum*.jar files
    private String enumPackageName = "com.ibm.ccd.common.enum.gen.*";
    
    
    //package name of the error*.jar files
    private String errorPackageName = "com.ibm.ccd.common.error.*";
    
    //package name of the logger*.jar files
    private String loggerPackageName = "com.ibm.ccd.common.logger.*";
    
    //austincontext package name
    private String austinContextPackage = "com.ibm.ccd.common.context.AustinContext";
    
    //gDS Query exc Variable 
    private String gdsQueryExecVariable = TAB + "public static ArrayList paramsDescriptors = new ArrayList(" + "(QueryXML.LAST - 1));";
    
    //GDS Query extend
    private String gdsExtend = ""; 
    
    //path of the script operations xml
    private String scriptOperationsXMLPath="gen/scriptoperations/script_operations.xml";   
    	
    //gDS Query size
    private int gdsQuerySize = -1; 


    public String getInputDir() {
        return inputDir;
    }

    public String getQueryOutputDir() {
        return queryOutputDir;
    }

    public String getSqlOutputDir() {
        return sqlOutputDir;
    }

    public String getGendbOutputDir() {
        return gendbOutputDir;
    }

    public String getGenChecksAndIndexLocation() {
        return genChecksAndIndexLocation;
    }

	public String getUtilDirLocation() {
		return this.utilDirLocation;
	}

    public String getChecksFile() {
        return checksFile;
    }    

    public String getIndexFile() {
        return indexFile;
    }
    
    public String getChecksDirectory() {
    	return this.checksDirectory;
    }
    
    public String getIndexDirectory() {
    	return  this.indexSanityDirectory;
    }
    
     public String getCleanUpDirectory() {
        return  this.cleanupDirectory;
     }
    /**
     * @return the query XML file location
     */
    public String getQueryXML(){
        // GenQuery.start overwrites the file at this path with the generated QueryXML class.
        return queryXML;
    }

    /**
     * @return the temp query xml location
     */
    public String getTmpQueryXML(){
        // GenQuery.buildQueryTree reads this file. GenProcSchema.hashQueries builds a fresh
        // GenConfig, so a setter called on another instance does not change the file it reads.
        return tmpQueryXML;
    }

    /**
     * @return the package name of generated java classes
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return the package name in the query.java class
     */
    public String getQueryPackageName() {
        // GenQuery.start writes this as the package statement of the generated QueryXML class.
        return queryPackageName;
    }
    
    public String getTmpProcXML(){
    	return tmpProcXML;
    }
    
    public String getTmpSchemaXML(){
		// The default points to a plain text list of schema files, not to an XML file.
		return tmpSchemaXML;
	}
    
    public String getChecksAndIndexPackageName() {
        return checksAndIndexPackageName;
    }
    
    public String getEnumPackageName() {
        // The default values of this package and the error and logger packages end with ".*", in
        // the form of a wildcard import.
        return enumPackageName;
    }

    public String getErrorPackageName() {
        return errorPackageName;
    }
    
    public String getLoggerPackageName() {
        return loggerPackageName;
    }
    
    public String getAustinContextPackage(){
    	return austinContextPackage;
    }

    public String getGDSQueryExecVariable() {
        // By default this is one Java source line indented by TAB. It declares paramsDescriptors
        // sized QueryXML.LAST - 1, so with LAST = 3 the ArrayList gets an initial capacity of 2.
        return gdsQueryExecVariable;
    }	
    
    public String getGDSExtend() {
        // GenQuery.start pastes this text directly between "public class QueryXML" and "{". A
        // non-empty value therefore needs its own leading space, as in " extends Base", or the
        // class name runs into it.
        return gdsExtend;
    }
    
    /**
     * GenQuery.generateQuery starts counting from this value and increments before each use. With
     * the default of -1, three queries whose dbname is blank or oracle get the ids 0, 1 and 2, and
     * LAST becomes 3.
     */
    public int getQuerySize() {
    	return gdsQuerySize;
    }
    
    /**
     * All setters replace the whole value. A new path is not resolved against Const.TOP.
     */
    public void setInputDir(String inputDir) {
        this.inputDir = inputDir;
    }

    public void setQueryOutputDir(String queryOutputDir) {
        this.queryOutputDir = queryOutputDir;
    }

    public void setSqlOutputDir(String sqlOutputDir) {
        this.sqlOutputDir = sqlOutputDir;
    }

    public void setGendbOutputDir(String gendbOutputDir) {
        this.gendbOutputDir = gendbOutputDir;
    }

    public void setGenChecksAndIndexLocation(String genChecksAndIndexLocation) {
        this.genChecksAndIndexLocation = genChecksAndIndexLocation;
    }

    public void setUtilDirLocation(String utilDirLocation) {
        this.utilDirLocation = utilDirLocation;
    }

    public void setChecksFile(String checksFile) {
        this.checksFile = checksFile;
    }

    public void setIndexFile(String indexFile) {
        this.indexFile = indexFile;
    }

    public void setChecksDirectory(String checksDirectory) {
		this.checksDirectory = checksDirectory;
	}

    public void setIndexDirectory(String indexSanityDirectory) {
    	this.indexSanityDirectory = indexSanityDirectory;
    }

    public void setQueryXML(String queryXML) {
        this.queryXML = queryXML;
    }

    public void setTmpQueryXML(String tmpQueryXML) {
        this.tmpQueryXML = tmpQueryXML;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setQueryPackageName(String queryPackageName) {
        this.queryPackageName = queryPackageName;
    }

    public void setTmpProcXML(String tmpProcXML){
    	this.tmpProcXML = tmpProcXML;
    }
    
    public void setTmpSchemaXML(String tmpSchemaXML){
    	this.tmpSchemaXML = tmpSchemaXML;
	}
    
    public void setChecksAndIndexPackageName(String checksAndIndexPackageName) {
        this.checksAndIndexPackageName = checksAndIndexPackageName;
    }
    
    public void setEnumPackageName(String enumPackageName) {
        this.enumPackageName = enumPackageName;
    }

    public void setErrorPackageName(String errorPackageName) {
        this.errorPackageName = errorPackageName;
    }
    
    public void setLoggerPackageName(String loggerPackageName) {
        this.loggerPackageName = loggerPackageName;
    }
    
    public void setAustinContextPackage(String austinContextPackage) {
        this.austinContextPackage = austinContextPackage;
    }

    public void setGDSQueryExecVariable(String gdsQueryExecVariable) {
        this.gdsQueryExecVariable = gdsQueryExecVariable;
    }	
    
    public void setGDSExtend(String gdsExtend) {
        this.gdsExtend = gdsExtend;
    }
    
    public void setQuerySize(int gdsQuerySize) {
        this.gdsQuerySize = gdsQuerySize;
    }

	/**
	 * @return Returns the scriptOperationsXMLPath.
	 */
	public String getScriptOperationsXMLPath() {
		// This default is relative and carries no Const.TOP prefix, unlike the other paths here.
		return scriptOperationsXMLPath;
	}
	/**
	 * @param scriptOperationsXMLPath The scriptOperationsXMLPath to set.
	 */
	public void setScriptOperationsXMLPath(String scriptOperationsXMLPath) {
		this.scriptOperationsXMLPath = scriptOperationsXMLPath;
	}
}
