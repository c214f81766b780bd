/*
 * Converts DateTimeInterface values to XML strings and back through DataTypeConverter's time
 * methods, so the parsing and formatting rules, including null handling, come from that class.
 */
package com.sap.me.common.domain;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapts a Globalization DateTimeInterface <--> String type
 *
 */

public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printTime(value);
    }
}
