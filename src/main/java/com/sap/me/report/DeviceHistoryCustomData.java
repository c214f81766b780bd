package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return custom ME information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryCustomData" ) //$NON-NLS-1$
public class DeviceHistoryCustomData extends com.sap.me.reporting.DeviceHistoryCustomData implements Serializable
{
	/**
	 * Fixed serialization version. Changing it makes earlier serialized custom data unreadable.
	 */
	private static final long serialVersionUID = 1001L;
}
