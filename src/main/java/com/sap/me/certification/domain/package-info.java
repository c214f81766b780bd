/**
 * Puts this package's JAXB-mapped elements, local ones included, in one qualified XML namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/certification/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.certification.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
