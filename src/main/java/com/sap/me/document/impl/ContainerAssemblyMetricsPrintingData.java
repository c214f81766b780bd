/*
 * A plain mutable bean holding a packing level, packing value and its revision, a shop order, and
 * minimum, maximum and packed quantities. Every field starts null, and each getter returns
 * whatever its setter last stored, with no validation or defaulting.
 */
package com.sap.me.document.impl;

import java.math.BigDecimal;

public class ContainerAssemblyMetricsPrintingData {

	private String packingLevel;
	private String packingValue;
	private String packingValueRevision;
	private String shopOrder;
	/**
	 * Quantities are BigDecimal so decimal amounts keep their exact scale. This class enforces no
	 * ordering between minQty, maxQty and packedQty.
	 */
	private BigDecimal minQty;
	private BigDecimal maxQty;
	private BigDecimal packedQty;

	public String getPackingLevel() {
		return packingLevel;
	}

	public void setPackingLevel(String packingLevel) {
		this.packingLevel = packingLevel;
	}

	public String getPackingValue() {
		return packingValue;
	}

	public void setPackingValue(String packingValue) {
		this.packingValue = packingValue;
	}

	public String getPackingValueRevision() {
		return packingValueRevision;
	}

	public void setPackingValueRevision(String packingValueRevision) {
		this.packingValueRevision = packingValueRevision;
	}

	public String getShopOrder() {
		return shopOrder;
	}

	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}

	public BigDecimal getMinQty() {
		return minQty;
	}

	public void setMinQty(BigDecimal minQty) {
		this.minQty = minQty;
	}

	public BigDecimal getMaxQty() {
		return maxQty;
	}

	public void setMaxQty(BigDecimal maxQty) {
		this.maxQty = maxQty;
	}

	public BigDecimal getPackedQty() {
		return packedQty;
	}

	public void setPackedQty(BigDecimal packedQty) {
		this.packedQty = packedQty;
	}

}
