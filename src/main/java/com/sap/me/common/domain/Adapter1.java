/*
 * Converts DateTimeInterface values to XML strings and back, delegating both ways to
 * DataTypeConverter's date-time methods; CustomFieldDO binds its created and modified timestamps
 * through it.
 */
package com.sap.me.common.domain;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a Globalization DateTimeInterface <--> String type.
 *
 */

public class Adapter1 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }
}
