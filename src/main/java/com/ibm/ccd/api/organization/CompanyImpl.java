/*
 * Presents the company record loaded at construction together with company-wide settings reached
 * through the current thread's context: locales, currencies, access control groups, roles and
 * users. Locale and currency changes read the current list, merge or filter it, and write the
 * whole result back. Built-in objects, such as the default hierarchies and spec, are found by the
 * name the program gives them in the default locale, via defaultName. Every AustinException is
 * rethrown as PIMInternalException through AccessControlGroupImpl.internalError.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.icu.util.Currency;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Company;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The company of the context: its locales, currencies, roles, users and the objects every company
 * is set up with.
 */
public class CompanyImpl implements Company
{
    private final DefaultContextImpl m_context;

    private final GenSecCmpCompany m_company;

    public CompanyImpl(DefaultContextImpl context, int companyId)
    {
        m_context = context;
        try
        {
            // The record is read once here; getName and getCode later return its values without
            // rereading it.
            m_company = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    private static AustinContext ctx()
    {
        return AustinContext.getCurrentContext();
    }

    /** @return the name the program gives the object of the message in the default locale */
    private static String defaultName(String messageIndex)
    {
        // Built-in objects carry this localized name, so lookups by it use the program's default
        // locale rather than the user's.
        return ctx().getMessageByNameAndLocale(messageIndex, LocaleContext.getDefaultLocale());
    }

    public String getName()
    {
        return m_company.getCompanyName();
    }

    public String getCode()
    {
        return m_company.getCompanyCode();
    }

    @SuppressWarnings("unchecked")
    public Collection<Locale> getLocales()
    {
        try
        {
            // The result is copied into a new list, so callers can change it without touching the
            // context's collection.
            return new ArrayList<Locale>(ctx().getSecurityContext().getCompanyLocales());
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /** @return the first locale of the company, the default locale of the program if it has none */
    public Locale getDefaultLocale()
    {
        Collection<Locale> locales = getLocales();
        // "First" follows the order the context returns, which addLocales keeps; for example,
        // locales [fr_FR, en_US] give fr_FR.
        return locales.isEmpty() ? LocaleContext.getDefaultLocale() : locales.iterator().next();
    }

    private void saveLocales(Set<Locale> locales)
    {
        try
        {
            LocaleUtils.saveCompanyLocales(LocaleUtils.getCSVLocaleStringForLocales(locales));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public void addLocales(List<Locale> locales)
    {
        APIUtils.checkParameterForNull(locales, "locales");
        // LinkedHashSet keeps the existing order and drops duplicates; for example, [en_US, de_DE]
        // plus [de_DE, fr_FR] saves [en_US, de_DE, fr_FR].
        Set<Locale> all = new LinkedHashSet<Locale>(getLocales());
        all.addAll(locales);
        saveLocales(all);
    }

    public void removeLocales(List<Locale> locales)
    {
        APIUtils.checkParameterForNull(locales, "locales");
        Set<Locale> all = new LinkedHashSet<Locale>(getLocales());
        // Removing every locale saves an empty set, and getDefaultLocale then falls back to the
        // program's default locale.
        all.removeAll(locales);
        saveLocales(all);
    }

    public Collection<Currency> getCurrencies()
    {
        Collection<Currency> currencies = new ArrayList<Currency>();
        try
        {
            String[] codes = LocaleUtils.getCompanyDbCurrencies();
            // A null array yields an empty collection; empty codes are skipped, and an unknown
            // code makes Currency.getInstance throw.
            if (codes != null)
            {
                for (String code : codes)
                {
                    if (!StringUtils.isEmpty(code))
                        currencies.add(Currency.getInstance(code));
                }
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return currencies;
    }

    public void addCurrencies(List<Currency> currencies)
    {
        APIUtils.checkParameterForNull(currencies, "currencies");
        // Only the given currencies' codes are passed on; the current list is not read here.
        String[] codes = new String[currencies.size()];
        for (int i = 0; i < codes.length; i++)
            codes[i] = currencies.get(i).getCurrencyCode();
        try
        {
            LocaleUtils.setCompanyCurrenciesFordescription(codes);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public void removeCurrencies(List<Currency> currencies)
    {
        APIUtils.checkParameterForNull(currencies, "currencies");
        StringBuilder kept = new StringBuilder();
        for (Currency currency : getCurrencies())
        {
            // Keeps the current currencies that are not in the argument, joined with commas and no
            // leading comma; for example, USD, EUR and GBP minus EUR saves "USD,GBP".
            if (!currencies.contains(currency))
                kept.append(kept.length() == 0 ? "" : ",").append(currency.getCurrencyCode());
        }
        try
        {
            LocaleUtils.saveCompanyCurrency(kept.toString());
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public Collection<AccessControlGroup> getAccessControlGroups()
    {
        Collection<AccessControlGroup> groups = new ArrayList<AccessControlGroup>();
        try
        {
            // Each group record is wrapped directly, without being reloaded by id.
            for (GenSecObgObjectGroup group : SecurityUtils.getAccessControlGroups())
                groups.add(new AccessControlGroupImpl(m_context, group));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return groups;
    }

    public AccessControlGroup getDefaultAccessControlGroup()
    {
        return new AccessControlGroupImpl(m_context, ctx().getSecurityContext().getDefaultObjectGroup());
    }

    /**
     * @return the attribute collection the program made for the core attributes of the primary or
     *         lookup spec, or null if the spec has none
     */
    public AttributeCollection getDefaultAttributeCollection(Spec spec)
    {
        APIUtils.checkParameterForNull(spec, "spec");
        try
        {
            // The spec stores the attribute collection id as text; an empty value means none, and
            // a non-numeric value makes parseInt throw NumberFormatException.
            String groupId = ((SpecImpl) spec).getBaseSpec().getAttributeValue(SpecAttributeEnum.DEFAULT_CORE_GROUP_ENUM.db);
            if (StringUtils.isEmpty(groupId))
                return null;
            return new AttributeCollectionImpl(m_context, ctx().getCatalogMgr().getAttrGroupById(Integer.parseInt(groupId)));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    private static ICategoryTree getDefaultTree(String messageIndex)
    {
        try
        {
            // A missing tree is reported as an internal error naming the expected tree, never
            // returned as null.
            ICategoryTree tree = ctx().getCatalogMgr().getCategoryTreeByName(defaultName(messageIndex));
            if (tree == null)
                throw new PIMInternalException(ctx().getMessage(
                        com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_HIERARCHY_NOT_FOUND,
                        new Object[] { defaultName(messageIndex) }));
            return tree;
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public Hierarchy getDefaultLookupTableHierarchy()
    {
        return new HierarchyImpl(m_context, getDefaultTree(Const.DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX));
    }

    public OrganizationHierarchy getDefaultOrganizationHierarchy()
    {
        return new OrganizationHierarchyImpl(m_context, getDefaultTree(Const.DEFAULT_ORGANIZATION_HIERARCHY_NAME_INDEX));
    }

    public PrimarySpec getDefaultSpec()
    {
        try
        {
            // Looked up by the default spec name within this company; a missing spec yields null,
            // and a found one is cast to PrimarySpec.
            ISpec spec = ctx().getCatalogMgr().getSpecByName(defaultName(Const.DEFAULT_HIERARCHY_SPEC_NAME_INDEX),
                    m_company.getCompanyId());
            return spec == null ? null : (PrimarySpec) SpecImpl.wrap(m_context, spec);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public PIMCollection<Role> getRoles()
    {
        // Only ids are collected here; the collection receives them with a resolver built from the
        // context.
        GenSecRolRole[] roles = SecurityUtils.getRoles();
        int[] ids = new int[roles.length];
        for (int i = 0; i < ids.length; i++)
            ids[i] = roles[i].getRoleId();
        return new PIMCollectionImpl<Role>(RoleImpl.resolver(m_context), ids);
    }

    public PIMCollection<User> getUsers()
    {
        // Works the same way as getRoles, for the company's users.
        GenSecScuUser[] users = SecurityUtils.getUsers();
        int[] ids = new int[users.length];
        for (int i = 0; i < ids.length; i++)
            ids[i] = users[i].getUserId();
        return new PIMCollectionImpl<User>(UserImpl.resolver(m_context), ids);
    }

    public String toString()
    {
        return getName();
    }
}
