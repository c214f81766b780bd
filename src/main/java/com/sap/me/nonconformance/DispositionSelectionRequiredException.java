package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

import java.util.ArrayList;
import java.util.List;

/**
 * Thrown with the disposition options the caller can choose from when a selection has to be made.
 */
public class DispositionSelectionRequiredException
    extends BusinessException
{

    /** Error code of this exception. **/
    private final static int ERR_CODE = 18129;

    /** Returns the disposition options. **/
    protected List<DispositionOption> dispositionOptions;    

    /** 
     * default constructor 
     */
    public DispositionSelectionRequiredException() {
        super(ERR_CODE);
    }

    /**
     * 
     * @param throwable
     */
    public DispositionSelectionRequiredException(Throwable throwable) {
        super(ERR_CODE, throwable);
    }
    
    /**
     * 
     * @param dispositionOptions
     */
    public DispositionSelectionRequiredException(List<DispositionOption> dispositionOptions) {
        // The caller's list is stored as given, not copied, so later changes to it show up here.
        super(ERR_CODE);
        this.dispositionOptions = dispositionOptions;
    }

    /**
     * Gets the value of the dispositionOptions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDispositionOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DispositionOption }
     * 
     * 
     */
    public List<DispositionOption> getDispositionOptions() {
        // Created lazily so that this method never returns null. An exception built without
        // options gives an empty list.
        if (dispositionOptions == null) {
            dispositionOptions = new ArrayList<DispositionOption>();
        }
        return dispositionOptions;
    }
    

    /**
     * Passing null is allowed. The next call to getDispositionOptions then puts a new empty list
     * in its place.
     */
    public void setDispositionOptions(List<DispositionOption> dispositionOptions) {
		this.dispositionOptions = dispositionOptions;
    }
       
}
