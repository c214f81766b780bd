/**
 * Sets the package's default XML namespace and writes elements namespace-qualified unless a field
 * overrides it.
 */
@XmlSchema(namespace = "http://www.sap.com/me/backgroundprocess/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.backgroundprocess.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
