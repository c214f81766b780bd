/**
 * Sets this package's XML namespace and makes its local element names namespace-qualified.
 */
@XmlSchema(namespace = "http://www.sap.com/me/dbsequence/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.dbsequence.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
