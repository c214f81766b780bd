package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

/**
 * The Interface BrowseServiceInterface.
 */
public interface BrowseServiceInterface {

   /**
    * Browse.
    * 
    * @param browseDTO the browse dto
    * @return the browse dto
    * @throws EmptyBrowseDTOException the empty browse dto exception
    * @throws EmptyBrowseIdException the empty browse id exception
    * @throws InvalidBrowseTypeException the invalid browse type exception
    * @throws BusinessException the business exception
    */
   BrowseDTO browse(BrowseDTO browseDTO) throws EmptyBrowseDTOException, EmptyBrowseIdException, InvalidBrowseTypeException, BusinessException;

}
