/*
 * Converts DateTimeInterface values to XML strings and back through DataTypeConverter's date
 * methods, unlike Adapter1, which uses the date-time methods; no conversion logic lives here.
 */
package com.sap.me.common.domain;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a Globalization DateTimeInterface <--> String type.
 *
 */

public class Adapter2 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDate(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDate(value);
    }
}
