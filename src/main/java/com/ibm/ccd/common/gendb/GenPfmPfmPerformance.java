package com.ibm.ccd.common.gendb;

/**
 * 
 * Generated GenPfmPfmPerformance POJO class
 *
 */
public class GenPfmPfmPerformance implements Cloneable{

    /**
     * One shared zero-length array serves as the typed template for toArray and as an empty
     * result; with no elements it cannot be altered.
     */
    public static final GenPfmPfmPerformance[] EMPTY_ARRAY = new GenPfmPfmPerformance[0];

    /**
     * -1 marks a field as never set; the default constructor leaves all six fields at -1.
     */
    protected int m_index = -1;
    protected int m_nref = -1;
    protected int m_max = -1;
    protected int m_min = -1;
    protected int m_count = -1;
    protected int m_total = -1;

    /**
     * Default constructor.
     */ 
    public GenPfmPfmPerformance() {
    }

    /**  
     * Constructor with fields as initialization values
     */
    public GenPfmPfmPerformance(int index, int nref, int max, int min, int count, int total) {
        this.m_index = index;
        this.m_nref = nref;
        this.m_max = max;
        this.m_min = min;
        this.m_count = count;
        this.m_total = total;
    }

    /**
     * Gets the Index value for "index".
     */
    public int getIndex() { return m_index; }

    /**
     * Sets the Index field with the passed in value.
     */
    public void setIndex(int index) { m_index = index; }

    /**
     * Gets the Nref value for "nref".
     */
    public int getNref() { return m_nref; }

    /**
     * Sets the Nref field with the passed in value.
     */
    public void setNref(int nref) { m_nref = nref; }

    /**
     * Gets the Max value for "max".
     */
    public int getMax() { return m_max; }

    /**
     * Sets the Max field with the passed in value.
     */
    public void setMax(int max) { m_max = max; }

    /**
     * Gets the Min value for "min".
     */
    public int getMin() { return m_min; }

    /**
     * Sets the Min field with the passed in value.
     */
    public void setMin(int min) { m_min = min; }

    /**
     * Gets the Count value for "count".
     */
    public int getCount() { return m_count; }

    /**
     * Sets the Count field with the passed in value.
     */
    public void setCount(int count) { m_count = count; }

    /**
     * Gets the Total value for "total".
     */
    public int getTotal() { return m_total; }

    /**
     * Sets the Total field with the passed in value.
     */
    public void setTotal(int total) { m_total = total; }

    /**
     * To String.
     */
    public String toString() {
        // Every field is printed in declaration order on its own line, for logging only.
        return 
        "<== object 'GenPfmPfmPerformance'\n    " +
        "m_index = '" + m_index + "'\n    " +
        "m_nref = '" + m_nref + "'\n    " +
        "m_max = '" + m_max + "'\n    " +
        "m_min = '" + m_min + "'\n    " +
        "m_count = '" + m_count + "'\n    " +
        "m_total = '" + m_total + "'\n" +
        "==>\n";
    }

    /**
     * super.clone makes a field-by-field copy; since every field is an int, the copy shares no
     * state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        Object o = super.clone();
        return o;
    }

}
