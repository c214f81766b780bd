package com.sap.me.production;

import com.sap.me.customdata.ICustomData;
import com.sap.me.customdata.ICustomDataHolder;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Data Transfer Object for on a SFC In/For Row, which may be in-work
 * 
 */
public class WorklistOperationDTO implements ICustomDataHolder, Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 3414311223374809401L;
    
    /**
     * Transient, so this handle is not serialized and is null after deserialization. It also plays
     * no part in equals or hashCode.
     */
    transient private String sfcStepHandle = null;
    
    /**
     * Not transient, so default serialization writes the referenced parent along with this
     * operation.
     */
    private WorklistDTO parent = null;
        
    private String site = null;
    private String sfc = null;
    private String stepId = null;
    private String router = null;
    private String routerType = null;
    private String routerRevision = null;
    private int routerSequence = 0;
    private String resource = null; 
    private String StepDescrip = null;
    private String statusDescrip = null;
    private String reworkFlag = null;
    private int priority = -99;
    
    private boolean done = false;
    
    private BigDecimal qty = null;
    private BigDecimal qtyComplete = null;
    private BigDecimal qtyInQueue = null;
    private BigDecimal qtyInwork = null;
    private BigDecimal qtyReject = null; 
    private BigDecimal qtyCompletePending = null;

    private String localRework = null;
    private boolean useAsRework = false;     
    
    private int timesProcessed = 0;
    private boolean bypassed = false;
    
    private String workCenter = null;
    
    private boolean previouslyStarted = false;
    
    private DateTimeInterface datetimeQueued = null;
    private DateTimeInterface dueDatetime = null;
    
    private String item = null;
    private String itemRev = null;
    private String processLot = null;
    
    private String operation = null;
    private String operationRevision = null;
    
    private String assignees = null;
    
    /** Map of key=info type, value=WorklistInfoDTO */
    private Map infoStats = null;
    
    private ICustomData customData = null;
    
    /**
     * Both collections start non-null, so getInfoStats and getCustomData return null only if a
     * setter was given null.
     */
    public WorklistOperationDTO() {
        super();
        infoStats = new HashMap();
        customData = new CustomDataDTO();
    }
    
	/**
	 * @return the bypassed
	 */
	public boolean isBypassed() {
		return bypassed;
	}
	/**
	 * @param bypassed the bypassed to set
	 */
	public void setBypassed(boolean bypassed) {
		this.bypassed = bypassed;
	}
	/**
	 * @return the customData
	 */
	public ICustomData getCustomData() {
		return customData;
	}
	/**
	 * @param customData the customData to set
	 */
	public void setCustomData(ICustomData customData) {
		this.customData = customData;
	}
	/**
	 * @return the done
	 */
	public boolean isDone() {
		return done;
	}
	/**
	 * @param done the done to set
	 */
	public void setDone(boolean done) {
		this.done = done;
	}
	/**
	 * @return the datetimeQueued
	 */
	public DateTimeInterface getDatetimeQueued() {
		return datetimeQueued;
	}
	/**
	 * @param datetimeQueued the datetimeQueued to set
	 */
	public void setDatetimeQueued(DateTimeInterface datetimeQueued) {
		this.datetimeQueued = datetimeQueued;
	}
	/**
	 * @return the dueDatetime
	 */
	public DateTimeInterface getDueDatetime() {
		return dueDatetime;
	}
	/**
	 * @param dueDatetime the dueDatetime to set
	 */
	public void setDueDatetime(DateTimeInterface dueDatetime) {
		this.dueDatetime = dueDatetime;
	}

	/**
	 * @return the infoStats
	 */
	public Map getInfoStats() {
		return infoStats;
	}
	/**
	 * @param infoStats the infoStats to set
	 */
	public void setInfoStats(Map infoStats) {
		this.infoStats = infoStats;
	}
	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}
	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}
	/**
	 * @return the itemRev
	 */
	public String getItemRev() {
		return itemRev;
	}
	/**
	 * @param itemRev the itemRev to set
	 */
	public void setItemRev(String itemRev) {
		this.itemRev = itemRev;
	}
		
    /**
     * Returns null when item is null or blank. A missing or blank revision shows as "?", so item
     * "A" with rev "B" gives "A/B", and item "A" with no rev gives "A/?". Values are appended
     * untrimmed.
     */
    public String getItemAndRev() {
        StringBuffer buf = new StringBuffer();
        if (item != null && item.trim().length() != 0) {
            buf.append(item);
            buf.append("/");
            if (itemRev != null && itemRev.trim().length() != 0) {
                buf.append(itemRev);
            } else {
                buf.append("?");
            }
            return buf.toString();
        }
        return null;
    }            
    
	/**
	 * @return the localRework
	 */
	public String getLocalRework() {
		return localRework;
	}
	/**
	 * @param localRework the localRework to set
	 */
	public void setLocalRework(String localRework) {
		this.localRework = localRework;
	}
	/**
	 * @return the operation
	 */
	public String getOperation() {
		return operation;
	}
	/**
	 * @param operation the operation to set
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}
	/**
	 * @return the operationRevision
	 */
	public String getOperationRevision() {
		return operationRevision;
	}
	/**
	 * @param operationRevision the operationRevision to set
	 */
	public void setOperationRevision(String operationRevision) {
		this.operationRevision = operationRevision;
	}
	/**
	 * @return the parent
	 */
	public WorklistDTO getParent() {
		return parent;
	}
	/**
	 * @param parent the parent to set
	 */
	public void setParent(WorklistDTO parent) {
		this.parent = parent;
	}    
	/**
	 * @return the previouslyStarted
	 */
	public boolean isPreviouslyStarted() {
		return previouslyStarted;
	}
	/**
	 * Same value as isPreviouslyStarted, exposed under a get-style name as well.
	 */
	public boolean getPreviouslyStarted() {
		return previouslyStarted;
	}
	/**
	 * @param previsosulyStarted the previouslyStarted to set
	 */
	public void setPreviouslyStarted(boolean previsosulyStarted) {
		this.previouslyStarted = previsosulyStarted;
	}
	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}
	/**
	 * @param priority the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}
	/**
	 * @return the processLot
	 */
	public String getProcessLot() {
		return processLot;
	}
	/**
	 * @param processLot the processLot to set
	 */
	public void setProcessLot(String processLot) {
		this.processLot = processLot;
	}
	/**
	 * @return the qty
	 */
	public BigDecimal getQty() {
		return qty;
	}
	/**
	 * @param qty the qty to set
	 */
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}
	/**
	 * @return the qtyComplete
	 */
	public BigDecimal getQtyComplete() {
		return qtyComplete;
	}
	/**
	 * @param qtyComplete the qtyComplete to set
	 */
	public void setQtyComplete(BigDecimal qtyComplete) {
		this.qtyComplete = qtyComplete;
	}
	/**
	 * @return the qtyCompletePending
	 */
	public BigDecimal getQtyCompletePending() {
		return qtyCompletePending;
	}
	/**
	 * @param qtyCompletePending the qtyCompletePending to set
	 */
	public void setQtyCompletePending(BigDecimal qtyCompletePending) {
		this.qtyCompletePending = qtyCompletePending;
	}
	/**
	 * @return the qtyInQueue
	 */
	public BigDecimal getQtyInQueue() {
		return qtyInQueue;
	}
	/**
	 * @param qtyInQueue the qtyInQueue to set
	 */
	public void setQtyInQueue(BigDecimal qtyInQueue) {
		this.qtyInQueue = qtyInQueue;
	}
	/**
	 * @return the qtyInwork
	 */
	public BigDecimal getQtyInwork() {
		return qtyInwork;
	}
	/**
	 * @param qtyInwork the qtyInwork to set
	 */
	public void setQtyInwork(BigDecimal qtyInwork) {
		this.qtyInwork = qtyInwork;
	}
	/**
	 * @return the qtyReject
	 */
	public BigDecimal getQtyReject() {
		return qtyReject;
	}
	/**
	 * @param qtyReject the qtyReject to set
	 */
	public void setQtyReject(BigDecimal qtyReject) {
		this.qtyReject = qtyReject;
	}
	/**
	 * @return the router
	 */
	public String getRouter() {
		return router;
	}
	/**
	 * @param router the router to set
	 */
	public void setRouter(String router) {
		this.router = router;
	}
	/**
	 * @return the routerRevision
	 */
	public String getRouterRevision() {
		return routerRevision;
	}
	/**
	 * @param routerRevision the routerRevision to set
	 */
	public void setRouterRevision(String routerRevision) {
		this.routerRevision = routerRevision;
	}
	/**
	 * @return the routerSequence
	 */
	public int getRouterSequence() {
		return routerSequence;
	}
	/**
	 * @param routerSequence the routerSequence to set
	 */
	public void setRouterSequence(int routerSequence) {
		this.routerSequence = routerSequence;
	}
	/**
	 * @return the routerType
	 */
	public String getRouterType() {
		return routerType;
	}
	/**
	 * @param routerType the routerType to set
	 */
	public void setRouterType(String routerType) {
		this.routerType = routerType;
	}
	/**
	 * @return the sfc
	 */
	public String getSfc() {
		return sfc;
	}
	/**
	 * @param sfc the sfc to set
	 */
	public void setSfc(String sfc) {
		this.sfc = sfc;
	}
	
    public String getSfcStepHandle() {
		return sfcStepHandle;
	}
	public void setSfcStepHandle(String sfcStepHandle) {
		this.sfcStepHandle = sfcStepHandle;
	}
	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}
	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}
	
	/**
	 * @return the statusDescrip
	 */
	public String getStatusDescrip() {
		return statusDescrip;
	}
	/**
	 * @param statusDescrip the statusDescrip to set
	 */
	public void setStatusDescrip(String statusDescrip) {
		this.statusDescrip = statusDescrip;
	}
	/**
	 * @return the stepDescrip
	 */
	public String getStepDescrip() {
		return StepDescrip;
	}
	/**
	 * @param stepDescrip the stepDescrip to set
	 */
	public void setStepDescrip(String stepDescrip) {
		StepDescrip = stepDescrip;
	}
	/**
	 * @return the stepId
	 */
	public String getStepId() {
		return stepId;
	}
	/**
	 * @param stepId the stepId to set
	 */
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	
	/**
	 * Requires operation to be non-null, because the StringBuffer(String) constructor throws
	 * NullPointerException otherwise. Operation "OP1" with stepId "10" gives "OP1/10".
	 */
	public String getOperationStepId() {
		StringBuffer buf = new StringBuffer(operation);
		buf.append("/");
		buf.append(stepId);
		return buf.toString();
	}
	
	/**
	 * @return the timesProcessed
	 */
	public int getTimesProcessed() {
		return timesProcessed;
	}
	/**
	 * @param timesProcessed the timesProcessed to set
	 */
	public void setTimesProcessed(int timesProcessed) {
		this.timesProcessed = timesProcessed;
	}
	/**
	 * @return the useAsRework
	 */
	public boolean isUseAsRework() {
		return useAsRework;
	}
	/**
	 * @param useAsRework the useAsRework to set
	 */
	public void setUseAsRework(boolean useAsRework) {
		this.useAsRework = useAsRework;
	}
	/**
	 * @return the workCenter
	 */
	public String getWorkCenter() {
		return workCenter;
	}
	/**
	 * @param workCenter the workCenter to set
	 */
	public void setWorkCenter(String workCenter) {
		this.workCenter = workCenter;
	}
    
	/**
	 * @return the reworkFlag
	 */
	public String getReworkFlag() {
		return reworkFlag;
	}
	/**
	 * @param reworkflag the reworkFlag to set
	 */
	public void setReworkFlag(String reworkflag) {
		reworkFlag = reworkflag;
	}
    
	/**
	 * @return the assignees
	 */
	public String getAssignees() {
		return assignees;
	}
	/**
	 * @param assignees the assignees to set
	 */
	public void setAssignees(String assignees) {
		this.assignees = assignees;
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
     * @return the status; may include rework flag
     */
    public String getStatus() {          

        // A null or blank status yields null even when a rework flag is set.
        if (statusDescrip == null || statusDescrip.trim().length() == 0) {
            return null;
        }

        // The rework flag is appended with no separator, so status "X" with flag "R" gives "XR".
        StringBuffer buf = new StringBuffer(statusDescrip);
        if (reworkFlag != null) {
            buf.append(reworkFlag);
        }
        return buf.toString();        
    }	
	
    /** Get the list of information states relevant to this object. This will return null if there are no info
     * states relevant to this instance.
     * @return collection of information states.
     */
    public IInformationStatus getInformationStates() {
        // Returns null for a null or empty map, never an empty state object.
        if (infoStats != null && !infoStats.isEmpty()) {
            
        	//create a set to make unique using .equals()
            Set infoset = new HashSet(infoStats.values());
            
            //convert to array, needed for Arrays.sort below
            WorklistInfoDTO infos[] = new WorklistInfoDTO[0];
            // The zero-length typed array lets toArray allocate a WorklistInfoDTO[], so the cast
            // succeeds.
            infos = (WorklistInfoDTO[]) infoset.toArray(infos);            
            
            // Sorting happens before any slot is set to null, because Arrays.sort on an Object[]
            // throws on null elements. Elements must be Comparable.
            Arrays.sort(infos); //default sort via Comparable
            
            //filter out the risk event entry, it is accessed via its own info state object
            for (int i=0; i < infos.length; i++) {
                if (infos[i] != null) {
                    String type = infos[i].getType();
                    // The match is case-insensitive on the entry's own type. Only the first match
                    // is blanked, and the array keeps its length, so InformationStates receives an
                    // array that may hold a null element.
                    if (type != null && type.equalsIgnoreCase("RISK_EVENT")) {
                        infos[i] = null;
                        break;
                    }
                }
            }
                                    
            IInformationStatus states = new InformationStates(infos);
            return states;
        }
        
        return null;
    }
        
    /** Get the buy off information state for this object
     * 
     * @return buy off information state
     */
    public IInformationStatus getBuyoffInformationState() {
        // Keys here are looked up exactly and case-sensitively, so each must match the key used
        // when infoStats was filled.
        return findInfoStat("BUY_OFF");
    }    
    
    public IInformationStatus getWorkInstrInformationState() {
        // Key is used as written and must equal the map key exactly.
        return findInfoStat("WORK_INTRUCT");
    }
    
    public IInformationStatus getDataCollecInformationState() {
        return findInfoStat("DC_GROUP");
    }
    
    public IInformationStatus getToolsInformationState() {
        return findInfoStat("TOOL_LIST");
    }
    
    public IInformationStatus getComplistInformationState() {
        return findInfoStat("COMP_LIST");
    }
    
    public IInformationStatus getPSNCollectionInformationState() {
        return findInfoStat("COLLECT_PARENT_SERIAL");
    }
    
    public IInformationStatus getRiskEventInformationState() {
        // The risk-event entry is reachable only through this method, because getInformationStates
        // leaves it out.
        return findInfoStat("RISK_EVENT");
    }
    
	/**
	 * Hashes the same seven fields that equals compares. Keep both methods in step. Changing any
	 * of these fields after the object is placed in a hash-based collection makes it unfindable
	 * there.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((router == null) ? 0 : router.hashCode());
		result = PRIME * result + ((routerRevision == null) ? 0
				: routerRevision.hashCode());
		result = PRIME * result + routerSequence;
		result = PRIME * result + ((routerType == null) ? 0 : routerType
				.hashCode());
		result = PRIME * result + ((sfc == null) ? 0 : sfc.hashCode());
		result = PRIME * result + ((site == null) ? 0 : site.hashCode());
		result = PRIME * result + ((stepId == null) ? 0 : stepId.hashCode());
		return result;
	}
	
    /**
     * Identity is router, revision, sequence, type, sfc, site and stepId only. Quantities,
     * operation, status and flags are ignored. The getClass check means a subclass instance is
     * never equal to a base instance.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final WorklistOperationDTO other = (WorklistOperationDTO) obj;
        if (router == null) {
            if (other.router != null)
                return false;
        } else if (!router.equals(other.router))
            return false;
        if (routerRevision == null) {
            if (other.routerRevision != null)
                return false;
        } else if (!routerRevision.equals(other.routerRevision))
            return false;
        if (routerSequence != other.routerSequence)
            return false;
        if (routerType == null) {
            if (other.routerType != null)
                return false;
        } else if (!routerType.equals(other.routerType))
            return false;
        if (sfc == null) {
            if (other.sfc != null)
                return false;
        } else if (!sfc.equals(other.sfc))
            return false;
        if (site == null) {
            if (other.site != null)
                return false;
        } else if (!site.equals(other.site))
            return false;
        if (stepId == null) {
            if (other.stepId != null)
                return false;
        } else if (!stepId.equals(other.stepId))
            return false;
        return true;
    }
	    
    /**
     * Given a type name to search on, look through this objects info and find the type.
     * @param name the info type to look up
     * @return the matching information state, or null if none
     */
    private IInformationStatus findInfoStat(String name) {
        
        // Returns null for a blank name, an empty or null map, or a missing key. Otherwise it
        // wraps the single matching entry. A map value that is not a WorklistInfoDTO causes a
        // ClassCastException.
        if (name == null || name.trim().length() == 0) {
            return null;
        }
        
        if (infoStats == null || infoStats.isEmpty()) {
            return null;
        }
        
        InformationStates state = null;
        WorklistInfoDTO info = null;
        
        info = (WorklistInfoDTO) infoStats.get(name);
                
        //create a state object if one exists
        if (info != null) {
            WorklistInfoDTO[] infos = new WorklistInfoDTO[1];
            infos[0] = info;
            state = new InformationStates(infos);            
        }
            
        return state;
    }
    
    /**
     * Prints only site, sfc and operation, and a null field shows as "null".
     */
    public String toString() {
	    StringBuffer buf = new StringBuffer();
	    buf.append(this.getClass().getName()).append(": ");
	    buf.append("site=").append(site).append(", ");
	    buf.append("sfc=").append(sfc).append(", ");
	    buf.append("operation=").append(operation);
	    return buf.toString();
    }
}
