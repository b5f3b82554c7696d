/*
 * Collects a dotted path of atomic attribute WQL through append and can mark it special once
 * through makeSpecial. toString gives the stored form, and getDisplayPath gives the form without
 * the mark, from which getLength counts the attributes.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.SearchUtils;

/**
 * The path of a query attribute: the WQL of its atomic attributes joined with dots, such as
 * "item.pk" or "item.[spec/attr]". A special path (one read with an inner query) starts with "@@".
 */
public class QueryAttributePath
{
	private String m_path;

	public QueryAttributePath(String path)
	{
		m_path = path;
	}

	public void append(AtomicAttribute attr)
	{
		// An empty path takes the first attribute with no leading dot: "" then pk gives "pk",
		// while appending pk to "item" gives "item.pk".
		m_path = (m_path.length() == 0 ? "" : m_path + ".") + attr.toWQL();
	}

	public void makeSpecial()
	{
		// The guard keeps the special mark from being added a second time.
		if (!isSpecial())
			m_path = SearchUtils.makePathSpecial(m_path);
	}

	public boolean isSpecial()
	{
		return SearchUtils.isPathSpecial(m_path);
	}

	/** the path without the special mark */
	public String getDisplayPath()
	{
		return SearchUtils.getDisplayPath(m_path);
	}

	/** the number of atomic attributes; dots inside brackets do not separate them */
	public int getLength()
	{
		String path = getDisplayPath();
		if (path.length() == 0)
			return 0;
		int length = 1;
		int depth = 0;
		// Brackets raise the depth, so a dot inside them is not counted: "item.[spec/a.b]" gives
		// 2, not 3.
		for (int i = 0; i < path.length(); i++)
		{
			char c = path.charAt(i);
			if (c == '[')
				depth++;
			else if (c == ']')
				depth--;
			else if (c == '.' && depth == 0)
				length++;
		}
		return length;
	}

	public String toString()
	{
		return m_path;
	}
}
