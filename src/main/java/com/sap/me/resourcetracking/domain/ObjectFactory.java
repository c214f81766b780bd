package com.sap.me.resourcetracking.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * ObjectFactory
 * 
 */
@XmlRegistry
public class ObjectFactory
{
  private final static QName _ResourceStatusLogDO_QNAME = new QName("http://www.sap.com/me/resourcetracking/domain", 
                                                                    "resourceStatusLogDO");
  private final static QName _DowntimeNotificationDO_QNAME = new QName("http://www.sap.com/me/resourcetracking/domain", 
                                                                       "DowntimeNotificationDO");

  /**
   * Create a new ObjectFactory
   */
  public ObjectFactory()
  {
  }

  /**
   * Create an instance of ResourceSpeedLossDO
   * 
   * @return instance of ResourceSpeedLossDO 
   */
  public ResourceSpeedLossDO createResourceSpeedLossDO()
  {
    // Each plain factory method returns a fresh empty object, and only the two wrapped types below
    // have an element QName here.
    return new ResourceSpeedLossDO();
  }

  /**
   * Create an instance of ResourceStatusLogDO
   * 
   * @return instance of ResourceStatusLogDO 
   */
  public ResourceStatusLogDO createResourceStatusLogDO()
  {
    return new ResourceStatusLogDO();
  }

  /**
   * Create an instance of DowntimeNotificationDO
   * 
   * @return instance of DowntimeNotificationDO 
   */
  public DowntimeNotificationDO createDowntimeNotificationDO()
  {
    return new DowntimeNotificationDO();
  }

  /**
   * Create an instance of JAXBElement<ResourceStatusLogDO>
   * 
   * @return instance of JAXBElement<ResourceStatusLogDO> 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/resourcetracking/domain", name = "resourceStatusLogDO")
  public JAXBElement<ResourceStatusLogDO> createResourceStatusLogDO(ResourceStatusLogDO value)
  {
    // The null scope makes this a global element declaration, so the wrapped object can be
    // marshalled as a root element under this QName.
    return new JAXBElement<ResourceStatusLogDO>(_ResourceStatusLogDO_QNAME, 
                                                ResourceStatusLogDO.class, 
                                                null, 
                                                value);
  }

  /**
   * Create an instance of JAXBElement<DowntimeNotificationDO>
   * 
   * @return instance of JAXBElement<DowntimeNotificationDO> 
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/resourcetracking/domain", name = "DowntimeNotificationDO")
  public JAXBElement<DowntimeNotificationDO> createDowntimeNotificationDO(DowntimeNotificationDO value)
  {
    // A null value is accepted; the resulting JAXBElement then reports isNil() as true.
    return new JAXBElement<DowntimeNotificationDO>(_DowntimeNotificationDO_QNAME, 
                                                   DowntimeNotificationDO.class, 
                                                   null, 
                                                   value);
  }
}
