package com.ibm.ccd.common.locale;

/**
 * Simple data class that contains the IntRef and URL of a Page
 */

public class AustinPage {

    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective "
            + "of what has been deposited with the U.S. Copyright Office.";

    protected String _url;
    protected String _id;
    protected String _name;
    protected String _title;
    protected String _desc;
    protected int _intRef;

    private String _add;
    private String _bookmarkable;
    private String _expandable;
    private String _austinOnly;

    // auto generation setting for this page
    private String _autoGen;

	
    /**
     * Contains the help reference ID 
     */
    private int _helpRef;

    /**
     * Leaves url, title, desc, the four flag strings and autoGen null, and helpRef at 0, since the
     * -1 default is set only in the full constructor.
     */
    protected AustinPage(int intRef, String id, String name) {
        super();
        this._intRef = intRef;
        this._id = id;
        this._name = name;
    }

    /**
     * Passes empty flag strings, so add and expandable read as true, and bookmarkable and
     * austinOnly as false.
     */
    protected AustinPage(int intRef, String id, String url, String name, String title, String desc) {
    	this(intRef, id, url, name, title, desc, "", "", "", "");
    }

    /**
     * Constructor for AustinPage.
     * @param intRef
     * @param url
     * @param id
     * @param name
     * @param title
     * @param desc
     * @param add
     * @param expandable
     * @param austinOnly
     */
    public AustinPage(int intRef, String id, String url, String name, String title, String desc, String add, String expandable, String austinOnly) {
    	// No bookmarkable value is given, so getBookmarkableFlag returns false.
    	this(intRef, id, url, name, title, desc, add, "", expandable, austinOnly, "");
    }
    
    /**
     * Constructor for AustinPage.
     * @param intRef
     * @param url
     * @param id
     * @param name
     * @param title
     * @param desc
     * @param add
     * @param bookmarkable
     * @param expandable
     * @param austinOnly
     */
    public AustinPage(int intRef, String id, String url, String name, String title, String desc, String add, String bookmarkable, String expandable, String austinOnly) {
    	this(intRef, id, url, name, title, desc, add, bookmarkable, expandable, austinOnly, "");
    }    
    /**
     * Constructor for AustinPage.
     * @param intRef
     * @param url
     * @param id
     * @param name
     * @param title
     * @param desc
     * @param add
     * @param bookmarkable
     * @param expandable
     * @param austinOnly
     * @param autoGen
     */
    protected AustinPage(int intRef, String id, String url, String name, String title, String desc, String add, String bookmarkable, String expandable, String austinOnly,String autoGen) {
        super();
        this._intRef = intRef;
        this._url = url;
        this._id = id;
        this._name = name;
        this._title = title;
        this._desc = desc;
        this._add = add;
        this._bookmarkable = bookmarkable;
        this._expandable = expandable;
        this._austinOnly = austinOnly;
        this._autoGen = autoGen;
		
        // -1 means no help reference until setHelpRef is called.
        this._helpRef = -1; //Start with a default of -1
    }


    public int getIntRef() {
        return this._intRef;
    }

    /**
     * @return url
     */
    public String getURL() {
        return this._url;
    }

    public String getId() {
        return this._id;
    }

    public String getName() {
        return this._name;
    }

    public String getTitle() { return this._title; }

    public String getDescription() { return this._desc; }

    /**
     * Default true. Only "no" in any letter case gives false. For example, "No" gives false and
     * "maybe" gives true.
     */
    public boolean getAddFlag() {
        if (_add.equals("")) return true;
        if ("NO".equals(this._add.toUpperCase())) return false;
        return true;
    }

    /**
     * Opposite default: only "yes" in any letter case gives true, and empty or anything else gives
     * false.
     */
    public boolean getBookmarkableFlag() {
        if (_bookmarkable.equals("")) return false;
        if ("YES".equals(this._bookmarkable.toUpperCase())) return true;
        return false;
    }
    /**
     * Same rule as getAddFlag: only "no" in any case gives false.
     */
    public boolean getExpandableFlag() {
        if (_expandable.equals("")) return true;
        if ("NO".equals(this._expandable.toUpperCase())) return false;
        return true;
    }

    /**
     * Same rule as getBookmarkableFlag: only "yes" in any case gives true.
     */
    public boolean getAustinOnlyFlag() {
        if (_austinOnly.equals("")) return false;
        if ("YES".equals(this._austinOnly.toUpperCase())) return true;
        return false;
    }
    
	/**
	 * autoGen and helpRef are the only page fields that can be changed after construction.
	 */
	public void setAutoGen(String newAG) {
    	this._autoGen=newAG;
    }    
	public String getAutoGen() {
		return this._autoGen;
	}
	public void setHelpRef(int newHelpRef) {
    	this._helpRef = newHelpRef;
    }
	public int getHelpRef() {
		return this._helpRef;
	}
	
}
