package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScrapConfirmationRequestType (erp-outbound): a scrap of an ERP order's SFC confirmed, as ScrapConfirmationDA acquires it (the fields of a yield confirmation). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapConfirmationRequestType")
public class ScrapConfirmationRequestType extends YieldConfirmationRequestType
{
}
