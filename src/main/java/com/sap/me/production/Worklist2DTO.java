package com.sap.me.production;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This bean is implemented as a worklist row.
 */

public class Worklist2DTO implements Serializable {

	
	/**
	 * Changing this value makes previously serialized rows unreadable. Worklist2OperationDTO uses
	 * the same number, but each class's stream identity is checked separately.
	 */
	public static final long serialVersionUID = 3414311223374809401L;
	
	private String site = null;
	private String sfc = null;
	/**
	 * Priority starts at -99, not 0, until setPriority is called.
	 */
	private int priority = -99;
	private BigDecimal qty = null;
	private String item = null;
	private String itemRev = null;
	private String itemGroup = null;
	private String itemDescrip = null;
	private String endUnitNumber = null;
	private String statusDescrip = null;
	private String shopOrder = null;
	private String workCenter = null;
	private DateTimeInterface planCompletionDatetime = null;
	private DateTimeInterface scheduledStartDatetime = null;
	private DateTimeInterface datetimeQueued = null;
	private DateTimeInterface dueDatetime = null;
	private String router = null;
	private String routerType = null;
	/**
	 * The field and its accessors share this spelling, and the bean property name comes from the
	 * accessors. Renaming them changes the property name that callers see.
	 */
	private String routerRevsiion = null;
	private String rmaNumber = null;
	private String processLot = null;
	private String laborChargeCode = null;
	private String customer = null;
	private String customerOrder = null;
	/**
	 * These are raw collections, so nothing checks the types of the elements or entries.
	 */
	private Set infoStats = null;
	private Map customData = null;	
	
	/**
	 * The constructor creates an empty set and an empty map, so their getters return null only
	 * after a setter has stored null.
	 */
	public Worklist2DTO ()  {
		super();
		infoStats = new HashSet();
		customData = new HashMap();
	}


	/**
	 * @return the customer
	 */
	public String getCustomer() {
		return customer;
	}


	/**
	 * @param customer the customer to set
	 */
	public void setCustomer(String customer) {
		this.customer = customer;
	}


	/**
	 * @return the customerOrder
	 */
	public String getCustomerOrder() {
		return customerOrder;
	}


	/**
	 * @param customerOrder the customerOrder to set
	 */
	public void setCustomerOrder(String customerOrder) {
		this.customerOrder = customerOrder;
	}


	/**
	 * @return the itemGroup
	 */
	public String getItemGroup() {
		return itemGroup;
	}


	/**
	 * @param itemGroup the itemGroup to set
	 */
	public void setItemGroup(String itemGroup) {
		this.itemGroup = itemGroup;
	}


	/**
	 * @return the customData
	 */
	public Map getCustomData() {
		// This returns the live map rather than a copy, so changes made by the caller alter this
		// row.
		return customData;
	}


	/**
	 * @param customData the customData to set
	 */
	public void setCustomData(Map customData) {
		// The reference is stored as given, with no copy and no null check.
		this.customData = customData;
	}


	/**
	 * @return the endUnitNumber
	 */
	public String getEndUnitNumber() {
		return endUnitNumber;
	}


	/**
	 * @param endUnitNumber the endUnitNumber to set
	 */
	public void setEndUnitNumber(String endUnitNumber) {
		this.endUnitNumber = endUnitNumber;
	}


	/**
	 * @return the infoStats
	 */
	public Set getInfoStats() {
		// This returns the live set rather than a copy, so changes made by the caller alter this
		// row.
		return infoStats;
	}


