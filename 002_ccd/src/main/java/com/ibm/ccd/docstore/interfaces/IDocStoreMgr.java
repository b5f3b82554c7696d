package com.ibm.ccd.docstore.interfaces;

public interface IDocStoreMgr {
}
