package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Reason Codes information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryReasonCode" ) //$NON-NLS-1$
public class DeviceHistoryReasonCode extends com.sap.me.reporting.DeviceHistoryReasonCode implements Serializable
{
	/**
	 * Fixed serialization version. Changing it makes earlier serialized reason codes unreadable.
	 */
	private static final long serialVersionUID = 1001L;

}
