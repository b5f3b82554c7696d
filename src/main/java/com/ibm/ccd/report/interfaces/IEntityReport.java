/*
 * Declares the contract for an entity report. It holds report-wide values (creation time, creator
 * and total entity count) and per-container values addressed by an int container id: comments,
 * entity counts by entity type, and non-audited containers. The report can be rendered as ordered
 * JSON or as text.
 */
package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.json.java.OrderedJSONObject;

import java.util.Collection;
import java.util.Map;

public interface IEntityReport {
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * The three REPORT_ keys correspond to the report-wide getters and setters, and the other keys
   * correspond to the per-container ones.
   */
  public static final String ENTITY_REPORT_VALUE_KEY_CREATION_DATETIME = "REPORT_CREATION_DATETIME";
  public static final String ENTITY_REPORT_VALUE_KEY_CREATED_BY = "REPORT_CREATED_BY";
  public static final String ENTITY_REPORT_VALUE_KEY_ENTITY_COUNT = "REPORT_ENTITY_COUNT";
  public static final String ENTITY_REPORT_VALUE_KEY_CONTAINER_COMMENT = "CONTAINER_COMMENT";
  public static final String ENTITY_REPORT_VALUE_KEY_CONTAINER_ENTITY_COUNT_BY_TYPE = "CONTAINER_ENTITY_COUNT_BY_TYPE";
  public static final String ENTITY_REPORT_VALUE_KEY_NON_AUDITED_CONTAINER = "NON_AUDITED_CONTAINER";

  public abstract int getReportId();

  public abstract String getCreationDateTime();
  
  public abstract void setCreationDateTime(String d);

  public abstract String getCreatedBy();
  
  public abstract void setCreatedBy(String s);
  
  public abstract int getTotalEntityCount();
  
  public abstract void setTotalEntityCount(int i);

  public abstract String getContainerComment(int container);
  
  /**
   * The setter takes a type besides the comment, but getContainerComment takes only the container.
   */
  public abstract void setContainerComment(int container, String type, String comment);

  public abstract Collection<String> getEntityTypes(int container);

  public abstract int getContainerEntityCountByType(int container, String entityType);
  
  /**
   * The setter takes a listName that the getter on the line above does not.
   */
  public abstract void setContainerEntityCountByType(int container, String entityType, String listName, int count);

  public abstract Map<Integer, String> getNonAuditedContainers();

  /**
   * Takes a collection of container ids and one type string, whereas getNonAuditedContainers
   * returns a map from container id to string.
   */
  public abstract void setNonAuditedContainers(Collection<Integer> array, String type);

  /**
   * Both renderers declare AustinException, but toDB declares none and returns an int.
   */
  public abstract OrderedJSONObject toJSON() throws AustinException;
  
  public abstract String toText() throws AustinException;
  
  public abstract Map<Integer, String> getApplicableContainers(String entityType);
  
  public abstract int toDB();
}
