/**
 * Binds this package's JAXB types to one XML namespace and namespace-qualifies their element
 * names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/nonconformance/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.nonconformance.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
