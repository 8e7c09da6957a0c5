/*
 * Single callback that receives the view model of the selected video view.
 */
package com.dallatia.camviewplus.live;

public interface VideoViewSelectionListener {

    void videoViewSelected(LiveVideoViewViewModel viewModel);

}
