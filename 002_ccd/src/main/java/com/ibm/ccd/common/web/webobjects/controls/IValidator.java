package com.ibm.ccd.common.web.webobjects.controls;

public interface IValidator  {
}
