/*
 * Holds two namespace strings and three small int constants; it has no behavior.
 */
package com.amazon.storm.lightning.services.v2;

public class LightningConstants {
	  public static final String NAMESPACE = "amzn.lightning";
	  public static final String SE_NAMESPACE = "amzn.lightning.se";
	  public static final int NONE = 0;
	  public static final int FIRST = 1;
	  public static final int SECOND = 2;
}
