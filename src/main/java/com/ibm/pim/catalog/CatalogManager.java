package com.ibm.pim.catalog;

import com.ibm.pim.common.Manager;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

import java.util.Collection;
import java.util.List;

/**
 *
 * Manager for creating and looking up catalogs.
 *
 */
public interface CatalogManager extends Manager
{


	/**
	 *
	 * Creates a new catalog with the given header.
	 *
	 * @param primarySpec
	 * @param catalogName
	 * @param primaryUserHierarchy
	 *
	 * @return Catalog
	 */
	Catalog createCatalog(PrimarySpec primarySpec, String catalogName, Hierarchy primaryUserHierarchy);

	/**
	 *
	 * Creates a new catalog with the given header.
	 *
	 * @param primarySpec
	 * @param catalogName
	 * @param primaryUserHierarchy
	 * @param accessControlGroup
	 *
	 * @return Catalog
	 */
	Catalog createCatalog(PrimarySpec primarySpec, String catalogName, Hierarchy primaryUserHierarchy, AccessControlGroup accessControlGroup);

	/**
	 *
	 * Gets the catalog with the given name.
	 *
	 * @param catalogName
	 *
	 * @return Catalog
	 */
	Catalog getCatalog(String catalogName);

	/**
	 * Gets the catalog with the given name in the given version.
	 * If the catalog doesn't exist, return null.
	 *
	 * @param catalogName
	 * @param versionInfo
	 *
	 * @return Catalog
	 */
	Catalog getCatalog(String catalogName, VersionInfo versionInfo);

	/**
	 * Gets all catalogs, to which the current user has read access.
	 *
	 * @return Collection<Catalog>
	 */
	Collection<Catalog> getCatalogs();

	/**
	 *
	 * Gets all version information about the catalog with the given name.
	 *
	 * @param catalogName
	 *
	 * @return List<VersionInfo>
	 */
	List<VersionInfo> getVersionInfo(String catalogName);

	/**
	 *
	 * Gets all version information about the version with the given name of
	 * the catalog with the given name.
	 *
	 * @param catalogName
	 * @param version
	 *
	 * @return List<VersionInfo>
	 */
	List<VersionInfo> getVersionInfo(String catalogName, String version);

	/**
	 * Returns all applicable screen types (category and item).
	 * 
	 * @return all visible screen types
	 */
	Collection<ScreenType> getApplicableScreenTypes();

	/**
	 * Get the catalog of the given view.
	 * 
	 * @param view the view to find the catalog for
	 * @return the catalog or <code>null</code> if the view does not belong to a catalog or does not exist
	 */
	Catalog getCatalog(View view);

}
