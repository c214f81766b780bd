/*
 * Reads printer configuration and looks printers up by name or by the document types they serve.
 * It turns domain objects into configuration objects for callers. The printer domain service and
 * the document type domain service are injected through setters and must be set before any lookup
 * runs. Printer data is copied into result objects with BeanMappingUtils. Document types are
 * copied field by field.
 */
package com.sap.me.document.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.document.DocumentTypeBasicConfiguration;
import com.sap.me.document.FindPrintersByNameRequest;
import com.sap.me.document.InvalidPrinterException;
import com.sap.me.document.PrinterBasicConfiguration;
import com.sap.me.document.PrinterConfigurationServiceInterface;
import com.sap.me.document.PrinterFullConfiguration;
import com.sap.me.document.domain.DocumentTypeDO;
import com.sap.me.document.domain.PrinterDO;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PrinterConfigurationService implements PrinterConfigurationServiceInterface {
  /**
   * Used by readPrinter and findPrintersByName. Document type lookups go through
   * documentTypeDomainService instead.
   */
  private DomainServiceInterface<PrinterDO> domainService;
  private DocumentTypeDomainServiceInterface documentTypeDomainService;
  private static final Logger logger = Logger.getLogger(LoggingCategory.PRINTING.getName());

  /**
   * @return the domainService
   */
  public DomainServiceInterface<PrinterDO> getDomainService() {
    return domainService;
  }

  /**
   * @param domainService - set domain service (this is usually done upon creation, setter is only required)
   *                        for usage with Spring Dependency Injection
   */
  public void setDomainService(DomainServiceInterface<PrinterDO> domainService) {
    this.domainService = domainService;
  }

  /**
   * @param documentTypeDomainService - set document type domain service (this is usually done upon creation, setter is only
   *                                    required for usage with Spring Dependency Injection
   */
  public void setDocumentTypeDomainService(DocumentTypeDomainServiceInterface documentTypeDomainService) {
    this.documentTypeDomainService=documentTypeDomainService;
  }
  
  @Override
  public PrinterFullConfiguration readPrinter(ObjectReference printerRef)
  throws InvalidPrinterException, BusinessException {
    try {
      // The reference string is used directly as the domain id.
      PrinterDO printerDO=domainService.readById(printerRef.getRef());
      PrinterFullConfiguration result=new PrinterFullConfiguration();
      // Mapping overwrites values already set in the new result, so every mapped property comes
      // from the stored printer.
      BeanMappingUtils.map(printerDO, result, BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES);
      return result;
    } catch (ObjectNotFoundException e) {
      // A missing printer is logged at INFO and reported to the caller as InvalidPrinterException
      // carrying the same reference. The ObjectNotFoundException does not reach the caller.
      logger.log(Level.INFO, printerRef.getRef()+"does not exist", e);
      throw new InvalidPrinterException(printerRef.getRef());
    }
  }


  public Collection<DocumentTypeBasicConfiguration> findAllDocumentTypesByPrinter(ObjectReference printerRef)
  throws BusinessException {
    Collection<DocumentTypeDO> searchResult=documentTypeDomainService.findDocumentTypesByPrinter(printerRef.getRef());
    // Collected in a HashSet, so the returned collection has no defined order. Only id, type name
    // and description are copied into each entry.
    Collection<DocumentTypeBasicConfiguration> result=new HashSet<DocumentTypeBasicConfiguration>();
    for (DocumentTypeDO documentType : searchResult) {
      DocumentTypeBasicConfiguration basicConfig=new DocumentTypeBasicConfiguration();
      basicConfig.setRef(documentType.getId());
      basicConfig.setDocumentType(documentType.getDocumentType());
      basicConfig.setDescription(documentType.getDescription());
      result.add(basicConfig);
    }
    return result;
  }

  public Collection<PrinterBasicConfiguration> findPrintersByName(FindPrintersByNameRequest request)
  throws BusinessException {
    String printerName = request.getPrinter();
    // For a prefix search a trailing '%' is added. For example, "LAB" becomes "LAB%", and a null
    // name becomes "%", which matches every printer of the site.
    if(!request.isExactMatch()) { //if it is not exact match append '%' to the end of printer name.
      printerName = (printerName == null ? "" : printerName) + '%';
    }
    else if(null==request.getPrinter() || "".equals(request.getPrinter())){ //only return if it is for an exact match of nothing.
      return Collections.emptyList();
    }
    
    // The example printer is keyed by the current site, so results never include printers of other
    // sites.
    PrinterDO example=new PrinterDO(CommonMethods.getSite(), printerName);
    // Only key fields are loaded, which is enough for the flat basic configuration built below.
    Collection<PrinterDO> searchResult=domainService.readByExample(example, DomainFilterType.KEYS_ONLY);
    
    Collection<PrinterBasicConfiguration> result=new LinkedList<PrinterBasicConfiguration>();
    // Results go into a LinkedList, which keeps the order the domain service returned.
    BeanMappingUtils.mapCollection(searchResult, result, PrinterBasicConfiguration.class,BeanMapperFlag.FLAT);
    return result; 
  }
}
