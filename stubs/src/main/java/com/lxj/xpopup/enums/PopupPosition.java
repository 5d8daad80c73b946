package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup, not served): which side of the anchor view an
 * attached popup opens on.
 */
public enum PopupPosition {
    Top, Bottom
}
