/*
 * JAXB adapter that turns XML date strings into DateTimeInterface values and back, handing both
 * directions to DataTypeConverter.
 */
package org.w3._2001.xmlschema;

import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String,DateTimeInterface> {


    @Override
    public DateTimeInterface unmarshal(String value) {
        // The string goes to parseDate unchanged, with no checks of its own here.
        return  (com.sap.me.globalization.DataTypeConverter.parseDate(value));
    }

    @Override
    public String marshal(DateTimeInterface value) {
        return  (com.sap.me.globalization.DataTypeConverter.printDate(value));
    }

}
