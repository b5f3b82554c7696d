package com.ibm.ccd.ui.portlets.catalog;

public interface ICatalogAction  {
}
