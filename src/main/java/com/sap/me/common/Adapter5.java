package com.sap.me.common;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * JAXB adapter for xsd:time values. parseTime and printTime must stay paired so that a marshalled
 * time unmarshals to the same value.
 */
public class Adapter5
    extends XmlAdapter<String, DateTimeInterface>
{
	/**
	 * Convert from an XML xsd:time to a DateTimeInterface object.
	 * 
	 * @param text the xsd:time string value to be converted
	 * @return the converted value
	 */
    @Override
    public DateTimeInterface unmarshal(String text)
    {
    	return DataTypeConverter.parseTime(text);
    }

    /**
	 * Convert from a DateTimeInterface object to an XML xsd:time.
	 * 
	 * @param value the object to be converted
	 * @return the converted value
	 */    
    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }

}
