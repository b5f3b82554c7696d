package com.ibm.pim.webservice;

import com.ibm.pim.docstore.Document;

import java.util.Date;

/**
 * Represents a WebService transaction. A WebService transaction consists of a request
 * and the resultant response of the request processing.
 * 
 */
public interface WebServiceTransaction {
   /**
    * Transactions are obtained from WebService.getTransactions for a date range. This constant is
    * implicitly public static final and is inlined into readers.
    */
   String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

   /**
    * Retrieve the request document of this transaction.
    * @return the request document
    */
   Document getRequestDocument();

   /**
    * Retrieve the response document of this transaction.
    * @return the response document
    */
   Document getResponseDocument();

   /**
    * Retrieve the arrival time of this transaction.
    * @return the arrival time of this transaction
    */
   Date getArrivalTime();

}
