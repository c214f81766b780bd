/*
 * Adds no fields to AnsiSamplePlanConfiguration and forwards inspection type and level unchanged.
 * It is the return type of createAnsiSamplePlan, with inherited XML content and ref-only equality.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanFullConfiguration")
public class AnsiSamplePlanFullConfiguration extends
		com.sap.me.sampling.AnsiSamplePlanConfiguration implements Serializable
{

	private final static long serialVersionUID = 1_001L;

	public AnsiSamplePlanFullConfiguration()
	{
	}

	public AnsiSamplePlanFullConfiguration(InspectionTypeEnum inspectionType,
	                                       InspectionLevelEnum inspectionLevel)
	{
		super(inspectionType, inspectionLevel);
	}
}
