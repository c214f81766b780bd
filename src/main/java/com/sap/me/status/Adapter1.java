/*
 * JAXB adapter that turns XML strings into DateTimeInterface values and back, handing both
 * directions to DataTypeConverter's parseDateTime and printDateTime without any checks of its own.
 */
package com.sap.me.status;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String,DateTimeInterface> {

    @Override
    public DateTimeInterface unmarshal(String value) {
        return DataTypeConverter.parseDateTime(value);
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return DataTypeConverter.printDateTime(value);
    }

}
