/**
 * Sets the default XML namespace for JAXB mappings in this package and namespace-qualifies local
 * elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/datacollection/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
