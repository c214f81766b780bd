/*
 * Maps between the public configuration objects and the DataFormatDO domain object, and delegates
 * create, read, update, delete and search to the injected domain service. Writes default a missing
 * site to CommonMethods.getSite(). Reads map the returned DO into a full or basic configuration
 * and then set the ref by hand. Not-found errors from the domain layer become
 * FormatNotFoundException. setDomainService must run before any other method, because every one of
 * them calls domainService.
 */
package com.sap.me.dataformat.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.dataformat.DataFormatBOHandle;
import com.sap.me.dataformat.DataFormatBasicConfiguration;
import com.sap.me.dataformat.DataFormatConfiguration;
import com.sap.me.dataformat.DataFormatConfigurationServiceInterface;
import com.sap.me.dataformat.DataFormatFullConfiguration;
import com.sap.me.dataformat.DataFormatSearchRequest;
import com.sap.me.dataformat.FormatNotFoundException;
import com.sap.me.dataformat.domain.DataFormatDO;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implementation class for the DataFormatConfigurationService interface
 */
public class DataFormatConfigurationService implements DataFormatConfigurationServiceInterface 
{
    /**
     * what we need for the domain service layer
     */
    DataFormatDomainService domainService;

    /**
     * Creates the record and then reads it back by the id that create returned, so the caller gets
     * the DO as the domain service reads it, not just the request echoed back.
     */
    public DataFormatFullConfiguration createDataFormat(DataFormatConfiguration request) throws BusinessException 
    {
        DataFormatDO dataFormatDO = new DataFormatDO();

        // populate the domain object fields from the request object
        BeanMappingUtils.map(request, dataFormatDO);
        
        // A request that leaves the site null is stored under the current site; a site given in
        // the request is kept as is.
        if (dataFormatDO.getSite() == null) 
        {
            dataFormatDO.setSite(CommonMethods.getSite());
        }

        // call the domain service
        Object objectId = domainService.create(dataFormatDO);
        
        // make an attempt to re-read the DataFormat again just created 
        DataFormatDO dataFormatDOresult = domainService.readById(objectId);
                        
        // Map it into a "full" DataFormat
        DataFormatFullConfiguration dataFormatFullConfiguration = new DataFormatFullConfiguration();
        
        // objectId.toString() below requires create to return a non-null id, or a
        // NullPointerException is thrown.
        BeanMappingUtils.map(dataFormatDOresult, dataFormatFullConfiguration);  
        
        // the ref is set explicitly from the object id
        dataFormatFullConfiguration.setRef(objectId.toString());
        
        return dataFormatFullConfiguration;
       
    }

    /**
     * The ref is passed unchanged to readById, so the ref is the domain id. A null reference, a
     * null ref or an empty ref all fail with FormatNotFoundException carrying a null format.
     */
    public DataFormatFullConfiguration readDataFormat(ObjectReference reference) throws FormatNotFoundException, BusinessException 
    {
        // Only null and "" are rejected here; a ref of blanks still goes to the domain service.
        if (reference != null && reference.getRef() != null && !"".equals(reference.getRef())) 
        {
            try 
            {
                // call the domain service
                DataFormatDO dataFormatDOresult = domainService.readById(reference.getRef());
                
                // Map it into a "full" DataFormat
                DataFormatFullConfiguration dataFormatFullConfiguration = new DataFormatFullConfiguration();
                
                BeanMappingUtils.map(dataFormatDOresult, dataFormatFullConfiguration);  

                // the ref is set explicitly from the requested reference
                dataFormatFullConfiguration.setRef(reference.getRef());
                
                return dataFormatFullConfiguration;
            }
            catch(ObjectNotFoundException e) 
            {
                // The format name for the exception is taken from the ref through
                // DataFormatBOHandle, since no DO was read.
                DataFormatBOHandle dataFormatHandle = new DataFormatBOHandle(reference.getRef());
                
                throw new FormatNotFoundException(dataFormatHandle.getFormat());
            }
        }
        else
        {
            throw new FormatNotFoundException(null);
        }
    }    

    /**
     * The request ref becomes the DO id. If the ref is null, the id is whatever the bean mapping
     * left on the DO.
     */
    public void updateDataFormat(DataFormatFullConfiguration request) throws FormatNotFoundException, BusinessException 
    {
        // map the request object to DO
        DataFormatDO dataFormatDO = new DataFormatDO();
        
        BeanMappingUtils.map(request, dataFormatDO); 
        
        // the ref is not mapped, so it is copied to the id manually
        if (request.getRef() != null)
        {
            dataFormatDO.setId(request.getRef());
        }

        if ( dataFormatDO.getSite() == null ) 
        {
            dataFormatDO.setSite(CommonMethods.getSite());
        }
        
        try 
        {
            // call the domain service
            domainService.update(dataFormatDO);
        }
        catch (ObjectNotFoundException e) 
        {
            // Unlike read and delete, the format name comes straight from the request instead of
            // being taken from the ref.
            throw new FormatNotFoundException (request.getFormat());
        }
    }

    /**
     * Reads the DO first and passes that to delete. A missing record from either call is reported
     * with the format name taken from the ref.
     */
    public void deleteDataFormat(ObjectReference reference) throws FormatNotFoundException, BusinessException 
    {
        if (reference != null && reference.getRef() != null && !"".equals(reference.getRef())) 
        {
            try 
            {
                DataFormatDO dataFormatDO = domainService.readById(reference.getRef());
                
                domainService.delete(dataFormatDO);
            }
            catch(ObjectNotFoundException e) 
            {
                DataFormatBOHandle dataFormatHandle = new DataFormatBOHandle(reference.getRef());

                throw new FormatNotFoundException(dataFormatHandle.getFormat());
            }
        }
        else
        {
            throw new FormatNotFoundException(null);
        }
    }

    /**
     * request must be non-null. The format is passed on as a name prefix and the search is limited
     * to the current site.
     */
    public Collection<DataFormatBasicConfiguration> findDataFormats(DataFormatSearchRequest request)  throws BusinessException 
    {
        String format = request.getFormat();
        
        Collection<DataFormatDO> readByExampleResult = domainService.findDataFormatByName(format);
        
        if( readByExampleResult != null ) 
        { 
            Iterator<DataFormatDO> iterator = readByExampleResult.iterator();

            Collection<DataFormatBasicConfiguration> dataFormatBasicConfigurations = new ArrayList<DataFormatBasicConfiguration>();
  
            while (iterator.hasNext()) 
            {
                DataFormatDO dataFormatDO = iterator.next();

                DataFormatBasicConfiguration dataFormatBasicConfiguration = new DataFormatBasicConfiguration();
                
                BeanMappingUtils.map(dataFormatDO, dataFormatBasicConfiguration);
                
                // Setting the ref from the DO id lets each result be passed straight to
                // readDataFormat or deleteDataFormat.
                dataFormatBasicConfiguration.setRef(dataFormatDO.getId());
                
                dataFormatBasicConfigurations.add(dataFormatBasicConfiguration);
            }

            return dataFormatBasicConfigurations;
        }

        // No match gives null, not an empty collection, because the domain service returns null
        // for an empty result; callers must check for null.
        return null;
    }
 

    /**
     * Spring injects domain service
     */
    public void setDomainService(DataFormatDomainService domainService) 
    {
        this.domainService = domainService;
    }

}
