package com.ibm.pim.extensionpoints;

import java.util.Collection;
import java.util.Map;

/**
 * The EntityReportingFunction counts the entities of the company for the entity report. The
 * report asks it for the containers, then for the comment and the entity types of each container
 * and for the count of each type. Containers are named by id and type: CATALOG, HIERARCHY,
 * LOOKUPTABLE or ORGANIZATIONHIERARCHY.
 */
public interface EntityReportingFunction
{

    /**
     * A copyright statement contained in the built form of this interface.
     */
    public static final String copyright =
    "Licensed Material - Property of IBM "
        + ", 5724-I68."
        + " Copyright IBM Corp. 2000, 2007"
        + " - All Rights Reserved."
        + " US Government Users Restricted Rights"
        + " - Use, duplication or disclosure restricted"
        + " by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * @param args the arguments of the function.
     * @return the type of each container counted, by container id; not null.
     */
    public Map<Integer, String> getApplicableContainers(EntityReportingFunctionArguments args);

    /**
     * @param args the arguments of the function.
     * @return the type of each container not counted, by container id; not null.
     */
    public Map<Integer, String> getNonApplicableContainers(EntityReportingFunctionArguments args);

    /**
     * @param args the arguments of the function.
     * @return the number of all entities counted.
     */
    public int getTotalEntityCount(EntityReportingFunctionArguments args);

    /**
     * @param args the arguments of the function, with the container.
     * @return the entity types of the container; not null.
     */
    public Collection<String> getEntityTypes(EntityReportingFunctionArguments args);

    /**
     * @param args the arguments of the function, with the container and the entity type.
     * @return the number of entities of the type in the container.
     */
    public int getEntityCountByType(EntityReportingFunctionArguments args);

    /**
     * @param args the arguments of the function, with the container.
     * @return a comment on the container, or null.
     */
    public String getComment(EntityReportingFunctionArguments args);

}
