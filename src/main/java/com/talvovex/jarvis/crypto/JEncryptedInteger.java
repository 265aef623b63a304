/*
 * Stores an int as its XOR with a fixed mask and undoes the XOR on every read, so set followed by
 * get returns the same value.
 */
package com.talvovex.jarvis.crypto;

/**
 * An int kept masked in memory, so a memory scanner does not find its plain value.
 */
public class JEncryptedInteger {

	private static final int MASK = 0x5A3C96E1;

	private int masked;

	public JEncryptedInteger() {
		this(0);
	}

	public JEncryptedInteger(int value) {
		set(value);
	}

	public int get() {
		return masked ^ MASK;
	}

	public void set(int value) {
		masked = value ^ MASK;
	}

	/**
	 * Overflow wraps as plain int addition does, since the sum is taken on the unmasked value.
	 */
	public void increase(int amount) {
		set(get() + amount);
	}
}
