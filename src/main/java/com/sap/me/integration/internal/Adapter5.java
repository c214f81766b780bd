package com.sap.me.integration.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Used internally by WSDL Proxies as a means to xml serialize time values.
 */

public class Adapter5 extends XmlAdapter<String, DateTimeInterface>{

	/**
     * Default Constructor
     */
    public Adapter5() {
        super();
    }
	/**
	 * Uses the time variants of DataTypeConverter; keep unmarshal and marshal on the same variant
	 * so both directions agree.
	 */
	@Override
	public DateTimeInterface unmarshal(String value) {
		return DataTypeConverter.parseTime(value);
	}

	@Override
	public String marshal(DateTimeInterface value) {
		return DataTypeConverter.printTime(value);
	}
}
