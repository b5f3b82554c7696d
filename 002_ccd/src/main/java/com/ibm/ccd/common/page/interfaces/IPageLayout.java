package com.ibm.ccd.common.page.interfaces;

public interface IPageLayout  {
}
