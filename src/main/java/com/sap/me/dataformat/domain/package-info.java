/**
 * Sets the default XML namespace that JAXB uses for the types in this package.
 */
@XmlSchema(namespace = "http://www.sap.com/me/dataformat/domain")
package com.sap.me.dataformat.domain;

import javax.xml.bind.annotation.XmlSchema;
