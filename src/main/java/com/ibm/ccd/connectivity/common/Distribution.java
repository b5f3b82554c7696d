package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.StringTokenizer;

public class Distribution implements INamed{
	
	public static final String copyright = "Licensed Material - Property of Examplesoft " +
			", 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US " +
			"Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP011/src/java/com/ibm/ccd/connectivity/common/Distribution.java#1 $";
    private static final String cvsTagName = "$Name:  $";
	
	private static Logger logger = Logger.getLogger(Distribution.class.getName());
	
	/** internal DB usable representation of the object */
	public GenDisDstMktDistribution thisDist;
	
	
	/** flag indicating that the object has been modified but not yet written 
	 * to db */
	private boolean modified;

    private final String type;
    
	
	/** create a new distribution and invalidate it */
	public Distribution(){
		type = AvailableBeanTypes.TYPE_DISTRIBUTION;
		thisDist = null;
		modified = false;
		invalidate();
	}
	
	
	/** create a new distribution and initialize it from the db definition */
	public Distribution(GenDisDstMktDistribution dist){
		type = AvailableBeanTypes.TYPE_DISTRIBUTION;
		thisDist = null;
		modified = false;
		thisDist = dist;
	}
	
	/** initialize it from the db definition of another distribution */
	public void set(Distribution d) {
		// Afterwards both objects share one record, so a setter on either one changes the data
		// seen by both. Each object's modified flag stays its own.
		thisDist = d.thisDist;
	}
	
    public String getType() {
        return this.type;}
    
	
	/** returns true if this distribution has a db representation 
	 * and false otherwise */
	public boolean isValid(){
		// Only a null record makes this false, as passed to the one-argument constructor or copied
		// by set. The no-argument constructor and invalidate always leave a record in place.
		return thisDist != null;
	}
	
	
	/** get the distribution name */
	public String getName(){ return thisDist.getDistributionName(); }

    /** get the company ID */
    public int getCompanyId(){ return thisDist.getCompanyId(); }
    
	/** get the distribution ID */
	public int getDistributionId(){ return thisDist.getDistributionId(); }
	
	
	/** get the distribution name */
	public String getDistributionName(){ return thisDist.getDistributionName(); }
	
	
	/** get the destination type for this distribution */
	public String getDestinationType(){ return thisDist.getDestination(); }
	
	
	/** get the distribution type */
	public String getDistributionType(){ return thisDist.getType(); }
	
	
	/** get the email */
	public String getEmail(){ return thisDist.getEmail(); }
	
	
	/** get the hostname */
	public String getHostname(){ return thisDist.getHostname(); }
	
	
	/** get the userid */
	public String getUserid(){ return thisDist.getUserid(); }
	
	
	/** get the password */
	public String getPassword(){ return thisDist.getPassword(); }
	
	
	/** get the path */
	public String getPath(){ return thisDist.getPath(); }
	
	
	/** get the localpath */
	public String getLocalPath(){ return thisDist.getLocalpath(); }
	
	
	/** get the from */
	public String getFrom(){ return thisDist.getFrom(); }
	
	
	/** get the to */
	public String getTo(){ return thisDist.getTo(); }
	
	
	/** get the subject */
	public String getSub(){ return thisDist.getSub(); }
	
	/** get the params document path */
	public String getParamsDocPath()
	{ return thisDist.getParamsDocPath(); }	
	
	/** set the distribution name */
	public void setName(String in){
		// Every setter calls equals on its argument, so the argument must not be null. The
		// modified flag is raised only on a real change, so writing the same value back causes no
		// update in commitToDb.
		if(!in.equals(thisDist.getDistributionName())){
			modified = true;
			thisDist.setDistributionName(in);
		}
	}

