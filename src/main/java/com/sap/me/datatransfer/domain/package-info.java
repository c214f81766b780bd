/**
 * Sets the package's default XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/datatransfer/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.datatransfer.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
