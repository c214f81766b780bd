/**
 * Binds this package's JAXB types to the erp namespace and qualifies their local elements with it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/integration/erp", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.integration.erp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
