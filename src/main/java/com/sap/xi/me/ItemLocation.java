package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemLocation (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemLocation")
public class ItemLocation
{
}
