/*
 * Business error with code 12900, the same code MissingCompleteDataException uses. It carries a
 * list of SfcTransferOption entries and, set only through setters after construction, the SFC,
 * process lot, shop order, item, router and completed quantity. The nested TransferData class
 * groups a reference, site and description. Because it is non-static, it can only be created from
 * an existing exception instance.
 */
package com.sap.me.production.exception.completeservice;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.SfcTransferOption;

import java.math.BigDecimal;
import java.util.List;

public class SfcTransferCompleteException extends BusinessException {

	private static final long serialVersionUID = 4110546668131961124L;
	
    /**
     * Standard revision marker.
     */
   public static final String _classRevision_ = "$Revision$";
   
	private static final int ERROR_CODE = 12900;
	
	private String sfc;

	private String processLot;
	
	private String shopOrder;
	
	private String itemAndRev;
	
	private String routerAndRev;
	
	/**
	 * BigDecimal keeps fractional quantities exact, so 2.5 stays 2.5 rather than a rounded double.
	 */
	private BigDecimal quantityCompleted;

	private List<SfcTransferOption> transferDataList;
	

	/**
	 * The caller's list reference is stored as is, so later changes to that list show through
	 * getTransferDataList. There is no setter for it.
	 */
	public SfcTransferCompleteException(List<SfcTransferOption> transferDataList) {
		super(ERROR_CODE);
		this.transferDataList = transferDataList;
	}

	/**
	 * With a cause, transferDataList stays null, and so do the other fields until their setters
	 * are called.
	 */
	public SfcTransferCompleteException(Throwable cause) {
		super(ERROR_CODE, cause);
	}

	public void setSfc(String sfc) {
		this.sfc = sfc;
	}
	
	public String getSfc() {
		return this.sfc;
	}
	
	public void setProcessLot(String processLot) {
		this.processLot = processLot;
	}

	public String getProcessLot() {
		return this.processLot;
	}

	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}

	public String getShopOrder() {
		return this.shopOrder;
	}

	public void setItemAndRev(String itemAndRev) {
		this.itemAndRev = itemAndRev;
	}

	public String getItemAndRev() {
		return this.itemAndRev;
	}

	public void setRouterAndRev(String routerAndRev) {
		this.routerAndRev = routerAndRev;
	}

	public String getRouterAndRev() {
		return this.routerAndRev;
	}

	public List<SfcTransferOption> getTransferDataList() {
		return transferDataList;
	}
	
	public void setQuantityCompleted(BigDecimal quantityCompleted) {
		this.quantityCompleted = quantityCompleted;
	}

	public BigDecimal getQuantityCompleted() {
		return quantityCompleted;
	}		
	
	/**
	 * Being an inner class, an instance is built as ex.new TransferData(ref, site, desc) and holds
	 * a link to that exception.
	 */
	public class TransferData{
		
		private String transferDataRef;
		
		private String transferSite;
		
		private String description;

		public TransferData(String transferDataRef, String transferSite, String description) {
			super();
			this.transferDataRef = transferDataRef;
			this.transferSite = transferSite;
			this.description = description;
		}

		public void setTransferDataRef(String transferDataRef) {
			this.transferDataRef = transferDataRef;
		}

		public String getTransferDataRef() {
			return transferDataRef;
		}

		public void setTransferSite(String transferSite) {
			this.transferSite = transferSite;
		}

		public String getTransferSite() {
			return transferSite;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getDescription() {
			return description;
		}
		
	}
}
