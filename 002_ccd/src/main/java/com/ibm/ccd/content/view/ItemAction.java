package com.ibm.ccd.content.view;


public class ItemAction
{
}
