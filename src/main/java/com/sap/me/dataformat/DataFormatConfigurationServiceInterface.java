/*
 * Declares the create, read, update, delete and find operations for data format configurations.
 * Create takes a configuration and returns the full form, which carries a modified date and time.
 * Update takes that full form back, and find returns only the basic fields.
 */
package com.sap.me.dataformat;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public abstract interface DataFormatConfigurationServiceInterface
{
  public abstract DataFormatFullConfiguration createDataFormat(DataFormatConfiguration configuration)
    throws BusinessException;
  
  public abstract DataFormatFullConfiguration readDataFormat(ObjectReference reference)
    throws FormatNotFoundException, BusinessException;
  
  public abstract void updateDataFormat(DataFormatFullConfiguration fullConfiguration)
    throws FormatNotFoundException, BusinessException;
  
  public abstract void deleteDataFormat(ObjectReference reference)
    throws FormatNotFoundException, BusinessException;
  
  public abstract Collection<DataFormatBasicConfiguration> findDataFormats(DataFormatSearchRequest searchRequest)
    throws BusinessException;
}
