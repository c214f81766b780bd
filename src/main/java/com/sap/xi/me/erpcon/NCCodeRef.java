package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCCodeRef (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCCodeRef")
public class NCCodeRef
{
}
