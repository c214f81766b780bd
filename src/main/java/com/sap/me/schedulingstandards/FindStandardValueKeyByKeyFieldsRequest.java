package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to find a standard value key of the current site by its name. The fields are mapped
 * onto StandardValueKeyDO by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindStandardValueKeyByKeyFieldsRequest", propOrder = { "name" })
public class FindStandardValueKeyByKeyFieldsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(128)
	protected String name;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

}
