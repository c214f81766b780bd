/**
 * Binds this package's types to the internal namespace and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.sap.com/me/productdefinition/internal", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.productdefinition.internal;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
