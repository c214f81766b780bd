package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Production Comment information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryProductionComment" ) //$NON-NLS-1$
public class  DeviceHistoryProductionComment extends com.sap.me.reporting.DeviceHistoryProductionComment implements Serializable
{
	/**
	 * Fixed serialization version. Changing it makes earlier serialized production comments
	 * unreadable.
	 */
	private static final long serialVersionUID = 1001L;

}
