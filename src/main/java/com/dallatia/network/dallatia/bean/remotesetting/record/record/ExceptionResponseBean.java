/*
 * A Serializable type with no fields, only a fixed serialVersionUID.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import java.io.Serializable;

public class ExceptionResponseBean implements Serializable {

    private static final long serialVersionUID = -5945925951458471180L;

}
