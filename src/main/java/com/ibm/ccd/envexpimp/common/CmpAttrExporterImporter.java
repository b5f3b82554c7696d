/*
 * Exports the company's locales and currencies as XML entities and imports them back. Export first
 * walks the sorted company locales and then the currency codes, writing one entity per item, and
 * it filters by the requested names unless "*" was given. Import gathers every entity's value into
 * comma-delimited locale and currency strings and saves them in one transaction, giving admin
 * roles the imported locale list. Both entry points store their logger in a field before the
 * private helpers log through it.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Exports and imports company attributes (locales and currencies)
 *
 */
public class CmpAttrExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger	logger = Logger.getLogger(CmpAttrExporterImporter.class.getName());

    /**
     * Root element name, returned by getExportImportType.
     */
    private static final String XML_CMPATTRS   = "CompanyAttributes";
    /**
     * Element name for each locale or currency entity, taken from the export-type enum; import
     * looks up nodes by the same name.
     */
    private static final String XML_CMPATTR    = ExportTypeEnum.COMPANYATTR_ENUM.db;
    private static final String XML_VALUE      = "Value";
    private static final String XML_LANGUAGE   = "Language";
    private static final String XML_COUNTRY    = "Country";
    private static final String XML_CODE       = "Code";
    private static final String XML_SYMBOL     = "Symbol";
    private static final String XML_CURRENCY   = "Currency";


    /**
     * Set at the start of _import and _export; writeCurrencyToXML and buildCmpAttrFromXML log
     * through it, so they must run only after one of those entry points has assigned it.
     */
    private ExportImportLogger expimpLogger;
	
	protected String getExportImportType()
	{
		return XML_CMPATTRS;
	}

	protected String getEntityType()
	{
		return XML_CMPATTR;
	}
	
	/**
	 * All entity nodes are handed over in one call, so successCount rises by one per import, not
	 * per entity; errors are logged inside buildCmpAttrFromXML.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
	{
	    expimpLogger = impLogger;

	    AustinNode[] nodes = anRoot.getNodes(XML_CMPATTR);
	    
		buildCmpAttrFromXML(nodes);

		successCount++;
	}
	

	protected void _export(java.io.Writer writer, Collection colNames, ExportImportLogger expLogger) throws AustinException
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    expimpLogger = expLogger;
	    
	    // A "*" entry means export everything, and its action mode is read once here.
	    boolean bExportAll = ObjNameAndActionMode.contains(colNames,"*");
	    String sActionMode = null;
	    if(bExportAll)
	    {
	        sActionMode =  ObjNameAndActionMode.getActionModeForObjectName(colNames,"*");
	    }
	    
	    Set    locales = ctx.getCompanyLocales();
	    String[] currenciesCode = LocaleUtils.getCompanyDbCurrencies();
	    Locale[] alSortedLocales = LocaleUtils.convertLocaleSetToSortedArray(locales);
	    // A null currency list is treated as empty so that the loop and the total count below
	    // still work.
	    if (currenciesCode == null)
	        currenciesCode = new String[0];
	    

	    // Total shown in progress messages, e.g. 3 locales and 2 currencies give 5 when exporting
	    // all; otherwise it is the number of requested names, including names that match nothing.
	    int      nTotalCount = bExportAll ? alSortedLocales.length + currenciesCode.length : colNames.size();
	    int      nCurrCount = 1;
	    ArrayList alValidObjs = new ArrayList();
	    String   sCmpAttrName = null;
	    List     alValidCurrencies = new ArrayList();
	    
	    // Stays true unless at least one locale or currency entity is written below.
	    abortXML = true;
	    
	    // With no locales and no currencies, only an info message is logged and abortXML stays
	    // true.
	    if(alSortedLocales.length == 0 && currenciesCode.length == 0)
        {
	        expimpLogger.logInfo((ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_COMPANY_ATTRIBUTES_DEFINED)).toString());
            return;
        }
	    else
	    {
		    for(int i = 0; i < alSortedLocales.length; i++)
		    {
		        // Names take the form language_country, e.g. en_US; this is what callers request
		        // and what is written as Value.
		        sCmpAttrName = alSortedLocales[i].getLanguage() + "_" + alSortedLocales[i].getCountry();
		        if(!bExportAll)
		        {
		            // Matched names are recorded so the final pass can report requested names that
		            // matched nothing.
		            if(!ObjNameAndActionMode.contains(colNames, sCmpAttrName ))
		                continue;
		            
		            alValidObjs.add(sCmpAttrName );
		            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames,sCmpAttrName);
		        }
	            
	            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Export: [" + sCmpAttrName  + "]");
		        
		        if(writeCmpAttrToXML(writer,alSortedLocales[i]))
		        {
		            successCount++;
		            // nCurrCount advances only on success, so a failed item takes no progress
		            // slot.
		            expimpLogger.logMessage((ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[]{sCmpAttrName})).toString(), nCurrCount++, nTotalCount);
		            abortXML = false;
		        }
		        else
		        {
		            // Only locale failures raise failureCount; currency failures below are logged
		            // only.
		            failureCount++;
			            expimpLogger.logError((ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_COMPANY_ATTRIBUTE, new Object[]{sCmpAttrName})).toString());
		        }
		        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Export: [" + sCmpAttrName  + "]");
		    }
		    for(int i=0; i < currenciesCode.length; i++)
		    {
		        String  currencyCode = currenciesCode[i];
		        if(!bExportAll)
		        {
		            if(!ObjNameAndActionMode.contains(colNames, currencyCode ))
		                continue;
		            
		            alValidCurrencies.add(currencyCode);
		            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames,currencyCode);
		        }
		        
		        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Export: [" + currencyCode + "]");
		        
		        if(writeCurrencyToXML(writer, currencyCode))
		        {
		            expimpLogger.logMessage((ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_EXPORTED, new Object[]{currencyCode})).toString(),nCurrCount++,nTotalCount);
		            abortXML = false;
		        }
		        else
		        {
		            expimpLogger.logError((ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CURRENCY_CODE_FOR_COMPANY_ATTRIBUTE, new Object[]{currencyCode})).toString());
		        }
		        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Export: [" + currencyCode + "]");

		        
		    }
	    }
	    // Any requested name that matched neither a locale nor a currency, e.g. xx_YY, is reported
	    // as invalid.
	    if(!bExportAll)
	    {
	        Iterator it = colNames.iterator();
	        while(it.hasNext())
	        {
	            // The cast requires colNames to hold ObjNameAndActionMode elements.
	            sCmpAttrName = (String) ((ObjNameAndActionMode)it.next()).getObjName();
	            if(alValidObjs.contains(sCmpAttrName ) || alValidCurrencies.contains(sCmpAttrName))
	                continue;
	            
	            expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_COMPANY_ATTRIBUTE_NAME,new Object[]{sCmpAttrName}).toString());
	        }
	    }
	}
	
	
	/**
	 * Write cmp attr's info to XML
	 * @param writer
	 * @param locale
	 * @return true if the entry was written
	 */
	private boolean writeCmpAttrToXML(java.io.Writer writer, Locale locale)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    boolean bSuccess = false;
	    
	    try
	    {	        
	        //export main column's values
	        String sCmpAttrValue = locale.getLanguage() + "_" + locale.getCountry();
	        // Display names are localized to the current user's locale; import reads only Value,
	        // so these are informational.
	        String sCmpAttrLanguage = locale.getDisplayLanguage(ctx.getLocaleContext().getLocale());
	        String sCmpAttrCountry = locale.getDisplayCountry(ctx.getLocaleContext().getLocale());
	        
	        // Header, three attributes, footer; any exception, such as an IOException from the
	        // writer, makes the method return false.
	        writeEntityHeader(writer);
	        writeEntityAttribute(writer,XML_VALUE, sCmpAttrValue);  
	        writeEntityAttribute(writer,XML_LANGUAGE, sCmpAttrLanguage);
	        writeEntityAttribute(writer,XML_COUNTRY, sCmpAttrCountry);
	        writeEntityFooter(writer);
	        bSuccess = true;
	    }
	    catch (Exception e)
	    {
	        bSuccess = false;
	    }    
	    
	    return bSuccess;
	}
	
	/**
	 * Writes one currency entity and returns false if anything throws.
	 */
	private boolean writeCurrencyToXML(java.io.Writer writer, String currencyCode)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    boolean bSuccess = false;
	    
	    try
	    {	        
	        //export main column's values
	        String currencySymbol = CurrencyHelper.getCurrencySymbol(currencyCode, ctx.getLocaleContext().getLocale());
	        // A missing symbol is logged, but the entity is still written and the null symbol is
	        // passed to writeEntityAttribute.
	        if (currencySymbol == null){
	            // no symbol found for this currency
                expimpLogger.logError((ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CANNOT_FIND_CURRENCY_SYMBOL_FOR_COMPANY_ATTRIBUTE, new Object[]{currencyCode})).toString());
	        }
	        else
	            currencySymbol = currencySymbol.trim();

	        // The header is written inline to add type="Currency", which import uses to tell
	        // currencies from locales.
	        writer.write("<"+ getEntityType() +" type=\""+XML_CURRENCY+"\">\n");
	        writeEntityAttribute(writer,XML_CODE, currencyCode);  
	        writeEntityAttribute(writer,XML_SYMBOL, currencySymbol);
	        writeEntityFooter(writer);

	        bSuccess = true;
	    }
	    catch (Exception e)
	    {
	        bSuccess = false;
	    }    
	    
	    return bSuccess;
	}
	
	/**
	 * Saves the imported company locales and currencies
	 * @param nodes
	 */
	private void buildCmpAttrFromXML(AustinNode[] nodes)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
		
	    // The transaction is opened before the try so that every save below is committed or rolled
	    // back together, and the finally block always cleans up.
	    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
	    
		try
		{
		    String   sCmpAttrValue = null;
		    // Each buffer starts with a comma and every value adds a trailing comma, e.g. en_US
		    // and fr_FR give ",en_US,fr_FR,"; a buffer still equal to "," means no entries of that
		    // kind.
		    StringBuffer sbLocaleBuffer = new StringBuffer(",");
		    StringBuffer sbCurrencyBuffer = new StringBuffer(",");
		    
		    int        nCurrCount = 1;
		    
		    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("CompanyAttribute Import: ALL ");
		    
		    if(nodes != null && nodes.length != 0)
		    {
		    for (int i = 0; i < nodes.length; i++)
		    {
		        // Any node whose type is not "Currency", including a node with no type attribute,
		        // is read as a locale.
		        String type = nodes[i].getValue("@type", false);
		        if (XML_CURRENCY.equals(type))
        		{
		            sCmpAttrValue = nodes[i].getValue(XML_CODE);
		            sbCurrencyBuffer.append(sCmpAttrValue + ",");
		        }
		        else
		        {
                    sCmpAttrValue = nodes[i].getValue(XML_VALUE);
                    sbLocaleBuffer.append(sCmpAttrValue + ",");		            
		        }
		        
		        //log the import
	            expimpLogger.logMessage((ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED,new Object[]{sCmpAttrValue})).toString(), nCurrCount++, nodes.length);
            }
		    
		    boolean commit = false;
		    // Locale saving and the role update are skipped when the input had no locale entries.
		    if (!sbLocaleBuffer.toString().equals(","))
            {		        
		    
                // save company locales
                LocaleUtils.saveCompanyLocales(sbLocaleBuffer.toString());
                
                // Each role of the current company is checked, and those with Admin access get
                // their locales set to the imported list.
                GenSecRolRole[] roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
                if (roles != null)
                {
                    for (int i = 0; i < roles.length; i++)
                    {
                        // get the role id for the current role
                        int roleId = roles[i].getRoleId();
                        
                        // check if the role is Admin.  if it is, set its locales to be all company locales on the target system.
                        boolean isAdminRole = ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, ObjectActionInfo.Admin__access);
                        if (isAdminRole)
                            LocaleUtils.setRoleLocalesAndPersist(roles[i], sbLocaleBuffer.toString());
                    }
                    
                }
                commit = true;
            }
		    
		    if (!sbCurrencyBuffer.toString().equals(","))
    		{
	            // save currencies
	            LocaleUtils.saveCompanyCurrency(sbCurrencyBuffer.toString());
	            commit = true;
		    }
		    
		    // Commit happens only when something was saved; with null or empty nodes nothing is
		    // saved or committed.
		    if (commit)		        
		        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		    }
		    
		    // The perf iteration is ended only on the normal path; an exception skips this line.
		    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("CompanyAttribute Import: ALL ");
		}
		catch(Exception e)
		{
		    // Any exception rolls back the whole import and logs one generic error; it is not
		    // rethrown, so _import still counts a success.
		    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

			expimpLogger.logError((ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_COMPANY_ATTRIBUTES)).toString());
		}
		finally
		{
		    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
	}

	/**
	 * No dependencies are reported for export; null is returned rather than an empty list.
	 */
	public List getDependentsForExport(String sObjType, Object sACGName)
	{
	    return null;
	}
	
    /**
     * No dependencies are reported for import either; null is returned.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        return null;
    }

}
