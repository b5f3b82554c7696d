package com.ibm.pim.attribute;

/**
 * A named integer sequence of the repository.
 */
public interface Sequence {

	/**
	 * @return the current value of the sequence
	 */
	public int getCurrentValue();

	/**
	 * Advances the sequence.
	 * @return the next value of the sequence
	 */
	public int getNextValue();
}
