package com.ibm.ccd.content.controls;


public class CatalogCtrls
{
}
