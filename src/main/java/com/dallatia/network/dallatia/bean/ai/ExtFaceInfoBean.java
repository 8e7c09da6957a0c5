package com.dallatia.network.dallatia.bean.ai;

/**
 * The extra information of a face, sent with the AI_modifyExtraFaces message.
 */
public class ExtFaceInfoBean {
}
