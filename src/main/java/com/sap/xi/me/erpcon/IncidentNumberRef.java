package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type IncidentNumberRef (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncidentNumberRef")
public class IncidentNumberRef
{
}
