/*
 * JAXB adapter that hands both directions of conversion between XML text and DateTimeInterface to
 * DataTypeConverter's parseDateTime and printDateTime.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Date-time fields such as validStart, validEnd and createdDateTime select this adapter through
 * XmlJavaTypeAdapter.
 */
public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {
    @Override
    public DateTimeInterface unmarshal(String value) {
        return (com.sap.me.globalization.DataTypeConverter.parseDateTime(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return (com.sap.me.globalization.DataTypeConverter.printDateTime(value));
    }
}
