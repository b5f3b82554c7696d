package com.ibm.ccd.ui.usersettings;

/**
 * Holds the three Collaboration Area console display flags for one user. All start false until
 * set; Utils.getCollabAreaUserSettings fills them from stored user settings.
 */
public class CollaborationAreaUserSettings {
	private boolean bHideEmptySteps;                // Collaboration Area users setting - hide empty steps on console checkbox
	private boolean bHideInaccessibleSteps;         // Collaboration Area users setting - hide inaccessible steps on console checkbox 
	private boolean bHideEmptyCA;                   // Collaboration Area users setting - hide empty CAs settings checkbox
	
	
	public boolean getHideEmptySteps() {
		return bHideEmptySteps;
	}
	
	public boolean getHideInaccessibleSteps() {
		return bHideInaccessibleSteps;
	}
	
	public boolean getHideEmptyCA() {
		return bHideEmptyCA;
	}
	
	public void setHideEmptySteps(boolean hideEmptySteps) {
		bHideEmptySteps = hideEmptySteps;
	}
	
	public void setHideInaccessibleSteps(boolean hideInaccessibleSteps) {
		bHideInaccessibleSteps = hideInaccessibleSteps;
	}
	
	public void setHideEmptyCA(boolean hideEmptyCA) {
		bHideEmptyCA = hideEmptyCA;
	}
	
	/**
	 * Argument order matches the field order above. Swapping two booleans still compiles, so
	 * callers must keep the order.
	 */
	public void setCollabAreaSettings(boolean hideEmptySteps, boolean hideInaccessibleSteps, boolean hideEmptyCA){
		bHideEmptySteps =hideEmptySteps;
		bHideInaccessibleSteps = hideInaccessibleSteps;
		bHideEmptyCA = hideEmptyCA;
	}

}
