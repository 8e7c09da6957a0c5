package com.amazon.storm.lightning.services.v2;

public enum EventType implements org.apache.thrift.TEnum {
  EV_KEY(0),
  EV_BTN(1),
  EV_ABS(2),
  EV_REL(3);

  private final int value;

  private EventType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static EventType fromValue(int value) {
    // The integer codes are the values written to the wire, so renumbering a constant breaks
    // compatibility with data already encoded.
    switch (value) {
      case 0:
        return EV_KEY;
      case 1:
        return EV_BTN;
      case 2:
        return EV_ABS;
      case 3:
        return EV_REL;
      // An unknown code gives null rather than an exception, so a reader must check for it.
      default:
        return null;
    }
  }
}
