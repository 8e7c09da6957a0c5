/*
 * One fixed, ordered list of topics built for each HelpModel instance. Topic order is the order of
 * the help rows, and each pages array gives the order in which that topic's screens appear.
 */
package com.dallatia.camviewplus.help;

import com.dallatia.camviewplus.R;

import java.util.Arrays;
import java.util.List;

/**
 * The help page's topics: each one a title and the help screens (layouts) it shows, in order.
 */
public class HelpModel {

    public static class Topic {
        public final int titleResId;
        public final int[] pages;

        /**
         * Every topic needs at least one page, because the help dialog always opens on index 0.
         */
        Topic(int titleResId, int... pages) {
            this.titleResId = titleResId;
            this.pages = pages;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw
     * UnsupportedOperationException.
     */
    public final List<Topic> topics = Arrays.asList(
            new Topic(R.string.help_topic_live, R.layout.help_live1, R.layout.help_live2, R.layout.help_live3,
                    R.layout.help_live4, R.layout.help_live5, R.layout.help_live6),
            new Topic(R.string.help_topic_playback, R.layout.help_playback1234, R.layout.help_playback5,
                    R.layout.help_playback6),
            new Topic(R.string.help_topic_file, R.layout.help_file1, R.layout.help_file2),
            new Topic(R.string.help_topic_device_list, R.layout.help_device_list),
            new Topic(R.string.help_topic_push, R.layout.help_push2),
            new Topic(R.string.help_topic_ai, R.layout.help_ai2));
}
