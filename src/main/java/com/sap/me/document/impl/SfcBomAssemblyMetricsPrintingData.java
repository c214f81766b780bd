package com.sap.me.document.impl;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Quantity totals for an SFC BOM assembly, held as BigDecimal so fractional quantities keep exact
 * values. Every field is null until set, so readers must not treat a missing value as zero.
 */
public class SfcBomAssemblyMetricsPrintingData implements Serializable {

	/**
	 * Fixed at 1; changing field types breaks deserializing instances written earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	private BigDecimal nonBomQuantity;
	private BigDecimal cumulativeRequiredQuantity;
	private BigDecimal excessQuantity;
	private BigDecimal missingQuantity;
	private BigDecimal totalQuantity;
	
	/**
	 * @return the nonBomQuantity
	 */
	public BigDecimal getNonBomQuantity() {
		return nonBomQuantity;
	}
	/**
	 * @param nonBomQuantity the nonBomQuantity to set
	 */
	public void setNonBomQuantity(BigDecimal nonBomQuantity) {
		this.nonBomQuantity = nonBomQuantity;
	}
	/**
	 * @return the cumulativeRequiredQuantity
	 */
	public BigDecimal getCumulativeRequiredQuantity() {
		return cumulativeRequiredQuantity;
	}
	/**
	 * @param cumulativeRequiredQuantity the cumulativeRequiredQuantity to set
	 */
	public void setCumulativeRequiredQuantity(BigDecimal cumulativeRequiredQuantity) {
		this.cumulativeRequiredQuantity = cumulativeRequiredQuantity;
	}
	/**
	 * @return the excessQuantity
	 */
	public BigDecimal getExcessQuantity() {
		return excessQuantity;
	}
	/**
	 * @param excessQuantity the excessQuantity to set
	 */
	public void setExcessQuantity(BigDecimal excessQuantity) {
		this.excessQuantity = excessQuantity;
	}
	/**
	 * @return the missingQuantity
	 */
	public BigDecimal getMissingQuantity() {
		return missingQuantity;
	}
	/**
	 * @param missingQuantity the missingQuantity to set
	 */
	public void setMissingQuantity(BigDecimal missingQuantity) {
		this.missingQuantity = missingQuantity;
	}
	/**
	 * @return the totalQuantity
	 */
	public BigDecimal getTotalQuantity() {
		return totalQuantity;
	}
	/**
	 * @param totalQuantity the totalQuantity to set
	 */
	public void setTotalQuantity(BigDecimal totalQuantity) {
		this.totalQuantity = totalQuantity;
	}
	
}
