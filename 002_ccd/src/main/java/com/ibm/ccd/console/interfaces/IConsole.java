package com.ibm.ccd.console.interfaces;


public interface IConsole
{
}
