package com.ibm.pim.interfaces.user;

/**
 * Provides access to information of the currently logged in user.
 */
 
public interface User {

    static final String copyright = "Licensed Material - Property of Exemplar , " +
                                    "5724-I68. Copyright Exemplar Ltd. 2000, 2007 - All Rights " +
                                    "Reserved. US Government Users Restricted Rights - Use, " +
                                    "duplication or disclosure restricted by GSA ADP " +
                                    "Schedule Contract with Exemplar Ltd.";
       /**
        * Returns the name of the currently logged on user.
        */      
 	 public String getUserName();
 	 
        /**
         * Returns the company name configured for the currently logged on user.
         */      
      	 public String getUserCompany();
}
