package com.ibm.ccd.common.web.webobjects.controls;

public class SelectLanguageCtrl extends SelectInputCtrl {
}
