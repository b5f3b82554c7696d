package com.ibm.ccd.ui.dataobjects.items;

public interface ICatalogItem  {
}
