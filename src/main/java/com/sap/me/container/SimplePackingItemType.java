package com.sap.me.container;

import java.math.BigDecimal;

/**
 * Represents a simple packing item relevant for simple packing and unpacking simulation.
 */
public class SimplePackingItemType implements IPackingItems {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Constructor for min and max border with default value 1.
	 * 
	 * @param key unique key
	 * @param cont available container
	 * @param number unique item number
	 */
	public SimplePackingItemType(String key, IPackingItemContainer cont, int number) {
		// Both borders default to ONE; the null current value is turned into ZERO by setCurrent,
		// so the item starts empty.
		this(key, ONE, ONE, null, cont, number);
	}

	/**
	 * Constructor for min and max border.
	 * 
	 * @param key unique key
	 * @param min minimum quantity value
	 * @param max maximum quantity value
	 * @param cont available container
	 * @param number unique item number
	 */
	public SimplePackingItemType(
		String key,
		BigDecimal min,
		BigDecimal max,
		IPackingItemContainer cont,
		int number) {

		this(key, min, max, null, cont, number);
	}

	/**
	 * Constructor for min and max border and current value.
	 * 
	 * @param key unique key
	 * @param min minimum quantity value
	 * @param max maximum quantity value
	 * @param curr current quantity value
	 * @param cont available container
	 * @param number unique item number
	 */
	public SimplePackingItemType(
		String key,
		BigDecimal min,
		BigDecimal max,
		BigDecimal curr,
		IPackingItemContainer cont,
		int number) {

		_key = key;
		setKey(key);

		_number = number;
		setNumber(number);

		// Null borders become ZERO via setValue, so min, max and current are never null after
		// construction, which the compareTo calls below rely on.
		setMin(min);
		setMax(max);
		setCurrent(curr);
		setContainer(cont);
	}
	
	/**
	 * Removes the item from the container.
	 */
	public void remove() {

		// An empty item is left unchanged. The container is told to drop this item only on the
		// step that brings the quantity to zero: current 1 becomes 0 and triggers remove, while
		// current 0 does nothing.
		if (!isEmpty()) {
			_curr = _curr.subtract(ONE);
			if (isEmpty() && _container != null)
				_container.remove(this);
		}
	}

	/**
	 * Adds values to min/max values.
	 * 
	 * @param min value added to minimum
	 * @param max value added to maximum
	 */	
	public void addToBorders(BigDecimal min, BigDecimal max) {
		addToMin(min);
		addToMax(max);
	}

	/**
	 * @param max value added to maximum
	 */
	public void addToMax(BigDecimal max) {
		// A null delta leaves the border unchanged.
		if (max != null)
			_max = _max.add(max);
	}

	/**
	 * @param min value added to minimum
	 */
	public void addToMin(BigDecimal min) {
		if (min != null)
			_min = _min.add(min);
	}
	
	/**
	 * @param min minimum quantity value
	 */
	public void setMin(BigDecimal min) {
		_min = setValue(min);
	}

	/**
	 * @param max maximum quantity value
	 */
	public void setMax(BigDecimal max) {
		_max = setValue(max);
	}

	/**
	 * @return true when an increment of one is possible otherwise false. 
	 */
	public boolean isIncrementPossible() {
		// An unbounded item always accepts one more. Otherwise current must be strictly below max:
		// current 4 with max 5 is allowed, current 5 is not.
		return _unBounded ? true : _curr.compareTo(_max) < 0;
	}

	/**
	 * @return true when an increment of the specified quantity is possible otherwise false. 
	 */
	public boolean isIncrementPossible(BigDecimal qty) {
		// A null quantity or an unbounded item always passes. Reaching max exactly is allowed:
		// current 3 plus qty 2 against max 5 returns true.
		if (qty != null && !_unBounded) {
			return _max.compareTo(_curr.add(qty)) >= 0;
		} else {
			return true;
		}
	}

	/**
	 * @return true when a decrement is possible otherwise false.
	 */
	public boolean isDecrementPossible() {
		// Only a strictly positive quantity may be decremented.
		return _curr.compareTo(ZERO) > 0;
	}

	/**
	 * Increments the current quantity by ONE.
	 */
	public void inc() {
		// No bound check here; incWithCheck adds it.
		_curr = _curr.add(ONE);
	}

