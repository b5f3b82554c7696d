package com.ibm.ccd.connectivity.ariba;

public class CatalogUploadRequest {
}
