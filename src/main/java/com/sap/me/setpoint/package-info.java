/**
 * Sets the default XML namespace for the JAXB-mapped classes in this package, and puts their
 * elements in that namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/setpoint", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.setpoint;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
