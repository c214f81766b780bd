/**
 * <div style="margin: 0pt 27pt">Persistent object for MES Status.</div>
 * <h2>Package Specification</h2>
 */
@XmlSchema(namespace = "http://www.sap.com/me/status/domain")
package com.sap.me.status.domain;

import javax.xml.bind.annotation.XmlSchema;
