/*
 * Carries one short-run data collection setting: a parameter reference, an item reference, and a
 * target and range held as BigDecimal so decimal values keep their exact scale. Each field is
 * stored and returned as passed, with no checks, and stays null until set.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.DcParameterRef;
import com.zaltero.model.ItemRef;

import java.math.BigDecimal;

public class DCShortRunDTO extends BaseDTO {
	private DcParameterRef dcParameterRef;
	private ItemRef itemRef;
	private BigDecimal target;
	private BigDecimal range;

	public DcParameterRef getDcParameterRef() {
		return dcParameterRef;
	}

	public void setDcParameterRef(DcParameterRef dcParameterRef) {
		this.dcParameterRef = dcParameterRef;
	}

	public ItemRef getItemRef() {
		return itemRef;
	}

	public void setItemRef(ItemRef itemRef) {
		this.itemRef = itemRef;
	}

	public BigDecimal getTarget() {
		return target;
	}

	public void setTarget(BigDecimal target) {
		this.target = target;
	}

	public BigDecimal getRange() {
		return range;
	}

	public void setRange(BigDecimal range) {
		this.range = range;
	}
}
