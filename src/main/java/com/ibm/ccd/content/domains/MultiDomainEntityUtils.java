/*
 * Loads per-locale XML definitions of custom domain entities (labelled kinds of items and
 * categories) once into a singleton, and answers lookups for the current request's locale and
 * company. The constructor scans a directory for locale-suffixed files and parses each into a
 * company-code to domain-id to DomainEntityInfo map, stored under the locale; no other code writes
 * that map. Lookups resolve a domain id against the current company's map and reject a type
 * mismatch. They then fall back to a built-in item, category or organization default whose labels
 * are cached per locale. Static helpers fetch a container's domain attribute or load an item or
 * category by entry id.
 */
package com.ibm.ccd.content.domains;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MultiDomainEntityUtils
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of "
			+ "its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private Logger logger = Logger.getLogger(MultiDomainEntityUtils.class.getName());

	/**
	 * Keyed by locale string, then company code, then domain id. Filled only while the singleton
	 * is constructed, and read afterwards without locking; a missing locale or company makes the
	 * gets return null.
	 */
	private Map<String, Map<String, Map<String, DomainEntityInfo>>> m_hmInfoByLocale = new HashMap<>();

	private static final String DEFAULT_ITEM_DOMAIN_ID = "MDMCE_DEFAULT_ITEM_DOMAIN";
	private static final String DEFAULT_CATEGORY_DOMAIN_ID = "MDMCE_DEFAULT_CATEGORY_DOMAIN";
	private static final String DEFAULT_ORGANIZATION_DOMAIN_ID = "MDMCE_DEFAULT_ORGANIZATION_DOMAIN";

	private static MultiDomainEntityUtils _singletonInstance = null;

	/**
	 * Builds the instance lazily under the class lock, so the directory scan and parsing run once,
	 * on the first call, and every caller shares the result.
	 */
	public static synchronized MultiDomainEntityUtils getInstance()
	{
		if (null == _singletonInstance)
		{
			_singletonInstance = new MultiDomainEntityUtils();
		}

		return _singletonInstance;
	}

	private MultiDomainEntityUtils()
	{
		loadDomainEntities();
	}

	/**
	 * Calls equals on the argument, so it must not be null; true only for the three built-in ids.
	 */
	public static boolean isDefaultDomainEntityId(String domainEntityId)
	{
		return (domainEntityId.equals(DEFAULT_ITEM_DOMAIN_ID) || domainEntityId.equals(DEFAULT_CATEGORY_DOMAIN_ID)
				|| domainEntityId.equals(DEFAULT_ORGANIZATION_DOMAIN_ID));
	}

	private void loadDomainEntities()
	{

		// Load the domain to company info for all locales

		String path = Const.MULTI_DOMAIN_ENTITIES_DIR;

		File folder = new File(path);
		File[] listOfFiles = folder.listFiles();

		// Each matching file gives its own locale key, so the unspecified order of listFiles does
		// not change what ends up in the map.
		for (int i = 0; i < listOfFiles.length; i++)
		{
			File curFile = listOfFiles[i];
			if (curFile.isFile())
			{
				String fileName = curFile.getName();

				if (fileName.startsWith("multi_domain_entities") && fileName.endsWith(".xml"))
				{
					// Skips the prefix plus one separator character and drops the four-character
					// ".xml" suffix; for "multi_domain_entities_en_US.xml" (31 chars) this is
					// substring(22, 27), giving "en_US".
					String localeString = fileName.substring("multi_domain_entities".length() + 1, fileName.length() - 4);

					// The file that is parsed is found again through SvcUtils.findFileInEtc under
					// "domains/", with an underscore before the locale, rather than read through
					// curFile.
					loadCompanyToDomainInfo(localeString);

				}
			}
		}
	}

	private LocaleDefaultDomainEntityInfo getLocaleDefaultDomainEntityInfo()
	{
		// Appending "" yields the locale's string form; lookups in m_hmInfoByLocale only succeed
		// when this string equals a file's locale suffix.
		String curLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale() + "";

		LocaleDefaultDomainEntityInfo localeDefaultDomainEntityInfo = m_hmLocaleToObjectDefaults.get(curLocale);

		if (localeDefaultDomainEntityInfo == null)
		{
			localeDefaultDomainEntityInfo = new LocaleDefaultDomainEntityInfo();
			// putIfAbsent followed by get makes concurrent first callers for one locale all use
			// the single instance that won; a losing new instance is dropped. Its labels come from
			// the context of the thread that created the winner.
			m_hmLocaleToObjectDefaults.putIfAbsent(curLocale, localeDefaultDomainEntityInfo);
			localeDefaultDomainEntityInfo = m_hmLocaleToObjectDefaults.get(curLocale);
		}

		return localeDefaultDomainEntityInfo;
	}

	/**
	 * Static, so the defaults are shared by all callers and keyed by the same locale string as
	 * above; no code here removes entries.
	 */
	private static ConcurrentMap<String, LocaleDefaultDomainEntityInfo> m_hmLocaleToObjectDefaults = new ConcurrentHashMap<>();

	private static class LocaleDefaultDomainEntityInfo
	{
		// Default entities, labelled with messages of the current context's locale.
		DomainEntityInfo m_itemDomainEntityInfo = new DomainEntityInfo(DEFAULT_ITEM_DOMAIN_ID, "item",
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ITEM),
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ITEMS), "/images/vienna/item.gif",
				"/images/vienna/item_null.gif");

		DomainEntityInfo m_categoryDomainEntityInfo = new DomainEntityInfo(DEFAULT_CATEGORY_DOMAIN_ID, "category",
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORY_TITLE),
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CATEGORIES), "/images/vienna/folder.gif",
				"/images/vienna/folder_null.gif");

		/**
		 * The organization default reuses the "category" type and the folder icons; only its id
		 * and labels differ from the category default.
		 */
		DomainEntityInfo m_organizationDomainEntityInfo = new DomainEntityInfo(DEFAULT_ORGANIZATION_DOMAIN_ID, "category",
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ORGANIZATION_TITLE),
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ORGANIZATIONS), "/images/vienna/folder.gif",
				"/images/vienna/folder_null.gif");

		LocaleDefaultDomainEntityInfo()
		{
		}

	}

	/**
	 * On any exception the error is printed and logged, and the map filled so far is returned
	 * instead of the exception being thrown, so a bad file can yield a partial or empty result.
	 */
	Map<String, Map<String, DomainEntityInfo>> parseDataEntryScriptFile(String filePath)
	{

		Map<String, Map<String, DomainEntityInfo>> hmInfoByCmp = new HashMap<>();

		try
		{
			AustinNode rootNode = new AustinNode(XMLUtils.read(new FileReader(filePath), false));
			AustinNode[] aCmpNodes;

			aCmpNodes = rootNode.getNodes("company", false);

			if (null != aCmpNodes && aCmpNodes.length > 0)
			{
				for (int iCmp = 0; iCmp < aCmpNodes.length; iCmp++)
				{
					AustinNode cmpNode = aCmpNodes[iCmp];
					String sCmpCode = cmpNode.getValue("@code");

					HashMap<String, DomainEntityInfo> hmDomainEntityIdToInfo = new HashMap<>();

					AustinNode[] aDomainNodes = cmpNode.getNodes("domain", false);

					//
					// Parse the domains in the company
					//

					parseDomainNodes(hmDomainEntityIdToInfo, aDomainNodes);

					// Companies whose domains were all rejected are left out, so lookups for them
					// get null and fall back to the defaults.
					if (!hmDomainEntityIdToInfo.isEmpty())
					{
						// A repeated company code replaces the map stored for the earlier company
						// element.
						hmInfoByCmp.put(sCmpCode, hmDomainEntityIdToInfo);
					}
				}
			}

			// Now Validate that all the Domains are defined as part of a Company
			AustinNode[] aDomainNodes = rootNode.getNodes("domain", false);
			// Domain elements directly under the root are only reported; they are never parsed or
			// stored.
			if (null != aDomainNodes && aDomainNodes.length > 0)
			{
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DOMAINS_DEFINED_WITHOUT_A_COMPANY));
			}
		}
		catch (Exception e)
		{
			ErrorMessage errorMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_DOMAIN_ENTITY_SPEC_FILE,
					new Object[]
					{ filePath });
			System.out.println(errorMessage + "\n" + e);
			logger.error(errorMessage, e);
		}

		return hmInfoByCmp;
	}

	/**
	 * Rejects a domain, with a printed and logged message, when its id has a forbidden character,
	 * repeats an id already accepted for this company (the first one wins), lacks a lower-case
	 * singular or plural label, or has a type other than item or category, ignoring case. Accepted
	 * domains go into the map passed in.
	 */
	private void parseDomainNodes(HashMap<String, DomainEntityInfo> hmDomainEntityIdToInfo, AustinNode[] aDomainNodes)
			throws AustinException
	{

		if (null != aDomainNodes && aDomainNodes.length > 0)
		{
			for (int iDomain = 0; iDomain < aDomainNodes.length; iDomain++)
			{
				AustinNode domainNode = aDomainNodes[iDomain];
				String domainEntityId = domainNode.getValue("@id");

				// Make sure the Domain id is valid.
				if (!StringUtils.checkValidChars(domainEntityId, "[]{}:\\/\"'#@<>,*|!@$%^&()=+&."))
				{
					ErrorMessage errorMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_CHARS_IN_DOMAIN_ID,
							new Object[]
							{ domainEntityId, "[]{}:\\/\"'#@<>,*|!@$%^&()=+&." });
					System.out.println(errorMessage);
					logger.error(errorMessage);
					continue;
				}

				// Make sure the Domain id is unique for the company.
				if (hmDomainEntityIdToInfo.containsKey(domainEntityId))
				{
					ErrorMessage errorMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_DOMAIN_ID,
							new Object[]
							{ domainEntityId });
					System.out.println(errorMessage);
					logger.error(errorMessage);
					continue;
				}

				String domainEntityType = domainNode.getValue("@type");
				// A domain with no label element is skipped without any message; when there are
				// several, only the first is read.
				AustinNode[] aNameNodes = domainNode.getNodes("label");

				if (null != aNameNodes && aNameNodes.length > 0)
				{
					AustinNode nameNode = aNameNodes[0];

					String sSingularAllLower = nameNode.getValue("label_for_entity");
					String sPluralAllLower = nameNode.getValue("label_for_entities");

					String emptyDomainLabel = "";

					// The singular label is checked first, so when both are empty the message
					// names only label_for_entity.
					if (StringUtils.isEmpty(StringUtils.checkString(sSingularAllLower, "", false)))
					{
						emptyDomainLabel = "label_for_entity";
					}
					else if (StringUtils.isEmpty(StringUtils.checkString(sPluralAllLower, "", false)))
					{
						emptyDomainLabel = "label_for_entities";
					}

					if (!StringUtils.isEmpty(emptyDomainLabel))
					{
						ErrorMessage errorMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_DOMAIN_LABEL_VALUE,
								new Object[]
								{ emptyDomainLabel, domainEntityId });
						System.out.println(errorMessage);
						logger.error(errorMessage);
						continue;
					}

					String sSingularUpperFirstLetter = nameNode.getValue("label_for_Entity", false);
					String sPluralUpperFirstLetter = nameNode.getValue("label_for_Entities", false);
					String sSingularAllUpper = nameNode.getValue("label_for_ENTITY", false);
					String sPluralAllUpper = nameNode.getValue("label_for_ENTITIES", false);

					if (domainEntityType == null
							|| (!domainEntityType.equalsIgnoreCase("item") && !domainEntityType.equalsIgnoreCase("category")))
					{

						ErrorMessage errorMessage = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_DOMAIN_ENTITY_TYPE,
								new Object[]
								{ domainEntityType, domainEntityId });
						System.out.println(errorMessage);
						logger.error(errorMessage);
						continue;
					}
					else
					{
						AustinNode[] aIconNodes = domainNode.getNodes("icon", false);

						String iconPath = "";

						if (null != aIconNodes && aIconNodes.length > 0)
						{
							iconPath = aIconNodes[0].getValue("@path");
						}

						AustinNode[] aEmptyDisplayValueIconNodes = domainNode.getNodes("empty_display_value_icon", false);

						String emptyDisplayValueIconPath = "";

						if (null != aEmptyDisplayValueIconNodes && aEmptyDisplayValueIconNodes.length > 0)
						{
							emptyDisplayValueIconPath = aEmptyDisplayValueIconNodes[0].getValue("@path");
						}

						DomainEntityInfo dei = null;

						// Picks a constructor by which optional label pairs are complete. Neither
						// pair complete gives lower-case labels only; a complete all-upper pair
						// gives the full form, passing the first-letter pair even if empty;
						// otherwise the first-letter pair is complete. Example: with only
						// label_for_ENTITY set, both pairs are incomplete and the first branch
						// runs.
						if ((StringUtils.isEmpty(sSingularUpperFirstLetter) || StringUtils.isEmpty(sPluralUpperFirstLetter))
								&& (StringUtils.isEmpty(sSingularAllUpper) || StringUtils.isEmpty(sPluralAllUpper)))
						{
							dei = new DomainEntityInfo(domainEntityId, domainEntityType, sSingularAllLower, sPluralAllLower, iconPath,
									emptyDisplayValueIconPath);
						}
						else if (!StringUtils.isEmpty(sSingularAllUpper) && !StringUtils.isEmpty(sPluralAllUpper))
						{
							dei = new DomainEntityInfo(domainEntityId, domainEntityType, sSingularAllLower, sPluralAllLower,
									sSingularUpperFirstLetter, sPluralUpperFirstLetter, sSingularAllUpper, sPluralAllUpper, iconPath,
									emptyDisplayValueIconPath);
						}
						else
						{
							dei = new DomainEntityInfo(domainEntityId, domainEntityType, sSingularAllLower, sPluralAllLower,
									sSingularUpperFirstLetter, sPluralUpperFirstLetter, iconPath, emptyDisplayValueIconPath);
						}

						// Icons are adjusted for the entry's container type before storing; the
						// empty-string paths used when no icon element exists go through this step
						// too.
						dei.normalizeIcons(dei.getContainerType());

						hmDomainEntityIdToInfo.put(domainEntityId, dei);
					}
				}
			}
		}
	}

	/**
	 * Returns a new list, so callers may change it without touching the cache; its order follows
	 * HashMap iteration. The locale must be one that was loaded.
	 */
	public List<String> getCompanyCodesForDomainEntities(String localeString)
	{
		HashMap<String, Map<String, DomainEntityInfo>> hmInfoByCmp = (HashMap<String, Map<String, DomainEntityInfo>>) m_hmInfoByLocale
				.get(localeString);
		List<String> cmpCodeList = new ArrayList<>();
		cmpCodeList.addAll(hmInfoByCmp.keySet());
		return cmpCodeList;
	}

	private void loadCompanyToDomainInfo(String locale)
	{
		Map<String, Map<String, DomainEntityInfo>> hmInfoForLocale = parseDataEntryScriptFile(
				SvcUtils.findFileInEtc("domains/multi_domain_entities_" + locale + ".xml", false));
		m_hmInfoByLocale.put(locale, hmInfoForLocale);
	}

	/**
	 * Returns the cached map itself, or null when the current locale had no file or the company
	 * had no valid domains.
	 */
	public Map<String, DomainEntityInfo> getDomainEntitiesMapForCompany(String cmpCode)
	{
		String curLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale() + "";

		Map<String, Map<String, DomainEntityInfo>> hmCompanyEntityInfoToLocale = m_hmInfoByLocale.get(curLocale);

		if (hmCompanyEntityInfoToLocale != null)
		{
			return hmCompanyEntityInfoToLocale.get(cmpCode);
		}

		return null;
	}

	/**
	 * Returns the id of the built-in default domain for the given container type.
	 */
	private String getDefaultDomainEntityId(ContainerTypeEnum containerType, boolean isOrg)
	{

		// A null container type is treated like a catalog and yields the item default; isOrg
		// matters only for other types.
		if (containerType == null || containerType.num == ContainerTypeEnum.CATALOG_ENUM.num)
		{
			return DEFAULT_ITEM_DOMAIN_ID;
		}
		else
		{
			return (isOrg) ? DEFAULT_ORGANIZATION_DOMAIN_ID : DEFAULT_CATEGORY_DOMAIN_ID;
		}
	}

	/**
	 * Returns the built-in default domain info for the given container type in the current locale.
	 */
	public DomainEntityInfo getDefaultDomainEntityInfo(ContainerTypeEnum containerType, boolean isOrg)
	{
		String domainEntityId = getDefaultDomainEntityId(containerType, isOrg);

		LocaleDefaultDomainEntityInfo localeDefaultDomainEntityInfo = getLocaleDefaultDomainEntityInfo();

		DomainEntityInfo dei;

		// The isOrg test below repeats the choice made in getDefaultDomainEntityId, so both must
		// change together.
		if (domainEntityId.equals(DEFAULT_ITEM_DOMAIN_ID))
		{
			dei = localeDefaultDomainEntityInfo.m_itemDomainEntityInfo;
		}
		else
		{
			if (isOrg)
			{
				dei = localeDefaultDomainEntityInfo.m_organizationDomainEntityInfo;
			}
			else
			{
				dei = localeDefaultDomainEntityInfo.m_categoryDomainEntityInfo;
			}
		}

		return dei;
	}

	/**
	 * A containerId of -1 returns null without asking the catalog manager.
	 */
	public static INode getDomainEntityAttribute(ContainerTypeEnum containerType, int containerId)
	{
		if (-1 != containerId)
		{
			IContainer container = AustinContext.getCurrentContext().getCatalogMgr().getContainerByIdType(containerId, containerType);
			return container.getDomainEntityAttribute();
		}

		return null;
	}

	/**
	 * Reads the latest-version row of the generated item or category table for the current company
	 * to learn the container id, then loads the entry through Item or Category at that version.
	 * Returns null when no row exists; any type other than catalog is treated as a category
	 * container.
	 */
	public static IEntry getEntryByEntryId(ContainerTypeEnum containerType, int entryId)
	{
		IEntry entry = null;

		if (containerType.num == ContainerTypeEnum.CATALOG)
		{
			DbEntry genItm = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), entryId, Const.MAX_VERSION, Const.MAX_VERSION);

			if (null != genItm)
			{
				entry = (IEntry) Item.getById(genItm.getContainerId(), entryId, Const.MAX_VERSION);
			}
		}
		else
		{
			DbEntry genCat = GenCtgCatCategoryTable.getByCatIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), entryId, Const.MAX_VERSION, Const.MAX_VERSION);

			if (null != genCat)
			{
				entry = (IEntry) Category.getById(genCat.getContainerId(), entryId, Const.MAX_VERSION);
			}
		}

		return entry;
	}

	/**
	 * Tries the entry's own domain id against the type implied by the container, then the
	 * container's effective domain, which in turn falls back to a built-in default, so the result
	 * is never null.
	 */
	public DomainEntityInfo getEffectiveDomainInfoForEntry(String sDomainId, IContainer container)
	{
		String domainEntityType = domainEntityTypeForContainer(container.getContainerType());

		DomainEntityInfo dei = getDomainEntityInfo(sDomainId, domainEntityType);

		if (dei == null)
		{
			dei = getEffectiveDomainInfoForContainer(container);
		}

		return dei;
	}

	/**
	 * Every non-catalog type maps to "category", one of the two types parseDomainNodes accepts.
	 */
	private String domainEntityTypeForContainer(ContainerTypeEnum containerType)
	{
		String domainEntityType = ((containerType.num == ContainerTypeEnum.CATALOG) ? "item" : "category");

		return domainEntityType;
	}

	public DomainEntityInfo getEffectiveDomainInfo(String domainEntityId, ContainerTypeEnum containerType, boolean isOrgTree)
	{
		String domainEntityType = domainEntityTypeForContainer(containerType);

		DomainEntityInfo dei = getDomainEntityInfo(domainEntityId, domainEntityType);

		if (null == dei)
		{
			dei = getDefaultDomainEntityInfo(containerType, isOrgTree);
		}

		return dei;
	}

	public DomainEntityInfo getEffectiveDomainInfoForContainer(IContainer container)
	{
		return getEffectiveDomainInfo(container.getDomainEntityId(), container.getContainerType(), container.isOrgTree());
	}

	/**
	 * Uses the security context's company code, while getDomainEntitiesDropDownCtrl uses the
	 * effective company code.
	 */
	DomainEntityInfo getDomainEntityInfo(String sDomainId, String domainEntityType)
	{
		String sCmpCode = AustinContext.getCurrentContext().getSecurityContext().getCompanyCode();

		return getDomainEntityInfoForCompany(sCmpCode, sDomainId, domainEntityType);
	}

	private DomainEntityInfo getDomainEntityInfoForCompany(String cmpCode, String sDomainId, String domainEntityType)
	{
		DomainEntityInfo dei = null;

		Map<String, DomainEntityInfo> hmDomainEntityIdToInfo = getDomainEntitiesMapForCompany(cmpCode);

		if (hmDomainEntityIdToInfo != null && !StringUtils.isEmpty(sDomainId))
		{
			dei = hmDomainEntityIdToInfo.get(sDomainId);

			// The type comparison ignores case, so a domain declared as "Item" matches a catalog
			// container. A mismatch is only logged at debug level and then treated as not found.
			if (dei != null && !domainEntityType.equalsIgnoreCase(dei.getType()))
			{
				if (logger.isDebugEnabled())
				{
					Object[] args = new Object[]
					{ sDomainId, domainEntityType };

					ErrorMessage errorMessage = MessageUtils
							.getErrorMessage(ResourceList.COMMON_ERROR_ERROR_PROCESSING_DOMAIN_ENTITY_SPEC_FILE, args);

					logger.debug(errorMessage.toString());
				}

				dei = null;
			}
		}

		return dei;
	}

	public SelectInputCtrl getDomainEntitiesDropDownCtrl(String name, String type, String selected, String js, boolean sort)
	{
		ArrayList<String> tmpDomainEntityIds = new ArrayList<>();

		String sCmpCode = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode();
		Map<String, DomainEntityInfo> hmDomainEntityIdToInfo = getDomainEntitiesMapForCompany(sCmpCode);

		if (hmDomainEntityIdToInfo != null)
		{
			for (DomainEntityInfo dei : hmDomainEntityIdToInfo.values())
			{
				// Here the stored type must equal the requested type exactly, case included.
				if (dei.getType().equals(type))
				{
					tmpDomainEntityIds.add(dei.getId());
				}
			}

		}

		String[] texts = tmpDomainEntityIds.toArray(new String[0]);
		// Ids serve as both the shown text and the submitted value; the sort flag is passed to
		// UtilBean. When the company has no map, the control gets empty arrays.
		String[] values = texts;
		SelectInputCtrl domainEntitiesAttrCtrl = UtilBean.dropDownCtrl(name, values, texts, selected, js, sort);

		return domainEntitiesAttrCtrl;
	}

}
