/*
 * Enumerates the three refresh modes, each tied to a fixed integer code (0, 1, 2) and a localized
 * label. The codes are what gets stored and what the designer's radio buttons use as indexes;
 * parse turns a stored code back into a constant and propertyItem pairs the label with the code.
 */
package com.fr.plugin.reportRefresh;

import com.fr.design.designer.properties.items.Item;
import com.fr.locale.InterProviderFactory;

public enum RefreshAttrState {
    NO_REFRESH(0) {
        @Override
        public String description() {
            return InterProviderFactory.getProvider().getLocText("FR-Plugin_Refresh-No-Refresh");
        }
    },
    TIMER_REFRESH(1) {
        @Override
        public String description() {
            return InterProviderFactory.getProvider().getLocText("FR-Plugin_Refresh-Interval-Refresh");
        }
    },
    MONITOR_REFRESH(2) {
        @Override
        public String description() {
            return InterProviderFactory.getProvider().getLocText("FR-Plugin_Monitor-Refresh");
        }
    };

    private int state;

    RefreshAttrState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String description() {
        return "";
    }

    /**
     * Unknown codes fall back to no refresh, e.g. parse(7) returns NO_REFRESH.
     */
    public static RefreshAttrState parse(int state) {
        for (RefreshAttrState refreshState : RefreshAttrState.values()) {
            if (refreshState.state == state) {
                return refreshState;
            }
        }

        // 默认不刷新
        return NO_REFRESH;
    }

    public Item propertyItem() {
        return new Item(description(), getState());
    }
}
