/*
 * Immutable pair of a category id and a category tree id whose equality and hash use only catId,
 * so a hash set treats two pairs with the same catId and different ctrId as one.
 */
package com.ibm.ccd.element.common;

public class CatIdCtrId
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
	public final int catId;
	public final int ctrId;
	public CatIdCtrId(int catId, int ctrId)
	{
		this.catId = catId;
		this.ctrId = ctrId;
	}
	
	@Override
	public int hashCode()
	{
		return catId;
	}
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof CatIdCtrId) {
			CatIdCtrId that = (CatIdCtrId) obj;
			//only the catId is compared
			return that.catId == this.catId; 
		}
		return false;
	}
}
