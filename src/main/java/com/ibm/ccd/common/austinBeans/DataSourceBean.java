/*
 * Holds the settings of one company's data source in a string map and moves them to and from the
 * database. getById replaces the map with the stored row and its detail rows; insert takes an id
 * from the sequence, writes the main row, then one detail row for each other non-null value. Both
 * use the database context of the current thread's resource, so they must run on a thread that has
 * one. The remaining methods turn the values into HTML fragments.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetails;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A data source of a company: its values are kept by the names of DataSourceEnum. The id, the
 * name and the type are stored in the data source table, the other values one a row in the
 * details table.
 */
public class DataSourceBean
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

  /**
   * Used both as labels and as option values, so the stored server type is the display text
   * itself, such as IBM DB2.
   */
  private static final String[] SERVER_TYPES = {"Oracle", "Informix", "Sybase", "IBM DB2", "Microsoft SQL Server", "PostgreSQL"};

  private int companyId;
  /**
   * Keyed by DataSourceEnum database names; detail names read from the database go in as they are.
   */
  private Map<String, String> values = new HashMap<String, String>();

  public DataSourceBean(int companyId)
  {
    this.companyId = companyId;
  }

  /**
   * The context is not used; this behaves like the one-argument constructor.
   */
  public DataSourceBean(AustinContext ctx, int companyId)
  {
    this(companyId);
  }

  /** The value of that DataSourceEnum name, or null when it is not set. */
  public String get(String key)
  {
    return values.get(key);
  }

  public void set(String key, String value)
  {
    values.put(key, value);
  }

  public String getName()
  {
    return get(DataSourceEnum.SOURCE_NAME_ENUM.db);
  }

  public String getDisplayString()
  {
    // A missing name shows as empty text, and the name is escaped before it goes into HTML.
    return StringUtils.escapeForHTML(StringUtils.checkString(getName(), ""));
  }

  private static IDBContext getDBContext()
  {
    return ThreadResource.getResourceForCurrentThread().getDBContext();
  }

  /** Loads the data source of that id with its details, in place of the current values. */
  public void getById(int id) throws AustinException
  {
    IDBContext dbCtx = getDBContext();
    // Read before clearing, so a failing lookup leaves the old values in place.
    GenCtgDsoDataSource dso = GenCtgDsoDataSourceTable.getById(dbCtx, id);
    values.clear();
    GenCtgDsdDataSourceDetails[] details = GenCtgDsdDataSourceDetailsTable.getByDatasource(dbCtx, id);
    // Detail rows go in first, so the id, name and type set after them win over detail rows of the
    // same names.
    for (int i = 0; i < details.length; i++)
    {
      set(details[i].getName(), details[i].getValue());
    }
    set(DataSourceEnum.SOURCE_ID_ENUM.db, "" + dso.getId());
    set(DataSourceEnum.SOURCE_NAME_ENUM.db, dso.getName());
    set(DataSourceEnum.SOURCE_TYPE_ENUM.db, dso.getProtocolId());
  }

  /** Stores the values as a new data source of the company and keeps its new id. */
  public void insert() throws AustinException
  {
    IDBContext dbCtx = getDBContext();
    // The id is taken before any row is written, so the main row and all its details share it.
    int id = GenCtgDsoDataSourceTable.getSequence(dbCtx);
    GenCtgDsoDataSourceTable.insertAll(dbCtx, new GenCtgDsoDataSource(id, getName(), companyId, get(DataSourceEnum.SOURCE_TYPE_ENUM.db)));
    set(DataSourceEnum.SOURCE_ID_ENUM.db, "" + id);
    for (Iterator<Map.Entry<String, String>> it = values.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry<String, String> e = it.next();
      // The id, name and type live in the main row and null values are skipped, so only the other
      // set values become detail rows; with a name, a type and a host set, one detail row for host
      // is written.
      if (e.getValue() != null && !DataSourceEnum.SOURCE_ID_ENUM.db.equals(e.getKey())
          && !DataSourceEnum.SOURCE_NAME_ENUM.db.equals(e.getKey()) && !DataSourceEnum.SOURCE_TYPE_ENUM.db.equals(e.getKey()))
      {
        GenCtgDsdDataSourceDetailsTable.insert(dbCtx, new GenCtgDsdDataSourceDetails(id, companyId, e.getKey(), e.getValue()));
      }
    }
  }

  /** Drop down i_server_type of the database servers, the current one selected. */
  public String typeOfServerDD()
  {
    // The current server type, or empty text when unset, is passed as the selected value.
    return UtilBean.dropDown("i_server_type", SERVER_TYPES, SERVER_TYPES, StringUtils.checkString(get(DataSourceEnum.DB_SERVER_TYPE_ENUM.db), ""), "");
  }

  /** Button filling the port with the default one of the server type, by set_default_port(). */
  public String defaultPortBTN()
  {
    // Returning false from the onclick keeps the button from submitting the form, so it only runs
    // set_default_port(); its label comes from the current context's resource map.
    return UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getMap(ResourceList.AUSTINBEANS_MAP_USE_DEFAULT_PORT), "onclick='set_default_port(); return false'", true);
  }
}
