package com.sap.me.document.impl;

import com.sap.me.demand.ShopOrderConfiguration;

import java.util.List;

/**
 * Data used when printing shop order trigger.
 * 
 * 
 */
public class ShopOrderPrintingData extends ShopOrderConfiguration {

	/**
	 * Fixed at 1; changing field types breaks deserializing instances written earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * item printing data corresponding to the shop order.
	 */
	private ItemPrintingData itemPrintingData;

	/**
	 * router printing data corresponding to the shop order.
	 */
	private RouterPrintingData routerPrintingData;

	/**
	 * laborChargeCodePrintingData corresponding to the shop order.
	 */
	private LaborChargeCodePrintingData laborChargeCodePrintingData;

	/**
	 * list of SfcPrintingData
	 */
	private List<SfcPrintingData> sfcPrintingDataList;

	public ItemPrintingData getItemPrintingData() {
		return itemPrintingData;
	}

	public void setItemPrintingData(ItemPrintingData itemPrintingData) {
		this.itemPrintingData = itemPrintingData;
	}

	public RouterPrintingData getRouterPrintingData() {
		return routerPrintingData;
	}

	public void setRouterPrintingData(RouterPrintingData routerPrintingData) {
		this.routerPrintingData = routerPrintingData;
	}

	public LaborChargeCodePrintingData getLaborChargeCodePrintingData() {
		return laborChargeCodePrintingData;
	}

	public void setLaborChargeCodePrintingData(
			LaborChargeCodePrintingData laborChargeCodePrintingData) {
		this.laborChargeCodePrintingData = laborChargeCodePrintingData;
	}	

	public List<SfcPrintingData> getSfcPrintingDataList() {
		return sfcPrintingDataList;
	}

	public void setSfcPrintingDataList(
			List<SfcPrintingData> sfcPrintingDataList) {
		this.sfcPrintingDataList = sfcPrintingDataList;
	}
}
