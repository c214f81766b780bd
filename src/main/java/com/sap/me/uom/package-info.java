/**
 * Binds this package's XML types to the uom namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/uom", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.uom;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
