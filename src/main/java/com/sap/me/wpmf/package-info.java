/**
 * Puts this package's JAXB-mapped XML elements in one namespace, locally qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/wpmf", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
