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
 * Java class for ActivityConfiguration complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityConfiguration", propOrder = { "activityOptionList" })
public class ActivityConfiguration extends ActivityBasicConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Stays null until the getter or setter runs, so direct field access can see null instead of
	// an empty list.
	@CollectionElementType(ActivityOption.class)
	protected List<ActivityOption> activityOptionList;

	public ActivityConfiguration() {
		// default constructor for serialization
	}

	public ActivityConfiguration(String activity, boolean enabled, ActivityExecutionType executionType,
			String classOrProgram, boolean visible) {
		super(activity, enabled, executionType, classOrProgram, visible);
	}

	/**
	 * Gets the value of the activityOptionList property.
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
	 * getActivityOptionList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ActivityOption }
	 * 
	 * 
	 */
	@CollectionElementType(ActivityOption.class)
	public List<ActivityOption> getActivityOptionList() {
		// Created lazily so the getter never returns null, and later calls return the same
		// instance.
		if (activityOptionList == null) {
			activityOptionList = new ArrayList<ActivityOption>();
		}
		return this.activityOptionList;
	}

	// Stores the given list without copying; passing null makes the next getter call create a
	// fresh empty list.
	public void setActivityOptionList(List<ActivityOption> activityOptionList) {
		this.activityOptionList = activityOptionList;
	}
}
