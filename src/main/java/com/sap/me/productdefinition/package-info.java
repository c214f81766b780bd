/**
 * Gives this package's XML types and elements the productdefinition namespace by default, and
 * qualifies elements with it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/productdefinition", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
