/*
 * A distribution group of the current company, built on its database row, with the list of
 * distributions that belong to it. Every lookup goes through the per-thread database context and
 * the current company id. getByNameList is the exception: it uses the company of the context
 * passed in. store replaces a group's whole list in one call, and delete removes the list rows
 * before the group row.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDglDistributionList;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroup;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.util.Checks;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * A named group of distributions of a company.
 */
public class DistributionGroup extends GenDisDgpDistributionGroup
{
    /**
     * Shared zero-length array used as the toArray template, so an empty result returns this same
     * instance.
     */
    public static final DistributionGroup[] EMPTY_ARRAY = new DistributionGroup[0];

    /**
     * The group of the id in the current company; an unknown id throws.
     */
    public DistributionGroup(int distributionGroupId) throws AustinException
    {
        this(GenDisDgpDistributionGroupTable.getById(dbc(), AustinContext.getCurrentContext().getCompanyId(), distributionGroupId));
    }

    private DistributionGroup(GenDisDgpDistributionGroup dgp) throws AustinException
    {
        // check runs inside the super call because the call to super must come first; a null row
        // throws before any field is set.
        super(check(dgp).getCompanyId(), dgp.getDistributionGroupId(), dgp.getDistributionGroupName());
    }

    public String getName()
    {
        return getDistributionGroupName();
    }

    /** The distributions of the group. */
    public Distribution[] getDistributions() throws AustinException
    {
        GenDisDglDistributionList[] dgl = GenDisDglDistributionListTable.getByGroupId(dbc(), getCompanyId(), getDistributionGroupId());
        // A null result from the list table gives an empty array, not null.
        Distribution[] dists = new Distribution[dgl == null ? 0 : dgl.length];
        for (int i = 0; i < dists.length; i++)
            dists[i] = Distribution.getById(dgl[i].getDistributionId());
        return dists;
    }

    /** The group of the name in the current company, or null. */
    public static DistributionGroup getByName(String sName) throws AustinException
    {
        GenDisDgpDistributionGroup dgp = GenDisDgpDistributionGroupTable.getByName(dbc(), AustinContext.getCurrentContext().getCompanyId(), sName);
        return dgp == null ? null : new DistributionGroup(dgp);
    }

    /**
     * Stores the group of the name in the current company, a new one when there is none, with
     * exactly the given distributions.
     */
    public static DistributionGroup store(String sName, Distribution[] dists) throws AustinException
    {
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        DistributionGroup group = getByName(sName);
        if (group == null) {
            // A new group takes its id from the table's sequence and is inserted before any list
            // row refers to it.
            GenDisDgpDistributionGroup dgp = new GenDisDgpDistributionGroup(cmpId, GenDisDgpDistributionGroupTable.getSequence(dbc()), sName);
            GenDisDgpDistributionGroupTable.insertAll(dbc(), dgp);
            group = new DistributionGroup(dgp);
        }
        // Deleting every list row of the group and then inserting the given ones makes the stored
        // list exactly dists. An empty array leaves the group with no distributions, a null array
        // fails on its length, and duplicates are inserted once per occurrence.
        GenDisDglDistributionListTable.delByGroupId(dbc(), cmpId, group.getDistributionGroupId());
        for (int i = 0; i < dists.length; i++)
            GenDisDglDistributionListTable.insert(dbc(), new GenDisDglDistributionList(cmpId, group.getDistributionGroupId(), dists[i].getDistributionId()));
        return group;
    }

    /** Deletes the group and its list of distributions. */
    public void delete() throws AustinException
    {
        // List rows go first so that none is left referring to the deleted group.
        GenDisDglDistributionListTable.delByGroupId(dbc(), getCompanyId(), getDistributionGroupId());
        GenDisDgpDistributionGroupTable.delById(dbc(), getCompanyId(), getDistributionGroupId());
    }

    /** The groups of the "|" separated ids, null for an id without a group. */
    public static DistributionGroup[] getByIdList(String sIdList) throws AustinException
    {
        ArrayList<DistributionGroup> al = new ArrayList<DistributionGroup>();
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        // StringTokenizer skips empty tokens and a null list is read as empty. Each token goes
        // through Checks.checkGroupId before the lookup. Example: "3||7" looks up 3 and 7, and
        // gives [group 3, null] when 7 has no group.
        for (StringTokenizer tok = new StringTokenizer(sIdList == null ? "" : sIdList, "|"); tok.hasMoreTokens(); ) {
            GenDisDgpDistributionGroup dgp = GenDisDgpDistributionGroupTable.getById(dbc(), cmpId, Checks.checkGroupId(tok.nextToken()));
            al.add(dgp == null ? null : new DistributionGroup(dgp));
        }
        // The result keeps the order of the tokens, with null entries in place.
        return al.toArray(EMPTY_ARRAY);
    }

    /** The groups of the "|" separated names, null for a name without a group. */
    public static DistributionGroup[] getByNameList(AustinContext ctx, String sNameList) throws AustinException
    {
        ArrayList<DistributionGroup> al = new ArrayList<DistributionGroup>();
        for (StringTokenizer tok = new StringTokenizer(sNameList == null ? "" : sNameList, "|"); tok.hasMoreTokens(); ) {
            // Names are used exactly as tokenized, under the company of the context passed in
            // rather than the current one.
            GenDisDgpDistributionGroup dgp = GenDisDgpDistributionGroupTable.getByName(dbc(), ctx.getCompanyId(), tok.nextToken());
            al.add(dgp == null ? null : new DistributionGroup(dgp));
        }
        return al.toArray(EMPTY_ARRAY);
    }

    /** All groups of the current company. */
    public static DistributionGroup[] getByCompany() throws AustinException
    {
        GenDisDgpDistributionGroup[] dgp = GenDisDgpDistributionGroupTable.getByCompany(dbc(), AustinContext.getCurrentContext().getCompanyId());
        DistributionGroup[] groups = new DistributionGroup[dgp == null ? 0 : dgp.length];
        for (int i = 0; i < groups.length; i++)
            groups[i] = new DistributionGroup(dgp[i]);
        return groups;
    }

    private static GenDisDgpDistributionGroup check(GenDisDgpDistributionGroup dgp) throws AustinException
    {
        if (dgp == null)
            throw new AustinException("No such distribution group");
        return dgp;
    }

    /**
     * Fetched again on every call, so each lookup uses the database context of the calling thread.
     */
    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }
}
