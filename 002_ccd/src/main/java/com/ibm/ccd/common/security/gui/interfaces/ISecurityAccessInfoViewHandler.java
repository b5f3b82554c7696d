package com.ibm.ccd.common.security.gui.interfaces;

public interface ISecurityAccessInfoViewHandler {
}
