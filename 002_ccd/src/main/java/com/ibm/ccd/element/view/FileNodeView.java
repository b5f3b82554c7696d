package com.ibm.ccd.element.view;


public class FileNodeView
{
}
