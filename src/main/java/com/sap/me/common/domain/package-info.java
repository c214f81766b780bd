/**
 * Sets the default XML namespace that JAXB uses for types in this package.
 */
@XmlSchema(namespace = "http://www.sap.com/me/common/domain")
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlSchema;
