/*
 * Declares a lookup table's operations through its signatures: entries fetched by lookup value or
 * as a collection, entry creation, saving, an asynchronous delete that returns a Schedule, and
 * access to its spec, version info and name.
 */
package com.ibm.pim.lookuptable;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.LookupSpec;

public interface LookupTable  {
    /**
     * As an interface field this string is implicitly public static final.
     */
    String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    PIMCollection<LookupTableEntry> getLookupTableEntries();

    LookupTableEntry getLookupTableEntry(String lookupValue);

    LookupSpec getSpec();

    void save();

    Schedule deleteAsynchronous();

    LookupTableEntry createEntry();

    VersionInfo getVersionInfo();

    String getName();
}
