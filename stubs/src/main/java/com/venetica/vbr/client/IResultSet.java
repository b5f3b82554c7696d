// Stand-in for the content-management client's search result: the content items found, in order.
package com.venetica.vbr.client;

public interface IResultSet {
    int getRowCount();

    Content getContent(int row);
}
