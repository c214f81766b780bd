/**
 * Sets the default XML namespace for the JAXB mappings of this package's classes.
 */
@XmlSchema(namespace = "http://www.sap.com/me/annotation/domain")
package com.sap.me.annotation.domain;

import javax.xml.bind.annotation.XmlSchema;
