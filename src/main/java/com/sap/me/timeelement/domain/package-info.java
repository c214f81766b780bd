/**
 * Sets the default XML namespace for this package's types and requires namespace-qualified element
 * names.
 */
@XmlSchema(namespace = "http://www.sap.com/me/timeelement/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.me.timeelement.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
