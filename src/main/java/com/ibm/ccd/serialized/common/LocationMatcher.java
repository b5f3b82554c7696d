package com.ibm.ccd.serialized.common;

import java.util.Arrays;

public class LocationMatcher {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";

    /**
     * Given a categoryTree and an array of location Ids, return the
     * locId's which match the predicate. This version is a bit less
     * expensive than single evaluate, it allocates one array of 
     * integers for the results.
     * 
     * Contract - aMatching must be included in aApplicable.
     */
    public static int[] findLocs(
        ILightCategoryTree locationTree,
        int[] aApplicableLocIds,
        FlattenPredicate predicate,
        int[][] aaMatchingLoc,
        int[][] aaNonMatchingLoc,
        int isEmptyPredicateFlags) {

        int numberLoc = aApplicableLocIds.length;
        // Condition c owns bit c of each flag word. numberCond must be at most 31, because 1 << 32
        // wraps to 1 and the all-defined mask would become 0.
        int numberCond = aaMatchingLoc.length; 

        // The sorted copy is walked in step with the per-condition lists. Those lists must be
        // ascending and hold only applicable ids, because a cursor moves only on an exact match
        // and otherwise stalls.
        int[] aApplicableLocIdsSorted = new int[aApplicableLocIds.length];
        System.arraycopy(
            aApplicableLocIds,
            0,
            aApplicableLocIdsSorted,
            0,
            aApplicableLocIdsSorted.length);
        java.util.Arrays.sort(aApplicableLocIdsSorted);
        
        // isEmptyPredicateFlags is a bit map, one bit per condition reference
        // (in predicate).
        // 0: Predicate expression not contain any terms. {t / !t} where 
        //      t is the condition.
        // 1: Predicate expression contain one or many (non-constant) terms. 
        //    Those terms are intermixed with non-constant non-unary operators 
        //    { t * !t} where * is &,|,^,... 

        int[] valueFlags = new int[numberLoc];
        int[] definedFlags = new int[numberLoc];

        int[] matchingLocCursor = new int[numberCond];
        int[] nonMatchingLocCursor = new int[numberCond];

        for (int locCursor = 0; locCursor < numberLoc; locCursor++) {
            int locId = aApplicableLocIdsSorted[locCursor];
         
            for (int condCursor = 0; condCursor < numberCond; condCursor++) {
                // mark the matching as TRUE
                int[] aMatchingLocsForCond = aaMatchingLoc[condCursor];
                if (matchingLocCursor[condCursor] < aMatchingLocsForCond.length 
                    && aMatchingLocsForCond[matchingLocCursor[condCursor]] == locId) {
                    // Each condition is tested once per location, so += sets a single bit and acts
                    // as |=.
                    valueFlags[locCursor] += 1 << condCursor;
                    definedFlags[locCursor] += 1 << condCursor;
                    matchingLocCursor[condCursor]++;
                }   
                
                // mark the non-matching, it is still defined.
                int[] aNonMatchingLocsForCond = aaNonMatchingLoc[condCursor];
                if (nonMatchingLocCursor[condCursor] < aNonMatchingLocsForCond.length 
                    && aNonMatchingLocsForCond[nonMatchingLocCursor[condCursor]] == locId) {
                    definedFlags[locCursor] += 1 << condCursor;
                    nonMatchingLocCursor[condCursor]++;
                }
            }       
        } 

        int[] matchingLoc = new int[numberLoc]; // will be trimmed later
        int countMatchingLoc = 0;
        // Locations are handled in input order. A parent whose flags should already include its
        // own inherited bits must therefore appear before its children.
        for (int locUnsortedCursor = 0;locUnsortedCursor<numberLoc;locUnsortedCursor++) {
            int locId = aApplicableLocIds[locUnsortedCursor];
            int locCursor = java.util.Arrays.binarySearch(aApplicableLocIdsSorted, locId);
            boolean bDefined = definedFlags[locCursor] == (1 << numberCond) - 1 ;
            if (!bDefined) {
                int parentLocId = locationTree.getParent(locId);
                int parentLocCursor =
                    Arrays.binarySearch(
                        aApplicableLocIdsSorted,
                        parentLocId);
                // Example with two conditions: matched on condition 0 only gives value 01 and
                // defined 01. A parent value of 10 fills the undefined bit, giving 11. Without an
                // applicable parent, undefined bits come from isEmptyPredicateFlags.
                if (parentLocCursor >= 0)                
                    valueFlags[locCursor] |= ~definedFlags[locCursor] & valueFlags[parentLocCursor];
                else {
                    valueFlags[locCursor] |= ~ definedFlags[locCursor] & isEmptyPredicateFlags;
                }
            }

            boolean bPredicateEvaluation = predicate.evaluate(valueFlags[locCursor]);
            if (bPredicateEvaluation) {
                matchingLoc[countMatchingLoc] = locId;
                ++countMatchingLoc;
            } 
                

        }
        
        // Matches keep input order, trimmed to the number found.
        int[] res = new int[countMatchingLoc];
        System.arraycopy(matchingLoc,0,res,0,countMatchingLoc);

        return res;
    }
}
