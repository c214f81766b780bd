/*
 * Signs off an SFC by handing the request to the signoff business object and returning one
 * SignoffResponse for each row it gives back. signoffSfc maps the request into generic Data and
 * calls the signoff business object held in signoffBOService. It then maps each result row back
 * into a response object. Bean exceptions raised by the business object pass through
 * convertException, which turns them into the typed exceptions that signoffSfc declares. Both
 * business-object fields are set only through their setters, so signoffBOService must be set
 * before signoffSfc is called.
 */
package com.sap.me.production.impl;

import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.LaborOffConfirmationRequiredException;
import com.sap.me.production.SfcNotInWorkAtAnyOperationException;
import com.sap.me.production.SfcNotInWorkAtOperationException;
import com.sap.me.production.SfcNotInWorkForOwnerException;
import com.sap.me.production.SignoffBOInterface;
import com.sap.me.production.SignoffRequest;
import com.sap.me.production.SignoffResponse;
import com.sap.me.production.SignoffServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Front end for all the EJB SignoffBO functionality
 *
 */
public class SignoffService implements SignoffServiceInterface {

    @Override
    public List<SignoffResponse> signoffSfc(SignoffRequest signoffRequest) throws SfcNotInWorkAtAnyOperationException, SfcNotInWorkAtOperationException, SfcNotInWorkForOwnerException, LaborOffConfirmationRequiredException, BusinessException {
        // The request object is turned into the generic Data form, because that is what the
        // signoff business object accepts.
        Data inData = MapperFactory.mapToData(signoffRequest);
        // Call the BO to get the Data back
        Data outData;
        try {
            // signoffBOService is assigned only by setSignoffBOService, so that setter must be
            // called before this line runs.
            outData = signoffBOService.signoff(inData);
        } catch (BasicBOBeanException ex) {
            // Callers see a BusinessException subtype from convertException, never the raw
            // BasicBOBeanException.
            throw convertException(ex);
        }
        
		// Declare a generic array list
		ArrayList<SignoffResponse> signoffResponseList;

		// Check to make sure we have a signoff response list
		if (outData != null) {
			// The list is sized to the row count because each row of outData becomes exactly one
			// response.
			signoffResponseList = new ArrayList<SignoffResponse>(
					outData.size());
			for (Data row : outData) {
				signoffResponseList.add((SignoffResponse) MapperFactory.mapToVO(
						row, SignoffResponse.class));
			}
		} else {
			// A null result gives an empty list rather than null, so callers can always iterate
			// over the return value.
			signoffResponseList = new ArrayList<SignoffResponse>(0);
		}

		// Return the array list
		return signoffResponseList;
    } 
    
    public void setSignoffBOService(SignoffBOInterface signoffBOService) {
        this.signoffBOService = signoffBOService;
    }
    
    public SignoffBOInterface getSignoffBOService() {
        return signoffBOService;
    }
    
    public void setSfcRoutingBOService(SFCRoutingBOInterface sfcRoutingBOService) {
        this.sfcRoutingBOService = sfcRoutingBOService;
    }
    
    public SFCRoutingBOInterface getSfcRoutingBOService() {
        return sfcRoutingBOService;
    }
    
    /** Converts the passed in bean exception into a BusinessException subtype to throw
     * 
     * @param ex The bean exception
     * @return The new exception to throw
     */
    private BusinessException convertException(BasicBOBeanException ex) {
        // e stays null when no specific mapping applies, and the generic conversion further down
        // then fills it.
        BusinessException e = null;
        if (ex instanceof MissingDataException) {
            MissingDataException mde = (MissingDataException) ex;
            // A missing-data exception becomes the labor-off confirmation exception only when the
            // missing name is LABOR_OFF_USERS. Any other missing name falls through to the generic
            // conversion.
            if ("LABOR_OFF_USERS".equals(mde.getMissingDataName())) {
                e = new LaborOffConfirmationRequiredException();
            }
        } else {
            // An empty Data stands in when the exception carries none, so the getString calls
            // below return their null defaults instead of failing.
            Data errorData = (ex.getData() != null)? ex.getData(): new Data();
            
            // Three error codes map to typed exceptions whose arguments are read from the error
            // data. Any other code leaves e null.
            switch(ex.getError()) {
                case 13142:
                    e = new SfcNotInWorkAtOperationException(
                            errorData.getString("SFC_BO", null),
                            errorData.getString("OPERATION_BO", null));
                    break;
                case 13900:
                    e = new SfcNotInWorkAtAnyOperationException(errorData.getString("SFC_BO", null));
                    break;
                case 13914:
                    e = new SfcNotInWorkForOwnerException(
                            errorData.getString("SFC_BO", null),
                            errorData.getString("NAME1", null),
                            errorData.getString("OWNER_GBO", null),
                            errorData.getString("NAME2", null),
                            errorData.getString("REAL_OWNER_GBO", null));
                    break;
            }
        }
        
        if (e == null) {
            // This generic fallback covers unmapped error codes and missing-data exceptions that
            // name something other than LABOR_OFF_USERS.
            e = Exceptions.convert(ex);
        }
        return e;
    }

    
    public static final String _classRevision_ = "$Revision$";

       
    private SignoffBOInterface signoffBOService;

    private SFCRoutingBOInterface sfcRoutingBOService;
}
