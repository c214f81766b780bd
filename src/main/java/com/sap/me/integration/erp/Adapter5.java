/*
 * Converts XML text to and from DateTimeInterface through DataTypeConverter's parseTime and
 * printTime, alongside Adapter2's date and Adapter1's date-time conversions.
 */
package com.sap.me.integration.erp;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter5	extends XmlAdapter<String,DateTimeInterface>{

	public Adapter5(){
	}

	@Override
	public DateTimeInterface unmarshal(String value){
		return DataTypeConverter.parseTime(value);
	}

	@Override
	public String marshal(DateTimeInterface value){
		return DataTypeConverter.printTime(value);
	}
}
