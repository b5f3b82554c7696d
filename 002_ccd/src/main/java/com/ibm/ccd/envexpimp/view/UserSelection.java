package com.ibm.ccd.envexpimp.view;

public class UserSelection {
}
