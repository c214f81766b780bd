/**
 * Puts every type of the package in one XML namespace, with local elements namespace-qualified
 * unless a field overrides it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/dataformat", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.dataformat;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