	/**
	 * @param infoStats the infoStats to set
	 */
	public void setInfoStats(Set infoStats) {
		this.infoStats = infoStats;
	}


	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}


	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}


	/**
	 * @return the itemDescrip
	 */
	public String getItemDescrip() {
		return itemDescrip;
	}


	/**
	 * @param itemDescrip the itemDescrip to set
	 */
	public void setItemDescrip(String itemDescrip) {
		this.itemDescrip = itemDescrip;
	}


	/**
	 * @return the itemRev
	 */
	public String getItemRev() {
		return itemRev;
	}


	/**
	 * @param itemRev the itemRev to set
	 */
	public void setItemRev(String itemRev) {
		this.itemRev = itemRev;
	}


	

	/**
	 * @return the laborChargeCode
	 */
	public String getLaborChargeCode() {
		return laborChargeCode;
	}


	/**
	 * @param laborChargeCode the laborChargeCode to set
	 */
	public void setLaborChargeCode(String laborChargeCode) {
		this.laborChargeCode = laborChargeCode;
	}


	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}


	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}


	/**
	 * @return the processLot
	 */
	public String getProcessLot() {
		return processLot;
	}


	/**
	 * @param processLot the processLot to set
	 */
	public void setProcessLot(String processLot) {
		this.processLot = processLot;
	}


	/**
	 * @return the qty
	 */
	public BigDecimal getQty() {
		return qty;
	}


	/**
	 * @param qty the qty to set
	 */
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}


	/**
	 * @return the rmaNumber
	 */
	public String getRmaNumber() {
		return rmaNumber;
	}


	/**
	 * @param rmaNumber the rmaNumber to set
	 */
	public void setRmaNumber(String rmaNumber) {
		this.rmaNumber = rmaNumber;
	}


	/**
	 * @return the router
	 */
	public String getRouter() {
		return router;
	}


	/**
	 * @param router the router to set
	 */
	public void setRouter(String router) {
		this.router = router;
	}


	/**
	 * @return the routerRevsiion
	 */
	public String getRouterRevsiion() {
		return routerRevsiion;
	}


	/**
	 * @param routerRevsiion the routerRevsiion to set
	 */
	public void setRouterRevsiion(String routerRevsiion) {
		this.routerRevsiion = routerRevsiion;
	}


	/**
	 * @return the routerType
	 */
	public String getRouterType() {
		return routerType;
	}


	/**
	 * @param routerType the routerType to set
	 */
	public void setRouterType(String routerType) {
		this.routerType = routerType;
	}


	/**
	 * @return the sfc
	 */
	public String getSfc() {
		return sfc;
	}


	/**
	 * @param sfc the sfc to set
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}


	/**
	 * @return the shopOrder
	 */
	public String getShopOrder() {
		return shopOrder;
	}


	/**
	 * @param shopOrder the shopOrder to set
	 */
	public void setShopOrder(String shopOrder) {
		this.shopOrder = shopOrder;
	}


	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}


	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}


	/**
	 * @return the statusDescrip
	 */
	public String getStatusDescrip() {
		return statusDescrip;
	}


	/**
	 * @param statusDescrip the statusDescrip to set
	 */
	public void setStatusDescrip(String statusDescrip) {
		this.statusDescrip = statusDescrip;
	}


	/**
	 * @return the workCenter
	 */
	public String getWorkCenter() {
		return workCenter;
	}


	/**
	 * @param workCenter the workCenter to set
	 */
	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}


	


	/**
	 * @return the planCompletionDatetime
	 */
	public DateTimeInterface getPlanCompletionDatetime() {
		return planCompletionDatetime;
	}


	/**
	 * @param planCompletionDatetime the planCompletionDatetime to set
	 */
	public void setPlanCompletionDatetime(DateTimeInterface planCompletionDatetime) {
		this.planCompletionDatetime = planCompletionDatetime;
	}


	/**
	 * @return the scheduledStartDatetime
	 */
	public DateTimeInterface getScheduledStartDatetime() {
		return scheduledStartDatetime;
	}


	/**
	 * @param scheduledStartDatetime the scheduledStartDatetime to set
	 */
	public void setScheduledStartDatetime(
			DateTimeInterface scheduledStartDatetime) {
		this.scheduledStartDatetime = scheduledStartDatetime;
	}


	/**
	 * @return the datetimeQueued
	 */
	public DateTimeInterface getDatetimeQueued() {
		return datetimeQueued;
	}


	/**
	 * @param datetimeQueued the datetimeQueued to set
	 */
	public void setDatetimeQueued(DateTimeInterface datetimeQueued) {
		this.datetimeQueued = datetimeQueued;
	}


	/**
	 * @return the dueDatetime
	 */
	public DateTimeInterface getDueDatetime() {
		return dueDatetime;
	}


	/**
	 * @param dueDatetime the dueDatetime to set
	 */
	public void setDueDatetime(DateTimeInterface dueDatetime) {
		this.dueDatetime = dueDatetime;
	}


	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The hash covers exactly the two fields that equals compares; both methods must change
		// together. For example, with sfc and site both null the result is 31 * (31 * 1 + 0) + 0 =
		// 961.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((sfc == null) ? 0 : sfc.hashCode());
		result = PRIME * result + ((site == null) ? 0 : site.hashCode());
		return result;
	}


	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Rows are equal when both site and sfc match, with null matching only null. All other
		// fields are ignored, so a hash set keeps one row per site and SFC pair. Neither field may
		// change while the row is in such a set.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class comparison makes subclass instances unequal to this class.
		if (getClass() != obj.getClass())
			return false;
		final Worklist2DTO other = (Worklist2DTO) obj;
		if (sfc == null) {
			if (other.sfc != null)
				return false;
		} else if (!sfc.equals(other.sfc))
			return false;
		if (site == null) {
			if (other.site != null)
				return false;
		} else if (!site.equals(other.site))
			return false;
		return true;
	}

	
}
