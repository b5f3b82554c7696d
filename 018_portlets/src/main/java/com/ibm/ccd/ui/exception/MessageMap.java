package com.ibm.ccd.ui.exception;

public class MessageMap  {
}
