/*
 * Converts XML text to and from DateTimeInterface as full date-times through DataTypeConverter;
 * ErpControlKeyFullConfiguration binds its modifiedDateTime field with it.
 */
package com.sap.me.integration.erp;

import com.sap.me.globalization.DataTypeConverter;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1	extends XmlAdapter<String,DateTimeInterface>{

	/**
	 * JAXB creates adapters reflectively, so this public no-argument constructor must stay.
	 */
	public Adapter1(){
	}

	@Override
	public DateTimeInterface unmarshal(String value){
		return DataTypeConverter.parseDateTime(value);
	}

	@Override
	public String marshal(DateTimeInterface value){
		return DataTypeConverter.printDateTime(value);
	}
}
