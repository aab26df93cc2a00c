// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview): how a wheel shows an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
