package com.ibm.ccd.ui.dataobjects.attributes;

/**
 * An attribute of the items of a catalog as the portlets show it.
 */
public class Attribute {

	private String name;
	private String displayLabelName;
	private boolean localized;
	private boolean categorySpecificAttribute;

	/**
	 * @param name the path of the attribute
	 * @param displayLabelName the label shown for it, in the language of the user
	 * @param localized whether the attribute has a value for each locale
	 * @param categorySpecificAttribute whether the attribute comes from a spec of the categories
	 */
	public Attribute(String name, String displayLabelName, boolean localized, boolean categorySpecificAttribute) {
		this.name = name;
		this.displayLabelName = displayLabelName;
		this.localized = localized;
		this.categorySpecificAttribute = categorySpecificAttribute;
	}

	public String getName() {
		return name;
	}

	public String getDisplayLabelName() {
		return displayLabelName;
	}

	public boolean isLocalized() {
		return localized;
	}

	public boolean isCategorySpecificAttribute() {
		return categorySpecificAttribute;
	}
}
