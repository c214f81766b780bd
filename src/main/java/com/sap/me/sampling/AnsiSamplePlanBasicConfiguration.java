/*
 * Adds nothing to AnsiSamplePlanKeyData. The constructor passes inspection type and level to the
 * superclass and leaves ref null, so equality still depends on ref alone.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiSamplePlanBasicConfiguration")
public class AnsiSamplePlanBasicConfiguration extends
		com.sap.me.sampling.AnsiSamplePlanKeyData implements Serializable
{

	private final static long serialVersionUID = 1_001L;

	public AnsiSamplePlanBasicConfiguration()
	{
	}

	public AnsiSamplePlanBasicConfiguration(InspectionTypeEnum inspectionType,
	                                        InspectionLevelEnum inspectionLevel)
	{
		super(inspectionType, inspectionLevel);
	}
}
