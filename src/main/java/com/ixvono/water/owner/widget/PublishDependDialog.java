package com.ixvono.water.owner.widget;

import android.content.Context;

/**
 * Lets the user pick which quantity the freight is settled on, in a dialog like SettleWayDialog.
 * The chosen name is shown on the form, and the type goes to the server as settleMark; the detail
 * screens turn "0", "1" and "2" back into these names.
 */
public class PublishDependDialog {
    private static final String[][] DEPENDS = {
            {"按装货量结算", "0"},
            {"按卸货量结算", "1"},
            {"按运输量结算", "2"}};

    public interface ItemSeletType extends SettleWayDialog.ItemSeletType {
    }

    public static class Builder extends SettleWayDialog.Builder {
        public Builder(Context context) {
            super(context, "结算依据", DEPENDS);
        }
    }
}
