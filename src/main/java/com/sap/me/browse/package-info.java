/**
 * Maps this package's JAXB types to the browse namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/browse", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
