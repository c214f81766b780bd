/*
 * Converts between the XML text of a time-only value and DateTimeInterface when JAXB reads or
 * writes an adapted field.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseTime(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        // The reverse of unmarshal, through the time-specific print method.
        return (DataTypeConverter.printTime(value));
    }

}
