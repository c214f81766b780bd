/**
 * Sets the default XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/me/uom/domain")
package com.sap.me.uom.domain;

import javax.xml.bind.annotation.XmlSchema;
