/**
 * Puts every class in this package under one namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/certification", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.certification;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
