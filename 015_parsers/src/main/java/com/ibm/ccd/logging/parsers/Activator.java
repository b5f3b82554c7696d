package com.ibm.ccd.logging.parsers;

public class Activator {
}
