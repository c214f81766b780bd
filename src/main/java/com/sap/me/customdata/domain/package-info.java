/**
 * Sets the package's default XML namespace and makes its local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/customdata/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.customdata.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
