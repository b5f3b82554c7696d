package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
   Methods to select rules.
*/
public class SelectRule {

    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
    <pre>
    Just returns with a "not implemented..." yet.
    </pre>
    **/
    public static String displayFullSelect() {
        return "not implemented...";
    }

    /**
    <pre>
    Just returns with a "not implemented..." yet.
    </pre>
    **/
    public static String displaySelect() {
        return "not implemented...";
    }

    /**
    <pre>
    Return the correct sequence for the Rule Edit page, which shows both
    rule screens in one.
    @param request The Request from the user.
    @return The real sequence number.
    </pre>
    **/
    public static int getSequence(int current, int sequence, HttpServletRequest request) throws AustinException {
       // A missing doit becomes "-1", which matches no action, so the current sequence is kept.
       String doit = StringUtils.checkStringForSecurityExposures(request.getParameter("doit"),"-1");
       // Example: current 4 and sequence 7 give 7 on commit, 6 on add or delete, and 4 otherwise.
       if (doit.equals("rule_edit_form_commit"))
       return sequence;
       if (doit.equals("rule_edit_form_add") || doit.equals("rule_edit_form_del"))
          return sequence-1;
       return current;
    }
}
