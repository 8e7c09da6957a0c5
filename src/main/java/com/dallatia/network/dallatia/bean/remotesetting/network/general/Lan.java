package com.dallatia.network.dallatia.bean.remotesetting.network.general;

/**
 * The LAN card's address settings; the same fields as the WAN card's.
 */
public class Lan extends Wan {
}
