package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Hold History information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryHoldHistory" ) //$NON-NLS-1$
public class DeviceHistoryHoldHistory extends com.sap.me.reporting.DeviceHistoryHoldHistory implements Serializable
{
	/**
	 * Fixed serialization version. Changing it makes earlier serialized hold history unreadable.
	 */
	private static final long serialVersionUID = 1001L;

}
