package com.ibm.ccd.console.item;


public class ItemSelectionSearchCriteria
{
}
