package com.sap.me.common;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter class to support xsd:date with JAXB.
 */
public class Adapter2
    extends XmlAdapter<String, DateTimeInterface>
{

    /**
     * Convert from an XML xsd:date to a DateTimeInterface object.
     * 
     * @param text
     *     the xsd:date string value to be converted
     * @return
     *     the converted value
     */
    @Override
    public DateTimeInterface unmarshal(String text) {
    	// This uses the date-only parser. It pairs with printDate below, and changing one without
    	// the other breaks the round trip of xsd:date values.
    	return DataTypeConverter.parseDate(text);
    }

    /**
     * Convert from a DateTimeInterface object to an XML xsd:date.
     * 
     * @param value
     *     the object to be converted
     * @return
     *     the converted value
     */
    @Override
    public String marshal(DateTimeInterface value) {
        // Delegates to DataTypeConverter, so the xsd:date text format is defined there.
        return DataTypeConverter.printDate(value);
    }

}
