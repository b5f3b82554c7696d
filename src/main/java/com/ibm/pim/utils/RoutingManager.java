package com.ibm.pim.utils;

import com.ibm.pim.common.Manager;

import java.util.Collection;

/**
 * Creates DataSource, Distribution and DistributionGroup objects and looks them up by name. The
 * returned objects have their own save and delete methods. The get-by-name methods do not state
 * what happens for an unknown name, so callers should not assume a non-null result. The collection
 * getters list everything configured in the system.
 */
public interface RoutingManager extends Manager {
	/** 
	 * com.ibm.pim.utils.RoutingManager
	 * 
	 * An RoutingManager is used to access DataSource, Distribution and DistributionGroups.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Create a new DataSource.
	 * 
	 * @param name	the name of the DataSource
	 * @param type	the type of the DataSource
	 * 
	 * @return the newly created DataSource
	 */
	public DataSource createDataSource(String name, DataSource.Type type);

	/**
	 * Create a new Distribution.
	 * 
	 * @param name	the name of the Distribution
	 * @param type	the type of the Distribution
	 * 
	 * @return the newly created Distribution
	 */
	public Distribution createDistribution(String name, Distribution.Type type);

	/**
	 * Create a new DistributionGroup.
	 * 
	 * @param name	the name of the DistributionGroup
	 * 
	 * @return the newly created DistributionGroup
	 */
	public DistributionGroup createDistributionGroup(String name);
	
	/**
	 * Get the DistributionGroup with the given name.
	 * 
	 * @return the DistributionGroup with the given name.
	 */
	public DistributionGroup getDistributionGroup(String name);

	/**
	 * Get the Distribution with the given name.
	 * 
	 * @return the Distribution with the given name.
	 */
	public Distribution getDistribution(String name);

	/**
	 * Get the DataSource with the given name.
	 * 
	 * @return the DataSource with the given name.
	 */
	public DataSource getDataSource(String name);

	/**
	 * Get the collection of data sources configured in the system.
	 * 
	 * @return the collection of data sources configured in the system.
	 */
	public Collection<DataSource> getDataSources();
	
	/**
	 * Get the collection of distributions configured in the system.
	 * 
	 * @return the collection of distributions configured in the system.
	 */
	public Collection<Distribution> getDistributions();
	
	/**
	 * Get the collection of distribution groups configured in the system.
	 * 
	 * @return the collection of distribution groups configured in the system.
	 */
	public Collection<DistributionGroup> getDistributionGroups();

		
}
