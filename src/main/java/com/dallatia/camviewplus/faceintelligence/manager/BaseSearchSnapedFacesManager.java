package com.dallatia.camviewplus.faceintelligence.manager;

/**
 * What the snapped face and object searches share: the recorder's search engine they ask for
 * (the "Engine" of every search and read request).
 */
public abstract class BaseSearchSnapedFacesManager {

    /** The recorder's default AI engine. */
    public static final int SEARCH_ENGINE = 0;
}
