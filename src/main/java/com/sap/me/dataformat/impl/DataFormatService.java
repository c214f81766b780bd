package com.sap.me.dataformat.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.dataformat.DataFormatBOHandle;
import com.sap.me.dataformat.DataFormatConfigurationServiceInterface;
import com.sap.me.dataformat.DataFormatFullConfiguration;
import com.sap.me.dataformat.DataFormatParseRequest;
import com.sap.me.dataformat.DataFormatParseResponse;
import com.sap.me.dataformat.DataFormatServiceInterface;
import com.sap.me.dataformat.FormatNotFoundException;
import com.sap.me.dataformat.ISO15434NotCompliantFormatException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;

/**
 * Implementation class for the DataFormatService interface
 */
public class DataFormatService implements DataFormatServiceInterface  
{
    /**
     * what we need for the domain service layer
     */
    DataFormatDomainService domainService;
    
    /**
     * parse the input data with the given format into data format member
     */
    public DataFormatParseResponse parseDataFormat(DataFormatParseRequest request) throws ISO15434NotCompliantFormatException,FormatNotFoundException, BusinessException 
    {
	    // Returned unchanged, with no parsed members, whenever parsing does not take place.
	    DataFormatParseResponse  responseData = new DataFormatParseResponse();
        
	    // get the input data and format to parse
	    
	    String data = request.getData();
	    String format = request.getFormat();
	    
        // Missing data or a blank format is not an error; the empty response is returned.
        if (data == null || format == null || "".equals(format.trim())) 
        {
            return responseData;
        } 

        // Get the data format definition information first
        
        // construct the reference from the input data format to be parsed
        
        ObjectReference reference = new ObjectReference();        
        
            
        // The reference is built from the current site and the format name, so a format is only
        // found in the site of the current session.
        reference.setRef(new DataFormatBOHandle (CommonMethods.getSite(),format).toString() );
        
        // Get the data format definition information with data format configuration service from DB
            
        DataFormatConfigurationServiceInterface dataFormatConfigurationService = (DataFormatConfigurationServiceInterface)ServiceLocator.getService("DataFormatConfigurationService");
        
        // Throws FormatNotFoundException when the format does not exist in this site.
        DataFormatFullConfiguration dataFormatFullConfiguration = dataFormatConfigurationService.readDataFormat(reference);    
        
        if (dataFormatFullConfiguration == null || dataFormatFullConfiguration.getFormatType() == null) {
            return responseData;
        }
        
        // Execute parsing only if the input format has a specified format type
        
        ParsingStrategyInterface parsingService = null;
        
        // call the parsing service for the format type
            
        parsingService = (ParsingStrategyInterface)com.zaltero.frame.service.ServiceLocator.getServiceIfExists(dataFormatFullConfiguration.getFormatType().trim()+"ParsingStrategy");
            
        // The strategy bean name is the trimmed format type plus "ParsingStrategy", e.g.
        // "ISO15434" gives "ISO15434ParsingStrategy". With no such bean the empty response is
        // returned.
        if (parsingService != null) {
            // Invoke various parsing service based on different format type
            try {
                responseData = parsingService.parse(data, dataFormatFullConfiguration);
            } catch (Exception e) {
                // Only noncompliance reaches the caller, as a new exception; any other failure is
                // logged at debug level and the empty response from before the call is returned.
                if (e instanceof ISO15434NotCompliantFormatException) {
                    throw new ISO15434NotCompliantFormatException();
                } else {
                    // ignore other exceptions
                    // log error messages
                    Utils.debugMsg(e.getMessage());
                }
            }
        }
        
        return responseData;
    }

    
    /**
     * Spring injects domain service
     */
    public void setDomainService(DataFormatDomainService domainService) {
        this.domainService = domainService;
    }

}