	/**
	 * Increments the current quantity by ONE if increment is supported - includes checks.
	 * 
	 * @return true if the incrementWithCheck was performed otherwise false.
	 */
	public boolean incWithCheck() {
		if (!isIncrementPossible())
			return false;
		inc();
		return true;
	}

	/**
	 * Increments the current quantity by the specified value.
	 * 
	 * @param qty the value added to the current quantity.
	 */
	public void inc(BigDecimal qty) {
		if (qty != null)
			_curr = _curr.add(qty);
	}

	/**
	 * Increments the current quantity by the specified value if increment is supported - includes checks.
	 * 
	 * @param qty the value added to the current quantity.
	 * @return true if the incrementWithCheck was performed otherwise false.
	 */
	public boolean incWithCheck(BigDecimal qty) {
		if (!isIncrementPossible(qty))
			return false;
		inc(qty);
		return true;
	}

	/**
	 * Decrements the current quantity by ONE.
	 */
	public void dec() {
		// No check here, so repeated calls can take the quantity below zero; decWithCheck stops at
		// zero.
		_curr = _curr.subtract(ONE);
	}

	/**
	 * Decrements the current quantity by ONE if decrement is supported - includes checks.
	 * 
	 * @return true if the decrementWithCheck was performed otherwise false.
	 */
	public boolean decWithCheck() {
		if (!isDecrementPossible())
			return false;
		dec();
		return true;
	}

	/**
	 * Checks that the current quantity is at least the minimum.
	 * 
	 * @return true when the check result is OK otherwise false.
	 */
	public boolean checkQty() {
		// Only the lower border is tested; max is not.
		return _min.compareTo(_curr) <= 0;
	}

	/**
	 * Checks that the current quantity is 0.
	 * 
	 * @return true when the current quantity is 0 otherwise false.
	 */
	public boolean isEmpty() {
		// compareTo ignores scale, so 0.00 also counts as empty.
		return _curr.compareTo(ZERO) == 0;
	}
	
	/**
	 * Returns the unique number
	 * 
	 * @return the unique number
	 */
	public int getNumber() {
		return _number;
	}

	/**
	 * Sets the unique number.
	 * 
	 * @param number unique number
	 */
	public void setNumber(int number) {
		_number = number;
	}

	/**
	 * Returns the unique key.
	 * 
	 * @return the unique key
	 */
	public String getKey() {
		return _key;
	}

	/**
	 * Sets the unique key.
	 * 
	 * @param key the unique key 
	 */
	public void setKey(String key) {
		_key = key;
	}

	/**
	 * @see com.sap.me.container.IPackingItems#getCurrent()
	 */
	public BigDecimal getCurrent() {
		return _curr;
	}

	/**
	 * Sets the current quantity.
	 * 
	 * @param curr current quantity value
	 */
	public void setCurrent(BigDecimal curr) {
		_curr = curr == null ? ZERO : curr;
	}

	/**
	 * Returns the packing item container.
	 * 
	 * @return the packing item container
	 */
	public IPackingItemContainer getContainer() {
		return _container;
	}

	/**
	 * Sets the packing item container
	 * 
	 * @param container the packing item container
	 */
	public void setContainer(IPackingItemContainer container) {
		_container = container;
	}

	/**
	 * Indicates whether the packing is bounded or unbounded.
	 * 
	 * @return true when unbounded otherwise false
	 */
	public boolean isUnBounded() {
		return _unBounded;
	}

	/**
	 * Sets whether the packing container is unbounded.
	 * 
	 * @param unBounded true for unbounded otherwise false
	 */
	public void setUnBounded(boolean unBounded) {
		_unBounded = unBounded;
	}	

	/**
	 * Returns the minimum.
	 * 
	 * @return the minimum
	 */
	public BigDecimal getMin() {
		return _min;
	}
	
	/**
	 * Returns the maximum.
	 * 
	 * @return the maximum
	 */
	public BigDecimal getMax() {
		return _max;
	}

	/**
	 * Maps null to ZERO for the min and max borders.
	 */
	private BigDecimal setValue(BigDecimal val) {
		return val == null ? ZERO : val;
	}

	private boolean _unBounded = false;	
	private String _key;
	private int _number; 
	private BigDecimal _min;
	private BigDecimal _max;
	private BigDecimal _curr;
	private IPackingItemContainer _container;
}
