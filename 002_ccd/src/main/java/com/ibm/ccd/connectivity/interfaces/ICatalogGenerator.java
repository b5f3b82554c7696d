package com.ibm.ccd.connectivity.interfaces;

public interface ICatalogGenerator {
}
