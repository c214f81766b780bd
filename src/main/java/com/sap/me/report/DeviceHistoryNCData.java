package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return Non-Conformance information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryNCData" ) //$NON-NLS-1$
public class DeviceHistoryNCData extends com.sap.me.reporting.DeviceHistoryNCData implements Serializable
{
	/**
	 * Fixed serialization version. Changing it breaks reading earlier serialized nonconformance
	 * data.
	 */
	private static final long serialVersionUID = 1001L;

}
