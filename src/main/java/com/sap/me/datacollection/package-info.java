/**
 * Puts the JAXB-mapped types of this package into one XML namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/me/datacollection", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
