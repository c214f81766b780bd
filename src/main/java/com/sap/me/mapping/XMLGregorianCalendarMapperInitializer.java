/*
 * Registers an XMLGregorianCalendarMapper with the BeanPropertyMapperFactory, keyed by the
 * XMLGregorianCalendar class name, when the service is initialized.
 */
package com.sap.me.mapping;

import com.zaltero.frame.mapping.bean.BeanPropertyMapperFactory;
import com.zaltero.frame.service.ServiceInitializerInterface;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Initializes the mapper for date types
 */
public class XMLGregorianCalendarMapperInitializer implements ServiceInitializerInterface {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * @see com.zaltero.frame.service.ServiceInitializerInterface#initialize()
	 */
	public void initialize() {
		// A new mapper instance is registered on each initialize call; deInitialize does not
		// remove it.
		BeanPropertyMapperFactory.instance().registerPropertyMapper(XMLGregorianCalendar.class.getName(),
				new XMLGregorianCalendarMapper());
	}

	/**
	 * @see com.zaltero.frame.service.ServiceInitializerInterface#deInitialize()
	 */
	public void deInitialize() {
	}

}
