package com.sap.me.integration.erp.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This is the implementation of ObjectFactory.
 */
@XmlRegistry
public class ObjectFactory {
  private final static QName _ErpControlKeyDO_QNAME = new QName(
      "http://www.sap.com/me/integration/erp/domain", "erpControlKeyDO");

  private final static QName _ErpMeObjectDO_QNAME = new QName(
      "http://www.sap.com/me/integration/erp/domain", "erpMeObjectDO");

  private final static QName _ErpFieldsDetailDO_QNAME = new QName(
      "http://www.sap.com/me/integration/erp/domain", "erpFieldsDetailDO");

  private final static QName _MeasurementPointDO_QNAME = new QName(
      "http://www.sap.com/me/integration/erp/domain", "measurementPointDO");
  
  /** Constructor */
  public ObjectFactory() {
  }

  /**
   * Create an instance of MeasurementPointAttachedToGbo
   *
   * @return MeasurementPointAttachedToGbo
   */
  public MeasurementPointAttachedToGbo createMeasurementPointAttachedToGbo() {
    // The no-argument factories return empty instances with every field null. For ErpMeObjectDO,
    // the detail list appears only when its getter is first called.
    return new MeasurementPointAttachedToGbo();
  }

  /**
   * Create an instance of ErpFieldsDetailDO
   *
   * @return ErpFieldsDetailDO
   */
  public ErpFieldsDetailDO createErpFieldsDetailDO() {
    return new ErpFieldsDetailDO();
  }

  /**
   * Create an instance of MeasurementPointDO
   *
   * @return MeasurementPointDO
   */
  public MeasurementPointDO createMeasurementPointDO() {
    return new MeasurementPointDO();
  }

  /**
   * Create an instance of ErpControlKeyDO
   *
   * @return ErpControlKeyDO
   */
  public ErpControlKeyDO createErpControlKeyDO() {
    return new ErpControlKeyDO();
  }

  /**
   * Create an instance of ErpMeObjectDO
   *
   * @return ErpMeObjectDO
   */
  public ErpMeObjectDO createErpMeObjectDO() {
    return new ErpMeObjectDO();
  }

  /**
   * Create an instance of JAXBElement <ErpControlKeyDO>
   *
   * @param value
   * @return JAXBElement <ErpControlKeyDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpControlKeyDO")
  public JAXBElement<ErpControlKeyDO> createErpControlKeyDO(ErpControlKeyDO value) {
    // A null scope makes this a global element declaration. The given object is wrapped as the
    // element value, and a null value is accepted.
    return new JAXBElement<ErpControlKeyDO>(_ErpControlKeyDO_QNAME,
        ErpControlKeyDO.class, null, value);
  }

  /**
   * Create an instance of JAXBElement <ErpMeObjectDO>
   *
   * @param value
   * @return JAXBElement <ErpMeObjectDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpMeObjectDO")
  public JAXBElement<ErpMeObjectDO> createErpMeObjectDO(ErpMeObjectDO value) {
    return new JAXBElement<ErpMeObjectDO>(_ErpMeObjectDO_QNAME,
        ErpMeObjectDO.class, null, value);
  }

  /**
   * Create an instance of JAXBElement <ErpFieldsDetailDO>
   *
   * @param value
   * @return JAXBElement <ErpFieldsDetailDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpFieldsDetailDO")
  public JAXBElement<ErpFieldsDetailDO> createErpFieldsDetailDO(ErpFieldsDetailDO value) {
    return new JAXBElement<ErpFieldsDetailDO>(_ErpFieldsDetailDO_QNAME,
        ErpFieldsDetailDO.class, null, value);
  }

  /**
   * Create an instance of JAXBElement <MeasurementPointDO>
   *
   * @param value
   * @return JAXBElement <MeasurementPointDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "measurementPointDO")
  public JAXBElement<MeasurementPointDO> createMeasurementPointDO(MeasurementPointDO value) {
    return new JAXBElement<MeasurementPointDO>(_MeasurementPointDO_QNAME,
        MeasurementPointDO.class, null, value);
  }

}
