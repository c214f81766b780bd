/*
 * Builds and reads workstation handles encoded as WorkstationBO:site,type,workstation. It also
 * hosts static helpers that compose handle strings for router operations, POD buttons and POD
 * activities by prefixing a parent handle. getWorkstationBOByPODConfigBO turns a POD configuration
 * handle into a workstation handle by reusing that handle's components 2 to 4.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

public class WorkstationBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Writes only site and workstation after the prefix, without the type field that the
	 * three-argument form puts between them.
	 */
	public WorkstationBOHandle(String site, String wks) {
		StringBuffer sb = new StringBuffer();
		sb.append("WorkstationBO").append(':').append(site).append(',');
		sb.append(wks);
		setValue(sb.toString());
	}
	/**
	 * Example: site 1000, type T and workstation W1 give WorkstationBO:1000,T,W1.
	 */
	public WorkstationBOHandle(String site, String type, String wks) {
		StringBuffer sb = new StringBuffer();
		sb.append("WorkstationBO").append(':').append(site).append(',');
		sb.append(type).append(',');
		sb.append(wks);
		setValue(sb.toString());
	}

	public WorkstationBOHandle(String handleString) {
		super(handleString);
	}

	public String getSite() {
		return getComponent(1);
	}
	
	public String getType() {
		return getComponent(2);
	}	
	
	public String getWorkstation() {
		return getComponent(3);
	}
	
	/**
	 * Unlike the resource type convert, this always builds a new handle from the value, even when
	 * given a WorkstationBOHandle. Null gives null, and a non-matching prefix throws
	 * ClassCastException.
	 */
	public static WorkstationBOHandle convert(BOHandle bohandle) {
		if (bohandle == null)
			return null;

		WorkstationBOHandle newHandle = new WorkstationBOHandle(bohandle.getValue());

		if (!"WorkstationBO".equals(newHandle.getComponent(0))) {
			throw new ClassCastException(bohandle.getValue());
		}
		return newHandle;
	}
    
    /**
     * Appends the parent handle through its toString, giving
     * RouterOperationBO:RouterStepBO:<router>,<opName>. The result is a plain BOHandle, not a
     * typed one.
     */
    public static BOHandle buildRouterOperationBOHandle(BOHandle routerhandle,
            String opName) {
        StringBuffer sb = new StringBuffer();
        sb.append("RouterOperationBO").append(":").append(
                "RouterStepBO").append(":").append(routerhandle)
                .append(",");
        sb.append(opName);
        return new BOHandle(sb.toString());
    }

    /**
     * This method builds button BOHandle
     */
    public static BOHandle buildPODButtonBOHandle(BOHandle podConfig, String buttonID) {
        // Follows the same nesting as the router helper:
        // PODButtonBO:PODConfigBO:<config>,<buttonID>.
        StringBuffer sb = new StringBuffer();
        sb.append("PODButtonBO").append(":").append(
                "PODConfigBO").append(":").append(podConfig)
                .append(",");
        sb.append(buttonID);
        return new BOHandle(sb.toString());
    }
    
    /**
     * This method builds activity BOHandle
     */
    public static BOHandle buildPODActivityBOHandle(BOHandle podButtonHandle, String activity) {
        StringBuffer sb = new StringBuffer();
        // Adds only one prefix before the button handle, producing
        // PODActivityBO:<button>,<activity>.
        sb.append("PODActivityBO").append(":").append(podButtonHandle)
                .append(",");
        sb.append(activity);
        return new BOHandle(sb.toString());
    }
    
    /**
     * @param podConfigBOHandle BOHandle instance
     * @return WorkstationBOHandle instance
     */
    public static WorkstationBOHandle getWorkstationBOByPODConfigBO(BOHandle podConfigBOHandle) {
        // A null handle throws NullPointerException here, and a handle of another kind throws
        // ClassCastException with its value.
        if (!"PODConfigBO".equals(podConfigBOHandle.getComponent(0))) {
            throw new ClassCastException(podConfigBOHandle.getValue());
        }
        // Components 2, 3 and 4 of the POD configuration handle become site, type and workstation,
        // in that order, through the three-argument constructor.
        WorkstationBOHandle workstationBOHandle = 
            new WorkstationBOHandle(podConfigBOHandle.getComponent(2),podConfigBOHandle.getComponent(3),podConfigBOHandle.getComponent(4));
        
        
        return workstationBOHandle;
    }
    

}
