package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A wrapper holding only the member list; with no explicit constructor, the implicit one leaves
 * the list null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMembersResponse", propOrder = {
"containerMemberList"
})
public class ContainerMembersResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(ContainerMemberResponse.class)
	protected List<ContainerMemberResponse> containerMemberList;

	/**
	 * Gets the value of the containerMemberList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the object.
	 * 
	 */
	@CollectionElementType(ContainerMemberResponse.class)
	public List<ContainerMemberResponse> getContainerMemberList() {
		// Created on first access, so an empty response and one never filled both marshal with no
		// member elements.
		if (containerMemberList == null) {
			containerMemberList = new ArrayList<ContainerMemberResponse>();
		}
		return this.containerMemberList;
	}

	// Replaces the live list with the caller's own instance rather than a copy.
	public void setContainerMemberList(
			List<ContainerMemberResponse> containerMemberList) {
		this.containerMemberList = containerMemberList;
	}

}
