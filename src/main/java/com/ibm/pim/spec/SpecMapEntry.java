package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/**
 * One mapping of a spec map, from a source attribute to a destination attribute.
 */
public interface SpecMapEntry {

	/**
	 * @return the attribute mapped from
	 */
	AttributeDefinition getSource();

	/**
	 * @return the attribute mapped to
	 */
	AttributeDefinition getDestination();
}
