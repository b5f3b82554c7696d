/*
 * Holds an attribute offered for download with its shown header and a selection flag that can
 * change.
 */
package com.ibm.ccd.ui.portlets.download;

/**
 * An attribute offered for download: its name, the header shown for it and whether it is chosen.
 */
public class DownloadHeaderInfo {

	private String name;
	private String headerName;
	private boolean selected;

	public DownloadHeaderInfo(String name, String headerName) {
		// New entries start unselected.
		this(name, headerName, false);
	}

	public DownloadHeaderInfo(String name, String headerName, boolean selected) {
		this.name = name;
		this.headerName = headerName;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public String getHeaderName() {
		return headerName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