    /** sets company id */
    public void setCompanyId(int in){
        if(in != thisDist.getCompanyId()){
            modified = true;
            thisDist.setCompanyId(in);
        }
    }
    
	
	/** set the distribution id */
	public void setDistributionId(int in){
		if(in != thisDist.getDistributionId()){
			modified = true;
			thisDist.setDistributionId(in);
		}
	}
	
	
	/** set the distribution name */
	public void setDistributionName(String in){
		if(!in.equals(thisDist.getDistributionName())){
			modified = true;
			thisDist.setDistributionName(in);
		}
	}
	
	
	/** set the destination type */
	public void setDestinationType(String in){
		if(!in.equals(thisDist.getDestination())){
			modified = true;
			thisDist.setDestination(in);
		}
	}
	
	
	/** set the distribution type */
	public void setType(String in){
		if(!in.equals(thisDist.getType())){
			modified = true;
			thisDist.setType(in);
		}
	}
	
	
	/** set the email */
	public void setEmail(String in){
		if(!in.equals(thisDist.getEmail())){
			modified = true;
			thisDist.setEmail(in);
		}
	}
	
	
	/** set the hostname */
	public void setHostname(String in){
		if(!in.equals(thisDist.getHostname())){
			modified = true;
			thisDist.setHostname(in);
		}
	}
	
	
	/** set the userid */
	public void setUserid(String in){
		if(!in.equals(thisDist.getUserid())){
			modified = true;
			thisDist.setUserid(in);
		}
	}
	
	
	/** set the password */
	public void setPassword(String in){
		if(!in.equals(thisDist.getPassword())){
			modified = true;
			thisDist.setPassword(in);
		}
	}
	
	
	/** set the path */
	public void setPath(String in){
		if(!in.equals(thisDist.getPath())){
			modified = true;
			thisDist.setPath(in);
		}
	}
	
	
	/** set the localpath */
	public void setLocalPath(String in){
		if(!in.equals(thisDist.getLocalpath())){
			modified = true;
			thisDist.setLocalpath(in);
		}
	}

	/** set the params document path */
	public void setParamsDocPath(String in){
		if(!in.equals(thisDist.getParamsDocPath())){
			modified = true;
			thisDist.setParamsDocPath(in);
		}
	}	
	/** set the from */
	public void setFrom(String in){
		if(!in.equals(thisDist.getFrom())){
			modified = true;
			thisDist.setFrom(in);
		}
	}
	
	
	/** set the to */
	public void setTo(String in){
		if(!in.equals(thisDist.getTo())){
			modified = true;
			thisDist.setTo(in);
		}
	}
	
	
	/** set the subject */
	public void setSub(String in){
		if(!in.equals(thisDist.getSub())){
			modified = true;
			thisDist.setSub(in);
		}
	}
	
	
	/** invalidates this distribution */
	public void invalidate(){
		// Replaces the record with an empty one that has a preset type and drops any pending
		// change.
		thisDist = new GenDisDstMktDistribution();
		thisDist.setType(LocModeEnum.getEnumFromDbName("E").db);
		modified = false;
	}
	
	
	/** returns the distribution that corresponds to the distribution id */
	public static Distribution getById(int distribution_id) throws AustinException{
		// Looks up within the company of the current context and returns null when no row matches.
		Distribution dist;
		
		// GET THE DISTRIBUTION INFO FROM THE DATABASE
		GenDisDstMktDistribution d = GenDisDstMktDistributionTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId(), distribution_id);
		
		// CREATE A NEW DISTRIBUTION TO RETURN
		if(d == null)
			dist = null;
		else
			dist = new Distribution(d);
		
