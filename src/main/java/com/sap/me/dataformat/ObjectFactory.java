/*
 * Registers the package's XML types with JAXB, which calls these methods to create empty instances
 * while unmarshalling. Each method returns a new object from its no-argument constructor, so all
 * fields start null and the list getters build their lists on demand.
 */
package com.sap.me.dataformat;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
  public DataFormatParsedMember createDataFormatParsedMember()
  {
    return new DataFormatParsedMember();
  }
  
  public DataFormatParseResponse createDataFormatParseResponse()
  {
    return new DataFormatParseResponse();
  }
  
  /**
   * The modified date and time starts null even though the schema marks it as required.
   */
  public DataFormatFullConfiguration createDataFormatFullConfiguration()
  {
    return new DataFormatFullConfiguration();
  }
  
  public DataFormatConfiguration createDataFormatConfiguration()
  {
    return new DataFormatConfiguration();
  }
  
  public DataFormatParseRequest createDataFormatParseRequest()
  {
    return new DataFormatParseRequest();
  }
  
  public DataFormatMember createDataFormatMember()
  {
    return new DataFormatMember();
  }
  
  public DataFormatSearchRequest createDataFormatSearchRequest()
  {
    return new DataFormatSearchRequest();
  }
  
  public DataFormatBasicConfiguration createDataFormatBasicConfiguration()
  {
    return new DataFormatBasicConfiguration();
  }
}
