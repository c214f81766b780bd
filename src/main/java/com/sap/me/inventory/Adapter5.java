package com.sap.me.inventory;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * <p>
 * Java class for parsing and printing Time.
 * Internally the conversion is made between String and DateTimeInterface XML/JavaType.
 * </p>
 */
public class Adapter5 extends XmlAdapter<String, DateTimeInterface> {

	/**
	 * Time-only counterpart of Adapter1; unmarshal and marshal use the matching parseTime and
	 * printTime pair, so both directions share one format.
	 */
	@Override
    public DateTimeInterface unmarshal(String dateAndTime) {
       return DataTypeConverter.parseTime(dateAndTime);
    }

    @Override
    public String marshal(DateTimeInterface f) {
       return DataTypeConverter.printTime(f);
    }
}
