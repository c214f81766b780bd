package com.sap.me.integration.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Used internally by WSDL Proxies as a means to xml serialize date-time values.
 */

public class Adapter1 extends XmlAdapter<String, DateTimeInterface>{

    /**
     * Default Constructor
     */
    public Adapter1() {
        super();
    }
    
	/**
	 * Parses and prints with the date-time methods of DataTypeConverter; both directions must use
	 * the same pair so a written value reads back unchanged.
	 */
	@Override	
	public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDateTime(value);
    }

	@Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }
		
}
