package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Activity Log information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryActivityLogData" ) //$NON-NLS-1$
public class DeviceHistoryActivityLogData extends com.sap.me.reporting.DeviceHistoryActivityLogData implements Serializable
{
	/**
	 * Fixed serialization version. Changing it makes earlier serialized activity log instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1001L;

}
