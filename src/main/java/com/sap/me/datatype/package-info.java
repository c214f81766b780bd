/**
 * Binds this package's JAXB types to one namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/datatype", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
