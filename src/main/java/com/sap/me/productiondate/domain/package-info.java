/**
 * Gives this package's XML elements the production date namespace by default, unless an element
 * names its own.
 */
@XmlSchema(namespace = "http://www.sap.com/me/productiondate/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.productiondate.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
