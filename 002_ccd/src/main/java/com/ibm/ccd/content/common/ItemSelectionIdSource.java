package com.ibm.ccd.content.common;


class ItemSelectionIdSource
{
}
