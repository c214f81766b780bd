/*
 * Extends the SFC configuration into one holder for the data printed about a single SFC, drawn
 * from related objects such as its item, router, bill of material, shop order, container and
 * process lot. Each field is a plain reference that its setter stores and its getter returns
 * unchanged, with no checks or copies. Every field therefore stays null until something sets it,
 * and callers share the stored objects.
 */
package com.sap.me.document.impl;

import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.SfcConfiguration;

public class SfcPrintingData extends SfcConfiguration {

	private static final long serialVersionUID = 1L;

	/**
	 * item printing data corresponding to the sfc
	 */
	private ItemPrintingData itemPrintingData;

	/**
	 * router printing data corresponding to the sfc
	 */
	private RouterPrintingData routerPrintingData;

	/**
	 * bill of material printing data corresponding to the sfc
	 */
	private SfcBomPrintingData sfcBomPrintingData;

	/**
	 * shop order printing data corresponding to the sfc
	 */
	private ShopOrderPrintingData shopOrderPrintingData;

	/**
	 * Parametric printing data for the SFC, read and written only through the matching getter and
	 * setter pair.
	 */
	private ParametricPrintingData parametricPrintingData;

	private LaborChargeCodePrintingData laborChargeCodePrintingData;

	/**
	 * Container printing data; like the other related-object fields it is optional, and a null
	 * here is returned by the getter as is.
	 */
	private ContainerPrintingData containerPrintingData;

	/**
	 * Process lot printing data; because that type in turn carries a list of SfcPrintingData,
	 * objects of the two types can nest inside each other.
	 */
	private ProcessLotPrintingData processLotPrintingData;
	
	private NcDataPrintingData ncDataPrintingData;
	
	/**
	 * Unlike the other fields, this holds a lookup response type directly rather than a
	 * printing-data subclass, so its contents follow that response's shape.
	 */
	private FindSfcDataBySfcResponse sfcDataPrintingData;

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

	public SfcBomPrintingData getSfcBomPrintingData() {
		return sfcBomPrintingData;
	}

	public void setSfcBomPrintingData(SfcBomPrintingData sfcBomPrintingData) {
		this.sfcBomPrintingData = sfcBomPrintingData;
	}

	public ShopOrderPrintingData getShopOrderPrintingData() {
		return shopOrderPrintingData;
	}

	public void setShopOrderPrintingData(ShopOrderPrintingData shopOrderPrintingData) {
		this.shopOrderPrintingData = shopOrderPrintingData;
	}

	public ParametricPrintingData getParametricPrintingData() {
		return parametricPrintingData;
	}

	public void setParametricPrintingData(
			ParametricPrintingData parametricPrintingData) {
		this.parametricPrintingData = parametricPrintingData;
	}

	public LaborChargeCodePrintingData getLaborChargeCodePrintingData() {
		return laborChargeCodePrintingData;
	}

	public void setLaborChargeCodePrintingData(
			LaborChargeCodePrintingData laborChargeCodePrintingData) {
		this.laborChargeCodePrintingData = laborChargeCodePrintingData;
	}

	public ContainerPrintingData getContainerPrintingData() {
		return containerPrintingData;
	}

	public void setContainerPrintingData(
			ContainerPrintingData containerPrintingData) {
		this.containerPrintingData = containerPrintingData;
	}

	public ProcessLotPrintingData getProcessLotPrintingData() {
		return processLotPrintingData;
	}

	public void setProcessLotPrintingData(
			ProcessLotPrintingData processLotPrintingData) {
		this.processLotPrintingData = processLotPrintingData;
	}

	public NcDataPrintingData getNcDataPrintingData() {
		return ncDataPrintingData;
	}

	public void setNcDataPrintingData(NcDataPrintingData ncDataPrintingData) {
		this.ncDataPrintingData = ncDataPrintingData;
	}

	public FindSfcDataBySfcResponse getSfcDataPrintingData() {
		return sfcDataPrintingData;
	}

	public void setSfcDataPrintingData(
			FindSfcDataBySfcResponse sfcDataPrintingData) {
		this.sfcDataPrintingData = sfcDataPrintingData;
	}

}
