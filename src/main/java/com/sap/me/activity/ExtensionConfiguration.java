package com.sap.me.activity;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <summary> Provides extension details. </summary>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionConfiguration", propOrder = { "activityOptionList", "extensionFilterList" })
public class ExtensionConfiguration
		extends ExtensionBasicConfiguration
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Both lists stay null until a getter creates them or a setter assigns them.
	@CollectionElementType(ActivityOption.class)
	protected List<ActivityOption> activityOptionList;

	@CollectionElementType(ExtensionFilter.class)
	protected List<ExtensionFilter> extensionFilterList;

	/**
	 * Creates an empty ExtensionConfiguration
	 * 
	 */
	public ExtensionConfiguration() {
		// default constructor
	}

	/**
	 * Creates an ExtensionConfiguration with given extension name,
	 * extensionPointId, activityRef and extensionInvocationType
	 * 
	 * @param inExtensionName
	 * @param inExtensionPointId
	 * @param inActivityRef
	 * @param inExtensionInvocationType
	 */
	public ExtensionConfiguration(String inExtensionName, String inExtensionPointId, String inActivityRef,
			ExtensionInvocationTypeEnum inExtensionInvocationType) {
		super(inExtensionName, inExtensionPointId, inActivityRef, inExtensionInvocationType);
	}

	/**
	 * Returns a list of activity options.
	 * 
	 * @return List<ActivityOption> - extension activity options
	 */
	@CollectionElementType(ActivityOption.class)
	public List<ActivityOption> getActivityOptionList() {
		// Created on first call; the live list is returned, so callers add options through it.
		// With field access, JAXB reads the field directly and does not pass through this getter.
		if (activityOptionList == null) {
			activityOptionList = new ArrayList<ActivityOption>();
		}
		return activityOptionList;
	}

	/**
	 * Returns a list of extension filters.
	 * 
	 * @return List<ExtensionFilter> - extension filter options
	 */
	@CollectionElementType(ExtensionFilter.class)
	public List<ExtensionFilter> getExtensionFilterList() {
		if (extensionFilterList == null) {
			extensionFilterList = new ArrayList<ExtensionFilter>();
		}

		return extensionFilterList;
	}

    // Keeps the caller's list itself, not a copy. Passing null makes the next getter create a
    // fresh empty list.
    public void setActivityOptionList(List<ActivityOption> activityOptionList) {
        this.activityOptionList = activityOptionList;
    }

    public void setExtensionFilterList(List<ExtensionFilter> extensionFilterList) {
        this.extensionFilterList = extensionFilterList;
    }

}
