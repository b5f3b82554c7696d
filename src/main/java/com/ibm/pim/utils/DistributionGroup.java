package com.ibm.pim.utils;

import java.util.Collection;

/**
 * Groups Distribution objects under one name. addDistribution and removeDistribution change
 * membership. getDistributions returns a Collection, which by itself promises no order and no
 * uniqueness. save is a separate call.
 */
public interface DistributionGroup {
	/** 
	 * com.ibm.pim.utils.DistributionGroup
	 * 
	 * An DistributionGroup is used to define the routing destinations and source actions for a feed.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Add a RoutingDestination to the DistributionGroup.
	 * 
	 * @param distribution	the RoutingDestination
	 * 
	 */
	public void addDistribution(Distribution distribution);
	
	/**
	 * Remove a RoutingDestination from the DistributionGroup.
	 * 
	 * @param distribution	the RoutingDestination
	 * 
	 */
	public void removeDistribution(Distribution distribution);
	
	/**
	 * Get the DistributionGroup's name.
	 * 
	 * @return the name of the DistributionGroup.
	 */
	public String getName();

	/**
	 * Get the destinations associated with the DistributionGroup.
	 * 
	 * @return the RoutingDestinations associated with the DistributionGroup.
	 */
	public Collection<Distribution> getDistributions();

	/**
	 * Delete the DistributionGroup.
	 */
	public void delete();
	
	/** 
	 * Save the DistributionGroup.
	 */ 
	public void save();


}
