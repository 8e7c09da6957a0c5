/*
 * Adds nothing to its parent: record reads, the null and zero defaults and the
 * AI_getSnapedFacesById picture fetch are all inherited, so all-faces results behave like face
 * search results.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.functions.IntelligenceConstants;

/**
 * The snapped faces of a search over all faces (matched or not); read as a face search's.
 */
public class AIGetALLSnapedFacesResultManager extends AIGetSnapedFacesResultManager {

    public AIGetALLSnapedFacesResultManager(Context context, IntelligenceConstants.CaptureFilterType filterType) {
        super(context, filterType);
    }
}
