package com.ibm.ccd.common.web.webobjects.controls;

public class RadioGroupCtrl extends InputCtrl {
}
