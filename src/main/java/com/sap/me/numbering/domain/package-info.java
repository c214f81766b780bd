/**
 * Sets the XML namespace that JAXB uses when mapping this package's types.
 */
@XmlSchema(namespace = "http://www.vendor.example/me/numbering/domain")
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlSchema;
