/*
 * Republishes the reporting data collection record as a field-bound JAXB type in this package,
 * adding no state of its own.
 */
package com.sap.me.report;

import com.sap.me.datacollection.ParametricTestStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Data Collection information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryDCData" ) //$NON-NLS-1$
public class DeviceHistoryDCData extends com.sap.me.reporting.DeviceHistoryDCData implements Serializable
{	
	private static final long serialVersionUID = 1001L;

	/**
	 * Kept for JAXB unmarshalling, which needs a no-argument constructor once the status
	 * constructor exists.
	 */
	public DeviceHistoryDCData()
	{
	}

	public DeviceHistoryDCData(ParametricTestStatus parametricTestStatus)
	{
		super(parametricTestStatus);
	}


}
