package com.amazon.storm.lightning.services.v2;

/**
 * Each constant's number is its wire value. findByValue must be kept in step with the constructor
 * arguments.
 */
public enum InputSourceType {
	JOYSTICK_1(0),
	JOYSTICK_2(1),
	DPAD(2),
	TOUCHPAD(3);

	private final int value;

	private InputSourceType(int value) {
		this.value = value;
	}

	/**
	 * Finds the enum constant by its integer value.
	 * @return null if the value is not found.
	 */
	public static InputSourceType findByValue(int value) {
		switch (value) {
			case 0:
				return JOYSTICK_1;
			case 1:
				return JOYSTICK_2;
			case 2:
				return DPAD;
			case 3:
				return TOUCHPAD;
			default:
				return null;
		}
	}

	/**
	 * Finds the enum constant by its name.
	 * @return null if the name is not found.
	 */
	public static InputSourceType findByName(String name) {
		if ("JOYSTICK_1".equals(name)) {
			return JOYSTICK_1;
		} else if ("JOYSTICK_2".equals(name)) {
			return JOYSTICK_2;
		} else if ("DPAD".equals(name)) {
			return DPAD;
		} else if ("TOUCHPAD".equals(name)) {
			return TOUCHPAD;
		} else {
			return null;
		}
	}

	public int getValue() {
		return value;
	}
}
