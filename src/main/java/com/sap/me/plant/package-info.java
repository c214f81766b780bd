/**
 * Maps every JAXB type in this package to the plant schema namespace and namespace-qualifies its
 * local elements unless an element sets its own namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/plant", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
