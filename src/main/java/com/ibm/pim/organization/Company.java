package com.ibm.pim.organization;

import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * A Company is the root of the PIM organization structure. Users, roles
 * and access control groups belong to the Company.
 * 
 */
public interface Company {

	/**
	 * Implicitly public static final and a compile-time constant. It is read through the type, not
	 * an instance. Because javac inlines it into every class that references it, editing the text
	 * has no effect on already compiled callers until they are rebuilt.
	 */
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";
	
	/**
	 * Add the list of Currency objects to the list of supported currencies. This
	 * uses the ICU Currency class.
	 * 
	 * @param currencyList list of currencies to add to the defined set.
	 */
	public void addCurrencies(List<Currency> currencyList);

	/**
	 * Add a list of locales to the list defined for this company.
	 * 
	 * @param localeList list of locales to add to the defined set.
	 */
	public void addLocales(List<Locale> localeList);

	/**
	 * Get the PIMCollection of role objects defined for this company.
	 * 
	 * @return PIMCollection of PIMRoles (may be empty).
	 */
	public PIMCollection<Role> getRoles();

	/**
	 * Get the list of users associated with this Company.
	 * 
	 * @return PIMCollection of PIMUsers.
	 */
	public PIMCollection<User> getUsers();

	/**
	 * Get list of AccessControlGroup objects allowed by this company.
	 * 
	 * @return list of AccessControlGroups
	 */
	public Collection<AccessControlGroup> getAccessControlGroups();

	/**
	 * find the list of currency objects enabled for this company.
	 * 
	 * @return List of Currencies
	 */
	public Collection<Currency> getCurrencies();

	/**
	 * @return PIMAccessControlGroup default access control group for this
	 *         company.
	 */
	public AccessControlGroup getDefaultAccessControlGroup();

	/**
	 * Find the available AttributeCollection for this company of a give spec.
	 * 
	 * @param spec spec associated with required attribute collections
	 * @return default attributeCollection for the spec
	 */
	AttributeCollection getDefaultAttributeCollection(Spec spec);

	/**
	 * Get the default locale for this company. Default locales at hierarchy
	 * and catalog level may be different.
	 * 
	 * @return default locale.
	 */
	public Locale getDefaultLocale();

	/**
	 * Get the default lookup table hierarchy.
	 * @return default lookup table hierarchy
	 */
	public Hierarchy getDefaultLookupTableHierarchy();

	/**
	 * Get the default organization hierarchy of the company.
	 * 
	 * @return default organization hierarchy.
	 */
	public OrganizationHierarchy getDefaultOrganizationHierarchy();

	/**
	 * Get the default primary spec of the company.
	 * 
	 * @return default primary spec
	 */
	public PrimarySpec getDefaultSpec();

	/**
	 * Method removes a list of Currency objects from the list of supported currencies.
	 * 
	 * @param currencyList list of currencies to be removed from the currency set.
	 */
	public void removeCurrencies(List<Currency> currencyList);

	/**
	 * Delete these locales from the supported locales list of Locales.
	 * 
	 * @param localeList list of locales to remove from the supported set.
	 */
	public void removeLocales(List<Locale> localeList);
	
	/**
	 * @return name of this company
	 */
	public String getName();
	/**
	 * @return code of this company
	 */
	public String getCode();
	
	/**
	 * @return locales supported by this company.
	 */
	public Collection<Locale> getLocales();
}
