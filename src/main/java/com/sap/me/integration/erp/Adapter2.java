/*
 * Converts XML text to and from DateTimeInterface through DataTypeConverter's parseDate and
 * printDate, the date-only counterpart of Adapter1's date-time conversion.
 */
package com.sap.me.integration.erp;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2	extends XmlAdapter<String,DateTimeInterface>{

	public Adapter2(){
	}

	@Override
	public DateTimeInterface unmarshal(String value){
		return DataTypeConverter.parseDate(value);
	}

	@Override
	public String marshal(DateTimeInterface value){
		return DataTypeConverter.printDate(value);
	}
}
