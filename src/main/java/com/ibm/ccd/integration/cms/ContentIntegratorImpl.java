/*
 * Wraps the content server client for the user signed on in the current context: content is added
 * to a repository, fetched by its URN and read as properties, a stream or its repository name, and
 * searched across the repositories of a data map. Every IOException from the client is rethrown as
 * AustinException, so callers see one unchecked error type. The static lookups work in the other
 * direction. They find the categories and items whose string attributes hold a given URN by
 * querying the attribute tables of the current company through the thread's database connection.
 */
package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.venetica.vbr.client.Content;
import com.venetica.vbr.client.IResultSet;
import com.venetica.vbr.client.User;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Adds, reads and searches content of the content management server through the user signed on
 * for the current context, and finds the entries whose attributes refer to a content.
 */
public class ContentIntegratorImpl {

	/** Current rows only: a row is valid from its version to its next version. */
	private static final int CURRENT_VERSION = 999999999;

	/**
	 * Taken once, at construction, from the sign-on manager of the current context, so every call
	 * on this instance runs as the user that was signed on then.
	 */
	private final User m_user;

	public ContentIntegratorImpl() {
		m_user = AustinContext.getCurrentContext().getContentIntegratorSSOMgr().getUser();
	}

	/**
	 * Stores the file as content of the item class in the folder of the repository, with the
	 * metadata as its properties; returns the URN of the content.
	 */
	public String addContent(String repositoryName, String itemClass, File file, String fileName, String folderURN,
			Map<String, String> metadata) {
		try {
			return m_user.getRepository(repositoryName).addContent(itemClass, folderURN, file, fileName, metadata).getURN();
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public Content getContent(String urn) {
		// parseURN yields the repository name in parts[0] and the content id within that
		// repository in parts[1]; a null result means the URN could not be split and is reported
		// as invalid.
		String[] parts = Content.parseURN(urn);
		if (parts == null)
			throw new AustinException("Invalid content URN: " + urn);
		try {
			return m_user.getRepository(parts[0]).getContent(parts[1]);
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public Map<String, String> getPropertiesForContent(String urn) {
		// This and the next two helpers look the content up again through getContent, so each call
		// fetches it anew and throws the same AustinException on a malformed URN.
		return getContent(urn).getProperties();
	}

	public InputStream viewContent(String urn) {
		try {
			return getContent(urn).getInputStream();
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public String getRepositoryIdFromURN(String urn) {
		// Asks the fetched content for its repository instead of taking parts[0] of the URN, so
		// the content itself must be obtained first.
		return getContent(urn).getRepositoryName();
	}

	/** The properties of the item class of the repository, by name, with their types. */
	public Map<String, String> getMetaData(String repositoryName, String itemClassName) {
		try {
			return m_user.getRepository(repositoryName).getItemClassProperties(itemClassName);
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public Map<String, String> getDataMapProperties(String dataMapName) {
		try {
			return m_user.getDataMapProperties(dataMapName);
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public String[] getRepositoriesInDataMap(String dataMapName) {
		try {
			return m_user.getDataMapRepositories(dataMapName);
		} catch (IOException e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Runs the query against each of the repositories, which must belong to the data map; the
	 * content found, repository after repository.
	 */
	public IResultSet performSearch(String dataMapName, String[] selectedRepos, String query) {
		// The data map's repositories are read once, before any search, and each selected
		// repository is checked against them before it is searched.
		List<String> inMap = Arrays.asList(getRepositoriesInDataMap(dataMapName));
		final List<Content> found = new ArrayList<Content>();
		try {
			for (int i = 0; i < selectedRepos.length; i++) {
				// A repository outside the data map stops the whole search with an exception, and
				// the results already gathered from earlier repositories are dropped.
				if (!inMap.contains(selectedRepos[i]))
					throw new AustinException("Repository " + selectedRepos[i] + " is not in data map " + dataMapName);
				// Hits are appended in the order of selectedRepos, so with two repositories
				// returning 3 and 2 hits, rows 0 to 2 come from the first and rows 3 to 4 from the
				// second.
				found.addAll(m_user.getRepository(selectedRepos[i]).search(query));
			}
		} catch (IOException e) {
			throw new AustinException(e);
		}
		// An in-memory view of the list gathered above; getContent(row) takes a zero-based row
		// below getRowCount, and ArrayList.get throws IndexOutOfBoundsException for any other row.
		return new IResultSet() {
			public int getRowCount() {
				return found.size();
			}

			public Content getContent(int row) {
				return found.get(row);
			}
		};
	}

	/**
	 * The hierarchy id and category id of each category with an attribute holding the URN, or
	 * null when there is none.
	 */
	public static String[][] getCategoriesLinkedToThisUrn(String urn) {
		return linked("SELECT DISTINCT cab_cat_tree_id, cab_category_id FROM cab WHERE cab_company_id = ? AND cab_value_string = ?"
				+ " AND cab_version_id <= ? AND cab_next_version_id >= ?", urn);
	}

	/**
	 * The catalog id and item id of each item with an attribute holding the URN, or null when
	 * there is none.
	 */
	public static String[][] getItemsLinkedToThisUrn(String urn) {
		return linked("SELECT DISTINCT ita_catalog_id, ita_item_id FROM ita WHERE ita_company_id = ? AND ita_value_string = ?"
				+ " AND ita_version_id <= ? AND ita_next_version_id >= ?", urn);
	}

	private static String[][] linked(String sql, String urn) {
		// Shared by both lookups: the connection belongs to the thread's database context and is
		// handed back in the finally, whether the query succeeds or fails.
		IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
		Connection conn = dbc.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			try {
				// Binds in order the company of the current context, the URN as the attribute's
				// string value, then CURRENT_VERSION twice, which keeps only rows with version_id
				// <= CURRENT_VERSION <= next_version_id.
				ps.setInt(1, AustinContext.getCurrentContext().getCompanyId());
				ps.setString(2, urn);
				ps.setInt(3, CURRENT_VERSION);
				ps.setInt(4, CURRENT_VERSION);
				List<String[]> rows = new ArrayList<String[]>();
				ResultSet rs = ps.executeQuery();
				while (rs.next())
					rows.add(new String[] {rs.getString(1), rs.getString(2)});
				// An empty result gives null rather than an empty array, so callers must test for
				// null; each row is the two selected columns as strings.
				return rows.isEmpty() ? null : rows.toArray(new String[rows.size()][]);
			} finally {
				ps.close();
			}
		} catch (SQLException e) {
			throw new AustinException(e);
		} finally {
			dbc.releaseConnection(conn);
		}
	}
}
