package com.commonlib.view.indicator.slidebar;

import android.view.View;

/**
 * The slider an indicator draws at the selected tab.
 */
public interface ScrollBar {
    /**
     * Where the slider sits relative to its tab.
     */
    enum Gravity {
        /**
         * Centred in the tab, drawn behind the tab's content.
         */
        CENTENT_BACKGROUND
    }

    /**
     * The view drawn as the slider. Its layout width and height (match_parent, wrap_content or a
     * size) are taken relative to the tab.
     */
    View getSlideView();

    Gravity getGravity();
}
