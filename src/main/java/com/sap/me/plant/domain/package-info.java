/**
 * Gives JAXB-mapped classes in this package, such as WorkstationPrinterDO, their default XML
 * namespace.
 */
@XmlSchema(namespace = "http://www.mes-vendor.example/me/plant/domain")
package com.sap.me.plant.domain;

import javax.xml.bind.annotation.XmlSchema;
