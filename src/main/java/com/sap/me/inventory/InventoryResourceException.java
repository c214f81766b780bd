package com.sap.me.inventory;

/**
 * <p>Resource reference has to be valid.</p>
 * 
 *
 */
public class InventoryResourceException extends InventoryException {

	/**
	 * Default Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Revision keyword expanded by version control.
     */
    static final String _classRevision_ = "$Revision$";

    /**
     * Message key for this Exception
     */
    private static final int ERR_CODE = 17310;

    /**
     * Resource that failed validation
     */
    private String resource;

	/**
     * Work Center passed to the service
     */
    private String workCenter;
    
    /**
     * default constructor
     */
    public InventoryResourceException() {
	    // resource and workCenter stay null with this constructor.
	    super(ERR_CODE, InventoryResourceException.class.getName());
    }

    /**
     * Initial parameter for resource and work center.
     */
    public InventoryResourceException(String resource, String workCenter) {
	    // This uses the same message code as the default constructor. Both arguments are stored as
	    // given, and null is not rejected.
	    super(ERR_CODE, InventoryResourceException.class.getName());
	    this.resource = resource;
	    this.workCenter = workCenter;
    }
    
	/**
	 * @return the resource
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * @param resource the resource to set
	 */
	public void setResource(String resource) {
		this.resource = resource;
	}

    /**
     * Get the work center reference.
     */
	public String getWorkCenter() {
		return workCenter;
	}

    /**
     * Setter for the workCenter
     */
	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}
    
}
