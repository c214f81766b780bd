/*
 * Holds the data of one packing member: name, pack level, level status number, item, shop order
 * and, depending on the constructor, state, handle, custom data, process lot and quantity. Every
 * constructor chains down to the five-argument one, and the others add state and handle or custom
 * data, then process lot or quantity. A non-null handle marks the member as stored, and only
 * stored members may be flagged as deleted. State and custom data can be replaced after
 * construction, while the other fields are fixed.
 */
package com.sap.me.container;

import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.Serializable;
import java.math.BigDecimal;

public class PackingMemberDataJB implements Serializable {
    public static final String _classRevision_ = "$Revision$";

    private String name = null;
	private String state = null;
	private Integer packLevel = null;
	private Data customData = null;
	private ContainerMemberBOHandle handle = null;
	/**
	 * Passed in by every constructor and exposed unchanged by its getter.
	 */
	private int levelStatusNumber = 0;
    private boolean isDeleted = false;
    private String item = "";
    private String shopOrder = "";
    /**
     * Formatted text, not a number; it stays empty unless a constructor taking a BigDecimal
     * quantity runs.
     */
    private String qty = "";
    private String processLot = "";
	
	public PackingMemberDataJB(String name, Integer packLevel, int levelStatusNumber,
			String item, String shopOrder) {
		this.name = name;
		this.packLevel = packLevel;
		this.levelStatusNumber = levelStatusNumber;
		this.item = item;
		this.shopOrder = shopOrder;
	}
	
	public PackingMemberDataJB(String name, Integer packLevel, String state,
			ContainerMemberBOHandle handle, int levelStatusNumber,
			String item, String shopOrder, String processLot) {
		// Sets the five core fields first, so this constructor only adds state, handle and process
		// lot.
		this(name, packLevel, levelStatusNumber, item, shopOrder);
		this.state = state;
		this.handle = handle;
		this.processLot = processLot;
	}

    public PackingMemberDataJB(String name, Integer packLevel, Data customData,
			int levelStatusNumber, String item, String shopOrder) {
		this(name, packLevel, levelStatusNumber, item, shopOrder);
		this.customData = customData;
	}
    
    public PackingMemberDataJB(String name, Integer packLevel, Data customData,
			int levelStatusNumber, String item, String shopOrder,
			String processLot) {
		this(name, packLevel, customData, levelStatusNumber, item, shopOrder);
		this.processLot = processLot;
	}

	public PackingMemberDataJB(String name, Integer packLevel, String state, ContainerMemberBOHandle handle
			, int levelStatusNumber, String item, String shopOrder
			, String processLot, BigDecimal qty) {
		this(name, packLevel, state, handle, levelStatusNumber, item, shopOrder, processLot);
		// Runs after the chained constructor, so the formatted quantity replaces the empty
		// default.
		setQty(qty);
	}
	
    public PackingMemberDataJB(String name, Integer packLevel, Data customData,
			int levelStatusNumber, String item, String shopOrder,
			BigDecimal qty) {
    	this(name, packLevel, customData, levelStatusNumber, item, shopOrder);
    	setQty(qty);
    }

	public String getState() {
		return state;
	}

	public int getLevelStatusNumber() {
		return levelStatusNumber;
	}

	public ContainerMemberBOHandle getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}
	
	public Integer getPackLevel() {
		return packLevel;
	}
	
	public Data getCustomData() {
		return customData;
	}
	
    public String getItem() {
        return item;
    }

    public String getShopOrder() {
        return shopOrder;
    }

    /**
     * Looks up the number globalization service on each call and stores its formatted text, so the
     * quantity string follows that service's number formatting rather than BigDecimal's own
     * toString.
     */
    private void setQty(BigDecimal bd) {
    	NumberGlobalizationServiceInterface numberUserService = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService"); 
    	qty = numberUserService.format(bd);
     }
    
    public String getQty() {
    	return qty;
    }
    
    public String getProcessLot() {
    	return processLot;
    }
    
    public boolean isDeleted() {
    	return isDeleted;
    }
    
    public boolean isDBStored() {
    	// True only for members built with a non-null handle; the custom-data constructors never
    	// set one.
    	return handle != null;
    }
    
    // Setters
    
    public void setCustomData(Data customData) {
    	this.customData = customData;
    }
    
    public void setDeleted(boolean isDeleted) {
        // Throws IllegalStateException for members with no handle, so the deletion flag can only
        // change on stored members.
        if (handle == null) throw new IllegalStateException();
        this.isDeleted = isDeleted;
    }

    public void setState(String state) {
        this.state = state;
    }
    
}
