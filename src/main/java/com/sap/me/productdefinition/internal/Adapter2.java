/*
 * Converts between the XML text of a date-only value and DateTimeInterface;
 * ArchivedAttachmentFullConfiguration uses it for its schema date field.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2
    extends XmlAdapter<String, DateTimeInterface>
{


    @Override
    public DateTimeInterface unmarshal(String value) {
        return (DataTypeConverter.parseDate(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        // The reverse of unmarshal, through the date-specific print method.
        return (DataTypeConverter.printDate(value));
    }

}
