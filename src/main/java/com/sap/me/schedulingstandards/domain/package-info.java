/**
 * Sets the XML namespace for this package's JAXB-bound classes and enum.
 */
@XmlSchema(namespace = "http://www.sap.com/me/schedulingstandards/domain")
package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.annotation.XmlSchema;
