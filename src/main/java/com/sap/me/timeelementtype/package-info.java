/**
 * Sets this package's default XML namespace for JAXB, with element names namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/timeelementtype", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.timeelementtype;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
