/**
 * Binds every JAXB-mapped type in this package to the common schema namespace.
 */
@XmlSchema(namespace = "http://www.sap.com/me/common")
package com.sap.me.common;

import javax.xml.bind.annotation.XmlSchema;
