package com.ibm.ccd.ui.dataobjects;

public class CategoryHierarchy  {
}
