package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AinCreateEquipmentPostRequestType (erp-outbound). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AinCreateEquipmentPostRequestType")
public class AinCreateEquipmentPostRequestType
{
}
