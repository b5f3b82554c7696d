package com.ibm.ccd.connectivity.common;

public class CatalogGenerator {
}
