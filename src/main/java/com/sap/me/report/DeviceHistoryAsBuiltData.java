/*
 * Republishes the reporting as-built record as a field-bound JAXB type in this package, adding no
 * state of its own.
 */
package com.sap.me.report;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Class to return As Built information for the Device History
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DeviceHistoryAsBuiltData" ) //$NON-NLS-1$
public class DeviceHistoryAsBuiltData extends com.sap.me.reporting.DeviceHistoryAsBuiltData implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	 * Declared explicitly because the sequence constructor removes the implicit default, and JAXB
	 * needs a no-argument one to unmarshal.
	 */
	public DeviceHistoryAsBuiltData()
	{
	}

	public DeviceHistoryAsBuiltData( BigDecimal sequence )
	{
		super( sequence );
	}

}
