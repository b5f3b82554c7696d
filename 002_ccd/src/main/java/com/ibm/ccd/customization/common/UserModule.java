package com.ibm.ccd.customization.common;

public interface UserModule {
}
