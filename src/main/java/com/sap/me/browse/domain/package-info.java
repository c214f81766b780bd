/**
 * Places this package's JAXB-bound types and elements in the browse domain XML namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/browse/domain")
package com.sap.me.browse.domain;

import javax.xml.bind.annotation.XmlSchema;