		return dist;
	}
	
	
	/** returns the distribution that corresponds to the distribution name */
	public static Distribution getByName(String distribution_name) throws AustinException{
		Distribution dist;
		
		// GET THE DISTRIBUTION INFO FROM THE DATABASE
		GenDisDstMktDistribution d = GenDisDstMktDistributionTable.getByName(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				AustinContext.getCurrentContext().getCompanyId(), distribution_name);
		
		// CREATE A NEW DISTRIBUTION TO RETURN
		if(d == null)
			dist = null;
		else
			dist = new Distribution(d);
		
		return dist;
	}
	
	
	/** gets all the distributions with the distribution ID that is in the 
	 *  distribution id list */
	public static Distribution[] getByIdList(String distribution_list) throws AustinException{
		
		Distribution[] distList;
		
		if(distribution_list == null || (distribution_list.length() == 0))
			distList = new Distribution[0];
		else{
			// BREAK THE DISTRIBUTION LIST INTO ITS COMPONENTS
			StringTokenizer dtok = new StringTokenizer(distribution_list, "|");
			distList = new Distribution[dtok.countTokens()];
			
			for(int i=0; dtok.hasMoreTokens(); ++i)
				distList[i] = Distribution.getById(Checks.checkDistId(dtok.nextToken()));
		}
		
		return distList;
	}
	
	
	/** gets all the distributions with the distribution name that is in the 
	 *  distribution name list */
	public static Distribution[] getByNameList(String distribution_list) throws AustinException{
		Distribution[] distList;
		
		if(distribution_list == null || (distribution_list.length() == 0))
			distList = new Distribution[0];
		else{
			// BREAK THE DISTRIBUTION LIST INTO ITS COMPONENTS
			StringTokenizer dtok = new StringTokenizer(distribution_list, "|");
			distList = new Distribution[dtok.countTokens()];
			
			for(int i=0; dtok.hasMoreTokens(); ++i)
				distList[i] = Distribution.getByName(dtok.nextToken());
		}
		
		return distList;
	}
	
	/** gets all the distributions of the company, or null if there are none */
	public static Distribution[] getByCompany(int companyId) throws AustinException{
		// Returns null rather than an empty array when the company has none, unlike the list
		// lookups, which return an empty array for empty input.
		Distribution[] distList = null;
		
		// GET THE DISTRIBUTION INFO FROM THE DATABASE
		GenDisDstMktDistribution[] dist = GenDisDstMktDistributionTable.getByCompany(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				companyId);
		
		// CREATE A NEW DISTRIBUTION TO RETURN
		if(dist != null && dist.length != 0){
			distList = new Distribution[dist.length];
			for(int i=0; i < distList.length; ++i){
				distList[i] = new Distribution(dist[i]);
			}
		}

		return distList;
	}
	
	/** deletes the distribution with the corresponding ID and deletes all the 
	 *  lists that reference it */
	public static void deleteById(int distribution_id) throws AustinException{
		
		// Both deletes are limited to the effective company from the security context, not the
		// context company used by the lookups.
		int companyId = AustinContext.getCurrentContext().getSecurityContext().getEffCmpId();
		
		// REMOVE THE DISTRIBUTION ITSELF FROM THE TABLE
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		
		try{
			GenDisDstMktDistributionTable.delById(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					companyId, distribution_id);
			
			
			// REMOVE ALL THE LISTS THAT REFERENCE THE DISTRIBUTION
			GenDisDglDistributionListTable.delByDistributionId(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					companyId, distribution_id);
		}catch(AustinException ae){
			// Only an AustinException undoes the deletes, and it is rethrown after the rollback.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw ae;
		}
		
		// Reached only when both deletes succeeded.
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
	}
	
	
	/**
	 * Writes the information within this distribution to the database. This handles 
	 * writing new distributions to the database (distributions with invalid 
	 * distribution ids) as well as changes to existing ones.
	 * 
	 * @throws AustinException if the database cannot be accessed or if 
	 * 		   something goes wrong writing/modifying/loading tables.
	 */
	public void commitToDb() throws AustinException{		
		IDBContext context =
			ThreadResource.getResourceForCurrentThread().getDBContext();
		String txToken = null;
		// A transaction is opened, committed and cleaned up here only when none is active yet.
		// Inside a caller's transaction this method only writes, and the caller decides whether to
		// commit or roll back.
		boolean bTransactionOwnedHere = !context.inTransaction();

		if (bTransactionOwnedHere)
			txToken = context.useTransaction("Distribution.commitToDb");

		try {
			// IF THIS IS A NEW DISTRIBUTION, ASSIGN A NEW DISTRIBUTION ID
			// AND APPEND IT TO THE DISTRIBUTION TABLE
			if (!Checks.isDistIdValid(thisDist.getDistributionId())) {
				if (GenDisDstMktDistributionTable.getByName(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						AustinContext.getCurrentContext().getSecurityContext()
								.getEffCmpId(), thisDist
								.getDistributionName()) != null) {
					throw new AustinException(AustinContext
							.getCurrentContext().getErrorMessage(
									ResourceList.CONNECTIVITY_ERROR_RECORD_BY_THE_NAME,
									new Object[] { thisDist
											.getDistributionName() }));
				}
				thisDist.setDistributionId(GenDisDstMktDistributionTable
						.getSequence(ThreadResource
								.getResourceForCurrentThread().getDBContext()));
				GenDisDstMktDistributionTable
						.insertAll(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), thisDist);
			} 
			// OTHERWISE, SEE IF THE DISTRIBUTION HAS BEEN MODIFIED.IF IT HAS,
			// MODIFY THE APPROPRIATE ENTRY IN THE DISTRIBUTION TABLE
			else if (modified) {
				GenDisDstMktDistributionTable.update(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						thisDist);
			}

			if (bTransactionOwnedHere)
				context.commit(txToken);
		} catch (Exception e) {
			if (bTransactionOwnedHere)
				context.rollback(txToken);
			logger.error(MessageUtils
					.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			throw new AustinException(e);
		} finally {
			if (bTransactionOwnedHere)
				context.cleanUp();
		}
	}
	

	
	/** Returns the HTML that represents this distribution */
	public String getHtmlDisplayString(String sFctName){
		String image_and_name;
		
		// A staging-area distribution is shown as plain text. Any other type becomes a link whose
		// click runs the named function with the id, e.g. onClick='show(42); return false'.
		if (LocModeEnum.STAGING_AREA_ENUM.db.equals(
				getDistributionType()))
		{
			image_and_name = AustinContext.getCurrentContext().getImageString(4994, "center", 0) +
				escapeHtml(getName()) + "<br>";
		}
		else
		{
			image_and_name = AustinContext.getCurrentContext().getImageString(4994, "center", 0) +
				"<a href='' onClick='" + sFctName + "(" +
				getDistributionId() + "); return false'>" +
				escapeHtml(getName()) + "</a><br>";
		}
		return image_and_name;
	}
	
	
	
	/** Returns the HTML that represents this distribution */
	public String getHtmlDisplayString(String sFctName, String paramsDocHtml){
		String image_and_name;
			
		// Same as the one-argument form, except that paramsDocHtml is appended as given after the
		// link and before the line break. The staging-area form leaves it out.
		if (LocModeEnum.STAGING_AREA_ENUM.db.equals(
				getDistributionType()))
		{
			image_and_name = AustinContext.getCurrentContext().getImageString(4994, "center", 0) +
					escapeHtml(getName()) + "<br>";
		}
		else
		{
			image_and_name = AustinContext.getCurrentContext().getImageString(4994, "center", 0) +
				"<a href='' onClick='" + sFctName + "(" +
				getDistributionId() + "); return false'>" +
				escapeHtml(getName()) + "</a>" + paramsDocHtml + "<br>";
		}		
		return image_and_name;
	}
	
	
	/**
	 * Allows this call to populate the fields of this class from a hashmap 
	 * instead of directly passing in all possible strings. This removes the 
	 * need for unused or unnecessary empty strings. The new distribution is 
	 * written to the database.
	 *  
	 * @param hmParameters is the hashmap containing all the strings to use 
	 * 		  to construct the new distribution information, keyed by field name. 
	 */
	public static Distribution createDistribution(HashMap hmParameters){
		
		// Absent keys become empty strings for every field except userid, which goes through the
		// one-argument checkString. The company comes from the current context. The id comes from
		// Checks.checkDistId(null), and commitToDb inserts only if that id fails
		// Checks.isDistIdValid.
		GenDisDstMktDistribution genDis = new GenDisDstMktDistribution(
				AustinContext.getCurrentContext().getCompanyId(),
				Checks.checkDistId((String) null),
				StringUtils.checkString((String) hmParameters.get("distribution_name"), ""),
				StringUtils.checkString((String) hmParameters.get("destination"), ""), 
				StringUtils.checkString((String) hmParameters.get("type"), ""),
				StringUtils.checkString((String) hmParameters.get("email"), ""),
				StringUtils.checkString((String) hmParameters.get("hostname"), ""),
				StringUtils.checkString((String) hmParameters.get("userid")), 
				StringUtils.checkString((String) hmParameters.get("password"), ""), 
				StringUtils.checkString((String) hmParameters.get("path"), ""),
				StringUtils.checkString((String) hmParameters.get("from"), ""),
				StringUtils.checkString((String) hmParameters.get("to"), ""), 
				StringUtils.checkString((String) hmParameters.get("sub"), ""),
				StringUtils.checkString((String) hmParameters.get("localpath"), ""),
				StringUtils.checkString((String) hmParameters.get("paramsDocPath"), ""));
		
		Distribution dist = new Distribution(genDis);
		// The record is written before the object is returned, so when the insert path ran the
		// returned object already holds its sequence id.
		dist.commitToDb();
		return dist;
	}
	
	
	/** encodes plain text for inclusion in HTML */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		// The initial capacity is the input length, and the buffer grows when entities lengthen
		// the text.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); ++i) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	
	/**
	 * prints the usage for this class and exits with the given return code
	 * 
	 */
	public static void printUsage(int nReturnCode){
		System.out.println("Usage:\n" +
				"-company_code=xxx -distribution_name=xxx -destination=xxx " +
				"-type=xxx -email=xxx -hostname=xxx -userid=xxx -password=xxx " +
				"-path=xxx -from=xxx -to=xxx -sub=xxx -localpath=xxx \n" +
				"--help");
		// Ends the JVM, so this never returns to the caller.
		System.exit(nReturnCode);
	}
	
}
