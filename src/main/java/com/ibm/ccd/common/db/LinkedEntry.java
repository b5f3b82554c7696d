/*
 * Holds one link record: a source node id, a destination category id, a destination display node
 * id and an occurrence id. It also holds a primary key string, a string value, and a numeric value
 * with a flag telling whether that number was null. Every field is set in the constructor and has
 * a plain getter and setter; nothing checks or derives values.
 */
package com.ibm.ccd.common.db;

/**
 * This is a support class for use in building the Linked list, links
 * to a particular node occurrence in a different category.
 */
public class LinkedEntry {
    private int srcNodeId; // links from
    private int dstCtgId;
    private int dstDispNodeId;
    private int occurId;

    private String pkValue;
    private String strValue;
    /**
     * A primitive double cannot hold null, so numValueWasNull carries that fact; check the flag
     * before using numValue.
     */
    private double numValue;
    private boolean numValueWasNull = false;

    public LinkedEntry(
        int srcNodeId,
        int dstCtgId,
        int dstDispNodeId,
        int occurId,
        String pkValue,
        String strValue,
        double numValue,
        boolean numValueWasNull) {

        this.srcNodeId = srcNodeId;
        this.dstCtgId = dstCtgId;
        this.dstDispNodeId = dstDispNodeId;
        this.occurId = occurId;
        this.pkValue = pkValue;
        this.strValue = strValue;
        this.numValue = numValue;
        this.numValueWasNull = numValueWasNull;
    }

    public int getSrcNodeId() {
        return srcNodeId;
    }

    public void setSrcNodeId(int srcNodeId) {
        this.srcNodeId = srcNodeId;
    }

    public int getDstCtgId() {
        return dstCtgId;
    }

    public void setDstCtgId(int dstCtgId) {
        this.dstCtgId = dstCtgId;
    }

    public int getDstDispNodeId() {
        return dstDispNodeId;
    }

    /**
     * The parameter is named node_id, but it sets dstDispNodeId.
     */
    public void setDstDispNodeId(int node_id) {
        this.dstDispNodeId = node_id;
    }

    public int getOccurId() {
        return occurId;
    }

    public void setOccurId(int occurId) {
        this.occurId = occurId;
    }

    public String getPkValue() {
        return pkValue;
    }

    public void setPkValue(String pkValue) {
        this.pkValue = pkValue;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String value) {
        this.strValue = value;
    }

    public double getNumValue() {
        return numValue;
    }

    public void setNumValue(double numValue) {
        this.numValue = numValue;
    }

    /**
     * Returns the flag as set by the constructor or setter; it is never recomputed from numValue.
     */
    public boolean getNumValueWasNull() {
        return numValueWasNull;
    }

    public void setNumValueWasNull(boolean numValueWasNull) {
        this.numValueWasNull = numValueWasNull;
    }
}
