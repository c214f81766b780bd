/*
 * Bundles several ValidateComponentConfigurationRecord entries with an optional hook activity id.
 * In the XML the records come first, followed by the id.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateComponentConfigurationRequest", propOrder = { "componentConfigurationList", "hookActivityId" })
public class ValidateComponentConfigurationRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	@CollectionElementType(ValidateComponentConfigurationRecord.class)
	protected List<ValidateComponentConfigurationRecord> componentConfigurationList;

	// Not marked required and not set by any constructor, so it stays null until setHookActivityId
	// is called.
	protected String hookActivityId;

	@CollectionElementType(ValidateComponentConfigurationRecord.class)
	public List<ValidateComponentConfigurationRecord> getComponentConfigurationList() {
		// Created lazily so the getter never returns null and callers can add records directly. An
		// empty list yields no record elements when marshalled.
		if (componentConfigurationList == null) {
			componentConfigurationList = new ArrayList<ValidateComponentConfigurationRecord>();
		}
		return componentConfigurationList;
	}

	public String getHookActivityId() {
		return hookActivityId;
	}

	public void setHookActivityId(String value) {
		this.hookActivityId = value;
	}

	public void setComponentConfigurationList(List<ValidateComponentConfigurationRecord> componentConfigurationList) {
		this.componentConfigurationList = componentConfigurationList;
	}

}
