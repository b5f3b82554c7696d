/*
 * Supplies EntryIterator with a query that loads category detail blobs for a range of category
 * ids. The context and the dynamic id SQL go unchanged to the base constructor, and m_ctx is used
 * here to build the query.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;

public class CategoryIterator
   extends EntryIterator
{
   public static final String copyright =
      "Licensed Material - Property of Acme , 5724-I68. " +
      "(C) Copyright Acme Corp. 2000, 2006 - " +
      "All Rights Reserved. US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Corp.";

   public CategoryIterator(AustinContext ctx, String idsDynSql)
   {
      super(ctx, idsDynSql);
   }

   /**
    * Only the SQL text of the range query is read; it is nested as a derived table and joined on
    * cat_id, so it must expose that column. Matching detail rows come back as id and blob pairs in
    * ascending id order.
    */
   IQuery getDetailQuery(IQuery idsRangeQuery)
   {
      // 999999999 marks the latest version of a category detail row
      return m_ctx.getDBContext().newQuery(
          "select " +
          "cad_category_id, cad_blob " +
          "from cad, ( select cat_id from (" +
          idsRangeQuery.getSQL()+") " +
          " " +
          " ) " +
          " " +
          " where " +
          "cad_category_id = cat_id and cad_next_version_id = " +
          "999999999 " +
          "order by cad_category_id");
   }
}
