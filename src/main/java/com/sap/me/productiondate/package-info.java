/**
 * Binds this package's XML elements to the productiondate namespace by default, qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/productiondate", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.productiondate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
