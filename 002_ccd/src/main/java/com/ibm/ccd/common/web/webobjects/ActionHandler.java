package com.ibm.ccd.common.web.webobjects;

public interface ActionHandler  {
}
