// Stand-in for the content-management client's search result; the project only hands it on.
package com.venetica.vbr.client;

public interface IResultSet {
}
