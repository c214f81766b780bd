/**
 * Sets the package's default XML namespace and makes element names namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/xslt/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.xslt.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
