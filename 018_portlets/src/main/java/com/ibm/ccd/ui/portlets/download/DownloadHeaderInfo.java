package com.ibm.ccd.ui.portlets.download;

public class DownloadHeaderInfo  {
}
