/*
 * Adds two lists, work center members and translations, to the basic work center data, and the XML
 * type writes them in that order. Both list getters create an empty ArrayList when the field is
 * null, so callers can add to the returned list directly and never receive null.
 */
package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access JAXB reads the fields, not the getters, so a list that no getter has touched
 * stays null when written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkCenterConfiguration", propOrder = { "workCenterMemberList", "workCenterTranslationList" })
public class WorkCenterConfiguration extends WorkCenterBasicConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;
	@CollectionElementType(value = WorkCenterMember.class)
	protected List<WorkCenterMember> workCenterMemberList;
	@CollectionElementType(value = WorkCenterTranslation.class)
	protected List<WorkCenterTranslation> workCenterTranslationList;

	public WorkCenterConfiguration() {
		super();
	}

	// Passes only name and status up to the basic configuration; both lists stay null until a
	// getter runs.
	public WorkCenterConfiguration(String workCenter, BasicStatusEnum status) {
		super(workCenter, status);
	}

	/**
	 * Returns the list of work center resources as WorkCenterMember objects.
	 *
	 * @return List of WorkCenterMember objects
	 */
	@CollectionElementType(WorkCenterMember.class)
	public List<WorkCenterMember> getWorkCenterMemberList() {
		if (workCenterMemberList == null) {
			workCenterMemberList = new ArrayList<WorkCenterMember>();
		}
		return this.workCenterMemberList;
	}

	/**
	 * Gets the value of the workCenterTranslationList property.
	 *
	 * @return List of WorkCenterTranslation objects
	 *
	 */
	@CollectionElementType(WorkCenterTranslation.class)
	public List<WorkCenterTranslation> getWorkCenterTranslationList() {
		if (workCenterTranslationList == null) {
			workCenterTranslationList = new ArrayList<WorkCenterTranslation>();
		}
		return this.workCenterTranslationList;
	}

	/**
	 * @param workCenterMemberList the workCenterMemberList to set
	 */
	public void setWorkCenterMemberList(List<WorkCenterMember> workCenterMemberList) {
		// Keeps the given list itself, so later changes through the getter also change the
		// caller's list; passing null makes the next get create a new empty list.
		this.workCenterMemberList = workCenterMemberList;
	}

	/**
	 * @param workCenterTranslationList
	 *            the workCenterTranslationList to set
	 */
	public void setWorkCenterTranslationList(List<WorkCenterTranslation> workCenterTranslationList) {
		this.workCenterTranslationList = workCenterTranslationList;
	}

}
