package com.ibm.ccd.envexpimp.view;

public class SelImpExpBean {
}
