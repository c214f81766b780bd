/**
 * Binds this package's JAXB types to one namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/customdata", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.customdata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
