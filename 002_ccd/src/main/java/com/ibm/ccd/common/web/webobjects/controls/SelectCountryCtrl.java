package com.ibm.ccd.common.web.webobjects.controls;

public class SelectCountryCtrl extends SelectInputCtrl {
}
