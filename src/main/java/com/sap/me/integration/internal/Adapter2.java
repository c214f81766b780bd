package com.sap.me.integration.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Used internally by WSDL Proxies as a means to xml serialize date values.
 */

public class Adapter2 extends XmlAdapter<String, DateTimeInterface>{

	/**
     * Default Constructor
     */
    public Adapter2() {
        super();
    }
	/**
	 * Date-only counterpart of Adapter1; unmarshal and marshal must stay on the same date pair so
	 * both directions agree.
	 */
	@Override
	public DateTimeInterface unmarshal(String value) {
		return DataTypeConverter.parseDate(value);
	}

	@Override
	public String marshal(DateTimeInterface value) {
		return DataTypeConverter.printDate(value);
	}

}
