package com.sap.me.common;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter class to support xsd:dateTime with JAXB.
 */
public class Adapter1
    extends XmlAdapter<String, DateTimeInterface>
{

    /**
     * Convert from an XML xsd:dateTime to a DateTimeInterface object.
     * 
     * @param text
     *     the xsd:dateTime string value to be converted
     * @return
     *     the converted value
     */
    @Override
    public DateTimeInterface unmarshal(String text) {
    	// JAXB calls this for each xsd:dateTime element. Parsing and printing are both delegated
    	// to DataTypeConverter, so the accepted text format is defined there and not in this
    	// adapter.
    	return DataTypeConverter.parseDateTime(text);
    }

    /**
     * Convert from a DateTimeInterface object to an XML xsd:dateTime.
     * 
     * @param value
     *     the object to be converted
     * @return
     *     the converted value
     */
    @Override
    public String marshal(DateTimeInterface value) {
        // This must stay the inverse of parseDateTime above so that a marshalled value reads back
        // unchanged.
        return DataTypeConverter.printDateTime(value);
    }

}
