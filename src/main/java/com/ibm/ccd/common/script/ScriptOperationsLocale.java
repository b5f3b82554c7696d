package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ScriptOperationsLocale {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(ScriptOperationsLocale.class.getName());

	public ScriptOperationsLocale() {
		super();
	}
    /**
     * El Builtin: Create locale
     *
     * @args
     * @param hmContext Object
     * @param language_code String
     * @param country_code String
     * @ret
     * @return Object
     */    
    public static Object newLocale(java.util.HashMap hmContext, String language_code, String country_code) {        

		String[] countries = Locale.getISOCountries();
		String[] languages = Locale.getISOLanguages();
    
    int flag = 0;
    int index = 0;
	
		// The country is fully checked before the language, so when both are bad only the country
		// error is reported. Null and length are tested before the scan, so three-letter codes are
		// rejected even if ISO lists them.
		if (country_code == null) 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COUNTRY_CODE_NOT_FOUND));
    
		if (country_code.length() != 2) 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COUNTRY_CANNOT_BE, new Object[] { country_code }));

		// Matching ignores case, so "us" and "US" both pass; the Locale constructor then
		// normalizes case for the returned value.
		while (index < countries.length) {
			if ( countries[index].equalsIgnoreCase(country_code)) {
				flag = 1;  //true
				break;
			}        
			index++;
		}     

		if (flag == 0) 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COUNTRY, new Object[] { country_code }));
 
		if (language_code == null) 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND));
    
		if (language_code.length() != 2) 
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LANGUAGE_CANNOT_BE, new Object[] { language_code }));

		index = 0;
		flag = 0;
		
		while (index < languages.length) {
			if( languages[index].equalsIgnoreCase(language_code)) {
				flag = 1;
				break;
			}        
			index++;
		}     
	if (flag == 0) 
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_LANGUAGE, new Object[] { language_code }));
 
	return new Locale(language_code, country_code);

    }
    
    
    /**
	* Add WA's currently selected locales into context
	*/ 	           
	public static Object addToCompanyLocales(java.util.HashMap hmContext, HashMap companyLocales, AustinContext ctx) {
			
		int size = companyLocales.size();
	
		Object loc;
		// This set comes from the security context and is added to in place, so the new entries
		// stay visible there after this call.
		Set companyLocalesSet = ctx.getSecurityContext().getCompanyLocales();
	
		// Go through the company locales selected via the UI & add them to the set of available
		// company locales
		for (int i = 0; i < size; i++) {
			// Only the keys "0" to size-1 are read, so the map must be keyed by consecutive index
			// strings. With {"0": a, "5": b}, size is 2 and only "0" and "1" are looked up, so b
			// is skipped.
			loc = companyLocales.get(String.valueOf(i));
			if (loc != null) {
				if (loc.toString().contains("_")) {
					companyLocalesSet.add(loc);
				} else {
					// A value without an underscore is stored with a suffix appended, not as
					// given.
					companyLocalesSet.add(loc.toString() + "_\"  \"");
				}
			}
	    
		}
		// The CSV covers the whole set, both existing and new locales, not just the entries added
		// here.
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
    
	    return null;
	}
	

	/**
	* Delete unselected locales from context 
    * 
    * @args
    * @param hmContext Object
    * @param companyLocales Object
    * @param ctx Object
	*/
	public static Object removeFromCompanyLocales(HashMap hmContext, HashMap companyLocales, AustinContext ctx) {
	
		int size = companyLocales.size();
	
		Set originalCompanyLocalesSet = ctx.getSecurityContext().getCompanyLocales();
		// The copy keeps the security context's own set unchanged here; only the CSV passed on
		// reflects the removals.
		Set companyLocalesSet = new HashSet();
		companyLocalesSet.addAll(originalCompanyLocalesSet);
		
		for (int i = 0; i < size; i++) {
			// Removal uses equals, so an entry must match a stored element exactly, including any
			// suffix added on insert. Missing or null keys remove nothing.
			companyLocalesSet.remove(companyLocales.get(String.valueOf(i)));
		}
		
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
    
	    return null;
	}
	
	/**
	* Replace the company locales with the given ones
    * 
    * @args
    * @param hmContext Object
    * @param companyLocales Object
    * @param context Object
	*/
	public static Object replaceCompanyLocales(HashMap hmContext, HashMap companyLocales, AustinContext context) {
	
		int size = companyLocales.size();
	
		// The current company locales are not read; an empty or all-null map passes an empty set
		// on.
		Set companyLocalesSet = new HashSet(size);
		
		for (int i = 0; i < size; i++) {
			Object loc = companyLocales.get(String.valueOf(i));
			
			if (loc != null)
				companyLocalesSet.add(loc);
		}
		
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
    
	    return null;
	}
	

	/**
	* Get all hierarchy specification names available in the system localized
	* 
    * @args
    * @param hmContext Object
    * @param ctx Object
    * @ret
    * @return Object
	*/    
	public static Object getLocalizedSpecNames(HashMap hmContext, AustinContext ctx) {
    
		java.util.HashMap specNames = ScriptUtils.buildHashMapFromArray(LocaleUtils.getLocalizedSpecNames());
		return specNames;
	}
    
	/**
	* Get the user's entry display locale, or the user interface locale if none is set
    * 
    * @args
    * @param hmContext Object
    * @param ctx Object
    * @ret
    * @return Object
	*/    
	public static Object getUserLocale(HashMap hmContext, AustinContext ctx) {
    
		Locale res = UtilBean.getEntryDisplayLocale();
		
		// Falls back to the user interface locale only when no entry display locale is set.
		if ( res == null ) {    
			res = UtilBean.getUserInterfaceLocale();
		}
    
		return res;
	}

	/**
	* Get locale code as String 
    * 
    * @args
    * @param hmContext Object
    * @param loc Locale
    * @ret
    * @return Object
	*/    
	public static Object getLocaleCode(java.util.HashMap hmContext, Locale loc) {
    
		// A null locale gives null rather than an exception; the same holds for the display name.
		return loc == null ? null : loc.toString();
	}

	/**
	* Get locale display name as String 
    * 
    * @args
    * @param hmContext Object
    * @param loc Locale
    * @ret
    * @return Object
	*/    
	public static Object getLocaleDisplayName(java.util.HashMap hmContext, Locale loc) {
    
		return loc == null ? null : loc.getDisplayName();
	}
    

	/**
	* Get a message by id and locale
    * 
    * @args
    * @param id Object
    * @param loc Locale
    * @return Object
	*/    
	public static Object getSystemMessageById(Object id, Locale loc, AustinContext ctx) {
    
		// An id that is not an Integer is looked up as -1 rather than rejected.
		int msg_id = -1;
		if (id instanceof Integer) {
			msg_id = ((Integer)id).intValue();
		}
	
		return ctx.getMessageByIdAndLocale(msg_id, loc);
	}
    
	/**
	* Get a message by name and locale
     * 
     * @args
     * @param msg_name String
     * @param loc Locale
     * @return Object
	 */    
	public static Object getSystemMessageByName(String msg_name, Locale loc, AustinContext ctx) {
    
		return ctx.getMessageByNameAndLocale(msg_name, loc);
	}
	
	
	/** 
     * Get Message by supplied name and locale 
     *  
     */
	public static Object getCustomMessage(String id, Locale loc, AustinContext ctx ) {
	 	return ctx.getCustomMessageByNameAndLocale(id, loc);	
	}
	
	/**
	 * Get set of locales
	 * 
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getCompanyLocales() {
		AustinContext ctx = AustinContext.getCurrentContext();
	
		Set companyLocales = ctx.getCompanyLocales();
	
		// Keys are "0", "1", … in the set's iteration order, the same index scheme the add, remove
		// and replace builtins read back.
		Iterator itr = companyLocales.iterator();
		int index = 0;
		HashMap localeMap = new HashMap();
	
		while (itr.hasNext()) {
			Object loc = itr.next();
			localeMap.put(index + "", loc);
			index++;
		}
		
		return localeMap;

}
	/**
	 * Get default access control group name
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultACGName() {
		// These defaults are always resolved in the system default locale, never the user's
		// locale.
		return LocaleContext.getMessage("OBJECTGROUPENUM_ENUM_STR_DEFAULT", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default hierarchy specification name
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultSpecName() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default hierarchy specification name attribute
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultSpecNameAttribute() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default hierarchy specification path attribute
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultSpecPathAttribute() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default hierarchy specification display name attribute
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultSpecDispNameAttribute() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default organization hierarchy name
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultOrgHierarchyName() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default lookup table hierarchy name
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultLktHierarchyName() {
		return LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	}

	/**
	 * Get default attribute collection name
	 *
	 * @args
	 * @param specName String
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultAttrCollectionName(String specName) {
		// The spec name is the single argument filled into the message.
		return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] { specName }, LocaleContext.getDefaultLocale());
	}

	/**
	 * Get the default locale of the system
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultLocale() {
		return LocaleContext.getDefaultLocale();
	}

	/**
	 * Get the default char encoding of the system
	 *
	 * @args
	 * @ret
	 * @return Object
	 */
	public static Object getDefaultCharset() {
		return Configuration.getValue("charset_value");
	}

}
