/**
 * Sets the default XML namespace JAXB applies to this package's mapped types.
 */
@XmlSchema(namespace = "http://www.sap.com/me/productdefinition/domain")
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlSchema;
