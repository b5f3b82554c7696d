/*
 * Pairs a File with a long modification stamp so that lists of them can be sorted by that stamp.
 */
package com.ibm.ccd.common.wpcsupport.common;

import java.io.File;

public class Fileinst implements Comparable<Fileinst>{
	File fileinst;
	long moddate;
	
	public File getFileinst() {
		return fileinst;
	}

	public void setFileinst(File fileinst) {
		this.fileinst = fileinst;
	}

	public long getModdate() {
		return moddate;
	}


	public void setModdate(long moddate) {
		this.moddate = moddate;
	}

	@Override
	public int compareTo(Fileinst fileinst) {
		if(moddate>fileinst.getModdate()){
			return 1;
		}
		else
			if(moddate==fileinst.getModdate()){
				return 0;
			}else
			{
				return -1;
			}
	}
}
