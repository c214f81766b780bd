package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityGroupConfiguration complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupConfiguration", propOrder = { "activityGroupMemberList" })
public class ActivityGroupConfiguration extends ActivityGroupBasicConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Stays null until the getter or setter runs, so direct field access can see null instead of
	// an empty list.
	@CollectionElementType(ActivityGroupMember.class)
	protected List<ActivityGroupMember> activityGroupMemberList;

	public ActivityGroupConfiguration() {
		// default constructor for serialization
	}

	public ActivityGroupConfiguration(String activityGroup) {
		super(activityGroup);
	}

	/**
	 * Gets the value of the activityGroupMemberList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getActivityGroupMemberList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ActivityGroupMember }
	 * 
	 * 
	 */
	@CollectionElementType(ActivityGroupMember.class)
	public List<ActivityGroupMember> getActivityGroupMemberList() {
		// Created lazily so the getter never returns null, and later calls return the same
		// instance.
		if (activityGroupMemberList == null) {
			activityGroupMemberList = new ArrayList<ActivityGroupMember>();
		}
		return this.activityGroupMemberList;
	}

	// Stores the given list without copying; passing null makes the next getter call create a
	// fresh empty list.
	public void setActivityGroupMemberList(List<ActivityGroupMember> activityGroupMemberList) {
		this.activityGroupMemberList = activityGroupMemberList;
	}
}
