package com.ibm.ccd.envexpimp.view;

public interface IExplorer {
}
