/**
 * Puts every JAXB type in this package under this XML namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/diagnostics/domain")
package com.sap.me.diagnostics.domain;

import javax.xml.bind.annotation.XmlSchema;
