package com.dallatia.camviewplus.base;

/** The base of the full-screen editors and connection steps that run their work through dialogs. */
public abstract class DialogBaseActivity extends BaseActivity {
}
