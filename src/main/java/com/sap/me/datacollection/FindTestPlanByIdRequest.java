/*
 * Carries one required test plan id, declared with a maximum length of 10. The one-argument
 * constructor sets the id directly, and the no-argument one lets JAXB create the object and fill
 * the field.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTestPlanByIdRequest", propOrder = { "testPlanId" })
public class FindTestPlanByIdRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(10)
	protected String testPlanId;

	public FindTestPlanByIdRequest() {
	}

	public FindTestPlanByIdRequest(String testPlanId) {
		this.testPlanId = testPlanId;
	}

	public String getTestPlanId() {
		return testPlanId;
	}

	public void setTestPlanId(String value) {
		this.testPlanId = value;
	}
}
