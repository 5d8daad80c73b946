package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the Builder collects where and how a popup shows and
 * hands it to the popup view ({@link #asCustom}), whose show() opens it.
 */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private View atView;
        private boolean centerHorizontal;
        private boolean hasShadowBg = true;
        private int offsetY;
        private PopupPosition popupPosition = PopupPosition.Bottom;

        public Builder(Context context) {
            this.context = context;
        }

        /** the anchor view an attached popup opens next to */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            this.centerHorizontal = centerHorizontal;
            return this;
        }

        /** the status bar is not covered here, so there is nothing to shade */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        /** whether the screen behind the popup is dimmed */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(atView, centerHorizontal, hasShadowBg, offsetY, popupPosition);
            return popupView;
        }
    }
}
