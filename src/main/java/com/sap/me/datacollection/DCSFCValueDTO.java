package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.ItemRef;
import com.zaltero.model.ParametricRef;
import com.zaltero.model.SFCRef;

import java.util.List;

/**
 * Groups the collected values of one SFC with its references. All fields are plain state set by
 * the caller.
 */
public class DCSFCValueDTO extends BaseDTO
{
    public static final String _classRevision_ = "$Revision: #1 $";
	private SFCRef sfcRef;
	/**
	 * A raw List, so the element type is not enforced.
	 */
	private List values;
	private ParametricRef parametricRef;
	/**
	 * Defaults to false; its accessors are isExisted and setExisted.
	 */
	private boolean	isExisted;
	/**
	 * An Integer, so null means not set, and unboxing it to int throws NullPointerException.
	 */
	private Integer	timesProcessed;
	private ItemRef itemRef;
	
	/**
	 * @return Returns the timesProcessed.
	 */
	public Integer getTimesProcessed() {
		return timesProcessed;
	}
	/**
	 * @param timesProcessed The timesProcessed to set.
	 */
	public void setTimesProcessed(Integer timesProcessed) {
		this.timesProcessed = timesProcessed;
	}
	/**
	 * @return Returns the parametricRef.
	 */
	public ParametricRef getParametricRef() {
		return parametricRef;
	}
	/**
	 * @param parametricRef The parametricRef to set.
	 */
	public void setParametricRef(ParametricRef parametricRef) {
		this.parametricRef = parametricRef;
	}
	
	public boolean isExisted() {
		return isExisted;
	}

	public void setExisted(boolean isExisted) {
		this.isExisted = isExisted;
	}	
	
	/**
	 * @return Returns the values.
	 */
	public List getValues() {
		return values;
	}
	/**
	 * @param values The values to set.
	 */
	public void setValues(List values) {
		this.values = values;
	}
	/**
	 * @return Returns the sfcRef.
	 */
	public SFCRef getSfcRef() {
		return sfcRef;
	}
	/**
	 * @param sfcRef The sfcRef to set.
	 */
	public void setSfcRef(SFCRef sfcRef) {
		this.sfcRef = sfcRef;
	}
	/**
	 * @return Returns the itemRef.
	 */
	public ItemRef getItemRef() {
		return itemRef;
	}
	/**
	 * @param itemRef The itemRef to set.
	 */
	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}
}
