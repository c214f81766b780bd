/**
 * Sets this package's XML namespace and makes its local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/collaboration/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.collaboration.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
