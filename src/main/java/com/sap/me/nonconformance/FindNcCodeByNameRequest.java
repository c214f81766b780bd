package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the NC Code data to retrieve
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNcCodeByNameRequest", propOrder = {
		"ncCode"
})
public class FindNcCodeByNameRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Required in the schema only; the constructor and setter still accept null, and nothing here
	// checks the 16 limit.
	@XmlElement(required = true)
	@MaxLength(16)
	protected String ncCode;

	// Kept explicitly because the one-argument constructor removes the default one JAXB needs.
	public FindNcCodeByNameRequest() {
	}
	
	public FindNcCodeByNameRequest(String ncCode) {
		this.ncCode = ncCode;
	}

	/**
	 * The name of the NC Code to retrieve
	 */
	public String getNcCode() {
		return ncCode;
	}

	public void setNcCode(String value) {
		this.ncCode = value;
	}
}
