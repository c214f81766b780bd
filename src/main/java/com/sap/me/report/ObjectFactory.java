package com.sap.me.report;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the package com.sap.me.report
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived
   * classes for package: com.sap.me.report
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link FindPortletConfigurationByKeyFieldsRequest }
   * Generates a request object to retrieve instances matching the key fields.
   * 
   * 
   * @return FindPortletConfigurationByKeyFieldsRequest 
   */
  public FindPortletConfigurationByKeyFieldsRequest createFindPortletConfigurationByKeyFieldsRequest() {
    // JAXB finds these factory methods through @XmlRegistry. Each returns a new, unpopulated
    // instance.
    return new FindPortletConfigurationByKeyFieldsRequest();
  }

  /**
   * Create an instance of {@link PortletConfigData }
   * This class represents all the portlet configs for a human resource 
   *                                   including the key data and portlet specific data.
   * 
   * 
   * @return PortletConfigData 
   */
  public PortletConfigData createPortletConfigData() {
    // Called by JAXB when it unmarshals a PortletConfigData element.
    return new PortletConfigData();
  }

  /**
   * Create an instance of {@link PortletBasicConfiguration }
   * This class represents the portlet height and appearance
   * 
   * 
   * @return PortletBasicConfiguration 
   */
  public PortletBasicConfiguration createPortletBasicConfiguration() {
    return new PortletBasicConfiguration();
  }

  /**
   * Create an instance of {@link PortletKeyData }
   * This class represents the human resource and portlet 
   *                                   instance.
   * 
   * 
   * @return PortletKeyData 
   */
  public PortletKeyData createPortletKeyData() {
    return new PortletKeyData();
  }

  /**
   * Create an instance of {@link PortletConfiguration }
   * This class represents the portlet configuration data for one 
   *                                   portlet instance and human resource.
   * 
   * 
   * @return PortletConfiguration 
   */
  public PortletConfiguration createPortletConfiguration() {
    // Called by JAXB when it unmarshals a PortletConfiguration element.
    return new PortletConfiguration();
  }

  /**
   * Create an instance of {@link PortletFullConfiguration }
   * This class represents the basic and detailed portlet 
   *                                   configurations.
   * 
   * 
   * @return PortletFullConfiguration 
   */
  public PortletFullConfiguration createPortletFullConfiguration() {
    return new PortletFullConfiguration();
  }

  /** the device history's request and answer (DeviceHistoryReportServiceInterface.findDeviceHistory) */
  public DeviceHistoryReportRequest createDeviceHistoryReportRequest() {
    return new DeviceHistoryReportRequest();
  }

  public DeviceHistoryReportResponse createDeviceHistoryReportResponse() {
    return new DeviceHistoryReportResponse();
  }

}
