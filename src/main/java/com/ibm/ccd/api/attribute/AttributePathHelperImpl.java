/*
 * Offers stateless string operations on attribute paths, all built on parts(). parts() splits on
 * "/" and drops empty pieces, so leading, trailing and doubled separators are ignored. Stripping
 * an occurrence cuts the name at its first "#". One shared instance serves every caller.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.pim.attribute.AttributePathHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes attribute paths apart and puts them together. A path is the spec name followed by the
 * attribute names, separated by "/"; an attribute name may carry its occurrence after "#":
 * "/ElectronicsSpec/Components/Cable#1/Connector".
 */
public class AttributePathHelperImpl implements AttributePathHelper
{
    private static final String SEPARATOR = "/";

    private static final String OCCURRENCE = "#";

    private static final AttributePathHelperImpl INSTANCE = new AttributePathHelperImpl();

    private AttributePathHelperImpl()
    {
    }

    /** The helper keeps no state, so every context shares one. */
    public static AttributePathHelperImpl getInstance(DefaultContextImpl context)
    {
        return INSTANCE;
    }

    /** @return the names of the path, the spec name first */
    private static List<String> parts(String path)
    {
        APIUtils.checkParameterForNull(path, "path");
        List<String> parts = new ArrayList<String>();
        // Example: "/Spec//Attr#2/" gives [Spec, Attr#2], and an empty path gives an empty list.
        for (String part : path.split(SEPARATOR))
        {
            if (part.length() > 0)
                parts.add(part);
        }
        return parts;
    }

    /**
     * The path in the form the program's queries take: without the leading "/" and without
     * occurrences.
     */
    public String convertLegacyPath(String path)
    {
        StringBuilder result = new StringBuilder();
        // Example: "/ElectronicsSpec/Components/Cable#1/Connector" becomes
        // "ElectronicsSpec/Components/Cable/Connector"; a first piece that strips to empty adds
        // nothing, and the next piece then gets no leading separator.
        for (String part : parts(path))
            result.append(result.length() == 0 ? "" : SEPARATOR).append(stripAttributeName(part));
        return result.toString();
    }

    /** A path is valid if it names a spec and at least one attribute, and its occurrences are numbers. */
    public boolean isValidPath(String path)
    {
        // A null path returns false instead of throwing, unlike the other methods.
        if (path == null)
            return false;
        List<String> parts = parts(path);
        // Needs a spec name plus at least one attribute, and the spec name may not carry "#".
        if (parts.size() < 2 || parts.get(0).contains(OCCURRENCE))
            return false;
        for (String part : parts.subList(1, parts.size()))
        {
            int index = part.indexOf(OCCURRENCE);
            // A name must come before "#", and everything after the first "#" must be digits:
            // "Cable#12" passes, while "#1", "Cable#" and "Cable#1#2" fail.
            if (index == 0)
                return false;
            if (index > 0 && !part.substring(index + 1).matches("[0-9]+"))
                return false;
        }
        return true;
    }

    public String getSpecName(String path)
    {
        List<String> parts = parts(path);
        // Returns the first piece even when it carries "#"; null only when the path has no pieces.
        return parts.isEmpty() ? null : parts.get(0);
    }

    public List<String> getAttributeNames(String path, boolean qualified)
    {
        List<String> parts = parts(path);
        List<String> names = new ArrayList<String>();
        // Skips the spec name; min(1, size) keeps subList valid for an empty path, which yields an
        // empty list.
        for (String part : parts.subList(Math.min(1, parts.size()), parts.size()))
            names.add(qualified ? part : stripAttributeName(part));
        return names;
    }

    public String getAttributeName(String path)
    {
        List<String> parts = parts(path);
        // Last piece without its occurrence; null when no attribute follows the spec name.
        return parts.size() < 2 ? null : stripAttributeName(parts.get(parts.size() - 1));
    }

    public String createAttributePath(String specName, ArrayList<String> attrNames)
    {
        APIUtils.checkParameterForNullOrEmpty(specName, "specName");
        APIUtils.checkParameterForNull(attrNames, "attrNames");
        // Always starts with "/"; the names are appended as given, occurrences included, and are
        // not checked.
        StringBuilder path = new StringBuilder(SEPARATOR).append(specName);
        for (String name : attrNames)
            path.append(SEPARATOR).append(name);
        return path.toString();
    }

    public String stripAttributeName(String attrName)
    {
        APIUtils.checkParameterForNull(attrName, "attrName");
        int index = attrName.indexOf(OCCURRENCE);
        return index < 0 ? attrName : attrName.substring(0, index);
    }

    public String qualifyAttributeName(String attrName, int occurrence)
    {
        APIUtils.checkParameterForNullOrEmpty(attrName, "attrName");
        // Any existing occurrence is replaced, so ("Cable#1", 3) gives "Cable#3"; the number is
        // not checked, and a negative one gives "Cable#-1".
        return stripAttributeName(attrName) + OCCURRENCE + occurrence;
    }
}
