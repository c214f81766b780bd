/*
 * Holds one work-assignment record: untyped lists of assigned users, available users and
 * operations, plus site, work center, shop order, SFC and supervisor references. It is what
 * retrieveUserAssigments returns and what doUserAssigment accepts. Each setter stores the value as
 * given, and each getter returns it unchanged, with no copying or validation.
 */
package com.sap.me.production;

import com.sap.me.frame.BaseDTO;
import com.zaltero.model.SFCRef;
import com.zaltero.model.ShopOrderRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.List;

public class WorkAssignmentUserDTO extends BaseDTO 
{
	
	 /**
	  * Raw List: element types are not enforced here, so callers must agree on what the assigned
	  * and available user lists hold.
	  */
	 private  List assignedUsers;
	 private List availableUsers;
	 private  List operations;
	 private SFCRef sfc;
	 private ShopOrderRef shopOrder;
	 private SiteRef siteRef;
	 private UserRef supervisor;
	 private WorkCenterRef workCenter;

	public List getAssignedUsers()
	 {
		return assignedUsers;
	}

	/**
	 * Stores the caller's list object itself, so later changes to that list show through this DTO.
	 */
	public void setAssignedUsers(List assignedUsers) {
		this.assignedUsers = assignedUsers;
	}

	public List getAvailableUsers() {
		return availableUsers;
	}

	public void setAvailableUsers(List availableUsers) {
		this.availableUsers = availableUsers;
	}

	public List getOperations() {
		return operations;
	}

	public void setOperations(List operations) {
		this.operations = operations;
	}

	public SFCRef getSfc() {
		return sfc;
	}

	public void setSfc(SFCRef sfc) {
		this.sfc = sfc;
	}

	public ShopOrderRef getShopOrder()
	 {
		return shopOrder;
	 }

	public void setShopOrder(ShopOrderRef shopOrder) {
		this.shopOrder = shopOrder;
	}

	public SiteRef getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	public UserRef getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(UserRef supervisor) {
		this.supervisor = supervisor;
	}

	public WorkCenterRef getWorkCenter() {
		return workCenter;
	}

	public void setWorkCenter(WorkCenterRef workCenter) {
		this.workCenter = workCenter;
	}
}
