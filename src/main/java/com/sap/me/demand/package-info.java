/**
 * Puts this package's JAXB elements in the demand namespace, namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/demand", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.demand;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
